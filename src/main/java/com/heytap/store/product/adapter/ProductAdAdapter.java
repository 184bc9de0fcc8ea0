/*
 * Binds a product-detail ad row of four images. Each image is loaded from one info's url and, when
 * tapped, opens that info's link through DeepLinkInterpreter. convert casts each item to
 * ProductDetails and hands it to bindAdViews. A tap first runs the deep link against the adapter's
 * context as an Activity, then records an ad-click statistic through trackAdClick with the
 * zero-based slot index. Rows whose info count is not four are reset so recycled views keep no
 * earlier ads.
 */
package com.heytap.store.product.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.store.deeplink.DeepLinkInterpreter;
import com.heytap.store.product.R;
import com.heytap.store.protobuf.ProductDetailInfos;
import com.heytap.store.protobuf.ProductDetails;
import com.heytap.store.util.GlideHolder;
import com.heytap.store.util.exposure.ProductStatisticsUtils;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class ProductAdAdapter extends BaseQuickAdapter {

    public static final int adType1 = 1;
    public static final int adType2 = 2;
    public static final int adType3 = 3;
    public static final int adType4 = 4;

    /**
     * 空视图
     */
    public static final class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public static final class AdHolder1 extends BaseViewHolder {
        public AdHolder1(View itemView) {
            super(itemView);
        }
    }

    public static final class AdHolder2 extends BaseViewHolder {
        public AdHolder2(View itemView) {
            super(itemView);
        }
    }

    public static final class AdHolder3 extends BaseViewHolder {
        public AdHolder3(View itemView) {
            super(itemView);
        }
    }

    public static final class AdHolder4 extends BaseViewHolder {
        public AdHolder4(View itemView) {
            super(itemView);
        }
    }


    /**
     * Every row inflates product_param_ad_stytle4, so that layout must contain iv_ad1 to iv_ad4
     * for getView to find the images.
     */
    public ProductAdAdapter() {
        super(R.layout.product_param_ad_stytle4);

    }


    /**
     * The public Companion constructor takes a kotlin DefaultConstructorMarker, ignores it and
     * delegates to the private constructor.
     */
    public static final Companion companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Items must be ProductDetails; any other item type fails the cast.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {

        bindAdViews(helper, (ProductDetails) item);

    }

    /**
     * Binds only when there are exactly four infos. Any other count clears the images and click
     * handlers of the row.
     */
    protected void bindAdViews(BaseViewHolder holder, ProductDetails data) {

        List<ProductDetailInfos> infosList = data.infos;
        if (infosList != null && infosList.size() == 4) {

            ImageView adView1 = (ImageView) holder.getView(R.id.iv_ad1);
            ImageView adView2 = (ImageView) holder.getView(R.id.iv_ad2);
            ImageView adView3 = (ImageView) holder.getView(R.id.iv_ad3);
            ImageView adView4 = (ImageView) holder.getView(R.id.iv_ad4);

            // Each slot reads its info by index. A null info passes a null url to GlideHolder.
            ProductDetailInfos info1 = data.infos != null ? data.infos.get(0) : null;
            GlideHolder.load(info1 != null ? info1.url : null).intoTarget(adView1);
            ProductDetailInfos info2 = data.infos != null ? data.infos.get(1) : null;
            GlideHolder.load(info2 != null ? info2.url : null).intoTarget(adView2);
            ProductDetailInfos info3 = data.infos != null ? data.infos.get(2) : null;
            GlideHolder.load(info3 != null ? info3.url : null).intoTarget(adView3);
            ProductDetailInfos info4 = data.infos != null ? data.infos.get(3) : null;
            GlideHolder.load(info4 != null ? info4.url : null).intoTarget(adView4);

            if (data.infos != null) {
                data.infos.get(0);
            }

            // Each handler reads data.infos again at tap time, so it follows the list the
            // ProductDetails holds when tapped. mContext must be an Activity or the cast fails.
            // The deep link runs before the statistic is recorded.
            adView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductDetailInfos info = data.infos != null ? data.infos.get(0) : null;
                    new DeepLinkInterpreter(info != null ? info.link : null).operate((Activity) mContext, null);
                    trackAdClick(0, data.infos == null ? null : data.infos.get(0));
                }
            });
            adView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductDetailInfos info = data.infos != null ? data.infos.get(1) : null;
                    new DeepLinkInterpreter(info != null ? info.link : null).operate((Activity) mContext, null);
                    trackAdClick(1, data.infos == null ? null : data.infos.get(1));
                }
            });
            adView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductDetailInfos info = data.infos != null ? data.infos.get(2) : null;
                    new DeepLinkInterpreter(info != null ? info.link : null).operate((Activity) mContext, null);
                    trackAdClick(2, data.infos == null ? null : data.infos.get(2));
                }
            });
            adView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ProductDetailInfos info = data.infos != null ? data.infos.get(3) : null;
                    new DeepLinkInterpreter(info != null ? info.link : null).operate((Activity) mContext, null);
                    trackAdClick(3, data.infos == null ? null : data.infos.get(3));
                }
            });
        } else {
            // Both the image and the listener are cleared because the holder may come back from a
            // row that showed four ads. Otherwise stale images would stay visible and still open
            // their old links.
            int[] adIds = {R.id.iv_ad1, R.id.iv_ad2, R.id.iv_ad3, R.id.iv_ad4};
            for (int id : adIds) {
                ImageView adView = (ImageView) holder.getView(id);
                adView.setImageDrawable(null);
                adView.setOnClickListener(null);
            }
        }


    }


    /**
     * Builds one ad-click record with the module name, a fixed tool id, the zero-based slot as
     * text, the info title or empty text, and the current product id from ProductStatisticsUtils,
     * then submits it. For example, tapping the third image sends adPosition "2".
     */
    private final void trackAdClick(int adPosition, ProductDetailInfos info) {
        SensorsBean exposureBean = new SensorsBean();
        exposureBean.setValue("module", "商详-图文广告");
        exposureBean.setValue("toolid", "00000");
        exposureBean.setValue("adPosition", String.valueOf(adPosition));
        exposureBean.setValue("adName", info != null && info.title != null ? info.title : "");
        exposureBean.setValue("attach", ProductStatisticsUtils.Companion.getInstance().getProduct_ID());
        StatisticsUtil.storeAppAdClick(exposureBean);
    }
}
