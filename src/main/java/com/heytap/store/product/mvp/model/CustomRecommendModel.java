/*
 * Fetches recommended products from ServerApiService and delivers them to an HttpResultSubscriber
 * on the Android main thread. requestRecommendProducts builds the Retrofit call. getRecommendData
 * maps the response to a flat list for any area and page. getRecommendForYouData asks forYouArea
 * for page 1 of size 30 and groups the results into groups of six. The area names and the enabled
 * flag are static fields shared by every instance, reached through static accessors or the
 * Companion.
 */
package com.heytap.store.product.mvp.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.app.SDKInfoConfig;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.http.api.ServerApiService;
import com.heytap.store.protobuf.Products;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CustomRecommendModel {
  public static final boolean isEnabled() {
    return CustomRecommendModel.enabled;
  }

  public static final void setEnabled(boolean enabled) {
    CustomRecommendModel.enabled = enabled;
  }

  public static final String getHomeArea() {
    return CustomRecommendModel.homeArea;
  }

  public static final String getDetailArea() {
    return CustomRecommendModel.detailArea;
  }

  public static final String getForYouArea() {
    return CustomRecommendModel.forYouArea;
  }

  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  /**
   * Read and written only through isEnabled and setEnabled; the request methods here do not check
   * it.
   */
  private static boolean enabled = false;

  private static String homeArea = "homePage";

  private static String detailArea = "goodsDetail";

  /**
   * Holds the same value as detailArea, so the for-you request and a detail-area request name the
   * same area to the server.
   */
  private static String forYouArea = "goodsDetail";

  private final Observable<Products> requestRecommendProducts(String showArea, int pageIndex, int pageSize, String skuId) {
    // Every parameter is sent as a string, so page 2 and size 10 become "2" and "10". This
    // includes the personalized setting, which is read from SDKInfoConfig each time a request is
    // built.
    Observable<Products> recommendProducts = RetrofitManager.getInstance().getApiService(ServerApiService.class).getRecommendProductsData(showArea, String.valueOf(SDKInfoConfig.getInstance().personalized), String.valueOf(pageIndex), String.valueOf(pageSize), skuId);
    Intrinsics.checkExpressionValueIsNotNull(recommendProducts, "RetrofitManager.getInsta…geSize.toString(), skuId)");
    return recommendProducts;
  }

  public final void getRecommendData(String showArea, int pageIndex, int pageSize, String skuId, HttpResultSubscriber<List<ProductInfosBean>> httpResultSubscriber) {
    Intrinsics.checkParameterIsNotNull(showArea, "showArea");
    Intrinsics.checkParameterIsNotNull(skuId, "skuId");
    Intrinsics.checkParameterIsNotNull(httpResultSubscriber, "httpResultSubscriber");
    // The request and the mapping run on the io scheduler, and the subscriber's callbacks run on
    // the main thread. Subscribing here starts the request at once.
    this.requestRecommendProducts(showArea, pageIndex, pageSize, skuId).map(CustomRecommendModel$getRecommendData$1.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResultSubscriber);
  }

  public final void getRecommendForYouData(String skuId, HttpResultSubscriber<List<List<ProductInfosBean>>> httpResultSubscriber) {
    Intrinsics.checkParameterIsNotNull(skuId, "skuId");
    Intrinsics.checkParameterIsNotNull(httpResultSubscriber, "httpResultSubscriber");
    // Page and size are fixed at 1 and 30. The mapper then splits whatever infos come back into
    // groups of six.
    this.requestRecommendProducts(CustomRecommendModel.forYouArea, 1, 30, skuId).map(CustomRecommendModel$getRecommendForYouData$1.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(httpResultSubscriber);
  }

  static {
    // Runs at class load and sets the same three area names as the field initializers.
    homeArea = "homePage";
    detailArea = "goodsDetail";
    forYouArea = "goodsDetail";
  }

  /**
   * Each Companion method delegates to the matching static accessor, so both forms read and write
   * the same static fields.
   */
  public static final class Companion {
    private Companion() {
    }

    public final boolean isEnabled() {
      return CustomRecommendModel.isEnabled();
    }

    public final void setEnabled(boolean enabled) {
      CustomRecommendModel.setEnabled(enabled);
    }

    public final String getHomeArea() {
      return CustomRecommendModel.getHomeArea();
    }

    public final String getDetailArea() {
      return CustomRecommendModel.getDetailArea();
    }

    public final String getForYouArea() {
      return CustomRecommendModel.getForYouArea();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
