package com.heytap.store.util.exposure;

import org.json.JSONException;
import org.json.JSONObject;

/** The properties of one exposure on a store page (module, ad position, id, detail, name). */
public class HomeExposureJson extends JSONObject {

    private void set(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void setToolid(String toolid) {
        set("toolid", toolid);
    }

    public void setModule(String module) {
        set("module", module);
    }

    public void setAdPosition(String adPosition) {
        set("adPosition", adPosition);
    }

    public void setAdId(String adId) {
        set("adId", adId);
    }

    public void setAddetail(String addetail) {
        set("addetail", addetail);
    }

    public void setAdName(String adName) {
        set("adName", adName);
    }

    public void setAttach(String attach) {
        set("attach", attach);
    }
}
