package com.nearme.mcs.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its builder.
 */
public interface MCSProto$Transfer$TransferResponseOrBuilder extends MessageLiteOrBuilder {
    MCSProto$Transfer$ResponseEntity getResponseEntity();

    MCSProto$Transfer$Header getResponseHeader();

    /**
     * The getters return defaults when a field is absent; use these checks to tell absent from
     * default.
     */
    boolean hasResponseEntity();

    boolean hasResponseHeader();
}
