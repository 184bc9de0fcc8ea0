/*
 * Holds one process-wide session of traffic keys: a random AES key string, that key RSA-encrypted
 * with an embedded key literal, and a token. SessionKeys generates the first two on construction
 * and leaves the token null, so isReady is false until a token is assigned. Its encrypt and
 * decrypt methods use the AES key and return null on any failure. The singleton only stores,
 * replaces and clears the current session; it never builds one itself.
 */
package com.platform.usercenter.support.network.proto;

import android.text.TextUtils;
import android.util.Base64;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.crypto.AesUtil;
import com.platform.usercenter.support.crypto.RsaUtil;

import java.security.SecureRandom;

/**
 * 网络安全协议管理类。
 */
public class SecurityProtocolManager {

    /**
     * A session counts as usable only when all three public fields are non-empty.
     */
    public static class SessionKeys {

        public String aesKey;
        public String encryptedKey;
        public String token;

        public SessionKeys() {
            byte[] aes_key_value = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(aes_key_value);
            // aesKey is 12 bytes from SecureRandom.generateSeed, Base64 URL-safe with no wrapping,
            // which comes to 16 characters. This string is what AesUtil receives as the key.
            aesKey = Base64.encodeToString(
                    secureRandom.generateSeed(12), Base64.URL_SAFE | Base64.NO_WRAP);
            // Uses the same RSA key literal as ProtoClient.encryptBody.
            this.encryptedKey = RsaUtil.encrypt(aesKey,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB");
            // The token is not set here. Someone must assign the public field before isReady can
            // return true.
            this.token = null;
        }

        /**
         * 判断SessionKeys当前可用状态。
         *
         * @return true: 标识SessionKeys创建完成； false: 标识SessionKeys创建未完成。
         */
        public boolean isReady() {
            // False if any of the three fields is null or empty, so a fresh instance reports
            // false.
            return !(TextUtils.isEmpty(aesKey)
                    || TextUtils.isEmpty(encryptedKey)
                    || TextUtils.isEmpty(token));
        }

        /**
         * 使用AES密钥进行解密。
         */
        public String decrypt(String ciphertext) {
            // Returns null both for a missing key and for any exception from AesUtil, so a null
            // result alone does not say which one occurred.
            if (TextUtils.isEmpty(aesKey)) {
                UCLogUtil.e("SecurityProtocolManager", "decrypt fail aes key is null");
                return null;
            }
            try {
                return AesUtil.decrypt(ciphertext, aesKey);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * 使用AES密钥进行加密。
         */
        public String encrypt(String data) {
            // Mirrors decrypt: null for a missing key or a failed AesUtil call.
            if (TextUtils.isEmpty(aesKey)) {
                UCLogUtil.e("SecurityProtocolManager", "encrypt fail aes key is null");
                return null;
            }
            try {
                return AesUtil.encrypt(data, aesKey);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

    }

    /**
     * 单例构建设计模式
     */
    private static class InstanceHolder {
        /**
         * Created when getInstance first touches InstanceHolder, not when the outer class loads.
         */
        static final SecurityProtocolManager INSTANCE = new SecurityProtocolManager();
    }

    /**
     * 获取SecurityProtocolManager对象实例。
     */
    public static SecurityProtocolManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SecurityProtocolManager() {
    }

    /**
     * The single current session, or null before setSession or after clearSession. getSession
     * returns it as is, so callers must handle null.
     */
    private SessionKeys session;


    public void setSession(SessionKeys session) {
        // Replaces any previous session outright; passing null has the same effect as
        // clearSession.
        this.session = session;

    }

    public void clearSession() {
        session = null;
    }

    public SessionKeys getSession() {
        return session;
    }

}
