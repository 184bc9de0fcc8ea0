/*
 * Connects the cloud guide to the phone's cloud app through CloudGuideOperateControl and turns
 * that control's query callbacks into CloudQueryListener calls. The control is the shared state:
 * start creates it only when the cloud app offers its guide service, query works only while it
 * exists, and stop or release destroys and clears it. The control calls startQuery and endQuery
 * back on this object, and endQuery reports the result before the listener hears whether a merge
 * is possible.
 */
package com.platform.usercenter.service;

import android.content.Context;

import com.platform.usercenter.data.ContactQueryByCloud;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateContract;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateControl;
import com.platform.usercenter.utils.CloudGuideFlowReportUtil;

/**
 * The cloud guide's link to the cloud app on the phone: {@link #start()} connects when the cloud
 * app offers its guide service, {@link #query()} asks it for the local and cloud contact counts
 * (a merge is offered only when both sides have contacts), {@link #stop()} ends the link.
 */
public class CloudFindPhoneHelper implements CloudGuideOperateContract.ICloudQueryInterface {
    /** No merge to offer: the cloud app answered nothing, or one side has no contacts. */
    public static final int CODE_NO_MERGE = -1002;

    /** Hears whether the cloud app's guide service is connected. */
    public interface Callback {
        void onConnected();

        void onDisconnected();
    }

    private final Context context;
    private final Callback callback;
    private final CloudQueryListener listener;
    private CloudGuideOperateControl control;
    private String phoneNumber;

    public CloudFindPhoneHelper(Context context, Callback callback, CloudQueryListener listener) {
        // Only the application context is kept, so the helper never holds on to the screen that
        // created it.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.listener = listener;
    }

    public void start() {
        // A second start while connected does nothing; onConnected fires once per created control,
        // right after it is created.
        if (control == null && CloudGuideOperateControl.checkRemoteGuideExist(context)) {
            control = new CloudGuideOperateControl(context, this);
            callback.onConnected();
        }
    }

    public void query() {
        // Before start, after stop, or when the cloud app lacks the guide service, the query is
        // skipped and the listener hears nothing.
        if (control != null) {
            CloudGuideOperateControl.requestQueryContactData(context, control);
        }
    }

    public void stop() {
        // onDisconnected fires only if a control existed, so a second stop, or a stop after a
        // start that found no service, is silent.
        if (control != null) {
            control.onDestory(context);
            control = null;
            callback.onDisconnected();
        }
    }

    public void release() {
        // Same as stop, so stop and release may both be called in any order.
        stop();
    }

    /** The phone number the find-phone service is to be opened for. */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void startQuery() {
        listener.onQueryStart();
    }

    @Override
    public void endQuery(CloudGuideOperateContract.ContactQuery contactQuery) {
        // Every answer is reported, null ones included, before the listener is told.
        CloudGuideFlowReportUtil.reportQueryContactResult(contactQuery);
        // A null answer and one that is not valid both become CODE_NO_MERGE; only a valid one
        // reaches onQueryResult with the local and cloud counts.
        if (contactQuery == null || !contactQuery.isValidate()) {
            listener.onQueryFailed(CODE_NO_MERGE);
        } else {
            listener.onQueryResult(new ContactQueryByCloud(true, contactQuery.localNum, contactQuery.cloudNum));
        }
    }
}
