/*
 * Supplies the account id for records from the SDK preferences, so every bean uses the stored
 * ssoid.
 */
package com.heytap.statistics.util;

import android.content.Context;

import com.heytap.statistics.storage.PreferenceHandler;

public class AccountUtil {

    /**
     * The ssoid set through NearMeStatistics.setSsoID, "0" when none.
     */
    public static String getSsoId(Context context) {
        return PreferenceHandler.getSsoID(context);
    }
}
