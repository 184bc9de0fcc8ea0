/*
 * Jump preference that carries an arbitrary string-keyed map of extra values, read and written
 * through get, put and remove.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivozo.preference.NearJumpPreference;

import java.util.HashMap;

/**
 * MapValues preference
 */
public class MapValuesPreference extends NearJumpPreference {

    /**
     * Each constructor creates its own map. HashMap permits null keys and values, so get returns
     * null both for a missing key and for a stored null, and put on an existing key replaces its
     * value.
     */
    private final HashMap<String, Object> mValueMap;


    public MapValuesPreference(Context context) {
        super(context);
        mValueMap = new HashMap<>();
    }

    public MapValuesPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mValueMap = new HashMap<>();
    }

    public MapValuesPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mValueMap = new HashMap<>();
    }

    public MapValuesPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mValueMap = new HashMap<>();
    }

    public Object get(String key){
        return mValueMap.get(key);
    }

    public void put(String key,Object value){
        mValueMap.put(key, value);
    }

    public void remove(String key){
        mValueMap.remove(key);
    }

}
