/*
 * Models one product entry as an immutable protocol buffer message with 28 optional fields under
 * tags 1 to 28, and converts it to and from bytes. Callers fill a Builder through chained setters
 * and call build, which passes every value to the full constructor. newBuilder copies a message
 * back into a Builder so it can be edited. The nested adapter, shared through ADAPTER, computes
 * the encoded size, writes present fields in tag order, and reads fields back into a Builder,
 * keeping tags it does not know as unknown fields. equals and hashCode include those unknown
 * fields, toString lists only present known fields, and null everywhere means a field is absent.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

/**
 * The generic parameters tie the message to its own Builder type, so newBuilder and the Builder's
 * build return these concrete types without casts.
 */
public final class SeckillGoodsDetail extends f_2<SeckillGoodsDetail, SeckillGoodsDetail.Builder> {
    /**
     * Single adapter instance for the type. Each constructor passes it to the superclass along
     * with the unknown fields, and all encoding, decoding and redaction goes through the nested
     * adapter class below.
     */
    public static final h_2<SeckillGoodsDetail> ADAPTER = new ProtoAdapter_SeckillGoodsDetail();
    /**
     * The DEFAULT_ constants hold zero or empty values per field, but the message fields are never
     * set from them in this class. An unset field stays null and is left out of encoding, toString
     * and the hash sum.
     */
    public static final String DEFAULT_BUTTONSTATUSDESC = "";
    public static final String DEFAULT_CATEGORYDESC = "";
    public static final String DEFAULT_CHANNELBACKCOLOR = "";
    public static final String DEFAULT_CHANNELBUTTONCOLOR = "";
    public static final String DEFAULT_CHANNELTAGIMAGE = "";
    public static final Integer DEFAULT_BUTTONSTATUS = 0;
    public static final Long DEFAULT_CATEGORYID = 0L;
    public static final String DEFAULT_GOODSCATEGORYNAME = "";
    public static final String DEFAULT_GOODSTOPCATEGORYNAME = "";
    public static final String DEFAULT_LABEL = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_MARKETPRICE = "";
    public static final Long DEFAULT_ORDERSTACK = 0L;
    public static final Double DEFAULT_ORIGINALPRICE = 0.0d;
    public static final String DEFAULT_PRICELABEL = "";
    public static final Double DEFAULT_PRICE = Double.valueOf(0.0d);
    public static final Long DEFAULT_REFRESHTIME = 0L;
    public static final String DEFAULT_SECONDTITLE = "";
    public static final Integer DEFAULT_SEQ = 0;
    public static final Long DEFAULT_SKUID = 0L;
    public static final Long DEFAULT_SPUID = 0L;
    public static final Integer DEFAULT_STACKRATE = 0;
    public static final String DEFAULT_THIRDTITLE = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_URL = "";
    public static final Long DEFAULT_ID = 0L;
    public static final Long DEFAULT_GOODSTOPCATEGORYID = 0L;
    public static final Long DEFAULT_GOODSCATEGORYID = 0L;
    /**
     * Fixed at zero so the serialized form of this class does not depend on a computed identifier.
     */
    private static final long serialVersionUID = 0;
    /**
     * The tag in each annotation is the field's number on the wire and must match the number used
     * in encodedSize, encode and decode below. The adapter string names the constant that reads
     * and writes the value. Changing a tag makes previously encoded bytes decode into a different
     * field or into the unknown fields.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 15)
    public Integer buttonStatus;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
    public String buttonStatusDesc;
    /**
     * Fields are declared in alphabetical order, while the constructors, equals, hashCode,
     * toString and the adapter all walk them in tag order from 1 to 28.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 20)
    public final String categoryDesc;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long categoryId;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 27)
    public final String channelBackColor;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 28)
    public final String channelButtonColor;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 26)
    public final String channelTagImage;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 23)
    public final Long goodsCategoryId;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 24)
    public final String goodsCategoryName;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 21)
    public final Long goodsTopCategoryId;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 22)
    public final String goodsTopCategoryName;
    /**
     * id is tag 1, so it comes first in the constructor parameter list, in the encoded output and
     * in toString.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long id;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String label;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String link;
    /**
     * marketPrice is kept as text, unlike price and originalPrice, so it is carried exactly as
     * received with no numeric parsing.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String marketPrice;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 25)
    public final Long orderStack;
    /**
     * Both price fields are doubles. Under protobuf encoding a double is written as eight fixed
     * bytes, so with a tag below 16 each present price adds nine bytes in encodedSize, whatever
     * its value.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 10)
    public final Double originalPrice;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String priceLabel;
    @p(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 9)
    public final Double price;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 18)
    public final Long refreshTime;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String secondTitle;
    /**
     * INT32 values are variable length. Under protobuf rules a negative int32 such as -1 is
     * sign-extended and takes ten bytes plus the tag, while 0 to 127 take one byte.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 13)
    public final Integer seq;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long skuid;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 19)
    public final Long spuid;
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 17)
    public final Integer stackRate;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String thirdTitle;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String title;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String url;

    /**
     * Mutable holder for the same 28 fields. build reads the current values into a new message, so
     * one Builder can be changed and built again to produce further independent messages.
     */
    public static final class Builder extends f_2.a<SeckillGoodsDetail, Builder> {
        /**
         * Every field starts null, so anything not set before build stays absent in the resulting
         * message.
         */
        public Integer buttonStatus;
        public String buttonStatusDesc;
        public String categoryDesc;
        public Long categoryId;
        public String channelBackColor;
        public String channelButtonColor;
        public String channelTagImage;
        public Long goodsCategoryId;
        public String goodsCategoryName;
        public Long goodsTopCategoryId;
        public String goodsTopCategoryName;
        public Long id;
        public String label;
        public String link;
        public String marketPrice;
        public Long orderStack;
        public Double originalPrice;
        public String priceLabel;
        public Double price;
        public Long refreshTime;
        public String secondTitle;
        public Integer seq;
        public Long skuid;
        public Long spuid;
        public Integer stackRate;
        public String thirdTitle;
        public String title;
        public String url;

