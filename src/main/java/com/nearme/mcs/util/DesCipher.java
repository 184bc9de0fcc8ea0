/*
 * Encrypts UTF-8 text with DES and returns it as trimmed Base64, and does the reverse for
 * decryption. Both directions take the key as a Base64 string that buildKey turns into a DES
 * SecretKey. Any checked exception from the crypto or encoding calls escapes unchanged through
 * rethrowUnchecked, even though no method declares it.
 */
package com.nearme.mcs.util;

import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCipher {

    public static String encrypt(String info, String key) {
        try {
            SecureRandom random = new SecureRandom();
            // The plain "DES" transformation leaves mode and padding to the provider default, so
            // decrypt must use the same string to read this output.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, buildKey(key), random);
            byte[] resultByteArray = cipher.doFinal(info.getBytes("UTF-8"));
            return new String(Base64.encode(resultByteArray, Base64.DEFAULT)).trim();
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }

    }

    public static String decrypt(String info, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, buildKey(key));
            byte[] srcByte = Base64.decode(info, Base64.DEFAULT);
            byte[] resultByteArrayTwo = cipher.doFinal(srcByte);
            // trim strips leading and trailing whitespace, so plaintext that began or ended with
            // spaces comes back without them.
            return new String(resultByteArrayTwo).trim();
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }

    }

    private static Key buildKey(String key) {
        try {
            // DESKeySpec takes the first 8 decoded bytes as the key. A key that decodes to fewer
            // than 8 bytes throws InvalidKeyException, which rethrowUnchecked passes on.
            DESKeySpec keySpec = new DESKeySpec(Base64.decode(key, Base64.DEFAULT));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            return keyFactory.generateSecret(keySpec);
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }

    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original exception is thrown as it is.
     * The RuntimeException return type only lets callers write throw; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
