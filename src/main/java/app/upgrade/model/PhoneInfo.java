/*
 * Holds a device's identity and version fields and turns them into a request parameter map or a
 * readable log string. Callers fill the public fields directly; toMap and toString only read them,
 * so they reflect whatever was assigned last.
 */
package app.upgrade.model;

import java.util.HashMap;
import java.util.Map;

public class PhoneInfo {
    public String productCode = "";//产品ID
    public String preVersionCode = "";//当前的版本
    public String platform = "";
    public String systemType = "0";
    public String romVersion = "";
    public String mobileName = "";//手机型号名
    public String brand = "unknown";// 品牌
    public String reservedFieldH = "";//保留
    public String reservedFieldI = "";//保留
    /**
     * 区域字段
     */
    public String region = "";

    public String openId = "";
    public String tcOpenId = "";
    public String extraInfo = "";

    /**
     * Builds a fresh map under snake_case keys from eight of the fields; the reserved fields,
     * openId, tcOpenId and extraInfo are not included. With the defaults every value is non-null,
     * e.g. brand is "unknown" and system_type is "0".
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("product_code", productCode);
        map.put("pre_version_code", preVersionCode);
        map.put("platform", platform);
        map.put("system_type", systemType);
        map.put("rom_version", romVersion);
        map.put("mobile_name", mobileName);
        map.put("brand", brand);
        map.put("region", region);
        return map;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PhoneInfo:{product_code:").append(productCode)
                .append(", version_code:").append(preVersionCode)
                .append(", platform:").append(platform)
                .append(", system_type:").append(systemType)
                .append(", rom_version:").append(romVersion)
                .append(", mobile_name:").append(mobileName)
                .append(", brand:").append(brand)
                .append(", region:").append(region)
                .append("}");
        return builder.toString();
    }
}
