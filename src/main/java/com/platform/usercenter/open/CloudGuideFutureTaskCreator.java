/*
 * Parcelable creator that rebuilds CloudGuideFurtureTask instances through their Parcel
 * constructor and allocates typed arrays for Android's parceling framework.
 */
package com.platform.usercenter.open;

import android.os.Parcel;
import android.os.Parcelable;

final class CloudGuideFutureTaskCreator implements Parcelable.Creator<CloudGuideFurtureTask> {
    @Override
    public CloudGuideFurtureTask createFromParcel(Parcel source) {
        return new CloudGuideFurtureTask(source);
    }

    @Override
    public CloudGuideFurtureTask[] newArray(int size) {
        return new CloudGuideFurtureTask[size];
    }
}
