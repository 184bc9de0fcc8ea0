package com.heytap.store.search.service;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.Products;

import f.a.h_2;

import retrofit2.a0.f_2;
import retrofit2.a0.r;
import retrofit2.a0.s;

public interface SearchApi {
    /**
     * Host read once from UrlConfig.ENV when the interface is initialised; paths below are
     * relative to it.
     */
    public static final String apiHost = UrlConfig.ENV.serverApiHost;

    /**
     * 按 code 查询图标配置
     */
    @f_2("/configs/v1/icons/{code}")
    h_2<Icons> getIcons(@r("code") String code);

    /**
     * 按关键词分页搜索商品
     */
    @f_2("/goods/v1/info/search/keyword/{code}")
    h_2<Products> searchProducts(@r("code") String code, @s("keyword") String keyword,
                                 @s("currentPage") int currentPage, @s("pageSize") int pageSize);

    /**
     * 按 skuIds 分页查询 old-look 商品
     */
    @f_2("/goods/v1/info/search/old-look")
    h_2<Products> getOldLookProducts(@s("skuIds") String code, @s("currentPage") int currentPage,
                                     @s("pageSize") int pageSize);
}
