/*
 * Picks a brand-specific string once, at construction: kind 2 looks up the device manufacturer in
 * a static table filled when the class loads, and kinds 0, 1 and any other value fall back to a
 * fixed default.
 */
package app.config;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class DeviceConfig {
  private static HashMap<String, String> configByManufacturer = new HashMap<>(5);
  static {
    configByManufacturer.put(new String( new byte[]{ }, StandardCharsets.UTF_8), "");
    configByManufacturer.put(new String(new byte[]{ }, StandardCharsets.UTF_8), "");
    configByManufacturer.put(new String(new byte[]{ }, StandardCharsets.UTF_8), "");
    configByManufacturer.put(new String(new byte[]{ }, StandardCharsets.UTF_8), "");
  }

  private final String brandConfig;
  private final boolean emptyBrand;

  public DeviceConfig(Context context, int kind) {
    String resToUse;
    switch (kind) {
      case 2:
        // An unknown manufacturer gets the default, so a missing key never becomes a null from the
        // map lookup.
        resToUse = configByManufacturer.containsKey(Build.MANUFACTURER)
            ? configByManufacturer.get(Build.MANUFACTURER)
            : "";
          break;
      case 1:
      case 0:
      default:
        resToUse = "";
    }

    brandConfig = resToUse;
    emptyBrand = brandConfig != null && brandConfig.equals("");
  }

  public String getBrandConfig() {
    return brandConfig;
  }
}
