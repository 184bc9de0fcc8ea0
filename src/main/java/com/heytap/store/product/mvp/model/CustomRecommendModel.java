package com.heytap.store.product.mvp.model;

import com.heytap.http.HttpResultSubscriber;
import com.heytap.http.RetrofitManager;
import com.heytap.store.app.SDKInfoConfig;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.http.api.ServerApiService;
import com.heytap.store.protobuf.Products;

import f.a.h_2;
import f.a.p.b.a;

import h.e0.d.g_2;
import h.e0.d.n;

import java.util.List;

/**
 * Loads recommended products for a show area and maps the response into flat or grouped
 * ProductInfosBean lists for the subscriber.
 */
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

  public static final Companion Companion = new Companion((g_2)null);

  /**
   * Off by default; it is changed only through setEnabled.
   */
  private static boolean enabled = false;

  private static String homeArea = "homePage";

  private static String detailArea = "goodsDetail";

  /**
   * Uses the same show area as the detail page.
   */
  private static String forYouArea = "goodsDetail";

  /**
   * The personalized flag from SDKInfoConfig and both page numbers are sent as strings.
   */
  private final h_2<Products> requestRecommendProducts(String showArea, int pageIndex, int pageSize, String skuId) {
    h_2<Products> recommendProducts = RetrofitManager.getInstance().getApiService(ServerApiService.class).getRecommendProductsData(showArea, String.valueOf(SDKInfoConfig.getInstance().personalized), String.valueOf(pageIndex), String.valueOf(pageSize), skuId);
    n.c(recommendProducts, "RetrofitManager.getInsta…geSize.toString(), skuId)");
    return recommendProducts;
  }

  public final void getRecommendData(String showArea, int pageIndex, int pageSize, String skuId, HttpResultSubscriber<List<ProductInfosBean>> httpResultSubscriber) {
    n.g(showArea, "showArea");
    n.g(skuId, "skuId");
    n.g(httpResultSubscriber, "httpResultSubscriber");
    this.requestRecommendProducts(showArea, pageIndex, pageSize, skuId).m(CustomRecommendModel$getRecommendData$1.INSTANCE).v(f.a.v.a.b()).n(a.a()).a(httpResultSubscriber);
  }

  public final void getRecommendForYouData(String skuId, HttpResultSubscriber<List<List<ProductInfosBean>>> httpResultSubscriber) {
    n.g(skuId, "skuId");
    n.g(httpResultSubscriber, "httpResultSubscriber");
    // Always asks for page 1 with 30 items, so with the grouping into sixes this yields at most
    // five groups.
    this.requestRecommendProducts(CustomRecommendModel.forYouArea, 1, 30, skuId).m(CustomRecommendModel$getRecommendForYouData$1.INSTANCE).v(f.a.v.a.b()).n(a.a()).a(httpResultSubscriber);
  }

  static {
    homeArea = "homePage";
    detailArea = "goodsDetail";
    forYouArea = "goodsDetail";
  }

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

    public Companion(g_2 marker) {
      this();
    }
  }
}
