/*
 * Reports recorded exception logs under a TYPE_REPORT_EXP_LOG header at version 100. A
 * configuration flag picks the mode. In detail mode, every stored log is sent with its body plus
 * the ROM and OS versions. In simple mode, only the logs returned by the valid-log query are sent,
 * with id, count and description. The flag value is also written into the request entity. A body
 * is built whenever a context is set, even when there are no logs.
 */
package com.nearme.mcs.transfer;

import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.proto.MCSProto.Transfer.ExpLogEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.Header;
import com.nearme.mcs.proto.MCSProto.Transfer.RequestEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferRequest;
import com.nearme.mcs.util.DeviceInfo;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * 上报检测日志
 */
public class ExpLogTrackerRequest extends BaseTransferRequest {
    private static final String TAG = "c";

    @Override
    protected HttpEntity createEntity() {

        HttpEntity httpEntity = null;

        if (context != null) {
            TransferRequest.Builder requestBuilder = TransferRequest.newBuilder();

            Header.Builder headerBuilder = Header.newBuilder();
            headerBuilder.setRequestType(Header.Type.TYPE_REPORT_EXP_LOG);
            headerBuilder.setVersion(100);
            headerBuilder.setHostPkgName(McsUtils.getPackageNameOrEmpty(context));
            int sdkVersion = McsUtils.getSdkVersion(context, McsUtils
                    .getPackageNameOrEmpty(context));
            headerBuilder.setSdkVersion(sdkVersion);

            requestBuilder.setRequestHeader(headerBuilder);

            RequestEntity.Builder entityBuilder = RequestEntity.newBuilder();
            entityBuilder.setDeviceId(DeviceInfo.getClientId(context));
            entityBuilder.setMobileModel(DeviceInfo.getModel());
            
            // Read once per request so the flag written into the entity always matches the branch
            // taken below.
            boolean isDetailLog = McsConfig.isNeedReportDetailExpLog();
            McsLogger.logDebug(TAG, "isDetailLog:" + isDetailLog);
            entityBuilder.setIsDetailExpLog(isDetailLog);
            
            if (isDetailLog) {
                // Detail mode reads all stored logs, not only those returned by the valid-log
                // query.
                List<com.nearme.mcs.entity.ExpLogEntity> expLogEntities = McsDatabaseDao.queryAllExpLog(context);
                if (expLogEntities != null && expLogEntities.size() > 0) {
                    McsLogger.logDebug(TAG, "detail log size:" + expLogEntities.size());
                    for (com.nearme.mcs.entity.ExpLogEntity expLogEntity : expLogEntities) {
                        // Null rows are skipped, and each non-null row is logged in full at debug
                        // level.
                        if (expLogEntity != null) {
                            McsLogger.logDebug(TAG, "expLogEntity:" + expLogEntity.toString());
                            ExpLogEntity.Builder expLogBuilder = ExpLogEntity.newBuilder();
                            expLogBuilder.setExpId(expLogEntity.getExpId());
                            expLogBuilder.setExpCount(expLogEntity.getExpCount());
                            expLogBuilder.setExpDes(expLogEntity.getExpDes());

                            //录入操作系统的版本
                            expLogBuilder.setColorOsVersion(DeviceInfo.getROMOSVersion());
                            expLogBuilder.setOsVersion(DeviceInfo.getOSVersion());
                            //录入详细信息
                            expLogBuilder.setExpBody(expLogEntity.getExpBody());
                            
                            // ROM and OS versions are read from the device for each entry, so all
                            // entries in one report carry identical values.
                            entityBuilder.addExpLogEntities(expLogBuilder);
                        }
                    }
                }                
            } else {
     
                // Simple mode uses the valid-log query and leaves out the body and version fields.
                List<com.nearme.mcs.entity.ExpLogEntity> expLogEntities = McsDatabaseDao.queryAllValidExpLog(context);
                McsLogger.logDebug(TAG, "simple log size:" + expLogEntities.size());
                if (expLogEntities != null && expLogEntities.size() > 0) {
                    for (com.nearme.mcs.entity.ExpLogEntity expLogEntity : expLogEntities) {
                        if (expLogEntity != null) {
  
                            ExpLogEntity.Builder expLogBuilder = ExpLogEntity.newBuilder();
                            expLogBuilder.setExpId(expLogEntity.getExpId());
                            expLogBuilder.setExpCount(expLogEntity.getExpCount());
                            expLogBuilder.setExpDes(expLogEntity.getExpDes());
                            entityBuilder.addExpLogEntities(expLogBuilder);
                        }
                    }
                }
            }
            
            requestBuilder.setRequestEntity(entityBuilder);
            TransferRequest transferRequest = requestBuilder.build();
            
            // Even with zero log entries the request is serialized and sent, carrying only the
            // device fields and the detail flag.
            httpEntity = new ByteArrayEntity(transferRequest.toByteArray());
        }

        return httpEntity;
    }

    @Override
    protected String getUrl() {
        // Shares the common host with the other report requests.
        return HostUtils.getHost(context);
    }
}
