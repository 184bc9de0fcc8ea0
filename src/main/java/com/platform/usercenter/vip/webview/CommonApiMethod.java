/*
 * Method-name constants for web share calls. SHARE_TO names the generic share menu, and each of
 * the others names sharing directly to a single channel.
 */
package com.platform.usercenter.vip.webview;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface CommonApiMethod {
    //通用
    String SHARE_TO = "showShareMenu";

    //用于分享到指定渠道
    String SHARE_TO_SMS = "shareToSMS";
    String SHARE_TO_QQ = "shareToQQ";
    String SHARE_TO_Messenger = "shareToMessenger";
    String SHARE_TO_Facebook = "shareToFacebook";
    String SHARE_TO_Twitter = "shareToTwitter";
    String SHARE_TO_Wechat = "shareToWechat";
    String SHARE_TO_WhatsApp = "shareToWhatsApp";

}
