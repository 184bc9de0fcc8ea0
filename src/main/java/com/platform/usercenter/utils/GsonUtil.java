/*
 * Converts objects and lists to JSON and JSON arrays back to lists, building a new default Gson on
 * each call.
 */
package com.platform.usercenter.utils;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 字符串工具类
 */

public class GsonUtil {

    /**
     * 转换成json
     */
    public static String toJson2(Object object) {
        if (object == null) {
            // A null object yields an empty string rather than the JSON text "null".
            return "";
        }
        Gson _gson = new Gson();
        Preconditions.checkNotNull(object); // 不可以为空
        return _gson.toJson(object);
    }

    /**
     * 传入的list转换成string
     */
    public static <T> String listToJson(List<T> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * 传入一个String和泛型转换成List<T>
     */
    public static <T> List<T> fromJsonList(String json, Class<T[]> clazz) {
        Gson gson = new Gson();
        T[] arry = gson.fromJson(json, clazz);
        // The array is copied into an ArrayList because Arrays.asList is fixed-size, so callers
        // can add to the result. For example, "[1,2]" with Integer[].class gives a list holding 1
        // and 2.
        return new ArrayList<T>(Arrays.asList(arry));
    }

}
