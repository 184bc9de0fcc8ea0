/*
 * Plain holder that the sign-in services fill and pass through AuthListener. The constructor sets
 * only id, token and birthday, so email and photoUrl stay null unless someone assigns them
 * afterwards.
 */
package com.platform.usercenter.tripartite.login.stragety.bean;

/**
 * A third-party account a sign-in service vouched for: its id there, the access token it gave, and
 * the birthday, email and photo it shared (null when it shared none).
 */
public class AuthorizedBean {
    public String id;
    public String accessToken;
    public String birthday;
    public String email;
    public String photoUrl;

    public AuthorizedBean(String id, String accessToken, String birthday) {
        this.id = id;
        this.accessToken = accessToken;
        this.birthday = birthday;
    }
}
