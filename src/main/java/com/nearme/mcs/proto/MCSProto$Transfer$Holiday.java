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
 * Immutable lite message for MCS.Transfer.Holiday with an optional string date and an optional
 * int64 deadline.
 */
public final class MCSProto$Transfer$Holiday extends GeneratedMessageLite
    implements MCSProto$Transfer$HolidayOrBuilder {
  private static final long serialVersionUID = 0L;
  public static Parser<MCSProto$Transfer$Holiday> PARSER = new MCSProto$Transfer$Holiday$1();

  // Use Holiday.newBuilder() to construct.
  private MCSProto$Transfer$Holiday(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private MCSProto$Transfer$Holiday(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

  private static final MCSProto$Transfer$Holiday defaultInstance;
  public static MCSProto$Transfer$Holiday getDefaultInstance() {
    return defaultInstance;
  }

  public MCSProto$Transfer$Holiday getDefaultInstanceForType() {
    return defaultInstance;
  }

  final ByteString unknownFields;
  private MCSProto$Transfer$Holiday(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults of empty date and deadline 0 are set before reading, so absent fields keep them.
    initFields();
    ByteString.Output unknownFieldsOutput =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(unknownFieldsOutput);
    try {
      boolean done = false;
      while (!done) {
        // Tag 10 is field 1 length-delimited and tag 16 is field 2 varint; any other tag goes to
        // the unknown fields.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField0_ |= 0x00000001;
            // Stored as bytes; the String is made lazily by getDate.
            date_ = input.readBytes();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            // Read as int64; a negative value takes ten bytes on the wire.
            deadline_ = input.readInt64();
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
      try {
        // Must run before unknownFields is taken, or buffered unknown data would be dropped.
        unknownFieldsCodedOutput.flush();
      } catch (IOException e) {
      } finally {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  public Parser<MCSProto$Transfer$Holiday> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int DATE_FIELD_NUMBER = 1;
  Object date_;
  /**
   * <code>optional string date = 1;</code>
   */
  public boolean hasDate() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string date = 1;</code>
   */
  public String getDate() {
    java.lang.Object ref = date_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Only valid UTF-8 is cached as a String, keeping the raw bytes for output otherwise.
      if (bs.isValidUtf8()) {
        date_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string date = 1;</code>
   */
  public ByteString
      getDateBytes() {
    java.lang.Object ref = date_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // The encoded bytes replace the String so later calls and serialization reuse them.
      date_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEADLINE_FIELD_NUMBER = 2;
  long deadline_;
  /**
   * <code>optional int64 deadline = 2;</code>
   */
  public boolean hasDeadline() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 deadline = 2;</code>
   */
  public long getDeadline() {
    return deadline_;
  }

  private void initFields() {
    date_ = "";
    deadline_ = 0L;
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Holiday has no required fields, so this always ends up true.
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
    // Computes and caches the size before fields are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getDateBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, deadline_);
    }
    // Unknown fields from parsing are written after the known ones.
    output.writeRawBytes(unknownFields);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getDateBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt64Size(2, deadline_);
    }
    // Memoized; the message cannot change after construction.
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static MCSProto$Transfer$Holiday parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$Holiday parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$Holiday parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MCSProto$Transfer$Holiday parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MCSProto$Transfer$Holiday parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$Holiday parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$Holiday parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MCSProto$Transfer$Holiday parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MCSProto$Transfer$Holiday parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MCSProto$Transfer$Holiday parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MCSProto$Transfer$Holiday$Builder newBuilder() { return MCSProto$Transfer$Holiday$Builder.create(); }
  public MCSProto$Transfer$Holiday$Builder newBuilderForType() { return newBuilder(); }
  public static MCSProto$Transfer$Holiday$Builder newBuilder(MCSProto$Transfer$Holiday prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MCSProto$Transfer$Holiday$Builder toBuilder() { return newBuilder(this); }

  static {
    // Default instance holds empty date and deadline 0 with no has-bits set.
    defaultInstance = new MCSProto$Transfer$Holiday(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:MCS.Transfer.Holiday)
}
