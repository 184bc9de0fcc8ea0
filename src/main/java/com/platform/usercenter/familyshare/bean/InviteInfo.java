/*
 * Carries one received family-share invitation: who sent it, whether they already have a family,
 * and its id. It is Parcelable so it can travel in intents, and its display helpers use the
 * inviter's nickname when set, otherwise the account name.
 */
package com.platform.usercenter.familyshare.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class InviteInfo implements Parcelable {
    public String messageId; //消息Id
    public String invitorSsoid;//邀请人ssoId
    public String invitorNickName;
    public String invitorAccountName;
    public boolean hasFamily;
    public long familyId;


    /**
     * Turns the numeric id into decimal text, for example 1024 becomes "1024".
     */
    public String getFamilyIdString() {
        return String.valueOf(familyId);
    }

    /**
     * With a nickname the result looks like "Nick (acct)"; without one it is only the account
     * name, which may be null.
     */
    public String getNickNameWithBracket() {
        if (!TextUtils.isEmpty(invitorNickName)) {
            return String.format("%s (%s)", invitorNickName, invitorAccountName);
        } else {
            return invitorAccountName;
        }
    }

    /**
     * Uses the same fallback as getNickNameWithBracket, but leaves out the bracketed account name.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(invitorNickName)) {
            return invitorNickName;
        } else {
            return invitorAccountName;
        }
    }

    @Override
    public String toString() {
        return "InviteInfo{" +
                "messageId='" + messageId + '\'' +
                ", invitorSsoid='" + invitorSsoid + '\'' +
                ", invitorNickName='" + invitorNickName + '\'' +
                ", invitorAccountName='" + invitorAccountName + '\'' +
                ", hasFamily=" + hasFamily +
                ", familyId=" + familyId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageId);
        dest.writeString(this.invitorSsoid);
        dest.writeString(this.invitorNickName);
        dest.writeString(this.invitorAccountName);
        dest.writeByte(this.hasFamily ? (byte) 1 : (byte) 0);
        dest.writeLong(this.familyId);
    }

    public InviteInfo() {
    }

    /**
     * Must read in writeToParcel's order: four strings, one byte for hasFamily, then the long
     * family id.
     */
    protected InviteInfo(Parcel in) {
        this.messageId = in.readString();
        this.invitorSsoid = in.readString();
        this.invitorNickName = in.readString();
        this.invitorAccountName = in.readString();
        this.hasFamily = in.readByte() != 0;
        this.familyId = in.readLong();
    }

    public static final Parcelable.Creator<InviteInfo> CREATOR = new Parcelable.Creator<InviteInfo>() {
        @Override
        public InviteInfo createFromParcel(Parcel source) {
            return new InviteInfo(source);
        }

        @Override
        public InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    };
}
