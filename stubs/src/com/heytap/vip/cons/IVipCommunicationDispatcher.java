// Stand-in: the VIP SDK's pass-through dispatcher (maker SDK, not in the tree): the host app's handler
// for messages a VIP page sends it; the callback is null when the page wants no answer.
package com.heytap.vip.cons;

import org.json.JSONObject;

public interface IVipCommunicationDispatcher {
    void call(String eventType, JSONObject content, IVipCommunicationCallback callback);
}
