package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/** Live room of the home page; no field is read yet, so its content stays in the unknown fields. */
public final class LiveRoomFormVT extends Message<LiveRoomFormVT, LiveRoomFormVT.Builder> {
    public static final ProtoAdapter<LiveRoomFormVT> ADAPTER = new ProtoAdapter_LiveRoomFormVT();

    public LiveRoomFormVT(ByteString unknownFields) {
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
        if (!(other instanceof LiveRoomFormVT)) return false;
        LiveRoomFormVT o = (LiveRoomFormVT) other;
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

    public static final class Builder extends Message.Builder<LiveRoomFormVT, Builder> {

        @Override
        public LiveRoomFormVT build() {
            return new LiveRoomFormVT(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveRoomFormVT extends ProtoAdapter<LiveRoomFormVT> {
        ProtoAdapter_LiveRoomFormVT() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveRoomFormVT.class);
        }

        @Override
        public int encodedSize(LiveRoomFormVT value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveRoomFormVT value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveRoomFormVT decode(ProtoReader reader) throws IOException {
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
        public LiveRoomFormVT redact(LiveRoomFormVT value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
