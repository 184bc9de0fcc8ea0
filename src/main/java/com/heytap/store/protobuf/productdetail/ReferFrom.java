/*
 * Holds a referral promotion record of an Integer rebate id, a Double rebate rate and eight
 * strings, and converts it to and from protobuf bytes with Wire. Instances are immutable; a caller
 * changes one through newBuilder, the setters or public Builder fields, and build. Decoding runs
 * through the nested adapter, which fills a Builder tag by tag and keeps unrecognised tags as
 * unknown fields. Encoding and size calculation walk tags 1 to 10 in the same order, skip null
 * fields and then add the unknown bytes, so encodedSize and encode must stay in step.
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
 * 推广信息
 */
public final class ReferFrom extends Message<ReferFrom, ReferFrom.Builder> {
    public static final ProtoAdapter<ReferFrom> ADAPTER = new ProtoAdapter_ReferFrom();

    private static final long serialVersionUID = 0L;

    /**
     * Build and decode never apply these defaults, so an absent field stays null; an empty string
     * and null are distinct values in this message.
     */
    public static final Integer DEFAULT_REBATEID = 0;

    public static final Double DEFAULT_REBATERATE = 0.0;

    public static final String DEFAULT_REFERID = "";

    public static final String DEFAULT_REFERNAME = "";

    public static final String DEFAULT_REFERLOGO = "";

    public static final String DEFAULT_SHARETITLE = "";

    public static final String DEFAULT_SHAREBUTTON = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_JSONURL = "";

    /**
     * 返利id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer rebateId;

    /**
     * 返利比例
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double rebateRate;

    /**
     * Written under tag 3 as a length-prefixed UTF-8 string. Only null is skipped, so an empty
     * string still costs two bytes on the wire: one key byte and one zero length byte.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String referId;

    /**
     * 推广人名称
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String referName;

    /**
     * 头像
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String referLogo;

    /**
     * Tag 6 string. As with every field here, null means absent: it is left out of encode and
     * toString and adds 0 to hashCode.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareTitle;

    /**
     * 分享按钮名称
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareButton;

    /**
     * 描述
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * Tag 9 string; decode stores it exactly as read, with no format check.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * Tag 10 string. Its key, (10 << 3) | 2 = 82, is below 128, so it still fits in one byte.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jsonUrl;

    /**
     * Passing ByteString.EMPTY means the message carries no unknown fields, so its encoding holds
     * only the set fields.
     */
    public ReferFrom(Integer rebateId, Double rebateRate, String referId, String referName, String referLogo, String shareTitle, String shareButton, String desc, String url, String jsonUrl) {
        this(rebateId, rebateRate, referId, referName, referLogo, shareTitle, shareButton, desc, url, jsonUrl, okio.ByteString.EMPTY);
    }

    public ReferFrom(Integer rebateId, Double rebateRate, String referId, String referName, String referLogo, String shareTitle, String shareButton, String desc, String url, String jsonUrl, okio.ByteString unknownFields) {
        // The arguments are stored without null or range checks. Positional callers must keep the
        // field order, since several neighbouring parameters share the String type and a swap
        // compiles unnoticed.
        super(ADAPTER, unknownFields);
        this.rebateId = rebateId;
        this.rebateRate = rebateRate;
        this.referId = referId;
        this.referName = referName;
        this.referLogo = referLogo;
        this.shareTitle = shareTitle;
        this.shareButton = shareButton;
        this.desc = desc;
        this.url = url;
        this.jsonUrl = jsonUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rebateId = rebateId;
        builder.rebateRate = rebateRate;
        builder.referId = referId;
        builder.referName = referName;
        builder.referLogo = referLogo;
        builder.shareTitle = shareTitle;
        builder.shareButton = shareButton;
        builder.desc = desc;
        builder.url = url;
        builder.jsonUrl = jsonUrl;
        // Unknown fields are copied too, so decoding, editing through the builder and encoding
        // again keeps bytes from a newer schema.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReferFrom)) return false;
        ReferFrom o = (ReferFrom) other;
        // Unknown fields are compared first, so equal known fields with different unknown bytes
        // give false. rebateRate uses Double.equals, under which NaN equals NaN and 0.0 differs
        // from -0.0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(rebateId, o.rebateId)
                && Internal.equals(rebateRate, o.rebateRate)
                && Internal.equals(referId, o.referId)
                && Internal.equals(referName, o.referName)
                && Internal.equals(referLogo, o.referLogo)
                && Internal.equals(shareTitle, o.shareTitle)
                && Internal.equals(shareButton, o.shareButton)
                && Internal.equals(desc, o.desc)
                && Internal.equals(url, o.url)
                && Internal.equals(jsonUrl, o.jsonUrl);
    }