        /**
         * Arguments must follow the constructor's tag order exactly. Several neighbours share a
         * type, such as title, secondTitle and thirdTitle, so a swap still compiles and silently
         * mislabels data. Unknown fields gathered on the Builder reach the message through
         * buildUnknownFields.
         */
        @Override
        public SeckillGoodsDetail build() {
            return new SeckillGoodsDetail(this.id, this.skuid, this.url, this.label, this.categoryId, this.title, this.secondTitle, this.thirdTitle, this.price, this.originalPrice, this.marketPrice, this.link, this.seq, this.priceLabel, this.buttonStatus, this.buttonStatusDesc, this.stackRate, this.refreshTime, this.spuid, this.categoryDesc, this.goodsTopCategoryId, this.goodsTopCategoryName, this.goodsCategoryId, this.goodsCategoryName, this.orderStack, this.channelTagImage, this.channelBackColor, this.channelButtonColor, super.buildUnknownFields());
        }

        /**
         * Each setter stores its argument unchanged, null included, and returns this so calls can
         * be chained.
         */
        public Builder buttonStatus(Integer value) {
            this.buttonStatus = value;
            return this;
        }

        public Builder buttonStatusDesc(String value) {
            this.buttonStatusDesc = value;
            return this;
        }

        public Builder categoryDesc(String value) {
            this.categoryDesc = value;
            return this;
        }

        public Builder categoryId(Long value) {
            this.categoryId = value;
            return this;
        }

        public Builder channelBackColor(String value) {
            this.channelBackColor = value;
            return this;
        }

        public Builder channelButtonColor(String value) {
            this.channelButtonColor = value;
            return this;
        }

        public Builder channelTagImage(String value) {
            this.channelTagImage = value;
            return this;
        }

        public Builder goodsCategoryId(Long value) {
            this.goodsCategoryId = value;
            return this;
        }

        public Builder goodsCategoryName(String value) {
            this.goodsCategoryName = value;
            return this;
        }

        public Builder goodsTopCategoryId(Long value) {
            this.goodsTopCategoryId = value;
            return this;
        }

        public Builder goodsTopCategoryName(String value) {
            this.goodsTopCategoryName = value;
            return this;
        }

        /**
         * Passing null here, or to any setter, clears a value copied in by newBuilder, and that
         * field is then dropped from the next built message.
         */
        public Builder id(Long value) {
            this.id = value;
            return this;
        }

        public Builder label(String value) {
            this.label = value;
            return this;
        }

        public Builder link(String value) {
            this.link = value;
            return this;
        }

        public Builder marketPrice(String value) {
            this.marketPrice = value;
            return this;
        }

        public Builder orderStack(Long value) {
            this.orderStack = value;
            return this;
        }

        public Builder originalPrice(Double value) {
            this.originalPrice = value;
            return this;
        }

        public Builder priceLabel(String value) {
            this.priceLabel = value;
            return this;
        }

        public Builder price(Double value) {
            this.price = value;
            return this;
        }

        public Builder refreshTime(Long value) {
            this.refreshTime = value;
            return this;
        }

        public Builder secondTitle(String value) {
            this.secondTitle = value;
            return this;
        }

        public Builder seq(Integer value) {
            this.seq = value;
            return this;
        }

        public Builder skuid(Long value) {
            this.skuid = value;
            return this;
        }

