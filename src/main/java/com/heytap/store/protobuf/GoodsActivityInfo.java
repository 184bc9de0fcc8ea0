/*
 * Wire protobuf message with no declared fields. Decoding keeps every tag it meets as an unknown
 * field, encoding writes those bytes back unchanged, and equality and hashing look only at them,
 * so the content survives a decode–encode round trip.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/** Goods activity of a product; no field is read yet, so its content stays in the unknown fields. */
public final class GoodsActivityInfo extends Message<GoodsActivityInfo, GoodsActivityInfo.Builder> {
    public static final ProtoAdapter<GoodsActivityInfo> ADAPTER = new ProtoAdapter_GoodsActivityInfo();

    public GoodsActivityInfo(ByteString unknownFields) {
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
        if (!(other instanceof GoodsActivityInfo)) return false;
        GoodsActivityInfo o = (GoodsActivityInfo) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        // The `hashCode` field inherited from `Message` caches the result, with 0 meaning "not yet
        // computed". A real hash of 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is always empty here, so nothing is cut and the result is always
        // "GoodsActivityInfo{}".
        return builder.replace(0, builder.length() == 0 ? 0 : 2, "GoodsActivityInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsActivityInfo, Builder> {

        @Override
        public GoodsActivityInfo build() {
            return new GoodsActivityInfo(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsActivityInfo extends ProtoAdapter<GoodsActivityInfo> {
        ProtoAdapter_GoodsActivityInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsActivityInfo.class);
        }

        @Override
        public int encodedSize(GoodsActivityInfo value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsActivityInfo value) throws IOException {
            // Writes exactly `unknownFields().size()` bytes, which keeps it in step with
            // `encodedSize`.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsActivityInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // `nextTag` returns -1 at the end of the bounds opened by `beginMessage`. Every tag
            // falls to `default`, where its encoding is peeked and its raw value is stored with
            // it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GoodsActivityInfo redact(GoodsActivityInfo value) {
            Builder builder = value.newBuilder();
            // Unknown fields are the only content, so redaction always yields an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
