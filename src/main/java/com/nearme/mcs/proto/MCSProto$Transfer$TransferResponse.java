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
 * Immutable message with two optional sub-messages, a header (field 1) and an entity (field 2);
 * bitField0_ bit 1 marks the header as present and bit 2 the entity.
 */
public final class MCSProto$Transfer$TransferResponse extends GeneratedMessageLite
        implements MCSProto$Transfer$TransferResponseOrBuilder {
    public static final int RESPONSEENTITY_FIELD_NUMBER = 2;
    public static final int RESPONSEHEADER_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared parser for every static parseFrom and parseDelimitedFrom overload; swapping it
     * changes how all of them decode.
     */
    public static Parser<MCSProto$Transfer$TransferResponse> PARSER = new MCSProto$Transfer$TransferResponse$1();
    /**
     * Built through the boolean constructor so it needs no input; its fields are filled by the
     * static block below.
     */
    private static final MCSProto$Transfer$TransferResponse defaultInstance = new MCSProto$Transfer$TransferResponse(true);
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the message is immutable, so the first computed size stays valid.
     */
    private int memoizedSerializedSize = -1;
    MCSProto$Transfer$ResponseEntity responseEntity_;
    int bitField0_;
    MCSProto$Transfer$Header responseHeader_;
    /**
     * Bytes of fields this class does not know, kept so they are written back unchanged.
     */
    final ByteString unknownFields;

    static {
        // Runs after defaultInstance is assigned, so the default's fields point at the sub-message
        // defaults instead of null.
        defaultInstance.initFields();
    }

    /**
     * Parses fields until tag 0 or until parseUnknownField returns false; unknown tags are copied
     * into unknownFields.
     */
    private MCSProto$Transfer$TransferResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Getters return sub-message defaults, never null, when a field is absent from the
            // input.
            initFields();
            ByteString.Output newOutput = ByteString.newOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput);
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // tag 10: field 1 (responseHeader), tag 18: field 2 (responseEntity)
                            if (readTag == 10) {
                                // A repeated field 1 is merged into the earlier value rather than
                                // replacing it, so bit 1 is checked before reading.
                                MCSProto$Transfer$Header$Builder headerBuilder = (this.bitField0_ & 1) == 1 ? this.responseHeader_.toBuilder() : null;
                                this.responseHeader_ = codedInputStream.readMessage(MCSProto$Transfer$Header.PARSER, extensionRegistryLite);
                                if (headerBuilder != null) {
                                    headerBuilder.mergeFrom(this.responseHeader_);
                                    // buildPartial keeps the merged value even when required
                                    // fields are missing; isInitialized catches that later.
                                    this.responseHeader_ = headerBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (readTag == 18) {
                                // Same merge rule for a repeated field 2.
                                MCSProto$Transfer$ResponseEntity$Builder entityBuilder = (this.bitField0_ & 2) == 2 ? this.responseEntity_.toBuilder() : null;
                                this.responseEntity_ = codedInputStream.readMessage(MCSProto$Transfer$ResponseEntity.PARSER, extensionRegistryLite);
                                if (entityBuilder != null) {
                                    entityBuilder.mergeFrom(this.responseEntity_);
                                    this.responseEntity_ = entityBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (!parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Attaches the partly parsed message so callers can inspect what was read
                        // before the error.
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped so every parse failure surfaces as
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    // On failure unknownFields is still assigned before rethrowing; the final
                    // field must be set on every path.
                    try {
                        newInstance.flush();
                    } catch (IOException ignore) {
                    } finally {
                        this.unknownFields = newOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            try {
                newInstance.flush();
            } catch (IOException ignore) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable throwable) {
            // Rethrows checked exceptions without declaring them, so parse errors reach callers
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    private MCSProto$Transfer$TransferResponse(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance; the boolean value is ignored.
     */
    private MCSProto$Transfer$TransferResponse(boolean z) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static MCSProto$Transfer$TransferResponse getDefaultInstance() {
        return defaultInstance;
    }

    private void initFields() {
        this.responseHeader_ = MCSProto$Transfer$Header.getDefaultInstance();
        this.responseEntity_ = MCSProto$Transfer$ResponseEntity.getDefaultInstance();
    }

    public static MCSProto$Transfer$TransferResponse$Builder newBuilder() {
        return MCSProto$Transfer$TransferResponse$Builder.create();
    }

    public static MCSProto$Transfer$TransferResponse$Builder newBuilder(MCSProto$Transfer$TransferResponse response) {
        return newBuilder().mergeFrom(response);
    }

    public static MCSProto$Transfer$TransferResponse parseDelimitedFrom(InputStream inputStream) {
        try {
            return PARSER.parseDelimitedFrom(inputStream);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(byte[] bytes) {
        try {
            return PARSER.parseFrom(bytes);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(ByteString byteString) {
        try {
            return PARSER.parseFrom(byteString);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(CodedInputStream codedInputStream) {
        try {
            return PARSER.parseFrom(codedInputStream);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(InputStream inputStream) {
        try {
            return PARSER.parseFrom(inputStream);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static MCSProto$Transfer$TransferResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public MCSProto$Transfer$TransferResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser<MCSProto$Transfer$TransferResponse> getParserForType() {
        return PARSER;
    }

    public MCSProto$Transfer$ResponseEntity getResponseEntity() {
        return this.responseEntity_;
    }

    public MCSProto$Transfer$Header getResponseHeader() {
        return this.responseHeader_;
    }

    /**
     * The size counts only fields whose presence bit is set, plus the unknown bytes.
     */
    public int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            // computeMessageSize adds the tag and length prefix to the nested message's size.
            i = CodedOutputStream.computeMessageSize(1, this.responseHeader_) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeMessageSize(RESPONSEENTITY_FIELD_NUMBER, this.responseEntity_);
        }
        i += this.unknownFields.size();
        this.memoizedSerializedSize = i;
        return i;
    }

    public boolean hasResponseEntity() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasResponseHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * False unless a header is present and initialized; an absent entity is allowed, but a present
     * one must be initialized.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        if (!hasResponseHeader()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!getResponseHeader().isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasResponseEntity() || getResponseEntity().isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public MCSProto$Transfer$TransferResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    protected Object writeReplace() {
        try {
            return super.writeReplace();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public MCSProto$Transfer$TransferResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    public void writeTo(CodedOutputStream codedOutputStream) {
        try {
            // Computes and caches sizes first, so nested length prefixes written below are already
            // known.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.responseHeader_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(RESPONSEENTITY_FIELD_NUMBER, this.responseEntity_);
            }
            // Unknown fields go last, after the known fields, in the order they were read.
            codedOutputStream.writeRawBytes(this.unknownFields);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is; the return type
        // only lets callers write "throw".
        throw (T) thrown;
    }
}
