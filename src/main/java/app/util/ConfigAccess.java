/*
 * Static shortcuts to the brand string of the DeviceConfig held by ConfigHolder. Each call throws
 * RuntimeException if no config is stored yet, so setConfig must run first.
 */
package app.util;

import app.config.ConfigHolder;
import app.config.DeviceConfig;

public class ConfigAccess {
  public static String getBrandConfig() {
    DeviceConfig config = requireConfig();
    return config.getBrandConfig();
  }
  public static boolean hasNoBrandConfig() {
    return getBrandConfig().equals("");
  }
  public static boolean isBrandConfigUnset() {
    return getBrandConfig().equals("");
  }

  private static DeviceConfig requireConfig() {
    DeviceConfig config = ConfigHolder.getInstance().getConfig();
    if (config == null) {
      throw new RuntimeException("No config!");
    }
    return config;
  }
}
