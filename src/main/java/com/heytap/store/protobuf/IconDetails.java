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

/** One icon entry: its link. */
public final class IconDetails extends Message<IconDetails, IconDetails.Builder> {
    public static final ProtoAdapter<IconDetails> ADAPTER = new ProtoAdapter_IconDetails();

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String link;

    public IconDetails(String link) {
        this(link, ByteString.EMPTY);
    }

    public IconDetails(String link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.link = link;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.link = link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IconDetails)) return false;
        IconDetails o = (IconDetails) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(link, o.link);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (link != null ? link.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<IconDetails, Builder> {
        public String link;

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        @Override
        public IconDetails build() {
            return new IconDetails(link, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IconDetails extends ProtoAdapter<IconDetails> {
        ProtoAdapter_IconDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, IconDetails.class);
        }

        @Override
        public int encodedSize(IconDetails value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.link) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IconDetails value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IconDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.link(ProtoAdapter.STRING.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IconDetails redact(IconDetails value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
