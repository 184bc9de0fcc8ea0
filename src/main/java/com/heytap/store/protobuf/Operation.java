/*
 * Immutable Wire message with two optional fields, a Meta at tag 1 and a string at tag 2, plus
 * bytes for tags it doesn't know. Decoding fills a Builder field by field and then builds the
 * message. Encoding writes meta, then msg, then the raw unknown bytes, and encodedSize must sum
 * exactly those same parts. Either field may be null, which means it is absent on the wire.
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

/** Answer to an operation: its meta and the server's message (an order string, a status or a link). */
public final class Operation extends Message<Operation, Operation.Builder> {
    public static final ProtoAdapter<Operation> ADAPTER = new ProtoAdapter_Operation();

    @WireField(tag = 1, adapter = "com.heytap.store.protobuf.Meta#ADAPTER")
    public final Meta meta;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String msg;

    public Operation(Meta meta, String msg) {
        // Shortcut for building a message by hand: it starts with no unknown fields.
        this(meta, msg, ByteString.EMPTY);
    }

    public Operation(Meta meta, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Operation)) return false;
        Operation o = (Operation) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields fold into a base-37 chain. For example, unknown bytes hashing to 2 with null
            // meta and msg give 2*37 = 74, then 74*37 = 2738.
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) builder.append(", meta=").append(meta);
        if (msg != null) builder.append(", msg=").append(msg);
        // Math.min covers the case where both fields are null: the builder is empty, so replace(0,
        // 0, ...) just inserts the prefix, giving Operation{}. With only msg "ok" set, ", msg=ok"
        // loses its first two characters and becomes Operation{msg=ok}.
        return builder.replace(0, Math.min(2, builder.length()), "Operation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Operation, Builder> {
        public Meta meta;
        public String msg;

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public Operation build() {
            return new Operation(meta, msg, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Operation extends ProtoAdapter<Operation> {
        ProtoAdapter_Operation() {
            super(FieldEncoding.LENGTH_DELIMITED, Operation.class);
        }

        @Override
        public int encodedSize(Operation value) {
            return Meta.ADAPTER.encodedSizeWithTag(1, value.meta) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Operation value) throws IOException {
            // Null fields add no bytes, so an all-null message with no unknown fields encodes to
            // zero bytes.
            Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Operation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. endMessage with
            // the same token must follow so the reader leaves the nested scope.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 appears twice, the later value here replaces the earlier one.
                    case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
                    case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Operation redact(Operation value) {
            Builder builder = value.newBuilder();
            // The nested meta is redacted by its own adapter; msg is kept as is.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
