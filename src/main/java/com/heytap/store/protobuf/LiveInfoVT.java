package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/** Live info of a product; no field is read yet, so its content stays in the unknown fields. */
public final class LiveInfoVT extends Message<LiveInfoVT, LiveInfoVT.Builder> {
    public static final ProtoAdapter<LiveInfoVT> ADAPTER = new ProtoAdapter_LiveInfoVT();

    public LiveInfoVT(ByteString unknownFields) {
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
        if (!(other instanceof LiveInfoVT)) return false;
        LiveInfoVT o = (LiveInfoVT) other;
        return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LiveInfoVT, Builder> {

        @Override
        public LiveInfoVT build() {
            return new LiveInfoVT(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveInfoVT extends ProtoAdapter<LiveInfoVT> {
        ProtoAdapter_LiveInfoVT() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfoVT.class);
        }

        @Override
        public int encodedSize(LiveInfoVT value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfoVT value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveInfoVT decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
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
        public LiveInfoVT redact(LiveInfoVT value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
