package com.heytap.store.protobuf;

import android.text.SpannableStringBuilder;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

/**
 * Immutable protobuf message for a live-stream goods entry with four optional fields on tags 1 to
 * 4; any field may be null when absent on the wire.
 */
public final class LiveGoodsVT extends f_2<LiveGoodsVT, LiveGoodsVT.Builder> {
    private static final long serialVersionUID = 0;
    public static final h_2<LiveGoodsVT> ADAPTER = new ProtoAdapter_LiveGoodsVT();

    public static final Long DEFAULT_SKUID = 0L;

    public static final String DEFAULT_ICONURL = "";

    public static final Double DEFAULT_PRICE = 0.0;

    public static final String DEFAULT_ORIGINPRICE = "";

    @p(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long skuId;

    @p(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    @p(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double price;

    @p(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String originPrice;

    /**
     * Not a proto field: it is skipped by encode, encodedSize, equals, hashCode, toString and
     * newBuilder, so it is lost on round trips and copies and must be set again after decoding.
     */
    public SpannableStringBuilder shownPrice;

    public LiveGoodsVT(Long skuId, String iconUrl, Double price, String originPrice) {
        this(skuId, iconUrl, price, originPrice, j.h_2.EMPTY);
    }

    public LiveGoodsVT(Long skuId, String iconUrl, Double price, String originPrice, j.h_2 unknownFields) {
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
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveGoodsVT)) return false;
        LiveGoodsVT o = (LiveGoodsVT) other;
        // Unknown fields count toward equality, so two messages with equal known fields but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && c_2.e(skuId, o.skuId)
                && c_2.e(iconUrl, o.iconUrl)
                && c_2.e(price, o.price)
                && c_2.e(originPrice, o.originPrice);
    }

    @Override
    public int hashCode() {
        // Lazily cached hash; a computed value of zero is never cached and is recomputed on every
        // call, which gives the same result, only slower.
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
        // Each present field adds a leading ", "; replacing the first two characters turns ",
        // skuId=5" into "LiveGoodsVT{skuId=5}". With every field null the builder is empty, and
        // the result is "LiveGoodsVT{}".
        return builder.replace(0, 2, "LiveGoodsVT{").append('}').toString();
    }

    public static final class Builder extends f_2.a<LiveGoodsVT, Builder> {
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
            return new LiveGoodsVT(skuId, iconUrl, price, originPrice, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveGoodsVT extends h_2<LiveGoodsVT> {
        ProtoAdapter_LiveGoodsVT() {
            super(b.LENGTH_DELIMITED, LiveGoodsVT.class);
        }

        @Override
        public int encodedSize(LiveGoodsVT value) {
            // Must agree with encode byte for byte: a null field adds nothing, and unknown fields
            // add their raw size.
            return (value.skuId != null ? h_2.INT64.encodedSizeWithTag(1, value.skuId) : 0)
                    + (value.iconUrl != null ? h_2.STRING.encodedSizeWithTag(2, value.iconUrl) : 0)
                    + (value.price != null ? h_2.DOUBLE.encodedSizeWithTag(3, value.price) : 0)
                    + (value.originPrice != null ? h_2.STRING.encodedSizeWithTag(4, value.originPrice) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(m writer, LiveGoodsVT value) throws IOException {
            if (value.skuId != null) h_2.INT64.encodeWithTag(writer, 1, value.skuId);
            if (value.iconUrl != null) h_2.STRING.encodeWithTag(writer, 2, value.iconUrl);
            if (value.price != null) h_2.DOUBLE.encodeWithTag(writer, 3, value.price);
            if (value.originPrice != null) h_2.STRING.encodeWithTag(writer, 4, value.originPrice);
            // Unknown fields are written last, after the known tags, matching the size counted in
            // encodedSize.
            writer.a(value.unknownFields());
        }

        @Override
        public LiveGoodsVT decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.c() must be passed back to reader.d() after the loop; they
            // bracket this nested message's bytes.
            long token = reader.c();
            // Reads tag by tag until -1 marks the end of this message; fields may arrive in any
            // order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.g()) != -1; ) {
                switch (tag) {
                    case 1: builder.skuId(h_2.INT64.decode(reader)); break;
                    case 2: builder.iconUrl(h_2.STRING.decode(reader)); break;
                    case 3: builder.price(h_2.DOUBLE.decode(reader)); break;
                    case 4: builder.originPrice(h_2.STRING.decode(reader)); break;
                    // Unrecognised tags are kept as unknown fields so re-encoding writes them back
                    // instead of dropping data from newer senders.
                    default: {
                        b fieldEncoding = reader.h();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.d(token);
            return builder.build();
        }

        @Override
        public LiveGoodsVT redact(LiveGoodsVT value) {
            // Only the unknown fields are cleared; every declared field is kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