    @Override
    public int hashCode() {
        // The value is cached in the hashCode field inherited from Message, which works because
        // every field is final; a computed 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, in fixed order
            // from rebateId to jsonUrl.
            result = result * 37 + (rebateId != null ? rebateId.hashCode() : 0);
            result = result * 37 + (rebateRate != null ? rebateRate.hashCode() : 0);
            result = result * 37 + (referId != null ? referId.hashCode() : 0);
            result = result * 37 + (referName != null ? referName.hashCode() : 0);
            result = result * 37 + (referLogo != null ? referLogo.hashCode() : 0);
            result = result * 37 + (shareTitle != null ? shareTitle.hashCode() : 0);
            result = result * 37 + (shareButton != null ? shareButton.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (jsonUrl != null ? jsonUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rebateId != null) builder.append(", rebateId=").append(rebateId);
        if (rebateRate != null) builder.append(", rebateRate=").append(rebateRate);
        if (referId != null) builder.append(", referId=").append(referId);
        if (referName != null) builder.append(", referName=").append(referName);
        if (referLogo != null) builder.append(", referLogo=").append(referLogo);
        if (shareTitle != null) builder.append(", shareTitle=").append(shareTitle);
        if (shareButton != null) builder.append(", shareButton=").append(shareButton);
        if (desc != null) builder.append(", desc=").append(desc);
        if (url != null) builder.append(", url=").append(url);
        if (jsonUrl != null) builder.append(", jsonUrl=").append(jsonUrl);
        // Each present field adds a leading ", " that the prefix then replaces, so rebateId 7 and
        // desc "x" give "ReferFrom{rebateId=7, desc=x}". String values are printed without quotes
        // or escaping, and a form with no fields set gives "ReferFrom{}".
        return builder.replace(0, 2, "ReferFrom{").append('}').toString();
    }

    private static final class ProtoAdapter_ReferFrom extends ProtoAdapter<ReferFrom> {
        ProtoAdapter_ReferFrom() {
            // LENGTH_DELIMITED means an enclosing message writes this one as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, ReferFrom.class);
        }

        @Override
        public ReferFrom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag yields -1 once this message's bytes are used up; a repeated tag overwrites
            // the earlier value, so the last occurrence wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.rebateId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.rebateRate(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.referId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.referName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.referLogo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.shareTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.shareButton(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.jsonUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read raw by their peeked wire type and stored on
                        // the builder, so encode can write them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage takes the token from beginMessage and returns the reader to the enclosing
            // message's position.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ReferFrom value) throws IOException {
            // A negative rebateId is written as a sign-extended varint, taking ten bytes plus the
            // key byte.
            if (value.rebateId != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rebateId);
            if (value.rebateRate != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.rebateRate);
            if (value.referId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.referId);
            if (value.referName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.referName);
            if (value.referLogo != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.referLogo);
            if (value.shareTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shareTitle);
            if (value.shareButton != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shareButton);
            if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.desc);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.url);
            if (value.jsonUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.jsonUrl);
            // Unknown bytes go last, after all known fields in tag order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ReferFrom value) {
            // String sizes count UTF-8 bytes, not chars. For example, referId "abc" at tag 3 gives
            // one key byte, one length byte and three data bytes, 5 in all. rebateRate always adds
            // 9 bytes when present.
            return (value.rebateId != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.rebateId) : 0)
                    + (value.rebateRate != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.rebateRate) : 0)
                    + (value.referId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.referId) : 0)
                    + (value.referName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.referName) : 0)
                    + (value.referLogo != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.referLogo) : 0)
                    + (value.shareTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.shareTitle) : 0)
                    + (value.shareButton != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.shareButton) : 0)
                    + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.url) : 0)
                    + (value.jsonUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.jsonUrl) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public ReferFrom redact(ReferFrom value) {
            // Only unknown fields are stripped; all ten known fields come back unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReferFrom, Builder> {
        /**
         * These public fields can be set directly as well as through the setters, and neither path
         * is checked before or during build.
         */
        public Integer rebateId;

        public Double rebateRate;

        public String referId;

        public String referName;

        public String referLogo;

        public String shareTitle;

        public String shareButton;

        public String desc;

        public String url;

        public String jsonUrl;

        /**
         * Each setter stores its argument, null included, and returns this so calls can be
         * chained.
         */
        public Builder rebateId(Integer rebateId) {
            this.rebateId = rebateId;
            return this;
        }

        public Builder rebateRate(Double rebateRate) {
            this.rebateRate = rebateRate;
            return this;
        }

        public Builder referId(String referId) {
            this.referId = referId;
            return this;
        }

        public Builder referName(String referName) {
            this.referName = referName;
            return this;
        }

        public Builder referLogo(String referLogo) {
            this.referLogo = referLogo;
            return this;
        }

        public Builder shareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public Builder shareButton(String shareButton) {
            this.shareButton = shareButton;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder jsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
            return this;
        }

        @Override
        public ReferFrom build() {
            // buildUnknownFields supplies the bytes collected by addUnknownField during decode or
            // copied in by newBuilder. No field is required, so build succeeds even when every
            // field is null.
            return new ReferFrom(rebateId, rebateRate, referId, referName, referLogo, shareTitle, shareButton, desc, url, jsonUrl, super.buildUnknownFields());
        }
    }
}
