/*
 * Lazily created singleton holding one DeviceConfig; setConfig stores a value only while the field
 * is still null, so every later call is ignored.
 */
package app.config;

public class ConfigHolder {
  private volatile DeviceConfig config = null;

  private ConfigHolder() {
  }

  public static ConfigHolder getInstance() {
    return InstanceHolder.instance;
  }

  public DeviceConfig getConfig() {
    return config;
  }

  public void setConfig(DeviceConfig value) {
    if (this.config == null) {
      this.config = value;
    }
  }

  private static class InstanceHolder {
    private static ConfigHolder instance = new ConfigHolder();
  }
}
