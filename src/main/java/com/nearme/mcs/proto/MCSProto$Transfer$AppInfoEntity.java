package com.nearme.mcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable lite message for field numbers 1 to 6. Each field has a presence bit in bitField0_
 * (bit 0 for field 1 up to 0x20 for field 6), and only fields whose bit is set are written out.
 */
public final class MCSProto$Transfer$AppInfoEntity extends GeneratedMessageLite
    implements MCSProto$Transfer$AppInfoEntityOrBuilder {
  // Use newBuilder() to construct.
  private MCSProto$Transfer$AppInfoEntity(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only to build the default instance; the static block fills in the field defaults
   * afterwards.
   */
  private MCSProto$Transfer$AppInfoEntity(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

  private static final MCSProto$Transfer$AppInfoEntity defaultInstance;
  public static MCSProto$Transfer$AppInfoEntity getDefaultInstance() {
    return defaultInstance;
  }

  public MCSProto$Transfer$AppInfoEntity getDefaultInstanceForType() {
    return defaultInstance;
  }

  final ByteString unknownFields;
  private MCSProto$Transfer$AppInfoEntity(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place before parsing, because a field that is absent from the input
    // keeps its default value.
    initFields();
    ByteString.Output unknownFieldsOutput =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(
            unknownFieldsOutput);
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. For example, 10 is field 1 as length-delimited
        // bytes and 16 is field 2 as a varint. Tag 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Case order in a switch does not matter, so this branch catches every tag not listed
          // below. Unknown fields are kept byte for byte so they can be written back out
          // unchanged. A false return means an end-group tag was read.
          default: {
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // The string is stored as raw bytes; it is decoded to UTF-8 lazily on first read.
          case 10: {
            bitField0_ |= 0x00000001;
            appPkgName_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            appVersionCode_ = input.readInt32();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            appVersionName_ = input.readBytes();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            sdkVersion_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            hasActivated_ = input.readBool();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            isHostApp_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message still holds the unknown fields
      // collected so far.
      try {
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  public static Parser<MCSProto$Transfer$AppInfoEntity> PARSER =
      new MCSProto$Transfer$AppInfoEntity$1();

  @Override
  public Parser<MCSProto$Transfer$AppInfoEntity> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int APPPKGNAME_FIELD_NUMBER = 1;
  Object appPkgName_;
  /**
   * <code>optional string appPkgName = 1;</code>
   */
  public boolean hasAppPkgName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string appPkgName = 1;</code>
   */
  public String getAppPkgName() {
    // The field holds either a String or a ByteString. A decoded String is cached only when the
    // bytes are valid UTF-8. For invalid bytes, each call decodes again and the original bytes are
    // kept for re-serialization.
    Object ref = appPkgName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        appPkgName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string appPkgName = 1;</code>
   */
  public ByteString
      getAppPkgNameBytes() {
    // Caches the UTF-8 encoding so that getSerializedSize and writeTo encode the string only once.
    Object ref = appPkgName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      appPkgName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int APPVERSIONCODE_FIELD_NUMBER = 2;
  int appVersionCode_;
  /**
   * <code>optional int32 appVersionCode = 2;</code>
   */
  public boolean hasAppVersionCode() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 appVersionCode = 2;</code>
   */
  public int getAppVersionCode() {
    return appVersionCode_;
  }

  public static final int APPVERSIONNAME_FIELD_NUMBER = 3;
  Object appVersionName_;
  /**
   * <code>optional string appVersionName = 3;</code>
   */
  public boolean hasAppVersionName() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string appVersionName = 3;</code>
   */
  public String getAppVersionName() {
    Object ref = appVersionName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        appVersionName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string appVersionName = 3;</code>
   */
  public ByteString
      getAppVersionNameBytes() {
    Object ref = appVersionName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      appVersionName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SDKVERSION_FIELD_NUMBER = 4;
  int sdkVersion_;
  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   * default value is 1
   * </pre>
   */
  public boolean hasSdkVersion() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   * default value is 1
   * </pre>
   */
  public int getSdkVersion() {
    return sdkVersion_;
  }

  public static final int HASACTIVATED_FIELD_NUMBER = 5;
  boolean hasActivated_;
  /**
   * <code>optional bool hasActivated = 5;</code>
   */
  public boolean hasHasActivated() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bool hasActivated = 5;</code>
   */
  public boolean getHasActivated() {
    return hasActivated_;
  }

  public static final int ISHOSTAPP_FIELD_NUMBER = 6;
  boolean isHostApp_;
  /**
   * <code>optional bool isHostApp = 6;</code>
   */
  public boolean hasIsHostApp() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bool isHostApp = 6;</code>
   */
  public boolean getIsHostApp() {
    return isHostApp_;
  }

  /**
   * An unset field reads back as these values: sdkVersion reads as 1, the others as 0, false or
   * the empty string. Presence bits stay clear, so none of them is serialized.
   */
  private void initFields() {
    appPkgName_ = "";
    appVersionCode_ = 0;
    appVersionName_ = "";
    sdkVersion_ = 1;
    hasActivated_ = false;
    isHostApp_ = false;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is required, so the answer is always true. The cache uses -1 for "not computed", 1
   * for true and 0 for false.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache and converts cached strings to bytes before anything is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getAppPkgNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, appVersionCode_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getAppVersionNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, sdkVersion_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBool(5, hasActivated_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBool(6, isHostApp_);
    }
    output.writeRawBytes(unknownFields);
  }

  /**
   * -1 means "not computed". The cache is never reset, which relies on the message never changing
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getAppPkgNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // int32 values are sign-extended. For example, appVersionCode = -1 costs 1 tag byte plus 10
      // value bytes, while 5 costs 2 bytes in total.
      size += CodedOutputStream
        .computeInt32Size(2, appVersionCode_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getAppVersionNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, sdkVersion_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBoolSize(5, hasActivated_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBoolSize(6, isHostApp_);
    }
    // Unknown fields are counted so that the size matches what writeTo emits.
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    // Java serialization goes through the base class's replacement form.
    return super.writeReplace();
  }

  public static MCSProto$Transfer$AppInfoEntity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$AppInfoEntity parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MCSProto$Transfer$AppInfoEntity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$AppInfoEntity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MCSProto$Transfer$AppInfoEntity$Builder newBuilder() {
    return MCSProto$Transfer$AppInfoEntity$Builder.create();
  }
  public MCSProto$Transfer$AppInfoEntity$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the fields of prototype into a fresh builder.
   */
  public static MCSProto$Transfer$AppInfoEntity$Builder newBuilder(MCSProto$Transfer$AppInfoEntity prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MCSProto$Transfer$AppInfoEntity$Builder toBuilder() { return newBuilder(this); }

  static {
    // Created with the no-init constructor: no input, empty unknown fields, and the defaults set
    // just below.
    defaultInstance = new MCSProto$Transfer$AppInfoEntity(true);
    defaultInstance.initFields();
  }
}
