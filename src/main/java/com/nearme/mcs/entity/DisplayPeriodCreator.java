/*
 * Rebuilds DisplayPeriodEntity objects from a Parcel for Android's Parcelable mechanism. It reads
 * the fields in the order DisplayPeriodEntity.writeToParcel writes them, and the untyped Creator
 * methods forward to the typed helpers.
 */
package com.nearme.mcs.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DisplayPeriodCreator implements Parcelable.Creator {

    DisplayPeriodCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readDisplayPeriod(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createDisplayPeriodArray(size);
    }

    public DisplayPeriodEntity[] createDisplayPeriodArray(int size) {
        return new DisplayPeriodEntity[size];
    }

    /**
     * Reads one string and then four ints: globalId, startHour, startMin, endHour, endMin. If this
     * order changed without the same change in writeToParcel, fields would be read into the wrong
     * members. A null parcel returns null.
     */
    public DisplayPeriodEntity readDisplayPeriod(Parcel parcel) {
        if (parcel == null) {
            return null;
        }
        DisplayPeriodEntity entity = new DisplayPeriodEntity();
        entity.setGlobalId(parcel.readString());
        entity.setStartHour(parcel.readInt());
        entity.setStartMin(parcel.readInt());
        entity.setEndHour(parcel.readInt());
        entity.setEndMin(parcel.readInt());
        return entity;
    }
}
