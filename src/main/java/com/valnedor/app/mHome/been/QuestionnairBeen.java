/*
 * Holds one filled-in questionnaire: member details, order fields and a list of QuestionDTOsBean
 * groups, each group holding a list of QuestionnaireItemValueDTOsBean answer rows. To fill the
 * tree, answer rows go into a group's list, groups into the outer list, and that list into the
 * outer constructor or setQuestionDTOs. Every constructor and setter keeps the references it is
 * given, so lists stay shared with the caller. Unlike ComVisionBeen, none of these classes
 * implements Serializable.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class QuestionnairBeen {

    /**
     * Birthday, height and weight are Strings, so no date or number parsing and no range check
     * happens here.
     */
    private String birthday;
    private String height;
    private String memberId;
    private String memberName;
    private String memberSex;
    private int orderSource;
    private String totalAmount;
    private String userId;
    private String weight;
    private String ipCity;
    private String itemName;
    private String orderChannel;
    private int orderType;


    /**
     * ageBracket is a plain int with no range check; 0 is both its default and a value a caller
     * could set, so the two cannot be told apart.
     */
    private int ageBracket;
    private String reportGroup;
    private List<QuestionDTOsBean> questionDTOs;

    public String getReportGroup() {
        return reportGroup;
    }

    public void setReportGroup(String reportGroup) {
        this.reportGroup = reportGroup;
    }

    public int getAgeBracket() {
        return ageBracket;
    }

    public void setAgeBracket(int ageBracket) {
        this.ageBracket = ageBracket;
    }


    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Leaves every field at its default, null Strings and list and 0 ints, so fields can be filled
     * by setters afterwards.
     */
    public QuestionnairBeen() {
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * The parameter order differs from the field order: reportGroup comes before ageBracket,
     * orderType and orderChannel. Adjacent parameters of one type can be swapped without a compile
     * error, such as itemName and reportGroup (both String) or ageBracket and orderType (both
     * int); a call passing ..., "A", "B", 3, 1, ... stores itemName A, reportGroup B, ageBracket 3
     * and orderType 1.
     */
    public QuestionnairBeen(String birthday, String height, String memberId, String memberName, String memberSex, int orderSource, String totalAmount, String userId, String weight, String ipCity, String itemName, String reportGroup, int ageBracket, int orderType, String orderChannel, List<QuestionDTOsBean> questionDTOs) {
        this.birthday = birthday;
        this.height = height;
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberSex = memberSex;
        this.orderSource = orderSource;
        this.totalAmount = totalAmount;
        this.userId = userId;
        this.weight = weight;
        this.ipCity = ipCity;
        this.itemName = itemName;
        this.reportGroup = reportGroup;
        this.ageBracket = ageBracket;
        this.orderType = orderType;
        this.orderChannel = orderChannel;
        // The list is stored as passed, so later changes made by the caller show through
        // getQuestionDTOs.
        this.questionDTOs = questionDTOs;
    }

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public List<QuestionDTOsBean> getQuestionDTOs() {
        return questionDTOs;
    }

    public void setQuestionDTOs(List<QuestionDTOsBean> questionDTOs) {
        this.questionDTOs = questionDTOs;
    }

    /**
     * One group of answer rows; it has only the implicit no-argument constructor, so itemGroup,
     * ruleId and the row list start null and must be set one by one.
     */
    public static class QuestionDTOsBean {
        private String itemGroup;
        private String ruleId;
        /**
         * Stored under the field name questionOptionDTOs while its accessors use the name
         * QuestionnaireItemValueDTOs; both accessors read and write this one field.
         */
        private List<QuestionnaireItemValueDTOsBean> questionOptionDTOs;

        public List<QuestionnaireItemValueDTOsBean> getQuestionnaireItemValueDTOs() {
            return questionOptionDTOs;
        }

        public void setQuestionnaireItemValueDTOs(List<QuestionnaireItemValueDTOsBean> questionnaireItemValueDTOs) {
            this.questionOptionDTOs = questionnaireItemValueDTOs;
        }

        public String getItemGroup() {
            return itemGroup;
        }

        public void setItemGroup(String itemGroup) {
            this.itemGroup = itemGroup;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        /**
         * One answer row; the no-argument constructor leaves Strings null and ints 0, while the
         * nine-argument constructor sets every field.
         */
        public static class QuestionnaireItemValueDTOsBean {

            private String itemId;
            private String itemValue;
            private String itemName;
            /**
             * itemSort is an int position kept as given; nothing in this class sorts rows by it or
             * checks for duplicates.
             */
            private int itemSort;
            private String itemOptiontResult;
            private String resultValue;
            private String resultLevel;

            public String getResultLevel() {
                return resultLevel;
            }

            public void setResultLevel(String resultLevel) {
                this.resultLevel = resultLevel;
            }

            /**
             * score is a String, so it is not summed or checked as a number here.
             */
            private String score;

            private int itemType;

            public QuestionnaireItemValueDTOsBean() {
            }

            public int getItemSort() {
                return itemSort;
            }

            public void setItemSort(int itemSort) {
                this.itemSort = itemSort;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemValue() {
                return itemValue;
            }

            public void setItemValue(String itemValue) {
                this.itemValue = itemValue;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemOptiontResult() {
                return itemOptiontResult;
            }

            public void setItemOptiontResult(String itemOptiontResult) {
                this.itemOptiontResult = itemOptiontResult;
            }

            public String getResultValue() {
                return resultValue;
            }

            public void setResultValue(String resultValue) {
                this.resultValue = resultValue;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Arguments go to fields in declaration order; resultValue, resultLevel and score are
             * three Strings in a row, so passing them out of order compiles and stores the wrong
             * values without any error.
             */
            public QuestionnaireItemValueDTOsBean(String itemId, String itemValue, String itemName, int itemSort, String itemOptiontResult, String resultValue, String resultLevel, String score, int itemType) {
                this.itemId = itemId;
                this.itemValue = itemValue;
                this.itemName = itemName;
                this.itemSort = itemSort;
                this.itemOptiontResult = itemOptiontResult;
                this.resultValue = resultValue;
                this.resultLevel = resultLevel;
                this.score = score;
                this.itemType = itemType;
            }
        }


    }
}
