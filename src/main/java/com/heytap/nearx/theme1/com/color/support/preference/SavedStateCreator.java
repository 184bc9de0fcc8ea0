/*
 * Rebuilds the input preference's SavedState from a Parcel through its Parcel constructor and
 * supplies typed arrays of the requested size, as Parcelable.Creator requires.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<Theme1InputPreference.SavedState> {

    public Theme1InputPreference.SavedState createFromParcel(Parcel parcel) {
        return new Theme1InputPreference.SavedState(parcel);
    }

    public Theme1InputPreference.SavedState[] newArray(int size) {
        return new Theme1InputPreference.SavedState[size];
    }
}
