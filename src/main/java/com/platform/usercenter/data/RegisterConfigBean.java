/*
 * Parses registration settings from JSON with Gson and answers two per-country questions: the
 * legal age for a country code, and whether that country needs instruction tips.
 */
package com.platform.usercenter.data;

import com.google.gson.Gson;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;

import java.util.HashMap;
import java.util.List;

public class RegisterConfigBean {
    private static final Object TAG = "RegisterConfigBean";

    private List<String> instructionsCountryList; // 包含授权说明项的国家码、如1为美国
    private HashMap<String, Integer> minorRestrictionMap;   // 未成年限制

    /**
     * Logs the message and returns null when Gson throws, so callers must check the result before
     * use.
     */
    public static RegisterConfigBean fromGson(String json){
        RegisterConfigBean ret = null;
        try {
            Gson gson = new Gson();
            ret = gson.fromJson(json,RegisterConfigBean.class);
        } catch (Exception e) {
            Logger2.i(""+TAG,"catch="+e.getMessage() );
        }

        return ret;
    }

    /**
     * Returns -1 when the map is missing or has no entry for the code; for example, a map {"1":
     * 13} gives 13 for "1" and -1 for "2".
     */
    public int getLegalAge(String countryCode){
        if(minorRestrictionMap!=null&&minorRestrictionMap.get(countryCode)!=null){
            return minorRestrictionMap.get(countryCode);
        } else {
            return -1;
        }
    }
    /**
     * Gives false for a null or empty list; otherwise gives true exactly when the list contains
     * the code.
     */
    public boolean needInstructionsTips(String countryCode){
        if (!CollectionUtils.isEmpty(instructionsCountryList)&&instructionsCountryList.contains(countryCode)){
            return true;
        } else {
            return false;
        }
    }
}
