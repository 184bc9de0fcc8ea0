/*
 * Carries a pending login-result callback that can be parcelled between components and replayed
 * later through dispatchCallback. The result always goes to callbackPkg, and to other apps as well
 * unless needCallbackCloudGroup is false. Nothing is sent when the package is empty or no user
 * entity is set. nextPageTag travels with the task but is not read here.
 */
package com.platform.usercenter.open;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.utils.LoginBroadcastSender;

public class CloudGuideFurtureTask implements Parcelable {

    /**
     * 接收回调的包名
     */
    public String callbackPkg;

    /**
     * 是否发送cloud消息
     */
    public boolean needCallbackCloudGroup = true;

    /**
     * 回调的用户信息
     */
    public UserEntity userEntity;

    public String nextPageTag;

    public void dispatchCallback() {
        UCLogUtil.i("CloudGuideFurtureTask run " + toString());
        // A task needs both a target package and a result. If either is missing, the task is only
        // logged and nothing is sent.
        if (!TextUtils.isEmpty(callbackPkg) && userEntity != null) {
            LoginBroadcastSender.sendLoginResult(BaseApp.mContext, callbackPkg, userEntity);
            if (needCallbackCloudGroup) {
                LoginBroadcastSender.sendLoginResultToOtherApps(BaseApp.mContext, callbackPkg, userEntity);
            }
        }
    }

    @Override
    public String toString() {
        // Logs only whether a user entity is present, so its contents never appear in the log
        // line.
        return "CloudGuideFurtureTask{" +
                "callbackPkg='" + callbackPkg + '\'' +
                ", needCallbackCloudGroup=" + needCallbackCloudGroup +
                ", has userEntity=" + (userEntity != null) +
                ", nextPageTag='" + nextPageTag + '\'' +
                '}';
    }

    public static final Creator<CloudGuideFurtureTask> CREATOR = new CloudGuideFutureTaskCreator();

    public CloudGuideFurtureTask() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.callbackPkg);
        // The boolean is stored as one byte, 1 for true and 0 for false. The Parcel constructor
        // must read the fields in exactly this order, or later fields will be read from the wrong
        // bytes.
        dest.writeByte(this.needCallbackCloudGroup ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.userEntity, flags);
        dest.writeString(this.nextPageTag);
    }

    protected CloudGuideFurtureTask(Parcel in) {
        this.callbackPkg = in.readString();
        this.needCallbackCloudGroup = in.readByte() != 0;
        this.userEntity = in.readParcelable(UserEntity.class.getClassLoader());
        this.nextPageTag = in.readString();
    }


}
