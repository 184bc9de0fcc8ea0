/*
 * Declares two POST calls that send a caller-built body to get a device recycle price, each
 * returning an Observable of DeviceRecycleBean.
 */
package com.heytap.store.http.api;

import com.heytap.http.ResponseFormat;
import com.heytap.store.entity.DeviceRecycleBean;

import f.a.Observable;

import i.RequestBody;

import retrofit2.a0.Body;
import retrofit2.a0.POST;

public interface DuihuanApiService {
    /**
     * The release call joins this constant with its path inside the annotation. This compiles only
     * because the concatenation is a constant expression.
     */
    String HOST_URL = "https://openapi.danghuan.com";//对外接口用这个地址
    //当换对外获取回收价格
    /***
     *{
     *  deviceSn:'序列号',
     *  deviceName:'名称',
     *  pn:'ABCD'
     * }
     * */
    @ResponseFormat("json")
    @POST("https://openapi.teststore.example/api/v1/huantai/recyclePrice")
    Observable<DeviceRecycleBean>
    getDeviceRecycle(@Body RequestBody body);

    //当换对外获取回收价格
    /***
     *{
     *  deviceSn:'序列号',
     *  deviceName:'名称',
     *  pn:'ABCD'
     * }
     * */
    @ResponseFormat("json")
    @POST(HOST_URL + "/api/v1/huantai/recyclePrice")
    Observable<DeviceRecycleBean>
    getReleaseDeviceRecycle(@Body RequestBody body);
}
