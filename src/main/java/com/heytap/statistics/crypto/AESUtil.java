/*
 * Wraps AES in CBC mode with PKCS5 padding around one key fixed at construction. The constructor
 * turns a string into 16-byte key and IV specs, and encrypt and decrypt each build a fresh Cipher
 * from them on every call. encrypt takes and returns raw bytes, while decrypt takes Base64 text
 * and returns a String, so a caller pairing them must Base64-encode the encrypt output itself.
 * Both methods log any crypto failure and return null instead of throwing.
 */
package com.heytap.statistics.crypto;

import android.util.Base64;

import com.heytap.statistics.util.LogUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String TAG = "AESUtil";

    /**
     * Built once in the constructor and reused unchanged by every encrypt and decrypt call.
     */
    private SecretKeySpec keySpec;
    private IvParameterSpec ivSpec;

    public AESUtil(String key) {
        // getBytes() uses the platform default charset, and at most 16 of those bytes are copied.
        // A 10-byte key fills use[0..9] and leaves use[10..15] at their default 0. Bytes past the
        // sixteenth are dropped, so two keys that share their first 16 bytes behave the same.
        byte[] keyBuf = key.getBytes();
        byte[] use = new byte[16];
        for (int i = 0; i < keyBuf.length && i < use.length; i++) {
            use[i] = keyBuf[i];
        }
        this.keySpec = new SecretKeySpec(use, "AES");
        this.ivSpec = new IvParameterSpec(use);
    }

    public String decrypt(String cipherText) {
        String clearText = null;
        try {
            // A new Cipher per call means no Cipher instance is shared between calls.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which the last
            // catch turns into a null result.
            byte[] encrypted = Base64.decode(cipherText, Base64.DEFAULT);
            // Input whose length is not a multiple of 16 raises IllegalBlockSizeException, and bad
            // trailing padding raises BadPaddingException; both end in a null return.
            byte[] originalBytes = cipher.doFinal(encrypted);
            clearText = new String(originalBytes);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        } catch (NoSuchPaddingException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        } catch (InvalidKeyException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        } catch (IllegalBlockSizeException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        } catch (BadPaddingException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        } catch (IllegalArgumentException e) {
            LogUtil.d(TAG, "decrypt()--Exception:" + e);
        }
        return clearText;
    }

    /**
     * Output is padded up to the next multiple of 16: 20 input bytes give 32, and exactly 16 also
     * give 32. Unlike decrypt, this method has no IllegalArgumentException catch.
     */
    public byte[] encrypt(byte[] clearText) {
        byte[] encrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            encrypted = cipher.doFinal(clearText);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "encrypt()--Exception:" + e);
        } catch (NoSuchPaddingException e) {
            LogUtil.e(TAG, "encrypt()--Exception:" + e);
        } catch (InvalidKeyException e) {
            LogUtil.e(TAG, "encrypt()--Exception:" + e);
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil.e(TAG, "encrypt()--Exception:" + e);
        } catch (IllegalBlockSizeException e) {
            LogUtil.e(TAG, "encrypt()--Exception:" + e);
        } catch (BadPaddingException e) {
            LogUtil.e(TAG, "encrypt()--Exception:" + e);
        }
        return encrypted;
    }
}
