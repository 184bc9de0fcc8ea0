/*
 * Receives a network Event with its call and any extra data.
 */
package com.heytap.common.iinterface;

import com.heytap.common.Event;

/**
 * callback listener
 */

public interface INetworkEvent {
    void onEvent(Event event, ICall call, Object... data);
}
