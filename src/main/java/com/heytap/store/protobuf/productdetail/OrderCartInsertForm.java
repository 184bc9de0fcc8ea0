/*
 * Wire message carrying one optional Meta at tag 1 plus unknown bytes. Decode reads tags until the
 * reader reports the end, handing tag 1 to Meta's adapter and keeping all others raw. Encode
 * writes meta before the raw bytes, and encodedSize sums the same two parts. Builder and
 * newBuilder copy the single reference across, so the same Meta object is shared by message and
 * builder.
 */
package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/** Answer to adding a product to the cart (or ordering it): the server's meta (code 200 = added, 1000005 = refused with a message). */
public final class OrderCartInsertForm extends Message<OrderCartInsertForm, OrderCartInsertForm.Builder> {
    public static final ProtoAdapter<OrderCartInsertForm> ADAPTER = new ProtoAdapter_OrderCartInsertForm();

    @WireField(tag = 1, adapter = "com.heytap.store.protobuf.Meta#ADAPTER")
    public final Meta meta;

    public OrderCartInsertForm(Meta meta) {
        // For messages built by hand, with no unknown fields.
        this(meta, ByteString.EMPTY);
    }

    public OrderCartInsertForm(Meta meta, ByteString unknownFields) {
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
        if (!(other instanceof OrderCartInsertForm)) return false;
        OrderCartInsertForm o = (OrderCartInsertForm) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(meta, o.meta);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // One-step form of the usual chain: the unknown-bytes hash times 37, plus meta's hash
            // or 0 for a null meta. A result of 0 is recomputed on each call, since 0 marks the
            // hash as not yet cached.
            result = unknownFields().hashCode() * 37 + (meta != null ? meta.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With a single field no leading-comma trimming is needed; a null meta prints as
        // OrderCartInsertForm{}.
        return "OrderCartInsertForm{" + (meta != null ? "meta=" + meta : "") + '}';
    }

    public static final class Builder extends Message.Builder<OrderCartInsertForm, Builder> {
        public Meta meta;

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        @Override
        public OrderCartInsertForm build() {
            return new OrderCartInsertForm(meta, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OrderCartInsertForm extends ProtoAdapter<OrderCartInsertForm> {
        ProtoAdapter_OrderCartInsertForm() {
            super(FieldEncoding.LENGTH_DELIMITED, OrderCartInsertForm.class);
        }

        @Override
        public int encodedSize(OrderCartInsertForm value) {
            // A null meta adds no bytes, so an empty message with no unknown fields measures 0.
            return Meta.ADAPTER.encodedSizeWithTag(1, value.meta) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OrderCartInsertForm value) throws IOException {
            Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OrderCartInsertForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A repeated tag 1 overwrites the earlier meta; nothing is merged.
                if (tag == 1) {
                    builder.meta(Meta.ADAPTER.decode(reader));
                } else {
                    // Unknown tags keep their wire encoding so encode can write them back
                    // unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OrderCartInsertForm redact(OrderCartInsertForm value) {
            Builder builder = value.newBuilder();
            // meta goes through its own adapter's redaction before the unknown bytes are cleared.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
