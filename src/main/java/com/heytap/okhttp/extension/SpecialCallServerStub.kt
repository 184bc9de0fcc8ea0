/*
 * Lets the heyCenter header interceptors edit outgoing headers and read incoming ones around
 * chain.c. Request editing runs only when RequestExtFunc.isEnableCustomizeHeader allows it, and
 * every rspHeaderInterceptors entry sees the response before it is returned.
 */
package com.heytap.okhttp.extension

import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.util.RequestExtFunc

import i.a0
import i.c0
import i.u

import java.io.IOException

/**
 * 可以改变请求、响应操作，可以添加或移除header
 *
 */
class SpecialCallServerStub(
    val heyCenter: HeyCenter?
) : u {
    companion object {
        const val TAG = "SpecialCallServerStub"
    }

    private val logger by lazy {
        heyCenter?.logger
    }

    @Throws(IOException::class)
    override fun intercept(chain: u.a): c0 {
        val org = chain.request()

        // 按请求头拦截器添加header，值为空时移除该header
        val request: a0 = if (RequestExtFunc.isEnableCustomizeHeader(org)) {
            heyCenter?.reqHeaderInterceptors?.let { interceptors ->
                val builder = org.h()
                // Interceptors run in list order on one builder, so a later one overrides or
                // removes a key an earlier one set; each is given org.k() as a string, from the
                // unedited request.
                interceptors.forEach { headerChain ->
                    headerChain.addRequestHeader(org.k().toString()).forEach { (key, value) ->
                        if (value.isEmpty()) {
                            builder.j(key)
                        } else {
                            builder.f(key, value)
                        }
                    }
                }
                builder.b()
            } ?: org
        } else org

        logger?.i(TAG, "request online : url:${request.a},\n ")

        logger?.i(TAG, "request online:host${request.a.n()} \n headers ${request.e()}")

        try {
            var res = chain.c(request)
            // Response interceptors get a lookup callback rather than a header map, so each reads
            // only the header names it asks for.
            heyCenter?.rspHeaderInterceptors?.forEach { headerChain ->
                headerChain.handleRspHeader(org.k().toString()) { headerName -> res.q(headerName) }
            }
            logger?.i(TAG, "response online : code:${res.c} ,url:${org.a}")
            logger?.i(
                TAG, "response online: host:${org.a.n()},headers:${res.v()}"
            )
            return res
        } catch (throwable: Throwable) {
            // The failure is only logged and then rethrown unchanged.
            logger?.d(TAG, "call server failed", throwable)
            throw throwable
        }
    }
}
