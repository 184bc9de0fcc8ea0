/*
 * Holds one queued alarm request as public mutable fields. AlarmScheduler.addAlarm creates it and
 * keeps it in its queue until saveAlarms turns it into a stored alarm event. toString renders the
 * fields for debug logs.
 */
package com.nearme.mcs.alarm;

import android.app.PendingIntent;
import android.content.Context;

public class AlarmEntry {
    final AlarmScheduler owner;

    public AlarmEntry(AlarmScheduler owner) {
        this.owner = owner;
    }

    public int timeType;
    public long delayTime;
    public long expire;
    public int reqCode;
    public PendingIntent intent;
    public Context context;
    public int opType;

    @Override
    public String toString() {
        return "NearmeAlarm [timeType=" + timeType + ", delayTime=" + delayTime + ", expire="
                + expire + ", intent=" + intent + ", reqCode=" + reqCode + ", opType=" + opType
                + "]";
    }

}
