/*
 * Reports the app's package and version plus device brand, model, ROM and Android level.
 */
package com.heytap.common.iinterface;

public interface IApkInfo {
    String packageName();

    String appVersion();

    int versionCode();

    String brand();

    String model();

    String romVersion();

    int androidVersion();
}
