/*
 * Decides, from a registration config, whether the current country needs instruction tips and
 * whether a minor age restriction applies. getRegisterConfig takes a cached config string from
 * ACLogger.getConfigCache, falls back to the bundled asset register_config.json, and parses the
 * result. isEU and isMinorRestriction reload and reparse the config on every call. Both return
 * false unless AndroidVersion.isSupported is set and parsing gave a non-null result, then check
 * the country from AppEnvironment's config. The nested RegisterConfigResult parses JSON with Gson
 * and answers the same two country questions.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.ac.log.ACLogger;
import com.platform.usercenter.ac.env.AppEnvironment;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.config.entity.RegisterConfigEntity;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.AppContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 注册配置：按当前地区判断是否需要提示说明及未成年限制
 */
public class EUConfigurations {


    /**
     * Nothing is cached here, so each call repeats the read and the parse.
     */
    public static RegisterConfigEntity.RegisterConfigResult getRegisterConfig(){
       String registerConfigres= ACLogger.getConfigCache(AppContext.context);
       if(TextUtils.isEmpty(registerConfigres)){
           // Both a null and an empty cached string lead here; if the asset cannot be read too,
           // null goes on to fromGson.
           registerConfigres=readAssertConfig();
       }
       return RegisterConfigEntity.RegisterConfigResult.fromGson(registerConfigres);
    }

    public static boolean isEU(){
        RegisterConfigEntity.RegisterConfigResult registerConfigResult=getRegisterConfig();
        // The country must appear in the instructions list; a null list, an empty list or a null
        // config gives false.
        return AndroidVersion.isSupported && registerConfigResult != null
                && registerConfigResult.needInstructionsTips(AppEnvironment.getInstance().getConfig().getCountry());

    }

    public static boolean isMinorRestriction(){
        RegisterConfigEntity.RegisterConfigResult registerConfigResult=getRegisterConfig();
        return AndroidVersion.isSupported && registerConfigResult != null&&registerConfigResult.checkCurAreaAgeMinorRestriction(AppEnvironment.getInstance().getConfig().getCountry());
    }


    /**
     * The stack trace is printed and null returned on IOException, so callers must handle a
     * missing config.
     */
    private static String readAssertConfig(){
        try {
            return FileUtils2.readAssetFile(AppContext.context,"register_config.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Keep
    public static class RegisterConfigResult {

        private List<String> instructionsCountryList;
        private HashMap<String, Integer> minorRestrictionMap;


        /**
         * Any exception thrown while parsing is swallowed and turns into null.
         */
        public static RegisterConfigResult fromGson(String res) {
            try {
                return new Gson().fromJson(res, RegisterConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public boolean checkCurAreaAgeMinorRestriction(String countryCode) {
            if (minorRestrictionMap != null) {
                // Only the presence of the country key counts; the Integer mapped to it is not
                // read here.
                return minorRestrictionMap.containsKey(countryCode);
            }
            return false;
        }


        public boolean needInstructionsTips(String countryCode) {
            // The isEmpty check guards a null list before contains is called.
            return !CollectionUtils.isEmpty(instructionsCountryList) && instructionsCountryList.contains(countryCode);
        }

    }
}
