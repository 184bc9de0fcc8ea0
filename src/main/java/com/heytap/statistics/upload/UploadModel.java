/*
 * Uploads stored statistics by kind. Each method reads pending records from StatisticsDBHandler,
 * splits them into batches no larger than a per-kind limit, packs each batch as JSON through
 * JsonProvider and posts it to the URL from URLProvider. A batch's records are deleted from the
 * database only when its post succeeds, and the batch methods pass BalanceOfCountHelper the JSON
 * and the number of records delivered, which is zero on failure. Every post goes through the
 * six-argument uploadData, which reads the reply's "code" field, retries once after code 440 if
 * the server config refreshes, and on code 503 records the block time and clears the pending tasks
 * of the TaskThread given to the constructor.
 */
package com.heytap.statistics.upload;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.helper.BalanceOfCountHelper;
import com.heytap.statistics.net.NetExcuteHelper;
import com.heytap.statistics.provider.JsonProvider;
import com.heytap.statistics.provider.URLProvider;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.thread.TaskThread;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.CollectionUtils;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于数据上传
 */
public class UploadModel<T extends TaskThread> {

    public static final String TAG = "UploadModel";

    /**
     * Record limits per request; user actions and download actions share the 500 limit, and
     * exceptions go five per request.
     */
    private static final int MAXIMUM_APP_START_IN_HTTP_PACKAGE = 500;
    private static final int MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE = 500;
    private static final int MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE = 100;
    private static final int MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE = 100;
    private static final int MAXIMUM_APP_LOG_IN_HTTP_PACKAGE = 100;
    private static final int MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE = 5;

    /**
     * May be null; clearAllTask checks it before clearing.
     */
    private T mTaskThread;

    public UploadModel(T taskThread) {
        mTaskThread = taskThread;
    }

    private void clearAllTask() {
        if (mTaskThread != null) {
            mTaskThread.cleanAllTask();
        }
    }

    /**
     * Integer.MAX_VALUE is replaced by the host app's code from ApkInfoUtil; any other id is sent
     * as given, e.g. 5 becomes "5".
     */
    private String getRealUploadAppid(Context context, int appid) {
        return String.valueOf((appid == Integer.MAX_VALUE ? ApkInfoUtil.getAppCode(context) : appid));
    }

    /**
     * Returns 0 when the reply is null or empty, is not JSON, or lacks an integer "code" (getInt
     * throws JSONException then); uploadData treats 0 as a failure.
     */
    private int getResponseCode(String response) {
        int code = 0;

        if (!TextUtils.isEmpty(response)) {
            try {
                code = new JSONObject(response).getInt("code");
            } catch (JSONException e) {
                LogUtil.e(TAG, e);
                code = 0;
            }
        }

        LogUtil.d(TAG, "getResponseCode, code: " + code);
        return code;
    }

