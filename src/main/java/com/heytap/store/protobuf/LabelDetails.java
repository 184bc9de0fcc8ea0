package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/** Label of a product; no field is read yet, so its content stays in the unknown fields. */
public final class LabelDetails extends Message<LabelDetails, LabelDetails.Builder> {
    public static final ProtoAdapter<LabelDetails> ADAPTER = new ProtoAdapter_LabelDetails();

    public LabelDetails(ByteString unknownFields) {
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
        if (!(other instanceof LabelDetails)) return false;
        LabelDetails o = (LabelDetails) other;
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

    public static final class Builder extends Message.Builder<LabelDetails, Builder> {

        @Override
        public LabelDetails build() {
            return new LabelDetails(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LabelDetails extends ProtoAdapter<LabelDetails> {
        ProtoAdapter_LabelDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, LabelDetails.class);
        }

        @Override
        public int encodedSize(LabelDetails value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LabelDetails value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LabelDetails decode(ProtoReader reader) throws IOException {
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
        public LabelDetails redact(LabelDetails value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
