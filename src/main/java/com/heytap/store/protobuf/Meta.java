/*
 * Defines an immutable Wire protocol buffer message with a string at tag 1, an int32 at tag 2 and
 * a string at tag 3. The nested adapter decodes bytes into a Builder and builds the message from
 * it. It encodes by writing the set fields in tag order followed by any unknown-field bytes, and
 * encodedSize must predict that output exactly. An instance is changed only by copying it into a
 * Builder with newBuilder and building again.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class Meta extends Message<Meta, Meta.Builder> {
    public static final ProtoAdapter<Meta> ADAPTER = new ProtoAdapter_Meta();
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_ERRORMESSAGE = "";
    public static final String DEFAULT_ERRORTYPE = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are nullable: null means the tag was not present or not set, and null fields are
     * skipped when encoding, sizing and printing.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String errorMessage;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String errorType;

    private static final class ProtoAdapter_Meta extends ProtoAdapter<Meta> {
        ProtoAdapter_Meta() {
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, Meta.class);
        }

        /**
         * Loops until nextTag returns -1. Tags 1 and 2 are tested first, and then every tag other
         * than 3 goes to the unknown-field branch, so the final else handles only tag 3. A
         * repeated tag overwrites the earlier value; for example, errorType "a" followed by "b"
         * decodes to "b".
         */
        public Meta decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag == 1) {
                        builder.errorType(ProtoAdapter.STRING.decode(reader));
                    } else if (tag == 2) {
                        builder.code(ProtoAdapter.INT32.decode(reader));
                    } else if (tag != 3) {
                        // Unrecognized tags are stored as raw bytes with their wire encoding and
                        // are written out again by encode rather than discarded.
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.errorMessage(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public void encode(ProtoWriter writer, Meta value) throws IOException {
            String str = value.errorType;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, str);
            }
            Integer num = value.code;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, num);
            }
            str = value.errorMessage;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, str);
            }
            // Unknown fields always follow the known ones, so re-encoding can reorder bytes
            // relative to the input when an unknown tag came before tag 1.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Mirrors encode field for field; a field added to one must also be added to the other, or
         * any length prefix written around a Meta will be wrong.
         */
        public int encodedSize(Meta Meta) {
            String str = Meta.errorType;
            int i = 0;
            int encodedSizeWithTag = str != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, str) : 0;
            Integer num = Meta.code;
            encodedSizeWithTag += num != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, num) : 0;
            str = Meta.errorMessage;
            if (str != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, str);
            }
            return encodedSizeWithTag + i + Meta.unknownFields().size();
        }

        /**
         * Keeps errorType, code and errorMessage as they are and strips only the unknown fields.
         */
        public Meta redact(Meta Meta) {
            Builder newBuilder = Meta.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<Meta, Builder> {
        public Integer code;
        public String errorMessage;
        public String errorType;

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder errorType(String errorType) {
            this.errorType = errorType;
            return this;
        }

        public Meta build() {
            // The constructor takes errorType, code, errorMessage in tag order, not in the
            // builder's field declaration order, so the arguments here are placed by name.
            return new Meta(this.errorType, this.code, this.errorMessage, super.buildUnknownFields());
        }
    }

    /**
     * Builds a message in code that starts with no unknown fields.
     */
    public Meta(String errorType, Integer code, String errorMessage) {
        this(errorType, code, errorMessage, okio.ByteString.EMPTY);
    }

    public Meta(String errorType, Integer code, String errorMessage, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorType = errorType;
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorType = this.errorType;
        builder.code = this.code;
        builder.errorMessage = this.errorMessage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Meta)) {
            return false;
        }
        Meta o = (Meta) other;
        // Unknown fields take part in equality, and null fields compare equal to each other
        // through Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.errorType, o.errorType) && Internal.equals(this.code, o.code) && Internal.equals(this.errorMessage, o.errorMessage)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines the unknown fields and then the three fields with multiplier 37, counting null
        // as 0, and caches the result in the inherited hashCode field. Because 0 means not cached,
        // a true result of 0 is recomputed each time.
        int result2 = (((((unknownFields().hashCode() * 37) + (this.errorType != null ? this.errorType.hashCode() : 0)) * 37) + (this.code != null ? this.code.hashCode() : 0)) * 37) + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.errorType != null) {
            builder.append(", errorType=");
            builder.append(this.errorType);
        }
        if (this.code != null) {
            builder.append(", code=");
            builder.append(this.code);
        }
        if (this.errorMessage != null) {
            builder.append(", errorMessage=");
            builder.append(this.errorMessage);
        }
        // Replaces the leading ", " of the first present field with the header. For example, only
        // code=5 gives Meta{code=5}, and no fields gives Meta{} because replace clamps its end to
        // the empty buffer's length.
        StringBuilder replace = builder.replace(0, 2, "Meta{");
        replace.append('}');
        return replace.toString();
    }
}
