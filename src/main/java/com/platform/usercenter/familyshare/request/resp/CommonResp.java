/*
 * Gson fills this from each family-share reply: success marks the outcome, error carries the code
 * and message on failure, and data holds the payload.
 */
package com.platform.usercenter.familyshare.request.resp;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.familyshare.bean.CommonError;

@Keep
public class CommonResp<T> {
    
    public boolean success;
    
    public CommonError error;
    
    public T data;

    @Override
    public String toString() {
        return "CommonResp{" +
                "success=" + success +
                ", error=" + error +
                ", data=" + data +
                '}';
    }
}
