/*
 * Defines an immutable Wire protobuf message with an int64 id, a string name and an int64 count,
 * and GoodsCommentsTag keeps these as its repeated list entries. A Builder collects the values,
 * and newBuilder() turns an existing message back into one. ADAPTER decodes tags into a Builder
 * and builds it at the end of the message. It encodes each non-null field in tag order, followed
 * by the unknown bytes, and encodedSize adds up those same parts.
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

public final class GoodsCommentsInfo extends Message<GoodsCommentsInfo, GoodsCommentsInfo.Builder> {
    public static final ProtoAdapter<GoodsCommentsInfo> ADAPTER = new ProtoAdapter_GoodsCommentsInfo();

    private static final long serialVersionUID = 0L;

    /**
     * decode never fills in these DEFAULT_ values: an absent tag leaves its field null, while an
     * explicit 0 or "" is kept and encoded.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_COUNT = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long count;

    public GoodsCommentsInfo(Long id, String name, Long count) {
        this(id, name, count, okio.ByteString.EMPTY);
    }

    /**
     * The unknown bytes handed to the superclass come back through unknownFields() in equals,
     * hashCode, encode and newBuilder.
     */
    public GoodsCommentsInfo(Long id, String name, Long count, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown bytes, so building the result unchanged gives an
        // equal message.
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.count = count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommentsInfo)) return false;
        GoodsCommentsInfo o = (GoodsCommentsInfo) other;
        // Unknown bytes are part of equality. Internal.equals counts two nulls as equal and null
        // against a value as different.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(count, o.count);
    }

    @Override
    public int hashCode() {
        // The cached value uses 0 to mean not yet computed, so a hash that really comes out as 0
        // is simply recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (count != null) builder.append(", count=").append(count);
        // Dropping the leading ", " gives, for example, "GoodsCommentsInfo{name=a, count=3}" for
        // name "a" and count 3, or "GoodsCommentsInfo{}" when nothing is set.
        return builder.replace(0, 2, "GoodsCommentsInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCommentsInfo, Builder> {
        public Long id;

        public String name;

        public Long count;

        /**
         * There are no list fields, so a new builder starts with all three values null.
         */
        public Builder() {
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder count(Long count) {
            this.count = count;
            return this;
        }

        @Override
        public GoodsCommentsInfo build() {
            return new GoodsCommentsInfo(id, name, count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommentsInfo extends ProtoAdapter<GoodsCommentsInfo> {
        ProtoAdapter_GoodsCommentsInfo() {
            // The length-delimited encoding makes this message a length-prefixed field when it
            // appears inside GoodsCommentsTag.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommentsInfo.class);
        }

        @Override
        public GoodsCommentsInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.beginMessage() must be passed back to reader.endMessage() after the field loop so
            // the nested read ends in the right place.
            long token = reader.beginMessage();
            int tag;
            // If a tag is repeated in the input, the setter is called again and the last value
            // wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.count(ProtoAdapter.INT64.decode(reader));
                        break;
                    // Unknown tags are consumed using their wire type and kept raw, so encode
                    // writes them back after the known fields.
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCommentsInfo value) throws IOException {
            // The only test is for null, so a count of 0 is still written under tag 3.
            if (value.id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            }
            if (value.count != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.count);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GoodsCommentsInfo value) {
            // Must equal the bytes encode produces. For example, count=300 alone takes one key
            // byte for tag 3 plus two varint bytes for 300, which is 3.
            int size = 0;
            if (value.id != null) {
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id);
            }
            if (value.name != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
            }
            if (value.count != null) {
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.count);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public GoodsCommentsInfo redact(GoodsCommentsInfo value) {
            // There are no nested messages or lists, so redaction only removes the unknown bytes
            // and keeps id, name and count.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
