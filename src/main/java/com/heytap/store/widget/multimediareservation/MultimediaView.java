/*
 * Shows one media item through a picture view and a video view inflated from a layout, and sizes
 * itself by an aspect ratio chosen from the item. setData stores the item, hands any video path to
 * the ReverseVideoView, picks the ratio, loads the picture, and either shows the video paused or
 * hides it. onMeasure runs the ratio through AspectRatioMeasure. Playback begins with rePlayVideo,
 * whose listener restarts the video from the start on error or completion. stopPlayVideo detaches
 * that listener and pauses.
 */
package com.heytap.store.widget.multimediareservation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.heytap.store.business.base.R;
import com.heytap.store.db.entity.bean.MediaInfoBean;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.ImageSizeUtil;

import h.e0.d.g_2;
import h.e0.d.n;

public final class MultimediaView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public static final int MEDIA_TYPE_PIC = 2;
    public static final int MEDIA_TYPE_VIDEO = 1;
    public static final int RATIO_16_9_FLAGE = 2;
    public static final int RATIO_4_3_FLAGE = 1;
    /**
     * Starts at 0, which AspectRatioMeasure ignores, so until setData the view measures like a
     * plain FrameLayout.
     */
    private float mAspectRatio;
    /**
     * Reused on every measure pass to carry the width and height specs into and out of
     * AspectRatioMeasure.
     */
    private final Spec mMeasureSpec;
    private MediaInfoBean mMediaInfo;
    private ImageView mMediaPic;
    private ReverseVideoView mMediaVideo;
    private VideoRePlayListener mRePlayListener;

    public interface VideoRePlayListener {
        void onRePlayBefore(MultimediaView multimediaView);
    }

    /**
     * Writes the listener field directly, with the same effect as setVideoRePlayListener.
     */
    public static final void access$setMRePlayListener$p(MultimediaView multimediaView, VideoRePlayListener videoRePlayListener) {
        multimediaView.mRePlayListener = videoRePlayListener;
    }

    public MultimediaView(Context context) {
        // Mask 6 sets both default bits, so attributes become null and defStyleAttr becomes -1.
        this(context, null, 0, 6, null);
    }

    public MultimediaView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults only defStyleAttr to -1.
        this(context, attributeSet, 0, 4, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    public MultimediaView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, g_2 marker) {
        // Bit 2 replaces the attributes with null and bit 4 replaces the style with -1.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : defStyleAttr);
    }

    public MultimediaView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mMeasureSpec = new Spec();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_multimedia, this, true);
        View findViewById = findViewById(R.id.media_pic);
        n.c(findViewById, "findViewById(R.id.media_pic)");
        this.mMediaPic = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.media_video);
        n.c(findViewById2, "findViewById(R.id.media_video)");
        this.mMediaVideo = (ReverseVideoView) findViewById2;
    }

    // Restarts the video after an error or when it has finished playing.
    private final VideoPlayerListener getVideoPlayListener() {
        return new VideoPlayerListener() {
            @Override
            public void onPlayEvent(int event) {
                if (event == ReverseVideoView.VIDEO_PLAY_ERR || event == ReverseVideoView.VIDEO_PLAY_COMPLETION) {
                    VideoRePlayListener listener = MultimediaView.this.mRePlayListener;
                    if (listener != null) {
                        listener.onRePlayBefore(MultimediaView.this);
                    }
                    // The replay listener is told before the restart, and playVideo attaches a
                    // fresh listener, so the video keeps looping until stopPlayVideo clears it.
                    MultimediaView.this.playVideo();
                }
            }
        };
    }

    private final void playVideo() {
        // 0 is VISIBLE.
        this.mMediaVideo.setVisibility(0);
        this.mMediaVideo.setVideoPlayerListener(getVideoPlayListener());
        this.mMediaVideo.playViewFromStart();
    }

    private final void setAspectRatio(float aspectRatio) {
        // Skipping an unchanged ratio avoids a needless relayout.
        if (aspectRatio == this.mAspectRatio) {
            return;
        }
        this.mAspectRatio = aspectRatio;
        requestLayout();
    }

    private final void setImage(String url) {
        GlideHolder.load(url).intoTarget(this.mMediaPic);
    }

    public final void clear() {
        this.mMediaVideo.clear();
    }

    public final boolean isVideoPlaying() {
        return this.mMediaVideo.isPlaying();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.mMeasureSpec.setWidth(widthMeasureSpec);
        this.mMeasureSpec.setHeight(heightMeasureSpec);
        AspectRatioMeasure.INSTANCE.updateMeasureSpec(this.mMeasureSpec, this.mAspectRatio, getLayoutParams(), getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        // Passes the possibly rewritten specs, so the derived dimension reaches the children as an
        // EXACTLY size.
        super.onMeasure(this.mMeasureSpec.getWidth(), this.mMeasureSpec.getHeight());
    }

    public final void rePlayVideo() {
        playVideo();
    }

    public final void setData(MediaInfoBean mediaInfoBean) {
        n.g(mediaInfoBean, "mediaInfo");
        this.mMediaInfo = mediaInfoBean;
        if (mediaInfoBean != null) {
            String video = mediaInfoBean.getVideo();
            // The video path is set only when present.
            if (video != null) {
                this.mMediaVideo.setVideoPath(video);
            }
        }
        // Null or empty video: the ratio comes from the picture's own size, for example 800 by 600
        // gives 1.3333334.
        if (TextUtils.isEmpty(mediaInfoBean.getVideo())) {
            float imageOriginalWight = (float) ImageSizeUtil.getImageOriginalWight(mediaInfoBean.getPic());
            float imageOriginalHeight = (float) ImageSizeUtil.getImageOriginalHeight(mediaInfoBean.getPic());
            if (imageOriginalWight > 0.0f && imageOriginalHeight > 0.0f) {
                setAspectRatio(imageOriginalWight / imageOriginalHeight);
            } else {
                // When either picture dimension is unknown (0 or below), it falls back to 4:3.
                setAspectRatio(1.3333334f);
            }
        } else {
            Integer ratio = mediaInfoBean.getRatio();
            // Ratio 1 (RATIO_4_3_FLAGE) gives 4:3; any other value, including null, gives 16:9.
            if (ratio != null && ratio.intValue() == 1) {
                setAspectRatio(1.3333334f);
            } else {
                setAspectRatio(1.7777778f);
            }
        }
        setImage(mediaInfoBean.getPic());
        Integer type = mediaInfoBean.getType();
        // Type 1 (MEDIA_TYPE_VIDEO) shows the video view but leaves it paused with no listener;
        // playback starts only on rePlayVideo.
        if (type != null && type.intValue() == 1) {
            this.mMediaVideo.setVisibility(0);
            stopPlayVideo();
            return;
        }
        // 8 is GONE, so non-video items show only the picture.
        this.mMediaVideo.setVisibility(8);
    }

    public final void setVideoRePlayListener(VideoRePlayListener videoRePlayListener) {
        this.mRePlayListener = videoRePlayListener;
    }

    public final void stopPlayVideo() {
        // With the listener removed, an error or completion event can no longer restart playback.
        this.mMediaVideo.setVideoPlayerListener(null);
        this.mMediaVideo.pause();
    }
}
