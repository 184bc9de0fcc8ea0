/*
 * Defines an immutable protobuf message with thirteen optional fields and one byte string that
 * holds fields it does not recognise, using the Wire library. Values are built with the nested
 * Builder: callers fill it by hand, and ProtoAdapter_Subscribe.decode fills it by sending each
 * wire tag to the matching setter before calling build. encodedSize and encode walk the same tags,
 * 1 to 13 in order, skip null fields, and then append the unknown bytes as they are; the two
 * methods must agree byte for byte. newBuilder copies a message back into a Builder so it can be
 * changed and rebuilt. Each instance caches its hash in the inherited hashCode field.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * 预订/预约
 */
public final class Subscribe extends Message<Subscribe, Subscribe.Builder> {
    /**
     * The single shared adapter that every instance hands to the superclass constructor. It is
     * declared before the DEFAULT_ constants, and its constructor does not read them.
     */
    public static final ProtoAdapter<Subscribe> ADAPTER = new ProtoAdapter_Subscribe();

    /**
     * Fixed serialization version id for the Serializable contract that Message carries.
     */
    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_SKUID = 0L;

    public static final Integer DEFAULT_CARDGRAVITY = 0;

    public static final String DEFAULT_BTNTEXT = "";

    public static final String DEFAULT_BTNCOLOR = "";

    /**
     * Static fields are initialised in text order, so this reads DEFAULT_SKUID's 0L only because
     * that field is declared above it. Moving this line above DEFAULT_SKUID would leave it null.
     */
    public static final Long DEFAULT_BOOKNUM = Subscribe.DEFAULT_SKUID;

    public static final String DEFAULT_ADVANCECOLOR = "";

    /**
     * Aliases DEFAULT_CARDGRAVITY, so it is the same Integer 0. It relies on the same declaration
     * order as DEFAULT_BOOKNUM.
     */
    public static final Integer DEFAULT_ISBOOKED = Subscribe.DEFAULT_CARDGRAVITY;

    public static final String DEFAULT_BOOKEDTEXT = "";

    public static final String DEFAULT_BOOKEDBTNTEXT = "";

    public static final String DEFAULT_SKIPLINK = "";

    /**
     * Chains through DEFAULT_BOOKNUM back to DEFAULT_SKUID, so it is 0L. All three declarations
     * must keep their relative order.
     */
    public static final Long DEFAULT_GOODSSPUID = Subscribe.DEFAULT_BOOKNUM;

    public static final String DEFAULT_FIRSTCATEGORY = "";

    public static final String DEFAULT_SECONDCATEGORY = "";

    /**
     * 商品虚拟id
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
    public final Long skuId;

    /**
     * Travels as tag 2 with INT32 varint encoding. Like every field here it may be null, which
     * means the tag is absent on the wire.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32"
            )
    public final Integer cardGravity;

    /**
     * 未预约状态按钮文案
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String btnText;

    /**
     * 未预约状态按钮颜色
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String btnColor;

    /**
     * 预订数量
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
    public final Long bookNum;

    /**
     * 预售文案 颜色
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String advanceColor;

    /**
     * 是否已预约
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32"
            )
    public final Integer isBooked;

    /**
     * 已预约文案
     */
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String bookedText;

    /**
     * 已预约按钮文案
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String bookedBtnText;

    /**
     * 预订跳转地址
     */
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String skipLink;

    /**
     * 商品id
     */
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
    public final Long goodsSpuId;

    /**
     * 商品一级分类
     */
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String firstCategory;

    /**
     * 商品二级分类
     */
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
    public final String secondCategory;

