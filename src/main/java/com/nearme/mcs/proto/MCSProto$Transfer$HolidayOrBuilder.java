package com.nearme.mcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by Holiday and its builder.
 */
public interface MCSProto$Transfer$HolidayOrBuilder
    extends MessageLiteOrBuilder {

  /**
   * <code>optional string date = 1;</code>
   */
  boolean hasDate();
  /**
   * <code>optional string date = 1;</code>
   */
  String getDate();
  /**
   * <code>optional string date = 1;</code>
   */
  ByteString
      getDateBytes();

  /**
   * <code>optional int64 deadline = 2;</code>
   */
  boolean hasDeadline();
  /**
   * <code>optional int64 deadline = 2;</code>
   */
  long getDeadline();
}
