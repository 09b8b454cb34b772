/*
 * Cleans a string map into a new HashMap: null or empty values are dropped, the rest are trimmed
 * and stripped of every "&", and a null input map gives an empty map.
 */
package com.valnedor.app.util;

import android.text.TextUtils;

import java.util.HashMap;

public class CheckDataUtils {
    public static HashMap<String, String> checkNull(HashMap<String, String> map)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        if(map == null){
            return hashMap;
        }
        for(String key : map.keySet()){
            // A value made only of spaces passes this test and is kept as an empty string after
            // trimming.
            if(map.get(key)!=null && !map.get(key).equals("")){
                hashMap.put(key,saveStrInnerSpace(map.get(key)));
            }
        }
        return hashMap;
    }

    public static String saveStrInnerSpace(String str){
        if(!TextUtils.isEmpty(str)){
            str = str.trim();
            while (str.startsWith(" ")) {
                str = str.substring(1, str.length()).trim();
            }
            while (str.endsWith(" ")) {
                str = str.substring(0, str.length() - 1).trim();
            }
            str = str.replace("&", "");
        }

        return str;
    }
}
