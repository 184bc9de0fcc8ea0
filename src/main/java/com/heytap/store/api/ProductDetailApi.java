package com.heytap.store.api;

import com.heytap.store.config.UrlConfig;
import com.heytap.store.protobuf.UserToken;

import io.reactivex.Observable;

import retrofit2.http.GET;

/** The store server's calls made from a product's pages. */
public interface ProductDetailApi {

    String HOST_URL = UrlConfig.ENV.serverApiHost;

    /** The signed-in user's token for the online customer service, with the chat's address. */
    @GET("/orders/v1/zhichi/getUserToken")
    Observable<UserToken> getOnLineServiceData();
}
