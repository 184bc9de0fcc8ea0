/*
 * Reports the outcome of each call for its host to HttpDns through markResponseResult. Responses
 * are judged by code in handleResponse, while connect failures and timeouts, thrown directly or as
 * the cause of e_2, are reported as failures before being rethrown. Nothing is reported without an
 * IDevice that says the network is connected, or without an HttpDns component.
 */
package com.heytap.okhttp.extension

import com.heytap.common.bean.RequestAttachInfo
import com.heytap.common.iinterface.HttpDns
import com.heytap.common.iinterface.IDevice
import com.heytap.common.util.default
import com.heytap.nearx.taphttp.core.HeyCenter

import i.a0
import i.c0
import i.g0.f.e_2
import i.u

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * 专用,建立连接时候需要的特殊处理,通知域名状态
 *
 */
class SpecialConnectionStub(
    val heyCenter: HeyCenter?,
) : u {

    private fun handleResponse(request: a0, response: c0) {
        val code = response.c
        // Only 399 and 501 to 504 count as failures; any other code, including 500 and 4xx codes
        // such as 404, is reported as success.
        val isSuccess = when (code) {
            /**
             * 业务异常
             */
            399 -> {
                false
            }
            501, 502, 503, 504 -> {
                false
            }
            else -> {
                true
            }
        }
        markResponse(request, "rsp code $code", isSuccess)
    }

    private fun markResponse(request: a0, msg: String, isSuccess: Boolean) {
        val device = heyCenter?.getComponent(IDevice::class.java)
        val info = request.j( RequestAttachInfo::class.java)
        val httpDns = heyCenter?.getComponent(HttpDns::class.java)
        // Reporting is skipped while offline, so failures seen without a network are not recorded.
        if (device == null || !device.isConnectNet() || httpDns == null) {
            return
        }
        val host = request.a.n()
        // info may be null here, in which case targetIp() yields null before default() is applied.
        httpDns.markResponseResult(
            host, request.a.B(), info?.targetIp().default(),
            isSuccess, msg
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: u.a): c0 {
        val request = chain.request()
        try {
            val rsp = chain.c(request)
            handleResponse(request, rsp)
            return rsp
        } catch (e: ConnectException) {
            markResponse(request, e.toString().default(), false)
            throw e
        } catch (e: SocketTimeoutException) {
            heyCenter?.logger?.v("SpecialConnectionStub", "will mark failed when SocketTimeoutException")
            markResponse(request, e.toString().default(), false)
            throw e
        } catch (e: e_2) {
            // Only an e_2 caused by a connect failure or timeout is marked; every exception is
            // rethrown unchanged, and other exception types pass through without a report.
            when (e.cause) {
                is ConnectException, is SocketTimeoutException -> {
                    markResponse(request, e.toString().default(), false)
                    throw e
                }
                else -> {
                    throw e
                }
            }
        }
    }
}
