/*
 * Wraps the platform RSA cipher for inputs longer than one block. The input is cut into chunks,
 * each chunk goes through its own doFinal call, and the outputs are joined. Both directions parse
 * the Base64 X.509 key the same way, size their blocks from the key's modulus, and share the
 * chunking loop in run.
 */
package com.platform.usercenter.common.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 padding) with a server's public key given as Base64 X.509: text the server must read
 * is encrypted with it, text the server signed with its private key is decrypted with it. Both work
 * block by block, so longer texts are fine; the results travel as Base64.
 */
public final class RsaUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RsaUtils() {
    }

    public static String encrypt(String text, String publicKey) throws GeneralSecurityException {
        PublicKey key = publicKey(publicKey);
        // PKCS#1 v1.5 padding uses 11 bytes of every block. A 2048-bit key (256 bytes) therefore
        // takes at most 245 plaintext bytes per chunk. A 600-byte text becomes chunks of 245, 245
        // and 110 bytes, giving 768 bytes of ciphertext.
        int block = keyBytes(key) - 11;
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8), block),
                Base64.NO_WRAP);
    }

    public static String decrypt(String base64, String publicKey) throws GeneralSecurityException {
        PublicKey key = publicKey(publicKey);
        // Ciphertext comes in whole modulus-sized blocks, so the chunk length here is the full key
        // size, for example 256 bytes for a 2048-bit key.
        return new String(run(Cipher.DECRYPT_MODE, key, Base64.decode(base64, Base64.DEFAULT), keyBytes(key)),
                StandardCharsets.UTF_8);
    }

    private static PublicKey publicKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
    }

    private static int keyBytes(PublicKey key) {
        // Rounds bits up to whole bytes: a 2048-bit modulus gives (2048 + 7) / 8 = 256.
        return (((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] run(int mode, PublicKey key, byte[] input, int block) throws GeneralSecurityException {
        // A fresh Cipher is made for each call, so calls on different threads share no cipher
        // state.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            // The last chunk is shorter when the input length is not a multiple of the block. An
            // empty input makes no chunks and gives an empty result.
            byte[] part = cipher.doFinal(input, offset, Math.min(block, input.length - offset));
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
