/*
 * Wire message with two optional numbers, a 64-bit fsId at tag 1 and a 32-bit flashTime at tag 2,
 * plus unknown bytes. The adapter decodes each number into the Builder and then builds. encode
 * writes fsId, flashTime and the raw bytes in that order, and encodedSize adds the same parts.
 * There is no toString override here, so the one inherited from Message is used.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/** A product's flash sale: its round id, and the seconds after which unpaid orders give their stock back. */
public final class flashSaleActivityForm extends Message<flashSaleActivityForm, flashSaleActivityForm.Builder> {
    public static final ProtoAdapter<flashSaleActivityForm> ADAPTER = new ProtoAdapter_flashSaleActivityForm();

    /**
     * The boxed types allow null, which means absent on the wire and is distinct from zero.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long fsId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer flashTime;

    public flashSaleActivityForm(Long fsId, Integer flashTime) {
        this(fsId, flashTime, ByteString.EMPTY);
    }

    public flashSaleActivityForm(Long fsId, Integer flashTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fsId = fsId;
        this.flashTime = flashTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fsId = fsId;
        builder.flashTime = flashTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof flashSaleActivityForm)) return false;
        flashSaleActivityForm o = (flashSaleActivityForm) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(fsId, o.fsId)
                && Internal.equals(flashTime, o.flashTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Numbers fold into the 37 chain. For example, unknown hash 1, fsId 5 (a Long hashing
            // to 5) and flashTime 2 give (1*37+5)*37+2 = 1556.
            result = result * 37 + (fsId != null ? fsId.hashCode() : 0);
            result = result * 37 + (flashTime != null ? flashTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<flashSaleActivityForm, Builder> {
        public Long fsId;
        public Integer flashTime;

        public Builder fsId(Long fsId) {
            this.fsId = fsId;
            return this;
        }

        public Builder flashTime(Integer flashTime) {
            this.flashTime = flashTime;
            return this;
        }

        @Override
        public flashSaleActivityForm build() {
            // build passes whatever the builder holds, nulls included; no field is required.
            return new flashSaleActivityForm(fsId, flashTime, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_flashSaleActivityForm extends ProtoAdapter<flashSaleActivityForm> {
        ProtoAdapter_flashSaleActivityForm() {
            super(FieldEncoding.LENGTH_DELIMITED, flashSaleActivityForm.class);
        }

        @Override
        public int encodedSize(flashSaleActivityForm value) {
            // INT64 and INT32 use plain varints. fsId 300 takes a one-byte key plus two varint
            // bytes, 3 in all; a negative flashTime takes ten varint bytes because it is
            // sign-extended to 64 bits.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.fsId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.flashTime) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, flashSaleActivityForm value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.fsId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.flashTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public flashSaleActivityForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag gives -1 at the end of the bounds opened by beginMessage;
            // endMessage must then close them with the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag keeps only the last value read.
                    case 1: builder.fsId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.flashTime(ProtoAdapter.INT32.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are kept raw with their encoding, so they are re-emitted on
                        // encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public flashSaleActivityForm redact(flashSaleActivityForm value) {
            Builder builder = value.newBuilder();
            // Both numbers are kept; only the unknown bytes are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
