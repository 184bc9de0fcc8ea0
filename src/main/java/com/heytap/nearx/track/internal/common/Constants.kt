/*
 * ROM_VERSION holds the name of the Android system property that carries the OS release string;
 * the device-family keys are grouped beside it.
 */
package com.heytap.nearx.track.internal.common

/**
 * Device-family constants. The maker's brand names and ROM property are not part of this build:
 * with the brand names empty, every device reports its own Build.BRAND, and the OS version comes
 * from the Android release.
 */
object Constants {
    object ThreeBrandBase64Code {
        const val ROM_VERSION = "ro.build.version.release"
        const val BRAND_O = ""
        const val BRAND_R = ""
        const val BRAND_ONE = ""
        const val ONE_LABEL_PROPERTIES = ""
    }
}
