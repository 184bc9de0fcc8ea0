/*
 * Holds one icon entry as plain fields with matching accessors and no logic between them. Nothing
 * here checks or links the fields, so every object field is null until its setter runs.
 */
package com.heytap.store.db.entity.bean;

/** An icon entry (title, picture, link) as the store pages and the icon tables keep it. */
public class IconsDetailsBean {
    /**
     * Null until assigned.
     */
    private Long id;
    private String title;
    private String url;
    private String link;
    /**
     * Nullable; this class never sorts entries by it, so any ordering is left to whoever reads
     * seq.
     */
    private Integer seq;
    private String clickUrl;
    private String jsonUrl;
    private String jsonClickUrl;
    /**
     * A primitive, so an entry never given a value reads as false (no sign-in needed); its setter
     * is named setLogin, not setIsLogin.
     */
    private boolean isLogin;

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

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getJsonClickUrl() {
        return jsonClickUrl;
    }

    public void setJsonClickUrl(String jsonClickUrl) {
        this.jsonClickUrl = jsonClickUrl;
    }

    /** Whether the entry's link needs a signed-in user. */
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
