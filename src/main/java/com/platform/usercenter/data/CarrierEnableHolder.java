/*
 * Reads per-carrier on/off flags from a JSON object and answers whether the current SIM's carrier
 * is enabled.
 */
package com.platform.usercenter.data;

import android.content.Context;

import com.platform.usercenter.utils.SimUtils;

import org.json.JSONObject;

/**
 * 运营商开关检测工具类
 */
public class CarrierEnableHolder {
    private static final String OPT_ENABLE = "1";

    String cm;
    String ct;
    String cu;

    private CarrierEnableHolder() {
    }

    public CarrierEnableHolder(JSONObject jsonObj) {
        // Missing keys default to 1, so a flag is off only when the JSON gives it some other
        // value. For {"CM":"0"}, only CM is off.
        ct = jsonObj.optString("CT", OPT_ENABLE);
        cm = jsonObj.optString("CM", OPT_ENABLE);
        cu = jsonObj.optString("CU", OPT_ENABLE);
    }

    public boolean isCarrierEnable(Context context) {
        String operator = SimUtils.getOperatorType(context);
        switch (operator) {
            case "CT":
                return OPT_ENABLE.equals(ct);
            case "CM":
                return OPT_ENABLE.equals(cm);
            case "CU":
                return OPT_ENABLE.equals(cu);
        }
        // Carriers other than CT, CM and CU count as enabled.
        return true;
    }

}
