/*
 * Signed payload for a monitor upload: the constructor stores the list, stamps the current time in
 * milliseconds, then signs the serialized object.
 */
package com.platform.usercenter.statistic.monitor.bean;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

import java.util.List;

@Keep
public class StatUploadMonitorEventParam {

    @SignField
    public String sign;
    public List<UploadStatisticReportBean> data;
    public long timestamp;

    public StatUploadMonitorEventParam(List<UploadStatisticReportBean> bean) {
        this.data = bean;
        this.timestamp = System.currentTimeMillis();
        // Runs last so the signature covers data and timestamp already set; any new field must be
        // assigned before this line to be included.
        sign = SignUtils.sign(ParamSerializer.serialize(this));
    }
}
