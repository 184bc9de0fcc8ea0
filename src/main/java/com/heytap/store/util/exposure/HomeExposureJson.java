/*
 * A JSONObject that is itself an exposure's property set. Each accessor reads or writes one fixed
 * key, and that key is the property name sent out. Because it is a JSONObject, it can be handed
 * straight to StoreExposureUtils.attachExposure, whose report copies every key into the event.
 */
package com.heytap.store.util.exposure;

import org.json.JSONException;
import org.json.JSONObject;

/** The properties of one exposure on a store page (module, ad position, id, detail, name). */
public class HomeExposureJson extends JSONObject {

    /**
     * A JSONException becomes an unchecked IllegalArgumentException whose message is the key, so
     * the setters need no throws clause. Passing null to put removes the key instead of storing
     * null.
     */
    private void set(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    /**
     * optString returns "" for a key that was never set.
     */
    public String getToolid() {
        return optString("toolid");
    }

    public void setToolid(String toolid) {
        set("toolid", toolid);
    }

    public String getModule() {
        return optString("module");
    }

    public void setModule(String module) {
        set("module", module);
    }

    public String getAdPosition() {
        return optString("adPosition");
    }

    public void setAdPosition(String adPosition) {
        set("adPosition", adPosition);
    }

    public String getAdId() {
        return optString("adId");
    }

    public void setAdId(String adId) {
        set("adId", adId);
    }

    public String getAddetail() {
        return optString("addetail");
    }

    public void setAddetail(String addetail) {
        set("addetail", addetail);
    }

    public String getAdName() {
        return optString("adName");
    }

    public void setAdName(String adName) {
        set("adName", adName);
    }

    public String getAttach() {
        return optString("attach");
    }

    public void setAttach(String attach) {
        set("attach", attach);
    }

    public String getAttach2() {
        return optString("attach2");
    }

    public void setAttach2(String attach2) {
        set("attach2", attach2);
    }

    public String getItem_id() {
        return optString("item_id");
    }

    public void setItem_id(String item_id) {
        set("item_id", item_id);
    }

    public String getItem_type() {
        return optString("item_type");
    }

    public void setItem_type(String item_type) {
        set("item_type", item_type);
    }

    public String getWeight() {
        return optString("weight");
    }

    public void setWeight(String weight) {
        set("weight", weight);
    }

    /**
     * optBoolean gives false when the key is unset, and it also reads the text "true" as true.
     */
    public boolean is_recommendation() {
        return optBoolean("is_recommendation");
    }

    public void set_recommendation(boolean isRecommendation) {
        set("is_recommendation", isRecommendation);
    }
}