        public Builder spuid(Long value) {
            this.spuid = value;
            return this;
        }

        public Builder stackRate(Integer value) {
            this.stackRate = value;
            return this;
        }

        public Builder thirdTitle(String value) {
            this.thirdTitle = value;
            return this;
        }

        public Builder title(String value) {
            this.title = value;
            return this;
        }

        public Builder url(String value) {
            this.url = value;
            return this;
        }
    }

    /**
     * Convenience constructor for messages with no unknown fields. It forwards all 28 values with
     * the EMPTY constant in the unknown-fields position.
     */
    public SeckillGoodsDetail(Long id, Long skuid, String url, String label, Long categoryId, String title, String secondTitle, String thirdTitle, Double price, Double originalPrice, String marketPrice, String link, Integer seq, String priceLabel, Integer buttonStatus, String buttonStatusDesc, Integer stackRate, Long refreshTime, Long spuid, String categoryDesc, Long goodsTopCategoryId, String goodsTopCategoryName, Long goodsCategoryId, String goodsCategoryName, Long orderStack, String channelTagImage, String channelBackColor, String channelButtonColor) {
        this(id, skuid, url, label, categoryId, title, secondTitle, thirdTitle, price, originalPrice, marketPrice, link, seq, priceLabel, buttonStatus, buttonStatusDesc, stackRate, refreshTime, spuid, categoryDesc, goodsTopCategoryId, goodsTopCategoryName, goodsCategoryId, goodsCategoryName, orderStack, channelTagImage, channelBackColor, channelButtonColor, j.h_2.EMPTY);
    }

    /**
     * Full constructor used by build. Values are stored as given with no null checks or
     * validation, so any field may be null.
     */
    public SeckillGoodsDetail(Long id, Long skuid, String url, String label, Long categoryId, String title, String secondTitle, String thirdTitle, Double price, Double originalPrice, String marketPrice, String link, Integer seq, String priceLabel, Integer buttonStatus, String buttonStatusDesc, Integer stackRate, Long refreshTime, Long spuid, String categoryDesc, Long goodsTopCategoryId, String goodsTopCategoryName, Long goodsCategoryId, String goodsCategoryName, Long orderStack, String channelTagImage, String channelBackColor, String channelButtonColor, j.h_2 unknownFields) {
        // The superclass receives the shared adapter and the unknown fields. The rest of this
        // class reads them back only through unknownFields().
        super(ADAPTER, unknownFields);
        // Assigned in tag order. The arguments are strings and boxed numbers, which are immutable,
        // so later changes by the caller cannot reach this message through them.
        this.id = id;
        this.skuid = skuid;
        this.url = url;
        this.label = label;
        this.categoryId = categoryId;
        this.title = title;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.price = price;
        this.originalPrice = originalPrice;
        this.marketPrice = marketPrice;
        this.link = link;
        this.seq = seq;
        this.priceLabel = priceLabel;
        this.buttonStatus = buttonStatus;
        this.buttonStatusDesc = buttonStatusDesc;
        this.stackRate = stackRate;
        this.refreshTime = refreshTime;
        this.spuid = spuid;
        this.categoryDesc = categoryDesc;
        this.goodsTopCategoryId = goodsTopCategoryId;
        this.goodsTopCategoryName = goodsTopCategoryName;
        this.goodsCategoryId = goodsCategoryId;
        this.goodsCategoryName = goodsCategoryName;
        this.orderStack = orderStack;
        this.channelTagImage = channelTagImage;
        this.channelBackColor = channelBackColor;
        this.channelButtonColor = channelButtonColor;
    }

