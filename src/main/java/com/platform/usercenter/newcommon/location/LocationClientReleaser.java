/*
 * Runnable that stopLocation posts one second after stopping; it clears the pending work of the
 * helper's location client through clearClientHandler.
 */
package com.platform.usercenter.newcommon.location;

class LocationClientReleaser implements Runnable {

    final LocationHelper locationHelper;

    LocationClientReleaser(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public void run() {
        LocationHelper.clearClientHandler(locationHelper.locationClient);
    }

}
