package com.oplus.nearx.cloudconfig.api;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): the service areas a config is
 * fetched from.
 */
public enum AreaCode {
    CN, EU, SA, SEA
}
