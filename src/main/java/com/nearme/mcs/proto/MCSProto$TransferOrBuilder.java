package com.nearme.mcs.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty because the message has no declared fields.
 */
public interface MCSProto$TransferOrBuilder extends MessageLiteOrBuilder {
}
