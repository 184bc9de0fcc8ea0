/*
 * Holds a protobuf message describing a goods item with eight optional fields: int64 ids at tags
 * 1, 6 and 7, strings at tags 2, 5 and 8, and doubles at tags 3 and 4, plus any unrecognised wire
 * bytes. The fields are final, so a change means copying into the Builder through newBuilder and
 * calling build. The nested ProtoAdapter writes only non-null fields, in tag order, and reads tag
 * by tag into a Builder. Its encodedSize has to match encode byte for byte. The GROUP_ constants
 * are plain ints declared alongside and play no part in the wire format.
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

public final class AdditionGoodsInfo extends Message<AdditionGoodsInfo, AdditionGoodsInfo.Builder> {
    /**
     * Every constructor passes this adapter to Message, which uses it when an instance is
     * serialised.
     */
    public static final ProtoAdapter<AdditionGoodsInfo> ADAPTER = new ProtoAdapter_AdditionGoodsInfo();
    private static final long serialVersionUID = 0;
    /**
     * Decode does not apply these defaults, so a field whose tag is absent from the input stays
     * null on the built message.
     */
    public static final Long DEFAULT_GOODSSKUID = 0L;
    public static final String DEFAULT_NAME = "";
    public static final Double DEFAULT_ORIGINALPRICE = 0.000000;
    public static final Double DEFAULT_PRICE = 0.000000;
    public static final String DEFAULT_URL = "";
    public static final Long DEFAULT_GOODSTOPCATEGORYID = 0L;
    public static final Long DEFAULT_GOODSCATEGORYID = 0L;
    public static final String DEFAULT_LINK = "";
    /** Lists of the product page that the page's bus events name: the child lists that scroll with the page, */
    public static final int GROUP_ADDITION_GOODS = 1;
    public static final int GROUP_RECOMMEND_TWO = 2;
    /** the parts that a tab switch jumps to, */
    public static final int GROUP_DETAIL = 3;
    public static final int GROUP_BUY_PARAM = 4;
    public static final int GROUP_RECOMMEND = 5;
    /** and the tabs that a scroll selects. */
    public static final int GROUP_PRODUCTDETAIL_IMAGE_TEXT = 6;
    public static final int GROUP_PRODUCTION_PARAMETERS = 7;
    public static final int GROUP_PRODUCTION_RECOMMEND = 8;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long goodsSkuId;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 3)
    public final Double originalPrice;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 4)
    public final Double price;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String url;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long goodsTopCategoryId;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
    public final Long goodsCategoryId;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String link;
    
    public AdditionGoodsInfo(Long goodsSkuId, String name, Double originalPrice, Double price, String url, Long goodsTopCategoryId, Long goodsCategoryId, String link) {
        // This form attaches no unknown fields. Any argument may be null, which means that field
        // is not written.
        this(goodsSkuId, name, originalPrice, price, url, goodsTopCategoryId, goodsCategoryId, link, okio.ByteString.EMPTY);
    }
    
    public AdditionGoodsInfo(Long goodsSkuId, String name, Double originalPrice, Double price, String url, Long goodsTopCategoryId, Long goodsCategoryId, String link, okio.ByteString unknownFields) {
        // The adapter and the unknown bytes go to Message first. The eight fields are then
        // assigned as given, and each may be null.
        super(ADAPTER, unknownFields);
        this.goodsSkuId = goodsSkuId;
        this.name = name;
        this.originalPrice = originalPrice;
        this.price = price;
        this.url = url;
        this.goodsTopCategoryId = goodsTopCategoryId;
        this.goodsCategoryId = goodsCategoryId;
        this.link = link;
    }
    
    @Override
    public Builder newBuilder() {
        // Copies all eight fields and the unknown bytes, so calling build on the untouched builder
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.goodsSkuId = goodsSkuId;
        builder.name = name;
        builder.originalPrice = originalPrice;
        builder.price = price;
        builder.url = url;
        builder.goodsTopCategoryId = goodsTopCategoryId;
        builder.goodsCategoryId = goodsCategoryId;
        builder.link = link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdditionGoodsInfo)) return false;
        AdditionGoodsInfo o = (AdditionGoodsInfo) other;
        // Compares the unknown bytes and all eight fields. The Double fields go through
        // Double.equals via Internal.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(goodsSkuId, o.goodsSkuId)
                && Internal.equals(name, o.name)
                && Internal.equals(originalPrice, o.originalPrice)
                && Internal.equals(price, o.price)
                && Internal.equals(url, o.url)
                && Internal.equals(goodsTopCategoryId, o.goodsTopCategoryId)
                && Internal.equals(goodsCategoryId, o.goodsCategoryId)
                && Internal.equals(link, o.link);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds in the unknown-bytes hash, then each field in declaration order with a
            // multiplier of 37, with a null field contributing 0. The result is cached in the
            // inherited hashCode field and recomputed only while it is 0.
            result = unknownFields().hashCode();
            result = result * 37 + (goodsSkuId != null ? goodsSkuId.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (originalPrice != null ? originalPrice.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (goodsTopCategoryId != null ? goodsTopCategoryId.hashCode() : 0);
            result = result * 37 + (goodsCategoryId != null ? goodsCategoryId.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goodsSkuId != null) {
            builder.append(", goodsSkuId=");
            builder.append(goodsSkuId);
        }
        if (name != null) {
            builder.append(", name=");
            builder.append(name);
        }
        if (originalPrice != null) {
            builder.append(", originalPrice=");
            builder.append(originalPrice);
        }
        if (price != null) {
            builder.append(", price=");
            builder.append(price);
        }
        if (url != null) {
            builder.append(", url=");
            builder.append(url);
        }
        if (goodsTopCategoryId != null) {
            builder.append(", goodsTopCategoryId=");
            builder.append(goodsTopCategoryId);
        }
        if (goodsCategoryId != null) {
            builder.append(", goodsCategoryId=");
            builder.append(goodsCategoryId);
        }
        if (link != null) {
            builder.append(", link=");
            builder.append(link);
        }
        // Fields are listed in tag order and nulls are skipped. For example, only price 9.9 gives
        // "AdditionGoodsInfo{price=9.9}", and all fields null gives "AdditionGoodsInfo{}".
        return builder.replace(0, 2, "AdditionGoodsInfo{").append('}').toString();
    }
    
    /**
     * A mutable staging object with public fields and chained setters. Every field starts null and
     * nothing is checked before build, which accepts null for all eight fields.
     */
    public static final class Builder extends Message.Builder<AdditionGoodsInfo, Builder> {
        public Long goodsSkuId;
        
        public String name;
        
        public Double originalPrice;
        
        public Double price;
        
        public String url;
        
        public Long goodsTopCategoryId;
        
        public Long goodsCategoryId;
        
        public String link;
        
        public Builder goodsSkuId(Long goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
            return this;
        }
        
        public Builder name(String name) {
            this.name = name;
            return this;
        }
        
        public Builder originalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }
        
        public Builder price(Double price) {
            this.price = price;
            return this;
        }
        
        public Builder url(String url) {
            this.url = url;
            return this;
        }
        
        public Builder goodsTopCategoryId(Long goodsTopCategoryId) {
            this.goodsTopCategoryId = goodsTopCategoryId;
            return this;
        }
        
        public Builder goodsCategoryId(Long goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
            return this;
        }
        
        public Builder link(String link) {
            this.link = link;
            return this;
        }
        
        @Override
        public AdditionGoodsInfo build() {
            // Attaches the unknown fields gathered by addUnknownField during decode, or copied in
            // by newBuilder, to the new message.
            return new AdditionGoodsInfo(goodsSkuId, name, originalPrice, price, url, goodsTopCategoryId, goodsCategoryId, link, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_AdditionGoodsInfo extends ProtoAdapter<AdditionGoodsInfo> {
        ProtoAdapter_AdditionGoodsInfo() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, AdditionGoodsInfo.class);
        }
        
        @Override
        public int encodedSize(AdditionGoodsInfo value) {
            // Each term is the tag size plus the payload. A double costs 9 bytes, since tag 3 fits
            // in one byte as (3 << 3) | 1 = 25, plus 8 fixed bytes. An int64 is a varint, so
            // goodsSkuId 300 costs 1 + 2 = 3 bytes, while any negative value costs 1 + 10. A
            // string costs its tag, a length varint and its UTF-8 bytes, so name "abc" costs 1 + 1
            // + 3 = 5.
            return (value.goodsSkuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.goodsSkuId) : 0)
                 + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                 + (value.originalPrice != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.originalPrice) : 0)
                 + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.price) : 0)
                 + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.url) : 0)
                 + (value.goodsTopCategoryId != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.goodsTopCategoryId) : 0)
                 + (value.goodsCategoryId != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.goodsCategoryId) : 0)
                 + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.link) : 0)
                 + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, AdditionGoodsInfo value) throws IOException {
            // Fields are written in tag order and only when non-null. A field holding its default
            // value, such as 0L, is still written, because only null is skipped.
            if (value.goodsSkuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.goodsSkuId);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            }
            if (value.originalPrice != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.originalPrice);
            }
            if (value.price != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.price);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
            }
            if (value.goodsTopCategoryId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.goodsTopCategoryId);
            }
            if (value.goodsCategoryId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.goodsCategoryId);
            }
            if (value.link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.link);
            }
            // The unknown bytes go last, after every known tag, in their raw form.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public AdditionGoodsInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a tag repeats, the
            // later value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.goodsSkuId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags 3 and 4 carry doubles as fixed 8-byte values, so the price read here is
                    // exactly the double that was written.
                    case 3: builder.originalPrice(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.price(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.goodsTopCategoryId(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.goodsCategoryId(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.link(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored on the builder, so encode writes it back out.
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Ends the nested message opened by reader.beginMessage(); the token has to match that call.
            reader.endMessage(token);
            return builder.build();
        }
        
        @Override
        public AdditionGoodsInfo redact(AdditionGoodsInfo value) {
            // No field here is redacted, so the copy differs from the input only in that its
            // unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
