/*
 * Stand-in for the account AIDL model of the account SDK (absent): the result of a sign-in handed
 * to calling apps, as a code, a message, the user name and the token, its JSON and its parcel form.
 */
package com.nearme.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserEntity implements Parcelable {
    private final int result;
    private final String resultMsg;
    private final String username;
    private final String authToken;

    public UserEntity(int result, String resultMsg, String username, String authToken) {
        this.result = result;
        this.resultMsg = resultMsg;
        this.username = username;
        this.authToken = authToken;
    }

    public int getResult() {
        return result;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getUsername() {
        return username;
    }

    public String getAuthToken() {
        return authToken;
    }

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in.readInt(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(resultMsg);
        dest.writeString(username);
        dest.writeString(authToken);
    }

    public static String toJson(UserEntity entity) {
        if (entity == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("result", entity.result);
            json.put("resultMsg", entity.resultMsg);
            json.put("username", entity.username);
            json.put("authToken", entity.authToken);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }

    public static UserEntity fromGson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new UserEntity(object.optInt("result"), object.optString("resultMsg", null),
                    object.optString("username", null), object.optString("authToken", null));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
