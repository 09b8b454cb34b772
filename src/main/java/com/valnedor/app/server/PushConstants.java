package com.valnedor.app.server;

/**
 * A push message as the payload JSON carries it: title, content and where a tap leads.
 */
public class PushConstants {

    private String title;
    private String content;
    private PayloadBean payload;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean {

        private int module;
        private String moduleValue;

        public int getModule() {
            return module;
        }

        public String getModuleValue() {
            return moduleValue;
        }
    }
}
