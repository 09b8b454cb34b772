/*
 * Writes and clears the signed-in user's session through SPUtils keys. saveUserInfo copies fields
 * from a login JSON object, storing "headSculpture" under "avatar", and hands any "token" to
 * saveToken, which writes "sso_tk"; clearUserInfo removes every key these two write, along with
 * further session keys.
 */
package com.valnedor.app.util;

import org.json.JSONObject;

/**
 * 一些常用数据类
 */
public class DataHelper {
    /**
     * 设置token
     */
    public static void saveToken(String token){
        SPUtils.getInstance().put("sso_tk", token);
    }

    /**
     * 设置登录的用户信息
     */
    public static void saveUserInfo(JSONObject jsonObject){
        // A null object changes nothing that is stored.
        if(null == jsonObject){
            return;
        }
        // optString and optInt return "" and 0 for absent fields, so a missing field overwrites
        // the stored value rather than keeping it.
        SPUtils.getInstance().put("uid", jsonObject.optString("id"));
        SPUtils.getInstance().put("username", jsonObject.optString("username"));
        SPUtils.getInstance().put("mobile", jsonObject.optString("mobile"));
        SPUtils.getInstance().put("avatar", jsonObject.optString("headSculpture"));
        SPUtils.getInstance().put("vip", jsonObject.optInt("vip"));
        // Without a "token" key the previously saved token is left as it is.
        if (jsonObject.has("token")) {
            saveToken(jsonObject.optString("token"));
        }
    }
    /**
     * 清除用户数据
     */
    public static void clearUserInfo(){
        SPUtils.getInstance().remove("refresh_token");
        SPUtils.getInstance().remove("validity");
        SPUtils.getInstance().remove("refresh_validity");
        SPUtils.getInstance().remove("sso_tk");
        SPUtils.getInstance().remove("uid");
        SPUtils.getInstance().remove("img");
        SPUtils.getInstance().remove("username");
        SPUtils.getInstance().remove("mobile");
        SPUtils.getInstance().remove("realname");
        SPUtils.getInstance().remove("isckcard");
        SPUtils.getInstance().remove("isOpenFinger"); //指纹
        SPUtils.getInstance().remove("issethandpwd"); //设置手势密码
        SPUtils.getInstance().remove("ishandpwd"); //手势密码
        SPUtils.getInstance().remove("pointslv");
        SPUtils.getInstance().remove("fingerid");
        SPUtils.getInstance().remove("isOpenFinger");
        SPUtils.getInstance().remove("signPg");
        SPUtils.getInstance().remove("cardnum");
        SPUtils.getInstance().remove("avatar");
        SPUtils.getInstance().remove("vip");
    }
}
