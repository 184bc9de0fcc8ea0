package com.heytap.common.iinterface;

/**
 * callback down and up
 */

public interface SpeedListener {
    /**
     * Reports current and total speed for downloads.
     */
    void downSpeedCallback(double down, double total);

    void upSpeedCallback(double up, double total);
}
