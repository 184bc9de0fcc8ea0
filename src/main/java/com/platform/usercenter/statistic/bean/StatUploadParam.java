/*
 * Builds the signed body for a statistics upload by storing the list, stamping the current time in
 * milliseconds, and then signing the serialized object.
 */
package com.platform.usercenter.statistic.bean;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

import java.util.List;

@Keep
public class StatUploadParam {
    public List<UploadStatisticBean> data;
    public long timestamp;
    @SignField
    public String sign;

    public StatUploadParam(List<UploadStatisticBean> data) {
        this.data = data;

        timestamp = System.currentTimeMillis();
        // Signing comes last because serialize reads this object's data and timestamp, and
        // changing either field afterwards leaves sign stale.
        sign = SignUtils.sign(ParamSerializer.serialize(this));
    }
}
