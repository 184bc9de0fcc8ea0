/*
 * Holds one product card's data as plain fields, read and written through accessors with no logic
 * between them. A carousel cell nests further ProductInfosBean objects in productInfosBean, so the
 * type forms a tree of any depth. clone makes a shallow copy: lists and nested beans stay shared,
 * so a copy that must change its lists needs new ones. Object fields are null until set, and
 * primitives start at 0 or false.
 */
package com.heytap.store.db.entity.bean;

import java.util.List;

/** One product of a module: titles, prices (as numbers and as shown), picture, link, labels; a carousel cell keeps its grouped products. */
public class ProductInfosBean implements Cloneable {
    private Long id;
    private Long skuId;
    private String title;
    private String secondTitle;
    private String thirdTitle;
    /**
     * The numeric price and its display string are separate fields. Setting one never updates the
     * other, so a caller changing a price must set both to keep them in step.
     */
    private Double price;
    private Double originalPrice;
    private String priceStr;
    private String originalPriceStr;
    /**
     * A string like the display prices, separate from price and originalPrice; nothing here ties
     * it to them.
     */
    private String marketPrice;
    private String url;
    private String link;
    private Integer seq;
    /**
     * A Boolean, so it has three states: true, false and unset (null). Unboxing it without a null
     * check throws.
     */
    private Boolean isLogin;
    private Integer type;
    /**
     * latticeIndex, configKeyLattice and homeCubePosition are nullable and carry no meaning inside
     * this class; they are held as given.
     */
    private Long latticeIndex;
    private Integer configKeyLattice;
    private Integer homeCubePosition;
    /**
     * Stored by reference; getLabels returns the same list.
     */
    private List<ProductLabelsBean> labels;
    /**
     * The child cards of a carousel cell, and each child may hold its own children. clone copies
     * only this reference, so both copies see the same children.
     */
    private List<ProductInfosBean> productInfosBean;
    private String nameLabel;
    /**
     * Primitives, so an unset label size reads as 0 rather than null.
     */
    private int nameLabelWidth;
    private int nameLabelHeight;
    private List<ActivityInfoBean> activityList;
    /**
     * Prefix and suffix are stored apart from priceStr; this class never joins them.
     */
    private String pricePrefix;
    private String priceSuffix;
    private String heytapInfos;
    /**
     * Stored by reference and may be null; nothing here copies it.
     */
    private List<String> extendList;
    /**
     * These identifiers are kept as strings exactly as set. This class never reads or parses them,
     * weight included.
     */
    private String sceneId;
    /**
     * Defaults to false, so a card shows no discount row unless a caller sets it.
     */
    private boolean needDiscountLayout;
    private String expId;
    private String strategyId;
    private String retrieveId;
    private String logId;
    private String weight;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public String getThirdTitle() {
        return thirdTitle;
    }

    public void setThirdTitle(String thirdTitle) {
        this.thirdTitle = thirdTitle;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getOriginalPriceStr() {
        return originalPriceStr;
    }

    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getLatticeIndex() {
        return latticeIndex;
    }

    public void setLatticeIndex(Long latticeIndex) {
        this.latticeIndex = latticeIndex;
    }

    public Integer getConfigKeyLattice() {
        return configKeyLattice;
    }

    public void setConfigKeyLattice(Integer configKeyLattice) {
        this.configKeyLattice = configKeyLattice;
    }

    public Integer getHomeCubePosition() {
        return homeCubePosition;
    }

    public void setHomeCubePosition(Integer homeCubePosition) {
        this.homeCubePosition = homeCubePosition;
    }

    public List<ProductLabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<ProductLabelsBean> labels) {
        this.labels = labels;
    }

    public List<ProductInfosBean> getProductInfosBean() {
        return productInfosBean;
    }

    public void setProductInfosBean(List<ProductInfosBean> productInfosBean) {
        this.productInfosBean = productInfosBean;
    }

    public String getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(String nameLabel) {
        this.nameLabel = nameLabel;
    }

    public int getNameLabelWidth() {
        return nameLabelWidth;
    }

    public void setNameLabelWidth(int nameLabelWidth) {
        this.nameLabelWidth = nameLabelWidth;
    }

    public int getNameLabelHeight() {
        return nameLabelHeight;
    }

    public void setNameLabelHeight(int nameLabelHeight) {
        this.nameLabelHeight = nameLabelHeight;
    }

    public List<ActivityInfoBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityInfoBean> activityList) {
        this.activityList = activityList;
    }

    public String getPricePrefix() {
        return pricePrefix;
    }

    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public String getHeytapInfos() {
        return heytapInfos;
    }

    public void setHeytapInfos(String heytapInfos) {
        this.heytapInfos = heytapInfos;
    }

    public List<String> getExtendList() {
        return extendList;
    }

    public void setExtendList(List<String> extendList) {
        this.extendList = extendList;
    }
    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getExpId() {
        return expId;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getRetrieveId() {
        return retrieveId;
    }

    public void setRetrieveId(String retrieveId) {
        this.retrieveId = retrieveId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    /** Whether the card shows the activity (discount) labels row. */
    public boolean getNeedDiscountLayout() {
        return needDiscountLayout;
    }

    public void setNeedDiscountLayout(boolean needDiscountLayout) {
        this.needDiscountLayout = needDiscountLayout;
    }

    /** A shallow copy (the lists are shared). */
    @Override
    public ProductInfosBean clone() {
        // Object.clone copies every field value, so the copy's lists and nested beans are the same
        // objects as the original's. The covariant return type spares callers a cast.
        try {
            return (ProductInfosBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here. Wrapping the
            // exception in AssertionError keeps the checked exception out of the signature.
            throw new AssertionError(e);
        }
    }
}
