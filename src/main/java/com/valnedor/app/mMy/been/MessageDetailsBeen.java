/*
 * Holds a response with a code, a message and a DataBean giving the message's item id, content and
 * creation date; only data has a getter, and a missing body leaves it null.
 */
package com.valnedor.app.mMy.been;

/** One message; reading it also marks it read. */
public class MessageDetailsBeen {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String itemId;
        private String content;
        private String createDate;

        public String getItemId() {
            return itemId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
