/*
 * Binds a video resource to a row that holds a VideoPlayView, and lets the owner pause that video
 * and later resume it. Companion.create inflates the row. bind passes the video URL and a preview
 * image URL to the player, then attaches exposure statistics keyed by the layout position.
 * pausePlayback and resumePlayback share the pausedByHolder flag, so resume only restarts a video
 * that pausePlayback itself stopped.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;
import com.heytap.store.product.ui.FullVideoActivity;
import com.heytap.store.product.widget.VideoPlayView;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.util.exposure.ProductStatisticsUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoHolder extends RecyclerView.ViewHolder {
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  private int displayType;
  private VideoPlayView videoPlayView;
  /**
   * True only between a pausePlayback call that actually paused a playing video and the next
   * resumePlayback call.
   */
  private boolean pausedByHolder;

  public ProductVideoHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    this.displayType = 4;
    View view = itemView.findViewById(R.id.video_view);
    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.video_view)");
    VideoPlayView playView = (VideoPlayView)view;
    this.videoPlayView = playView;
    this.videoPlayView.setPlayActivityClass(FullVideoActivity.class);
  }

  public final void bind(ResourceForm form) {
    // A null form leaves the player's URLs unchanged, but the exposure below is still attached.
    if (form != null) {
      // Preview image: jsonUrl first, then previewImage, else empty
      String previewUrl;
      CharSequence jsonUrl = form.jsonUrl;
      if (jsonUrl != null && jsonUrl.length() != 0) {
        previewUrl = form.jsonUrl;
      } else {
        // Reached when jsonUrl is null or empty; for example, an empty jsonUrl with a non-empty
        // previewImage yields previewImage.
        CharSequence previewImage = form.previewImage;
        if (previewImage != null && previewImage.length() != 0) {
          previewUrl = form.previewImage;
        } else {
          // This empty-string fallback keeps previewUrl non-null, so the check before
          // setPreImageUrl cannot fail.
          previewUrl = "";
        }
      }

      VideoPlayView playView = this.videoPlayView;
      String url = form.url;
      // A null form.url makes this check throw before the player is touched, so a video form must
      // carry a url.
      Intrinsics.checkExpressionValueIsNotNull(url, "data.url");
      playView.setVideoUrl(url);
      playView = this.videoPlayView;
      Intrinsics.checkExpressionValueIsNotNull(previewUrl, "previewImage");
      playView.setPreImageUrl(previewUrl);
    }

    String exposureName;
    // displayType starts at 4 here as well, which selects the first label.
    if (this.displayType == 4) {
      exposureName = "图文";
    } else {
      exposureName = "参数";
    }
    ProductStatisticsUtils statisticsUtils = ProductStatisticsUtils.Companion.getInstance();
    View itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    statisticsUtils.attachExposure(itemView, exposureName, String.valueOf(this.getLayoutPosition()));
  }

  public final void pausePlayback() {
    // Pauses only a video that is currently playing. A video that was already paused some other
    // way leaves the flag false.
    if (this.videoPlayView.isPlaying()) {
      this.videoPlayView.pauseVideo();
      this.pausedByHolder = true;
    }
  }

  public final void resumePlayback() {
    // If pausePlayback stopped a playing video, the flag is true and the video is resumed here. If
    // the video was paused before pausePlayback ran, the flag is false and the video stays paused.
    if (this.pausedByHolder && !this.videoPlayView.isPlaying()) {
      this.videoPlayView.resumeVideo();
    }
    // Cleared on every call, so a second resumePlayback without a new pause does nothing.
    this.pausedByHolder = false;
  }

  public static final class Companion {
    private Companion() {
    }

    public final ProductVideoHolder create(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // Inflates with attachToRoot false so the RecyclerView attaches the row, while the parent
      // still supplies the layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_gallery_video_view_holder, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return new ProductVideoHolder(view);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
