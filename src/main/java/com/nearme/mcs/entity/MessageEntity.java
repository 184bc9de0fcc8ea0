/*
 * One push message to be displayed. It holds identifiers (request code, global id, rule, package),
 * a title and content, three timestamps, an allowed display window in whole hours, a
 * forced-delivery value and a list of DisplayPeriodEntity windows. writeToParcel and
 * MessageEntityCreator.readMessage share a fixed layout: an int, five strings, three longs, three
 * ints and a typed list. Adding or reordering a field therefore means changing both. Entities
 * built by the creator always hold a non-null list of periods. Entities built with the constructor
 * hold null until setDisplayPeriods is called.
 */
package com.nearme.mcs.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MessageEntity implements Parcelable, Entity {

    private int requestCode;

    private String globalId;
    private String rule;
    private String pkgName;
    private String title;
    private String content;
    private long pastTime;
    private long start;
    private long expire;
    /**
     * The defaults 8 and 22 apply only to instances made with the constructor; readMessage
     * overwrites both with the values from the parcel.
     */
    private int startHour = 8;
    private int endHour = 22;
    /**
     * forcedDelivery is an int that defaults to 0.
     */
    private int forcedDelivery = 0;

    /**
     * May be null on a freshly constructed entity. After a parcel round trip, the copy holds a new
     * ArrayList supplied by readMessage, and that list is empty if there were no periods.
     */
    private List<DisplayPeriodEntity> displayPeriods;

    public MessageEntity() {
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public static final Parcelable.Creator<MessageEntity> CREATOR = new MessageEntityCreator();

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
        dest.writeInt(requestCode);
        dest.writeString(globalId);
        dest.writeString(rule);
        dest.writeString(pkgName);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(pastTime);
        dest.writeLong(start);
        dest.writeLong(expire);
        dest.writeInt(startHour);
        dest.writeInt(endHour);
        dest.writeInt(forcedDelivery);
        // The periods list is written last, with each element written through
        // DisplayPeriodEntity.writeToParcel, and it must stay last to match readMessage.
        dest.writeTypedList(displayPeriods);
    }

    public long getPastTime() {
        return pastTime;
    }

    public void setPastTime(long pastTime) {
        this.pastTime = pastTime;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this entity.
     */
    public List<DisplayPeriodEntity> getDisplayPeriods() {
        return displayPeriods;
    }

    public void setDisplayPeriods(List<DisplayPeriodEntity> displayPeriods) {
        this.displayPeriods = displayPeriods;
    }

    public int getForcedDelivery() {
        return forcedDelivery;
    }

    public void setForcedDelivery(int forcedDelivery) {
        this.forcedDelivery = forcedDelivery;
    }

    @Override
    public String toString() {
        // Periods are printed through the list's toString, which calls
        // DisplayPeriodEntity.toString for each element.
        return "\nMessageEntity [requestCode=" + requestCode + ", globalId=" + globalId + ", rule=" + rule + ", pkgName=" + pkgName
                + ", title=" + title + ", content=" + content + ", pastTime=" + pastTime + ", start=" + start + ", expire=" + expire
                + ", startHour=" + startHour + ", endHour=" + endHour + ", forcedDelivery=" + forcedDelivery
                + ", displayPeriodEntities=" + displayPeriods + "]";
    }

  
}
