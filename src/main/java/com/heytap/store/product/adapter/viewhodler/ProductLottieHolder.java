/*
 * Binds one product-detail resource to a row that shows a Lottie animation. Companion.create
 * inflates the row layout and builds the holder. bind loads a looping animation from the form's
 * jsonUrl when one is present. It then always registers the row for exposure statistics, using a
 * label and the row's layout position. Failures while setting up the animation are caught, so the
 * exposure step still runs.
 */
package com.heytap.store.product.adapter.viewhodler;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.store.product.R;
import com.heytap.store.protobuf.productdetail.ResourceForm;
import com.heytap.store.util.LogUtil;
import com.heytap.store.util.exposure.ProductStatisticsUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLottieHolder extends RecyclerView.ViewHolder {
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  private int displayType;
  private LottieAnimationView lottieView;

  public ProductLottieHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    View view = itemView.findViewById(R.id.lottie_img);
    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.lottie_img)");
    this.lottieView = (LottieAnimationView)view;
    this.displayType = 4;
  }

  public final void bind(ResourceForm form) {
    LogUtil.d("ProductLottieHolder", "onBind LottieAnimationView: ");
    String jsonUrl = null;
    try {
      // Only a non-null form with a non-empty jsonUrl loads an animation. Otherwise the view is
      // left exactly as it was, and only the exposure is attached.
      if (!TextUtils.isEmpty(form != null ? form.jsonUrl : null)) {
        LottieAnimationView animationView = this.lottieView;
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        LottieAnimationView urlView = this.lottieView;
        if (form != null) {
          jsonUrl = form.jsonUrl;
        }
        urlView.setAnimationFromUrl(jsonUrl);
        this.lottieView.j(true);
        this.lottieView.q();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    String exposureName;
    // displayType starts at 4, which selects the first label; any other value selects the second.
    if (this.displayType == 4) {
      exposureName = "图文";
    } else {
      exposureName = "参数";
    }
    ProductStatisticsUtils statisticsUtils = ProductStatisticsUtils.Companion.getInstance();
    View itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    // Exposure is keyed by the layout position as text, so position 3 is reported as "3". The
    // value reflects where the row sits at the moment bind runs.
    statisticsUtils.attachExposure(itemView, exposureName, String.valueOf(this.getLayoutPosition()));
  }

  public static final class Companion {
    private Companion() {
    }

    public final ProductLottieHolder create(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // attachToRoot is false, so the RecyclerView adds the view itself, while the parent still
      // supplies the layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_lottie_img_layout, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return new ProductLottieHolder(view);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
