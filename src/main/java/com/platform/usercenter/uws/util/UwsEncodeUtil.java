/*
 * Hashes a value with SHA-256 over the value followed by the salt from UwsManager and returns the
 * digest as hex.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.uws.UwsManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a value with the salt from the common config, so a page of low score can tell values
 * apart without learning them.
 */
public final class UwsEncodeUtil {
    private UwsEncodeUtil() {
    }

    /**
     * Lower-case hex SHA-256 of value followed by the salt; an empty string for an empty value.
     */
    public static String encode(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((value + UwsManager.getInstance().getSalt()).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte gives exactly two digits, negative bytes too, so the 32-byte digest
                // becomes 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; it surfaces as an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
