/*
 * Implemented by pages so that StoreExposureUtils.getModuleName can prefix their exposures.
 */
package com.heytap.store.util.statistics;

/** A store page that tells the module its events are reported under. */
public interface IStatisticsInfo {
    String getModuleName();
}
