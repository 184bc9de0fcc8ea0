/*
 * Holds device and app identifiers in public mutable string fields that callers fill in. Each
 * field defaults to an empty string, except system_type ("0") and brand ("unknown"). The upgrade
 * check reads these fields to build its query, and it writes version_code and openId back when
 * they are empty.
 */
package com.heytap.upgrade.model;

import java.util.HashMap;
import java.util.Map;

public class PhoneInfo {
	public String product_code = "";
	public String version_code = "";
	public String platform = "";
	public String system_type = "0";
	public String rom_version = "";
	public String mobile_name = "";
	public static final String BRAND_UNKNOWN = "unknown";
	public String brand = BRAND_UNKNOWN;
	public String openId = "";
	public String imei = "";

	public String region = "";

	public Map<String, String> toStatMap() {
		Map<String, String> statMap = new HashMap<>();
		statMap.put("product_code", product_code);
		// The version is exported under the key pre_version_code, and openId and imei are left out
		// of the map, just as toString leaves them out.
		statMap.put("pre_version_code", version_code);
		statMap.put("platform", platform);
		statMap.put("system_type", system_type);
		statMap.put("rom_version", rom_version);
		statMap.put("mobile_name", mobile_name);
		statMap.put("brand", brand);
		statMap.put("region", region);
		return statMap;
	}

	@Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PhoneInfo:{");
        sb.append("product_code:").append(product_code).append(", ");
        sb.append("version_code:").append(version_code).append(", ");
        sb.append("platform:").append(platform).append(", ");
        sb.append("system_type:").append(system_type).append(", ");
        sb.append("rom_version:").append(rom_version).append(", ");
        sb.append("mobile_name:").append(mobile_name).append(", ");
        sb.append("brand:").append(brand).append(", ");
        sb.append("region:").append(region).append("}");
        return sb.toString();
    }
}
