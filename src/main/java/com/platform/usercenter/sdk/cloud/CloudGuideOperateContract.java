/*
 * Constants and Parcelable types shared by a cloud-guide client and AbsRemoteCloudService for
 * their Messenger protocol. Every message uses what 808 and names its operation under
 * EXTRA_OPERATE_TYPE. The nested types group the operation names, Bundle keys and payloads for
 * contact query, contact merge and guide status.
 */
package com.platform.usercenter.sdk.cloud;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * cloud引导通用操作契约
 */
public class CloudGuideOperateContract {

    public static final int MSG_WHAT_TAG_CLOUD_OPERATE = 808;

    /**
     * Bundle key naming the operation; requests and replies both carry it.
     */
    public static final String KEY_EXTRA_OPERATE_TYPE = "EXTRA_OPERATE_TYPE";

    public interface ICloudQueryInterface {
        void startQuery();

        /**
         * Callback pair around a contact query, with endQuery receiving the ContactQuery result.
         */
        void endQuery(ContactQuery contactQuery);
    }

    /**
     * 通讯录合并策略
     */
    public interface ContactMergeStrategy {
        String OPERATE_TYPE_START_MERGE = "OPERATE_TYPE_START_MERGE";
        String KEY_EXTRA_START_CONTACT_MERGE_TYPE = "EXTRA_START_CONTACT_MERGE_TYPE";

        /**
         * Intended values for KEY_EXTRA_START_CONTACT_MERGE_TYPE; the service forwards any
         * non-empty string without checking it against these.
         */
        String KEY_CONTACT_MERGE_TYPE_MERGE = "CONTACT_MERGE_TYPE_MERGE";
        String KEY_CONTACT_MERGE_TYPE_COVER_LOCAL = "CONTACT_MERGE_TYPE_COVER_LOCAL";
        String KEY_CONTACT_MERGE_TYPE_COVER_CLOUD = "CONTACT_MERGE_TYPE_COVER_CLOUD";
        String KEY_CONTACT_MERGE_TYPE_NONE = "CONTACT_MERGE_TYPE_NONE";
    }

    public static class ContactQuery implements Parcelable {
        public static final String OPERATE_TYPE_QUERY_DATA = "OPERATE_TYPE_QUERY_DATA";
        public static final String KEY_EXTRA_RESULT_QUERY_CONTACT_DATA = "EXTRA_RESULT_QUERY_CONTACT_DATA";

        public int localNum;
        public int cloudNum;
        /**
         * 查询是否成功
         */
        public boolean success;

        /**
         * Needs a successful query with both counts positive; success with localNum 5 and cloudNum
         * 0 gives false.
         */
        public boolean isValidate() {
            return success && localNum > 0 && cloudNum > 0;
        }

        @Override
        public String toString() {
            return "ContactQuery{" +
                    "success=" + success +
                    ", localNum=" + localNum +
                    ", cloudNum=" + cloudNum +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order success, localNum, cloudNum must match what the Parcel constructor reads.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
            dest.writeInt(this.localNum);
            dest.writeInt(this.cloudNum);
        }

        public ContactQuery() {
        }

        protected ContactQuery(Parcel in) {
            this.success = in.readByte() != 0;
            this.localNum = in.readInt();
            this.cloudNum = in.readInt();
        }

        public static final Parcelable.Creator<ContactQuery> CREATOR = new Parcelable.Creator<ContactQuery>() {
            @Override
            public ContactQuery createFromParcel(Parcel source) {
                return new ContactQuery(source);
            }

            @Override
            public ContactQuery[] newArray(int size) {
                return new ContactQuery[size];
            }
        };
    }

    /**
     * 引导打开
     */
    public static class CloudGuideStatus {
        public static final String OPERATE_TYPE_CLOUD_GUIDE_STATUS = "OPERATE_TYPE_CLOUD_GUIDE_STATUS";
        /**
         * The boolean stored under this key is passed to showGuide, and it reads as false when
         * absent.
         */
        public static final String KEY_EXTRA_RESULT_CLOUD_GUIDE_SHOW = "KEY_EXTRA_RESULT_CLOUD_GUIDE_SHOW";
    }
}