    /**
     * Unlike the other batch methods, the batch size comes from the strategy's info-number limit,
     * and the type code is passed into the URL. Batch count is a ceiling division: 25 records with
     * a limit of 10 give remainder 5 and 2 + 1 = 3 batches, covering indices 0–9, 10–19 and 20–24.
     */
    private int uploadCommonInfoByType(Context context, int appId, String typeCode, boolean isRealtime) {
        LogUtil.d(TAG, "uploadCommonInfoByType begin isRealtime: " + isRealtime + ", type: " + typeCode);

        LinkedList<CommonBean> commonInfoList = StatisticsDBHandler.listCommonInfo(context, appId, typeCode, isRealtime);
        if (!CollectionUtils.isEmpty(commonInfoList)) {
            int allCount = commonInfoList.size();
            int maxInfoNum = StrategyManager.getInstance(context).getInfoNumLimit();
            int ratio = allCount % maxInfoNum;
            int ratioCount = allCount / maxInfoNum + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadCommonInfoByType, ratio counts：%s", ratioCount));
            int sumResult = 0;
            for (int index = 0; index < ratioCount; ++index) {
                LogUtil.d(TAG, String.format("uploadCommonInfoByType, ratio time：%s", index));
                // subList is a view of the list read above; the list itself is never modified
                // here, so each view stays valid across the loop.
                List<CommonBean> commonBeanList = commonInfoList.subList(index * maxInfoNum, Math.min((index + 1) * maxInfoNum, allCount));
                int tmpResult = commonBeanList.size();
                String jsonString = JsonProvider.packCommonInfo(context, commonBeanList);
                if (uploadData(context, jsonString, getRealUploadAppid(context, appId), 10, typeCode, true)) {
                    StatisticsDBHandler.clearUploadedCommonInfo(context, commonBeanList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                // Recorded for every batch, with 0 when the post failed, so failed batches still
                // leave a balance entry.
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 10);
            }
            return sumResult;
        }

        return 0;
    }

    /**
     * Sends under the host app's own code, with no type code and one retry allowed on code 440.
     */
    private boolean uploadData(final Context context, final String data, final int dataType) {
        return uploadData(context, data, String.valueOf(ApkInfoUtil.getAppCode(context)), dataType, null, true);
    }

    /**
     * A failed batch does not stop the loop: with 250 logs the batches hold 100, 100 and 50, and
     * if only the second fails the method returns 150 and those 100 logs stay stored for a later
     * run.
     */
    public int uploadAppLog(final Context context) {
        LogUtil.d(TAG, "uploadAppLog begin");

        LinkedList appLogList = StatisticsDBHandler.readAppLog(context);
        if (!CollectionUtils.isEmpty(appLogList)) {
            int allCount = appLogList.size();
            int ratio = allCount % MAXIMUM_APP_LOG_IN_HTTP_PACKAGE;
            int ratioCount = allCount / MAXIMUM_APP_LOG_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadAppLog, ratio counts：%s", ratioCount));
            int sumResult = 0;
            for (int i = 0; i < ratioCount; i++) {
                LogUtil.d(TAG, String.format("uploadAppLog, ratio time：%s", i));
                List subAppLogList = appLogList.subList(i * MAXIMUM_APP_LOG_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_APP_LOG_IN_HTTP_PACKAGE, allCount));
                int tmpResult = subAppLogList.size();
                String jsonString = JsonProvider.packAppLog(context, subAppLogList);
                if (uploadData(context, jsonString, 4)) {
                    // Deletes only this batch.
                    StatisticsDBHandler.clearUploadedInfoOfAppLog(context, subAppLogList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 4);
            }

            return sumResult;
        }

        return 0;
    }

    /**
     * Same batching as uploadAppLog, with up to 500 records per request and data type 1.
     */
    public int uploadAppStart(final Context context) {
        LogUtil.d(TAG, "uploadAppStart begin");

        List appStartList = StatisticsDBHandler.readAppStart(context);
        if (!CollectionUtils.isEmpty(appStartList)) {
            int allCount = appStartList.size();
            int ratio = allCount % MAXIMUM_APP_START_IN_HTTP_PACKAGE;
            int ratioCount = allCount / MAXIMUM_APP_START_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadAppStart, ratio counts：%s", ratioCount));
            int sumResult = 0;
            for (int i = 0; i < ratioCount; i++) {
                LogUtil.d(TAG, String.format("uploadAppStart, ratio time：%s", i));
                List subAppStartList = appStartList.subList(i * MAXIMUM_APP_START_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_APP_START_IN_HTTP_PACKAGE, allCount));
                int tmpResult = subAppStartList.size();
                String jsonString = JsonProvider.packAppStart(context, subAppStartList);
                if (uploadData(context, jsonString, 1)) {
                    StatisticsDBHandler.clearUploadedInfoOfAppStart(context, subAppStartList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 1);
            }

            return sumResult;
        }

        return 0;
    }

    /**
     * Unlike the record uploads, all balance entries are sent in one request with no batching and
     * no balance entry of their own. Entries are deleted only on success, and false is returned
     * both when there is nothing to send and when the post fails.
     */
    public boolean uploadBalanceCount(final Context context) {

        List balanceCountList = StatisticsDBHandler.getBalanceCountList(context, System.currentTimeMillis());
        if (CollectionUtils.isEmpty(balanceCountList)) {
            return false;
        }

        String request = JsonProvider.getBalCountRequest(context, balanceCountList);
        LogUtil.e(TAG, "uploadBalanceCount balanceCountList count: " + balanceCountList.size());
        final int BALANCECOUNTCODE_NET = 1000;
        boolean isSuccess = uploadData(context, request, BALANCECOUNTCODE_NET);
        if (isSuccess) {
            StatisticsDBHandler.delBalanceCountList(context, balanceCountList);
        }
        return isSuccess;
    }

    /**
     * Events are grouped by app id: each id's events are read and sent in batches of 100, under
     * the id from getRealUploadAppid, while the JSON is packed with the raw id. The returned total
     * spans all apps.
     */
    public int uploadBaseEvent(final Context context, boolean isRealtime) {
        LogUtil.d(TAG, "uploadBaseEvent begin");

        int sumResult = 0;
        int i;
        List<Integer> appIdList = StatisticsDBHandler.getBaseEventAppIdList(context, isRealtime);
        if (!CollectionUtils.isEmpty(appIdList)) {
            for (Integer appId : appIdList) {
                LogUtil.d(TAG, String.format("uploadBaseEvent, current appId= %s", appId.intValue()));
                LinkedList<BaseEventBean> baseEventInfoList = StatisticsDBHandler.readBaseEvent(context, appId.intValue(), isRealtime);
                int allCount = baseEventInfoList.size();
                int ratio = allCount % MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE;
                int ratioCount = allCount / MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
                LogUtil.d(TAG, String.format("uploadBaseEvent, ratio counts：%s", ratioCount));
                // i is declared outside the loop but reset to 0 for each app id.
                for (i = 0; i < ratioCount; i++) {
                    LogUtil.d(TAG, String.format("uploadBaseEvent, ratio time：%s", i));
                    List<BaseEventBean> subBaseEventInfoList = baseEventInfoList.subList(i * MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_BASE_EVENT_IN_HTTP_PACKAGE, allCount));
                    int tmpResult = subBaseEventInfoList.size();
                    String jsonString = JsonProvider.packBaseEvent(context, appId, subBaseEventInfoList);
                    if (uploadData(context, jsonString, getRealUploadAppid(context, appId.intValue()), 9)) {
                        StatisticsDBHandler.clearUploadedInfoOfBaseEvent(context, subBaseEventInfoList);
                        sumResult += tmpResult;
                    } else {
                        tmpResult = 0;
                    }
                    BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 9);
                }
            }
        } else {
            LogUtil.d(TAG, "uploadBaseEvent: empty appIdList");
        }

