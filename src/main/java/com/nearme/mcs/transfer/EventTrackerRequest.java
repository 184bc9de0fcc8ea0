/*
 * Reports message delivery statistics. Unreported statistics rows are read from the database and
 * grouped by global message id into lists of MsgStatus values. They are sent as one
 * StatisticsEntity per id under a TYPE_REPORT_STATISTICS header at version 101. Unlike the
 * app-info and exception-log reports, no body is built when there are no rows or the grouping
 * comes out empty, so execute() then makes no network call.
 */
package com.nearme.mcs.transfer;

import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.proto.MCSProto.Transfer.Header;
import com.nearme.mcs.proto.MCSProto.Transfer.RequestEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.StatisticsEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.StatisticsEntity.MsgStatus;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferRequest;
import com.nearme.mcs.util.DeviceInfo;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

public class EventTrackerRequest extends BaseTransferRequest {

    @Override
    protected HttpEntity createEntity() {

        HttpEntity httpEntity = null;

        if (context != null) {

            List<com.nearme.mcs.entity.StatisticsEntity> statisticsEntities = McsDatabaseDao
                    .queryAllUnReportedStatistics(context);
            // Returning null here, rather than an empty report, makes the base class skip the HTTP
            // call.
            if (statisticsEntities != null && !statisticsEntities.isEmpty()) {
                Map<String, List<MsgStatus>> statusMap = buildStatusMap(statisticsEntities);
                if (statusMap != null && !statusMap.isEmpty()) {
                    TransferRequest.Builder requestBuilder = TransferRequest.newBuilder();

                    Header.Builder headerBuilder = Header.newBuilder();
                    headerBuilder.setRequestType(Header.Type.TYPE_REPORT_STATISTICS);
                    headerBuilder.setVersion(101);
                    headerBuilder.setHostPkgName(McsUtils.getPackageNameOrEmpty(context));
                    int sdkVersion = McsUtils.getSdkVersion(context, McsUtils
                            .getPackageNameOrEmpty(context));
                    headerBuilder.setSdkVersion(sdkVersion);

                    requestBuilder.setRequestHeader(headerBuilder);

                    RequestEntity.Builder entityBuilder = RequestEntity.newBuilder();
                    entityBuilder.setDeviceId(DeviceInfo.getClientId(context));
                    entityBuilder.setMobileModel(DeviceInfo.getModel());

                    // HashMap iteration order is unspecified, so the order of message ids in the
                    // report need not match the order read from the database.
                    for (Map.Entry<String, List<MsgStatus>> entry : statusMap.entrySet()) {
                        if (entry != null) {
                            StatisticsEntity.Builder statisticsEntityBuilder = StatisticsEntity
                                    .newBuilder();
                            statisticsEntityBuilder.setMsgId(entry.getKey());
                            // All phases recorded for this id travel together, in the order their
                            // rows appeared in the query result.
                            statisticsEntityBuilder.addAllMsgStatusList(entry.getValue());
                            entityBuilder.addStatisticsEntities(statisticsEntityBuilder);
                        }
                    }

                    requestBuilder.setRequestEntity(entityBuilder);
                    TransferRequest transferRequest = requestBuilder.build();

                    httpEntity = new ByteArrayEntity(transferRequest.toByteArray());
                }
            }

        }

        return httpEntity;
    }

    @Override
    protected String getUrl() {
        // Posts to the common host, not the pull-message host.
        return HostUtils.getHost(context);
    }

    /**
     * Groups rows by global id. For example, rows (m1, phase 0), (m1, phase 3) and (m2, phase 0)
     * give m1 -> [STATUS_ARRIVE_MCS, STATUS_SEND_MSG_TO_THIRD_APP] and m2 -> [STATUS_ARRIVE_MCS].
     * Repeated phases for one id are kept, not merged. Returns null for a null or empty input
     * list.
     */
    private Map<String, List<MsgStatus>> buildStatusMap(List<com.nearme.mcs.entity.StatisticsEntity> list) {
        Map<String, List<MsgStatus>> statusMap = null;
        if (list != null && !list.isEmpty()) {

            statusMap = new HashMap<>();
            for (com.nearme.mcs.entity.StatisticsEntity entity : list) {
                // Null rows are skipped.
                if (entity != null) {
                    if (statusMap.containsKey(entity.getGlobalId())) {
                        List<MsgStatus> tmpList = statusMap.get(entity.getGlobalId());
                        if (tmpList != null) {
                            tmpList.add(toMsgStatus(entity.getPhase()));
                        }
                        statusMap.put(entity.getGlobalId(), tmpList);
                    } else {
                        List<MsgStatus> tmpList = new ArrayList<MsgStatus>();
                        tmpList.add(toMsgStatus(entity.getPhase()));
                        statusMap.put(entity.getGlobalId(), tmpList);
                    }
                }
            }
        }
        return statusMap;
    }

    /**
     * Maps stored phase numbers 0 to 8 to their MsgStatus. Any other number, including a negative
     * one, falls back to STATUS_ARRIVE_MCS, the same value as phase 0, so an unknown phase is
     * reported as arrival.
     */
    private StatisticsEntity.MsgStatus toMsgStatus(int value) {
        switch (value) {
            case 0:
                return StatisticsEntity.MsgStatus.STATUS_ARRIVE_MCS;
            case 1:
                return StatisticsEntity.MsgStatus.STATUS_SET_MSG_ALARM_TIME;
            case 2:
                return StatisticsEntity.MsgStatus.STATUS_MSG_ALARM_GO_OFF;
            case 3:
                return StatisticsEntity.MsgStatus.STATUS_SEND_MSG_TO_THIRD_APP;
            case 4:
                return StatisticsEntity.MsgStatus.STATUS_ARRIVE_THIRD_APP;
            case 5:
                return StatisticsEntity.MsgStatus.STATUS_USER_READ_MSG;
            case 6:
                return StatisticsEntity.MsgStatus.STATUS_USER_DELETE_MSG;
            case 7:
                return StatisticsEntity.MsgStatus.STATUS_PUSH_SWITCH_OFF;
            case 8:
                return StatisticsEntity.MsgStatus.STATUS_MSG_HAS_EXPIRED;
        }
        return StatisticsEntity.MsgStatus.STATUS_ARRIVE_MCS;
    }
}
