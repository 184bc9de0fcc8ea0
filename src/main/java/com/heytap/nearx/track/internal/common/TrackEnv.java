/*
 * Three server targets; GlobalConfigHelper starts with RELEASE until it is changed.
 */
package com.heytap.nearx.track.internal.common;

/**
 * Server environment the track SDK reports to.
 */
public enum TrackEnv {
    RELEASE,
    TEST,
    DEV
}
