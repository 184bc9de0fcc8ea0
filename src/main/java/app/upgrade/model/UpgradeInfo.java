/*
 * Carries one upgrade answer: the target version, download locations for a full package or a
 * patch, and their sizes and checksums. isPatchUpgrade decides whether the patch or the full
 * package applies, and getDownloadFileSize follows that choice. toStatMap and toString flatten the
 * fields for reporting and logging.
 */
package app.upgrade.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UpgradeInfo implements Serializable {

    /**
     * Fixed explicitly so objects serialized earlier still deserialize while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6607111838563006918L;

    public final static int FLAG_NORMAL_UPGRADE = 0;
    public final static int FLAG_NO_UPGRADE = 1;
    public final static int FLAG_FORCE_UPGRADE = 2;
    public final static int FLAG_WEAK_UPGRADE = 3;


    // 升级标记：取值见上面的 FLAG_* 常量
    public int upgradeFlag;
    public int versionCode;//版本号
    public String versionName;//版本名
    public String apkUrl;//apk的下载地址
    public String upgradeComment;//apk的说明文档
    public String apkFileMD5;
    public long patchSize;
    public long apkFileSize;
    public String patchUrl;
    public String patchMD5;

    /**
     * Returns patchSize when isPatchUpgrade holds, else apkFileSize; e.g. patchUrl set but
     * patchMD5 empty gives apkFileSize.
     */
    public long getDownloadFileSize() {
        if(isPatchUpgrade()){
            return patchSize;
        }else{
            return apkFileSize;
        }
    }

    /**
     * Needs both patchUrl and patchMD5 non-empty; TextUtils.isEmpty treats null and "" alike, so
     * either one missing falls back to the full package.
     */
    public boolean isPatchUpgrade() {
        return !TextUtils.isEmpty(this.patchUrl) && !TextUtils.isEmpty(this.patchMD5);
    }

    /**
     * Every value goes through String.valueOf, so a null string field appears as the text "null"
     * rather than as a missing key; upgradeComment is left out.
     */
    public Map<String, String> toStatMap(){
        Map<String,String> map = new HashMap<>();
        map.put("ugFlag", String.valueOf(upgradeFlag));
        map.put("ugVCode", String.valueOf(versionCode));
        map.put("ugVName", String.valueOf(versionName));
        map.put("ugApkUrl", String.valueOf(apkUrl));
        map.put("ugApkMd5", String.valueOf(apkFileMD5));
        map.put("ugPatchSize", String.valueOf(patchSize));
        map.put("ugApkSize", String.valueOf(apkFileSize));
        map.put("ugPatchUrl", String.valueOf(patchUrl));
        map.put("ugPatchMd5", String.valueOf(patchMD5));
        return map;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpgradeInfo:{upgradeFlag:").append(upgradeFlag)
                .append(", versionCode:").append(versionCode)
                .append(", versionName:").append(versionName)
                .append(", apkUrl:").append(apkUrl)
                .append(", upgradeComment:").append(upgradeComment)
                .append(", apkFileMD5:").append(apkFileMD5)
                .append(", patchSize:").append(patchSize)
                .append(", apkFileSize:").append(apkFileSize)
                .append(", patchUrl:").append(patchUrl)
                .append(", patchMD5:").append(patchMD5)
                .append("}");

        return builder.toString();
    }
}
