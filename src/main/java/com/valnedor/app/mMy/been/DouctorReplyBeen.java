/*
 * Holds a response with a code, a message and one DataBean: the consultation's id, doctor id,
 * doctor name and avatar, question text, date, remaining follow-ups, price, attachments and a list
 * of replies. Only data is exposed; code and msg have no getters. Every getter returns its field
 * as stored, so absent strings and the reply list are null and callers must check them.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** An expert consultation with the doctor's replies. */
public class DouctorReplyBeen {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String doctorId;
        private String name;
        private String avatar;
        private String conditions;
        /** "yyyy-MM-dd HH:mm:ss"; the screen shows the first 10 characters. */
        private String createDate;
        /** Follow-up questions left. */
        private int consultNumber;
        /**
         * A double, so fractional amounts are binary approximations; 0.0 when not set.
         */
        private double price;
        /** Attached file names separated by commas. */
        private String annexes;
        private List<ExpertReplyVOListBean> expertReplyVOList;

        public String getId() {
            return id;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getConditions() {
            return conditions;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getConsultNumber() {
            return consultNumber;
        }

        public double getPrice() {
            return price;
        }

        public String getAnnexes() {
            return annexes;
        }

        public List<ExpertReplyVOListBean> getExpertReplyVOList() {
            return expertReplyVOList;
        }

        /**
         * One reply in the consultation, with its author's name and avatar, text, date and
         * attachments; nothing in it marks reply order besides its place in the list.
         */
        public static class ExpertReplyVOListBean {

            private String name;
            private String avatar;
            private String content;
            private String createDate;
            private String annexes;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getAnnexes() {
                return annexes;
            }
        }
    }
}
