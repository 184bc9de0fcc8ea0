/*
 * Fetches a list of service problems and caches it. handleResponse parses the response string, and
 * fromJson(JSONObject) extracts the payload and maps it with Gson into a list of Problem entries.
 * writeToDatabase stamps and stores results that have code 1001 and a non-null list through
 * WebViewPreferenceHelper. Problem is passed as a Parcelable, written by writeToParcel and rebuilt
 * by ProblemParcelCreator in the same field order. A result still null after handling becomes a
 * 5001 error object.
 */
package com.platform.usercenter.webview.protocol;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.WriteToDatabase;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.network.proto.ProtoClient;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryServiceProblemsProtocol extends ProtoClient<QueryServiceProblemsProtocol.ServiceProblemsResult>
        implements WriteToDatabase<QueryServiceProblemsProtocol.ServiceProblemsResult> {


    /**
     * Request parameters holding a token, sent under operation number 60.
     */
    @Keep
    public static class ServiceProblemsParam extends BaseServerParam {
        public String token;

        @Override
        protected int getOpID() {
            return 60;
        }
    }

    @Keep
    public static final class Problem implements Parcelable {

        /**
         * Package-private so that ProblemParcelCreator, in the same package, can assign them when
         * rebuilding a Problem.
         */
        int id;
        String name;
        int seq;

        /**
         * Equality depends only on id, so name and seq are ignored. For example, two problems with
         * id 3 but different names count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if (!(o instanceof Problem)) {
                return false;
            }
            Problem problem = (Problem) o;
            return problem.id == id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSeq() {
            return seq;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeInt(seq);

        }

        public static final Parcelable.Creator<Problem> CREATOR = new ProblemParcelCreator();

    }


    @Keep
    public static class ServiceProblemsResult extends BaseResponse {

        private ArrayList<Problem> data;
        private long saveTime;

        public ArrayList<Problem> getData() {
            return data;
        }

        public long getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(long saveTime) {
            this.saveTime = saveTime;
        }

        /**
         * Follows the same path as the reserve config parser: empty payload text gives a 5001
         * error object, and malformed JSON gives null.
         */
        public static ServiceProblemsResult fromJson(JSONObject json) {
            String errorJson = BaseResponse.parserServerJson(json);
            UCLogUtil.e("ServiceProblemsResult", "ServiceProblemsResult = " + errorJson);
            if (!TextUtils.isEmpty(errorJson)) {
                return fromJson(errorJson);
            }
            return (ServiceProblemsResult) BaseResponse.createErrorObject(5001, ServiceProblemsResult.class);
        }

        public static ServiceProblemsResult fromJson(String json) {
            try {
                return new Gson().fromJson(json, ServiceProblemsResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }
    }

    @Override
    public void writeToDatabase(Context context, ServiceProblemsResult result) {
        // Besides code 1001 this needs a non-null data list, so a successful reply without a list
        // is not cached, while an empty list is still stored.
        if (result != null && result.getResult() == 1001 && null != result.getData()) {
            result.setSaveTime(System.currentTimeMillis());
            WebViewPreferenceHelper.setServiceProblems(context, result);
        }
    }

    @Override
    protected void handleResponse(String response) {
        // An empty or invalid JSON response leaves result unchanged; the null check below then
        // supplies the 5001 error object.
        if (!TextUtils.isEmpty(response)) {
            try {
                result = ServiceProblemsResult.fromJson(new JSONObject(response));
                writeToDatabase(BaseApp.mContext, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = (ServiceProblemsResult) BaseResponse.createErrorObject(5001, ServiceProblemsResult.class);
        }

    }

}
