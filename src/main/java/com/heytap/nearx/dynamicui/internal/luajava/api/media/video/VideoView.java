/*
 * Places a player's SurfaceView inside a host ViewGroup and sizes it to the video. setContainer
 * wraps the surface in a new FrameLayout added to the host. notifyVideoSizeChange and
 * notifyDisplayMode record the frame size or the mode and then call resizeVideoView, which does
 * nothing until both a container and a known size exist. One SurfaceView is created lazily and
 * reused across containers, with the player attached as its surface callback when the player
 * implements that interface.
 */
package com.heytap.nearx.dynamicui.internal.luajava.api.media.video;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.heytap.nearx.dynamicui.deobfuscated.media.IVideoPlayer;

class VideoView implements IDisplayView {

    private Context mContext;
    private ViewGroup mContainer;
    private FrameLayout mVideoContainer;
    /**
     * Starts at mode 1, which resizeVideoView handles in its final else branch along with any
     * value other than 0, 2 or 3.
     */
    private int mDisplayMode = 1;
    private SurfaceView mSurfaceView;
    private IVideoPlayer mPlayer;
    /**
     * Holds the video frame's width and height; -1 marks a size not yet reported, and
     * resizeVideoView returns early while either entry is -1.
     */
    private final int[] mVideoSize = new int[]{ -1, -1};

    VideoView(@NonNull IVideoPlayer player) {
        mPlayer = player;
    }

    @NonNull
    private SurfaceView getSurfaceView(@NonNull Context context) {
        // The view is built once; later calls return the same view even when given a different
        // context. It holds the application context, so the view does not keep a reference to the
        // caller's context.
        if (mSurfaceView == null) {
            mContext = context.getApplicationContext();
            mSurfaceView = new SurfaceView(mContext);
            // The player receives surface create, change and destroy events only when it
            // implements SurfaceHolder.Callback; otherwise the surface is created with no
            // listener.
            if (mPlayer instanceof SurfaceHolder.Callback) {
                mSurfaceView.getHolder().addCallback((SurfaceHolder.Callback) mPlayer);
            }
        }
        return mSurfaceView;
    }

    /**
     * 修改 VideoView 视图的大小
     */
    private void resizeVideoView() {
        if (mContext == null || mContainer == null || mVideoContainer == null) {
            return;
        }
        if (mVideoSize[0] == -1 || mVideoSize[1] == -1) {
            return;
        }
        int w = mContainer.getWidth();
        int h = mContainer.getHeight();
        // Example for the default mode: a 1080x1920 container has h/w of 1.78 and a 1920x1080
        // video has heightPercent 0.5625, which is not larger, so the else branch gives width 1080
        // and height 1080*1080/1920 = 607. The whole frame fits inside the container.
        float heightPercent = (float) mVideoSize[1] / mVideoSize[0];
        int videoWidth, videoHeight;
        // Mode 0 swaps the default branches so the surface covers the container. With the same
        // numbers, width = 1920*1920/1080 = 3413 and height = 1920, so the centered surface
        // extends past the container's sides.
        if (mDisplayMode == 0) {
            if (heightPercent > (float) h / w) {
                videoWidth = w;
                videoHeight = (int) ((float) mVideoSize[1] * w / mVideoSize[0]);
            } else {
                videoWidth = (int) ((float) mVideoSize[0] * h / mVideoSize[1]);
                videoHeight = h;
            }
        } else if (mDisplayMode == 2) {
            // Mode 2 never upscales: a 640x360 video in a 1080-wide container stays 640 wide, and
            // height follows the aspect ratio at 360.
            videoWidth = Math.min(w, mVideoSize[0]);
            videoHeight = (int) ((float) videoWidth * mVideoSize[1] / mVideoSize[0]);
        } else if (mDisplayMode == 3) {
            // Mode 3 fills the width and changes the container's own layout height to match, e.g.
            // a 1920x1080 video in a 1080-wide container sets height 607.
            videoWidth = w;
            videoHeight = (int) ((float) w * mVideoSize[1] / mVideoSize[0]);
            mContainer.getLayoutParams().height = videoHeight;
        } else {
            if (heightPercent > (float) h / w) {
                videoWidth = (int) ((float) mVideoSize[0] * h / mVideoSize[1]);
                videoHeight = h;
            } else {
                videoWidth = w;
                videoHeight = (int) ((float) mVideoSize[1] * w / mVideoSize[0]);
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        // Centering inside the wrapper FrameLayout splits any leftover or overflowing space evenly
        // on both sides.
        lp.gravity = Gravity.CENTER;
        getSurfaceView(mContext).setLayoutParams(lp);
    }

    @Override
    public int getDisplayMode() {
        return mDisplayMode;
    }

    @Override
    public void notifyDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
        resizeVideoView();
    }

    @Override
    public void notifyVideoSizeChange(int width, int height) {
        // An unchanged size skips the layout work.
        if (mVideoSize[0] == width && mVideoSize[1] == height) {
            return;
        }
        mVideoSize[0] = width;
        mVideoSize[1] = height;
        resizeVideoView();
    }

    @Override
    public void removeContainer() {
        // With these references cleared, resizeVideoView returns early until setContainer supplies
        // a new container.
        mContainer = null;
        mVideoContainer = null;
        if (mSurfaceView != null) {
            ViewParent parent = mSurfaceView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mSurfaceView);
            }
        }
    }

    @Override
    public void setContainer(ViewGroup container) {
        if (container == null) {
            return;
        }
        // Passing the current container again is ignored, so the surface is not wrapped a second
        // time.
        if (mContainer == container) {
            return;
        }
        mContainer = container;
        SurfaceView surfaceView = getSurfaceView(container.getContext());
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the reused surface is detached from its previous wrapper first.
        ViewParent parent = surfaceView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(surfaceView);
        }
        // No size is applied here; the surface is resized only when a later notify call reaches
        // resizeVideoView.
        mVideoContainer = new FrameLayout(container.getContext());
        mVideoContainer.addView(surfaceView);
        container.addView(mVideoContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
