/*
 * Extends the id wrapper with a package name ("pkg"), an auto-download flag ("atd") and a download
 * description ("dldesc"); getters fall back to "" or false when keys are absent.
 */
package com.fenrenia.oaps.wrapper;

import com.fenrenia.oaps.MissingParamException;

import java.util.Map;

public class ResourceWrapper extends IDWrapper {

    protected ResourceWrapper(Map<String, Object> map) {
        super(map);
    }

    public static ResourceWrapper wrapper(Map<String, Object> map) {
        return new ResourceWrapper(map);
    }

    public String getPkgName() {
        return getString("pkg");
    }

    public boolean getAutoDown() {
        try {
            // A missing "atd" yields false, so an unset flag and an explicit false look the same
            // to callers.
            return getBoolean("atd");
        } catch (MissingParamException e) {
            return false;
        }
    }

    public ResourceWrapper setPkgName(String pkgName) {
        return (ResourceWrapper) set("pkg", pkgName);
    }

    public ResourceWrapper setAutoDown(boolean autoDown) {
        return (ResourceWrapper) set("atd", autoDown);
    }

    public ResourceWrapper setDlDesc(String desc) {
        return (ResourceWrapper) set("dldesc", desc);
    }
}
