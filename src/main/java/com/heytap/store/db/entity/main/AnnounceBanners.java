/*
 * Keeps one announcement banner as a greenDAO row: its own key, the announceId it belongs to, an
 * image url and a link, a seq value, an isLogin flag, and beginAt and endAt times. Every column is
 * a boxed type, so any of them can be null.
 */
package com.heytap.store.db.entity.main;

/** greenDAO entity of table "ANNOUNCE_BANNERS" (see AnnounceBannersDao). */
public class AnnounceBanners {
    private Long id;
    private Long announceId;
    private String url;
    private String link;
    /**
     * Integer, so an absent value reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer seq;
    private Integer isLogin;
    /**
     * Held as a Long with no unit fixed by this class, and it may be null.
     */
    private Long beginAt;
    private Long endAt;

    public AnnounceBanners() {
    }

    /**
     * Sets only six fields, so beginAt and endAt stay null until their setters are called.
     */
    public AnnounceBanners(Long id, Long announceId, String url, String link, Integer seq, Integer isLogin) {
        this.id = id;
        this.announceId = announceId;
        this.url = url;
        this.link = link;
        this.seq = seq;
        this.isLogin = isLogin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAnnounceId() {
        return announceId;
    }

    public void setAnnounceId(Long announceId) {
        this.announceId = announceId;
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
