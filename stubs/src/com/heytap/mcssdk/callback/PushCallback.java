/*
 * Stand-in for the push SDK's callback com.heytap.mcssdk.callback.PushCallback (a maker push SDK that
 * no registry serves); only the called members.
 */
package com.heytap.mcssdk.callback;

public interface PushCallback {
    /** responseCode 0 is success; registerID is then the app's id with the push service. */
    void onRegister(int responseCode, String registerID);
}
