/*
 * XOR-s each char with the key's low 16 bits, so length never changes and a second transform with
 * the same key restores the text; null stays null.
 */
package com.platform.usercenter.utils;

/**
 * A reversible masking of stored text: each character is XOR-ed with the key, so transforming
 * twice with the same key gives the text back.
 */
public class StringTransformer {

    public static String transform(String text, int key) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }
}
