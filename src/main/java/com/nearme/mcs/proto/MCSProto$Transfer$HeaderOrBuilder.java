package com.nearme.mcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by Header and its builder.
 */
public interface MCSProto$Transfer$HeaderOrBuilder
    extends MessageLiteOrBuilder {

  /**
   * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
   *
   * <pre>
   *请求类型
   * </pre>
   */
  boolean hasRequestType();
  /**
   * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
   *
   * <pre>
   *请求类型
   * </pre>
   */
  MCSProto$Transfer$Header$Type getRequestType();

  /**
   * <code>optional int32 version = 2;</code>
   *
   * <pre>
   *MCS_Version
   * </pre>
   */
  boolean hasVersion();
  /**
   * <code>optional int32 version = 2;</code>
   *
   * <pre>
   *MCS_Version
   * </pre>
   */
  int getVersion();

  /**
   * <code>optional string hostPkgName = 3;</code>
   *
   * <pre>
   *开发者包名
   * </pre>
   */
  boolean hasHostPkgName();
  /**
   * <code>optional string hostPkgName = 3;</code>
   *
   * <pre>
   *开发者包名
   * </pre>
   */
  String getHostPkgName();
  /**
   * <code>optional string hostPkgName = 3;</code>
   *
   * <pre>
   *开发者包名
   * </pre>
   */
  ByteString
      getHostPkgNameBytes();

  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   *SDK版本
   * </pre>
   */
  boolean hasSdkVersion();
  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   *SDK版本
   * </pre>
   */
  int getSdkVersion();
}
