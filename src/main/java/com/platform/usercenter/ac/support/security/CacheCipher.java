/*
 * Wraps BackupCipher with one fixed seed for the personal center's cached lists. A failed
 * encryption or decryption becomes an exception instead of a bad value.
 */
package com.platform.usercenter.ac.support.security;

import com.platform.usercenter.support.businessurl.BackupCipher;

/** Encrypts the personal center's cached lists before they are stored (the backup cipher, own seed). */
public final class CacheCipher {
    /**
     * Encrypt and decrypt both use this seed, so changing it changes how lists that are already
     * stored are read.
     */
    private static final String SEED = "usercenter.setting.cache";

    private CacheCipher() {
    }

    public static String encrypt(String text) {
        String result = BackupCipher.encrypt(SEED, text);
        // An empty result is thrown as a failure, so an empty string is never returned as the text
        // to store.
        if (result.isEmpty()) {
            throw new IllegalStateException("cache not encrypted");
        }
        return result;
    }

    /** The stored text decrypted; throws when it is not text this class encrypted. */
    public static String decrypt(String text) {
        String result = BackupCipher.decrypt(SEED, text);
        if (result == null) {
            throw new IllegalArgumentException("cache not readable");
        }
        return result;
    }
}
