/*
 * Computes MD5 digests. digestString turns the string into default-charset bytes and passes them
 * to digestBytes, which gets a new MessageDigest through md5Digest and getDigest on every call, so
 * calls share no digest state.
 */
package com.platform.usercenter.c.b;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5算法辅助类
 */
public class Md5Util {

    static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Rethrown as an unchecked exception that keeps only the message.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 指纹字符串
     *
     * @param msg
     * @return
     */
    public static byte[] digestString(String msg) {
        return digestBytes(msg.getBytes());
    }

    private static MessageDigest md5Digest() {
        return getDigest("MD5");
    }

    /**
     * 指纹字节
     *
     * @param bs
     * @return
     */
    public static byte[] digestBytes(byte[] bs) {
        MessageDigest digest = md5Digest();
        return digest.digest(bs);
    }


}
