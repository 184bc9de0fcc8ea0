/*
 * Wraps each OkHttp call in a trace segment when TraceUtils builds one from the request's method
 * name and the app trace's sampling ratio. Without a segment, the request passes through
 * unchanged. With one, it may add trace headers, proceeds, then records the server IP, end time
 * and status, or an error on failure. The failure is rethrown, and in every outcome the segment is
 * logged and handed to appTrace for upload.
 */
package com.heytap.okhttp.trace

import com.heytap.common.Logger
import com.heytap.common.bean.RequestAttachInfo
import com.heytap.common.util.timeMillis
import com.heytap.okhttp.extension.util.RequestExtFunc
import com.heytap.trace.IAppTrace
import com.heytap.trace.TraceUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AppTraceInterceptor constructor(val logger: Logger?, val appTrace: IAppTrace? = null) : Interceptor {
    companion object {

        const val HEADER_HOST = "Host"

        const val TAG = "AppTrace"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val newRequestBuilder = originRequest.newBuilder()
        val methodName = TraceUtils.getMethodName(originRequest.url.toString(), originRequest.method(), originRequest.header(HEADER_HOST))
        // A null result means no tracing for this call, and control takes the plain branch at the
        // end.
        val traceSegment = TraceUtils.buildTraceSegment(methodName, appTrace?.samplingRatio)
        var response: Response? = null
        if (traceSegment != null) {
            try {
                // Trace headers are added only when the request permits custom headers; a null
                // traceId or level is sent as an empty string.
                if (RequestExtFunc.isEnableCustomizeHeader(originRequest)) {
                    newRequestBuilder.header("traceId", traceSegment.traceId ?: "")
                            .header("level", traceSegment.level ?: "")
                }
                response = chain.proceed(newRequestBuilder.build())
                // The target IP is read from the RequestAttachInfo tag on the original request; a
                // missing tag leaves serverIp empty.
                val requestAttachInfo = originRequest.tag(RequestAttachInfo::class.java) as? RequestAttachInfo
                traceSegment.serverIp = requestAttachInfo?.targetIp() ?: ""
                traceSegment.endTime = timeMillis()
                traceSegment.status = response.code.toString()
                return response
            } catch (e: IOException) {
                traceSegment.endTime = timeMillis()
                traceSegment.status = "error"
                traceSegment.errorMsg = e.toString()
                throw e
            } catch (e: RuntimeException) {
                traceSegment.endTime = timeMillis()
                traceSegment.status = "error"
                traceSegment.errorMsg = e.toString()
                throw e
            } finally {
                logger?.d(TAG, "upload com.heytap.trace-> $traceSegment")
                // Upload errors are logged and swallowed so they cannot replace the returned
                // response or the exception being rethrown.
                try {
                    appTrace?.uploadTrace(traceSegment)
                } catch (e: Throwable) {
                    logger?.d(TAG, "upload error ", e)
                }
            }
        } else {
            // The untraced path still sends a rebuilt copy of the request, with no trace headers.
            return chain.proceed(newRequestBuilder.build())
        }
    }
}
