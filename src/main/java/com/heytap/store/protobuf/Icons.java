/*
 * Wire message that pairs a `Meta` at tag 1 with a repeated list of `IconDetails` at tag 2.
 * Decoding appends each tag-2 entry to the builder's list in wire order, then builds an instance
 * that holds an immutable copy. Encoding writes `meta`, then every entry, then the unknown fields.
 * Nested values are sized, encoded, decoded and redacted through their own `ADAPTER`s.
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
import java.util.List;

import okio.ByteString;

/** Icon list answer: the meta and the icon entries. */
public final class Icons extends Message<Icons, Icons.Builder> {
    public static final ProtoAdapter<Icons> ADAPTER = new ProtoAdapter_Icons();

    @WireField(tag = 1, adapter = "com.heytap.store.protobuf.Meta#ADAPTER")
    public final Meta meta;

    @WireField(tag = 2, adapter = "com.heytap.store.protobuf.IconDetails#ADAPTER", label = WireField.Label.REPEATED)
    public final List<IconDetails> details;

    public Icons(Meta meta, List<IconDetails> details) {
        this(meta, details, ByteString.EMPTY);
    }

    public Icons(Meta meta, List<IconDetails> details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        // An immutable copy, so later changes to the caller's list cannot reach this message.
        this.details = Internal.immutableCopyOf("details", details);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        // The builder gets a mutable copy, so editing it leaves this instance's list untouched.
        builder.details = Internal.copyOf("details", details);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Icons)) return false;
        Icons o = (Icons) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta)
                && Internal.equals(details, o.details);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + (details != null ? details.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) builder.append(", meta=").append(meta);
        if (details != null) builder.append(", details=").append(details);
        return builder.replace(0, 2, "Icons{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Icons, Builder> {
        public Meta meta;
        /**
         * Starts as an empty mutable list because `decode` appends to it directly instead of going
         * through the setter.
         */
        public List<IconDetails> details = Internal.newMutableList();

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder details(List<IconDetails> details) {
            // Elements are checked for null, but the list itself is stored as given. It is copied
            // only when `build` passes it to the constructor.
            Internal.checkElementsNotNull(details);
            this.details = details;
            return this;
        }

        @Override
        public Icons build() {
            return new Icons(meta, details, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Icons extends ProtoAdapter<Icons> {
        ProtoAdapter_Icons() {
            super(FieldEncoding.LENGTH_DELIMITED, Icons.class);
        }

        @Override
        public int encodedSize(Icons value) {
            // `asRepeated` sizes each element as its own tag-2 record, so an empty list adds
            // nothing.
            return Meta.ADAPTER.encodedSizeWithTag(1, value.meta) + IconDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Icons value) throws IOException {
            Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            IconDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Icons decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
                    // Each occurrence of tag 2 is one entry, appended in the order read, so wire
                    // order becomes list order.
                    case 2: builder.details.add(IconDetails.ADAPTER.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Icons redact(Icons value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into the nested `meta` and into every entry through their adapters
            // before dropping this message's unknown fields.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            Internal.redactElements(builder.details, IconDetails.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
