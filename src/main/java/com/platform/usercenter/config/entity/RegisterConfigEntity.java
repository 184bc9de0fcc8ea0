/*
 * Holds the registration config returned under data and answers per-area questions from it:
 * whether an area has a minor-age limit, what that age is, and whether area-specific instructions
 * must be shown.
 */
package com.platform.usercenter.config.entity;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;
import com.heytap.statistics.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;

@Keep
public class RegisterConfigEntity {
    public RegisterConfigResult data;


    /**
     * 数据返回
     */
    @Keep
    public static class RegisterConfigResult {

        //未成年限制地区 map<地区,未成年年龄>
        private HashMap<String, Integer> minorRestrictionMap;


        private List<String> instructionsCountryList;


        /**
         * Returns null instead of throwing when Gson cannot parse the JSON, so callers must
         * null-check the result.
         */
        public static RegisterConfigResult fromGson(String json) {
            try {
                return new Gson().fromJson(json, RegisterConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * 判断当前地区 未成年年龄的限制
         *
         * @param areaCode 地区码
         * @return true 该地区有未成年限制,反之没有
         */
        public boolean checkCurAreaAgeMinorRestriction(String areaCode) {
            return minorRestrictionMap != null && minorRestrictionMap.containsKey(areaCode);
        }


        /**
         * 获取当前地区 未成年 最低年龄
         *
         * @param areaCode 地区码
         * @return 最低年龄,没有限制时返回 -1
         */
        public int getLegalAge(String areaCode) {
            // An area present in the map with a null age yields -1 here, even though
            // checkCurAreaAgeMinorRestriction reports true for it; for example, {"XX": null} gives
            // true there and -1 here.
            if (minorRestrictionMap != null && minorRestrictionMap.get(areaCode) != null) {
                return minorRestrictionMap.get(areaCode);
            }
            return -1;
        }

        /**
         * 是否需要显示特殊地区的用户协议
         *
         * @param areaCode 地区码
         * @return true 需要
         */
        public boolean needInstructionsTips(String areaCode) {
            // A null or empty list means that no area needs the tips.
            return !CollectionUtils.isEmpty(instructionsCountryList) && instructionsCountryList.contains(areaCode);
        }
    }
}
