/*
 * Stand-in for the VIP SDK's statistics helper (an internal class of a maker SDK that no registry
 * serves); only the called member: a page's JSON object as the string map events and intents take.
 */
package com.vip;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class VipExposureStat {
    private VipExposureStat() {
    }

    /** Each top-level field as its string value; null gives an empty map. */
    public static Map<String, String> jsonToMap(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }
}
