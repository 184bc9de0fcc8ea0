/*
 * Contract for running an automatic upgrade check given a context and path.
 */
package com.platform.usercenter.support.update;

import android.content.Context;

public interface UpdateCallback {
    void checkUpgradeAuto(Context context, String path);

}
