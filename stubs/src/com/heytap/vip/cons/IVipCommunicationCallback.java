// Stand-in: the VIP SDK's answer callback for a page's pass-through message (maker SDK, not in the tree).
package com.heytap.vip.cons;

import org.json.JSONObject;

public interface IVipCommunicationCallback {
    void callback(JSONObject result);
}
