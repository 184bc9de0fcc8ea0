/*
 * Reads the "dtp" download type written by PreDownWrapper.setType, alongside the inherited
 * resource fields.
 */
package com.fenrenia.oaps.wrapper.download;

import com.fenrenia.oaps.MissingParamException;
import com.fenrenia.oaps.wrapper.ResourceWrapper;

import java.util.Map;

public class DownloadReqWrapper extends ResourceWrapper {

    protected DownloadReqWrapper(Map<String, Object> map) {
        super(map);
    }

    public static DownloadReqWrapper wrapper(Map<String, Object> map) {
        return new DownloadReqWrapper(map);
    }

    /**
     * Yields -1 when no download type was set.
     */
    public int getDownloadType() {
        try {
            // Only MissingParamException maps to -1, so a stored type of -1 reads the same as an
            // absent one.
            return getInt("dtp");
        } catch (MissingParamException e) {
            return -1;
        }
    }
}