    /**
     * Two messages are equal only when both are this final class and every field and the unknown
     * fields match. A null argument fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object other) {
        // Shortcut for comparing a message with itself, which skips the 29 comparisons below.
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeckillGoodsDetail)) {
            return false;
        }
        SeckillGoodsDetail o = (SeckillGoodsDetail) other;
        // Unknown fields are compared first, then each field pair in tag order through c_2.e, and
        // the first mismatch returns false. Two messages with the same 28 values but different
        // unknown fields are therefore unequal.
        if (!unknownFields().equals(o.unknownFields()) || !c_2.e(this.id, o.id) || !c_2.e(this.skuid, o.skuid) || !c_2.e(this.url, o.url) || !c_2.e(this.label, o.label) || !c_2.e(this.categoryId, o.categoryId) || !c_2.e(this.title, o.title) || !c_2.e(this.secondTitle, o.secondTitle) || !c_2.e(this.thirdTitle, o.thirdTitle) || !c_2.e(this.price, o.price) || !c_2.e(this.originalPrice, o.originalPrice) || !c_2.e(this.marketPrice, o.marketPrice) || !c_2.e(this.link, o.link) || !c_2.e(this.seq, o.seq) || !c_2.e(this.priceLabel, o.priceLabel) || !c_2.e(this.buttonStatus, o.buttonStatus) || !c_2.e(this.buttonStatusDesc, o.buttonStatusDesc) || !c_2.e(this.stackRate, o.stackRate) || !c_2.e(this.refreshTime, o.refreshTime) || !c_2.e(this.spuid, o.spuid) || !c_2.e(this.categoryDesc, o.categoryDesc) || !c_2.e(this.goodsTopCategoryId, o.goodsTopCategoryId) || !c_2.e(this.goodsTopCategoryName, o.goodsTopCategoryName) || !c_2.e(this.goodsCategoryId, o.goodsCategoryId) || !c_2.e(this.goodsCategoryName, o.goodsCategoryName) || !c_2.e(this.orderStack, o.orderStack) || !c_2.e(this.channelTagImage, o.channelTagImage) || !c_2.e(this.channelBackColor, o.channelBackColor) || !c_2.e(this.channelButtonColor, o.channelButtonColor)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in the inherited hashCode field, where zero means not yet computed. A
     * message whose hash really is zero recomputes it on every call.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Start from the unknown-fields hash, then for each field in tag order add its hash (0
        // when null) and multiply by 37; the last field is added without a final multiply. With
        // all 28 fields null the result is the unknown-fields hash times 37 to the 28th power,
        // wrapped to 32 bits.
        int result2 = unknownFields().hashCode() * 37;
        Long id = this.id;
        // Worked case: id is multiplied by 37 here and then 26 more times before the end. An id of
        // 1, whose Long hash is 1, therefore adds 37 to the 27th power, wrapped, on top of the
        // unknown-fields term.
        int result3 = (result2 + (id != null ? id.hashCode() : 0)) * 37;
        Long skuid = this.skuid;
        int result4 = (result3 + (skuid != null ? skuid.hashCode() : 0)) * 37;
        String url = this.url;
        int result5 = (result4 + (url != null ? url.hashCode() : 0)) * 37;
        String label = this.label;
        int result6 = (result5 + (label != null ? label.hashCode() : 0)) * 37;
        Long categoryId = this.categoryId;
        int result7 = (result6 + (categoryId != null ? categoryId.hashCode() : 0)) * 37;
        String title = this.title;
        int result8 = (result7 + (title != null ? title.hashCode() : 0)) * 37;
        String secondTitle = this.secondTitle;
        int result9 = (result8 + (secondTitle != null ? secondTitle.hashCode() : 0)) * 37;
        String thirdTitle = this.thirdTitle;
        int result10 = (result9 + (thirdTitle != null ? thirdTitle.hashCode() : 0)) * 37;
        Double price = this.price;
        int result11 = (result10 + (price != null ? price.hashCode() : 0)) * 37;
        Double originalPrice = this.originalPrice;
        int result12 = (result11 + (originalPrice != null ? originalPrice.hashCode() : 0)) * 37;
        String marketPrice = this.marketPrice;
        int result13 = (result12 + (marketPrice != null ? marketPrice.hashCode() : 0)) * 37;
        String link = this.link;
        int result14 = (result13 + (link != null ? link.hashCode() : 0)) * 37;
        Integer seq = this.seq;
        int result15 = (result14 + (seq != null ? seq.hashCode() : 0)) * 37;
        String priceLabel = this.priceLabel;
        int result16 = (result15 + (priceLabel != null ? priceLabel.hashCode() : 0)) * 37;
        Integer buttonStatus = this.buttonStatus;
        int result17 = (result16 + (buttonStatus != null ? buttonStatus.hashCode() : 0)) * 37;
        String buttonStatusDesc = this.buttonStatusDesc;
        int result18 = (result17 + (buttonStatusDesc != null ? buttonStatusDesc.hashCode() : 0)) * 37;
        Integer stackRate = this.stackRate;
        int result19 = (result18 + (stackRate != null ? stackRate.hashCode() : 0)) * 37;
        Long refreshTime = this.refreshTime;
        int result20 = (result19 + (refreshTime != null ? refreshTime.hashCode() : 0)) * 37;
        Long spuid = this.spuid;
        int result21 = (result20 + (spuid != null ? spuid.hashCode() : 0)) * 37;
        String categoryDesc = this.categoryDesc;
        int result22 = (result21 + (categoryDesc != null ? categoryDesc.hashCode() : 0)) * 37;
        Long goodsTopCategoryId = this.goodsTopCategoryId;
        int result23 = (result22 + (goodsTopCategoryId != null ? goodsTopCategoryId.hashCode() : 0)) * 37;
        String goodsTopCategoryName = this.goodsTopCategoryName;
        int result24 = (result23 + (goodsTopCategoryName != null ? goodsTopCategoryName.hashCode() : 0)) * 37;
        Long goodsCategoryId = this.goodsCategoryId;
        int result25 = (result24 + (goodsCategoryId != null ? goodsCategoryId.hashCode() : 0)) * 37;
        String goodsCategoryName = this.goodsCategoryName;
        int result26 = (result25 + (goodsCategoryName != null ? goodsCategoryName.hashCode() : 0)) * 37;
        Long orderStack = this.orderStack;
        int result27 = (result26 + (orderStack != null ? orderStack.hashCode() : 0)) * 37;
        String channelTagImage = this.channelTagImage;
        int result28 = (result27 + (channelTagImage != null ? channelTagImage.hashCode() : 0)) * 37;
        String channelBackColor = this.channelBackColor;
        int result29 = (result28 + (channelBackColor != null ? channelBackColor.hashCode() : 0)) * 37;
        String channelButtonColor = this.channelButtonColor;
        // The last field gets no trailing multiply, so channelButtonColor's hash enters the sum
        // with weight 1.
        int result30 = result29 + (channelButtonColor != null ? channelButtonColor.hashCode() : 0);
        // Stored so that later calls take the early return, unless the sum happens to be 0.
        this.hashCode = result30;
        return result30;
    }

    /**
     * Copies every field value into a fresh Builder and leaves the message itself untouched.
     * Fields that are null stay null in the copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.skuid = this.skuid;
        builder.url = this.url;
        builder.label = this.label;
        builder.categoryId = this.categoryId;
        builder.title = this.title;
        builder.secondTitle = this.secondTitle;
        builder.thirdTitle = this.thirdTitle;
        builder.price = this.price;
        builder.originalPrice = this.originalPrice;
        builder.marketPrice = this.marketPrice;
        builder.link = this.link;
        builder.seq = this.seq;
        builder.priceLabel = this.priceLabel;
        builder.buttonStatus = this.buttonStatus;
        builder.buttonStatusDesc = this.buttonStatusDesc;
        builder.stackRate = this.stackRate;
        builder.refreshTime = this.refreshTime;
        builder.spuid = this.spuid;
        builder.categoryDesc = this.categoryDesc;
        builder.goodsTopCategoryId = this.goodsTopCategoryId;
        builder.goodsTopCategoryName = this.goodsTopCategoryName;
        builder.goodsCategoryId = this.goodsCategoryId;
        builder.goodsCategoryName = this.goodsCategoryName;
        builder.orderStack = this.orderStack;
        builder.channelTagImage = this.channelTagImage;
        builder.channelBackColor = this.channelBackColor;
        builder.channelButtonColor = this.channelButtonColor;
        // The unknown fields are handed to the Builder here, which is how a rebuilt message gets
        // them back. redact is the one caller in this file that clears them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Lists only non-null fields, in tag order, each as ", name=value", then turns the leading two
     * characters into the opening of the result. Absent fields leave no trace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Values are appended raw, with no quoting or escaping, so a string value that contains ",
        // x=" reads like an extra field.
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.skuid != null) {
            builder.append(", skuid=");
            builder.append(this.skuid);
        }
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }
        if (this.label != null) {
            builder.append(", label=");
            builder.append(this.label);
        }
        if (this.categoryId != null) {
            builder.append(", categoryId=");
            builder.append(this.categoryId);
        }
        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }
        if (this.secondTitle != null) {
            builder.append(", secondTitle=");
            builder.append(this.secondTitle);
        }
        if (this.thirdTitle != null) {
            builder.append(", thirdTitle=");
            builder.append(this.thirdTitle);
        }
        if (this.price != null) {
            builder.append(", price=");
            builder.append(this.price);
        }
        if (this.originalPrice != null) {
            builder.append(", originalPrice=");
            builder.append(this.originalPrice);
        }
        if (this.marketPrice != null) {
            builder.append(", marketPrice=");
            builder.append(this.marketPrice);
        }
        if (this.link != null) {
            builder.append(", link=");
            builder.append(this.link);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        if (this.priceLabel != null) {
            builder.append(", priceLabel=");
            builder.append(this.priceLabel);
        }
        if (this.buttonStatus != null) {
            builder.append(", buttonStatus=");
            builder.append(this.buttonStatus);
        }
        if (this.buttonStatusDesc != null) {
            builder.append(", buttonStatusDesc=");
            builder.append(this.buttonStatusDesc);
        }
        if (this.stackRate != null) {
            builder.append(", stackRate=");
            builder.append(this.stackRate);
        }
        if (this.refreshTime != null) {
            builder.append(", refreshTime=");
            builder.append(this.refreshTime);
        }
        if (this.spuid != null) {
            builder.append(", spuid=");
            builder.append(this.spuid);
        }
        if (this.categoryDesc != null) {
            builder.append(", categoryDesc=");
            builder.append(this.categoryDesc);
        }
        if (this.goodsTopCategoryId != null) {
            builder.append(", goodsTopCategoryId=");
            builder.append(this.goodsTopCategoryId);
        }
        if (this.goodsTopCategoryName != null) {
            builder.append(", goodsTopCategoryName=");
            builder.append(this.goodsTopCategoryName);
        }
        if (this.goodsCategoryId != null) {
            builder.append(", goodsCategoryId=");
            builder.append(this.goodsCategoryId);
        }
        if (this.goodsCategoryName != null) {
            builder.append(", goodsCategoryName=");
            builder.append(this.goodsCategoryName);
        }
        if (this.orderStack != null) {
            builder.append(", orderStack=");
            builder.append(this.orderStack);
        }
        if (this.channelTagImage != null) {
            builder.append(", channelTagImage=");
            builder.append(this.channelTagImage);
        }
        if (this.channelBackColor != null) {
            builder.append(", channelBackColor=");
            builder.append(this.channelBackColor);
        }
        if (this.channelButtonColor != null) {
            builder.append(", channelButtonColor=");
            builder.append(this.channelButtonColor);
        }
        // replace swaps the first ", " for the class name and brace. With id 5 and title "A", the
        // buffer ", id=5, title=A" becomes "SeckillGoodsDetail{id=5, title=A". With no fields set
        // the buffer is empty, replace clamps its end to the length, and the result is
        // "SeckillGoodsDetail{}".
        StringBuilder replace = builder.replace(0, 2, "SeckillGoodsDetail{");
        // The closing brace is appended after the replace so it lands after the last listed field.
        replace.append('}');
        return replace.toString();
    }

    /**
     * Adapter that sizes, writes, reads and redacts this message. It declares no fields of its
     * own, so the single instance in ADAPTER serves all callers.
     */
    private static final class ProtoAdapter_SeckillGoodsDetail extends h_2<SeckillGoodsDetail> {
        ProtoAdapter_SeckillGoodsDetail() {
            // Passes the LENGTH_DELIMITED constant of b and the message class to the superclass.
            super(b.LENGTH_DELIMITED, SeckillGoodsDetail.class);
        }

