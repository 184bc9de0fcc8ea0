/*
 * Mutable carrier that gathers the protobuf forms and plain values describing one product's sale
 * parameters, promotions, price range, titles, share link, time window and availability. Each
 * field is written only through its setter and read back unchanged. The class does no conversion
 * or validation of its own, so any rule linking fields, such as the minimum price not exceeding
 * the maximum, is left to the code that fills it. Apart from the boolean flag, every field is a
 * reference type that reads null until it is set.
 */
package com.heytap.store.product.mvp.model.bean;

import com.heytap.store.protobuf.productdetail.AdditionGoodsInfo;
import com.heytap.store.protobuf.productdetail.GoodsDetailForm;
import com.heytap.store.protobuf.productdetail.HeytapInfo;
import com.heytap.store.protobuf.productdetail.MarketingActivityForm;
import com.heytap.store.protobuf.productdetail.PriceTagForm;
import com.heytap.store.protobuf.productdetail.PromotionsForm;
import com.heytap.store.protobuf.productdetail.SellParamForm;
import com.heytap.store.protobuf.productdetail.VipServiceForm;

import java.util.List;

/**
 * 参数的bean类
 */
public final class GoodsParamBean {

    /**
     * Both lists are kept by reference as passed. Later changes to the caller's list show through
     * the getter, and a null list stays null rather than becoming empty.
     */
    private List<SellParamForm> sellParams;
    private List<AdditionGoodsInfo> additionGoodsInfos;
    private VipServiceForm vipService;
    private PriceTagForm priceTag;
    private PromotionsForm promotions;
    private MarketingActivityForm marketingActivity;
    private HeytapInfo heytapInfo;
    /**
     * Boxed Double, so an unset price reads as null rather than 0, and unboxing it without a check
     * throws NullPointerException. Together with maxPrice it forms a range whose order the setters
     * never check.
     */
    private Double minPrice;
    private Double maxPrice;
    private String title;
    private String subtitle;
    private String shareUrl;
    /**
     * Boxed Longs that stay null until set. This class does not fix their unit and does not check
     * that the start comes before the end.
     */
    private Long startTime;
    private Long endTime;
    /**
     * The same form type that GoodsDetailBean wraps. This bean keeps its own reference, which is
     * set separately.
     */
    private GoodsDetailForm detailForm;
    /**
     * Primitive boolean, so a bean whose setAvailable was never called reports false, while the
     * boxed fields report null.
     */
    private boolean available;

    public final List<SellParamForm> getSellParams() {
        return sellParams;
    }

    public final List<AdditionGoodsInfo> getAdditionGoodsInfos() {
        return additionGoodsInfos;
    }

    public final VipServiceForm getVipService() {
        return vipService;
    }

    public final PriceTagForm getPriceTag() {
        return priceTag;
    }

    public final PromotionsForm getPromotions() {
        return promotions;
    }

    public final MarketingActivityForm getMarketingActivity() {
        return marketingActivity;
    }

    public final HeytapInfo getHeytapInfo() {
        return heytapInfo;
    }

    public final Double getMinPrice() {
        return minPrice;
    }

    public final Double getMaxPrice() {
        return maxPrice;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final Long getStartTime() {
        return startTime;
    }

    public final Long getEndTime() {
        return endTime;
    }

    public final GoodsDetailForm getDetailForm() {
        return detailForm;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final void setSellParams(List<SellParamForm> sellParams) {
        this.sellParams = sellParams;
    }

    public final void setAdditionGoodsInfos(List<AdditionGoodsInfo> additionGoodsInfos) {
        this.additionGoodsInfos = additionGoodsInfos;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final void setVipService(VipServiceForm vipService) {
        this.vipService = vipService;
    }

    public final void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setPriceTag(PriceTagForm priceTag) {
        this.priceTag = priceTag;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setPromotions(PromotionsForm promotions) {
        this.promotions = promotions;
    }

    public final void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public final void setMarketingActivity(MarketingActivityForm marketingActivity) {
        this.marketingActivity = marketingActivity;
    }

    public final void setHeytapInfo(HeytapInfo heytapInfo) {
        this.heytapInfo = heytapInfo;
    }

    public final void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public final void setDetailForm(GoodsDetailForm detailForm) {
        this.detailForm = detailForm;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }
}
