/*
 * Defines an immutable protobuf message of seven optional strings, key1 to key5 (tags 1-5), skuId
 * (tag 6) and image (tag 7), with its Wire adapter. Values enter through the constructors or the
 * Builder setters. decode sets the builder field that matches each tag, while encode and
 * encodedSize walk tags 1 through 7 in order and then add the preserved unknown bytes. equals,
 * hashCode and toString treat a null string as absent, and redact keeps every string but drops the
 * unknown fields. AttributesForm uses instances of this type as the elements of its skuItems list.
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

public final class AttributesItems extends Message<AttributesItems, AttributesItems.Builder> {
    /**
     * Adapter passed to the superclass by each constructor. AttributesForm also uses it to size,
     * read, write and redact skuItems elements.
     */
    public static final ProtoAdapter<AttributesItems> ADAPTER = new ProtoAdapter_AttributesItems();
    public static final String DEFAULT_IMAGE = "";
    public static final String DEFAULT_KEY1 = "";
    public static final String DEFAULT_KEY2 = "";
    public static final String DEFAULT_KEY3 = "";
    public static final String DEFAULT_KEY4 = "";
    public static final String DEFAULT_KEY5 = "";
    public static final String DEFAULT_SKUID = "";
    private static final long serialVersionUID = 0;
    /**
     * Declared first but carries tag 7, the highest; tag numbers, not declaration order, decide
     * where each field sits on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String image;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String key1;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String key2;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String key3;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String key4;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String key5;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String skuId;

    /**
     * Takes values in tag order, key1 through image. The new message has no unknown fields.
     */
    public AttributesItems(String key1, String key2, String key3, String key4, String key5, String skuId, String image) {
        this(key1, key2, key3, key4, key5, skuId, image, ByteString.EMPTY);
    }

    /**
     * Fields are assigned as given: null stays null and means the field is not set.
     */
    public AttributesItems(String key1, String key2, String key3, String key4, String key5, String skuId, String image, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.skuId = skuId;
        this.image = image;
    }

    /**
     * Copies every field and the unknown fields into a fresh builder, so build() on it gives an
     * equal message; redact depends on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key1 = this.key1;
        builder.key2 = this.key2;
        builder.key3 = this.key3;
        builder.key4 = this.key4;
        builder.key5 = this.key5;
        builder.skuId = this.skuId;
        builder.image = this.image;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AttributesItems)) {
            return false;
        }
        AttributesItems o = (AttributesItems) other;
        // All seven strings and the unknown bytes must match. Internal.equals counts two nulls as
        // equal but a null and "" as different.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.key1, o.key1) && Internal.equals(this.key2, o.key2) && Internal.equals(this.key3, o.key3) && Internal.equals(this.key4, o.key4) && Internal.equals(this.key5, o.key5) && Internal.equals(this.skuId, o.skuId) && Internal.equals(this.image, o.image)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not computed; a real hash of 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starts the chain: the unknown-field hash times 37 plus key1's hash, then times 37 again
        // before key2 is added.
        int i = ((unknownFields().hashCode() * 37) + (this.key1 != null ? this.key1.hashCode() : 0)) * 37;
        String key2 = this.key2;
        // Stays 0 when image is null, matching how every other null field adds 0.
        int imageHash = 0;
        int withKey2 = (i + (key2 != null ? key2.hashCode() : 0)) * 37;
        String key3 = this.key3;
        int withKey3 = (withKey2 + (key3 != null ? key3.hashCode() : 0)) * 37;
        String key4 = this.key4;
        int withKey4 = (withKey3 + (key4 != null ? key4.hashCode() : 0)) * 37;
        String key5 = this.key5;
        int withKey5 = (withKey4 + (key5 != null ? key5.hashCode() : 0)) * 37;
        String skuId = this.skuId;
        // Each step adds one field's hash (0 for null) and then multiplies by 37. Written out, it
        // is u*37+k1, then *37+k2, and so on through skuId, then a final *37+img with no multiply
        // after it. Overflow wraps in int arithmetic.
        int withSkuId = (withKey5 + (skuId != null ? skuId.hashCode() : 0)) * 37;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        int result2 = withSkuId + imageHash;
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.key1 != null) {
            builder.append(", key1=");
            builder.append(this.key1);
        }
        if (this.key2 != null) {
            builder.append(", key2=");
            builder.append(this.key2);
        }
        if (this.key3 != null) {
            builder.append(", key3=");
            builder.append(this.key3);
        }
        if (this.key4 != null) {
            builder.append(", key4=");
            builder.append(this.key4);
        }
        if (this.key5 != null) {
            builder.append(", key5=");
            builder.append(this.key5);
        }
        if (this.skuId != null) {
            builder.append(", skuId=");
            builder.append(this.skuId);
        }
        if (this.image != null) {
            builder.append(", image=");
            builder.append(this.image);
        }
        // Each present field writes a leading ", ", which the replace turns into the class name.
        // With only key1 "a" and image "p" set the result is AttributesItems{key1=a, image=p}, and
        // with all fields null it is AttributesItems{}.
        return builder.replace(0, 2, "AttributesItems{").append('}').toString();
    }

    private static final class ProtoAdapter_AttributesItems extends ProtoAdapter<AttributesItems> {
        ProtoAdapter_AttributesItems() {
            super(FieldEncoding.LENGTH_DELIMITED, AttributesItems.class);
        }

        /**
         * Adds up field sizes in tag order. Each running sum folds in the next field, and a null
         * field adds 0.
         */
        public int encodedSize(AttributesItems value) {
            int sizeKey1;
            int sizeKey2;
            int sizeKey3;
            int sizeKey4;
            int sizeKey5;
            int sizeSkuId;
            int i = 0;
            if (value.key1 != null) {
                // A key byte, a length varint and the UTF-8 bytes: key1 "x" costs 1+1+1 = 3.
                sizeKey1 = ProtoAdapter.STRING.encodedSizeWithTag(1, value.key1);
            } else {
                sizeKey1 = 0;
            }
            if (value.key2 != null) {
                sizeKey2 = ProtoAdapter.STRING.encodedSizeWithTag(2, value.key2);
            } else {
                sizeKey2 = 0;
            }
            int sumKey2 = sizeKey2 + sizeKey1;
            if (value.key3 != null) {
                sizeKey3 = ProtoAdapter.STRING.encodedSizeWithTag(3, value.key3);
            } else {
                sizeKey3 = 0;
            }
            int sumKey3 = sizeKey3 + sumKey2;
            if (value.key4 != null) {
                sizeKey4 = ProtoAdapter.STRING.encodedSizeWithTag(4, value.key4);
            } else {
                sizeKey4 = 0;
            }
            int sumKey4 = sizeKey4 + sumKey3;
            if (value.key5 != null) {
                sizeKey5 = ProtoAdapter.STRING.encodedSizeWithTag(5, value.key5);
            } else {
                sizeKey5 = 0;
            }
            int sumKey5 = sizeKey5 + sumKey4;
            if (value.skuId != null) {
                sizeSkuId = ProtoAdapter.STRING.encodedSizeWithTag(6, value.skuId);
            } else {
                sizeSkuId = 0;
            }
            int sumSkuId = sizeSkuId + sumKey5;
            if (value.image != null) {
                // Tag 7 still fits in a one-byte key, so image "img" costs 1+1+3 = 5. With only
                // key1 "x" and image set, the total is 8 plus the unknown bytes.
                i = ProtoAdapter.STRING.encodedSizeWithTag(7, value.image);
            }
            // Must equal the byte count that encode produces, because a parent such as
            // AttributesForm uses this size for the record's length prefix.
            return sumSkuId + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AttributesItems value) throws IOException {
            // Writes only non-null fields, in the same ascending tag order that encodedSize
            // counts.
            if (value.key1 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key1);
            }
            if (value.key2 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key2);
            }
            if (value.key3 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.key3);
            }
            if (value.key4 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.key4);
            }
            if (value.key5 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.key5);
            }
            if (value.skuId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.skuId);
            }
            if (value.image != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image);
            }
            // Unknown bytes kept from decoding are written last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public AttributesItems decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage(token) bracket the loop. nextTag returns -1 at the end
            // of this record, and that is the point where the builder is built.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // If a tag repeats, the later value overwrites the earlier one, so the
                            // last occurrence wins.
                            builder.key1(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.key2(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.key3(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.key4(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.key5(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.skuId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.image(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags outside 1-7 are read with the raw adapter for their wire
                            // encoding and kept as unknown data rather than rejected.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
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
         * None of the seven strings is marked redacted, so the result differs from the input only
         * in having no unknown fields.
         */
        public AttributesItems redact(AttributesItems value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields mirror the message. Setters accept null and return this, so calls can be
     * chained.
     */
    public static final class Builder extends Message.Builder<AttributesItems, Builder> {
        public String image;
        public String key1;
        public String key2;
        public String key3;
        public String key4;
        public String key5;
        public String skuId;

        public Builder key1(String key1) {
            this.key1 = key1;
            return this;
        }

        public Builder key2(String key2) {
            this.key2 = key2;
            return this;
        }

        public Builder key3(String key3) {
            this.key3 = key3;
            return this;
        }

        public Builder key4(String key4) {
            this.key4 = key4;
            return this;
        }

        public Builder key5(String key5) {
            this.key5 = key5;
            return this;
        }

        public Builder skuId(String skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public AttributesItems build() {
            // Argument order must match the constructor's key1..key5, skuId, image order; since
            // all seven are strings, swapping two would swap field values without any error.
            return new AttributesItems(this.key1, this.key2, this.key3, this.key4, this.key5, this.skuId, this.image, super.buildUnknownFields());
        }
    }
}
