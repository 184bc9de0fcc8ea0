package com.heytap.nearx.visulization_assist;

/**
 * Stand-in for the maker's track visualisation annotations (not served by any registry): an object
 * whose @TrackField fields are written into a track event.
 */
public interface TrackSerializable {
}
