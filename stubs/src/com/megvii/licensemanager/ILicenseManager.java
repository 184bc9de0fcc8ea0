// Stand-in: the liveness SDK's licence manager interface (the SDK is not served); see the README.
package com.megvii.licensemanager;

/** A licence the manager fetches for a device: what to send, and what to keep from the answer. */
public interface ILicenseManager {

    String getContext(String uuid);

    long setLicense(String license);
}
