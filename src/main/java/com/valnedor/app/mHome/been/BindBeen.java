package com.valnedor.app.mHome.been;

public class BindBeen {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    /** Only turned back into JSON by Gson (for DataHelper.saveUserInfo); no accessors needed. */
    public static class UserBean {
        private String id;
        private String username;
        private String mobile;
        private String headSculpture;
        private int vip;
        private String token;
    }
}
