package com.valnedor.app.mMy.been;

import java.util.List;

/** The user's messages. */
public class MessageBeen {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * What the message is about, e.g. 0 plain, 1 doctor reply, 2 posture report, 4 web page.
         */
        private int itemType;
        /** Id of the thing the message is about. */
        private String itemId;
        private String title;
        /** Path on the H5 host for web page messages. */
        private String payload;
        private String content;
        private String createDate;

        public String getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }

        public String getItemId() {
            return itemId;
        }

        public String getTitle() {
            return title;
        }

        public String getPayload() {
            return payload;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
