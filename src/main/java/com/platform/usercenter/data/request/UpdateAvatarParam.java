/*
 * Avatar update request carrying the user token and the image as a base64 string, signed through
 * signOld.
 */
package com.platform.usercenter.data.request;

public class UpdateAvatarParam extends BaseOldRequestBean<UpdateAvatarParam> {

    private String userToken;
    private String base64Avatar;

    public UpdateAvatarParam(String userToken, String base64Avatar) {
        this.userToken = userToken;
        this.base64Avatar = base64Avatar;
        super.signOld(this);
    }
}
