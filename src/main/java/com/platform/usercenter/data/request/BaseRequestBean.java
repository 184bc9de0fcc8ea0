/*
 * Base for new-style requests: each carries the app key and its creation time. sign serializes the
 * finished request, appends the secret key and stores the resulting signature. Subclasses must
 * call sign only after setting their own fields, since later changes are not reflected in the
 * signature.
 */
package com.platform.usercenter.data.request;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;

public abstract class BaseRequestBean<Request extends BaseRequestBean<Request>> {

    @SignField()
    private static final String APP_KEY = "YOUR_APP_KEY";
    @SignField()
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    @SignField()
    private static final String ADD = "&";


    private final String appKey = APP_KEY;

    private final long timestamp = System.currentTimeMillis();

    @SignField
    private String sign;

    protected BaseRequestBean() {
    }

    /**
     * Example: "a=1" becomes "a=1&key=" plus the secret, and "a=1&" gains no second separator.
     */
    private String signAddKey(String verify) {
        if (!TextUtils.isEmpty(verify)) {
            if (!verify.endsWith(ADD)) {
                verify += ADD;
            }
        }
        verify = verify + "key=" + APP_SECRET;
        return verify;
    }

    /**
     * 获取签名
     */
    public void sign(Request request) {
        String sortString = ParamSerializer.serialize(request);
        sortString = signAddKey(sortString);
        this.sign = SignUtils.sign(sortString);
    }
}
