/*
 * Holds an immutable record of six optional fields and converts it to and from protobuf bytes with
 * the Wire runtime. Instances are built either by callers through the Builder or by
 * ProtoAdapter_ResourceForm.decode, which fills a Builder tag by tag and then calls build.
 * encodedSize and encode walk the same tags 1 to 6 in ascending order and append any unknown
 * fields kept during decoding. newBuilder copies a message back into a Builder for edits, and the
 * public ADAPTER is the entry point for serialising.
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

/**
 * Any field may be null; a null field is left off the wire, and nothing here substitutes a
 * DEFAULT_ value, so readers of these fields must null-check.
 */
public final class ResourceForm extends Message<ResourceForm, ResourceForm.Builder> {
    /**
     * This is the first static field, so it is set before any instance exists; every instance
     * receives it through super(ADAPTER, ...).
     */
    public static final ProtoAdapter<ResourceForm> ADAPTER = new ProtoAdapter_ResourceForm();

    /**
     * Decode never applies these defaults, so a field absent from the input stays null rather than
     * becoming "" or 0.
     */
    public static final String DEFAULT_JSONURL = "";

    public static final String DEFAULT_LINK = "";

    /**
     * 预览图地址.
     */
    public static final String DEFAULT_PREVIEWIMAGE = "";

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_TIMELEG = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Each tag here must match the number used in encodedSize, encode and decode; field
     * declaration order carries no meaning, and wire order comes from the adapter.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String jsonUrl;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String link;

    /**
     * 预览图地址.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String previewImage;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String type;

    /**
     * Sent as a varint INT32: a value of 5 costs a 1-byte key plus 1 byte, while any negative
     * value takes 10 bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer timeleg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String url;

    /**
     * Parameters follow tag order 1 to 6, not field declaration order; five of them are String, so
     * swapping two still compiles. This overload starts with no unknown fields.
     */
    public ResourceForm(String type, String previewImage, String url, String link, Integer timeleg,
                        String jsonUrl) {
        this(type, previewImage, url, link, timeleg, jsonUrl, okio.ByteString.EMPTY);
    }

    public ResourceForm(String type, String previewImage, String url, String link, Integer timeleg,
                        String jsonUrl, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.previewImage = previewImage;
        this.url = url;
        this.link = link;
        this.timeleg = timeleg;
        this.jsonUrl = jsonUrl;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on an untouched copy gives a
        // message equal to this one.
        Builder builder = new Builder();
        builder.type = type;
        builder.previewImage = previewImage;
        builder.url = url;
        builder.link = link;
        builder.timeleg = timeleg;
        builder.jsonUrl = jsonUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ResourceForm)) {
            return false;
        }
        ResourceForm o = (ResourceForm) other;
        // Unknown fields take part in equality, so two messages with the same six values but
        // different retained unknown bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(previewImage, o.previewImage)
                && Internal.equals(url, o.url)
                && Internal.equals(link, o.link)
                && Internal.equals(timeleg, o.timeleg)
                && Internal.equals(jsonUrl, o.jsonUrl);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on each call, and the final fields keep the answer
        // stable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash (0 for null), so moving a
            // value from one field to another changes the result.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (previewImage != null ? previewImage.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (timeleg != null ? timeleg.hashCode() : 0);
            result = result * 37 + (jsonUrl != null ? jsonUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for
        // the class name: type="a" and timeleg=5 give ResourceForm{type=a, timeleg=5}; with every
        // field null the buffer is empty, replace clamps its end to 0 and the result is
        // ResourceForm{}.
        StringBuilder builder = new StringBuilder();
        if (type != null) {
            builder.append(", type=").append(type);
        }
        if (previewImage != null) {
            builder.append(", previewImage=").append(previewImage);
        }
        if (url != null) {
            builder.append(", url=").append(url);
        }
        if (link != null) {
            builder.append(", link=").append(link);
        }
        if (timeleg != null) {
            builder.append(", timeleg=").append(timeleg);
        }
        if (jsonUrl != null) {
            builder.append(", jsonUrl=").append(jsonUrl);
        }
        return builder.replace(0, 2, "ResourceForm{").append('}').toString();
    }

    /**
     * Mutable and unchecked, used both by callers and by decode; the public fields and the setters
     * write the same slots, and build accepts any mix of nulls.
     */
    public static final class Builder extends Message.Builder<ResourceForm, Builder> {
        public String jsonUrl;

        public String link;

        public String previewImage;

        public Integer timeleg;

        public String type;

        public String url;

        public Builder() {
        }

        public Builder jsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder previewImage(String previewImage) {
            this.previewImage = previewImage;
            return this;
        }

        public Builder timeleg(Integer timeleg) {
            this.timeleg = timeleg;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Override
        public ResourceForm build() {
            // buildUnknownFields gathers bytes added through addUnknownField or addUnknownFields,
            // so they survive a decode and encode round trip.
            return new ResourceForm(type, previewImage, url, link, timeleg, jsonUrl, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ResourceForm extends ProtoAdapter<ResourceForm> {
        ProtoAdapter_ResourceForm() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed run
            // of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ResourceForm.class);
        }

        @Override
        public int encodedSize(ResourceForm value) {
            // Must equal exactly what encode writes, because the length prefix for a nested copy
            // of this message is sized from it: type="ab" counts 1 key byte + 1 length byte + 2 =
            // 4.
            return (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) : 0)
                    + (value.previewImage != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.previewImage) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
                    + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link) : 0)
                    + (value.timeleg != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.timeleg) : 0)
                    + (value.jsonUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.jsonUrl) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ResourceForm value) throws IOException {
            // Known fields go out in ascending tag order with nulls skipped, and unknown bytes are
            // written last, so re-encoding a decoded message may move them behind the known
            // fields.
            if (value.type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
            }
            if (value.previewImage != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previewImage);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            }
            if (value.link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link);
            }
            if (value.timeleg != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.timeleg);
            }
            if (value.jsonUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.jsonUrl);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ResourceForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token; nextTag returns -1
            // at the end of this message, not at the end of the whole input.
            long token = reader.beginMessage();
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value
            // through its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.type(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.previewImage(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.link(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.timeleg(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.jsonUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored on the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ResourceForm redact(ResourceForm value) {
            // No field of this message is redacted, so only the unknown fields are removed and all
            // six values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
