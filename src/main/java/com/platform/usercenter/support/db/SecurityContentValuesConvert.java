/*
 * Copies ContentValues with every value turned into its String form; null input is returned as
 * null.
 */
package com.platform.usercenter.support.db;

import android.content.ContentValues;

/**
 * 对数据库使用上下文进行安全加固
 */
public class SecurityContentValuesConvert {
    public static ContentValues convert(ContentValues values){
        if(values==null){
            return values;
        }
        ContentValues result = new ContentValues(values.size());
        for (String key : values.keySet()) {
            // getAsString turns each value into a string, and a null value stays null under its
            // key.
            result.put(key,values.getAsString(key));
        }
        return result;
    }
}
