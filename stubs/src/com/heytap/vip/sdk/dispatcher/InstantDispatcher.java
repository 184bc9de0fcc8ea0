/*
 * Stand-in for the VIP SDK's instant-app hook (a maker SDK that no registry serves): the SDK asks the
 * host app to open instant-app links through VIPAgent.setInstantDispatcher.
 */
package com.heytap.vip.sdk.dispatcher;

import android.content.Context;

public interface InstantDispatcher {
    /** Opens an instant-app url; false when the host cannot open it. */
    boolean startInstant(Context context, String url);
}
