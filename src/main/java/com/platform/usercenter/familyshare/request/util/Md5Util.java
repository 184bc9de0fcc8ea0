/*
 * Hashes text with MD5 and writes the digest as lowercase hex; md5 first encodes the string in the
 * platform default charset. If MD5 is unavailable, the result is an empty string.
 */
package com.platform.usercenter.familyshare.request.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String content) {
        return md5Hex(content.getBytes(Charset.defaultCharset()));
    }

    public static String md5Hex(byte[] input) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException e) {
            return "";
        }
        
        messageDigest.update(input);
        byte[] digest = messageDigest.digest();
        
        StringBuilder stringBuilder = new StringBuilder();
        for (byte aDigest : digest) {
            // Masking turns a signed byte into 0..255, and a leading zero pads values below 16, so
            // each byte gives exactly two digits: -1 becomes ff and 10 becomes 0a.
            int temp = aDigest & 0xff;
            if (16 > temp) {
                stringBuilder.append("0");
            }
   
            stringBuilder.append (Integer.toString (temp, 16));
        }
        return stringBuilder.toString();
    }

}
