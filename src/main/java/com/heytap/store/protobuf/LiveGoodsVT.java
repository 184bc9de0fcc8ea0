/*
 * Defines a protobuf message built on the Wire library with four optional fields: tag 1 skuId
 * (int64), tag 2 iconUrl (string), tag 3 price (double) and tag 4 originPrice (string). Instances
 * are immutable apart from shownPrice. A Builder gathers field values, and build turns them into a
 * message. The nested adapter writes only the non-null fields and then the saved unknown-field
 * bytes. When reading, it fills a Builder tag by tag and builds at end of input. equals and
 * hashCode cover the four fields together with the unknown fields.
 */
package com.heytap.store.protobuf;

import android.text.SpannableStringBuilder;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveGoodsVT extends Message<LiveGoodsVT, LiveGoodsVT.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<LiveGoodsVT> ADAPTER = new ProtoAdapter_LiveGoodsVT();

    /**
     * These defaults are never assigned by the constructors or by decode, so a field missing from
     * the input stays null rather than taking its default.
     */
    public static final Long DEFAULT_SKUID = 0L;

    public static final String DEFAULT_ICONURL = "";

    public static final Double DEFAULT_PRICE = 0.0;

    public static final String DEFAULT_ORIGINPRICE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long skuId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double price;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String originPrice;

    public SpannableStringBuilder shownPrice;

    public LiveGoodsVT(Long skuId, String iconUrl, Double price, String originPrice) {
        this(skuId, iconUrl, price, originPrice, ByteString.EMPTY);
    }

    public LiveGoodsVT(Long skuId, String iconUrl, Double price, String originPrice, ByteString unknownFields) {
        // The unknown fields hold bytes for tags this class does not model, so encoding the
        // message again writes them back out.
        super(ADAPTER, unknownFields);
        this.skuId = skuId;
        this.iconUrl = iconUrl;
        this.price = price;
        this.originPrice = originPrice;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.skuId = skuId;
        builder.iconUrl = iconUrl;
        builder.price = price;
        builder.originPrice = originPrice;
        // The unknown fields are copied so a rebuilt message keeps them, but shownPrice is not
        // carried over.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveGoodsVT)) return false;
        LiveGoodsVT o = (LiveGoodsVT) other;
        // Internal.equals treats two nulls as equal, so a null field matches only another null
        // field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(skuId, o.skuId)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(price, o.price)
                && Internal.equals(originPrice, o.originPrice);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose hash is really 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (skuId != null ? skuId.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (originPrice != null ? originPrice.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (skuId != null) builder.append(", skuId=").append(skuId);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        if (price != null) builder.append(", price=").append(price);
        if (originPrice != null) builder.append(", originPrice=").append(originPrice);
        // Each appended part begins with ", ", and the replace swaps the first two characters for
        // the prefix. For example, skuId=5 alone gives "LiveGoodsVT{skuId=5}". With all fields
        // null, the end index is clamped to the empty length, which gives "LiveGoodsVT{}".
        return builder.replace(0, 2, "LiveGoodsVT{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveGoodsVT, Builder> {
        public Long skuId;

        public String iconUrl;

        public Double price;

        public String originPrice;

        public Builder() {
        }

        public Builder skuId(Long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder price(Double price) {
            this.price = price;
            return this;
        }

        public Builder originPrice(String originPrice) {
            this.originPrice = originPrice;
            return this;
        }

        @Override
        public LiveGoodsVT build() {
            // buildUnknownFields supplies the bytes collected by addUnknownField during decode.
            return new LiveGoodsVT(skuId, iconUrl, price, originPrice, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveGoodsVT extends ProtoAdapter<LiveGoodsVT> {
        ProtoAdapter_LiveGoodsVT() {
            // LENGTH_DELIMITED matches how a nested message is written, as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveGoodsVT.class);
        }

        @Override
        public int encodedSize(LiveGoodsVT value) {
            // This must apply the same null checks as encode, because a length prefix taken from
            // this size would otherwise disagree with the bytes written.
            return (value.skuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.skuId) : 0)
                    + (value.iconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.iconUrl) : 0)
                    + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.price) : 0)
                    + (value.originPrice != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.originPrice) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveGoodsVT value) throws IOException {
            // Null fields write nothing, so after a round trip a null field and an absent field
            // look the same.
            if (value.skuId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.skuId);
            if (value.iconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iconUrl);
            if (value.price != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price);
            if (value.originPrice != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.originPrice);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveGoodsVT decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be handed to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value
            // overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.skuId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.price(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.originPrice(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read as raw values by their wire encoding and
                        // kept, not discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveGoodsVT redact(LiveGoodsVT value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are cleared; none of the four fields is marked as redacted,
            // so their values remain.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
