package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

/**
 * Engine version constants and the keys under which they are reported.
 */
public final class RapidVersion {
    /**
     * when you modify dynamicui, you must update the engine version!~
     */
    public final static int RAPID_ENGINE_VERSION = 1;

    /**
     * the latest engine version
     */
    public final static String RAPID_ENGINE_VERSION_KEY = "C_sdk_version";


    /**
     * Empty by default, meaning no gray version is set.
     */
    public final static String RAPID_GRAY_ID = "";

    public final static String RAPID_GRAY_ID_KEY = "C_sdk_gray_version";

}
