/*
 * Holds the request and the member record used to fetch a family's member list. Request carries
 * only the user token and is signed through signOld once that token is set. FamilyMember is a
 * Parcelable record with display helpers: a name that falls back to a localized placeholder or to
 * the account name, and a role string mapped to a string resource id. Its writeToParcel and Parcel
 * constructor must keep the same field order, because Parcel values are read back by position.
 */
package com.platform.usercenter.data.request;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.family.R;

/**
 * @Describe 家庭共享-获取成员列表
 */
@Keep
public class FamilyShareGetFamilyMembers {

    /**
     * Role values as they appear in the role field; getRoleShowName switches on these exact
     * strings, so matching is case-sensitive.
     */
    private static final String ROLE_SERVICE_STRING_ADULT = "GROWNUP";
    private static final String ROLE_SERVICE_STRING_CHILD = "CHILD";
    private static final String ROLE_SERVICE_STRING_FRIEND = "FRIEND";

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareGetFamilyMembers.Request> {
        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            signOld(this);

        }
    }

    @Keep
    public static class FamilyMember implements Parcelable {
        public String memberSsoid;
        public String accountName;
        public String avatarUrl;
        public String realName;
        public boolean manager;
        public long familyId;
        public boolean status;
        public boolean myself;
        /**
         * Starts as the adult value, so a member built with the no-argument constructor shows the
         * adult label unless role is set later.
         */
        public String role = ROLE_SERVICE_STRING_ADULT;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either one yields the name_not_set
         * resource text looked up through the given Context.
         */
        public String getRealName(Context context) {
            if (!TextUtils.isEmpty(realName)) {
                return realName;
            } else {
                return context.getString(R.string.name_not_set);
            }
        }

        /**
         * Needs no Context, unlike getRealName; an empty realName falls back to accountName, which
         * may itself be null or empty.
         */
        public String getRealNameOrAccountName() {
            if (!TextUtils.isEmpty(realName)) {
                return realName;
            }
            return accountName;
        }

        /**
         * Returns a string resource id, not text. Unknown role strings reach the default branch
         * and get the adult label, e.g. "ADMIN" gives R.string.adult. role must not be null here,
         * since a switch on a null String throws NullPointerException.
         */
        public int getRoleShowName() {
            switch (role) {
                case ROLE_SERVICE_STRING_CHILD:
                    return R.string.child;
                case ROLE_SERVICE_STRING_FRIEND:
                    return R.string.friend;
                case ROLE_SERVICE_STRING_ADULT:
                default:
                    return R.string.adult;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memberSsoid);
            dest.writeString(this.accountName);
            dest.writeString(this.avatarUrl);
            dest.writeString(this.realName);
            // role is written fifth, right after the four name strings rather than in declaration
            // order; the Parcel constructor reads it from the same slot.
            dest.writeString(this.role);
            dest.writeByte(this.manager ? (byte) 1 : (byte) 0);
            dest.writeLong(this.familyId);
            dest.writeByte(this.status ? (byte) 1 : (byte) 0);
            dest.writeByte(this.myself ? (byte) 1 : (byte) 0);
        }

        public FamilyMember() {
        }

        protected FamilyMember(Parcel in) {
            this.memberSsoid = in.readString();
            this.accountName = in.readString();
            this.avatarUrl = in.readString();
            this.realName = in.readString();
            // Replaces the adult default with whatever was written, including null if the sender's
            // role was null.
            this.role = in.readString();
            this.manager = in.readByte() != 0;
            this.familyId = in.readLong();
            this.status = in.readByte() != 0;
            this.myself = in.readByte() != 0;
        }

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
}
