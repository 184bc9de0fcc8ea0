/*
 * Builds the smallest of the transfer requests: a TYPE_RECESSION_STRATEGY header at version 101
 * with host package and SDK version, plus only the device id and model, posted to the common host.
 * No database or preference state is read, so the body depends only on the device and the host
 * app.
 */
package com.nearme.mcs.transfer;

import com.nearme.mcs.proto.MCSProto.Transfer.Header;
import com.nearme.mcs.proto.MCSProto.Transfer.RequestEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferRequest;
import com.nearme.mcs.util.DeviceInfo;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsUtils;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

public class FetchStrategyRequest extends BaseTransferRequest {

    @Override
    protected HttpEntity createEntity() {

        HttpEntity httpEntity = null;

        // Without a context no body is built, and the base class sends nothing.
        if (context != null) {
            TransferRequest.Builder requestBuilder = TransferRequest.newBuilder();

            Header.Builder headerBuilder = Header.newBuilder();
            headerBuilder.setRequestType(Header.Type.TYPE_RECESSION_STRATEGY);
            headerBuilder.setVersion(101);
            headerBuilder.setHostPkgName(McsUtils.getPackageNameOrEmpty(context));
            int sdkVersion = McsUtils.getSdkVersion(context, McsUtils
                    .getPackageNameOrEmpty(context));
            headerBuilder.setSdkVersion(sdkVersion);

            requestBuilder.setRequestHeader(headerBuilder);

            RequestEntity.Builder entityBuilder = RequestEntity.newBuilder();
            entityBuilder.setDeviceId(DeviceInfo.getClientId(context));
            entityBuilder.setMobileModel(DeviceInfo.getModel());

            requestBuilder.setRequestEntity(entityBuilder);
            TransferRequest transferRequest = requestBuilder.build();

            // The server's reply is decoded by the base class as a TransferResponse; this class
            // only supplies the body.
            httpEntity = new ByteArrayEntity(transferRequest.toByteArray());
        }

        return httpEntity;
    }

    @Override
    protected String getUrl() {
        return HostUtils.getHost(context);
    }
}
