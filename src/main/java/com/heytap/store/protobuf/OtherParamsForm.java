/*
 * Holds two optional strings, huabeiTipsPic and huabeiTipsButtonUrl, as an immutable Wire protobuf
 * message and converts it to and from bytes. Instances come from the constructors, from
 * Builder.build(), or from ADAPTER.decode, which fills a Builder one tag at a time; newBuilder()
 * goes the other way so that a copy can be edited. ADAPTER's encodedSize and encode must agree
 * byte for byte, because Wire writes the reported size as the length prefix whenever a message is
 * encoded as a field of another. Unrecognised bytes are carried in unknownFields through decode,
 * newBuilder, build and encode.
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

/**
 * 杂七杂八的话
 */
public final class OtherParamsForm extends Message<OtherParamsForm, OtherParamsForm.Builder> {
    /**
     * One stateless codec shared by every instance; each constructor call passes it to the Message
     * superclass so that a built message can serialise itself.
     */
    public static final ProtoAdapter<OtherParamsForm> ADAPTER = new ProtoAdapter_OtherParamsForm();

    private static final long serialVersionUID = 0L;

    /**
     * Zero value for tag 1. Decode does not substitute it, so when tag 1 is absent huabeiTipsPic
     * stays null rather than taking this string.
     */
    public static final String DEFAULT_HUABEITIPSPIC = "";

    public static final String DEFAULT_HUABEITIPSBUTTONURL = "";

    /**
     * 花呗图片
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String huabeiTipsPic;

    /**
     * 花呗按钮url
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String huabeiTipsButtonUrl;

    public OtherParamsForm(String huabeiTipsPic, String huabeiTipsButtonUrl) {
        // Passing ByteString.EMPTY keeps unknownFields() non-null, which lets equals, hashCode and
        // the adapter call it without a null check.
        this(huabeiTipsPic, huabeiTipsButtonUrl, ByteString.EMPTY);
    }

    public OtherParamsForm(String huabeiTipsPic, String huabeiTipsButtonUrl, ByteString unknownFields) {
        // Either string may be null and neither is checked or trimmed; a null field is left out
        // when encoding.
        super(ADAPTER, unknownFields);
        this.huabeiTipsPic = huabeiTipsPic;
        this.huabeiTipsButtonUrl = huabeiTipsButtonUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.huabeiTipsPic = huabeiTipsPic;
        builder.huabeiTipsButtonUrl = huabeiTipsButtonUrl;
        // The preserved unknown bytes are copied over, so newBuilder().build() is equal to the
        // original message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OtherParamsForm)) return false;
        OtherParamsForm o = (OtherParamsForm) other;
        // Unknown bytes count toward equality, so two messages with the same two strings but
        // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(huabeiTipsPic, o.huabeiTipsPic)
                && Internal.equals(huabeiTipsButtonUrl, o.huabeiTipsButtonUrl);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result and 0 means not yet computed, so a hash
        // that happens to come out as 0 is recomputed on every call. Each step is result * 37 plus
        // the field's hash, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (huabeiTipsPic != null ? huabeiTipsPic.hashCode() : 0);
            result = result * 37 + (huabeiTipsButtonUrl != null ? huabeiTipsButtonUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (huabeiTipsPic != null) builder.append(", huabeiTipsPic=").append(huabeiTipsPic);
        if (huabeiTipsButtonUrl != null) builder.append(", huabeiTipsButtonUrl=").append(huabeiTipsButtonUrl);
        // Each present field was appended with a leading ", " and replacing the first two
        // characters turns it into the prefix, so huabeiTipsPic "a" alone gives
        // OtherParamsForm{huabeiTipsPic=a}. With both fields null the buffer is empty, the replace
        // only inserts the prefix, and the result is OtherParamsForm{}.
        return builder.replace(0, 2, "OtherParamsForm{").append('}').toString();
    }

    /**
     * Mutable and unsynchronised; its fields can be set directly or through the chaining setters,
     * and build() accepts any combination of nulls.
     */
    public static final class Builder extends Message.Builder<OtherParamsForm, Builder> {
        public String huabeiTipsPic;

        public String huabeiTipsButtonUrl;

        /**
         * 花呗图片
         */
        public Builder huabeiTipsPic(String huabeiTipsPic) {
            this.huabeiTipsPic = huabeiTipsPic;
            return this;
        }

        /**
         * 花呗按钮url
         */
        public Builder huabeiTipsButtonUrl(String huabeiTipsButtonUrl) {
            this.huabeiTipsButtonUrl = huabeiTipsButtonUrl;
            return this;
        }

        @Override
        public OtherParamsForm build() {
            return new OtherParamsForm(huabeiTipsPic, huabeiTipsButtonUrl, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OtherParamsForm extends ProtoAdapter<OtherParamsForm> {
        ProtoAdapter_OtherParamsForm() {
            // LENGTH_DELIMITED tells an enclosing writer to place a byte-length prefix before this
            // message's fields.
            super(FieldEncoding.LENGTH_DELIMITED, OtherParamsForm.class);
        }

        @Override
        public int encodedSize(OtherParamsForm value) {
            // For each non-null string this counts the key byte, the length varint and the UTF-8
            // payload, then adds the raw unknown bytes. Example: huabeiTipsPic "abc" costs 1 key
            // byte, 1 length byte and 3 data bytes, 5 in total.
            return (value.huabeiTipsPic != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.huabeiTipsPic) : 0)
                    + (value.huabeiTipsButtonUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.huabeiTipsButtonUrl) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OtherParamsForm value) throws IOException {
            // Known fields are written in tag order and the unknown bytes last. A decoded and
            // re-encoded message therefore keeps the content of its unknown tags, but they may
            // move relative to where they appeared in the input.
            if (value.huabeiTipsPic != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.huabeiTipsPic);
            if (value.huabeiTipsButtonUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.huabeiTipsButtonUrl);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags other than 1 and 2 are stored as unknown fields, not dropped. The token from
         * reader.beginMessage() is passed back to reader.endMessage once the loop ends. A repeated
         * tag keeps the last value.
         */
        @Override
        public OtherParamsForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the bytes of the current message are used up, which ends
            // the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.huabeiTipsPic(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.huabeiTipsButtonUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The wire type is peeked before decoding so that the raw adapter consumes
                        // exactly this field's bytes and the reader stays aligned for the next
                        // tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OtherParamsForm redact(OtherParamsForm value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are dropped. Both strings are kept unchanged because neither
            // field is marked as redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
