/*
 * Rebuilds HolidayEntity objects from a Parcel for Android's Parcelable mechanism; the untyped
 * Creator methods forward to the typed helpers below.
 */
package com.nearme.mcs.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class HolidayEntityCreator implements Parcelable.Creator {

    HolidayEntityCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readHoliday(parcel);
    }

  
    @Override
    public Object[] newArray(int size) {
        return createHolidayArray(size);
    }


    public HolidayEntity[] createHolidayArray(int size) {
        return new HolidayEntity[size];
    }


    /**
     * Reads the int localId, the string date, the long setTime and the long deadline, which
     * matches the write order in HolidayEntity.writeToParcel. A null parcel returns null.
     */
    public HolidayEntity readHoliday(Parcel parcel) {
        if (parcel == null) {
            return null;
        }

        HolidayEntity holiday = new HolidayEntity();
        holiday.setLocalId(parcel.readInt());
        holiday.setDate(parcel.readString());
        holiday.setSetTime(parcel.readLong());
        holiday.setDeadline(parcel.readLong());
        return holiday;
    }

    
}
