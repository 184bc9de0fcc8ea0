/*
 * Holds the request and the invitation record used to list a user's pending family invitations.
 * Request carries the user token and is signed with signOld after it is set. InviteInfo exposes
 * its private fields through getters and adds two ways to show the inviter, both preferring the
 * nickname over the account name. It is Parcelable, with writeToParcel and the Parcel constructor
 * sharing one field order.
 */
package com.platform.usercenter.data.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Describe 家庭共享-获取未处理消息列表
 */
@Keep
public class FamilyShareGetInviteList {

    @Keep
    public static class Request extends BaseOldRequestBean<FamilyShareGetInviteList.Request> {

        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            signOld(this);

        }
    }

    @Keep
    public static class InviteInfo implements Parcelable {
        private String messageId;
        private String invitorSsoid;
        private String invitorNickName;
        private String invitorAccountName;
        private boolean hasFamily;
        private long familyId;

        public long getFamilyId() {
            return familyId;
        }

        /**
         * Decimal text of familyId, e.g. 1024 gives "1024", matching the String familyId taken by
         * the ignore, quit and set-role requests.
         */
        public String getFamilyIdString() {
            return String.valueOf(familyId);
        }

        public String getInvitorAccountName() {
            return invitorAccountName;
        }

        public String getInvitorNickName() {
            return invitorNickName;
        }

        public String getInvitorSsoid() {
            return invitorSsoid;
        }

        public String getMessageId() {
            return messageId;
        }

        public boolean isHasFamily() {
            return hasFamily;
        }

        /**
         * 邀请人昵称和用户名同时存在时，显示成 昵称（用户名）
         */
        public String getNickNameWithBracket() {
            // With a nickname present the result is the nickname, a space, then the account name
            // in parentheses, e.g. "Ann" and "ann01" give "Ann (ann01)". Without a nickname only
            // the account name is returned, with no brackets.
            if (!TextUtils.isEmpty(invitorNickName)) {
                return String.format("%s (%s)", invitorNickName, invitorAccountName);
            }
            return invitorAccountName;
        }

        /**
         * 获取需要显示的邀请名，昵称不为空时优先显示昵称，否者显示用户名
         */
        public String getShowName() {
            // Same nickname-first rule as getNickNameWithBracket but without the account name; a
            // null and an empty nickname both fall back.
            if (!TextUtils.isEmpty(invitorNickName)) {
                return invitorNickName;
            }
            return invitorAccountName;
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
            // hasFamily goes out as one byte, 1 or 0, before familyId; the constructor reads the
            // byte and then the long in that order.
            dest.writeByte(this.hasFamily ? (byte) 1 : (byte) 0);
            dest.writeLong(this.familyId);
        }

        public InviteInfo() {
        }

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


}
