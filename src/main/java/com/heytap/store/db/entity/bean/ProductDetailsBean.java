/*
 * Holds one product module as plain fields: display text, links, timing, flags and the list of its
 * products, each a ProductInfosBean. Nothing here checks or derives values. Lists and nested
 * objects are stored and returned by reference, so callers share them. Every object field is null
 * until set.
 */
package com.heytap.store.db.entity.bean;

import com.heytap.store.entity.DeviceRecycleBean;
import java.util.List;

/** A product module (a block of products with its title, type and links), from the protobuf details. */
public class ProductDetailsBean {
    /**
     * These four fields are public and also have accessors, so direct writes and the setters
     * change the same state.
     */
    public Long id;
    public String name;
    public String url;
    public String link;
    private String moreLink;
    private Integer type;
    private Integer seq;
    /**
     * getInfos returns this same list, so adding or removing through it changes the module itself.
     */
    private List<ProductInfosBean> infos;
    /**
     * Nothing here checks that beginAt comes before endAt; either may be null.
     */
    private Long beginAt;
    private Long endAt;
    /**
     * Integer, null until set; this class attaches no meaning to its values.
     */
    private Integer showName;
    private String moreText;
    /**
     * Integer flags, unlike the boolean in IconsDetailsBean, so callers must handle null as well
     * as the set values.
     */
    private Integer isLogin;
    private Integer moreIsLogin;
    private String jsonUrl;
    private String moduleCode;
    /**
     * Null for any module whose builder never set it.
     */
    private DeviceRecycleBean.Data recycleData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public List<ProductInfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<ProductInfosBean> infos) {
        this.infos = infos;
    }

    public Long getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(Long beginAt) {
        this.beginAt = beginAt;
    }

    public Long getEndAt() {
        return endAt;
    }

    public void setEndAt(Long endAt) {
        this.endAt = endAt;
    }

    public Integer getShowName() {
        return showName;
    }

    public void setShowName(Integer showName) {
        this.showName = showName;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public Integer getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getMoreIsLogin() {
        return moreIsLogin;
    }

    public void setMoreIsLogin(Integer moreIsLogin) {
        this.moreIsLogin = moreIsLogin;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /** The trade-in card's data, for a device-card module. */
    public DeviceRecycleBean.Data getRecycleData() {
        return recycleData;
    }

    public void setRecycleData(DeviceRecycleBean.Data recycleData) {
        this.recycleData = recycleData;
    }
}
