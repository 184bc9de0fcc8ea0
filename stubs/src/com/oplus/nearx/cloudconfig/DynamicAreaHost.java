package com.oplus.nearx.cloudconfig;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): picks the config server of the
 * request's area. The real SDK asks a host directory; here the one server set with
 * CloudConfigCtrl.setConfigServer serves every area.
 */
public class DynamicAreaHost {

    /** The config server's base URL, or null when none is set. */
    public String getHost() {
        return CloudConfigCtrl.getConfigServer();
    }
}
