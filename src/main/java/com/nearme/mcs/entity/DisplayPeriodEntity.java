/*
 * A daily time window, given as start and end hour and minute and tied to a globalId. It can be
 * passed across process boundaries as a Parcelable and sorted by its start time. writeToParcel and
 * DisplayPeriodCreator.readDisplayPeriod must use the same layout, one string followed by four
 * ints. Ordering looks only at the start time, so the end time and globalId never affect how
 * periods sort.
 */
package com.nearme.mcs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayPeriodEntity implements Parcelable, Entity, Comparable {

    private String globalId;
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;

    public DisplayPeriodEntity() {
    }

    /**
     * Parcelable needs this CREATOR field, and MessageEntityCreator passes it to
     * Parcel.readTypedList to decode a message's list of periods.
     */
    public static final Creator<DisplayPeriodEntity> CREATOR = new DisplayPeriodCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If dest is null, nothing is written.
        if (dest == null) {
            return;
        }
        dest.writeString(globalId);
        dest.writeInt(startHour);
        dest.writeInt(startMin);
        dest.writeInt(endHour);
        dest.writeInt(endMin);
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public void setStartMin(int startMin) {
        this.startMin = startMin;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMin() {
        return endMin;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }

    @Override
    public String toString() {
        return "DisplayPeriod [globalId=" + globalId + ", startHour="
                + startHour + ", startMin=" + startMin + ", endHour="
                + endHour + ", endMin=" + endMin + "]";
    }

    /**
     * Compares hours first and uses minutes only to break a tie. For example, 9:05 against 9:30
     * has equal hours and 5 < 30, so it returns -1, while 10:00 against 9:59 returns 1 at once.
     * Two periods with the same start return 0 even if their end times differ. A null argument
     * throws NullPointerException.
     */
    public int compareStartTime(DisplayPeriodEntity o) {
        if (this.startHour < o.startHour) {
            return -1;
        }
        if (this.startHour > o.startHour) {
            return 1;
        }
        if (this.startMin < o.startMin) {
            return -1;
        }
        if (this.startMin > o.startMin) {
            return 1;
        }
        return 0;
    }

    /**
     * Raw Comparable: the argument is cast, so any object that is not a DisplayPeriodEntity throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object arg0) {
        DisplayPeriodEntity o = (DisplayPeriodEntity) arg0;
        return compareStartTime(o);
    }

}
