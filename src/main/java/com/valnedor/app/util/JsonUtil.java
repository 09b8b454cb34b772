package com.valnedor.app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * String lists to and from JSON arrays, for lists kept in SPUtils.
 */
public class JsonUtil {

    public static String ListToJsonString(List<String> list) {
        return new Gson().toJson(list);
    }

    /**
     * A modifiable list; empty when json holds no array.
     */
    public static List<String> JsonToListString(String json) {
        List<String> list = null;
        try {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (RuntimeException e) {
            LogUtils.e("JsonToListString: " + e);
        }
        return list != null ? list : new ArrayList<String>();
    }
}