        return sumResult;
    }

    /**
     * Walks each app id and then each of its type codes, delegating every (id, type) pair to
     * uploadCommonInfoByType and summing what they deliver.
     */
    public int uploadCommonInfo(final Context context, boolean isRealtime) {
        LogUtil.d(TAG, "uploadCommonInfo begin isRealtime: " + isRealtime);
        int appId;
        int sumResult = 0;
        List<Integer> appIdList = StatisticsDBHandler.getCommonAppIdList(context, isRealtime);
        if (!CollectionUtils.isEmpty(appIdList)) {
            Iterator<Integer> it = appIdList.iterator();
            while (it.hasNext()) {
                appId = it.next();
                LogUtil.d(TAG, String.format("uploadCommonInfo, current appId= %s", appId));
                List<String> typeCodeList = StatisticsDBHandler.getCommonTypeList(context, appId, isRealtime);
                Iterator<String> typeCodeIt = typeCodeList.iterator();
                while (typeCodeIt.hasNext()) {
                    String typeCode = typeCodeIt.next();
                    LogUtil.d(TAG, String.format("uploadCommonInfo, current type= %s", typeCode));
                    sumResult += uploadCommonInfoByType(context, appId, typeCode, isRealtime);
                }
                LogUtil.d(TAG, "uploadCommonInfo end isRealtime: " + isRealtime);
            }
        } else {
            LogUtil.d(TAG, "uploadCommonInfo: empty appIdList");
        }
        return sumResult;
    }

    /**
     * Uses the user-action limit of 500 and data type 8; otherwise it matches uploadAppLog.
     */
    public int uploadDownloadAction(final Context context) {
        List downloadActionList = StatisticsDBHandler.readDownloadAction(context);
        if (!CollectionUtils.isEmpty(downloadActionList)) {
            int allCount = downloadActionList.size();
            int ratio = allCount % MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE;
            int ratioCount = allCount / MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadDownloadAction, ratio counts：%s", ratioCount));
            int sumResult = 0;
            for (int i = 0; i < ratioCount; i++) {
                LogUtil.d(TAG, String.format("uploadDownloadAction, ratio time：%s", i));
                List subDownloadActionInfoList = downloadActionList.subList(i * MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE, allCount));
                int tmpResult = subDownloadActionInfoList.size();
                String jsonString = JsonProvider.packDownloadAction(context, subDownloadActionInfoList);
                if (uploadData(context, jsonString, 8)) {
                    StatisticsDBHandler.clearUploadedInfoOfDownloadAction(context, subDownloadActionInfoList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 8);
            }
            return sumResult;
        }
        return 0;
    }

    /**
     * Five per request keeps each request small: 12 exceptions are sent as 5, 5 and 2 in three
     * requests.
     */
    public int uploadException(final Context context) {
        LogUtil.d(TAG, "uploadException begin");

        LinkedList<ExceptionBean> exceptionInfoList = StatisticsDBHandler.readException(context);
        if (!CollectionUtils.isEmpty(exceptionInfoList)) {
            int allCount = exceptionInfoList.size();
            int ratio = allCount % MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE;
            int ratioCount = allCount / MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadException, ratio counts：%s", ratioCount));
            int sumResult = 0;
            for (int i = 0; i < ratioCount; i++) {
                LogUtil.d(TAG, String.format("uploadException, ratio time：%s", i));
                List<ExceptionBean> subExceptionInfoList = exceptionInfoList.subList(i * MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_EXCEPTION_IN_HTTP_PACKAGE, allCount));
                int tmpResult = subExceptionInfoList.size();
                String jsonString = JsonProvider.packException(context, subExceptionInfoList);
                if (uploadData(context, jsonString, 5)) {
                    StatisticsDBHandler.clearUploadedInfoOfException(context, subExceptionInfoList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 5);
            }

            return sumResult;
        }

        return 0;
    }

    /**
     * Batches of 100 with data type 3, following the same pattern as uploadAppLog.
     */
    public int uploadPageVisit(final Context context) {
        LogUtil.d(TAG, "uploadPageVisit begin");

        int sumResult = 0;
        LinkedList pageVisitInfoList = StatisticsDBHandler.readPageVisit(context);
        if (!CollectionUtils.isEmpty(pageVisitInfoList)) {
            int allCount = pageVisitInfoList.size();
            int ratio = allCount % MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE;
            int ratioCount = allCount / MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadPageVisit, ratio counts：%s", ratioCount));
            sumResult = 0;
            for (int i = 0; i < ratioCount; i++) {
                LogUtil.d(TAG, String.format("uploadPageVisit, ratio time：%s", i));
                List subPageVisitInfoList = pageVisitInfoList.subList(i * MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_PAGE_VISIT_IN_HTTP_PACKAGE, allCount));
                int tmpResult = subPageVisitInfoList.size();
                String jsonString = JsonProvider.packPageVisit(context, subPageVisitInfoList);
                if (uploadData(context, jsonString, 3)) {
                    StatisticsDBHandler.clearUploadedInfoOfPageVisit(context, subPageVisitInfoList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 3);
            }

            return sumResult;
        }

        return 0;
    }

    /**
     * Sends one request per record and, unlike the batch methods, stops at the first failure. The
     * balance entry is saved before the record is deleted. With four records where the third
     * fails, the method returns 2 and records three and four stay stored.
     */
    public int uploadSpecialAppStart(final Context context) {
        LogUtil.d(TAG, "uploadSpecialAppStart begin");

        int sumResult = 0;
        int result;
        List<SpecialAppStartBean> specialAppStartList = StatisticsDBHandler.readSpecialAppStart(context);
        if (!CollectionUtils.isEmpty(specialAppStartList)) {
            for (SpecialAppStartBean specialAppStartInfo : specialAppStartList) {
                String jsonString = JsonProvider.packSpecialAppStart(context, specialAppStartInfo);
                result = uploadData(context, jsonString, 7) ? 1 : 0;
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, result, 7);
                if (result == 0) {
                    return sumResult;
                }
                StatisticsDBHandler.clearUploadedInfoOfSpecialAppStart(context, specialAppStartInfo);
                sumResult++;
            }
            return sumResult;
        }
        return 0;
    }

    /**
     * Batches of up to 500 with data type 2, following the same pattern as uploadAppLog.
     */
    public int uploadUserAction(final Context context) {
        LogUtil.d(TAG, "uploadUserAction begin");

        int sumResult = 0;
        List userActionList = StatisticsDBHandler.readUserAction(context);
        if (!CollectionUtils.isEmpty(userActionList)) {
            int allCount = userActionList.size();
            int ratio = allCount % MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE;
            int ratioCount = allCount / MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE + (ratio > 0 ? 1 : 0);
            LogUtil.d(TAG, String.format("uploadUserAction, ratio counts：%s", ratioCount));
            sumResult = 0;
            for (int i = 0; i < ratioCount; i++) {
                LogUtil.d(TAG, String.format("uploadUserAction, ratio time：%s", i));
                List subActionList = userActionList.subList(i * MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE, Math.min((i + 1) * MAXIMUM_USER_ACTION_IN_HTTP_PACKAGE, allCount));
                int tmpResult = subActionList.size();
                String jsonString = JsonProvider.packUserAction(context, subActionList);
                if (uploadData(context, jsonString, 2)) {
                    StatisticsDBHandler.clearUploadedInfoOfUserAction(context, subActionList);
                    sumResult += tmpResult;
                } else {
                    tmpResult = 0;
                }
                BalanceOfCountHelper.getInstance(context).saveBalanceCount(jsonString, tmpResult, 2);
            }

            return sumResult;
        }

        return 0;
    }

    /**
     * Sends under an explicit app id with no type code and allows one retry.
     */
    private boolean uploadData(final Context context, final String jsonString, final String uploadAppId, final int dataType) {
        return uploadData(context, jsonString, uploadAppId, dataType, null, true);
    }

    /**
     * Codes 200 and 1001 count as success. Any other code, including 0 from an unreadable reply,
     * is a failure, and an empty payload fails without any request being made.
     */
    private boolean uploadData(final Context context, final String jsonString, final String uploadAppId, final int dataType, final String typeCode, final boolean needRetry) {
        boolean isSuccess = true;

        if (TextUtils.isEmpty(jsonString)) {
            isSuccess = false;
        } else {
            int result = getResponseCode(NetExcuteHelper.askForResult(context, URLProvider.getUrl(context, uploadAppId, dataType, typeCode), jsonString, true, false));
            if (result != 200 && result != 1001) {
                if (result == 440) {
                    // The recursive call passes needRetry as false, so a second 440 cannot trigger
                    // another retry. If the config update returns false, control falls through to
                    // the failure below.
                    if (needRetry && NetExcuteHelper.updateServerConfig(context, 12)) {
                        return uploadData(context, jsonString, uploadAppId, dataType, typeCode, !needRetry);
                    }
                } else if (result == 503) {
                    LogUtil.e(TAG, "The net is blocking, please wait for a moment");
                    // Records the block time and drops all queued tasks, then returns at once,
                    // skipping the end log.
                    StrategyManager.getInstance(context).setLastNetBlockTime(TimeInfoUtil.getCurrentTime());
                    clearAllTask();
                    return false;
                }
                isSuccess = false;
            }
        }

        LogUtil.d(TAG, "uploadData end, result: " + isSuccess);
        return isSuccess;
    }

}
