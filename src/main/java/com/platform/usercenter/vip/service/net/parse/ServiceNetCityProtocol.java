/*
 * Fetches the province/city list for one city type, parses it into ProvinceCityResult and stores
 * successful results in the local database together with a refresh time. The server response flows
 * through handleResponse, then the type-aware fromJson, then writeToDatabase. Type 4097 is parsed
 * from the raw JSON, while any other type is unwrapped with parserServerJson first. Failure never
 * leaves result null: it becomes an error object with code 5001.
 */
package com.platform.usercenter.vip.service.net.parse;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.WriteToDatabase;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBProvinceCityEntity;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.ProtoClient;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceNetCityProtocol extends ProtoClient<ServiceNetCityProtocol.ProvinceCityResult> implements WriteToDatabase<ServiceNetCityProtocol.ProvinceCityResult> {
    /**
     * Static, so the latest constructor call sets the type for the public static parser below.
     */
    private static int cityType = 4097;

    private final int mType;

   /**
    * Sets both the per-instance type used by handleResponse and the shared static type used by the
    * public fromJson(JSONObject).
    */
   public ServiceNetCityProtocol(int mCityType) {
        cityType = mCityType;
        mType = mCityType;
    }


    @Override
    public void writeToDatabase(Context context, ProvinceCityResult result) {
        // Only result code 1001 is persisted. Type 4097 updates the service-net timestamp and any
        // other type updates the flagship-store timestamp, both set to the current time.
        if (result != null && result.getResult() == 1001) {
            NewDBHandlerHelper.insertProvinceCityList(result.data,mType);
            if (mType == 4097) {
                WebViewPreferenceHelper.setServiceNetTime(BaseApp.mContext, TimeInfoHelper.getCurrentTime());
            } else {
                WebViewPreferenceHelper.setFlagshipStoreTime(BaseApp.mContext, TimeInfoHelper.getCurrentTime());
            }
        }
    }

    @Override
    protected void handleResponse(String response) {
        // An empty response or a JSONException leaves result untouched. The null check below then
        // turns it into the 5001 error object.
        if (!TextUtils.isEmpty(response)) {
            try {
                // Passes mType directly, so this path ignores whatever type a later constructor
                // wrote into the static field.
                result = ProvinceCityResult.fromJson(new JSONObject(response), mType);
                writeToDatabase(BaseApp.mContext, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, ProvinceCityResult.class);
        }
    }

    @Keep
    public static class ProvinceCityResult extends BaseResponse {
        private List<DBProvinceCityEntity> data;
        public List<DBProvinceCityEntity> getResultList() {
            return data;
        }

        /**
         * Gson maps JSON keys onto the private fields by name. A syntax error is logged and yields
         * null, which handleResponse replaces with the 5001 error object.
         */
        public static ProvinceCityResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, ProvinceCityResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        public static ProvinceCityResult fromJson(JSONObject json) {
            return fromJson(json, cityType);
        }

        /**
         * Chooses the JSON to feed Gson. For type 4097, the whole object is serialized back to a
         * string, and for other types the unwrapped server payload is used. An empty string
         * short-circuits to the 5001 error object without calling Gson.
         */
        private static ProvinceCityResult fromJson(JSONObject json, int type) {
            String dataStr;
            if (type == 4097) {
                dataStr = json.toString();
            } else {
                dataStr = parserServerJson(json);
            }
            UCLogUtil.e("ProvinceCityResult", "ProvinceCityResult = " + dataStr);
            if (TextUtils.isEmpty(dataStr)) {
                return createErrorObject(5001, ProvinceCityResult.class);
            } else {
                return fromJson(dataStr);
            }
        }

    }

}
