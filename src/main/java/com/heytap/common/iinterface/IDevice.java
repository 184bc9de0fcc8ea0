/*
 * Exposes device facts: brand, model, storage mount state, network connectivity, hashed UUID and
 * carrier.
 */
package com.heytap.common.iinterface;

public interface IDevice {

    String brand();

    String model();

    boolean isExternalStorageMediaMounted();

    boolean isConnectNet();

    String getUUIDHashCode();

    String getCarrierName();

    String adg();
}
