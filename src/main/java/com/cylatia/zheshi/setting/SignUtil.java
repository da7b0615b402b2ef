/*
 * Signs request parameters: keys sorted, each key followed by its value with no separator, the
 * secret appended, and the UTF-8 bytes MD5-hashed to lowercase hex.
 */
package com.cylatia.zheshi.setting;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Map;

import yus.org.apache.commons.codec.digest.DigestUtils;

public class SignUtil {

    public static String genSignature(String accessSecret, Map<String, String> params) {
        String[] keys = params.keySet().toArray(new String[]{});
        Arrays.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            // Parameters {b:"2", a:"1"} with secret "s" produce the string "a1b2s" before hashing.
            query.append(key).append(params.get(key));
        }
        query.append(accessSecret);
        try {
            byte[] bytes = query.toString().getBytes("UTF-8");
            return DigestUtils.md5Hex(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
