/*
 * Reports upgrade steps as stat events tagged with the app's current version and, when known, the
 * offered version; send hands them to a leveled sender, here a no-op one.
 */
package upgrade.stat2;

import android.content.Context;

import app.upgrade.model.UpgradeInfo;

import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 对外提供的统计上报入口
 */
public class UpgradeStatReporter {

    private static LeveledStatSender sender = new NoopLeveledStatSender();

    public static void reportUpgrade(Context mContext, UpgradeInfo upgradeInfo, String step) {
        DebugLog.log("upgrade stats : " + step);
        Map<String,String> data = new HashMap<>();
        data.put("cur_ver", CommonUtils.getAppVersion(mContext));
        // A null upgradeInfo still sends the event, only without new_ver.
        if(upgradeInfo != null){
            data.put("new_ver", "" + upgradeInfo.versionCode);
        }
        send(mContext, "upgrade", step, 0, data);
    }

    /**
     * Catches Throwable so a missing or failing stats library never breaks the caller. The
     * sender's level slot receives 1 and its reverse2 slot receives the level argument.
     */
    private static void send(Context mContext, String category, String name, int level, Map<String, String> data) {
        try {
            if (data == null) {
                data = new HashMap<>();
            }
            if (sender != null) {
                sender.send(category, name, 1, level, data);
            }
        } catch (Throwable e) {
            DebugLog.log("error : 没有发现统计类，无法统计，是否接入了统计sdk？" + e.getMessage());
        }
    }

}
