/*
 * Joins a map into key=value pairs separated by &, in the map's own iteration order. Only the
 * values are URL-encoded, as UTF-8, and a null map gives an empty string.
 */
package com.valnedor.app.http;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Joins parameters into a URL query: a=1&b=2.
 */
public class YiSplicing {
    public static String httpParams(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                // String.valueOf turns a null value into the text "null" before it is encoded.
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException ignored) {
            }
        }
        return sb.toString();
    }
}
