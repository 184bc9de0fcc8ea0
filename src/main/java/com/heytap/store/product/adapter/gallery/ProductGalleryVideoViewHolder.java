/*
 * Gallery holder that plays one video in a square as wide as the screen. bindData gives the video
 * view its urls, and the page drives playback through onPlayStatusChanged, which pauses, resumes
 * or stops the VideoPlayView and records in resumed whether this holder last resumed it. The
 * listener passed in is handed to the video view, and setPausePosition forwards a pause position
 * to it.
 */
package com.heytap.store.product.adapter.gallery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.listener.IProductVideoPlayListener;
import com.heytap.store.product.R;
import com.heytap.store.product.ui.FullVideoActivity;
import com.heytap.store.product.widget.VideoPlayView;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.LogUtil;

public final class ProductGalleryVideoViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final IProductVideoPlayListener listener;
    /**
     * Set true when this holder resumes a playing video and false when it pauses one; while true
     * it blocks a second resume.
     */
    private boolean resumed;
    private final VideoPlayView videoView;

    public ProductGalleryVideoViewHolder(Context context, IProductVideoPlayListener listener) {
        super(View.inflate(context, R.layout.product_gallery_video_view_gallery_holder, null));
        this.context = context;
        this.listener = listener;
        View videoViewFound = this.itemView.findViewById(R.id.video_view);
        this.videoView = (VideoPlayView) videoViewFound;
        this.videoView.setListener(this.listener);
        this.videoView.setControlType("ITEM_GALLERY");
        this.videoView.setPlayActivityClass(FullVideoActivity.class);
        this.videoView.getLayoutParams().width = DisplayUtil.getScreenWidth(ContextGetter.getContext());
        this.videoView.getLayoutParams().height = DisplayUtil.getScreenWidth(ContextGetter.getContext());
    }

    public final boolean isResumed() {
        return this.resumed;
    }

    public final void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    /**
     * Status 1 resumes, 2 pauses and 10003 stops; any other status does nothing. Resume and pause
     * act only when the view reports it is playing, and updateButton decides whether the play
     * button icon changes too.
     */
    public final void onPlayStatusChanged(int status, boolean updateButton) {
        if (status != 1) {
            if (status != 2) {
                if (status == 10003) {
                    this.videoView.stopPlay();
                }
            } else {
                if (this.videoView.isPlaying()) {
                    if (updateButton) {
                        this.videoView.changeVideoPlayBtnStatus(R.drawable.product_video_play_resume, true);
                    }
                    this.resumed = false;
                    this.videoView.pauseVideo();
                }
                // Logged whenever status is 2, even if nothing was paused.
                LogUtil.d("ProductGalleryVideoView", "videoPlayStatus: 暂停");
            }
        } else if (!this.resumed) {
            if (this.videoView.isPlaying()) {
                if (updateButton) {
                    this.videoView.changeVideoPlayBtnStatus(R.drawable.product_video_play_buffering, true);
                }
                this.resumed = true;
                this.videoView.resumeVideo();
            }
            // Logged for status 1 only when resumed was false.
            LogUtil.d("ProductGalleryVideoView", "videoPlayStatus: 恢复");
        }
    }

    public final void setPausePosition(int position) {
        this.videoView.setVideoPausePosition(position);
    }

    public final void bindData(ResourceForm resourceForm, int position, String shopWindowAdUrl) {
        String previewImage = "";
        // resourceForm must be non-null. The preview uses jsonUrl if non-empty, then previewImage,
        // else an empty string.
        if(!(resourceForm.jsonUrl == null || resourceForm.jsonUrl.length() == 0 ? true : false)) {
            previewImage = resourceForm.jsonUrl;
        }else if(!(resourceForm.previewImage == null || resourceForm.previewImage.length() == 0 ? true : false)) {
            previewImage = resourceForm.previewImage;
        }
        VideoPlayView videoPlayView = this.videoView;
        String videoUrl = resourceForm.url;
        videoPlayView.setVideoUrl(videoUrl);
        VideoPlayView videoPlayView2 = this.videoView;
        videoPlayView2.setPreImageUrl(previewImage);
        this.videoView.setShopWindowAdUrl(shopWindowAdUrl);
    }
}
