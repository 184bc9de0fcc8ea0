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
 * Message with no declared fields; anything parsed is kept only in unknownFields and written back
 * as is.
 */
public final class MCSProto$Transfer extends GeneratedMessageLite implements MCSProto$TransferOrBuilder {
    private static final long serialVersionUID = 0L;
    public static Parser<MCSProto$Transfer> PARSER = new MCSProto$Transfer$1();
    /**
     * Built through the boolean constructor; the static block calls the empty initFields
     * afterwards.
     */
    private static final MCSProto$Transfer defaultInstance = new MCSProto$Transfer(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Holds all content of this message, since it declares no fields of its own.
     */
    final ByteString unknownFields;

    static {
        defaultInstance.initFields();
    }

    /**
     * Every nonzero tag goes to parseUnknownField; parsing stops at tag 0 or when that call
     * returns false.
     */
    private MCSProto$Transfer(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            boolean z = false;
            initFields();
            ByteString.Output newOutput = ByteString.newOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput);
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0 || !parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Attaches the partly parsed message to the exception.
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // unknownFields is final and is assigned on the error path too before the
                    // throwable is rethrown.
                    try {
                        newInstance.flush();
                    } catch (IOException e2) {
                    } finally {
                        this.unknownFields = newOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                newInstance.flush();
            } catch (IOException e3) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable th) {
            // Rethrows checked exceptions without declaring them.
            throw rethrowUnchecked(th);
        }
    }

    private MCSProto$Transfer(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private MCSProto$Transfer(boolean z) {
        this.unknownFields = ByteString.EMPTY;
    }

    public static MCSProto$Transfer getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Nothing to set: there are no declared fields.
     */
    private void initFields() {
    }

    public static MCSProto$Transfer$Builder newBuilder() {
        return MCSProto$Transfer$Builder.create();
    }

    public static MCSProto$Transfer$Builder newBuilder(MCSProto$Transfer transfer) {
        return newBuilder().mergeFrom(transfer);
    }

    public static MCSProto$Transfer parseDelimitedFrom(InputStream inputStream) {
        try {
            return PARSER.parseDelimitedFrom(inputStream);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(byte[] bytes) {
        try {
            return PARSER.parseFrom(bytes);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(ByteString byteString) {
        try {
            return PARSER.parseFrom(byteString);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(CodedInputStream codedInputStream) {
        try {
            return PARSER.parseFrom(codedInputStream);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(InputStream inputStream) {
        try {
            return PARSER.parseFrom(inputStream);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static MCSProto$Transfer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public MCSProto$Transfer getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser<MCSProto$Transfer> getParserForType() {
        return PARSER;
    }

    /**
     * Size is just the unknown bytes; e.g. 5 unknown bytes give 5.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        i += this.unknownFields.size();
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * With no required fields this is always true once computed.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        } else if (b == (byte) 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    public MCSProto$Transfer$Builder newBuilderForType() {
        return newBuilder();
    }

    protected Object writeReplace() {
        try {
            return super.writeReplace();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public MCSProto$Transfer$Builder toBuilder() {
        return newBuilder(this);
    }

    public void writeTo(CodedOutputStream codedOutputStream) {
        try {
            // Called for the side effect of caching the size before writing.
            getSerializedSize();
            codedOutputStream.writeRawBytes(this.unknownFields);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erased cast: the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
