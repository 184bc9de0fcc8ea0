/*
 * Base of request parameters: subclasses supply an op id, which selects the URL, and the object
 * serializes itself to JSON for the body.
 */
package com.platform.usercenter.support.network.proto;

import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.utils.GsonUtil;

/**
 * 服务器请求数据对象。
 */
public abstract class ServerParam {

    abstract protected int getOpID();

    /**
     * 请求参数序列化为JSON字符串
     *
     * @return 数据对象的JSON字符串
     */
    public String toJSONString() {
        return GsonUtil.toJson2(this);
    }

    public String getUrl() {
        // By default the URL comes from the reserve table; op id 66, for example, resolves to the
        // storeUrl entry.
        return ApiUrls.getReserveUrl(getOpID());
    }

}
