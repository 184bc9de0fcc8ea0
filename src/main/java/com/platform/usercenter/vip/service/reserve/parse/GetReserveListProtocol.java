/*
 * Fetches a page of reservation records. The request carries token, page and start. handleResponse
 * parses the reply into GetReserveListResult, whose data holds a has_next flag and a list of
 * RecordItem. RecordItem is also the record type of the detail protocol. Gson fills its fields
 * straight from JSON keys of identical snake_case names, so field names must match the server
 * keys. A record's status codes are given as constants on RecordItem, and static getters return
 * the same values.
 */
package com.platform.usercenter.vip.service.reserve.parse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.network.proto.ProtoClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:获取预约信息列表
 */
public class GetReserveListProtocol extends ProtoClient<GetReserveListProtocol.GetReserveListResult> {

    @Keep
    public static class GetReserveListParam extends BaseServerParam {

        @Override
        protected int getOpID() {
            return 53;
        }

        public String token;

        public int page;

        public int start;
    }

    @Keep
    public static class GetReserveListResult extends BaseResponse {

        /**
         * Null when the reply has no "data" key and on an error object, so callers must check
         * getData before reading items.
         */
        private ReserveRecordEntity data;

        public static GetReserveListResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("GetReserveListResult", "GetReserveListResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, GetReserveListResult.class);
            } else {
                return fromJson(json);
            }
        }

        public static GetReserveListResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, GetReserveListResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        public ReserveRecordEntity getData() {
            return data;
        }
    }

    @Keep
    public final static class ReserveRecordEntity {
        private boolean has_next;
        private List<RecordItem> items;

        public List<RecordItem> getItems() {
            return items;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }

    @Keep
    public final static class RecordItem {
        private String addr;
        private String coordinate;
        private long date;
        private String description;
        private int id;
        private String imei;
        private String insert_time;
        private String mobile;
        private String model;
        private String name;
        private String original;
        private String phone_number;
        private String[] phones;
        private String reserve_num;
        private String service_id;
        private String service_name;
        private String ssoid;
        private int status;
        private String time;
        /**
         * RecordItem has a no-argument constructor, so Gson keeps this initializer when the reply
         * lacks total. An absent total therefore reads as -1, while a server value of 0 reads as
         * 0.
         */
        private float total = -1;
        private long update_time;
        private String username;

        /**
         * These static getters return the RECORD_STATUS_* constants declared at the end of the
         * class, for callers that prefer a method to the field.
         */
        public static int getRecordStatusCanceled() {
            return RECORD_STATUS_CANCELED;
        }

        public static int getRecordStatusDone() {
            return RECORD_STATUS_DONE;
        }

        public static int getRecordStatusFixing() {
            return RECORD_STATUS_FIXING;
        }

        public static int getRecordStatusReserveSuccess() {
            return RECORD_STATUS_RESERVE_SUCCESS;
        }

        public static int getRecordStatusScored() {
            return RECORD_STATUS_SCORED;
        }

        public static int getRecordStatusTimeout() {
            return RECORD_STATUS_TIMEOUT;
        }

        /**
         * A null string returns null before any Gson instance is created. A syntax error is logged
         * and also gives null.
         */
        public static RecordItem fromJson(String json) {
            if (json==null){
                return null;
            }
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, RecordItem.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        public String getAddr() {
            return addr;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public long getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public String getInsert_time() {
            return insert_time;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getOriginal() {
            return original;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String[] getPhones() {
            return phones;
        }

        public String getReserve_num() {
            return reserve_num;
        }

        public String getService_id() {
            return service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getSsoid() {
            return ssoid;
        }

        /**
         * Compare this against the RECORD_STATUS_* constants, whose values are 0, 1, 3, 4, 5 and
         * 6. An absent status reads as 0, the same value as RECORD_STATUS_RESERVE_SUCCESS.
         */
        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public float getTotal() {
            return total;
        }

        /**
         * Like setStatus and setUpdate_time, this changes only the in-memory record. No method in
         * this class sends the change anywhere.
         */
        public void setTotal(float total) {
            this.total = total;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getUsername() {
            return username;
        }

        /**
         * 已确认
         */
        public static final int RECORD_STATUS_RESERVE_SUCCESS = 0;
        /**
         * 维修中
         */
        public static final int RECORD_STATUS_FIXING = 1;
        /**
         * 已完成
         */
        public static final int RECORD_STATUS_DONE = 3;
        /**
         * 已取消
         */
        public static final int RECORD_STATUS_CANCELED = 4;
        /**
         * 已过期
         */
        public static final int RECORD_STATUS_TIMEOUT = 5;
        /**
         * 已评价
         */
        public static final int RECORD_STATUS_SCORED = 6;

    }


    @Override
    protected void handleResponse(String response) {
        // Uses the same fallback as the sibling protocols: an empty response, a JSONException or a
        // null from fromJson all end in the 5001 error object.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                result = GetReserveListResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, GetReserveListResult.class);
        }
    }
}
