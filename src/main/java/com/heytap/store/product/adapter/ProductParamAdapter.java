/*
 * Shows a product's detail resources as a list, picking a plain image, a looping Lottie animation
 * or a video row from each ResourceForm's type and jsonUrl. getDefItemViewType decides the view
 * type, onCreateDefViewHolder builds the matching holder, and convert hands each item to bindData,
 * which fills the holder and attaches exposure tracking. Image and video holders are recorded in
 * viewHolders under their index in the data list, and getViewHolders exposes them; VideoHolder
 * offers pauseIfPlaying to pause a playing video. setPageType changes only the page name sent with
 * exposure events.
 */
package com.heytap.store.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.store.product.R;
import com.heytap.store.product.adapter.viewhodler.EmptyViewHolder;
import com.heytap.store.product.ui.FullVideoActivity;
import com.heytap.store.product.widget.VideoPlayView;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.exposure.ProductStatisticsUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProductParamAdapter extends BaseQuickAdapter {
    public static final Companion companion = new Companion();
    public static final String IMG_TYPE = "img";
    public static final String VIDEO_TYPE = "video";
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_LOTTIE = 3;
    public static final int TYPE_LOTTIE_IMG = -1;
    public static final int TYPE_VIDEO = 2;
    /**
     * Maps a data index to the last image or video holder bound for it, in insertion order;
     * entries are only added or overwritten here, never removed.
     */
    private Map<Integer,BaseViewHolder> viewHolders = new LinkedHashMap();
    /**
     * 4 reports exposure as "图文"; any other value reports "参数".
     */
    private int pageType = 4;
    public ProductParamAdapter() {
        // Rows are built by the overridden onCreateDefViewHolder, which inflates a layout per view
        // type; type 1 uses this same layout.
        super(R.layout.product_image_view_layout);
    }

    public final Map<Integer, BaseViewHolder> getViewHolders() {
        return viewHolders;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every data item must be a ResourceForm; the cast throws otherwise.
        bindData(helper, (ResourceForm) item);
    }

    @Override
    protected int getDefItemViewType(int position) {
        String type = ((ResourceForm) getData().get(position)).type;
        if (type != null) {
            // Each hash case is confirmed with equals, so only the exact strings "img" and "video"
            // pick a type; any other or null type falls to the superclass default.
            switch (type.hashCode()) {
                case 104387:
                    if (type.equals(IMG_TYPE)) {
                        // an image that carries a Lottie json url gets the Lottie view type
                        return !TextUtils.isEmpty(((ResourceForm) getData().get(position)).jsonUrl) ? TYPE_LOTTIE : 1;
                    }
                    break;
                case 112202875:
                    if (type.equals(VIDEO_TYPE)) {
                        return 2;
                    }
                    break;
            }
        }
        return super.getDefItemViewType(position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 3 is returned for images with a jsonUrl. Types -1 and any unknown value get a
        // bare empty View.
        switch (viewType) {
            case 1:
                View imageLayout = this.mLayoutInflater.inflate(R.layout.product_image_view_layout, parent, false);
                return new ImageHolder(imageLayout);
            case 2:
                View videoLayout = this.mLayoutInflater.inflate(R.layout.product_gallery_video_view_holder, parent, false);
                return new VideoHolder(videoLayout);
            case 3:
                View lottieLayout = this.mLayoutInflater.inflate(R.layout.product_lottie_img_layout, parent, false);
                return new LottieViewHolder(lottieLayout);
            default:
                Context context = parent.getContext();
                return new EmptyViewHolder(new View(context));
        }
    }

    public final void setViewHolders(Map<Integer, BaseViewHolder> map) {
        // Replaces the whole map, so holders recorded before the call stay only in the old map.
        this.viewHolders = map;
    }

    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    protected  void bindData(BaseViewHolder holder, ResourceForm data1) {
        // indexOf matches by equals and returns the first match, so two equal items share one key,
        // and an item not in the list is stored under -1.
        int indexOf = getData().indexOf(data1);
        if(holder instanceof ImageHolder) {
            ((ImageHolder) holder).loadImage(data1);
            viewHolders.put(indexOf,holder);
        } else if(holder instanceof VideoHolder) {
            ((VideoHolder) holder).bindVideo(data1);
            viewHolders.put(indexOf,holder);
        } else if (holder instanceof LottieViewHolder) {
            ((LottieViewHolder) holder).playLottie(data1);
        }

        // Exposure is attached for every holder type, including Lottie rows, which are not
        // recorded in viewHolders.
        String pageName = this.pageType == 4 ? "图文" : "参数";
        ProductStatisticsUtils statisticsUtils = ProductStatisticsUtils.Companion.getInstance();
        View view = holder.itemView;
        // The key is the holder's layout position, which can differ from the data index used for
        // viewHolders when rows sit before the data.
        statisticsUtils.attachExposure(view, pageName, String.valueOf(holder.getLayoutPosition()));
    }

    /**
     * Holder for type 3 rows; the Lottie view is looked up by id and may be null, so every call on
     * it below is null-checked.
     */
    public static final class LottieViewHolder extends BaseViewHolder {
        private LottieAnimationView lottieView;

        public LottieViewHolder(View view) {
            super(view);
            this.lottieView = (LottieAnimationView) view.findViewById(R.id.lottie_img);
        }

        /**
         * Loops forever from the item's jsonUrl. Any exception is caught and
         * only printed, so a bad url does not crash binding.
         */
        public final void playLottie(ResourceForm resourceForm) {
            try {
                LottieAnimationView lottieAnimationView = this.lottieView;
                if (lottieAnimationView != null) {
                    // The repeat count is set before the url is loaded and playback starts last,
                    // so the loop setting is in place when playing begins.
                    lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                }
                LottieAnimationView lottieAnimationView2 = this.lottieView;
                if (lottieAnimationView2 != null) {
                    // A null form passes a null url.
                    lottieAnimationView2.setAnimationFromUrl(resourceForm != null ? resourceForm.jsonUrl : null);
                }
                LottieAnimationView lottieAnimationView3 = this.lottieView;
                if (lottieAnimationView3 != null) {
                    lottieAnimationView3.enableMergePathsForKitKatAndAbove(true);
                }
                LottieAnimationView lottieAnimationView4 = this.lottieView;
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.playAnimation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for type 2 rows; the full-screen activity class is set once here, and bindVideo only
     * swaps urls, so one holder can be rebound to any video item.
     */
    public static final class VideoHolder extends BaseViewHolder {
        private final VideoPlayView videoView;

        public VideoHolder(View view) {
            super(view);
            View videoViewFound = this.itemView.findViewById(R.id.video_view);
            this.videoView = (VideoPlayView) videoViewFound;
            this.videoView.setPlayActivityClass(FullVideoActivity.class);
        }

        public final void bindVideo(ResourceForm resourceForm) {
            // The preview takes jsonUrl first, then previewImage, else an empty string; for
            // example jsonUrl "" and previewImage "p.jpg" give "p.jpg". With a null form nothing
            // is set, so the view keeps the urls it had.
            String previewImage = "";
            if (resourceForm != null) {
                if(!(resourceForm.jsonUrl == null || resourceForm.jsonUrl.length() == 0 ? true : false)) {
                    previewImage = resourceForm.jsonUrl;
                }else if(!(resourceForm.previewImage == null || resourceForm.previewImage.length() == 0)) {
                    previewImage = resourceForm.previewImage;
                }
                VideoPlayView videoPlayView = this.videoView;
                String videoUrl = resourceForm.url;
                videoPlayView.setVideoUrl(videoUrl);
                VideoPlayView videoPlayView2 = this.videoView;
                videoPlayView2.setPreImageUrl(previewImage);
            }
        }

        public final void pauseIfPlaying() {
            // Only a playing video is touched; the button is switched to the resume icon before
            // pausing.
            if (this.videoView.isPlaying()) {
                this.videoView.changeVideoPlayBtnStatus(R.drawable.product_video_play_resume, true);
                this.videoView.pauseVideo();
            }
        }

        public final void checkPlaying() {
            this.videoView.isPlaying();
        }
    }

    /**
     * Holder for type 1 rows, loading the form's url into the iv_param image.
     */
    public static final class ImageHolder extends BaseViewHolder {
        private ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.iv_param);
        }

        public final void loadImage(ResourceForm resourceForm) {
            // A null form passes a null url to GlideHolder.
            GlideHolder.load(resourceForm != null ? resourceForm.url : null).needReLayout(true).intoTarget(this.imageView);
        }
    }

    /**
     * The private constructor leaves the static companion field as the only instance; it declares
     * no members.
     */
    public static final class Companion {
        private Companion() {
        }

    }

}
