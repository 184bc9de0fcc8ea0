/*
 * Stand-in for the VIP SDK's OAPS hook (a maker SDK that no registry serves): the SDK asks the host
 * app to open oaps:// links (market and game pages) through VIPAgent.setOapsDispatcher.
 */
package com.heytap.vip.sdk.dispatcher;

import android.content.Context;

public interface OapsDispatcher {
    /** Opens an oaps url; false when the host cannot open it. */
    boolean startOaps(Context context, String url);
}
