/*
 * Wire message whose only declared field is a `Meta` at tag 1; every other tag is kept as an
 * unknown field. Decoding reads tags into a `Builder`, encoding writes `meta` and then the unknown
 * bytes, and redaction recurses into `meta` through `Meta.ADAPTER`. Equality and hashing cover
 * `meta` plus the unknown fields.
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

/** Answer that carries only its meta. */
public final class Id extends Message<Id, Id.Builder> {
    public static final ProtoAdapter<Id> ADAPTER = new ProtoAdapter_Id();

    @WireField(tag = 1, adapter = "com.heytap.store.protobuf.Meta#ADAPTER")
    public final Meta meta;

    public Id(Meta meta) {
        // For building in code, with no unknown fields attached.
        this(meta, ByteString.EMPTY);
    }

    public Id(Meta meta, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Id)) return false;
        Id o = (Id) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited `hashCode` field, where 0 means not yet computed. A null `meta`
        // counts as 0 in the fold.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) builder.append(", meta=").append(meta);
        // With `meta` absent the builder is empty, so the length check replaces nothing and the
        // result is "Id{}". Otherwise the leading ", " of ", meta=..." is swapped for the prefix.
        return builder.replace(0, builder.length() == 0 ? 0 : 2, "Id{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Id, Builder> {
        public Meta meta;

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        @Override
        public Id build() {
            return new Id(meta, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Id extends ProtoAdapter<Id> {
        ProtoAdapter_Id() {
            super(FieldEncoding.LENGTH_DELIMITED, Id.class);
        }

        @Override
        public int encodedSize(Id value) {
            // `Meta.ADAPTER` sizes the nested message together with its tag and length prefix,
            // matching what `encode` writes.
            return Meta.ADAPTER.encodedSizeWithTag(1, value.meta) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Id value) throws IOException {
            Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Id decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 appears twice, the later `Meta` replaces the earlier one, because
                    // the setter overwrites.
                    case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Id redact(Id value) {
            Builder builder = value.newBuilder();
            // A null `meta` is left as is; a present one is redacted by its own adapter.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
