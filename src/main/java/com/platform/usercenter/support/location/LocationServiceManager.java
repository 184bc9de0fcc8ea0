/*
 * A single eager instance holds one service reference; setLocationService replaces it, and nothing
 * here calls the service.
 */
package com.platform.usercenter.support.location;

/** Holds the app's current location service, set once the user has allowed location. */
public class LocationServiceManager {

    private static final LocationServiceManager INSTANCE = new LocationServiceManager();
    /**
     * Null until setLocationService is first called.
     */
    private LocationService locationService;

    public static LocationServiceManager getInstance() {
        return INSTANCE;
    }

    public void setLocationService(LocationService locationService) {
        this.locationService = locationService;
    }
}
