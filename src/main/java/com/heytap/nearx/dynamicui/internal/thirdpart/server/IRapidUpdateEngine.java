/*
 * Gives the root folder and the per-kind folders that RapidPool, RapidImageLoader and
 * UpdateFileHandle read cloud files from.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server;

/**
 * Where the files of the current cloud file set are, and how the set is brought up to date.
 */
public interface IRapidUpdateEngine {
    String getFileUpdateDir();

    String getImageFileUpdateDir();

    String getLocalizeFileUpdateDir();

    String getLuaFileUpdateDir();

    String getXMLFileUpdateDir();

    void initEngine();
}
