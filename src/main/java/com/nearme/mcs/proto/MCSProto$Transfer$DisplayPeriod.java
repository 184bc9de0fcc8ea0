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
 * Immutable lite message holding four int32 fields, startHour, startMin, endHour and endMin, each
 * with a presence bit in bitField0_. No range checks are made on the values, so any int32 is
 * accepted.
 */
public final class MCSProto$Transfer$DisplayPeriod extends GeneratedMessageLite
    implements MCSProto$Transfer$DisplayPeriodOrBuilder {
  // Use newBuilder() to construct.
  private MCSProto$Transfer$DisplayPeriod(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only to build the default instance; initFields runs on it afterwards in the static block.
   */
  private MCSProto$Transfer$DisplayPeriod(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

  private static final MCSProto$Transfer$DisplayPeriod defaultInstance;
  public static MCSProto$Transfer$DisplayPeriod getDefaultInstance() {
    return defaultInstance;
  }

  public MCSProto$Transfer$DisplayPeriod getDefaultInstanceForType() {
    return defaultInstance;
  }

  final ByteString unknownFields;
  private MCSProto$Transfer$DisplayPeriod(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place before parsing, because fields absent from the input keep them.
    initFields();
    ByteString.Output unknownFieldsOutput =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(
            unknownFieldsOutput);
    try {
      boolean done = false;
      while (!done) {
        // All four fields are varints: tag 8 is field 1, 16 is field 2, 24 is field 3 and 32 is
        // field 4. Tag 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Case order does not matter; this branch catches every tag not listed below. Unknown
          // fields are preserved byte for byte. A false return means an end-group tag was read.
          default: {
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            startHour_ = input.readInt32();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            startMin_ = input.readInt32();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            endHour_ = input.readInt32();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            endMin_ = input.readInt32();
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
      // Runs even on failure, so a partial message still carries the unknown fields read so far.
      try {
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  public static Parser<MCSProto$Transfer$DisplayPeriod> PARSER =
      new MCSProto$Transfer$DisplayPeriod$1();

  @Override
  public Parser<MCSProto$Transfer$DisplayPeriod> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int STARTHOUR_FIELD_NUMBER = 1;
  int startHour_;
  /**
   * <code>optional int32 startHour = 1;</code>
   */
  public boolean hasStartHour() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 startHour = 1;</code>
   */
  public int getStartHour() {
    return startHour_;
  }

  public static final int STARTMIN_FIELD_NUMBER = 2;
  int startMin_;
  /**
   * <code>optional int32 startMin = 2;</code>
   */
  public boolean hasStartMin() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 startMin = 2;</code>
   */
  public int getStartMin() {
    return startMin_;
  }

  public static final int ENDHOUR_FIELD_NUMBER = 3;
  int endHour_;
  /**
   * <code>optional int32 endHour = 3;</code>
   */
  public boolean hasEndHour() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int32 endHour = 3;</code>
   */
  public int getEndHour() {
    return endHour_;
  }

  public static final int ENDMIN_FIELD_NUMBER = 4;
  int endMin_;
  /**
   * <code>optional int32 endMin = 4;</code>
   */
  public boolean hasEndMin() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 endMin = 4;</code>
   */
  public int getEndMin() {
    return endMin_;
  }

  /**
   * With no field set, a period reads as 0:00 to 23:00. Presence bits stay clear, so these
   * defaults are never serialized.
   */
  private void initFields() {
    startHour_ = 0;
    startMin_ = 0;
    endHour_ = 23;
    endMin_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No required fields, so this always returns true. The cache uses -1 for "not computed", 1 for
   * true and 0 for false.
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
    // Computes and caches the size before writing.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, startHour_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, startMin_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, endHour_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, endMin_);
    }
    output.writeRawBytes(unknownFields);
  }

  /**
   * -1 means "not computed". The cache is never cleared, which relies on the message being
   * immutable.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Negative values are sign-extended. For example, startHour = -1 costs 11 bytes, while 23
      // costs 2 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, startHour_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, startMin_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, endHour_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, endMin_);
    }
    // Unknown fields count toward the size so it matches the output of writeTo.
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  public static MCSProto$Transfer$DisplayPeriod parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$DisplayPeriod parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MCSProto$Transfer$DisplayPeriod parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$DisplayPeriod parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MCSProto$Transfer$DisplayPeriod$Builder newBuilder() {
    return MCSProto$Transfer$DisplayPeriod$Builder.create();
  }
  public MCSProto$Transfer$DisplayPeriod$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the fields of prototype into a fresh builder.
   */
  public static MCSProto$Transfer$DisplayPeriod$Builder newBuilder(MCSProto$Transfer$DisplayPeriod prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MCSProto$Transfer$DisplayPeriod$Builder toBuilder() { return newBuilder(this); }

  static {
    // The default instance has empty unknown fields and the defaults from initFields.
    defaultInstance = new MCSProto$Transfer$DisplayPeriod(true);
    defaultInstance.initFields();
  }
}
