/*
 * Record of a success flag with local and cloud counts, passed between components as a Parcelable.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactQueryByCloud implements Parcelable {
    /**
     * Fields are private and have no setters, so one of the two constructors fixes their values.
     */
    private boolean success;
    private int localNum;
    private int cloudNum;

    public ContactQueryByCloud(boolean success, int localNum, int cloudNum){
        this.success = success;
        this.localNum = localNum;
        this.cloudNum = cloudNum;
    }

    public int getCloudNum() {
        return cloudNum;
    }

    public int getLocalNum() {
        return localNum;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "ContactQueryByCloud{" +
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
        // The boolean goes out as one byte, 1 or 0, followed by the two ints. The Parcel
        // constructor must read them in exactly this order.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.localNum);
        dest.writeInt(this.cloudNum);
    }

    public ContactQueryByCloud(Parcel in) {
        // Any nonzero byte reads back as true.
        this.success = in.readByte() != 0;
        this.localNum = in.readInt();
        this.cloudNum = in.readInt();
    }

    /**
     * Lets Android rebuild an instance, or allocate an array of them, from a Parcel.
     */
    public static final Creator<ContactQueryByCloud> CREATOR = new Creator<ContactQueryByCloud>() {
        @Override
        public ContactQueryByCloud createFromParcel(Parcel source) {
            return new ContactQueryByCloud(source);
        }

        @Override
        public ContactQueryByCloud[] newArray(int size) {
            return new ContactQueryByCloud[size];
        }
    };
}
