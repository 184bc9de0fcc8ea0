// Stand-in: the liveness SDK's licence holder (the SDK is not served); see the README.
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/** Holds the liveness licence a licence server granted; none is ever granted here. */
public class LivenessLicenseManager implements ILicenseManager {
    private long expiry;

    public LivenessLicenseManager(Context context) {
    }

    @Override
    public String getContext(String uuid) {
        return uuid;
    }

    @Override
    public long setLicense(String license) {
        // The licence argument is ignored here, so expiry stays 0. The SDK instead keeps a licence
        // it is granted.
        return expiry;
    }

    /** The expiry of the cached licence; 0 when there is none. */
    public long checkCachedLicense() {
        return expiry;
    }
}
