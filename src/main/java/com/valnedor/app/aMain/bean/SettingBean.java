package com.valnedor.app.aMain.bean;

/** App settings: contact details. */
public class SettingBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String email;
        private String address;
        /** One or more numbers separated by commas: landline first, then mobile. */
        private String phone;
        private String website;

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getWebsite() {
            return website;
        }
    }
}
