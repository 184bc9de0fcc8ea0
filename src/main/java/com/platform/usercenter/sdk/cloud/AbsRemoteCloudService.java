/*
 * Base bound service that receives cloud-guide commands from another process through a Messenger
 * and hands them to subclass hooks on its own background thread. onCreate starts a HandlerThread
 * and builds mLocalMessenger on its looper, which onBind hands out. Each incoming message reaches
 * receiveMessage, which reads the operate type from the Bundle and calls showGuide,
 * startContactMerge or startContactQuery. Subclasses answer through replyContactQuery or
 * replyResult, which send a message with the same what value back to the caller's replyTo
 * Messenger.
 */
package com.platform.usercenter.sdk.cloud;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.WeakHandler;

/**
 * 提供给远程进程引导用户打开
 *
 */
public abstract class AbsRemoteCloudService extends Service {

    /**
     * Created in onCreate; onBind depends on the service lifecycle calling onCreate first,
     * otherwise it would read a null field.
     */
    protected Messenger mLocalMessenger;

    private HandlerThread mHandlerThread;

    /**
     * 显示引导页
     */
    protected abstract void showGuide(boolean hasPermission);

    /**
     * 启动联系人合并->备份
     */
    protected abstract void startContactMerge(String contactMergeType);

    /**
     * 启动联系人查询数据接口
     */
    protected abstract void startContactQuery(Messenger replyTo);

    private void receiveMessage(Message msg) {
        // Messages without the MSG_WHAT_TAG_CLOUD_OPERATE tag are ignored.
        if (msg == null || msg.what != CloudGuideOperateContract.MSG_WHAT_TAG_CLOUD_OPERATE) {
            return;
        }

        Bundle data = msg.getData();

        // Setting this service's class loader before reading lets Parcelable values sent from
        // another process unmarshal.
        data.setClassLoader(getClassLoader());
        String operateType = data.getString(CloudGuideOperateContract.KEY_EXTRA_OPERATE_TYPE);

        // The query type is matched ignoring case, the merge and guide types exactly, and an
        // unknown or missing type does nothing. The caller's replyTo is passed on so the subclass
        // can answer later.
        if (CloudGuideOperateContract.ContactQuery.OPERATE_TYPE_QUERY_DATA.equalsIgnoreCase(operateType)) {
            startContactQuery(msg.replyTo);
        } else if (CloudGuideOperateContract.ContactMergeStrategy.OPERATE_TYPE_START_MERGE.equals(operateType)) {
            String contactMergeType = data.getString(CloudGuideOperateContract.ContactMergeStrategy.KEY_EXTRA_START_CONTACT_MERGE_TYPE);
            // An empty or missing merge type is dropped without a reply.
            if (!TextUtils.isEmpty(contactMergeType)) {
                startContactMerge(contactMergeType);
            }
        } else if (CloudGuideOperateContract.CloudGuideStatus.OPERATE_TYPE_CLOUD_GUIDE_STATUS.equals(operateType)) {
            // A missing flag reads as false.
            boolean hasPermission = data.getBoolean(CloudGuideOperateContract.CloudGuideStatus.KEY_EXTRA_RESULT_CLOUD_GUIDE_SHOW);
            showGuide(hasPermission);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mLocalMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The thread is named after the concrete subclass, and every hook runs on it rather than
        // the main thread, so hooks may block but must not touch views directly.
        HandlerThread handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        mHandlerThread = handlerThread;

        WeakHandler weakHandler = WeakHandlerHelper.getWeakHandler(this,
                handlerThread.getLooper(), new WeakHandlerHelper.IHandler<AbsRemoteCloudService>() {
                    @Override
                    public void handleMessage(Message msg, AbsRemoteCloudService service) {
                        receiveMessage(msg);
                    }
                });
        mLocalMessenger = new Messenger(weakHandler);
    }

    @Override
    public void onDestroy() {
        if (mHandlerThread != null) {
            // quit stops the looper and discards messages not yet handled.
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        super.onDestroy();
    }

    /**
     * 回复联系人查询结果
     *
     * @param replyTo 回复消息
     * @param isValid 查询是否成功
     */
    protected void replyContactQuery(Messenger replyTo, boolean isValid, int localNum, int cloudNum) {
        Bundle bundle = new Bundle();
        bundle.putString(CloudGuideOperateContract.KEY_EXTRA_OPERATE_TYPE,
                CloudGuideOperateContract.ContactQuery.OPERATE_TYPE_QUERY_DATA);

        CloudGuideOperateContract.ContactQuery resultQuery = new CloudGuideOperateContract.ContactQuery();
        resultQuery.localNum = localNum;
        resultQuery.cloudNum = cloudNum;
        resultQuery.success = isValid;

        bundle.putParcelable(CloudGuideOperateContract.ContactQuery.KEY_EXTRA_RESULT_QUERY_CONTACT_DATA, resultQuery);
        replyResult(replyTo, bundle);
    }

    /**
     * 回复结果
     *
     * @param replyTo 回复对象
     * @param bundle  回复数据
     */
    protected void replyResult(Messenger replyTo, Bundle bundle) {
        // Without a replyTo Messenger the result is dropped silently.
        if (replyTo == null) {
            return;
        }

        Message message = Message.obtain();
        message.what = CloudGuideOperateContract.MSG_WHAT_TAG_CLOUD_OPERATE;
        message.setData(bundle);

        try {
            // A RemoteException, such as when the calling process has died, is printed and
            // swallowed.
            replyTo.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
