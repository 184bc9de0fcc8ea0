/*
 * Gives the package names the oaps code launches and takes callbacks from. Every getter ends at
 * LaunchConstants.TARGET_PACKAGE, so the market, the op market and the host are the same app here.
 */
package com.fenrenia.oaps;

public class HostAppInfo {

    /**
     * Returns the stored constant as it is: the constants in LaunchConstants stay in the form the code
     * keeps them in, so lookups by these names only find an app registered under that same form.
     */
    public static String decode(String encoded) {
        return encoded;
    }

    /**
     * The market other than MarketInfo.MARKET_PACKAGE: the target app of the direct launch.
     */
    public static String getMarketPackageName() {
        return decode(LaunchConstants.TARGET_PACKAGE);
    }

    public static String getMkPkgName() {
        return getMarketPackageName();
    }

    /**
     * Reads the constant directly rather than through getMarketPackageName, with the same result.
     */
    public static String getMkOpPkgName() {
        return decode(LaunchConstants.TARGET_PACKAGE);
    }

    /**
     * The host app that may answer through this app's callback provider.
     */
    public static String getHostPackageName() {
        return getMarketPackageName();
    }
}
