/*
 * Defines an immutable protobuf message holding two optional strings, item (tag 1) and color (tag
 * 2), together with the Wire adapter that reads and writes it. Instances come from the
 * constructors or from Builder. decode fills a Builder one field at a time and then builds it.
 * encode and encodedSize walk the same two tags in order and then append any unknown-field bytes
 * kept from decoding. equals, hashCode and toString treat a null field as absent, and redact keeps
 * both strings but drops the unknown fields.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class AttributesConfigsValues extends Message<AttributesConfigsValues, AttributesConfigsValues.Builder> {
    /**
     * Shared adapter that every constructor hands to the superclass; all decoding and encoding of
     * this type goes through it.
     */
    public static final ProtoAdapter<AttributesConfigsValues> ADAPTER = new ProtoAdapter_AttributesConfigsValues();
    public static final String DEFAULT_COLOR = "";
    public static final String DEFAULT_ITEM = "";
    private static final long serialVersionUID = 0;
    /**
     * Declared before item but carries tag 2, so the wire order is item first, then color. Null
     * means not set: encode skips it and toString leaves it out.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String color;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String item;

    public AttributesConfigsValues(String item, String color) {
        // A message built from plain values carries ByteString.EMPTY, so it has no unknown fields.
        this(item, color, ByteString.EMPTY);
    }

    public AttributesConfigsValues(String item, String color, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item = item;
        this.color = color;
    }

    /**
     * The builder starts from this message's values and unknown fields, so calling build() on an
     * untouched builder gives an equal message; redact relies on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item = this.item;
        builder.color = this.color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AttributesConfigsValues)) {
            return false;
        }
        AttributesConfigsValues o = (AttributesConfigsValues) other;
        // Unknown-field bytes count toward equality, so two messages with the same item and color
        // but different preserved unknown data are not equal. Internal.equals treats two nulls as
        // equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.item, o.item) && Internal.equals(this.color, o.color)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Combines the unknown-field hash, item and color, multiplying by 37 between steps and
        // counting a null string as 0.
        int i = ((unknownFields().hashCode() * 37) + (this.item != null ? this.item.hashCode() : 0)) * 37;
        String color = this.color;
        int result2 = i + (color != null ? color.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.item != null) {
            builder.append(", item=");
            builder.append(this.item);
        }
        if (this.color != null) {
            builder.append(", color=");
            builder.append(this.color);
        }
        // Each present field adds a leading ", ", and replacing the first two characters swaps it
        // for the class name. For example, item "a" with color "b" gives
        // AttributesConfigsValues{item=a, color=b}. With both fields null the builder is empty,
        // replace only inserts, and the result is AttributesConfigsValues{}.
        return builder.replace(0, 2, "AttributesConfigsValues{").append('}').toString();
    }

    private static final class ProtoAdapter_AttributesConfigsValues extends ProtoAdapter<AttributesConfigsValues> {
        ProtoAdapter_AttributesConfigsValues() {
            super(FieldEncoding.LENGTH_DELIMITED, AttributesConfigsValues.class);
        }

        /**
         * Must match what encode writes. Each non-null string costs a key byte, a length varint
         * and its UTF-8 bytes, so item "ab" costs 1+1+2 = 4 bytes; the raw unknown-field bytes are
         * added on top.
         */
        public int encodedSize(AttributesConfigsValues value) {
            int size;
            int i = 0;
            if (value.item != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.item);
            } else {
                size = 0;
            }
            if (value.color != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.color);
            }
            return size + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AttributesConfigsValues value) throws IOException {
            if (value.item != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item);
            }
            if (value.color != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
            }
            // Unknown fields read earlier are written back unchanged after the known tags, so tags
            // this class does not know survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public AttributesConfigsValues decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage(token) must bracket the loop. nextTag returns -1 once
            // this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears twice, the later value replaces the earlier one.
                            builder.item(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.color(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // stored as unknown data instead of causing a failure.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Neither string is marked redacted, so the only change is that unknown fields are
         * removed.
         */
        public AttributesConfigsValues redact(AttributesConfigsValues value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AttributesConfigsValues, Builder> {
        public String color;
        public String item;

        public Builder item(String item) {
            this.item = item;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public AttributesConfigsValues build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields become the built
            // message's unknownFields.
            return new AttributesConfigsValues(this.item, this.color, super.buildUnknownFields());
        }
    }
}
