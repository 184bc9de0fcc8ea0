// Stand-in: the liveness SDK's licence fetcher (the SDK and its licence server are not served); see the README.
package com.megvii.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the licence server for the registered managers' licences. The licence server can't be had,
 * so it always refuses: no manager is handed a licence.
 */
public class Manager {
    private final List<ILicenseManager> managers = new ArrayList<>();

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager manager) {
        managers.add(manager);
    }

    /** Each manager's request is refused; the managers keep what they had (nothing). */
    public void takeLicenseFromNetwork(String uuid) {
        for (ILicenseManager manager : managers) {
            // The SDK sends this text to its licence server and hands the reply to setLicense;
            // this stub drops it and never calls setLicense.
            manager.getContext(uuid);
        }
    }
}
