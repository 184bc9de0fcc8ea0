/*
 * Builds the pull-message request. It carries a TYPE_PULL_MESSAGE header at version 103, the
 * device id and model, and the reason code stored in preferences. It also carries the last pull
 * time when one is present and the current network and operator type. Unlike the report requests,
 * it posts to the host from HostUtils.getPullMsgHost.
 */
package com.nearme.mcs.transfer;

import android.content.Context;

import com.nearme.mcs.proto.MCSProto.Transfer.Header;
import com.nearme.mcs.proto.MCSProto.Transfer.RequestEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferRequest;
import com.nearme.mcs.util.DeviceInfo;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsPrefs;
import com.nearme.mcs.util.McsUtils;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

public class FetchMessageRequest extends BaseTransferRequest {
    private static final String TAG = "d";

    /**
     * Translates the stored reason code: 0 gives TYPE_OK, 1 gives TYPE_NO_NET and 2 gives
     * TYPE_UNKNOWN. Any other code keeps the TYPE_OK default, because the switch has no default
     * branch.
     */
    private RequestEntity.Reason getFailReason(Context context) {
        RequestEntity.Reason failReason = RequestEntity.Reason.TYPE_OK;
        int reasonType = McsPrefs.getReason(context);
        McsLogger.logDebug(TAG, "reasonType:" + reasonType);

        switch (reasonType) {
            case 0:
                failReason = RequestEntity.Reason.TYPE_OK;
                break;
            case 1:
                failReason = RequestEntity.Reason.TYPE_NO_NET;
                break;
            case 2:
                failReason = RequestEntity.Reason.TYPE_UNKNOWN;
                break;
        }

        return failReason;
    }

    @Override
    protected HttpEntity createEntity() {

        HttpEntity httpEntity = null;

        if (context != null) {
            TransferRequest.Builder requestBuilder = TransferRequest.newBuilder();

            Header.Builder headerBuilder = Header.newBuilder();
            headerBuilder.setRequestType(Header.Type.TYPE_PULL_MESSAGE);
            headerBuilder.setVersion(103);
            headerBuilder.setHostPkgName(McsUtils.getPackageNameOrEmpty(context));
            int sdkVersion = McsUtils.getSdkVersion(context, McsUtils
                    .getPackageNameOrEmpty(context));
            headerBuilder.setSdkVersion(sdkVersion);

            requestBuilder.setRequestHeader(headerBuilder);

            RequestEntity.Builder entityBuilder = RequestEntity.newBuilder();
            entityBuilder.setDeviceId(DeviceInfo.getClientId(context));
            entityBuilder.setMobileModel(DeviceInfo.getModel());

            // 获得失败的原因
            // <pre>
            // 失败原因，如：0-无失败原因   1-网络出错 2-未知错误
            // </pre>
            RequestEntity.Reason failReason = getFailReason(context);
            entityBuilder.setFailReson(failReason);

            // 上次请求消息的时间
            String lastPullTime = McsConfig.getLastPullTime();
            // The last pull time is set only when HostUtils.isEmpty reports it non-empty;
            // otherwise the field stays unset in the message.
            if (!HostUtils.isEmpty(lastPullTime)) {
                entityBuilder.setLastPullTime(lastPullTime);
            }

            // 上报网络类型
            entityBuilder.setNetType(McsUtils.getNetworkTypeName(context));
            // Network and operator are read while the body is built, so they describe the
            // connection at the moment of this pull.
            entityBuilder.setOperatorType(DeviceInfo.getOperator(context));

            requestBuilder.setRequestEntity(entityBuilder);
            TransferRequest transferRequest = requestBuilder.build();

            // Serialization happens once, and the resulting bytes are what the base class posts.
            httpEntity = new ByteArrayEntity(transferRequest.toByteArray());
        }

        return httpEntity;
    }

    @Override
    protected String getUrl() {
        return HostUtils.getPullMsgHost(context);
    }
}
