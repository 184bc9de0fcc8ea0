/*
 * Contract for sending one TrackRequest and returning its TrackResponse.
 */
package com.heytap.nearx.track;

public interface INetworkAdapter {

    TrackResponse sendRequest(TrackRequest request);
}
