/*
 * Holds one immutable Wire protobuf message with an optional string name under tag 1 and an
 * optional int32 color under tag 2. The nested Builder collects values and builds the message. The
 * private adapter measures, writes and reads the binary form. Tags it does not recognise are kept
 * as unknown fields, carried through newBuilder and written back on encode, and only redact drops
 * them.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class ProductDetailInfoLabels extends Message<ProductDetailInfoLabels, ProductDetailInfoLabels.Builder> {
    public static final ProtoAdapter<ProductDetailInfoLabels> ADAPTER;
    /**
     * Set to 0 in the static block, but nothing in this class substitutes it for a null color.
     */
    public static final Integer DEFAULT_COLOR;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer color;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;

    public static final class Builder extends com.squareup.wire.Message.Builder<ProductDetailInfoLabels, Builder> {
        public Integer color;
        public String name;

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public ProductDetailInfoLabels build() {
            return new ProductDetailInfoLabels(this.name, this.color, super.buildUnknownFields());
        }
    }

    /**
     * Registered once as ADAPTER; the message constructor hands it to the Message base class.
     */
    private static final class ProtoAdapter_ProductDetailInfoLabels extends ProtoAdapter<ProductDetailInfoLabels> {
        ProtoAdapter_ProductDetailInfoLabels() {
            super(FieldEncoding.LENGTH_DELIMITED, ProductDetailInfoLabels.class);
        }

        /**
         * Must agree byte for byte with encode, because callers size buffers from it. A null field
         * adds nothing; for example, name "ab" costs 1 tag byte, 1 length byte and 2 data bytes,
         * color 5 costs 2 bytes, so the result is 6 plus any unknown bytes.
         */
        public int encodedSize(ProductDetailInfoLabels productDetailInfoLabels) {
            int i = 0;
            int encodedSizeWithTag = productDetailInfoLabels.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, productDetailInfoLabels.name) : 0;
            if (productDetailInfoLabels.color != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(2, productDetailInfoLabels.color);
            }
            return (encodedSizeWithTag + i) + productDetailInfoLabels.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ProductDetailInfoLabels productDetailInfoLabels) throws IOException {
            // Fields are written in tag order regardless of declaration order, and unknown fields
            // are appended raw after them.
            if (productDetailInfoLabels.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, productDetailInfoLabels.name);
            }
            if (productDetailInfoLabels.color != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, productDetailInfoLabels.color);
            }
            protoWriter.writeBytes(productDetailInfoLabels.unknownFields());
        }

        /**
         * Loops until nextTag returns -1 at the end of this message's bytes. If a tag appears
         * twice, the setter overwrites, so the last value wins. Any other tag is read with its
         * peeked wire encoding and stored unread, so it can be re-encoded unchanged.
         */
        public ProductDetailInfoLabels decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.name((String) ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.color((Integer) ProtoAdapter.INT32.decode(protoReader));
                }
            }
            // Pairs with beginMessage to close this message's length-delimited bounds before the
            // builder runs.
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Neither field is marked as redacted, so only the unknown fields are stripped.
         */
        public ProductDetailInfoLabels redact(ProductDetailInfoLabels productDetailInfoLabels) {
            Builder newBuilder = productDetailInfoLabels.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_ProductDetailInfoLabels();
        ADAPTER = protoAdapter;
        DEFAULT_COLOR = Integer.valueOf(0);
    }

    /**
     * Creates a message with no unknown fields.
     */
    public ProductDetailInfoLabels(String name, Integer color) {
        this(name, color, ByteString.EMPTY);
    }

    public ProductDetailInfoLabels(String name, Integer color, ByteString byteString) {
        super(ADAPTER, byteString);
        this.name = name;
        this.color = color;
    }

    /**
     * Copies both fields and the unknown bytes, so build() with no edits yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.color = this.color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductDetailInfoLabels)) {
            return false;
        }
        ProductDetailInfoLabels productDetailInfoLabels = (ProductDetailInfoLabels) obj;
        // Unknown fields take part in equality, so two messages with the same name and color but
        // different extra bytes are not equal.
        if (!(unknownFields().equals(productDetailInfoLabels.unknownFields()) && Internal.equals(this.name, productDetailInfoLabels.name) && Internal.equals(this.color, productDetailInfoLabels.color))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A
        // message whose real hash is 0 is therefore recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Computes ((unknown*37 + name)*37 + color), where a null field counts as 0.
        int hashCode = unknownFields().hashCode() * 37;
        String name = this.name;
        int i2 = 0;
        hashCode = (hashCode + (name != null ? name.hashCode() : 0)) * 37;
        Integer color = this.color;
        if (color != null) {
            i2 = color.hashCode();
        }
        hashCode += i2;
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        // Each present field is prefixed with ", ", and the replace swaps the first prefix for the
        // class name. Name "x" with color 3 gives ProductDetailInfoLabels{name=x, color=3}, and
        // with no fields replace works on an empty buffer and yields ProductDetailInfoLabels{}.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
        }
        if (this.color != null) {
            stringBuilder.append(", color=");
            stringBuilder.append(this.color);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "ProductDetailInfoLabels{");
        replace.append('}');
        return replace.toString();
    }
}
