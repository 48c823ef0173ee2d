/*
 * Checks that SignUtil.getSign is the lowercase hex MD5 of the fields joined as name=value with &
 * between them, in name order.
 */
package com.syrenia.baiduditu.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

import org.junit.Test;

public class SignUtilTest {

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // %032x pads the unsigned digest to 32 hex digits, so leading zero bytes are kept.
        return String.format("%032x", new BigInteger(1, d));
    }

    /** The fields are signed sorted by name, whatever order they were put in; null signs as empty. */
    @Test
    public void signsTheFieldsSortedByName() throws Exception {
        HashMap<String, String> p = new HashMap<>();
        p.put("phone", "13855550000");
        p.put("code", "123456");
        p.put("type", null);
        p.put("appType", "车主");
        assertEquals(md5("appType=车主&code=123456&phone=13855550000&type="), SignUtil.getSign(p));
        // With no fields, the sign is the MD5 of the empty string.
        assertEquals(md5(""), SignUtil.getSign(new HashMap<>()));
    }
}
