/*
 * Adapts the tracking library's network calls to OkHttp and turns each result back into a
 * TrackResponse. sendRequest checks the statistic switch, picks a host by environment, and builds
 * an HttpClient with a header interceptor, adding body logging in debug. A GET goes to the
 * request's own URL with its params appended. A POST goes to host plus REQUEST_PATH; for statistic
 * uploads the body is first rebuilt into a signed monitor payload. Response headers are copied
 * into a map and the body is read fully, and trackResponse wraps code, message, headers and bytes;
 * a missing response becomes a 400 "request fail".
 */
package com.platform.usercenter.statistic.monitor;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.heytap.nearx.track.INetworkAdapter;
import com.heytap.nearx.track.TrackRequest;
import com.heytap.nearx.track.TrackResponse;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.network.HttpClient;
import com.platform.usercenter.statistic.ServerUrlProvider;
import com.platform.usercenter.statistic.StatisticSwitch;
import com.platform.usercenter.statistic.monitor.bean.NearTrackStatMonitorBody;
import com.platform.usercenter.statistic.monitor.bean.StatUploadMonitorEventParam;
import com.platform.usercenter.statistic.monitor.bean.UploadStatisticReportBean;
import com.platform.usercenter.tools.collection.StatMapBuilder;
import com.platform.usercenter.tools.config.EnvConfig;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.common.log.Logger2;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@Keep
public class NearTrackNetworkMonitorAdapter implements INetworkAdapter {
    private static final String TAG = NearTrackNetworkMonitorAdapter.class.getSimpleName();
    /**
     * A POST whose TrackRequest URL contains this path has its JSON body parsed, filtered and
     * re-sent as a signed StatUploadMonitorEventParam instead of being forwarded unchanged.
     */
    private static final String STATISTIC_UPLOAD_FILTER_URL = "v2/stat/3012";
    /**
     * Every POST is sent to host plus this path, whatever URL the TrackRequest carries; that URL
     * only decides how the body is built.
     */
    private static final String REQUEST_PATH = "api/client/account/report";
    private static final String SERVER_URL = ServerUrlProvider.getServerUrl();
    private static final String RELEASE_SERVER_URL = ServerUrlProvider.getReleaseServerUrl();
    /**
     * Used for both kinds of POST body, the rebuilt upload payload and the pass-through string.
     */
    final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");
    /**
     * Status reported when the switch is off, when a non-upload POST has no body, or when the call
     * throws and no response exists.
     */
    public static final int HTTP_BAD_REQUEST = 400;
    /**
     * Only the POST branch takes this lock, around fetching the call factory; the GET branch does
     * not.
     */
    private static final Object S_LOCK = new Object();

