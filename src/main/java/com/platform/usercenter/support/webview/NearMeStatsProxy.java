/*
 * Statistics backend built on NoopStatistics with StatisticsManager's instance. Status, events and
 * uploads go to NearMeStatistics. onEventWithCallback turns the credit server's sign-info reply
 * into string results for StatsCallback. Each reply ends in exactly one onSuccess or onFailure
 * call.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

import com.google.gson.Gson;
import com.heytap.statistics.NearMeStatistics;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.GetSignInfoProtocol;

/**
 * The app's statistics backend: events go to the statistics SDK, and the event with a callback asks the
 * credit server for the account's sign-in summary. The red-dot day and openUrl stay NoopStatistics'.
 */
public class NearMeStatsProxy extends NoopStatistics {

    public NearMeStatsProxy() {
        super(StatisticsManager.getInstance());
    }

    /** 1 while the SDK's statistics switch is on, else 0. */
    @Override
    public int getStatus(Context context) {
        return NearMeStatistics.isSwitchOn(context) ? 1 : 0;
    }

    @Override
    public void onEvent(Context ctx, String contentId, String nickName) {
        NearMeStatistics.onEvent(ctx, contentId, nickName);
    }

    /**
     * Sends the sign-info request for the token, app package and imei; the callback gets "200" and the
     * result's JSON, or the error code and message.
     */
    @Override
    public void onEventWithCallback(Context ctx, String token, String appPackage, String imei, final StatsCallback callback) {
        new GetSignInfoProtocol().sendRequestByJson(hashCode(), new GetSignInfoProtocol.GetSignInfoParam(token, appPackage, imei),
                new ResponseCallback<CreditCommonResponse<GetSignInfoProtocol.GetSignInfoResult>>() {
                    @Override
                    public void onSuccess(CreditCommonResponse<GetSignInfoProtocol.GetSignInfoResult> response) {
                        if (response == null) {
                            // A null response is handled as error 3, so the callback gets failure
                            // "3" with a null message.
                            onError(3);
                        } else if (response.isSuccess()) {
                            // The data is serialized with Gson; null data gives the text "null".
                            callback.onSuccess("200", new Gson().toJson(response.data));
                        } else {
                            // The server's own code and message are passed on as the failure.
                            callback.onFailure(String.valueOf(response.getCode()), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        // Errors reported here carry no message.
                        callback.onFailure(String.valueOf(errorCode), null);
                    }
                });
    }

    /** Sends what the SDK has stored. */
    @Override
    public void report(Context ctx) {
        NearMeStatistics.startUpload(ctx);
    }
}
