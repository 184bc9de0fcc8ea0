/*
 * Rebuilds MessageEntity objects from a Parcel. It reads the fields in the order
 * MessageEntity.writeToParcel wrote them and finishes with the nested list of DisplayPeriodEntity,
 * which is decoded through that class's CREATOR.
 */
package com.nearme.mcs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class MessageEntityCreator implements Parcelable.Creator {

    MessageEntityCreator() {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readMessage(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createMessageArray(size);
    }

    public MessageEntity[] createMessageArray(int size) {
        return new MessageEntity[size];
    }

    /**
     * Reads in this order: int requestCode; strings globalId, rule, pkgName, title and content;
     * longs pastTime, start and expire; ints startHour, endHour and forcedDelivery; then the list.
     * A null parcel returns null.
     */
    public MessageEntity readMessage(Parcel parcel) {
        if (parcel == null) {
            return null;
        }

        MessageEntity message = new MessageEntity();
        message.setRequestCode(parcel.readInt());
        message.setGlobalId(parcel.readString());
        message.setRule(parcel.readString());
        message.setPkgName(parcel.readString());
        message.setTitle(parcel.readString());
        message.setContent(parcel.readString());
        message.setPastTime(parcel.readLong());
        message.setStart(parcel.readLong());
        message.setExpire(parcel.readLong());
        message.setStartHour(parcel.readInt());
        message.setEndHour(parcel.readInt());
        message.setForcedDelivery(parcel.readInt());
        // A new empty list is passed to readTypedList, so the rebuilt message never holds a null
        // list. Each element is built by DisplayPeriodCreator.readDisplayPeriod.
        List<DisplayPeriodEntity> displayPeriodEntities = new ArrayList<DisplayPeriodEntity>();
        parcel.readTypedList(displayPeriodEntities, DisplayPeriodEntity.CREATOR);
        message.setDisplayPeriods(displayPeriodEntities);
        return message;
    }

}
