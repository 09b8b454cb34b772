/*
 * Holds one posture evaluation answer: an envelope of code, msg and data, where data carries the
 * score, member name and date, the problems, the contrast with the earlier report, the advice
 * entries and the photo entries. Problems are held in two forms: list keeps every checked problem
 * with its level, while heavyList, moderateList and lightList keep the found ones split by degree,
 * each entry with its own problem field for grouping. There are getters and no setters, so callers
 * only read. Any field never written keeps its Java default, null for references and 0 for ints,
 * so each list and nested object must be null-checked.
 */
package com.valnedor.app.mTest.been;

import java.util.List;

/**
 * A posture report: score, problems by degree, comparison with the last report, advice and the
 * three photos.
 */
public class EvalPostureBeen {

    /**
     * Envelope status and message; this class offers no getter for either, only for data.
     */
    private int code;
    private String msg;
    /**
     * Null unless filled, so getData can return null and callers must check before reading the
     * report.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Plain int, so a score that was never written reads as 0, not as missing.
         */
        private int score;
        private String memberName;
        /**
         * Kept as the text received; nothing here parses it as a date.
         */
        private String createDate;
        private PostureProblemBean postureProblem;
        /** Null when there is no earlier report to compare with. */
        private ResultContrastBean resultContrast;
        /**
         * Each advice entry names its problem and adds the reason, risk, proposal and picture for
         * it.
         */
        private List<PostureProposeListBean> postureProposeList;
        private List<PosturePictureListBean> posturePictureList;

        public int getScore() {
            return score;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public PostureProblemBean getPostureProblem() {
            return postureProblem;
        }

        public ResultContrastBean getResultContrast() {
            return resultContrast;
        }

        public List<PostureProposeListBean> getPostureProposeList() {
            return postureProposeList;
        }

        public List<PosturePictureListBean> getPosturePictureList() {
            return posturePictureList;
        }

        /**
         * The four lists are separate fields; nothing in this class keeps the degree lists in step
         * with list.
         */
        public static class PostureProblemBean {

            /** Every checked problem; level 0 means not found. */
            private List<ListBean> list;
            /**
             * One list per degree; any of the three can be null or empty independently of the
             * others.
             */
            private List<HeavyListBean> heavyList;
            private List<ModerateListBean> moderateList;
            private List<LightListBean> lightList;

            public List<ListBean> getList() {
                return list;
            }

            public List<HeavyListBean> getHeavyList() {
                return heavyList;
            }

            public List<ModerateListBean> getModerateList() {
                return moderateList;
            }

            public List<LightListBean> getLightList() {
                return lightList;
            }

            /**
             * Entry of the full list: result gives the degree as text and level as an int, and
             * both are read exactly as received.
             */
            public static class ListBean {

                private String name;
                /** "重度", "中度" or "轻度". */
                private String result;
                private int level;
                private String fname;
                private String content;
                private String picture;

                public String getName() {
                    return name;
                }

                public String getResult() {
                    return result;
                }

                public int getLevel() {
                    return level;
                }

                public String getFname() {
                    return fname;
                }

                public String getContent() {
                    return content;
                }

                public String getPicture() {
                    return picture;
                }
            }

            /**
             * Heavy, moderate and light entries share the same six fields but are distinct types,
             * so a List<HeavyListBean> cannot be passed where a List<LightListBean> is expected;
             * code handling all three degrees must read each type on its own.
             */
            public static class HeavyListBean {

                /** Problem name the screen groups by body region. */
                private String problem;
                private String name;
                private int level;
                private String fname;
                private String content;
                private String picture;

                public String getProblem() {
                    return problem;
                }

                public String getName() {
                    return name;
                }

                public int getLevel() {
                    return level;
                }

                public String getFname() {
                    return fname;
                }

                public String getContent() {
                    return content;
                }

                public String getPicture() {
                    return picture;
                }
            }

            /**
             * Same shape as HeavyListBean, for the middle degree.
             */
            public static class ModerateListBean {

                private String problem;
                private String name;
                private int level;
                private String fname;
                private String content;
                private String picture;

                public String getProblem() {
                    return problem;
                }

                public String getName() {
                    return name;
                }

                public int getLevel() {
                    return level;
                }

                public String getFname() {
                    return fname;
                }

                public String getContent() {
                    return content;
                }

                public String getPicture() {
                    return picture;
                }
            }

            /**
             * Same shape again, for the lightest degree.
             */
            public static class LightListBean {

                private String problem;
                private String name;
                private int level;
                private String fname;
                private String content;
                private String picture;

                public String getProblem() {
                    return problem;
                }

                public String getName() {
                    return name;
                }

                public int getLevel() {
                    return level;
                }

                public String getFname() {
                    return fname;
                }

                public String getContent() {
                    return content;
                }

                public String getPicture() {
                    return picture;
                }
            }
        }

        /** Problem names by change since the last report. */
        public static class ResultContrastBean {

            /**
             * Each list holds bare problem names, so the only link back to the problem entries is
             * matching the text.
             */
            private List<String> add;
            private List<String> aggravate;
            private List<String> improve;
            private List<String> keep;

            public List<String> getAdd() {
                return add;
            }

            public List<String> getAggravate() {
                return aggravate;
            }

            public List<String> getImprove() {
                return improve;
            }

            public List<String> getKeep() {
                return keep;
            }
        }

        public static class PostureProposeListBean {

            /**
             * Problem name this advice belongs to, as plain text with no object link to the
             * problem entries.
             */
            private String problem;
            private String reason;
            private String risk;
            private String proposal;
            private String picture;

            public String getProblem() {
                return problem;
            }

            public String getReason() {
                return reason;
            }

            public String getRisk() {
                return risk;
            }

            public String getProposal() {
                return proposal;
            }

            public String getPicture() {
                return picture;
            }
        }

        public static class PosturePictureListBean {

            /** "front", "back" or "left". */
            private String direction;
            /** "成功" when the photo was recognised, otherwise the reason it was not. */
            private String recognitionResult;
            /**
             * Photo as a string; its form is not checked here.
             */
            private String picture;

            public String getDirection() {
                return direction;
            }

            public String getRecognitionResult() {
                return recognitionResult;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
