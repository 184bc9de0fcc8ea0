/*
 * Called last by NearxTrackHelper.init with the Application; its init body takes no action.
 */
package com.heytap.nearx.track;

import android.app.Application;

class TrackVisualizeAsmHelper {

    static void init(Application application) {
    }

}
