/*
 * Holds four optional strings as an immutable Wire protobuf message: desc at tag 1, buttonDesc at
 * tag 2, buttonUrl at tag 3 and iconUrl at tag 4. The nested adapter's decode reads tags into a
 * Builder and finishes with build(), and encode writes the non-null strings in tag order followed
 * by the unknown fields preserved from decoding. newBuilder turns a message back into an editable
 * Builder. equals and hashCode both include the unknown-field bytes as well as the four strings.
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

public final class HeytapInfo extends Message<HeytapInfo, HeytapInfo.Builder> {
    public static final ProtoAdapter<HeytapInfo> ADAPTER = new ProtoAdapter_HeytapInfo();
    public static final String DEFAULT_BUTTONDESC = "";
    public static final String DEFAULT_BUTTONURL = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_ICONURL = "";
    private static final long serialVersionUID = 0;
    /**
     * 按钮内容
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)

    public final String buttonDesc;
    /**
     * 按钮链接
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String buttonUrl;
    /**
     * desc has the lowest tag, so it is encoded, hashed and printed first, even though buttonDesc
     * and buttonUrl are declared above it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String desc;
    /**
     * <pre>
     * 标签图标
     * </pre>
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String iconUrl;

    /**
     * The parameter order is desc, buttonDesc, buttonUrl, iconUrl; all four are Strings, so
     * swapping two arguments still compiles and silently stores values under the wrong tags.
     */
    public HeytapInfo(String desc, String buttonDesc, String buttonUrl, String iconUrl) {
        this(desc, buttonDesc, buttonUrl, iconUrl, okio.ByteString.EMPTY);
    }

    public HeytapInfo(String desc, String buttonDesc, String buttonUrl, String iconUrl, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.desc = desc;
        this.buttonDesc = buttonDesc;
        this.buttonUrl = buttonUrl;
        this.iconUrl = iconUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.desc = this.desc;
        builder.buttonDesc = this.buttonDesc;
        builder.buttonUrl = this.buttonUrl;
        builder.iconUrl = this.iconUrl;
        // The unknown fields are carried over so that rebuilding without changes gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeytapInfo)) {
            return false;
        }
        HeytapInfo heytapInfo = (HeytapInfo) obj;
        // True only when the unknown-field bytes and all four strings match, with two nulls
        // counted as equal; a null never equals "".
        return !unknownFields().equals(heytapInfo.unknownFields()) || !Internal.equals(this.desc, heytapInfo.desc) || !Internal.equals(this.buttonDesc, heytapInfo.buttonDesc) || !Internal.equals(this.buttonUrl, heytapInfo.buttonUrl) || !Internal.equals(this.iconUrl, heytapInfo.iconUrl) ? false : true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means no hash has been stored yet, so the hash is computed on the
        // first call and reused afterwards.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Starts from the unknown-field hash and folds in desc, buttonDesc, buttonUrl and iconUrl
        // in that order with a multiplier of 37, where a null adds 0.
        int hashCode = (((((((unknownFields().hashCode() * 37) + (this.desc != null ? this.desc.hashCode() : 0)) * 37) + (this.buttonDesc != null ? this.buttonDesc.hashCode() : 0)) * 37) + (this.buttonUrl != null ? this.buttonUrl.hashCode() : 0)) * 37) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.desc != null) {
            sb.append(", desc=");
            sb.append(this.desc);
        }
        if (this.buttonDesc != null) {
            sb.append(", buttonDesc=");
            sb.append(this.buttonDesc);
        }
        if (this.buttonUrl != null) {
            sb.append(", buttonUrl=");
            sb.append(this.buttonUrl);
        }
        if (this.iconUrl != null) {
            sb.append(", iconUrl=");
            sb.append(this.iconUrl);
        }
        // Drops the leading ", " of the first part; for example, with only desc = "a" set, ",
        // desc=a" becomes "HeytapInfo{desc=a}", and with nothing set the result is "HeytapInfo{}".
        StringBuilder replace = sb.replace(0, 2, "HeytapInfo{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_HeytapInfo extends ProtoAdapter<HeytapInfo> {
        ProtoAdapter_HeytapInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, HeytapInfo.class);
        }

        @Override
        public int encodedSize(HeytapInfo heytapInfo) {
            // This has to match what encode writes. For example, desc "abc" costs 1 tag byte, 1
            // length byte and 3 data bytes, which is 5; a string longer than 127 UTF-8 bytes needs
            // a 2-byte length. Null strings cost 0.
            return (heytapInfo.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, heytapInfo.desc) : 0) + (heytapInfo.buttonDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, heytapInfo.buttonDesc) : 0) + (heytapInfo.buttonUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, heytapInfo.buttonUrl) : 0) + (heytapInfo.iconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, heytapInfo.iconUrl) : 0) + heytapInfo.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HeytapInfo heytapInfo) throws IOException {
            // A null field is left out entirely, so it decodes back as null; an empty string is
            // still written with a zero length.
            if (heytapInfo.desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, heytapInfo.desc);
            }
            if (heytapInfo.buttonDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, heytapInfo.buttonDesc);
            }
            if (heytapInfo.buttonUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, heytapInfo.buttonUrl);
            }
            if (heytapInfo.iconUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, heytapInfo.iconUrl);
            }
            // Unknown fields come after all known tags and are copied as raw bytes that already
            // carry their tags.
            writer.writeBytes(heytapInfo.unknownFields());
        }

        @Override
        public HeytapInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the bytes of this message are used up; endMessage takes the
                // beginMessage token and has to run before build().
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // Each setter overwrites the previous value, so if a tag repeats, the last
                    // value wins.
                    builder.desc(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.buttonDesc(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.buttonUrl(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.iconUrl(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public HeytapInfo redact(HeytapInfo heytapInfo) {
            // Returns a copy without unknown fields; the four strings are kept as they are.
            Builder newBuilder = heytapInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable builder with public fields and chainable setters; the field order here has no effect
     * on encoding, which follows the tag numbers.
     */
    public static final class Builder extends Message.Builder<HeytapInfo, Builder> {
        public String buttonDesc;
        public String buttonUrl;
        public String desc;
        public String iconUrl;

        public Builder buttonDesc(String buttonDesc) {
            this.buttonDesc = buttonDesc;
            return this;
        }

        public Builder buttonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Override
        public HeytapInfo build() {
            // Passes the values to the constructor in tag order, with fields that were never set
            // left as null.
            return new HeytapInfo(this.desc, this.buttonDesc, this.buttonUrl, this.iconUrl, super.buildUnknownFields());
        }
    }
}
