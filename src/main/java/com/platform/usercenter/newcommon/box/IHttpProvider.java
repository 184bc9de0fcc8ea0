package com.platform.usercenter.newcommon.box;

/**
 * 实现该接口提供访问服务器的地址及进行对请求数据进行加密
 */
public interface IHttpProvider {

    /**
     * <p>获取访问的服务器地址</p>
     */
    public String getServerUrl();

    /**
     * <p>对请求数据进行加密</p>
     */
    public byte[] getEncryptParams(String jsonString);

}
