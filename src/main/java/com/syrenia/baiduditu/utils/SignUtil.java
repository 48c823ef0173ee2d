package com.syrenia.baiduditu.utils;

import com.cloud.utils.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The request signature NetEngine adds to every POST form.
 */
public class SignUtil {

    /**
     * MD5 of the fields sorted by name and joined as "a=1&b=2". An empty map signs "".
     */
    public static String getSign(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return MD5.md5(sb.toString());
    }
}