    /**
     * Convenience constructor for messages built in code. It passes an empty unknown-field string,
     * so encoding adds no extra bytes after the known tags.
     */
    public Subscribe(Long skuId, Integer cardGravity, String btnText, String btnColor, Long bookNum,
            String advanceColor, Integer isBooked, String bookedText, String bookedBtnText,
            String skipLink, Long goodsSpuId, String firstCategory, String secondCategory) {
        this(skuId, cardGravity, btnText, btnColor, bookNum, advanceColor, isBooked, bookedText, bookedBtnText, skipLink, goodsSpuId, firstCategory, secondCategory, okio.ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null check and no default substitution, so a null
     * parameter stays null. unknownFields goes to the superclass, where encode, equals and
     * hashCode read it back through unknownFields().
     */
    public Subscribe(Long skuId, Integer cardGravity, String btnText, String btnColor, Long bookNum,
            String advanceColor, Integer isBooked, String bookedText, String bookedBtnText,
            String skipLink, Long goodsSpuId, String firstCategory, String secondCategory, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.skuId = skuId;
        this.cardGravity = cardGravity;
        this.btnText = btnText;
        this.btnColor = btnColor;
        this.bookNum = bookNum;
        this.advanceColor = advanceColor;
        this.isBooked = isBooked;
        this.bookedText = bookedText;
        this.bookedBtnText = bookedBtnText;
        this.skipLink = skipLink;
        this.goodsSpuId = goodsSpuId;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
    }

    /**
     * Copies every field into a fresh Builder, so calling build on it unchanged gives a message
     * equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.skuId = skuId;
        builder.cardGravity = cardGravity;
        builder.btnText = btnText;
        builder.btnColor = btnColor;
        builder.bookNum = bookNum;
        builder.advanceColor = advanceColor;
        builder.isBooked = isBooked;
        builder.bookedText = bookedText;
        builder.bookedBtnText = bookedBtnText;
        builder.skipLink = skipLink;
        builder.goodsSpuId = goodsSpuId;
        builder.firstCategory = firstCategory;
        builder.secondCategory = secondCategory;
        // Carries unknown tags into the builder so they survive an edit-and-rebuild round trip.
        // redact relies on this and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The instanceof check also rejects null. Unknown bytes are compared first, so two messages
     * with the same known fields but different unrecognised tags are not equal. Each field is then
     * compared null-safely, and null only equals null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Subscribe)) return false;
        Subscribe o = (Subscribe) other;
        return unknownFields().equals(o.unknownFields())
               && Internal.equals(skuId, o.skuId)
               && Internal.equals(cardGravity, o.cardGravity)
               && Internal.equals(btnText, o.btnText)
               && Internal.equals(btnColor, o.btnColor)
               && Internal.equals(bookNum, o.bookNum)
               && Internal.equals(advanceColor, o.advanceColor)
               && Internal.equals(isBooked, o.isBooked)
               && Internal.equals(bookedText, o.bookedText)
               && Internal.equals(bookedBtnText, o.bookedBtnText)
               && Internal.equals(skipLink, o.skipLink)
               && Internal.equals(goodsSpuId, o.goodsSpuId)
               && Internal.equals(firstCategory, o.firstCategory)
               && Internal.equals(secondCategory, o.secondCategory);
    }

    /**
     * Computed on first use and cached in the inherited hashCode field, with 0 meaning "not yet
     * computed". A message whose real hash is 0 simply recomputes it each time, which gives the
     * same answer because all fields are final. It folds in the fields in declaration order as
     * result*37+h, with null counting as 0: for example, a running value of 1 followed by skuId 5L
     * gives 1*37+5 = 42. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (skuId != null ? skuId.hashCode() : 0);
            result = result * 37 + (cardGravity != null ? cardGravity.hashCode() : 0);
            result = result * 37 + (btnText != null ? btnText.hashCode() : 0);
            result = result * 37 + (btnColor != null ? btnColor.hashCode() : 0);
            result = result * 37 + (bookNum != null ? bookNum.hashCode() : 0);
            result = result * 37 + (advanceColor != null ? advanceColor.hashCode() : 0);
            result = result * 37 + (isBooked != null ? isBooked.hashCode() : 0);
            result = result * 37 + (bookedText != null ? bookedText.hashCode() : 0);
            result = result * 37 + (bookedBtnText != null ? bookedBtnText.hashCode() : 0);
            result = result * 37 + (skipLink != null ? skipLink.hashCode() : 0);
            result = result * 37 + (goodsSpuId != null ? goodsSpuId.hashCode() : 0);
            result = result * 37 + (firstCategory != null ? firstCategory.hashCode() : 0);
            result = result * 37 + (secondCategory != null ? secondCategory.hashCode() : 0);
            // An unsynchronised write is harmless here: racing threads compute the same value from
            // the same final fields.
            hashCode = result;
        }
        return result;
    }

    /**
     * Each non-null field is appended with a leading ", ", and the replace at the end swaps the
     * first two characters for the class name. For example, only skuId 5 gives ", skuId=5", which
     * becomes "Subscribe{skuId=5}". When every field is null the builder is empty, and replace
     * clamps the end index to length 0, giving "Subscribe{}". Field values, including skipLink,
     * are printed raw.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (skuId != null) builder.append(", skuId=").append(skuId);
        if (cardGravity != null) builder.append(", cardGravity=").append(cardGravity);
        if (btnText != null) builder.append(", btnText=").append(btnText);
        if (btnColor != null) builder.append(", btnColor=").append(btnColor);
        if (bookNum != null) builder.append(", bookNum=").append(bookNum);
        if (advanceColor != null) builder.append(", advanceColor=").append(advanceColor);
        if (isBooked != null) builder.append(", isBooked=").append(isBooked);
        if (bookedText != null) builder.append(", bookedText=").append(bookedText);
        if (bookedBtnText != null) builder.append(", bookedBtnText=").append(bookedBtnText);
        if (skipLink != null) builder.append(", skipLink=").append(skipLink);
        if (goodsSpuId != null) builder.append(", goodsSpuId=").append(goodsSpuId);
        if (firstCategory != null) builder.append(", firstCategory=").append(firstCategory);
        if (secondCategory != null) builder.append(", secondCategory=").append(secondCategory);
        return builder.replace(0, 2, "Subscribe{").append('}').toString();
    }

    /**
     * Mutable staging object whose public fields all start null. Callers may set them directly or
     * through the chaining setters, and later changes do not affect messages already built.
     */
    public static final class Builder extends Message.Builder<Subscribe, Builder> {
        public Long skuId;

        public Integer cardGravity;

        public String btnText;

        public String btnColor;

        public Long bookNum;

        public String advanceColor;

        public Integer isBooked;

        public String bookedText;

        public String bookedBtnText;

        public String skipLink;

        public Long goodsSpuId;

        public String firstCategory;

        public String secondCategory;

        /**
         * A builder that is built with no setters called gives a message whose fields are all
         * null; it encodes to zero bytes apart from any unknown fields added.
         */
        public Builder() {
        }

        /**
         * 商品虚拟id
         */
        public Builder skuId(Long skuId) {
            this.skuId = skuId;
            return this;
        }

        /**
         * Accepts null, which clears the field so it is left out of the encoding. The other
         * setters behave the same way.
         */
        public Builder cardGravity(Integer cardGravity) {
            this.cardGravity = cardGravity;
            return this;
        }

        /**
         * 未预约状态按钮文案
         */
        public Builder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        /**
         * 未预约状态按钮颜色
         */
        public Builder btnColor(String btnColor) {
            this.btnColor = btnColor;
            return this;
        }

        /**
         * 预订数量
         */
        public Builder bookNum(Long bookNum) {
            this.bookNum = bookNum;
            return this;
        }

        /**
         * 预售文案 颜色
         */
        public Builder advanceColor(String advanceColor) {
            this.advanceColor = advanceColor;
            return this;
        }

        /**
         * 是否已预约
         */
        public Builder isBooked(Integer isBooked) {
            this.isBooked = isBooked;
            return this;
        }

        /**
         * 已预约文案
         */
        public Builder bookedText(String bookedText) {
            this.bookedText = bookedText;
            return this;
        }

        /**
         * 已预约按钮文案
         */
        public Builder bookedBtnText(String bookedBtnText) {
            this.bookedBtnText = bookedBtnText;
            return this;
        }

        /**
         * 预订跳转地址
         */
        public Builder skipLink(String skipLink) {
            this.skipLink = skipLink;
            return this;
        }

        /**
         * 商品id
         */
        public Builder goodsSpuId(Long goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
            return this;
        }

        /**
         * 商品一级分类
         */
        public Builder firstCategory(String firstCategory) {
            this.firstCategory = firstCategory;
            return this;
        }

        /**
         * 商品二级分类
         */
        public Builder secondCategory(String secondCategory) {
            this.secondCategory = secondCategory;
            return this;
        }

        /**
         * No field is required, so build never rejects missing values. buildUnknownFields collects
         * whatever was added through addUnknownFields or addUnknownField, and newBuilder and
         * decode both use those calls.
         */
        @Override
        public Subscribe build() {
            return new Subscribe(skuId, cardGravity, btnText, btnColor, bookNum, advanceColor, isBooked, bookedText, bookedBtnText, skipLink, goodsSpuId, firstCategory, secondCategory, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when this message is nested in another, it goes on the wire as a
     * length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_Subscribe extends ProtoAdapter<Subscribe> {
        ProtoAdapter_Subscribe() {
            super(FieldEncoding.LENGTH_DELIMITED, Subscribe.class);
        }

        /**
         * Must match exactly the number of bytes that encode writes, because an enclosing message
         * writes this number as the length prefix. Each present field costs its key plus its
         * value; skuId 5 costs 2 bytes (a one-byte key and a one-byte varint), while a negative
         * INT64 or INT32 value costs the key plus 10 bytes because varints sign-extend to 64 bits.
         * Unknown fields add their raw byte count.
         */
        @Override
        public int encodedSize(Subscribe value) {
            return (value.skuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.skuId) : 0)
                    + (value.cardGravity != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.cardGravity) : 0)
                    + (value.btnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.btnText) : 0)
                    + (value.btnColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.btnColor) : 0)
                    + (value.bookNum != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.bookNum) : 0)
                    + (value.advanceColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.advanceColor) : 0)
                    + (value.isBooked != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.isBooked) : 0)
                    + (value.bookedText != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.bookedText) : 0)
                    + (value.bookedBtnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.bookedBtnText) : 0)
                    + (value.skipLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.skipLink) : 0)
                    + (value.goodsSpuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.goodsSpuId) : 0)
                    + (value.firstCategory != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.firstCategory) : 0)
                    + (value.secondCategory != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.secondCategory) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order and then the unknown fields. A decoded
         * message that had unknown tags between known ones is therefore re-encoded with them moved
         * to the end.
         */
        @Override
        public void encode(ProtoWriter writer, Subscribe value) throws IOException {
            if (value.skuId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.skuId);
            if (value.cardGravity != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.cardGravity);
            if (value.btnText != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.btnText);
            if (value.btnColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.btnColor);
            if (value.bookNum != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.bookNum);
            if (value.advanceColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.advanceColor);
            if (value.isBooked != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.isBooked);
            if (value.bookedText != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bookedText);
            if (value.bookedBtnText != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bookedBtnText);
            if (value.skipLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.skipLink);
            if (value.goodsSpuId != null) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.goodsSpuId);
            if (value.firstCategory != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.firstCategory);
            if (value.secondCategory != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.secondCategory);
            // The stored unknown bytes already include their own keys, so they are written back as
            // they are, with no tag.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. If a tag repeats, the
         * later value overwrites the earlier one through the setter, as protobuf requires for
         * scalar fields. Fields that never appear stay null.
         */
        @Override
        public Subscribe decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.skuId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.cardGravity(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.btnText(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.btnColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.bookNum(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.advanceColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.isBooked(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.bookedText(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.bookedBtnText(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.skipLink(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.goodsSpuId(ProtoAdapter.INT64.decode(reader)); break;
                    case 12: builder.firstCategory(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.secondCategory(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag outside 1 to 13 lands here. peekFieldEncoding reads the current
                    // field's wire type, so the raw adapter consumes exactly that field's bytes
                    // and the reader stays aligned. The value is kept for re-encoding instead of
                    // being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Must pair with the token taken from reader.beginMessage() before the loop; skipping it would
            // leave the reader positioned inside this nested message and corrupt the parse of
            // whatever encloses it.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the unknown fields stripped. No field here is marked as redacted, so
         * every known value, including skipLink, is kept.
         */
        @Override
        public Subscribe redact(Subscribe value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
