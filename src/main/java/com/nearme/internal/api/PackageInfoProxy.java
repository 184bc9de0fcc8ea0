/*
 * Holds one constant, -1, for an unspecified install location.
 */
package com.nearme.internal.api;

public class PackageInfoProxy {
    public static final int INSTALL_LOCATION_UNSPECIFIED = -1;
}
