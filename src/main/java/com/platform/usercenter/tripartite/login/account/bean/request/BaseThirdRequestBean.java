/*
 * Builds the shared signature for every request bean. Each subclass sets its fields and then calls
 * sign(this). That call serializes the bean with ParamSerializer, adds the secret key pair, and
 * stores the SignUtils result in sign.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;

@Keep
public abstract class BaseThirdRequestBean<Request extends
        BaseThirdRequestBean<Request>> {
    @SignField
    private static final String ADD = "&";
    @SignField
    private static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * Copies the static key into an instance field, which gives each serialized bean an appKey
     * value.
     */
    private final String appKey = APP_KEY;
    @SignField
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    /**
     * Captured once, when the object is built. A bean that is signed and sent later still carries
     * its construction time.
     */
    private final long timestamp = System.currentTimeMillis();
    /**
     * Stays null until sign() runs, so serialization inside sign() sees it unset.
     */
    @SignField
    private String sign;

    protected BaseThirdRequestBean() {
    }

    /**
     * Adds "&" only when the content is non-empty and does not already end with one. For example,
     * "a=1" becomes "a=1&key=" plus the secret, "a=1&" gets no second "&", and "" becomes "key="
     * plus the secret.
     */
    private String signAddKey(String signContent) {
        if (!TextUtils.isEmpty(signContent) && !signContent.endsWith(ADD)) {
            signContent += ADD;
        }
        signContent += "key=" + APP_SECRET;
        return signContent;
    }

    /**
     * Signs the bean passed in but stores the result on this instance, so subclasses pass
     * themselves.
     */
    public void sign(Request bean) {
        // Serialization happens before the key pair is added, so the secret never appears in the
        // bean's own fields.
        String content = ParamSerializer.serialize(bean);
        this.sign = SignUtils.sign(signAddKey(content));
    }
}
