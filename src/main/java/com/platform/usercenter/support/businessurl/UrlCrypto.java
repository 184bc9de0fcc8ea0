/*
 * Wraps RSA with PKCS#1 v1.5 padding around a Base64 X.509 public key. Encrypt seals text for the
 * server and decrypt opens values the server produced, both as Base64 text.
 */
package com.platform.usercenter.support.businessurl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (Base64 X.509) for the values web pages exchange with the server
 * (ticket numbers, query ids): Base64 text out and in.
 */
public final class UrlCrypto {
    private UrlCrypto() {
    }

    /**
     * A single doFinal call means the UTF-8 text must fit in one RSA block, which is the key's
     * byte length minus 11; longer text throws.
     */
    public static String encrypt(String text, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(publicKey));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Opens a value the server sealed with its private key. */
    public static String decrypt(String base64, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(publicKey));
        // Input is decoded with DEFAULT flags, so Base64 with line breaks is accepted even though
        // encrypt writes none.
        return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    private static PublicKey key(String publicKey) throws Exception {
        // The key is decoded and rebuilt on every call; nothing is cached.
        byte[] encoded = Base64.decode(publicKey, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }
}
