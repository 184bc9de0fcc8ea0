/*
 * Wire message with a string `name` at tag 1 and an int32 `color` at tag 2, both optional and null
 * when absent. The adapter decodes tags into a `Builder` and builds an immutable instance. It
 * encodes both fields in tag order followed by the unknown fields, so unrecognised tags survive a
 * round trip. Equality, hashing and `toString` cover both fields, and equality and hashing also
 * cover the unknown fields.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/** Label of a product: its text and colour code (201 red, 202 yellow, 203 green). */
public final class LabelDetails extends Message<LabelDetails, LabelDetails.Builder> {
    public static final ProtoAdapter<LabelDetails> ADAPTER = new ProtoAdapter_LabelDetails();

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer color;

    /**
     * For building in code, with no unknown fields attached.
     */
    public LabelDetails(String name, Integer color) {
        this(name, color, ByteString.EMPTY);
    }

    public LabelDetails(String name, Integer color, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.color = color;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.color = color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LabelDetails)) return false;
        LabelDetails o = (LabelDetails) other;
        // Unknown fields are compared first, then both fields. Two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(color, o.color);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited `hashCode` field, where 0 means not yet computed. `name` then
        // `color` are folded with result*37, and a null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (color != null) builder.append(", color=").append(color);
        // Example: name="Sale" and color=5 give ", name=Sale, color=5", which becomes
        // "LabelDetails{name=Sale, color=5}". With both fields null the builder is empty, nothing
        // is cut, and the result is "LabelDetails{}".
        return builder.replace(0, builder.length() == 0 ? 0 : 2, "LabelDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LabelDetails, Builder> {
        public String name;
        public Integer color;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        @Override
        public LabelDetails build() {
            return new LabelDetails(name, color, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LabelDetails extends ProtoAdapter<LabelDetails> {
        ProtoAdapter_LabelDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, LabelDetails.class);
        }

        @Override
        public int encodedSize(LabelDetails value) {
            // Must equal the bytes `encode` writes. Null fields contribute nothing, and the
            // unknown fields add their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.color)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LabelDetails value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.color);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LabelDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message. A repeated tag overwrites the
            // earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.color(ProtoAdapter.INT32.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag is kept with its wire encoding so `encode` can write it
                        // back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LabelDetails redact(LabelDetails value) {
            // Only unknown fields are dropped; `name` and `color` are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
