/*
 * Sends named stat events through a StatSender, adding shared common parameters to each event's
 * data. The parameters sit in a static ConcurrentHashMap filled by the add, set and put methods;
 * report copies them into the caller's map, logs when CommonUtils.isDebug holds, then sends. The
 * NoopStatSender held here makes report return false even for valid input.
 */
package upgrade.stat2;

import android.text.TextUtils;

import com.heytap.upgrade.util.CommonUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import upgrade.log2.UpgradeLog;

/**
 * 具体升级sdk的统计实现
 */
public class UpgradeStats {

    private static String tag = "upgrade_stat";

    private static StatSender statSender = new NoopStatSender();

    private static Map<String,String> commonParams = new ConcurrentHashMap<>();

    public static boolean report(String category, String name, Map<String, String> value){
        // Rejects an empty category or name, or a null map, before merging or sending.
        if(TextUtils.isEmpty(category) || TextUtils.isEmpty(name) || value == null){
            return false;
        }
        try{
            // Common entries land after the caller's, so {remark:a} with common {remark:b} sends
            // remark:b; a read-only map throws here and the event goes out without them.
            value.putAll(commonParams);
        }catch (Exception e){

        }
        logStat(category,name,value);

        return statSender.send(category,name,0,value);
    }

    public static void addCommonParams(Map<String,String> map){
        if(map != null){
            try{
                commonParams.putAll(map);
            }catch (Exception e){

            }
        }
    }

    private static void logStat(String category, String name, Map<String, String> value) {
        if (!CommonUtils.isDebug()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[category:").append(category).append("]");
        sb.append("[name:").append(name).append("]");
        sb.append("[value:").append("]");
        if (value != null) {
            Set<String> keySet = value.keySet();
            for (String key : keySet) {
                sb.append("[").append(key).append(":").append(value.get(key)).append("]");
            }
        }
        UpgradeLog.warn(tag, sb.toString());
    }

    public static boolean report(String name, Map<String,String> value){
        return report(UpgradeStatKeys.appId,name,value);
    }

    public static boolean reportDefault(String name){
        return report(UpgradeStatKeys.appId,name,commonParams);
    }

    /**
     * Merges like addCommonParams, keeping earlier entries.
     */
    public static void setCommonParams(Map<String, String> commonParams) {
        if(commonParams != null){
            try{
                UpgradeStats.commonParams.putAll(commonParams);
            }catch (Exception e){

            }
        }
    }

    /**
     * A null key or value makes the map throw; the entry is silently dropped.
     */
    public static void putCommonParam(String key,String value) {
        try{
            UpgradeStats.commonParams.put(key,value);
        }catch (Exception e){

        }
    }
}
