/*
 * Encrypts a password for sending: the secret key's text is hashed with MD5, the 16-byte digest
 * keys AES in ECB mode with PKCS5 padding, and the cipher text comes back as Base64.
 */
package com.platform.usercenter.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a new password with the secret key the server handed out for the change (the screen-pass
 * check's passkey): AES with the key's MD5 digest, Base64 text.
 */
public final class PasswordEncryptor {
    private PasswordEncryptor() {
    }

    public static String encrypt(String password, String secretKey) throws Exception {
        // MD5 always gives 16 bytes, so a key text of any length yields an AES-128 key; a null key
        // or password throws.
        byte[] key = MessageDigest.getInstance("MD5").digest(secretKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // NO_WRAP keeps the result on one line; an 11-byte password pads to one 16-byte block,
        // which is 24 Base64 characters.
        return Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
