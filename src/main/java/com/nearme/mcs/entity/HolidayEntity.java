/*
 * A holiday record made of a local id, a date string, a set time and a deadline. It is Parcelable
 * so it can be carried between components. writeToParcel writes an int, a string and two longs,
 * the same order that HolidayEntityCreator.readHoliday reads back, so both must change together.
 */
package com.nearme.mcs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class HolidayEntity implements Parcelable, Entity {
    
    private int localId;
    private String date;
    private long setTime;
    private long deadline;
    
    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public HolidayEntity() {
        
    }

    public String getDate() {
        return date;
    }


    /**
     * Android uses this Parcelable CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<HolidayEntity> CREATOR = new HolidayEntityCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If dest is null, the method returns without writing anything.
        if (dest == null) {
            return;
        }
        dest.writeInt(localId);
        dest.writeString(date);
        dest.writeLong(setTime);
        dest.writeLong(deadline);
      
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSetTime() {
        return setTime;
    }

    public void setSetTime(long setTime) {
        this.setTime = setTime;
    }

    @Override
    public String toString() {
        return "HolidayEntity [localId=" + localId + ", date=" + date
                + ", setTime=" + setTime + ", deadline="
                  + deadline +"]";
    }

   
}
