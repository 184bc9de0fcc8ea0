/*
 * Gson target for a statistic upload body: a list of entries whose $eventInfo is itself a JSON
 * string. toDataList parses that string a second time per entry into NearTrackEventBean, drops
 * incomplete events and converts the rest into UploadStatisticReportBean for the signed upload
 * built by the network adapter.
 */
package com.platform.usercenter.statistic.monitor.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class NearTrackStatMonitorBody {
    public List<NearTrackStatContent> body;

    @Keep
    public static class NearTrackStatContent {
        /**
         * The names include "$" to match JSON keys that begin with "$". Only $eventInfo is read
         * here, and it is decoded again as JSON.
         */
        public String $eventInfo;
        public String $access;
        public String $appVersion;
    }

    /**
     * Returns an empty list, never null, for null or empty input. Only events with a non-empty
     * eventId, a non-empty group and a non-zero time are kept. A null $eventInfo makes Gson return
     * null, and that entry is skipped.
     */
    public static List<UploadStatisticReportBean> toDataList(List<NearTrackStatMonitorBody.NearTrackStatContent> statContents) {
        List<UploadStatisticReportBean> uploadStatisticReportBeans = new ArrayList<>();
        if (statContents != null && statContents.size() > 0) {
            for (NearTrackStatContent statContent : statContents) {
                String $eventInfo = statContent.$eventInfo;
                Gson gson = new Gson();
                NearTrackEventBean nearTrackEventBean = gson.fromJson($eventInfo, NearTrackEventBean.class);
                if (nearTrackEventBean != null
                        && !TextUtils.isEmpty(nearTrackEventBean.getEventId()) && !TextUtils.isEmpty(nearTrackEventBean.getGroup())
                        && 0 != nearTrackEventBean.getEventTime()) {
                    uploadStatisticReportBeans.add(toReportDataObj(nearTrackEventBean));
                }
            }

        }
        return uploadStatisticReportBeans;
    }

    /**
     * Copies group, id, time, region, mask, fromType and reqpkg; appName keeps its default, and
     * app version, scene and isexp are not carried over.
     */
    private static UploadStatisticReportBean toReportDataObj(NearTrackEventBean nearTrackEventBean) {
        UploadStatisticReportBean uploadData = new UploadStatisticReportBean();
        uploadData.setGroup(nearTrackEventBean.getGroup());
        uploadData.setEventId(nearTrackEventBean.getEventId());
        uploadData.setEventTime(nearTrackEventBean.getEventTime());
        uploadData.setCurRegion(nearTrackEventBean.getCurRegion());
        uploadData.setRegionMask(nearTrackEventBean.getRegionMask());
        uploadData.setFromType(nearTrackEventBean.getFromType());
        uploadData.setReqpkg(nearTrackEventBean.getReqpkg());
        return uploadData;
    }
}
