/*
 * Resource wrapper with one extra setter, for the int download type; it only writes, so reading
 * happens through another wrapper over the same map.
 */
package com.fenrenia.oaps.wrapper;

import java.util.Map;

public class PreDownWrapper extends ResourceWrapper {

    protected PreDownWrapper(Map<String, Object> map) {
        super(map);
    }

    public static PreDownWrapper wrapper(Map<String, Object> map) {
        return new PreDownWrapper(map);
    }

    /**
     * The download type, read back by DownloadReqWrapper.getDownloadType.
     */
    public PreDownWrapper setType(int type) {
        return (PreDownWrapper) set("dtp", type);
    }
}
