/*
 * Encrypts a string with AES, using the bytes of a given seed string directly as the key, and
 * returns the ciphertext as uppercase hexadecimal.
 */
package com.fenrenia.oaps;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    private static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * The seed's bytes must form a valid AES key length (16, 24 or 32 bytes); any failure is
     * printed and yields null instead of an exception.
     */
    public static String encrypt(String seed, String clear) {
        try {
            byte[] rawKey = seed.getBytes();
            byte[] result = aesEncrypt(rawKey, clear.getBytes());
            return toHex(result);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps each byte to two uppercase hex digits, high nibble first; masking with 0x0f handles
     * negative bytes, so -1 gives "FF". Null input gives an empty string.
     */
    private static String toHex(byte[] buf) {
        if (null == buf) {
            return "";
        }
        StringBuffer result = new StringBuffer(2 * buf.length);

        for (int i = 0; i < buf.length; i++) {
            result.append(HEX_DIGITS.charAt((buf[i] >> 4) & 0x0f)).append(HEX_DIGITS.charAt(buf[i] & 0x0f));
        }
        return result.toString();
    }

    private static byte[] generateKey(byte[] seed) throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
        sr.setSeed(seed);
        kg.init(128, sr);
        SecretKey sk = kg.generateKey();
        byte[] raw = sk.getEncoded();

        return raw;
    }

    private static byte[] aesEncrypt(byte[] seed, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(seed, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return cipher.doFinal(clear);
    }
}
