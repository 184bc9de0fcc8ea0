/*
 * A lazily built singleton holding one OkHttpClient with 15-second connect, read and write
 * timeouts, so all requests through it share one connection pool.
 */
package com.heytap.nearx.track.internal.upload.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client of the track SDK's default network adapter.
 */
class OkHttpClientManager private constructor() {
    val okhttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    companion object {
        private val sharedInstance by lazy { OkHttpClientManager() }

        @JvmStatic
        fun getInstance(): OkHttpClientManager = sharedInstance
    }
}
