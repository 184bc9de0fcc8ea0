/*
 * Holds an immutable protobuf message of twenty-three optional fields (strings, doubles, 32- and
 * 64-bit integers and one nested PriceTagDetailInfo) and converts it to and from protobuf bytes
 * through the Wire library. Instances come either from the Builder, whose build passes its fields
 * plus any collected unknown fields into the full constructor, or from the nested adapter's
 * decode, which fills a Builder tag by tag and then calls build. The adapter's encodedSize and
 * encode walk the same fields in the same tag order and must agree byte for byte. Both also append
 * the unknown fields, so data under tags this class lacks survives a decode followed by an encode.
 * A field that was never set stays null; it is skipped when encoding and printing, and it adds
 * zero to the hash.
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

public final class PriceTagForm extends Message<PriceTagForm, PriceTagForm.Builder> {
    /**
     * One shared adapter instance. The constructor hands it to Message, so encoding through the
     * base class, and decoding through PriceTagForm.ADAPTER, both reach ProtoAdapter_PriceTagForm
     * below.
     */
    public static final ProtoAdapter<PriceTagForm> ADAPTER = new ProtoAdapter_PriceTagForm();

    /**
     * Fixed serial version used by Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Zero values for each field: empty strings for text fields and zero for numeric ones. A field
     * that was absent reads as null, not as one of these values, so callers that want the zero
     * value must compare against or substitute these constants themselves.
     */
    public static final String DEFAULT_ACTIONDESC = "";

    public static final String DEFAULT_ACTIONLINK = "";

    public static final String DEFAULT_CREDITSDESC = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_DISCOUNT = "";

    public static final String DEFAULT_EXTRAINFO = "";

    public static final String DEFAULT_EXTRATYPE = "";

    public static final String DEFAULT_MARKETPRICE = "";

    public static final String DEFAULT_PRICELABEL = "";

    public static final String DEFAULT_THEMESMALLURL = "";

    public static final String DEFAULT_THEMETYPE = "";

    public static final String DEFAULT_THEMEURL = "";

    /**
     * Boxed as Double to match the nullable field type, so it can be assigned or compared with
     * Double.equals directly.
     */
    public static final Double DEFAULT_PRICE = 0.0d;

    public static final Double DEFAULT_ORIGINALPRICE = 0.0d;

    public static final Integer DEFAULT_PROMOTED = 0;

    public static final Integer DEFAULT_DESCENHANCE = 0;

    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ENDTIME = 0L;

    public static final Long DEFAULT_TIMEENHANCE = 0L;

    public static final Integer DEFAULT_CREDITSPRICETYPE = 0;

    public static final Integer DEFAULT_CREDITS = 0;

    public static final Integer DEFAULT_ORIGINALCREDITS = 0;

    /**
     * The tag number is what goes on the wire. Renumbering any field in this class breaks
     * compatibility with bytes already encoded under the old number, because decode dispatches
     * purely on the tag.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String themeUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String themeType;

    /**
     * DOUBLE uses fixed 64-bit encoding, so a set price always costs nine bytes: one key byte for
     * tag 3 plus eight value bytes, even when the value is 0.0.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double price;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double originalPrice;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String marketPrice;

    /**
     * INT32 is written as a varint. For example, promoted = 1 costs two bytes (key plus one value
     * byte), while any negative value is sign-extended to ten value bytes, so promoted = -1 costs
     * eleven.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer promoted;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String priceLabel;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer descEnhance;

    /**
     * INT64 is a varint of the whole long. For example, startTime = 1,000,000 is below 2^20, so it
     * needs three seven-bit groups; with the one-byte key that makes four bytes.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startTime;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long endTime;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long timeEnhance;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String actionDesc;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String actionLink;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String extraInfo;

    /**
     * From tag 16 upward the field key needs two bytes: 16 shifted left by 3 and combined with
     * wire type 2 gives 130, which is above 127. The same holds for every later tag up to 23.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String extraType;

    /**
     * Nested message encoded through PriceTagDetailInfo.ADAPTER as a length-prefixed block inside
     * this message's bytes. This is the only field that redact changes.
     */
    @WireField(
            tag = 17,
            adapter = "com.heytap.store.protobuf.productdetail.PriceTagDetailInfo#ADAPTER"
    )
    public final PriceTagDetailInfo detailInfo;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String themeSmallUrl;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer creditsPriceType;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer credits;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer originalCredits;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String disCount;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String creditsDesc;

    /**
     * Convenience constructor for a message with no unknown fields. It delegates with an empty
     * ByteString, so messages built this way report zero unknown bytes.
     */
    public PriceTagForm(String themeUrl, String themeType, Double price, Double originalPrice,
                        String marketPrice, Integer promoted, String priceLabel, String desc,
                        Integer descEnhance, Long startTime, Long endTime, Long timeEnhance,
                        String actionDesc, String actionLink, String extraInfo, String extraType,
                        PriceTagDetailInfo detailInfo, String themeSmallUrl,
                        Integer creditsPriceType, Integer credits, Integer originalCredits,
                        String disCount, String creditsDesc) {
        this(themeUrl, themeType, price, originalPrice, marketPrice, promoted, priceLabel, desc, descEnhance, startTime, endTime, timeEnhance, actionDesc, actionLink, extraInfo, extraType, detailInfo, themeSmallUrl, creditsPriceType, credits, originalCredits, disCount, creditsDesc, okio.ByteString.EMPTY);
    }

    /**
     * Full constructor reached by Builder.build, and so by decode. It stores each argument by
     * reference without checks, so any mix of nulls is accepted.
     */
    public PriceTagForm(String themeUrl, String themeType, Double price, Double originalPrice,
                        String marketPrice, Integer promoted, String priceLabel, String desc,
                        Integer descEnhance, Long startTime, Long endTime, Long timeEnhance,
                        String actionDesc, String actionLink, String extraInfo, String extraType,
                        PriceTagDetailInfo detailInfo, String themeSmallUrl,
                        Integer creditsPriceType, Integer credits, Integer originalCredits,
                        String disCount, String creditsDesc, okio.ByteString unknownFields) {
        // Message keeps the adapter and the retained unknown bytes. unknownFields() later returns
        // these bytes for equals, hashCode, encodedSize and encode.
        super(ADAPTER, unknownFields);
        this.themeUrl = themeUrl;
        this.themeType = themeType;
        this.price = price;
        this.originalPrice = originalPrice;
        this.marketPrice = marketPrice;
        this.promoted = promoted;
        this.priceLabel = priceLabel;
        this.desc = desc;
        this.descEnhance = descEnhance;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeEnhance = timeEnhance;
        this.actionDesc = actionDesc;
        this.actionLink = actionLink;
        this.extraInfo = extraInfo;
        this.extraType = extraType;
        this.detailInfo = detailInfo;
        this.themeSmallUrl = themeSmallUrl;
        this.creditsPriceType = creditsPriceType;
        this.credits = credits;
        this.originalCredits = originalCredits;
        this.disCount = disCount;
        this.creditsDesc = creditsDesc;
    }

    /**
     * Copies every field, including the unknown bytes, into a fresh Builder, so
     * value.newBuilder().build() equals value. Redact depends on this full copy so that it changes
     * only detailInfo and the unknown fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.themeUrl = themeUrl;
        builder.themeType = themeType;
        builder.price = price;
        builder.originalPrice = originalPrice;
        builder.marketPrice = marketPrice;
        builder.promoted = promoted;
        builder.priceLabel = priceLabel;
        builder.desc = desc;
        builder.descEnhance = descEnhance;
        builder.startTime = startTime;
        builder.endTime = endTime;
        builder.timeEnhance = timeEnhance;
        builder.actionDesc = actionDesc;
        builder.actionLink = actionLink;
        builder.extraInfo = extraInfo;
        builder.extraType = extraType;
        builder.detailInfo = detailInfo;
        builder.themeSmallUrl = themeSmallUrl;
        builder.creditsPriceType = creditsPriceType;
        builder.credits = credits;
        builder.originalCredits = originalCredits;
        builder.disCount = disCount;
        builder.creditsDesc = creditsDesc;
        // Without this step the copy would lose tags this class does not know. It would then
        // compare unequal to its source, because equals checks unknownFields first.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Returns true only when the unknown bytes match and all twenty-three fields match under
     * Internal.equals, which treats two nulls as equal. Doubles compare with Double.equals, so NaN
     * equals NaN but 0.0 differs from -0.0. Two messages that differ only in unknown fields are
     * not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The class is final, so this instanceof test admits only PriceTagForm itself and equality
        // stays symmetric.
        if (!(other instanceof PriceTagForm)) {
            return false;
        }
        PriceTagForm o = (PriceTagForm) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(themeUrl, o.themeUrl) && Internal.equals(themeType, o.themeType) && Internal.equals(price, o.price) && Internal.equals(originalPrice, o.originalPrice) && Internal.equals(marketPrice, o.marketPrice) && Internal.equals(promoted, o.promoted) && Internal.equals(priceLabel, o.priceLabel) && Internal.equals(desc, o.desc) && Internal.equals(descEnhance, o.descEnhance) && Internal.equals(startTime, o.startTime) && Internal.equals(endTime, o.endTime) && Internal.equals(timeEnhance, o.timeEnhance) && Internal.equals(actionDesc, o.actionDesc) && Internal.equals(actionLink, o.actionLink) && Internal.equals(extraInfo, o.extraInfo) && Internal.equals(extraType, o.extraType) && Internal.equals(detailInfo, o.detailInfo) && Internal.equals(themeSmallUrl, o.themeSmallUrl) && Internal.equals(creditsPriceType, o.creditsPriceType) && Internal.equals(credits, o.credits) && Internal.equals(originalCredits, o.originalCredits) && Internal.equals(disCount, o.disCount) && Internal.equals(creditsDesc, o.creditsDesc);
    }

    @Override
    public int hashCode() {
        // The hashCode field read here is Message's cache, where 0 means "not yet computed". The
        // fields are final, so a cached value stays valid; a message whose hash really is 0 simply
        // recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Starts from the unknown fields' hash, then for each field in tag order multiplies by 37
        // and adds that field's hash, or 0 when it is null, with int overflow wrapping. For
        // example, if the unknown hash is 1 and themeUrl hashes to 5, the running value is 1*37+5
        // = 42, and a null themeType then makes it 42*37+0 = 1554.
        int hashCode = (((((((((((((((((((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + (themeUrl != null ? themeUrl.hashCode() : 0)) * 37) + (themeType != null ? themeType.hashCode() : 0)) * 37) + (price != null ? price.hashCode() : 0)) * 37) + (originalPrice != null ? originalPrice.hashCode() : 0)) * 37) + (marketPrice != null ? marketPrice.hashCode() : 0)) * 37) + (promoted != null ? promoted.hashCode() : 0)) * 37) + (priceLabel != null ? priceLabel.hashCode() : 0)) * 37) + (desc != null ? desc.hashCode() : 0)) * 37) + (descEnhance != null ? descEnhance.hashCode() : 0)) * 37) + (startTime != null ? startTime.hashCode() : 0)) * 37) + (endTime != null ? endTime.hashCode() : 0)) * 37) + (timeEnhance != null ? timeEnhance.hashCode() : 0)) * 37) + (actionDesc != null ? actionDesc.hashCode() : 0)) * 37) + (actionLink != null ? actionLink.hashCode() : 0)) * 37) + (extraInfo != null ? extraInfo.hashCode() : 0)) * 37) + (extraType != null ? extraType.hashCode() : 0)) * 37) + (detailInfo != null ? detailInfo.hashCode() : 0)) * 37) + (themeSmallUrl != null ? themeSmallUrl.hashCode() : 0)) * 37) + (creditsPriceType != null ? creditsPriceType.hashCode() : 0)) * 37) + (credits != null ? credits.hashCode() : 0)) * 37) + (originalCredits != null ? originalCredits.hashCode() : 0)) * 37) + (disCount != null ? disCount.hashCode() : 0)) * 37) + (creditsDesc != null ? creditsDesc.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Lists only non-null fields, each prefixed with ", ", in tag order. Unknown fields are not
     * printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (themeUrl != null) {
            sb.append(", themeUrl=");
            sb.append(themeUrl);
        }
        if (themeType != null) {
            sb.append(", themeType=");
            sb.append(themeType);
        }
        if (price != null) {
            sb.append(", price=");
            sb.append(price);
        }
        if (originalPrice != null) {
            sb.append(", originalPrice=");
            sb.append(originalPrice);
        }
        if (marketPrice != null) {
            sb.append(", marketPrice=");
            sb.append(marketPrice);
        }
        if (promoted != null) {
            sb.append(", promoted=");
            sb.append(promoted);
        }
        if (priceLabel != null) {
            sb.append(", priceLabel=");
            sb.append(priceLabel);
        }
        if (desc != null) {
            sb.append(", desc=");
            sb.append(desc);
        }
        if (descEnhance != null) {
            sb.append(", descEnhance=");
            sb.append(descEnhance);
        }
        if (startTime != null) {
            sb.append(", startTime=");
            sb.append(startTime);
        }
        if (endTime != null) {
            sb.append(", endTime=");
            sb.append(endTime);
        }
        if (timeEnhance != null) {
            sb.append(", timeEnhance=");
            sb.append(timeEnhance);
        }
        if (actionDesc != null) {
            sb.append(", actionDesc=");
            sb.append(actionDesc);
        }
        if (actionLink != null) {
            sb.append(", actionLink=");
            sb.append(actionLink);
        }
        if (extraInfo != null) {
            sb.append(", extraInfo=");
            sb.append(extraInfo);
        }
        if (extraType != null) {
            sb.append(", extraType=");
            sb.append(extraType);
        }
        if (detailInfo != null) {
            sb.append(", detailInfo=");
            sb.append(detailInfo);
        }
        if (themeSmallUrl != null) {
            sb.append(", themeSmallUrl=");
            sb.append(themeSmallUrl);
        }
        if (creditsPriceType != null) {
            sb.append(", creditsPriceType=");
            sb.append(creditsPriceType);
        }
        if (credits != null) {
            sb.append(", credits=");
            sb.append(credits);
        }
        if (originalCredits != null) {
            sb.append(", originalCredits=");
            sb.append(originalCredits);
        }
        if (disCount != null) {
            sb.append(", disCount=");
            sb.append(disCount);
        }
        if (creditsDesc != null) {
            sb.append(", creditsDesc=");
            sb.append(creditsDesc);
        }
        // Overwrites the leading ", " with the class name and brace. For example, ", price=9.5"
        // becomes "PriceTagForm{price=9.5", and the next line closes it. When every field is null
        // the builder is empty, StringBuilder clamps the end index to 0, and the result is
        // "PriceTagForm{}".
        StringBuilder replace = sb.replace(0, 2, "PriceTagForm{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Wire adapter that sizes, writes, reads and redacts PriceTagForm. It is reached through the
     * ADAPTER constant.
     */
    private static final class ProtoAdapter_PriceTagForm extends ProtoAdapter<PriceTagForm> {
        ProtoAdapter_PriceTagForm() {
            // LENGTH_DELIMITED means that when this message is nested inside another one it is
            // written as a length prefix followed by the bytes that encode produces.
            super(FieldEncoding.LENGTH_DELIMITED, PriceTagForm.class);
        }

        /**
         * Must return exactly the number of bytes encode writes, because callers use it to size
         * buffers and length prefixes. Each non-null field adds its key, any length prefix and its
         * value. For example, themeUrl "ab" alone costs 1 key + 1 length + 2 bytes = 4, and adding
         * price adds 9, for 13 in total.
         */
        @Override
        public int encodedSize(PriceTagForm value) {
            int encodedSizeWithTag;
            int encodedSizeWithTag2 = (value.themeUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.themeUrl) : 0) + (value.themeType != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.themeType) : 0) + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.price) : 0) + (value.originalPrice != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.originalPrice) : 0) + (value.marketPrice != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.marketPrice) : 0) + (value.promoted != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.promoted) : 0) + (value.priceLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.priceLabel) : 0) + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc) : 0) + (value.descEnhance != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.descEnhance) : 0) + (value.startTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.startTime) : 0) + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.endTime) : 0) + (value.timeEnhance != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.timeEnhance) : 0) + (value.actionDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.actionDesc) : 0) + (value.actionLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.actionLink) : 0) + (value.extraInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.extraInfo) : 0) + (value.extraType != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.extraType) : 0) + (value.detailInfo != null ? PriceTagDetailInfo.ADAPTER.encodedSizeWithTag(17, value.detailInfo) : 0) + (value.themeSmallUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.themeSmallUrl) : 0) + (value.creditsPriceType != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.creditsPriceType) : 0) + (value.credits != null ? ProtoAdapter.INT32.encodedSizeWithTag(20, value.credits) : 0) + (value.originalCredits != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.originalCredits) : 0) + (value.disCount != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.disCount) : 0);
            // creditsDesc is sized separately but by the same rule as the other fields: zero when
            // null, otherwise tag 23 with its two-byte key.
            if (value.creditsDesc != null) {
                encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(23, value.creditsDesc);
            } else {
                encodedSizeWithTag = 0;
            }
            // The unknown bytes are kept raw, with their own keys already inside, so their length
            // is added as it stands.
            return encodedSizeWithTag2 + encodedSizeWithTag + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PriceTagForm value) throws IOException {
            if (value.themeUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.themeUrl);
            }
            if (value.themeType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.themeType);
            }
            if (value.price != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price);
            }
            if (value.originalPrice != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.originalPrice);
            }
            if (value.marketPrice != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.marketPrice);
            }
            if (value.promoted != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.promoted);
            }
            if (value.priceLabel != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.priceLabel);
            }
            if (value.desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.desc);
            }
            if (value.descEnhance != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.descEnhance);
            }
            if (value.startTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.startTime);
            }
            if (value.endTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.endTime);
            }
            if (value.timeEnhance != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.timeEnhance);
            }
            if (value.actionDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.actionDesc);
            }
            if (value.actionLink != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.actionLink);
            }
            if (value.extraInfo != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.extraInfo);
            }
            if (value.extraType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.extraType);
            }
            if (value.detailInfo != null) {
                PriceTagDetailInfo.ADAPTER.encodeWithTag(writer, 17, value.detailInfo);
            }
            if (value.themeSmallUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.themeSmallUrl);
            }
            if (value.creditsPriceType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 19, value.creditsPriceType);
            }
            if (value.credits != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.credits);
            }
            if (value.originalCredits != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.originalCredits);
            }
            if (value.disCount != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.disCount);
            }
            if (value.creditsDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.creditsDesc);
            }
            // Unknown bytes go after all known fields, matching the last term of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PriceTagForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be passed back to endMessage once the loop
            // ends, so the reader can leave this message's bounds correctly.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // The builder setters overwrite, so if a tag appears more than once the last
                    // value read wins.
                    switch (tag) {
                        case 1:
                            builder.themeUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.themeType(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.price(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 4:
                            builder.originalPrice(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 5:
                            builder.marketPrice(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.promoted(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.priceLabel(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.desc(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.descEnhance(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.startTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 11:
                            builder.endTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 12:
                            builder.timeEnhance(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 13:
                            builder.actionDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 14:
                            builder.actionLink(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 15:
                            builder.extraInfo(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 16:
                            builder.extraType(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 17:
                            // A second detailInfo entry replaces the first whole value; the two
                            // are not merged.
                            builder.detailInfo(PriceTagDetailInfo.ADAPTER.decode(reader));
                            break;
                        case 18:
                            builder.themeSmallUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 19:
                            builder.creditsPriceType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 20:
                            builder.credits(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 21:
                            builder.originalCredits(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 22:
                            builder.disCount(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 23:
                            builder.creditsDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Any tag outside 1 to 23 is kept rather than dropped: its wire encoding
                        // is peeked, the raw value is read with the matching raw adapter, and it
                        // is stored in the builder so encode can write it back.
                        default:
                            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the bounds opened by beginMessage before build runs, so a message cut
                    // short fails here rather than producing a half-read result.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public PriceTagForm redact(PriceTagForm value) {
            Builder builder = value.newBuilder();
            PriceTagDetailInfo priceTagDetailInfo = builder.detailInfo;
            if (priceTagDetailInfo != null) {
                builder.detailInfo = PriceTagDetailInfo.ADAPTER.redact(priceTagDetailInfo);
            }
            // Unknown bytes are dropped entirely, so the redacted copy re-encodes without them and
            // compares unequal to the source whenever the source had any.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields mirroring the message. Setters only assign and return this
     * for chaining, and passing null clears a field. No value is validated. Each build call
     * creates a new message from the current state, so changes made later to the builder do not
     * affect messages already built.
     */
    public static final class Builder extends Message.Builder<PriceTagForm, Builder> {
        public String actionDesc;

        public String actionLink;

        public Integer credits;

        public String creditsDesc;

        public Integer creditsPriceType;

        public String desc;

        public Integer descEnhance;

        public PriceTagDetailInfo detailInfo;

        public String disCount;

        public Long endTime;

        public String extraInfo;

        public String extraType;

        public String marketPrice;

        public Integer originalCredits;

        public Double originalPrice;

        public Double price;

        public String priceLabel;

        public Integer promoted;

        public Long startTime;

        public String themeSmallUrl;

        public String themeType;

        public String themeUrl;

        public Long timeEnhance;

        /**
         * Like every setter below, this one stores the reference as given and returns the same
         * builder.
         */
        public Builder actionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
            return this;
        }

        public Builder actionLink(String actionLink) {
            this.actionLink = actionLink;
            return this;
        }

        public Builder credits(Integer credits) {
            this.credits = credits;
            return this;
        }

        public Builder creditsDesc(String creditsDesc) {
            this.creditsDesc = creditsDesc;
            return this;
        }

        public Builder creditsPriceType(Integer creditsPriceType) {
            this.creditsPriceType = creditsPriceType;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder descEnhance(Integer descEnhance) {
            this.descEnhance = descEnhance;
            return this;
        }

        public Builder detailInfo(PriceTagDetailInfo detailInfo) {
            this.detailInfo = detailInfo;
            return this;
        }

        public Builder disCount(String disCount) {
            this.disCount = disCount;
            return this;
        }

        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder extraType(String extraType) {
            this.extraType = extraType;
            return this;
        }

        public Builder marketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
            return this;
        }

        public Builder originalCredits(Integer originalCredits) {
            this.originalCredits = originalCredits;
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

        public Builder priceLabel(String priceLabel) {
            this.priceLabel = priceLabel;
            return this;
        }

        public Builder promoted(Integer promoted) {
            this.promoted = promoted;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder themeSmallUrl(String themeSmallUrl) {
            this.themeSmallUrl = themeSmallUrl;
            return this;
        }

        public Builder themeType(String themeType) {
            this.themeType = themeType;
            return this;
        }

        public Builder themeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
            return this;
        }

        public Builder timeEnhance(Long timeEnhance) {
            this.timeEnhance = timeEnhance;
            return this;
        }

        /**
         * Passes every field in the full constructor's parameter order, along with whatever
         * unknown fields the builder has collected through addUnknownField, addUnknownFields or
         * decode.
         */
        @Override
        public PriceTagForm build() {
            return new PriceTagForm(this.themeUrl, this.themeType, this.price, this.originalPrice, this.marketPrice, this.promoted, this.priceLabel, this.desc, this.descEnhance, this.startTime, this.endTime, this.timeEnhance, this.actionDesc, this.actionLink, this.extraInfo, this.extraType, this.detailInfo, this.themeSmallUrl, this.creditsPriceType, this.credits, this.originalCredits, this.disCount, this.creditsDesc, super.buildUnknownFields());
        }
    }
}
