/*
 * Wraps an optional Meta and an optional PaySuceessDetails in an immutable Wire protobuf message
 * with a Builder and a codec. Encoding and decoding hand each field to that type's own ADAPTER, so
 * each nested message is read and written as a length-prefixed block inside this one. The
 * constructors, newBuilder and build pass this level's unknown bytes through unchanged. redact
 * recurses into both nested messages and clears the unknown bytes held at this level.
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

public final class PaySuccess extends Message<PaySuccess, PaySuccess.Builder> {
    /**
     * Stateless codec that every constructor call passes to the superclass; the annotations on
     * both fields name the nested types' ADAPTER fields in the same way.
     */
    public static final ProtoAdapter<PaySuccess> ADAPTER = new ProtoAdapter_PaySuccess();

    private static final long serialVersionUID = 0L;

    /**
     * 公用字段
     */
    @WireField(
            tag = 1,
            adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
    )
    public final Meta meta;

    /**
     * 支付成功需要展示的信息
     */
    @WireField(
            tag = 2,
            adapter = "com.heytap.store.protobuf.PaySuceessDetails#ADAPTER"
    )
    public final PaySuceessDetails details;

    public PaySuccess(Meta meta, PaySuceessDetails details) {
        // Starts with no unknown fields at this level; a nested message keeps its own unknown
        // bytes inside itself, not here.
        this(meta, details, ByteString.EMPTY);
    }

    public PaySuccess(Meta meta, PaySuceessDetails details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.details = details;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        builder.details = details;
        // The builder receives the same nested instances, not copies of them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaySuccess)) return false;
        PaySuccess o = (PaySuccess) other;
        // Equality of meta and details is decided by the nested messages' own equals, after this
        // level's unknown bytes have been compared.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta)
                && Internal.equals(details, o.details);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field. The nested hashCode calls run only on the
        // first computation, or again on every call if the result is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + (details != null ? details.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) builder.append(", meta=").append(meta);
        if (details != null) builder.append(", details=").append(details);
        // Nested messages print through their own toString, so the braces nest: with only
        // details.msg set to "ok", the output is PaySuccess{details=PaySuceessDetails{msg=ok}}.
        return builder.replace(0, 2, "PaySuccess{").append('}').toString();
    }

    /**
     * Setting a field to null through the builder drops it from the encoding; there is no separate
     * call to clear it.
     */
    public static final class Builder extends Message.Builder<PaySuccess, Builder> {
        public Meta meta;

        public PaySuceessDetails details;

        /**
         * 公用字段
         */
        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        /**
         * 支付成功需要展示的信息
         */
        public Builder details(PaySuceessDetails details) {
            this.details = details;
            return this;
        }

        @Override
        public PaySuccess build() {
            return new PaySuccess(meta, details, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PaySuccess extends ProtoAdapter<PaySuccess> {
        ProtoAdapter_PaySuccess() {
            super(FieldEncoding.LENGTH_DELIMITED, PaySuccess.class);
        }

        @Override
        public int encodedSize(PaySuccess value) {
            // A nested field costs a key byte, a varint of the nested encodedSize, and that size.
            // If details encodes to 200 bytes, it adds 1 + 2 + 200 = 203 bytes.
            return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
                    + (value.details != null ? PaySuceessDetails.ADAPTER.encodedSizeWithTag(2, value.details) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PaySuccess value) throws IOException {
            if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            // The nested adapter must write exactly the number of bytes it reported above, because
            // that number has already been written as the length prefix.
            if (value.details != null) PaySuceessDetails.ADAPTER.encodeWithTag(writer, 2, value.details);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The token from reader.beginMessage() is handed back to reader.d after the loop; the two calls pair
         * around reading this message's tags. Tags other than 1 and 2 are kept as unknown fields
         * with their wire encoding, not dropped. A repeated tag overwrites the earlier value.
         */
        @Override
        public PaySuccess decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each nested decode consumes only its own length-prefixed bytes, after which this
            // loop continues with the next tag of PaySuccess.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 replaces the whole earlier details object; the fields of
                        // the two objects are not merged.
                        builder.details(PaySuceessDetails.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PaySuccess redact(PaySuccess value) {
            Builder builder = value.newBuilder();
            // The nested redact is called only when a value is present, so a missing field is
            // still null after redaction.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            if (builder.details != null) builder.details = PaySuceessDetails.ADAPTER.redact(builder.details);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
