/*
 * Wraps a ReverseVideoViewContent and forwards every playback call to it without change, so
 * callers handle a plain FrameLayout. The content view is built from the view's own context and
 * added as a child in the constructor, so it exists before any forwarded call runs. The event
 * codes passed to VideoPlayerListener are defined here.
 */
package com.heytap.store.widget.multimediareservation;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseVideoView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "ReverseVideoView";
    /**
     * Codes sent to VideoPlayerListener.onPlayEvent; MultimediaView restarts playback on 1 (error)
     * and 2 (completion).
     */
    public static final int VIDEO_PLAY_COMPLETION = 2;
    public static final int VIDEO_PLAY_ERR = 1;
    public static final int VIDEO_PREPARED = 0;
    /**
     * Final, so one content view serves the wrapper for its whole life.
     */
    private final ReverseVideoViewContent reverseVideoViewContent;

    public ReverseVideoView(Context context) {
        // Chains with null attributes and then with style 0.
        this(context, null);
    }

    public ReverseVideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ReverseVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Context context2 = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        // Built from getContext() after super has run, not from the constructor argument.
        this.reverseVideoViewContent = new ReverseVideoViewContent(context2);
        initView();
    }

    private final void initView() {
        addView(this.reverseVideoViewContent);
    }

    public final void clear() {
        this.reverseVideoViewContent.clear();
    }

    public final boolean isPlaying() {
        return this.reverseVideoViewContent.isPlaying();
    }

    public final void mute() {
        this.reverseVideoViewContent.mute();
    }

    public final void pause() {
        this.reverseVideoViewContent.pause();
    }

    public final void playVideo() {
        this.reverseVideoViewContent.playVideo();
    }

    public final void playViewFromStart() {
        this.reverseVideoViewContent.playViewFromStart();
    }

    public final void release() {
        this.reverseVideoViewContent.release();
    }

    public final void reset() {
        this.reverseVideoViewContent.reset();
    }

    public final void setVideoPath(String path) {
        // A null path fails this check before anything reaches the content view.
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.reverseVideoViewContent.setVideoPath(path);
    }

    public final void setVideoPlayerListener(VideoPlayerListener videoPlayerListener) {
        this.reverseVideoViewContent.setVideoPlayerListener(videoPlayerListener);
    }

    public final void setVideoUri(Context context, Uri uri) {
        // Both arguments must be non-null, or the check throws before delegating.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        this.reverseVideoViewContent.setVideoUri(context, uri);
    }

    public final void stop() {
        this.reverseVideoViewContent.stop();
    }
}
