package com.heytap.nearx.visulization_assist;

/**
 * Stand-in for the maker's track visualisation annotations (not served by any registry): a screen
 * that gives its own name and properties to track events.
 */
public interface TrackScreen {
    String getScreenName();

    TrackSerializable getScreenProperties();
}
