/*
 * Encrypts request text with the server's RSA public key and checks SHA1withRSA signatures on
 * replies against the same key. The text is split into blocks small enough for PKCS#1 v1.5
 * padding. Both methods log failures and return null or false instead of throwing.
 */
package com.platform.usercenter.support.crypto;

import android.util.Base64;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (X.509, Base64): request bodies are encrypted with it and reply
 * signatures checked against it.
 */
public class RsaUtil {

    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so 117 data bytes fill one block of a
     * 128-byte (1024-bit) key.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    private static PublicKey publicKey(String base64Key) throws Exception {
        byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /** The UTF-8 text encrypted block by block with RSA/PKCS1, as Base64; null when it fails. */
    public static String encrypt(String data, String base64Key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(base64Key));
            byte[] input = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each chunk is encrypted on its own and the cipher blocks are joined. For example,
            // 250 bytes go out as chunks of 117, 117 and 16, giving three cipher blocks of the
            // key's length. Empty text runs no chunk and gives an empty result.
            for (int offset = 0; offset < input.length; offset += MAX_ENCRYPT_BLOCK) {
                out.write(cipher.doFinal(input, offset, Math.min(MAX_ENCRYPT_BLOCK, input.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            UCLogUtil.e("RsaUtil encrypt failed: " + e);
            return null;
        }
    }

    /** Whether sign (Base64) is the SHA1withRSA signature of data under the key. */
    public static boolean verify(String data, String sign, String base64Key) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey(base64Key));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            // A malformed key or signature ends in the catch, so verify returns false rather than
            // throwing.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            UCLogUtil.e("RsaUtil verify failed: " + e);
            return false;
        }
    }
}
