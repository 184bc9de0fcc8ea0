/*
 * Wire message with no declared fields: every tag it reads is kept as raw unknown bytes, and
 * encoding writes exactly those bytes back. Equality and hashing therefore depend only on those
 * bytes. newBuilder carries the bytes over, so a rebuilt message is byte-for-byte the same.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/** Flash sale of a product; no field is read yet, so its content stays in the unknown fields. */
public final class Seckill extends Message<Seckill, Seckill.Builder> {
    public static final ProtoAdapter<Seckill> ADAPTER = new ProtoAdapter_Seckill();

    public Seckill(ByteString unknownFields) {
        // The only state is the unknown bytes passed in; there is no shortcut constructor.
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Seckill)) return false;
        Seckill o = (Seckill) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is that of the unknown bytes alone, cached in the inherited field after
            // first use.
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty, so the ternary picks 0 and the result is always Seckill{}.
        return builder.replace(0, builder.length() == 0 ? 0 : 2, "Seckill{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Seckill, Builder> {

        @Override
        public Seckill build() {
            return new Seckill(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Seckill extends ProtoAdapter<Seckill> {
        ProtoAdapter_Seckill() {
            super(FieldEncoding.LENGTH_DELIMITED, Seckill.class);
        }

        @Override
        public int encodedSize(Seckill value) {
            // The size equals the raw byte count, which matches encode because encode writes
            // nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Seckill value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Seckill decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag lands here and keeps its wire encoding, so it can be written back
                    // unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Seckill redact(Seckill value) {
            Builder builder = value.newBuilder();
            // With no known fields, redaction leaves an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
