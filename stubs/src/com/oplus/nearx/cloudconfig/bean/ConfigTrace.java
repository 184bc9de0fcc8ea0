package com.oplus.nearx.cloudconfig.bean;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): the state of one file config on
 * this device: its version and where the file is.
 */
public class ConfigTrace {
    public final String configCode;
    public final int version;
    public final String localPath;

    public ConfigTrace(String configCode, int version, String localPath) {
        this.configCode = configCode;
        this.version = version;
        this.localPath = localPath;
    }

    @Override
    public String toString() {
        return "ConfigTrace(" + configCode + ", version=" + version + ", " + localPath + ")";
    }
}