    /**
     * Reads the whole body into memory, which consumes it. A null body or an IOException gives an
     * empty array, so the caller never receives null.
     */
    private byte[] getResponseContent(ResponseBody stream) {
        if (stream != null) {
            byte[] data = new byte[0];
            try {
                data = stream.bytes();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        }
        return new byte[0];
    }

    /**
     * Appends each param as key=value followed by "&" and then drops the last character; for
     * example "a/b?x=1" with {y=2} becomes "a/b?x=1&y=2".
     */
    private String processGetRequestUrl(TrackRequest request) {
        String url = request.getUrl();
        StringBuilder builder = new StringBuilder(url);
        Map<String, String> params = request.getParams();
        if (url.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }

        for (String key : params.keySet()) {
            builder.append(key)
                    .append("=")
                    .append(params.get(key))
                    .append("&");
        }
        // With no params this removes the "?" or "&" added above, so the URL comes back unchanged.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }


    /**
     * A null response yields code 400 with empty content and length 0. Otherwise the body bytes
     * are read here, eagerly, while the length provider calls body.contentLength() only when
     * asked, which OkHttp reports as -1 when unknown. Null or empty headers are replaced by a new
     * empty ArrayMap.
     */
    private TrackResponse trackResponse(TrackRequest request, Response resp, Map<String, String> headers) {
        boolean isHeadersEmpty = headers == null || headers.size() == 0;
        if (isHeadersEmpty) {
            headers = new ArrayMap<>();
        }
        if (resp == null) {
            return new TrackResponse(HTTP_BAD_REQUEST, "request fail", headers, () -> new byte[0], () -> 0L, request.getConfigs());
        }
        ResponseBody body = resp.body();
        Function0<Long> contentLengthProvider = () -> {
            if (body != null) {
                return body.contentLength();
            }
            return 0L;
        };

        byte[] bytes = getResponseContent(body);
        return new TrackResponse(resp.code(), resp.message(), headers, new ByteContentProvider(bytes), contentLengthProvider, request.getConfigs());
    }

    @Override
    public TrackResponse sendRequest(TrackRequest request) {
        //check open
        boolean statisticOpen = StatisticSwitch.isOpen();
        if (statisticOpen) {
            Logger2.debug(TAG, "checkSeerStatisticsOpen true,env=" + EnvConfig.getInstance().ENV());
        } else {
            Logger2.debug(TAG, "checkSeerStatisticsOpen false");
            // With statistics switched off no network call is made and the caller gets the 400
            // "request fail" response.
            return trackResponse(request, null, null);
        }
        Request.Builder builder = new Request.Builder();
        String result = request.getBody();
        // A non-zero environment uses SERVER_URL; environment 0 uses the release URL.
        String host = EnvConfig.getInstance().ENV() != 0 ? SERVER_URL : RELEASE_SERVER_URL;

        HttpClient httpClient;
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        // In debug the logging interceptor is added after the header interceptor at BODY level, so
        // full request and response bodies are logged.
        if (EnvConfig.getInstance().DEBUG()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            HttpClient.Builder additionBuilder = new HttpClient.Builder(host);
            additionBuilder.debug(EnvConfig.getInstance().DEBUG());
            additionBuilder.addInterceptors(headerInterceptor, loggingInterceptor);
            httpClient = additionBuilder.build();
        } else {
            HttpClient.Builder additionBuilder = new HttpClient.Builder(host);
            additionBuilder.addInterceptors(headerInterceptor);
            httpClient = additionBuilder.build();
        }
        String url = host + REQUEST_PATH;

        OkHttpClient callFactory;
        if ("GET".equals(request.getRequestMethod())) {
            callFactory = httpClient.client().callFactory();
            builder.url(processGetRequestUrl(request));
            builder.get();
            builder.build();
        } else {
            synchronized (S_LOCK) {
                callFactory = httpClient.callFactory();
            }
            RequestBody requestBody;
            // The body JSON is parsed into NearTrackStatMonitorBody, and toDataList keeps only
            // complete events; if none qualify, the signed payload carries an empty data list.
            boolean isstatisticsUpload = request.getUrl().contains(STATISTIC_UPLOAD_FILTER_URL);
            if (isstatisticsUpload) {
                Gson gson = new Gson();
                NearTrackStatMonitorBody nearTrackStatMonitorBody = gson.fromJson(result, NearTrackStatMonitorBody.class);
                List<UploadStatisticReportBean> objectList = NearTrackStatMonitorBody.toDataList(nearTrackStatMonitorBody.body);
                StatUploadMonitorEventParam uploadStatisticsData = new StatUploadMonitorEventParam(objectList);
                requestBody = RequestBody.create(mMediaType, JsonUtil.toJson(uploadStatisticsData));
            } else {
                // A non-upload POST with a null body returns the 400 response without sending
                // anything.
                if (result == null) {
                    return trackResponse(request, null, null);
                }
                requestBody = RequestBody.create(mMediaType, result);
            }

            builder.post(requestBody);
            builder.url(url);
        }
        // Any exception from building or executing the call is logged and leaves response null,
        // which trackResponse turns into the 400 result.
        Response response = null;
        try {
            Call mCall = callFactory.newCall(builder.build());
            response = mCall.execute();
            Logger2.info(TAG, "code:" + response.code() + "\tmessage:" + response.message());
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, e.getLocalizedMessage());
        }
        // Headers are copied one name-value pair at a time; when a name repeats, Map.put keeps
        // only the last value.
        Map<String, String> headers = StatMapBuilder.create();
        if (response != null) {
            Headers rspHeaders = response.headers();
            for (int i = 0; i < rspHeaders.size(); i++) {
                headers.put(rspHeaders.name(i), rspHeaders.value(i));
            }
        }

        return trackResponse(request, response, headers);
    }
}
