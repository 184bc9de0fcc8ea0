/*
 * A single callback that reports whether unpacking the new file set succeeded.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server;

/**
 * Told by the update engine when a new cloud file set has been unpacked.
 */
public interface IUpdateFileCallback {
    void FileUpdateResult(boolean success);
}
