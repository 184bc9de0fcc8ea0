/*
 * Builds the protobuf body for an app-information report. The header is typed TYPE_REPORT_APP_INFO
 * at version 100 and carries the host package and its SDK version. The request entity carries the
 * device id, the model and one AppInfoEntity per stored app record. The base class's execute()
 * takes the body from createEntity() and the POST target from getUrl(). The context must be set
 * through setContext first; otherwise createEntity returns null and nothing is sent.
 */
package com.nearme.mcs.transfer;

import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.proto.MCSProto.Transfer.AppInfoEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.Header;
import com.nearme.mcs.proto.MCSProto.Transfer.RequestEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferRequest;
import com.nearme.mcs.util.DeviceInfo;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * 应用信息上报
 */
public class AppInfoTrackerRequest extends BaseTransferRequest {
    private static final String TAG = "a";

    @Override
    protected HttpEntity createEntity() {

        // Stays null when no context was set, which the base class treats as nothing to send.
        HttpEntity httpEntity = null;

        if (context != null) {
            TransferRequest.Builder requestBuilder = TransferRequest.newBuilder();

            Header.Builder headerBuilder = Header.newBuilder();
            headerBuilder.setRequestType(Header.Type.TYPE_REPORT_APP_INFO);
            headerBuilder.setVersion(100);
            headerBuilder.setHostPkgName(McsUtils.getPackageNameOrEmpty(context));
            // The SDK version is looked up for the host package itself, so both header fields
            // describe the same app.
            int sdkVersion = McsUtils.getSdkVersion(context, McsUtils
                    .getPackageNameOrEmpty(context));
            headerBuilder.setSdkVersion(sdkVersion);

            requestBuilder.setRequestHeader(headerBuilder);

            RequestEntity.Builder entityBuilder = RequestEntity.newBuilder();
            entityBuilder.setDeviceId(DeviceInfo.getClientId(context));
            entityBuilder.setMobileModel(DeviceInfo.getModel());

            // App包名，应用版本号，应用已激活状态，SDK版本号，是否为宿主应用
            List<com.nearme.mcs.entity.AppInfoEntity> appInfoEntities = McsDatabaseDao.queryAllAppInfo(context);
            // A null or empty query result is not an error; the request is still sent with only
            // the device fields and no app entries.
            if (appInfoEntities != null && appInfoEntities.size() > 0) {
                McsLogger.logDebug(TAG, "appInfoEntities.size:" + appInfoEntities.size());
                for (com.nearme.mcs.entity.AppInfoEntity appInfoEntity : appInfoEntities) {
                    // Null rows are skipped instead of failing the whole report.
                    if (appInfoEntity != null) {
                        AppInfoEntity.Builder appInfoBuilder = AppInfoEntity.newBuilder();
                        // Each database row is copied field by field into the protobuf type of the
                        // same simple name; the fully qualified name tells the storage class apart
                        // from the wire class.
                        appInfoBuilder.setAppPkgName(appInfoEntity.getPkgName());
                        appInfoBuilder.setAppVersionCode(appInfoEntity.getAppVersionCode());
                        appInfoBuilder.setAppVersionName(appInfoEntity.getAppVersionName());
                        appInfoBuilder.setSdkVersion(appInfoEntity.getSdkVersion());
                        appInfoBuilder.setHasActivated(appInfoEntity.hasActivated());
                        appInfoBuilder.setIsHostApp(appInfoEntity.isHostApp());
                        entityBuilder.addAppInfoEntities(appInfoBuilder);
                    }
                }
            }

            requestBuilder.setRequestEntity(entityBuilder);
            TransferRequest transferRequest = requestBuilder.build();

            // The built message is serialized once to bytes, and the base class posts these bytes
            // as the request body.
            httpEntity = new ByteArrayEntity(transferRequest.toByteArray());
        }

        return httpEntity;
    }

    @Override
    protected String getUrl() {
        // Uses the same endpoint as the strategy, event and exception-log requests; only message
        // fetching uses a separate host.
        return HostUtils.getHost(context);
    }
}
