/*
 * Packages the outcome of an authorization request and delivers it to a client through an Android
 * Messenger. The static send methods build a response and fill success, error code, message and
 * request tag. They put it in the Message's data Bundle under KEY_OAUTH_RESULT_DATA and send it
 * with what set to OAUTH_RESULT_MSG_WHAT. User authorization info travels separately under its own
 * key and what value. The result itself is any BaseAuthResult, with OMSAuthCodeResult and
 * OMSAuthTokenResult defined here, and it is parcelled polymorphically inside the response.
 */
package com.platform.oms.bean;

import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.platform.oms.bean.response.OMSUserAuthInfoResponse;
import com.platform.oms.oauth.tool.AuthError;
import com.platform.usercenter.utils.json.JsonUtil;
import com.platform.usercenter.utils.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权结果响应
 */
public class OMSOAuthResponse implements Parcelable {
    /**
     * Also used by the nested result classes when logging JSON parse errors.
     */
    private static final String TAG = OMSOAuthResponse.class.getSimpleName();

    /**
     * 请求的唯一标记，请求和响应要对应
     */
    public String reuquestTag;

    /**
     * true：授权成功 false：授权失败
     */
    public boolean success;

    /**
     * 授权时候的错误Code
     */
    public String errorCode;

    /**
     * 授权时候的错误Message
     */
    public String errorMsg;

    /**
     * 授权结果
     */
    public OMSAuthUrlRequest.BaseAuthResult authResult;

    /**
     * 授权失败情况下的构造方式
     *
     * @param errorCode  错误码
     * @param errorMsg   错误详情
     * @param reuquestId 请求Id
     */
    public static void sendAuthFailCallback(String errorCode, String errorMsg, String reuquestId, Messenger messenger) {
        // authResult stays null on failure, so the receiver reads a null result from the Parcel.
        OMSOAuthResponse oAuthResponse = new OMSOAuthResponse();
        oAuthResponse.success = false;
        oAuthResponse.errorCode = errorCode;
        oAuthResponse.errorMsg = errorMsg;
        oAuthResponse.reuquestTag = reuquestId;
        sendMessage(messenger, oAuthResponse);
    }

    /**
     * 授权成功情况下的构造方式
     *
     * @param authResult 授权结果
     * @param reuquestId 请求Id
     */
    public static void sendAuthSuccessCallback(OMSAuthUrlRequest.BaseAuthResult authResult, String reuquestId,
            Messenger messenger) {
        OMSOAuthResponse oAuthResponse = new OMSOAuthResponse();
        oAuthResponse.success = true;
        // The success case takes its code from AuthError.ERROR_AUTH_SUCESS and a fixed message of
        // success, so both cases carry an errorCode and errorMsg.
        oAuthResponse.errorCode = AuthError.ERROR_AUTH_SUCESS.getErrorCode();
        oAuthResponse.errorMsg = "success";
        oAuthResponse.reuquestTag = reuquestId;
        oAuthResponse.authResult = authResult;
        sendMessage(messenger, oAuthResponse);
    }

    /**
     * Shared by both callbacks. messenger is dereferenced without a check, so callers must pass a
     * non-null one.
     */
    private static void sendMessage(Messenger messenger, OMSOAuthResponse oAuthResponse) {
        Message message = Message.obtain();
        message.what = OAUTH_RESULT_MSG_WHAT;
        // getData creates the Bundle if the Message has none. The receiver looks the response up
        // by KEY_OAUTH_RESULT_DATA and tells it apart by what.
        message.getData().putParcelable(KEY_OAUTH_RESULT_DATA, oAuthResponse);
        try {
            // A RemoteException, for instance when the receiving process has died, is only logged.
            // The response is dropped and the caller is not told.
            messenger.send(message);
        } catch (RemoteException e) {
            LogUtil.e(TAG, e);
        }
    }

