/*
 * Encrypts and decrypts text with AES-128 in CBC mode, deriving both key and IV from a seed
 * string, and carries the result as single-line Base64. Failures are logged and turned into an
 * empty string on encryption and null on decryption, so callers test the return value instead of
 * catching. The password helpers reuse the same scheme, with the account name as the seed.
 */
package com.platform.usercenter.support.businessurl;

import android.util.Base64;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the account backup kept on shared storage with a key derived from a device value, so
 * the backup can only be read back on the same device.
 */
public class BackupCipher {

    private static Cipher cipher(int mode, String seed) throws Exception {
        // SHA-256 yields 32 bytes: the first 16 become the AES key and the last 16 the IV. The
        // same seed therefore always rebuilds the same key and IV, which is what lets decrypt undo
        // encrypt. String.valueOf turns a null seed into the text null instead of throwing.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(seed).getBytes(StandardCharsets.UTF_8));
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        System.arraycopy(digest, 16, iv, 0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** The text encrypted under the seed, as Base64; empty when that fails. */
    public static String encrypt(String seed, String text) {
        try {
            // A null text throws inside the try and comes back as an empty string.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, seed).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            UCLogUtil.e("backup encrypt failed: " + e);
            return "";
        }
    }

    /** The text of a value encrypted under the seed; null when it can't be read. */
    public static String decrypt(String seed, String base64) {
        try {
            // A wrong seed or damaged input normally fails the padding check in doFinal and ends
            // in the catch, giving null.
            byte[] out = cipher(Cipher.DECRYPT_MODE, seed).doFinal(Base64.decode(base64, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            UCLogUtil.e("backup decrypt failed: " + e);
            return null;
        }
    }

    /** The password as the account-password check sends it: encrypted under its account's name. */
    public static String encryptPassword(String account, String password) {
        return encrypt(account, password);
    }

    /** The check value sent beside an account and its encrypted password: the MD5 hex of the text. */
    public static String buildCiphertext(String text) {
        return com.platform.usercenter.sign.SignEncoder.md5(text);
    }
}
