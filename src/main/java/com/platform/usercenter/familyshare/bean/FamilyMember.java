/*
 * Describes one family member as public fields and is Parcelable, so Android can pass it between
 * components in intents. Its display helpers fall back when text is empty: the real name falls
 * back to a localized placeholder or to the account name, and the role maps to a string resource.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.platform.usercenter.familyshare.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.familyshare.R;

public class FamilyMember implements Parcelable {

    public String memberSsoid;
    public String accountName;
    public String avatarUrl;
    public String realName;
    //GROWNUP, CHILD, FRIEND
    public String role = "GROWNUP";
    public boolean manager;
    public long familyId;
    public boolean status;
    public boolean myself;

    public FamilyMember() {

    }

    /**
     * When realName is null or empty this returns the name_not_set string resource instead, which
     * is why it needs a Context.
     */
    public String getRealName(Context context) {
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        }
        return context.getString(R.string.name_not_set);
    }

    /**
     * Needs no Context, unlike getRealName, but returns null when both realName and accountName
     * are null.
     */
    public String getRealNameOrAccountName() {
        if (!TextUtils.isEmpty(realName)) {
            return realName;
        }
        return accountName;
    }

    public int getRoleShowName() {
        int stringId;
        // role must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (role) {
            case "CHILD":
                stringId = R.string.child;
                break;
            case "FRIEND":
                stringId = R.string.friend;
                break;
            case "GROWNUP":
            // Any unrecognized role also shows as adult; for example "PARENT" yields
            // R.string.adult.
            default:
                stringId = R.string.adult;
                break;
        }
        return stringId;
    }

    @Override
    public String toString() {
        return "FamilyMember{" +
                "memberSsoid='" + memberSsoid + '\'' +
                ", accountName='" + accountName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", realName='" + realName + '\'' +
                ", role='" + role + '\'' +
                ", manager=" + manager +
                ", familyId=" + familyId +
                ", status=" + status +
                ", myself=" + myself +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberSsoid);
        dest.writeString(this.accountName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.realName);
        dest.writeString(this.role);
        // Booleans travel as single bytes, written as 1 or 0 and read back as true for any nonzero
        // byte.
        dest.writeByte(this.manager ? (byte) 1 : (byte) 0);
        dest.writeLong(this.familyId);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.myself ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a new field must be added at
     * the same position in both.
     */
    protected FamilyMember(Parcel in) {
        this.memberSsoid = in.readString();
        this.accountName = in.readString();
        this.avatarUrl = in.readString();
        this.realName = in.readString();
        this.role = in.readString();
        this.manager = in.readByte() != 0;
        this.familyId = in.readLong();
        this.status = in.readByte() != 0;
        this.myself = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this creator so Android can rebuild members, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<FamilyMember> CREATOR = new Parcelable.Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel source) {
            return new FamilyMember(source);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };
}