    /**
     * Key and what pairs: KEY_OAUTH_RESULT_DATA goes with OAUTH_RESULT_MSG_WHAT for
     * OMSOAuthResponse, and KEY_OAUTH_RESULT_USER_AUTH_INFO_DATA with
     * OAUTH_RESULT_MSG_USER_AUTH_INFO_WAHT for OMSUserAuthInfoResponse. A receiver must match both
     * to read the right Parcelable.
     */
    public static final String KEY_OAUTH_RESULT_DATA = "OAUTH_RESULT_DATA";
    public static final String KEY_OAUTH_RESULT_USER_AUTH_INFO_DATA = "OAUTH_RESULT_USER_AUTH_INFO_DATA";
    public static final int OAUTH_RESULT_MSG_WHAT = 487;
    public static final int OAUTH_RESULT_MSG_USER_AUTH_INFO_WAHT = 488;

    /**
     * 发送用户授权信息
     *
     * @param response
     * @param messenger
     */
    public static void sendUserAuthInfo(OMSUserAuthInfoResponse response, Messenger messenger) {
        // Same delivery path as sendMessage but with the user auth info key and what value;
        // failures are logged and dropped the same way.
        Message message = Message.obtain();
        message.what = OAUTH_RESULT_MSG_USER_AUTH_INFO_WAHT;
        message.getData().putParcelable(KEY_OAUTH_RESULT_USER_AUTH_INFO_DATA, response);
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            LogUtil.e(TAG, e);
        }
    }

    public OMSOAuthResponse() {
    }

    @Override
    public String toString() {
        return "OMSOAuthResponse{" +
                "\nreuquestTag='" + reuquestTag + '\'' +
                "\n, success=" + success +
                "\n, errorCode='" + errorCode + '\'' +
                "\n, errorMsg='" + errorMsg + '\'' +
                "\n, authResult='" + authResult + '\'' +
                "\n}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order reuquestTag, success, errorCode, errorMsg, authResult must match the Parcel
        // constructor.
        dest.writeString(this.reuquestTag);
        // success goes as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMsg);
        // writeParcelable records the concrete class name before the object's own fields. This
        // lets the reader rebuild an OMSAuthCodeResult, OMSAuthTokenResult or other BaseAuthResult
        // without knowing the type in advance. A null authResult is written as a null marker.
        dest.writeParcelable(this.authResult, flags);
    }

    protected OMSOAuthResponse(Parcel in) {
        this.reuquestTag = in.readString();
        this.success = in.readByte() != 0;
        this.errorCode = in.readString();
        this.errorMsg = in.readString();
        // The class name written by writeParcelable is resolved with this class loader, so the
        // concrete result class must be loadable through it; a null marker yields null.
        this.authResult = in.readParcelable(OMSAuthUrlRequest.BaseAuthResult.class.getClassLoader());
    }

    public static final Creator<OMSOAuthResponse> CREATOR = new Creator<OMSOAuthResponse>() {
        @Override
        public OMSOAuthResponse createFromParcel(Parcel source) {
            return new OMSOAuthResponse(source);
        }

        @Override
        public OMSOAuthResponse[] newArray(int size) {
            return new OMSOAuthResponse[size];
        }
    };

    /**
     * Auth Code模式返回的结果
     */
    public static class OMSAuthCodeResult implements OMSAuthUrlRequest.BaseAuthResult, Parcelable {
        public String code;
        public String redirect_uri;

        public OMSAuthCodeResult() {
        }

        /**
         * Empty or null text gives null. Invalid JSON throws in the JSONObject constructor before
         * obj is set, so null is returned after logging. Keys are read under the snake_case names
         * code and redirect_uri.
         */
        public static OMSAuthCodeResult fromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            OMSAuthCodeResult obj = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                obj = new OMSAuthCodeResult();
                obj.code = JsonUtil.getString(jsonObject, "code");
                obj.redirect_uri = JsonUtil.getString(jsonObject, "redirect_uri");
            } catch (JSONException e) {
                LogUtil.e(TAG, e);
            }
            return obj;
        }

        @Override
        public Class<?> getClazz() {
            return OMSAuthCodeResult.class;
        }

        @Override
        public String toString() {
            return "OMSAuthCodeResult{" +
                    "code='" + code + '\'' +
                    ", redirect_uri='" + redirect_uri + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings, code then redirect_uri, in the same order as the Parcel constructor
            // reads them.
            dest.writeString(this.code);
            dest.writeString(this.redirect_uri);
        }

        protected OMSAuthCodeResult(Parcel in) {
            this.code = in.readString();
            this.redirect_uri = in.readString();
        }

        public static final Creator<OMSAuthCodeResult> CREATOR = new Creator<OMSAuthCodeResult>() {
            @Override
            public OMSAuthCodeResult createFromParcel(Parcel source) {
                return new OMSAuthCodeResult(source);
            }

            @Override
            public OMSAuthCodeResult[] newArray(int size) {
                return new OMSAuthCodeResult[size];
            }
        };
    }

    /**
     * 隐式模式返回的结果
     */
    public static class OMSAuthTokenResult implements OMSAuthUrlRequest.BaseAuthResult, Parcelable {
        //  成功情况下返回的值如下:
        public String access_token;
        public String token_type;
        /**
         * Read with JsonUtil.getLong and parcelled with writeLong and readLong, unlike the string
         * fields around it.
         */
        public long expires_in;
        public String scope;
        public String redirect_uri;
        public String id_token;

        public OMSAuthTokenResult() {
        }

        /**
         * Same null and parse-failure handling as OMSAuthCodeResult.fromJson, reading six keys
         * named exactly as the fields.
         */
        public static OMSAuthTokenResult fromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            OMSAuthTokenResult obj = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                obj = new OMSAuthTokenResult();
                obj.access_token = JsonUtil.getString(jsonObject, "access_token");
                obj.token_type = JsonUtil.getString(jsonObject, "token_type");
                obj.expires_in = JsonUtil.getLong(jsonObject, "expires_in");
                obj.scope = JsonUtil.getString(jsonObject, "scope");
                obj.redirect_uri = JsonUtil.getString(jsonObject, "redirect_uri");
                obj.id_token = JsonUtil.getString(jsonObject, "id_token");
            } catch (JSONException e) {
                LogUtil.e(TAG, e);
            }
            return obj;
        }

        @Override
        public Class<?> getClazz() {
            return OMSAuthTokenResult.class;
        }

        @Override
        public String toString() {
            return "OMSAuthTokenResult{" +
                    "access_token='" + access_token + '\'' +
                    ", token_type='" + token_type + '\'' +
                    ", expires_in=" + expires_in +
                    ", scope='" + scope + '\'' +
                    ", redirect_uri='" + redirect_uri + '\'' +
                    ", id_token='" + id_token + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six values, with expires_in as a long in third place. The Parcel constructor must
            // read them in this same order and with the same types, or every later field shifts.
            dest.writeString(this.access_token);
            dest.writeString(this.token_type);
            dest.writeLong(this.expires_in);
            dest.writeString(this.scope);
            dest.writeString(this.redirect_uri);
            dest.writeString(this.id_token);
        }

        protected OMSAuthTokenResult(Parcel in) {
            this.access_token = in.readString();
            this.token_type = in.readString();
            this.expires_in = in.readLong();
            this.scope = in.readString();
            this.redirect_uri = in.readString();
            this.id_token = in.readString();
        }

        public static final Creator<OMSAuthTokenResult> CREATOR = new Creator<OMSAuthTokenResult>() {
            @Override
            public OMSAuthTokenResult createFromParcel(Parcel source) {
                return new OMSAuthTokenResult(source);
            }

            @Override
            public OMSAuthTokenResult[] newArray(int size) {
                return new OMSAuthTokenResult[size];
            }
        };
    }
}
