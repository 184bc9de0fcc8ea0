/*
 * Reports whether a video plays and whether the gallery holds a video item, each as a boolean.
 */
package com.heytap.store.listener;

/** Told when the user starts a product video from its play button. */
public interface IProductVideoPlayListener {
    void videoPlay(boolean play);

    /** Told whether the gallery holds a video item. */
    void hasVideoItem(boolean state);
}
