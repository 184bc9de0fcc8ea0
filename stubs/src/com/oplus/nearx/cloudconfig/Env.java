package com.oplus.nearx.cloudconfig;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): the server environment configs
 * are fetched from.
 */
public enum Env {
    RELEASE,
    TEST,
    DEV
}
