/*
 * Takes the first character of a string, maps it through aa.a and returns the result as an
 * upper-cased one-character string.
 */
package com.platform.usercenter.account.data.impl;

import android.text.TextUtils;

import com.heytap.pinyin.aa;
import com.platform.usercenter.support.country.InitialLetterProvider;

/**
 * 描述: 取字符串首字的拼音首字母(大写)
 */
public class PinyinInitialProvider implements InitialLetterProvider {

    @Override
    public String getInitialLetter(String str) {
        // Null or empty input returns null here, before toCharArray()[0] could index an empty
        // array.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return Character.toString(aa.a
                (str.toCharArray()[0])).toUpperCase();
    }
}
