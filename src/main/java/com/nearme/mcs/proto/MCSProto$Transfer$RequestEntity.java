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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MCSProto$Transfer$RequestEntity extends GeneratedMessageLite implements MCSProto$Transfer$RequestEntityOrBuilder
{
    private static final long serialVersionUID = 0L;
    public static Parser<MCSProto$Transfer$RequestEntity> PARSER = new MCSProto$Transfer$RequestEntity$1();
    /**
     * Built without parsing, so it must be filled by initFields in the static block before use.
     * PARSER is declared first, so it already exists when this instance is created.
     */
    private static final MCSProto$Transfer$RequestEntity defaultInstance = new MCSProto$Transfer$RequestEntity(true);
    
    
    public static final int APPINFOENTITIES_FIELD_NUMBER = 8;
    public static final int DEVICEID_FIELD_NUMBER = 1;
    public static final int EXPLOGENTITIES_FIELD_NUMBER = 10;
    public static final int FAILRESON_FIELD_NUMBER = 3;
    public static final int ISDETAILEXPLOG_FIELD_NUMBER = 9;
    public static final int LASTPULLTIME_FIELD_NUMBER = 4;
    public static final int MOBILEMODEL_FIELD_NUMBER = 2;
    public static final int NETTYPE_FIELD_NUMBER = 7;
    public static final int OPERATORTYPE_FIELD_NUMBER = 11;
    public static final int REMOTEIP_FIELD_NUMBER = 6;
    public static final int STATISTICSENTITIES_FIELD_NUMBER = 5;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits for singular fields: 1 deviceId, 2 mobileModel, 4 failReson, 8 lastPullTime,
     * 0x10 remoteIP, 0x20 netType, 0x40 isDetailExpLog, 0x80 operatorType. These bits differ from
     * the local mask used while parsing the lists.
     */
    int bitField0_;
    List<MCSProto$Transfer$AppInfoEntity> appInfoEntities_;
    Object deviceId_;
    List<MCSProto$Transfer$ExpLogEntity> expLogEntities_;
    MCSProto$Transfer$RequestEntity$Reason failReson_;
    
    
    boolean isDetailExpLog_;
    Object lastPullTime_;
    Object mobileModel_;
    Object netType_;
    MCSProto$Transfer$RequestEntity$Operator operatorType_;
    Object remoteIP_;
    List<MCSProto$Transfer$StatisticsEntity> statisticsEntities_;
    final ByteString unknownFields;
    
    static
    {
        defaultInstance.initFields();
    }
    
    
    /**
     * Leaves every field null; only the default instance uses this, and initFields supplies its
     * defaults right after.
     */
    private MCSProto$Transfer$RequestEntity(boolean noInit)
    {
        unknownFields = ByteString.EMPTY;
    }
    
    private MCSProto$Transfer$RequestEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            // Defaults are set before reading so that fields missing from the input read as empty
            // strings, empty lists or the default enum values.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            // Local to parsing, this mask marks which repeated lists this parse has replaced with
            // a fresh mutable list: 0x10 statistics, 0x80 appInfo, 0x200 expLog.
            int mutableBitField = 0;
            try
            {
                while(!done)
                {
                    int tag = input.readTag();
                    switch(tag)
                    {
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message as well; any other unrecognised field is copied into
                        // unknownFieldsStream.
                        if(!parseUnknownField(input, unknownFieldsStream, extensionRegistry, tag))
                            done = true;
                        break;
                    // Tag 0 means the input is exhausted, so parsing stops normally.
                    case 0:
                        done = true;
                        break;
                    // Each tag is fieldNumber * 8 + wireType. For example, 10 = 1 * 8 + 2 is field
                    // 1 length-delimited, 24 = 3 * 8 + 0 is field 3 varint, and 88 = 11 * 8 + 0 is
                    // field 11 varint.
                    case 10:
                        ByteString deviceId = input.readBytes();
                        bitField0_ = 1 | bitField0_;
                        deviceId_ = deviceId;
                        break;
                    case 18:
                        ByteString mobileModel = input.readBytes();
                        bitField0_ |= 2;
                        mobileModel_ = mobileModel;
                        break;
                    case 24:
                        int reasonValue = input.readEnum();
                        MCSProto$Transfer$RequestEntity$Reason reason = MCSProto$Transfer$RequestEntity$Reason.valueOf(reasonValue);
                        // valueOf returns null for numbers this enum does not define. The raw tag
                        // and value are copied into the unknown fields so they are written back
                        // out unchanged, while failReson_ keeps TYPE_OK and its presence bit stays
                        // clear.
                        if(reason == null)
                        {
                            // Unknown enum value: keep it as an unknown field
                            unknownFieldsStream.writeRawVarint32(tag);
                            unknownFieldsStream.writeRawVarint32(reasonValue);
                        } else
                        {
                            bitField0_ |= 4;
                            failReson_ = reason;
                        }
                        break;
                    case 34:
                        ByteString lastPullTime = input.readBytes();
                        bitField0_ |= 8;
                        lastPullTime_ = lastPullTime;
                        break;
                    case 42:
                        // Tracks whether this parse has already replaced the shared empty list.
                        // Without the check, every repeated element would start a fresh list and
                        // drop the earlier ones.
                        if((mutableBitField & 0x10) != 16)
                        {
                            statisticsEntities_ = new ArrayList<>();
                            mutableBitField |= 0x10;
                        }
                        statisticsEntities_.add(input.readMessage(MCSProto$Transfer$StatisticsEntity.PARSER, extensionRegistry));
                        break;
                    case 50:
                        ByteString remoteIP = input.readBytes();
                        bitField0_ |= 0x10;
                        remoteIP_ = remoteIP;
                        break;
                    case 58:
                        ByteString netType = input.readBytes();
                        bitField0_ |= 0x20;
                        netType_ = netType;
                        break;
                    case 66:
                        if((mutableBitField & 0x80) != 128)
                        {
                            appInfoEntities_ = new ArrayList<>();
                            mutableBitField |= 0x80;
                        }
                        appInfoEntities_.add(input.readMessage(MCSProto$Transfer$AppInfoEntity.PARSER, extensionRegistry));
                        break;
                    case 72:
                        bitField0_ |= 0x40;
                        isDetailExpLog_ = input.readBool();
                        break;
                    case 82:
                        if((mutableBitField & 0x200) != 512)
                        {
                            expLogEntities_ = new ArrayList<>();
                            mutableBitField |= 0x200;
                        }
                        expLogEntities_.add(input.readMessage(MCSProto$Transfer$ExpLogEntity.PARSER, extensionRegistry));
                        break;
                    case 88:
                        int operatorValue = input.readEnum();
                        MCSProto$Transfer$RequestEntity$Operator operator = MCSProto$Transfer$RequestEntity$Operator.valueOf(operatorValue);
                        // Same handling as field 3: an undefined operator number is kept as
                        // unknown bytes, operatorType_ stays MOBILE_OPERATOR and hasOperatorType()
                        // stays false.
                        if(operator == null)
                        {
                            // Unknown enum value: keep it as an unknown field
                            unknownFieldsStream.writeRawVarint32(tag);
                            unknownFieldsStream.writeRawVarint32(operatorValue);
                        } else
                        {
                            bitField0_ |= 0x80;
                            operatorType_ = operator;
                        }
                        break;
                    }
                }
            }
            catch(InvalidProtocolBufferException e)
            {
                // Attaching this half-filled message lets a caller inspect what was read before
                // the failure; the finally block still runs first, so its lists are already
                // frozen.
                throw e.setUnfinishedMessage(this);
            }
            catch(IOException e)
            {
                // Any other I/O failure is wrapped as InvalidProtocolBufferException carrying the
                // partly built message, so callers see a single parse exception type.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
            finally
            {
                // Only lists created during this parse are wrapped. A field that never appeared
                // keeps the shared empty list from initFields, which is already immutable.
                if((mutableBitField & 0x10) == 16)
                    statisticsEntities_ = Collections.unmodifiableList(statisticsEntities_);
                if((mutableBitField & 0x80) == 128)
                    appInfoEntities_ = Collections.unmodifiableList(appInfoEntities_);
                if((mutableBitField & 0x200) == 512)
                    expLogEntities_ = Collections.unmodifiableList(expLogEntities_);
                try
                {
                    unknownFieldsStream.flush();
                }
                catch(IOException e) { }
                finally
                {
                    // Assigned in an inner finally so the final field unknownFields is set even if
                    // flush throws, and even when parsing itself failed.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    /**
     * Takes its unknown fields from the builder; field values are copied by the builder itself.
     */
    private MCSProto$Transfer$RequestEntity(GeneratedMessageLite.Builder builder)
    {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }
    
    public static MCSProto$Transfer$RequestEntity getDefaultInstance()
    {
        return defaultInstance;
    }
    
    /**
     * Supplies the values that a field reads as when it is absent: empty strings, shared immutable
     * empty lists, false, TYPE_OK and MOBILE_OPERATOR.
     */
    private void initFields()
    {
        deviceId_ = "";
        mobileModel_ = "";
        failReson_ = MCSProto$Transfer$RequestEntity$Reason.TYPE_OK;
        lastPullTime_ = "";
        statisticsEntities_ = Collections.emptyList();
        remoteIP_ = "";
        netType_ = "";
        appInfoEntities_ = Collections.emptyList();
        isDetailExpLog_ = false;
        expLogEntities_ = Collections.emptyList();
        operatorType_ = MCSProto$Transfer$RequestEntity$Operator.MOBILE_OPERATOR;
    }
    
    public static MCSProto$Transfer$RequestEntity$Builder newBuilder()
    {
        return MCSProto$Transfer$RequestEntity$Builder.create();
    }
    
    /**
     * Starts with a copy of every set field of prototype, so later changes to the builder do not
     * affect prototype.
     */
    public static MCSProto$Transfer$RequestEntity$Builder newBuilder(MCSProto$Transfer$RequestEntity prototype)
    {
        return (newBuilder()).mergeFrom(prototype);
    }
    
    public MCSProto$Transfer$RequestEntity$Builder newBuilderForType()
    {
        return newBuilder();
    }
    
    public MCSProto$Transfer$RequestEntity$Builder toBuilder()
    {
        return newBuilder(this);
    }
    
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static MCSProto$Transfer$RequestEntity parseDelimitedFrom(InputStream input)
    {
        try
        {
            return PARSER.parseDelimitedFrom(input);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(ByteString data)
    {
        try
        {
            return PARSER.parseFrom(data);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(CodedInputStream input)
    {
        try
        {
            return PARSER.parseFrom(input);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(InputStream input)
    {
        try
        {
            return PARSER.parseFrom(input);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(byte data[])
    {
        try
        {
            return PARSER.parseFrom(data);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public static MCSProto$Transfer$RequestEntity parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
    {
        try
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }
    
    public MCSProto$Transfer$AppInfoEntity getAppInfoEntities(int index)
    {
        return appInfoEntities_.get(index);
    }
    
    public int getAppInfoEntitiesCount()
    {
        return appInfoEntities_.size();
    }
    
    public List<MCSProto$Transfer$AppInfoEntity> getAppInfoEntitiesList()
    {
        return appInfoEntities_;
    }
    
    public MCSProto$Transfer$AppInfoEntityOrBuilder getAppInfoEntitiesOrBuilder(int index)
    {
        return appInfoEntities_.get(index);
    }
    
    public List<? extends MCSProto$Transfer$AppInfoEntityOrBuilder> getAppInfoEntitiesOrBuilderList()
    {
        return appInfoEntities_;
    }
    
    public MCSProto$Transfer$RequestEntity getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    /**
     * String fields hold either a String or a ByteString. Parsed bytes are decoded on first read
     * and the String is cached only when the bytes are valid UTF-8, so invalid input is decoded
     * again on each call and the original bytes are preserved for re-serialization.
     */
    public String getDeviceId()
    {
        Object ref = deviceId_;
        if(!(ref instanceof String))
        {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8())
                deviceId_ = value;
            return value;
        }
        return (String)ref;
    }
    
    /**
     * The reverse conversion: a String is encoded once and the ByteString replaces it, so repeated
     * serialization does not re-encode.
     */
    public ByteString getDeviceIdBytes()
    {
        Object ref = deviceId_;
        if(ref instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            deviceId_ = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    
    public MCSProto$Transfer$ExpLogEntity getExpLogEntities(int index)
    {
        return expLogEntities_.get(index);
    }
    
    public int getExpLogEntitiesCount()
    {
        return expLogEntities_.size();
    }
    
    public List<MCSProto$Transfer$ExpLogEntity> getExpLogEntitiesList()
    {
        return expLogEntities_;
    }
    
    public MCSProto$Transfer$ExpLogEntityOrBuilder getExpLogEntitiesOrBuilder(int index)
    {
        return expLogEntities_.get(index);
    }
    
    public List<? extends MCSProto$Transfer$ExpLogEntityOrBuilder> getExpLogEntitiesOrBuilderList()
    {
        return expLogEntities_;
    }
    
    public MCSProto$Transfer$RequestEntity$Reason getFailReson()
    {
        return failReson_;
    }
    
    public boolean getIsDetailExpLog()
    {
        return isDetailExpLog_;
    }
    
    public String getLastPullTime()
    {
        Object ref = lastPullTime_;
        if(!(ref instanceof String))
        {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8())
                lastPullTime_ = value;
            return value;
        }
        return (String)ref;
    }
    
    public ByteString getLastPullTimeBytes()
    {
        Object ref = lastPullTime_;
        if(ref instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            lastPullTime_ = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    
    public String getMobileModel()
    {
        Object ref = mobileModel_;
        if(!(ref instanceof String))
        {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8())
                mobileModel_ = value;
            return value;
        }
        return (String)ref;
    }
    
    public ByteString getMobileModelBytes()
    {
        Object ref = mobileModel_;
        if(ref instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            mobileModel_ = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    
    public String getNetType()
    {
        Object ref = netType_;
        if(!(ref instanceof String))
        {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8())
                netType_ = value;
            return value;
        }
        return (String)ref;
    }
    
    public ByteString getNetTypeBytes()
    {
        Object ref = netType_;
        if(ref instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            netType_ = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    
    public MCSProto$Transfer$RequestEntity$Operator getOperatorType()
    {
        return operatorType_;
    }
    
    public Parser<MCSProto$Transfer$RequestEntity> getParserForType()
    {
        return PARSER;
    }
    
    public String getRemoteIP()
    {
        Object ref = remoteIP_;
        if(!(ref instanceof String))
        {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            if(bytes.isValidUtf8())
                remoteIP_ = value;
            return value;
        }
        return (String)ref;
    }
    
    public ByteString getRemoteIPBytes()
    {
        Object ref = remoteIP_;
        if(ref instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            remoteIP_ = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    
    /**
     * The size is cached in memoizedSerializedSize, which starts at -1 for "not computed". This is
     * only correct because the message is immutable once built.
     */
    public int getSerializedSize()
    {
        int memoized;
        int size;
        int hasDeviceId;
        int index;
        memoized = memoizedSerializedSize;
        if(memoized != -1)
            return memoized;
        
        hasDeviceId = bitField0_ & 1;
        size = 0;
        if(hasDeviceId == 1)
            size = 0 + CodedOutputStream.computeBytesSize(1, getDeviceIdBytes());
        if((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getMobileModelBytes());
        if((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeEnumSize(3, failReson_.getNumber());
        if((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeBytesSize(4, getLastPullTimeBytes());
        index = 0;
        
        // Repeated fields have no presence bit; each element adds its own tag, length prefix and
        // body, and an empty list adds zero.
        while(index < statisticsEntities_.size())
        {
            size += CodedOutputStream.computeMessageSize(5, statisticsEntities_.get(index));
            index++;
        }
        if((bitField0_ & 0x10) == 16)
            size += CodedOutputStream.computeBytesSize(6, getRemoteIPBytes());
        if((bitField0_ & 0x20) == 32)
            size += CodedOutputStream.computeBytesSize(7, getNetTypeBytes());
        
        int appInfoIndex = 0;
        while(appInfoIndex < appInfoEntities_.size())
        {
            size += CodedOutputStream.computeMessageSize(8, appInfoEntities_.get(appInfoIndex));
            appInfoIndex++;
        }
        if((bitField0_ & 0x40) == 64)
            size += CodedOutputStream.computeBoolSize(9, isDetailExpLog_);
        
        int expLogIndex = 0;
        while(expLogIndex < expLogEntities_.size())
        {
            size += CodedOutputStream.computeMessageSize(10, expLogEntities_.get(expLogIndex));
            expLogIndex++;
        }
        if((bitField0_ & 0x80) == 128)
            size += CodedOutputStream.computeEnumSize(11, operatorType_.getNumber());
        
        // Unknown fields, including enum values kept during parsing, are counted so that the size
        // matches what writeTo emits.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }
    
    public MCSProto$Transfer$StatisticsEntity getStatisticsEntities(int index)
    {
        return statisticsEntities_.get(index);
    }
    
    public int getStatisticsEntitiesCount()
    {
        return statisticsEntities_.size();
    }
    
    public List<MCSProto$Transfer$StatisticsEntity> getStatisticsEntitiesList()
    {
        return statisticsEntities_;
    }
    
    public MCSProto$Transfer$StatisticsEntityOrBuilder getStatisticsEntitiesOrBuilder(int index)
    {
        return statisticsEntities_.get(index);
    }
    
    public List<? extends MCSProto$Transfer$StatisticsEntityOrBuilder> getStatisticsEntitiesOrBuilderList()
    {
        return statisticsEntities_;
    }
    
    public boolean hasDeviceId()
    {
        return (1 & bitField0_) == 1;
    }
    
    public boolean hasFailReson()
    {
        return (4 & bitField0_) == 4;
    }
    
    public boolean hasIsDetailExpLog()
    {
        return (0x40 & bitField0_) == 64;
    }
    
    public boolean hasLastPullTime()
    {
        return (8 & bitField0_) == 8;
    }
    
    public boolean hasMobileModel()
    {
        return (2 & bitField0_) == 2;
    }
    
    public boolean hasNetType()
    {
        return (0x20 & bitField0_) == 32;
    }
    
    public boolean hasOperatorType()
    {
        return (0x80 & bitField0_) == 128;
    }
    
    public boolean hasRemoteIP()
    {
        return (0x10 & bitField0_) == 16;
    }
    
    /**
     * No field of this message is required, so the check always ends up true; the cached byte only
     * skips the work on later calls.
     */
    public final boolean isInitialized()
    {
        byte initialized = memoizedIsInitialized;
        if(initialized == 1)
            return true;
        if(initialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Delegates Java serialization to the base class's replacement object; a failure propagates
     * unchecked.
     */
    protected Object writeReplace()
    {
        try
        {
            Object replacement = super.writeReplace();
            return replacement;
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
    public void writeTo(CodedOutputStream output)
    {
        try
        {
            // Called before writing so the sizes of nested messages are computed and cached before
            // writeMessage needs their length prefixes.
            getSerializedSize();
            // Fields are written in ascending field-number order, and the order must stay the same
            // as in getSerializedSize so that both methods cover exactly the same fields.
            if((bitField0_ & 1) == 1)
                output.writeBytes(1, getDeviceIdBytes());
            if((bitField0_ & 2) == 2)
                output.writeBytes(2, getMobileModelBytes());
            if((bitField0_ & 4) == 4)
                output.writeEnum(3, failReson_.getNumber());
            if((bitField0_ & 8) == 8)
                output.writeBytes(4, getLastPullTimeBytes());
            for(int i = 0; i < statisticsEntities_.size(); i++)
                output.writeMessage(5, statisticsEntities_.get(i));
            
            if((bitField0_ & 0x10) == 16)
                output.writeBytes(6, getRemoteIPBytes());
            if((bitField0_ & 0x20) == 32)
                output.writeBytes(7, getNetTypeBytes());
            for(int i = 0; i < appInfoEntities_.size(); i++)
                output.writeMessage(8, appInfoEntities_.get(i));
            
            if((bitField0_ & 0x40) == 64)
                output.writeBool(9, isDetailExpLog_);
            
            for(int i = 0; i < expLogEntities_.size(); i++)
                output.writeMessage(10, expLogEntities_.get(i));
            
            if((bitField0_ & 0x80) == 128)
                output.writeEnum(11, operatorType_.getNumber());
            // Unknown bytes go out last and unchanged, which lets a message round-trip through
            // this class without losing fields it does not define.
            output.writeRawBytes(unknownFields);
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }
    
}
