/*
 * Converts a batch of raw tracking records, each carrying its event as a JSON string, into
 * UploadStatisticBean objects for upload. toDataList decodes every $eventInfo into a
 * NearTrackSingleBean, filters out incomplete events, and hands each survivor to toDataObj. That
 * method copies the fields across and decodes the nested processNodes text into objects.
 */
package com.platform.usercenter.statistic.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class NearTrackStatBody {

    public List<NearTrackStatContent> body;


    public static List<UploadStatisticBean> toDataList(List<NearTrackStatContent> trackBeans) {

        List<UploadStatisticBean> uploadStatisticBeans = new ArrayList<>();

        // For null or empty input the method returns the new empty list, never null.
        if (trackBeans != null && trackBeans.size() > 0) {
            for (NearTrackStatContent statContent : trackBeans) {
                String json = statContent.$eventInfo;
                // If the JSON is malformed, Gson throws here and aborts the whole batch. If
                // $eventInfo is null or empty, Gson returns null and the event is skipped.
                NearTrackSingleBean singleData = new Gson().fromJson(json, NearTrackSingleBean.class);
                // For example, {"eventId":"e1","group":"g"} is dropped because end_time defaults
                // to 0, and adding "end_time":5 keeps it.
                if (singleData != null && !TextUtils.isEmpty(singleData.getEventId())
                        && !TextUtils.isEmpty(singleData.getGroup())
                        && 0 != singleData.getEnd_time()) {
                    uploadStatisticBeans.add(toDataObj(singleData));
                }
            }
        }

        return uploadStatisticBeans;
    }

    /**
     * action, code, inputType, message, pageName and result are never set here, so they stay null
     * in each bean.
     */
    private static UploadStatisticBean toDataObj(NearTrackSingleBean singleData) {
        UploadStatisticBean uploadStatisticBean = new UploadStatisticBean();
        uploadStatisticBean.setAppVersion(singleData.getAppVersion());
        uploadStatisticBean.setEventId(singleData.getEventId());
        uploadStatisticBean.setEventTime(singleData.getEventTime());
        uploadStatisticBean.setStart_time(singleData.getStart_time());
        uploadStatisticBean.setEnd_time(singleData.getEnd_time());
        uploadStatisticBean.setGroup(singleData.getGroup());
        uploadStatisticBean.setPagePathList(singleData.getPagePathList());
        uploadStatisticBean.setProcessId(singleData.getProcessId());
        // For null or empty text, processNodes is left null, and malformed text makes Gson throw,
        // which aborts the whole batch.
        if (!TextUtils.isEmpty(singleData.getProcessNodes())) {
            // The anonymous TypeToken subclass keeps the generic type List<UploadProcessNode>, so
            // Gson builds elements of that class instead of plain maps.
            uploadStatisticBean.setProcessNodes(new Gson().fromJson(singleData.getProcessNodes(), new TypeToken<List<UploadProcessNode>>() {
            }.getType()));
        }
        return uploadStatisticBean;
    }

    @Keep
    public static class NearTrackStatContent {
        /**
         * The field name itself is the JSON key "$eventInfo" that Gson reads.
         */
        public String $eventInfo;
    }
}
