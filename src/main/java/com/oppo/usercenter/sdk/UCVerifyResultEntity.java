/*
 * Carries one verification result between components as a Parcelable: writeToParcel flattens the
 * eight fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * Callers fill the public fields directly or through the six-argument constructor, and toString
 * builds a log line from them.
 */
package com.oppo.usercenter.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The one result a safe verification sends back to its caller: the request's id, token and tag,
 * whether it succeeded, a message, the result data, a VERIFY_RESULT_CODE_* code and, on success, the
 * ticket that proves the verification.
 */
public class UCVerifyResultEntity implements Parcelable {
    public static final Parcelable.Creator<UCVerifyResultEntity> CREATOR = new UCVerifyResultEntityCreator();

    public String requestId;
    public String token;
    public boolean success;
    public String requestTag;
    public String resultData;
    public String resultCode;
    public String message;
    public String ticketNo;

    public UCVerifyResultEntity() {
    }

    /**
     * Leaves requestTag and ticketNo null, so a caller that needs them assigns those fields
     * directly.
     */
    public UCVerifyResultEntity(String requestId, String token, boolean success, String message,
                                String resultData, String resultCode) {
        this.requestId = requestId;
        this.token = token;
        this.success = success;
        this.message = message;
        this.resultData = resultData;
        this.resultCode = resultCode;
    }

    /**
     * Reads in exactly the order writeToParcel writes: requestId, token, the success byte,
     * requestTag, resultData, resultCode, message, ticketNo. Moving or adding a field on only one
     * side shifts every later value.
     */
    UCVerifyResultEntity(Parcel in) {
        requestId = in.readString();
        token = in.readString();
        success = in.readByte() != 0;
        requestTag = in.readString();
        resultData = in.readString();
        resultCode = in.readString();
        message = in.readString();
        ticketNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeString(token);
        // The boolean travels as one byte, 1 or 0, and the reader takes any non-zero byte as true.
        dest.writeByte(success ? (byte) 1 : (byte) 0);
        dest.writeString(requestTag);
        dest.writeString(resultData);
        dest.writeString(resultCode);
        dest.writeString(message);
        dest.writeString(ticketNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Leaves out token, resultData and ticketNo.
        return "UCVerifyResultEntity{requestId=" + requestId + ", success=" + success + ", requestTag=" + requestTag
                + ", message=" + message + ", resultCode=" + resultCode + "}";
    }
}
