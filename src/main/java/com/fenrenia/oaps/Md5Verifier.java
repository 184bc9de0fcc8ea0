/*
 * Checks bytes against an MD5 value carried in a response map.
 */
package com.fenrenia.oaps;

import android.text.TextUtils;

import com.fenrenia.oaps.wrapper.BaseRespWrapper;
import com.fenrenia.oaps.wrapper.SqlWrapper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class Md5Verifier {

    /**
     * BigInteger drops leading zero digits and prints lowercase, so a digest whose first byte is
     * 0x0A gives a string starting with "a" and shorter than 32 characters.
     */
    public static String toMd5Hex(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            BigInteger bigInteger = new BigInteger(1, digest.digest());
            return bigInteger.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tries the MD5 read through SqlWrapper first, then the one read through BaseRespWrapper;
     * either match is enough. Null or empty input gives false.
     */
    public static boolean isMd5Match(Map map, byte[] bytes) {
        if (map == null || map.isEmpty() || bytes == null) {
            return false;
        }
        String oldMd5 = SqlWrapper.wrapper(map).getDataMd5();
        if (!TextUtils.isEmpty(oldMd5)) {
            if (oldMd5.equals(toMd5Hex(bytes))) {
                return true;
            }
        }

        String newMd5 = BaseRespWrapper.wrapper(map).getDataMd5();
        if (!TextUtils.isEmpty(newMd5)) {
            if (newMd5.equals(toMd5Hex(bytes))) {
                return true;
            }
        }
        return false;
    }
}
