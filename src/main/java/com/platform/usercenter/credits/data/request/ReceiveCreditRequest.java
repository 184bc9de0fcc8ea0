/*
 * Signed request carrying task id, process token and provider result from the constructor, plus a
 * caller-set token and the package name.
 */
package com.platform.usercenter.credits.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;
import com.platform.usercenter.support.webview.ApkRegionInfo;

/**
 * 新的领取动作使用
 */
@Keep
public class ReceiveCreditRequest extends BaseCreditRequest {


    public String token;
    public String processToken;

    public ReceiveCreditRequest(String taskId, String processToken, String providerResult) {
        this.taskId = taskId;
        this.processToken = processToken;
        this.providerResult = providerResult;
    }
    public String providerResult;
    public String taskId;
    /**
     * Field initializers run before the constructor body whatever their position, so this is set
     * even though it is declared below the constructor.
     */
    public String appPackage = ApkRegionInfo.getInstance().getPackageName();


}