        /**
         * Must count exactly the bytes that encode writes. Each present field contributes its
         * tagged size through the same adapter and tag number that encode uses, and each absent
         * field contributes 0.
         */
        @Override
        public int encodedSize(SeckillGoodsDetail value) {
            int i = 0;
            // Single sum over tags 1 to 27. Tag 28 is handled through i below, which stays 0 when
            // channelButtonColor is null.
            int encodedSizeWithTag = (value.id != null ? h_2.INT64.encodedSizeWithTag(1, value.id) : 0) + (value.skuid != null ? h_2.INT64.encodedSizeWithTag(2, value.skuid) : 0) + (value.url != null ? h_2.STRING.encodedSizeWithTag(3, value.url) : 0) + (value.label != null ? h_2.STRING.encodedSizeWithTag(4, value.label) : 0) + (value.categoryId != null ? h_2.INT64.encodedSizeWithTag(5, value.categoryId) : 0) + (value.title != null ? h_2.STRING.encodedSizeWithTag(6, value.title) : 0) + (value.secondTitle != null ? h_2.STRING.encodedSizeWithTag(7, value.secondTitle) : 0) + (value.thirdTitle != null ? h_2.STRING.encodedSizeWithTag(8, value.thirdTitle) : 0) + (value.price != null ? h_2.DOUBLE.encodedSizeWithTag(9, value.price) : 0) + (value.originalPrice != null ? h_2.DOUBLE.encodedSizeWithTag(10, value.originalPrice) : 0) + (value.marketPrice != null ? h_2.STRING.encodedSizeWithTag(11, value.marketPrice) : 0) + (value.link != null ? h_2.STRING.encodedSizeWithTag(12, value.link) : 0) + (value.seq != null ? h_2.INT32.encodedSizeWithTag(13, value.seq) : 0) + (value.priceLabel != null ? h_2.STRING.encodedSizeWithTag(14, value.priceLabel) : 0) + (value.buttonStatus != null ? h_2.INT32.encodedSizeWithTag(15, value.buttonStatus) : 0) + (value.buttonStatusDesc != null ? h_2.STRING.encodedSizeWithTag(16, value.buttonStatusDesc) : 0) + (value.stackRate != null ? h_2.INT32.encodedSizeWithTag(17, value.stackRate) : 0) + (value.refreshTime != null ? h_2.INT64.encodedSizeWithTag(18, value.refreshTime) : 0) + (value.spuid != null ? h_2.INT64.encodedSizeWithTag(19, value.spuid) : 0) + (value.categoryDesc != null ? h_2.STRING.encodedSizeWithTag(20, value.categoryDesc) : 0) + (value.goodsTopCategoryId != null ? h_2.INT64.encodedSizeWithTag(21, value.goodsTopCategoryId) : 0) + (value.goodsTopCategoryName != null ? h_2.STRING.encodedSizeWithTag(22, value.goodsTopCategoryName) : 0) + (value.goodsCategoryId != null ? h_2.INT64.encodedSizeWithTag(23, value.goodsCategoryId) : 0) + (value.goodsCategoryName != null ? h_2.STRING.encodedSizeWithTag(24, value.goodsCategoryName) : 0) + (value.orderStack != null ? h_2.INT64.encodedSizeWithTag(25, value.orderStack) : 0) + (value.channelTagImage != null ? h_2.STRING.encodedSizeWithTag(26, value.channelTagImage) : 0) + (value.channelBackColor != null ? h_2.STRING.encodedSizeWithTag(27, value.channelBackColor) : 0);
            if (value.channelButtonColor != null) {
                i = h_2.STRING.encodedSizeWithTag(28, value.channelButtonColor);
            }
            // Adds the byte size of the retained unknown fields, which encode writes after the
            // known fields.
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order from 1 through 28, skipping nulls, then the
         * unknown fields. Because of that order, unknown tags always follow known ones in the
         * output even if they arrived earlier in the input.
         */
        @Override
        public void encode(m writer, SeckillGoodsDetail value) throws IOException {
            // A null check guards every field, so null never reaches an encodeWithTag call. Zero
            // and empty values are still written, because only null counts as absent.
            if (value.id != null) {
                h_2.INT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.skuid != null) {
                h_2.INT64.encodeWithTag(writer, 2, value.skuid);
            }
            if (value.url != null) {
                h_2.STRING.encodeWithTag(writer, 3, value.url);
            }
            if (value.label != null) {
                h_2.STRING.encodeWithTag(writer, 4, value.label);
            }
            if (value.categoryId != null) {
                h_2.INT64.encodeWithTag(writer, 5, value.categoryId);
            }
            if (value.title != null) {
                h_2.STRING.encodeWithTag(writer, 6, value.title);
            }
            if (value.secondTitle != null) {
                h_2.STRING.encodeWithTag(writer, 7, value.secondTitle);
            }
            if (value.thirdTitle != null) {
                h_2.STRING.encodeWithTag(writer, 8, value.thirdTitle);
            }
            if (value.price != null) {
                h_2.DOUBLE.encodeWithTag(writer, 9, value.price);
            }
            if (value.originalPrice != null) {
                h_2.DOUBLE.encodeWithTag(writer, 10, value.originalPrice);
            }
            if (value.marketPrice != null) {
                h_2.STRING.encodeWithTag(writer, 11, value.marketPrice);
            }
            if (value.link != null) {
                h_2.STRING.encodeWithTag(writer, 12, value.link);
            }
            if (value.seq != null) {
                h_2.INT32.encodeWithTag(writer, 13, value.seq);
            }
            if (value.priceLabel != null) {
                h_2.STRING.encodeWithTag(writer, 14, value.priceLabel);
            }
            if (value.buttonStatus != null) {
                h_2.INT32.encodeWithTag(writer, 15, value.buttonStatus);
            }
            if (value.buttonStatusDesc != null) {
                h_2.STRING.encodeWithTag(writer, 16, value.buttonStatusDesc);
            }
            if (value.stackRate != null) {
                h_2.INT32.encodeWithTag(writer, 17, value.stackRate);
            }
            if (value.refreshTime != null) {
                h_2.INT64.encodeWithTag(writer, 18, value.refreshTime);
            }
            if (value.spuid != null) {
                h_2.INT64.encodeWithTag(writer, 19, value.spuid);
            }
            if (value.categoryDesc != null) {
                h_2.STRING.encodeWithTag(writer, 20, value.categoryDesc);
            }
            if (value.goodsTopCategoryId != null) {
                h_2.INT64.encodeWithTag(writer, 21, value.goodsTopCategoryId);
            }
            if (value.goodsTopCategoryName != null) {
                h_2.STRING.encodeWithTag(writer, 22, value.goodsTopCategoryName);
            }
            if (value.goodsCategoryId != null) {
                h_2.INT64.encodeWithTag(writer, 23, value.goodsCategoryId);
            }
            if (value.goodsCategoryName != null) {
                h_2.STRING.encodeWithTag(writer, 24, value.goodsCategoryName);
            }
            if (value.orderStack != null) {
                h_2.INT64.encodeWithTag(writer, 25, value.orderStack);
            }
            if (value.channelTagImage != null) {
                h_2.STRING.encodeWithTag(writer, 26, value.channelTagImage);
            }
            if (value.channelBackColor != null) {
                h_2.STRING.encodeWithTag(writer, 27, value.channelBackColor);
            }
            if (value.channelButtonColor != null) {
                h_2.STRING.encodeWithTag(writer, 28, value.channelButtonColor);
            }
            // The unknown fields go last, passed to the writer's a method as they were stored.
            writer.a(value.unknownFields());
        }

        /**
         * Starts from an empty Builder, sets each field whose tag it recognizes, keeps the rest as
         * unknown fields, and builds the message when the tags run out. Fields missing from the
         * input stay null.
         */
        @Override
        public SeckillGoodsDetail decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token from c() is held across the loop and handed back to d() afterwards, so the
            // two calls enclose every read of this message.
            long token = reader.c();
            while (true) {
                // The loop runs until g() returns -1, and every other value it returns is treated
                // as the tag of the next field.
                int nextTag = reader.g();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                // Each case decodes with the adapter named in that field's annotation and passes
                // the value to the matching setter. A tag repeated in the input overwrites the
                // earlier value, so the last one wins.
                switch (tag) {
                    case 1:
                        builder.id(h_2.INT64.decode(reader));
                        break;
                    case 2:
                        builder.skuid(h_2.INT64.decode(reader));
                        break;
                    case 3:
                        builder.url(h_2.STRING.decode(reader));
                        break;
                    case 4:
                        builder.label(h_2.STRING.decode(reader));
                        break;
                    case 5:
                        builder.categoryId(h_2.INT64.decode(reader));
                        break;
                    case 6:
                        builder.title(h_2.STRING.decode(reader));
                        break;
                    case 7:
                        builder.secondTitle(h_2.STRING.decode(reader));
                        break;
                    case 8:
                        builder.thirdTitle(h_2.STRING.decode(reader));
                        break;
                    case 9:
                        builder.price(h_2.DOUBLE.decode(reader));
                        break;
                    case 10:
                        builder.originalPrice(h_2.DOUBLE.decode(reader));
                        break;
                    case 11:
                        builder.marketPrice(h_2.STRING.decode(reader));
                        break;
                    case 12:
                        builder.link(h_2.STRING.decode(reader));
                        break;
                    case 13:
                        builder.seq(h_2.INT32.decode(reader));
                        break;
                    case 14:
                        builder.priceLabel(h_2.STRING.decode(reader));
                        break;
                    case 15:
                        builder.buttonStatus(h_2.INT32.decode(reader));
                        break;
                    case 16:
                        builder.buttonStatusDesc(h_2.STRING.decode(reader));
                        break;
                    case 17:
                        builder.stackRate(h_2.INT32.decode(reader));
                        break;
                    case 18:
                        builder.refreshTime(h_2.INT64.decode(reader));
                        break;
                    case 19:
                        builder.spuid(h_2.INT64.decode(reader));
                        break;
                    case 20:
                        builder.categoryDesc(h_2.STRING.decode(reader));
                        break;
                    case 21:
                        builder.goodsTopCategoryId(h_2.INT64.decode(reader));
                        break;
                    case 22:
                        builder.goodsTopCategoryName(h_2.STRING.decode(reader));
                        break;
                    case 23:
                        builder.goodsCategoryId(h_2.INT64.decode(reader));
                        break;
                    case 24:
                        builder.goodsCategoryName(h_2.STRING.decode(reader));
                        break;
                    case 25:
                        builder.orderStack(h_2.INT64.decode(reader));
                        break;
                    case 26:
                        builder.channelTagImage(h_2.STRING.decode(reader));
                        break;
                    case 27:
                        builder.channelBackColor(h_2.STRING.decode(reader));
                        break;
                    case 28:
                        builder.channelButtonColor(h_2.STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognized tag, the value is read with the raw adapter chosen
                        // by the encoding from h(). It is kept together with its tag and encoding,
                        // so encode can write it back after the known fields instead of dropping
                        // it.
                        b fieldEncoding = reader.h();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.d(token);
            // No field is required: any subset of fields, including none, produces a message.
            return builder.build();
        }

        /**
         * Produces a copy with the same 28 field values and the unknown fields cleared. None of
         * the known fields is blanked, so the redacted copy still carries ids, titles, prices and
         * links.
         */
        @Override
        public SeckillGoodsDetail redact(SeckillGoodsDetail value) {
            Builder builder = value.newBuilder();
            // Runs after newBuilder has added the unknown fields, so they are removed from the
            // Builder before build reads them.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
