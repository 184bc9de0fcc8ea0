package com.nearme.mcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by the message and its builder. Each hasX reports whether field X was
 * explicitly set. Each getX returns the value, or the default when the field is unset. The Bytes
 * variants give the raw UTF-8 of the string fields.
 */
public interface MCSProto$Transfer$AppInfoEntityOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string appPkgName = 1;</code>
   */
  boolean hasAppPkgName();
  /**
   * <code>optional string appPkgName = 1;</code>
   */
  String getAppPkgName();
  /**
   * <code>optional string appPkgName = 1;</code>
   */
  ByteString
      getAppPkgNameBytes();

  /**
   * <code>optional int32 appVersionCode = 2;</code>
   */
  boolean hasAppVersionCode();
  /**
   * <code>optional int32 appVersionCode = 2;</code>
   */
  int getAppVersionCode();

  /**
   * <code>optional string appVersionName = 3;</code>
   */
  boolean hasAppVersionName();
  /**
   * <code>optional string appVersionName = 3;</code>
   */
  String getAppVersionName();
  /**
   * <code>optional string appVersionName = 3;</code>
   */
  ByteString
      getAppVersionNameBytes();

  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   * default value is 1
   * </pre>
   */
  boolean hasSdkVersion();
  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   * default value is 1
   * </pre>
   */
  int getSdkVersion();

  /**
   * <code>optional bool hasActivated = 5;</code>
   */
  boolean hasHasActivated();
  /**
   * <code>optional bool hasActivated = 5;</code>
   */
  boolean getHasActivated();

  /**
   * <code>optional bool isHostApp = 6;</code>
   */
  boolean hasIsHostApp();
  /**
   * <code>optional bool isHostApp = 6;</code>
   */
  boolean getIsHostApp();
}
