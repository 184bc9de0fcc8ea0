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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable response message. Bits 0x1 to 0x80 of bitField0_ record which optional scalar fields
 * were present, in field order; the two repeated fields take no bit.
 */
public final class MCSProto$Transfer$ResponseEntity
  extends GeneratedMessageLite
  implements MCSProto$Transfer$ResponseEntityOrBuilder
{
  /**
   * Built with noInit, so its fields are filled only by the static block below, which must run
   * before the instance is handed out.
   */
  private static final MCSProto$Transfer$ResponseEntity defaultInstance = new MCSProto$Transfer$ResponseEntity(true);
  public static Parser<MCSProto$Transfer$ResponseEntity> PARSER = new MCSProto$Transfer$ResponseEntity$1();
  
  static
  {
    defaultInstance.initFields();
  }
  
  private static final long serialVersionUID = 0L;
  int bitField0_;
  public static final int RESULTCODE_FIELD_NUMBER = 1;
  int resultCode_;
  public static final int NEEDNEXTTIMES_FIELD_NUMBER = 2;
  boolean needNextTimes_;
  public static final int PULLSTATEGYDELAYDAYS_FIELD_NUMBER = 3;
  int pullStategyDelayDays_;
  public static final int PULLMSGDELAYHOUR_FIELD_NUMBER = 4;
  int pullMsgDelayHour_;
  public static final int PULLTIME_FIELD_NUMBER = 5;
  Object pullTime_;
  public static final int MESSAGEENTITIES_FIELD_NUMBER = 6;
  List<MCSProto$Transfer$MessageEntity> messageEntities_;
  public static final int HOLIDAYS_FIELD_NUMBER = 7;
  List<MCSProto$Transfer$Holiday> holidays_;
  public static final int PINGMAXTIMES_FIELD_NUMBER = 8;
  int pingMaxTimes_;
  public static final int PINGPERIOD_FIELD_NUMBER = 9;
  int pingPeriod_;
  public static final int NEEDREPORTEXPLOG_FIELD_NUMBER = 10;
  boolean needReportExpLog_;
  /**
   * Caches: -1 means not yet computed; isInitialized stores 1 or 0 here.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  final ByteString unknownFields;
  
  private MCSProto$Transfer$ResponseEntity(GeneratedMessageLite.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  private MCSProto$Transfer$ResponseEntity(boolean noInit)
  {
    this.unknownFields = ByteString.EMPTY;
  }
  
  public static MCSProto$Transfer$ResponseEntity getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public MCSProto$Transfer$ResponseEntity getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  // Reads fields from the wire; unrecognised tags are kept in unknownFields.
  private MCSProto$Transfer$ResponseEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Local bits 0x20 and 0x40 mark that the repeated lists were replaced by growable lists. They
    // are separate from bitField0_, where the same bits mean pingMaxTimes and pingPeriod.
    int mutable_bitField0_ = 0;
    ByteString.Output unknownFieldsOutput = ByteString.newOutput();
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 means end of input.
        case 0: 
          done = true;
          break;
        default: 
          // false means an end-group tag was read, so parsing stops.
          if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
            done = true;
          }
          break;
        // Tag = field number * 8 + wire type, so 8 is field 1 as a varint and 42 is field 5 as
        // length-delimited.
        case 8: 
          this.bitField0_ |= 0x1;
          this.resultCode_ = input.readInt32();
          break;
        case 16: 
          this.bitField0_ |= 0x2;
          this.needNextTimes_ = input.readBool();
          break;
        case 24: 
          this.bitField0_ |= 0x4;
          this.pullStategyDelayDays_ = input.readInt32();
          break;
        case 32: 
          this.bitField0_ |= 0x8;
          this.pullMsgDelayHour_ = input.readInt32();
          break;
        case 42: 
          // The raw bytes are kept and decoded lazily by getPullTime, so invalid UTF-8 does not
          // fail the parse.
          ByteString bs = input.readBytes();
          this.bitField0_ |= 0x10;
          this.pullTime_ = bs;
          break;
        case 50: 
          // The first element replaces the shared empty list with a fresh ArrayList; later
          // elements append to it.
          if ((mutable_bitField0_ & 0x20) != 32)
          {
            this.messageEntities_ = new ArrayList();
            mutable_bitField0_ |= 0x20;
          }
          this.messageEntities_.add(input.readMessage(MCSProto$Transfer$MessageEntity.PARSER, extensionRegistry));
          break;
        case 58: 
          if ((mutable_bitField0_ & 0x40) != 64)
          {
            this.holidays_ = new ArrayList();
            mutable_bitField0_ |= 0x40;
          }
          this.holidays_.add(input.readMessage(MCSProto$Transfer$Holiday.PARSER, extensionRegistry));
          break;
        case 64: 
          this.bitField0_ |= 0x20;
          this.pingMaxTimes_ = input.readInt32();
          break;
        case 72: 
          this.bitField0_ |= 0x40;
          this.pingPeriod_ = input.readInt32();
          break;
        case 80: 
          this.bitField0_ |= 0x80;
          this.needReportExpLog_ = input.readBool();
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly parsed message to the exception so callers can inspect what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs even on failure, so lists exposed through getters are never mutable.
      if ((mutable_bitField0_ & 0x20) == 32) {
        this.messageEntities_ = Collections.unmodifiableList(this.messageEntities_);
      }
      if ((mutable_bitField0_ & 0x40) == 64) {
        this.holidays_ = Collections.unmodifiableList(this.holidays_);
      }
      try
      {
        unknownFieldsCodedOutput.flush();
      }
      catch (IOException e) {}finally
      {
        // Unknown fields are kept even if the flush fails, so they can be written back out
        // unchanged.
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  
  public Parser<MCSProto$Transfer$ResponseEntity> getParserForType()
  {
    return PARSER;
  }
  
  public boolean hasResultCode()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public int getResultCode()
  {
    return this.resultCode_;
  }
  
  public boolean hasNeedNextTimes()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public boolean getNeedNextTimes()
  {
    return this.needNextTimes_;
  }
  
  public boolean hasPullStategyDelayDays()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public int getPullStategyDelayDays()
  {
    return this.pullStategyDelayDays_;
  }
  
  public boolean hasPullMsgDelayHour()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public int getPullMsgDelayHour()
  {
    return this.pullMsgDelayHour_;
  }
  
  public boolean hasPullTime()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  /**
   * The decoded String is cached only for valid UTF-8; invalid bytes are decoded again on each
   * call, and getPullTimeBytes keeps the original bytes.
   */
  public String getPullTime()
  {
    Object ref = this.pullTime_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.pullTime_ = s;
    }
    return s;
  }
  
  public ByteString getPullTimeBytes()
  {
    Object ref = this.pullTime_;
    // Caches the encoded bytes in place of the String, so later size and write calls reuse them.
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.pullTime_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public List<MCSProto$Transfer$MessageEntity> getMessageEntitiesList()
  {
    return this.messageEntities_;
  }
  
  public List<? extends MCSProto$Transfer$MessageEntityOrBuilder> getMessageEntitiesOrBuilderList()
  {
    return this.messageEntities_;
  }
  
  public int getMessageEntitiesCount()
  {
    return this.messageEntities_.size();
  }
  
  public MCSProto$Transfer$MessageEntity getMessageEntities(int index)
  {
    return this.messageEntities_.get(index);
  }
  
  public MCSProto$Transfer$MessageEntityOrBuilder getMessageEntitiesOrBuilder(int index)
  {
    return this.messageEntities_.get(index);
  }
  
  public List<MCSProto$Transfer$Holiday> getHolidaysList()
  {
    return this.holidays_;
  }
  
  public List<? extends MCSProto$Transfer$HolidayOrBuilder> getHolidaysOrBuilderList()
  {
    return this.holidays_;
  }
  
  public int getHolidaysCount()
  {
    return this.holidays_.size();
  }
  
  public MCSProto$Transfer$Holiday getHolidays(int index)
  {
    return this.holidays_.get(index);
  }
  
  public MCSProto$Transfer$HolidayOrBuilder getHolidaysOrBuilder(int index)
  {
    return this.holidays_.get(index);
  }
  
  public boolean hasPingMaxTimes()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public int getPingMaxTimes()
  {
    return this.pingMaxTimes_;
  }
  
  public boolean hasPingPeriod()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public int getPingPeriod()
  {
    return this.pingPeriod_;
  }
  
  public boolean hasNeedReportExpLog()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  public boolean getNeedReportExpLog()
  {
    return this.needReportExpLog_;
  }
  
  /**
   * Defaults returned when a field is absent: needNextTimes true, 7 delay days, 6 delay hours, 3
   * ping tries and period 60. Absence still reads false from has*.
   */
  private void initFields()
  {
    this.resultCode_ = 0;
    this.needNextTimes_ = true;
    this.pullStategyDelayDays_ = 7;
    this.pullMsgDelayHour_ = 6;
    this.pullTime_ = "";
    this.messageEntities_ = Collections.emptyList();
    this.holidays_ = Collections.emptyList();
    this.pingMaxTimes_ = 3;
    this.pingPeriod_ = 60;
    this.needReportExpLog_ = false;
  }
  
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    // resultCode is the only required field; each nested message entity must also be initialized.
    // Holidays are not checked.
    if (!hasResultCode())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getMessageEntitiesCount(); i++) {
      if (!getMessageEntities(i).isInitialized())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes the size first so that cached sizes exist before nested messages are written.
    getSerializedSize();
    // Only fields with their presence bit set are written, so a default value that was never set
    // is not sent.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.resultCode_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBool(2, this.needNextTimes_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.pullStategyDelayDays_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeInt32(4, this.pullMsgDelayHour_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBytes(5, getPullTimeBytes());
    }
    for (int i = 0; i < this.messageEntities_.size(); i++) {
      output.writeMessage(6, this.messageEntities_.get(i));
    }
    for (int i = 0; i < this.holidays_.size(); i++) {
      output.writeMessage(7, this.holidays_.get(i));
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeInt32(8, this.pingMaxTimes_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeInt32(9, this.pingPeriod_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeBool(10, this.needReportExpLog_);
    }
    // Unrecognised fields are appended last, so they survive a round trip.
    output.writeRawBytes(this.unknownFields);
  }
  
  public int getSerializedSize()
  {
    // The message is immutable, so the size is computed once. For example, resultCode 1 alone
    // takes 2 bytes: one tag byte and one varint byte.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.resultCode_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBoolSize(2, this.needNextTimes_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.pullStategyDelayDays_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, this.pullMsgDelayHour_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getPullTimeBytes());
    }
    for (int i = 0; i < this.messageEntities_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(6, this.messageEntities_.get(i));
    }
    for (int i = 0; i < this.holidays_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(7, this.holidays_.get(i));
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeInt32Size(8, this.pingMaxTimes_);
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeInt32Size(9, this.pingPeriod_);
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.computeBoolSize(10, this.needReportExpLog_);
    }
    size += this.unknownFields.size();
    
    this.memoizedSerializedSize = size;
    return size;
  }
  
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MCSProto$Transfer$ResponseEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public MCSProto$Transfer$ResponseEntity$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static MCSProto$Transfer$ResponseEntity$Builder newBuilder()
  {
    return MCSProto$Transfer$ResponseEntity$Builder.create();
  }
  
  public MCSProto$Transfer$ResponseEntity$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Copies the prototype into a new builder, which can then be changed without touching the
   * original.
   */
  public static MCSProto$Transfer$ResponseEntity$Builder newBuilder(MCSProto$Transfer$ResponseEntity prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
}
