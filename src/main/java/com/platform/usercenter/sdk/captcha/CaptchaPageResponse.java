/*
 * Holds a captcha page reply: the page HTML and an optional dialog size, parsed from JSON text and
 * passed between components as a Parcelable. parserJson builds the outer object. When the
 * dialogSize field yields a non-empty string, that string is parsed again as its own JSON object
 * through DialogSize.parserJson. The size numbers are stored as they come, and the captcha dialog
 * screens scale them by display density.
 */
package com.platform.usercenter.sdk.captcha;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaPageResponse implements Parcelable {

    public String html;
    public DialogSize dialogSize;


    /**
     * Returns null for null or empty input. A JSONException is only printed, and the object
     * created before parsing is still returned, so malformed text yields a non-null response whose
     * html and dialogSize may be null.
     */
    public static CaptchaPageResponse parserJson(String responseStr) {
        if (TextUtils.isEmpty(responseStr)) {
            return null;
        }
        CaptchaPageResponse mPageResponse = null;
        try {
            mPageResponse = new CaptchaPageResponse();
            JSONObject body = new JSONObject(responseStr);
            mPageResponse.html = UCUtils.getjsonString(body, "html");
            String dialogSizeStr = UCUtils.getjsonString(body, "dialogSize");
            if(!TextUtils.isEmpty(dialogSizeStr)){
                mPageResponse.dialogSize = DialogSize.parserJson(dialogSizeStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mPageResponse;
    }

    /**
     * True only when html is neither null nor empty, so text that could not be read as JSON at all
     * gives false.
     */
    public boolean pageHtmlAvail() {
        return !TextUtils.isEmpty(this.html);
    }

    public static class DialogSize implements Parcelable {

        public int dialogHeight;
        public int dialogWidth;

        /**
         * Unlike the outer parser, this one lets JSONException propagate to its caller, and empty
         * input gives null. Values are taken without scaling, so a dialogHeight of 300 in the JSON
         * stays 300 here.
         */
        public static DialogSize parserJson(String responseStr) throws JSONException {
            if (TextUtils.isEmpty(responseStr)) {
                return null;
            }
            DialogSize data = new DialogSize();
            JSONObject body = new JSONObject(responseStr);
            data.dialogHeight = UCUtils.getjsonInt(body, "dialogHeight");
            data.dialogWidth = UCUtils.getjsonInt(body, "dialogWidth");
            return data;
        }


        @Override
        public String toString() {
            return "DialogSize{" +
                    "dialogHeight=" + dialogHeight +
                    ", dialogWidth=" + dialogWidth +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.dialogHeight);
            dest.writeInt(this.dialogWidth);
        }

        public DialogSize() {
        }

        protected DialogSize(Parcel in) {
            this.dialogHeight = in.readInt();
            this.dialogWidth = in.readInt();
        }

        public static final Parcelable.Creator<DialogSize> CREATOR = new Parcelable.Creator<DialogSize>() {
            @Override
            public DialogSize createFromParcel(Parcel source) {
                return new DialogSize(source);
            }

            @Override
            public DialogSize[] newArray(int size) {
                return new DialogSize[size];
            }
        };
    }

    @Override
    public String toString() {
        return "CaptchaPageResponse{" +
                "html='" + html + '\'' +
                ", dialogSize=" + dialogSize +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes html and then dialogSize, and the Parcel constructor reads them in the same order; a
     * null dialogSize round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.html);
        dest.writeParcelable(this.dialogSize, flags);
    }

    public CaptchaPageResponse() {
    }

    protected CaptchaPageResponse(Parcel in) {
        this.html = in.readString();
        this.dialogSize = in.readParcelable(DialogSize.class.getClassLoader());
    }

    public static final Parcelable.Creator<CaptchaPageResponse> CREATOR = new Parcelable.Creator<CaptchaPageResponse>() {
        @Override
        public CaptchaPageResponse createFromParcel(Parcel source) {
            return new CaptchaPageResponse(source);
        }

        @Override
        public CaptchaPageResponse[] newArray(int size) {
            return new CaptchaPageResponse[size];
        }
    };
}
