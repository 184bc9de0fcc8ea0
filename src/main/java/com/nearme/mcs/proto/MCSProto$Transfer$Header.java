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

/**
 * Immutable lite message for MCS.Transfer.Header; bitField0_ records which of the four fields were
 * set, so a field equal to its default is still only written when its bit is on.
 */
public final class MCSProto$Transfer$Header extends GeneratedMessageLite
    implements MCSProto$Transfer$HeaderOrBuilder {
  private static final long serialVersionUID = 0L;
  public static Parser<MCSProto$Transfer$Header> PARSER = new MCSProto$Transfer$Header$1();

  // Use Header.newBuilder() to construct.
  private MCSProto$Transfer$Header(GeneratedMessageLite.Builder builder) {
    super(builder);
    // Unknown fields collected by the builder are kept so they are written back unchanged by
    // writeTo.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Only used for the default instance; fields are filled afterwards by initFields in the static
   * block.
   */
  private MCSProto$Transfer$Header(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

  private static final MCSProto$Transfer$Header defaultInstance;
  public static MCSProto$Transfer$Header getDefaultInstance() {
    return defaultInstance;
  }

  public MCSProto$Transfer$Header getDefaultInstanceForType() {
    return defaultInstance;
  }

  final ByteString unknownFields;
  private MCSProto$Transfer$Header(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place before the loop, since absent fields are never assigned while
    // parsing.
    initFields();
    ByteString.Output unknownFieldsOutput =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(unknownFieldsOutput);
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so 8 is field 1 varint, 16 is field 2 varint,
        // 26 is field 3 length-delimited and 32 is field 4 varint.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Returns false on an end-group tag, which ends this message; other unknown tags are
            // copied into unknownFieldsCodedOutput.
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            int rawValue = input.readEnum();
            MCSProto$Transfer$Header$Type value = MCSProto$Transfer$Header$Type.valueOf(rawValue);
            // An enum number this code does not know is kept as raw tag and value among the
            // unknown fields, and hasRequestType stays false.
            if (value == null) {
              unknownFieldsCodedOutput.writeRawVarint32(tag);
              unknownFieldsCodedOutput.writeRawVarint32(rawValue);
            } else {
              bitField0_ |= 0x00000001;
              requestType_ = value;
            }
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            version_ = input.readInt32();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            // Kept as raw bytes; conversion to String is deferred to getHostPkgName.
            hostPkgName_ = input.readBytes();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            sdkVersion_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so callers can inspect what was
      // read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      try {
        // Flush before taking the bytes, otherwise buffered unknown fields would be lost; a flush
        // error is ignored so the finally still completes.
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  public Parser<MCSProto$Transfer$Header> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int REQUESTTYPE_FIELD_NUMBER = 1;
  MCSProto$Transfer$Header$Type requestType_;
  /**
   * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
   *
   * <pre>
   *请求类型
   * </pre>
   */
  public boolean hasRequestType() {
    // Bit 0x1 is set only when a known enum value was parsed or copied in from a builder.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
   *
   * <pre>
   *请求类型
   * </pre>
   */
  public MCSProto$Transfer$Header$Type getRequestType() {
    return requestType_;
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  int version_;
  /**
   * <code>optional int32 version = 2;</code>
   *
   * <pre>
   *MCS_Version
   * </pre>
   */
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 version = 2;</code>
   *
   * <pre>
   *MCS_Version
   * </pre>
   */
  public int getVersion() {
    return version_;
  }

  public static final int HOSTPKGNAME_FIELD_NUMBER = 3;
  Object hostPkgName_;
  /**
   * <code>optional string hostPkgName = 3;</code>
   *
   * <pre>
   *开发者包名
   * </pre>
   */
  public boolean hasHostPkgName() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string hostPkgName = 3;</code>
   *
   * <pre>
   *开发者包名
   * </pre>
   */
  public String getHostPkgName() {
    // hostPkgName_ holds either a String or a ByteString; each getter converts and caches the form
    // it returns.
    java.lang.Object ref = hostPkgName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only for valid UTF-8, so invalid bytes are kept as they are
      // for getHostPkgNameBytes and writing.
      if (bs.isValidUtf8()) {
        hostPkgName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string hostPkgName = 3;</code>
   *
   * <pre>
   *开发者包名
   * </pre>
   */
  public ByteString
      getHostPkgNameBytes() {
    java.lang.Object ref = hostPkgName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      hostPkgName_ = b;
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
   *SDK版本
   * </pre>
   */
  public boolean hasSdkVersion() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 sdkVersion = 4;</code>
   *
   * <pre>
   *SDK版本
   * </pre>
   */
  public int getSdkVersion() {
    return sdkVersion_;
  }

  private void initFields() {
    // Defaults: version 100 and sdkVersion 1 are returned by the getters even when has* is false.
    requestType_ = MCSProto$Transfer$Header$Type.TYPE_RECESSION_STRATEGY;
    version_ = 100;
    hostPkgName_ = "";
    sdkVersion_ = 1;
  }
  /**
   * -1 means not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // requestType is the only required field; a message without it is not initialized.
    if (!hasRequestType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before writing.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, requestType_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, version_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // Written from the byte form, so an unvalidated ByteString goes out unchanged.
      output.writeBytes(3, getHostPkgNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, sdkVersion_);
    }
    output.writeRawBytes(unknownFields);
  }

  /**
   * Cached once computed; safe only because the message is immutable.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeEnumSize(1, requestType_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, version_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getHostPkgNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, sdkVersion_);
    }
    // Unknown fields count toward the size because writeTo writes them too.
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static MCSProto$Transfer$Header parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$Header parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$Header parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$Header parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$Header parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$Header parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$Header parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MCSProto$Transfer$Header parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$Header parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$Header parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MCSProto$Transfer$Header$Builder newBuilder() { return MCSProto$Transfer$Header$Builder.create(); }
  public MCSProto$Transfer$Header$Builder newBuilderForType() { return newBuilder(); }
  public static MCSProto$Transfer$Header$Builder newBuilder(MCSProto$Transfer$Header prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MCSProto$Transfer$Header$Builder toBuilder() { return newBuilder(this); }

  static {
    // Built without parsing so getDefaultInstance always returns a message with only defaults and
    // no bits set.
    defaultInstance = new MCSProto$Transfer$Header(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:MCS.Transfer.Header)
}
