/*
 * Callback that receives the playback event codes defined on ReverseVideoView.
 */
package com.heytap.store.widget.multimediareservation;

public interface VideoPlayerListener {
    void onPlayEvent(int event);
}
