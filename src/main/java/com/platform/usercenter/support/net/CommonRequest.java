/*
 * Deprecated base for request bodies. It holds a sign value marked with FieldAnnotation and a
 * timestamp set to the creation time in milliseconds.
 */
package com.platform.usercenter.support.net;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;

@Deprecated
@Keep
public abstract class CommonRequest {

    @FieldAnnotation
    private String sign;

    private long timestamp = System.currentTimeMillis();


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
