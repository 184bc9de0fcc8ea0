/*
 * A mutable bean with boxed fields for a banner's id, title, url, link, seq, isLogin, beginAt and
 * endAt; any field can be null until set.
 */
package com.heytap.store.db.entity;

/** A banner (picture, link, period) as the store pages and the banner tables keep it. */
public class BannerDetailsBean {
    private Long id;
    private String title;
    private String url;
    private String link;
    /**
     * seq, isLogin, beginAt and endAt are boxed, so reading one into an int or long throws
     * NullPointerException while it is unset; check for null first.
     */
    private Integer seq;
    private Integer isLogin;
    private Long beginAt;
    private Long endAt;

    /**
     * No equals or hashCode is defined, so two beans with the same id count as different objects
     * in sets and maps.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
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
}
