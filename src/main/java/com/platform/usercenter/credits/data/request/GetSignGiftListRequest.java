/*
 * Signed paged request: the caller passes the package plus page and size, the model comes from the
 * device, and token is set separately.
 */
package com.platform.usercenter.credits.data.request;

import android.os.Build;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.data.base.BaseCreditRequest;

@Keep
public class GetSignGiftListRequest extends BaseCreditRequest {

    public String appPackage;

    public String token;

    public int page;

    public int size;

    public String model;


    public GetSignGiftListRequest(String appPackage, int page, int size) {
        this.appPackage = appPackage;
        this.page = page;
        this.size = size;
        this.model = Build.MODEL;
    }
}
