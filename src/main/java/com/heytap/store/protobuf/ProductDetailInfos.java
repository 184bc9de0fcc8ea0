/*
 * Defines an immutable protocol-buffers message of 37 fields, on tags 1 to 35 plus 99 and 100. A
 * Builder gathers the values, and a Wire ProtoAdapter sizes, writes, reads and redacts the binary
 * form. Reading runs through decode, which makes one Builder setter call or list add per tag;
 * build() then hands every field to the full constructor, which freezes the three repeated lists.
 * Writing runs through encodedSize and encode, which visit the same fields in the same order and
 * skip nulls, so the two must change together. Unrecognised tags are kept as raw bytes and written
 * back last.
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
import java.util.List;

/**
 * All value fields are public and final and are read directly. The unknown-field bytes and the
 * cached hash value come from the Message superclass, so the field values of a built instance
 * never change after the constructor returns.
 */
public final class ProductDetailInfos extends Message<ProductDetailInfos, ProductDetailInfos.Builder> {
    /**
     * Single codec instance for this type. Both constructors pass it to Message, and encoding,
     * decoding and redaction of any instance all go through its methods.
     */
    public static final ProtoAdapter<ProductDetailInfos> ADAPTER = new ProtoAdapter_ProductDetailInfos();
    /**
     * Zero and empty defaults for the scalar fields. Builder fields start as null and build()
     * passes them through unchanged, so a field that was never set reads as null on the message
     * rather than as one of these constants, and encode leaves it out.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_SECONDTITLE = "";
    public static final String DEFAULT_THIRDTITLE = "";
    /**
     * Boxed positive zero. Double.equals tells 0.0 from -0.0, so comparing a decoded -0.0 price
     * with this constant gives false even though the two are numerically equal.
     */
    public static final Double DEFAULT_PRICE = Double.valueOf(0.0d);
    public static final Double DEFAULT_ORIGINALPRICE = Double.valueOf(0.0d);
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_LINK = "";
    public static final Integer DEFAULT_SEQ = 0;
    public static final Long DEFAULT_CATEGORYID = 0L;
    public static final Long DEFAULT_LATTICEINDEX = 0L;
    public static final Integer DEFAULT_CONFIGKEYLATTICE = 0;
    public static final Integer DEFAULT_ISLOGIN = 0;
    public static final Integer DEFAULT_CONFIGPRODUCTTYPE = 0;
    public static final String DEFAULT_MARKETPRICE = "";
    public static final String DEFAULT_JSONURL = "";
    public static final String DEFAULT_NAMELABEL = "";
    public static final String DEFAULT_IMAGELABEL = "";
    public static final String DEFAULT_HEYTAPINFO = "";
    public static final Integer DEFAULT_NAMELABELWIDTH = 0;
    public static final Integer DEFAULT_NAMELABELHEIGHT = 0;
    public static final Long DEFAULT_SKUID = 0L;
    public static final String DEFAULT_PRICEPREFIX = "";
    public static final String DEFAULT_PRICESUFFIX = "";
    public static final String DEFAULT_BACKCOLOR = "";
    public static final Integer DEFAULT_CARDTYPE = 0;
    public static final Integer DEFAULT_CARDINFOTYPE = 0;
    public static final String DEFAULT_LIVEURL = "";
    public static final String DEFAULT_VIDEO = "";
    public static final String DEFAULT_RETRIEVEID = "";
    public static final Integer DEFAULT_WEIGHT = 0;
    /**
     * Fixed serialization version for the message; changing it stops earlier Java-serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = 0;
    /**
     * Repeated nested messages under tag 22. Each element becomes its own tagged, length-prefixed
     * record, and on a built message the list is never null because the constructor routes it
     * through Internal.immutableCopyOf.
     */
    @WireField(adapter = "com.heytap.store.protobuf.GoodsActivityInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 22)
    public final List<GoodsActivityInfo> activityList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 28)
    public final String backColor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 31)
    public final Integer cardInfoType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 29)
    public final Integer cardType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 11)
    public final Long categoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 13)
    public final Integer configKeyLattice;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 15)
    public final Integer configProductType;
    /**
     * Repeated strings under tag 20, written one record per element in list order. An empty string
     * element still costs a key byte and a zero length byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 20)
    public final List<String> extendList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 21)
    public final String heytapInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 19)
    public final String imageLabel;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 14)
    public final Integer isLogin;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
    public final String jsonUrl;
    /**
     * Repeated nested messages under tag 10. Decode appends one element per tag-10 record, and the
     * constructor freezes the list, so the only way to change it afterwards is through newBuilder.
     */
    @WireField(adapter = "com.heytap.store.protobuf.LabelDetails#ADAPTER", label = WireField.Label.REPEATED, tag = 10)
    public final List<LabelDetails> labels;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 12)
    public final Long latticeIndex;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String link;
    /**
     * Singular nested message under tag 30, where null means absent. If tag 30 appears twice on
     * the wire, decode keeps only the later value and does not merge the two.
     */
    @WireField(adapter = "com.heytap.store.protobuf.LiveInfoVT#ADAPTER", tag = 30)
    public final LiveInfoVT liveInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 34)
    public final String liveUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
    public final String marketPrice;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18)
    public final String nameLabel;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 24)
    public final Integer nameLabelHeight;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 23)
    public final Integer nameLabelWidth;
    @WireField(adapter = "com.heytap.store.protobuf.NewProduct#ADAPTER", tag = 32)
    public final NewProduct newProduct;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 6)
    public final Double originalPrice;
    /**
     * DOUBLE uses the fixed 64-bit wire type, so a present price always costs one key byte plus
     * eight value bytes, whatever its value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 5)
    public final Double price;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 26)
    public final String pricePrefix;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 27)
    public final String priceSuffix;
    /**
     * Tag 99 needs a two-byte key: (99 << 3) | 2 = 794, which is above 127, so its varint spills
     * into a second byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 99)
    public final String retrieveId;
    @WireField(adapter = "com.heytap.store.protobuf.Seckill#ADAPTER", tag = 33)
    public final Seckill seckill;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String secondTitle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 9)
    public final Integer seq;
    /**
     * INT64 is a varint. A value of 0 costs one byte, but any negative value costs ten, because
     * the sign bits fill the full 64-bit range.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 25)
    public final Long skuId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String thirdTitle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 35)
    public final String video;
    /**
     * Tag 100 is reached in decode only through the inner switch. Its key, (100 << 3) | 0 = 800,
     * also takes two bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 100)
    public final Integer weight;

    /**
     * Mutable collector for the 37 values. Decode fills it tag by tag and newBuilder seeds it from
     * an existing message. build() may be called more than once, and each call creates a new
     * message from the current values.
     */
    public static final class Builder extends Message.Builder<ProductDetailInfos, Builder> {
        /**
         * The three repeated fields start as empty mutable lists so decode can call add on them
         * directly for every repeated record it meets.
         */
        public List<GoodsActivityInfo> activityList = Internal.newMutableList();
        public String backColor;
        public Integer cardInfoType;
        public Integer cardType;
        public Long categoryId;
        public Integer configKeyLattice;
        public Integer configProductType;
        public List<String> extendList = Internal.newMutableList();
        public String heytapInfo;
        public Long id;
        public String imageLabel;
        public Integer isLogin;
        public String jsonUrl;
        public Long latticeIndex;
        public String link;
        public LiveInfoVT liveInfo;
        public String liveUrl;
        public String marketPrice;
        public List<LabelDetails> labels = Internal.newMutableList();
        public String nameLabel;
        public Integer nameLabelHeight;
        public Integer nameLabelWidth;
        public NewProduct newProduct;
        public Double originalPrice;
        public Double price;
        public String pricePrefix;
        public String priceSuffix;
        public String retrieveId;
        public Seckill seckill;
        public String secondTitle;
        public Integer seq;
        public Long skuId;
        public String thirdTitle;
        public String title;
        public String url;
        public String video;
        public Integer weight;

        /**
         * Scalar setters store the argument as given, null included, and return this for chaining.
         * Passing null clears the field, so encode omits its tag.
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder secondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
            return this;
        }

        public Builder thirdTitle(String thirdTitle) {
            this.thirdTitle = thirdTitle;
            return this;
        }

        /**
         * No range or NaN check is made here. Any Double, NaN included, is stored and later
         * written as its eight raw bytes.
         */
        public Builder price(Double price) {
            this.price = price;
            return this;
        }

        public Builder originalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder seq(Integer seq) {
            this.seq = seq;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a null list or a null element before assignment,
         * so build() never meets a null here. The list is kept by reference, so a caller who edits
         * it before build() changes what the message will hold.
         */
        public Builder labels(List<LabelDetails> labels) {
            Internal.checkElementsNotNull(labels);
            this.labels = labels;
            return this;
        }

        public Builder categoryId(Long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder latticeIndex(Long latticeIndex) {
            this.latticeIndex = latticeIndex;
            return this;
        }

        public Builder configKeyLattice(Integer configKeyLattice) {
            this.configKeyLattice = configKeyLattice;
            return this;
        }

        public Builder isLogin(Integer isLogin) {
            this.isLogin = isLogin;
            return this;
        }

        public Builder configProductType(Integer configProductType) {
            this.configProductType = configProductType;
            return this;
        }

        public Builder marketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
            return this;
        }

        public Builder jsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
            return this;
        }

        public Builder nameLabel(String nameLabel) {
            this.nameLabel = nameLabel;
            return this;
        }

        public Builder imageLabel(String imageLabel) {
            this.imageLabel = imageLabel;
            return this;
        }

        /**
         * Assigning replaces whatever decode or earlier calls had added. To append instead, add to
         * the public extendList list directly.
         */
        public Builder extendList(List<String> extendList) {
            Internal.checkElementsNotNull(extendList);
            this.extendList = extendList;
            return this;
        }

        public Builder heytapInfo(String heytapInfo) {
            this.heytapInfo = heytapInfo;
            return this;
        }

        /**
         * An empty list passes the check and makes tag 22 absent from the encoded bytes, because
         * the repeated adapter writes one record per element.
         */
        public Builder activityList(List<GoodsActivityInfo> activityList) {
            Internal.checkElementsNotNull(activityList);
            this.activityList = activityList;
            return this;
        }

        public Builder nameLabelWidth(Integer nameLabelWidth) {
            this.nameLabelWidth = nameLabelWidth;
            return this;
        }

        public Builder nameLabelHeight(Integer nameLabelHeight) {
            this.nameLabelHeight = nameLabelHeight;
            return this;
        }

        public Builder skuId(Long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder pricePrefix(String pricePrefix) {
            this.pricePrefix = pricePrefix;
            return this;
        }

        public Builder priceSuffix(String priceSuffix) {
            this.priceSuffix = priceSuffix;
            return this;
        }

        public Builder backColor(String backColor) {
            this.backColor = backColor;
            return this;
        }

        public Builder cardType(Integer cardType) {
            this.cardType = cardType;
            return this;
        }

        /**
         * The nested message is stored by reference and build() does not wrap it, so the built
         * message and the caller share that instance.
         */
        public Builder liveInfo(LiveInfoVT liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        public Builder cardInfoType(Integer cardInfoType) {
            this.cardInfoType = cardInfoType;
            return this;
        }

        public Builder newProduct(NewProduct newProduct) {
            this.newProduct = newProduct;
            return this;
        }

        public Builder seckill(Seckill seckill) {
            this.seckill = seckill;
            return this;
        }

        public Builder liveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
            return this;
        }

        public Builder video(String video) {
            this.video = video;
            return this;
        }

        public Builder retrieveId(String retrieveId) {
            this.retrieveId = retrieveId;
            return this;
        }

        public Builder weight(Integer weight) {
            this.weight = weight;
            return this;
        }

        /**
         * The argument order must match the full constructor's parameter order exactly. Swapping
         * two arguments of the same type would still compile but would store values under the
         * wrong fields. buildUnknownFields supplies the raw bytes collected by addUnknownField or
         * addUnknownFields.
         */
        public ProductDetailInfos build() {
            return new ProductDetailInfos(this.id, this.title, this.secondTitle, this.thirdTitle, this.price, this.originalPrice, this.url, this.link, this.seq, this.labels, this.categoryId, this.latticeIndex, this.configKeyLattice, this.isLogin, this.configProductType, this.marketPrice, this.jsonUrl, this.nameLabel, this.imageLabel, this.extendList, this.heytapInfo, this.activityList, this.nameLabelWidth, this.nameLabelHeight, this.skuId, this.pricePrefix, this.priceSuffix, this.backColor, this.cardType, this.liveInfo, this.cardInfoType, this.newProduct, this.seckill, this.liveUrl, this.video, this.retrieveId, this.weight, super.buildUnknownFields());
        }
    }

    /**
     * Codec registered as ADAPTER. encodedSize and encode must visit identical fields, because
     * when this message is nested, its computed size is written as the length prefix ahead of the
     * bytes that encode produces.
     */
    private static final class ProtoAdapter_ProductDetailInfos extends ProtoAdapter<ProductDetailInfos> {
        ProtoAdapter_ProductDetailInfos() {
            // LENGTH_DELIMITED marks the message as written with a byte-length prefix wherever it
            // appears as a field of another record.
            super(FieldEncoding.LENGTH_DELIMITED, ProductDetailInfos.class);
        }

        /**
         * Returns the exact byte count encode will write: each present field's key plus value,
         * each repeated element's key plus value, and the raw unknown bytes.
         */
        public int encodedSize(ProductDetailInfos value) {
            int weightSize;
            // Each null field adds 0, and repeated lists go through asRepeated, which sums one
            // keyed record per element and gives 0 for an empty list. Example: id = 1 costs 2
            // bytes (key 8, value 1), and title "ab" costs 4 (key, length 2, two bytes).
            // marketPrice "9" also costs 4, because tag 16 already needs a two-byte key.
            int encodedSizeWithTag = (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0) + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0) + (value.secondTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.secondTitle) : 0) + (value.thirdTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.thirdTitle) : 0) + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.price) : 0) + (value.originalPrice != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.originalPrice) : 0) + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.url) : 0) + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.link) : 0) + (value.seq != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.seq) : 0) + LabelDetails.ADAPTER.asRepeated().encodedSizeWithTag(10, value.labels) + (value.categoryId != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.categoryId) : 0) + (value.latticeIndex != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.latticeIndex) : 0) + (value.configKeyLattice != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.configKeyLattice) : 0) + (value.isLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.isLogin) : 0) + (value.configProductType != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.configProductType) : 0) + (value.marketPrice != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.marketPrice) : 0) + (value.jsonUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.jsonUrl) : 0) + (value.nameLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.nameLabel) : 0) + (value.imageLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.imageLabel) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.extendList) + (value.heytapInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.heytapInfo) : 0) + GoodsActivityInfo.ADAPTER.asRepeated().encodedSizeWithTag(22, value.activityList) + (value.nameLabelWidth != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, value.nameLabelWidth) : 0) + (value.nameLabelHeight != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, value.nameLabelHeight) : 0) + (value.skuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(25, value.skuId) : 0) + (value.pricePrefix != null ? ProtoAdapter.STRING.encodedSizeWithTag(26, value.pricePrefix) : 0) + (value.priceSuffix != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.priceSuffix) : 0) + (value.backColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(28, value.backColor) : 0) + (value.cardType != null ? ProtoAdapter.INT32.encodedSizeWithTag(29, value.cardType) : 0) + (value.liveInfo != null ? LiveInfoVT.ADAPTER.encodedSizeWithTag(30, value.liveInfo) : 0) + (value.cardInfoType != null ? ProtoAdapter.INT32.encodedSizeWithTag(31, value.cardInfoType) : 0) + (value.newProduct != null ? NewProduct.ADAPTER.encodedSizeWithTag(32, value.newProduct) : 0) + (value.seckill != null ? Seckill.ADAPTER.encodedSizeWithTag(33, value.seckill) : 0) + (value.liveUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(34, value.liveUrl) : 0) + (value.video != null ? ProtoAdapter.STRING.encodedSizeWithTag(35, value.video) : 0) + (value.retrieveId != null ? ProtoAdapter.STRING.encodedSizeWithTag(99, value.retrieveId) : 0);
            // weight is sized apart from the long sum. A negative weight such as -1 costs 12
            // bytes: two for the tag-100 key and ten for the sign-extended varint.
            if (value.weight != null) {
                weightSize = ProtoAdapter.INT32.encodedSizeWithTag(100, value.weight);
            } else {
                weightSize = 0;
            }
            // Unknown bytes are counted at their stored length, since encode writes them back
            // verbatim.
            return weightSize + encodedSizeWithTag + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips null scalars. A singular empty string is
         * still written, because only null is skipped; it costs its key plus one zero length byte.
         */
        public void encode(ProtoWriter writer, ProductDetailInfos value) throws IOException {
            if (value.id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            }
            if (value.secondTitle != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.secondTitle);
            }
            if (value.thirdTitle != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.thirdTitle);
            }
            // Prices go out as raw IEEE doubles, so a value such as 0.1 comes back from decode
            // with exactly the same bits.
            if (value.price != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.price);
            }
            if (value.originalPrice != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.originalPrice);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.url);
            }
            if (value.link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.link);
            }
            if (value.seq != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.seq);
            }
            // Repeated fields are written in place among the scalars, one keyed record per
            // element. The list is never null on a built message, so no guard is needed.
            LabelDetails.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.labels);
            if (value.categoryId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.categoryId);
            }
            if (value.latticeIndex != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.latticeIndex);
            }
            if (value.configKeyLattice != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.configKeyLattice);
            }
            if (value.isLogin != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.isLogin);
            }
            if (value.configProductType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.configProductType);
            }
            if (value.marketPrice != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.marketPrice);
            }
            if (value.jsonUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.jsonUrl);
            }
            if (value.nameLabel != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.nameLabel);
            }
            if (value.imageLabel != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.imageLabel);
            }
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.extendList);
            if (value.heytapInfo != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.heytapInfo);
            }
            GoodsActivityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.activityList);
            if (value.nameLabelWidth != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 23, value.nameLabelWidth);
            }
            if (value.nameLabelHeight != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 24, value.nameLabelHeight);
            }
            if (value.skuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 25, value.skuId);
            }
            if (value.pricePrefix != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 26, value.pricePrefix);
            }
            if (value.priceSuffix != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 27, value.priceSuffix);
            }
            if (value.backColor != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.backColor);
            }
            if (value.cardType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 29, value.cardType);
            }
            // A nested message is written through its own adapter, which emits the key, the nested
            // size and then the nested bytes.
            if (value.liveInfo != null) {
                LiveInfoVT.ADAPTER.encodeWithTag(writer, 30, value.liveInfo);
            }
            if (value.cardInfoType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 31, value.cardInfoType);
            }
            if (value.newProduct != null) {
                NewProduct.ADAPTER.encodeWithTag(writer, 32, value.newProduct);
            }
            if (value.seckill != null) {
                Seckill.ADAPTER.encodeWithTag(writer, 33, value.seckill);
            }
            if (value.liveUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 34, value.liveUrl);
            }
            if (value.video != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 35, value.video);
            }
            // Tags 99 and 100 are written after tag 35, which keeps the known fields in ascending
            // tag order.
            if (value.retrieveId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 99, value.retrieveId);
            }
            if (value.weight != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 100, value.weight);
            }
            // Unknown fields go after all known ones. A message decoded with unknown tags between
            // known ones therefore re-encodes with them moved to the end: the byte order can
            // change while the field values stay equal.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Builds a message from one record. Every known tag goes to the matching setter or list,
         * and anything else is kept as raw bytes so it survives a later encode.
         */
        public ProductDetailInfos decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.beginMessage() must be handed back to reader.endMessage() once the loop ends. Both
            // calls are paired around this loop only.
            long token = reader.beginMessage();
            // Loops until nextTag reports the end of this message's bytes with -1. That is the
            // only exit apart from an exception thrown by the reader.
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    // Tags 1 to 35 are handled in this switch; 99, 100 and any unknown tag fall to
                    // the default branch.
                    switch (nextTag) {
                        case 1:
                            // A scalar tag seen twice goes through the setter twice, so the later
                            // value wins.
                            builder.id(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.title(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.secondTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.thirdTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.price(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 6:
                            builder.originalPrice(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 7:
                            builder.url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.link(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.seq(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            // Repeated tags append, so three tag-10 records give a three-element
                            // labels list in wire order.
                            builder.labels.add(LabelDetails.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.categoryId(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 12:
                            builder.latticeIndex(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 13:
                            builder.configKeyLattice(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 14:
                            builder.isLogin(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 15:
                            builder.configProductType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 16:
                            builder.marketPrice(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 17:
                            builder.jsonUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 18:
                            builder.nameLabel(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 19:
                            builder.imageLabel(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 20:
                            // Each tag-20 record adds one string. A record holding an empty string
                            // adds an empty element rather than nothing.
                            builder.extendList.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 21:
                            builder.heytapInfo(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 22:
                            builder.activityList.add(GoodsActivityInfo.ADAPTER.decode(reader));
                            break;
                        case 23:
                            builder.nameLabelWidth(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 24:
                            builder.nameLabelHeight(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 25:
                            builder.skuId(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 26:
                            builder.pricePrefix(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 27:
                            builder.priceSuffix(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 28:
                            builder.backColor(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 29:
                            builder.cardType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 30:
                            // The nested adapter consumes that field's whole length-prefixed
                            // payload before control returns to this loop.
                            builder.liveInfo(LiveInfoVT.ADAPTER.decode(reader));
                            break;
                        case 31:
                            builder.cardInfoType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 32:
                            builder.newProduct(NewProduct.ADAPTER.decode(reader));
                            break;
                        case 33:
                            builder.seckill(Seckill.ADAPTER.decode(reader));
                            break;
                        case 34:
                            builder.liveUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 35:
                            builder.video(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // The inner switch handles the two tags outside 1 to 35. Any other tag
                            // number ends up in the unknown bytes.
                            switch (nextTag) {
                                case 99:
                                    builder.retrieveId(ProtoAdapter.STRING.decode(reader));
                                    break;
                                case 100:
                                    builder.weight(ProtoAdapter.INT32.decode(reader));
                                    break;
                                default:
                                    // peekFieldEncoding reads the wire type of the current field,
                                    // so the matching raw adapter can consume exactly that field's
                                    // bytes without knowing what they mean.
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    // The raw value is appended with its tag to the builder's
                                    // unknown-field buffer, which build() turns into the message's
                                    // unknownFields.
                                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                    break;
                            }
                    }
                } else {
                    // Finishes the read started by reader.beginMessage() before building. Returning without
                    // this call would leave the reader in the nested state.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy in which nested messages and list elements have passed through their own
         * adapters' redact and the unknown bytes are dropped. This adapter leaves its own scalar
         * and string fields unchanged.
         */
        public ProductDetailInfos redact(ProductDetailInfos value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each list element with its redacted form. The message's own
            // lists are immutable, so only the builder's lists change.
            Internal.redactElements(builder.labels, LabelDetails.ADAPTER);
            Internal.redactElements(builder.activityList, GoodsActivityInfo.ADAPTER);
            // Null nested fields are skipped, so redact is only called on a present message.
            if (builder.liveInfo != null) {
                builder.liveInfo = LiveInfoVT.ADAPTER.redact(builder.liveInfo);
            }
            if (builder.newProduct != null) {
                builder.newProduct = NewProduct.ADAPTER.redact(builder.newProduct);
            }
            if (builder.seckill != null) {
                builder.seckill = Seckill.ADAPTER.redact(builder.seckill);
            }
            // With the unknown bytes cleared, the redacted copy encodes with known tags only.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form with no unknown fields. It delegates to the full constructor below with
     * okio.ByteString.EMPTY.
     */
    public ProductDetailInfos(Long id, String title, String secondTitle, String thirdTitle, Double price, Double originalPrice, String url, String link, Integer seq, List<LabelDetails> labels, Long categoryId, Long latticeIndex, Integer configKeyLattice, Integer isLogin, Integer configProductType, String marketPrice, String jsonUrl, String nameLabel, String imageLabel, List<String> extendList, String heytapInfo, List<GoodsActivityInfo> activityList, Integer nameLabelWidth, Integer nameLabelHeight, Long skuId, String pricePrefix, String priceSuffix, String backColor, Integer cardType, LiveInfoVT liveInfo, Integer cardInfoType, NewProduct newProduct, Seckill seckill, String liveUrl, String video, String retrieveId, Integer weight) {
        this(id, title, secondTitle, thirdTitle, price, originalPrice, url, link, seq, labels, categoryId, latticeIndex, configKeyLattice, isLogin, configProductType, marketPrice, jsonUrl, nameLabel, imageLabel, extendList, heytapInfo, activityList, nameLabelWidth, nameLabelHeight, skuId, pricePrefix, priceSuffix, backColor, cardType, liveInfo, cardInfoType, newProduct, seckill, liveUrl, video, retrieveId, weight, okio.ByteString.EMPTY);
    }

    /**
     * Parameter order here is the one build() relies on. Only the three repeated fields pass
     * through Internal.immutableCopyOf with their names; every other value is stored as given, null included.
     */
    public ProductDetailInfos(Long id, String title, String secondTitle, String thirdTitle, Double price, Double originalPrice, String url, String link, Integer seq, List<LabelDetails> labels, Long categoryId, Long latticeIndex, Integer configKeyLattice, Integer isLogin, Integer configProductType, String marketPrice, String jsonUrl, String nameLabel, String imageLabel, List<String> extendList, String heytapInfo, List<GoodsActivityInfo> activityList, Integer nameLabelWidth, Integer nameLabelHeight, Long skuId, String pricePrefix, String priceSuffix, String backColor, Integer cardType, LiveInfoVT liveInfo, Integer cardInfoType, NewProduct newProduct, Seckill seckill, String liveUrl, String video, String retrieveId, Integer weight, okio.ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes. unknownFields() later returns those
        // bytes for encode, equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        this.price = price;
        this.originalPrice = originalPrice;
        this.url = url;
        this.link = link;
        this.seq = seq;
        // immutableCopyOf rejects a null list and yields a list that cannot be modified. That is
        // why equals, hashCode and toString call list methods with no null checks.
        this.labels = Internal.immutableCopyOf("labels", labels);
        this.categoryId = categoryId;
        this.latticeIndex = latticeIndex;
        this.configKeyLattice = configKeyLattice;
        this.isLogin = isLogin;
        this.configProductType = configProductType;
        this.marketPrice = marketPrice;
        this.jsonUrl = jsonUrl;
        this.nameLabel = nameLabel;
        this.imageLabel = imageLabel;
        this.extendList = Internal.immutableCopyOf("extendList", extendList);
        this.heytapInfo = heytapInfo;
        this.activityList = Internal.immutableCopyOf("activityList", activityList);
        this.nameLabelWidth = nameLabelWidth;
        this.nameLabelHeight = nameLabelHeight;
        this.skuId = skuId;
        this.pricePrefix = pricePrefix;
        this.priceSuffix = priceSuffix;
        this.backColor = backColor;
        this.cardType = cardType;
        // Nested messages are stored by reference, as given, with no copy or check.
        this.liveInfo = liveInfo;
        this.cardInfoType = cardInfoType;
        this.newProduct = newProduct;
        this.seckill = seckill;
        this.liveUrl = liveUrl;
        this.video = video;
        this.retrieveId = retrieveId;
        this.weight = weight;
    }

    /**
     * Copies every field into a fresh Builder so a modified message can be built without touching
     * this one. Nested messages are shared by reference, while the three lists pass through Internal.copyOf.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.title = this.title;
        builder.secondTitle = this.secondTitle;
        builder.thirdTitle = this.thirdTitle;
        builder.price = this.price;
        builder.originalPrice = this.originalPrice;
        builder.url = this.url;
        builder.link = this.link;
        builder.seq = this.seq;
        // The builder needs lists it can add to, because the message's own lists are immutable;
        // appends made to the returned builder therefore work.
        builder.labels = Internal.copyOf("labels", this.labels);
        builder.categoryId = this.categoryId;
        builder.latticeIndex = this.latticeIndex;
        builder.configKeyLattice = this.configKeyLattice;
        builder.isLogin = this.isLogin;
        builder.configProductType = this.configProductType;
        builder.marketPrice = this.marketPrice;
        builder.jsonUrl = this.jsonUrl;
        builder.nameLabel = this.nameLabel;
        builder.imageLabel = this.imageLabel;
        builder.extendList = Internal.copyOf("extendList", this.extendList);
        builder.heytapInfo = this.heytapInfo;
        builder.activityList = Internal.copyOf("activityList", this.activityList);
        builder.nameLabelWidth = this.nameLabelWidth;
        builder.nameLabelHeight = this.nameLabelHeight;
        builder.skuId = this.skuId;
        builder.pricePrefix = this.pricePrefix;
        builder.priceSuffix = this.priceSuffix;
        builder.backColor = this.backColor;
        builder.cardType = this.cardType;
        builder.liveInfo = this.liveInfo;
        builder.cardInfoType = this.cardInfoType;
        builder.newProduct = this.newProduct;
        builder.seckill = this.seckill;
        builder.liveUrl = this.liveUrl;
        builder.video = this.video;
        builder.retrieveId = this.retrieveId;
        builder.weight = this.weight;
        // Carries the unknown bytes across, so a message rebuilt from this builder still writes
        // them back.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first, then every field. Internal.equals treats two nulls as
     * equal, and lists are compared with List.equals, which checks size and each element in order.
     */
    public boolean equals(Object other) {
        // The same reference returns at once, skipping the field-by-field walk.
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false.
        if (!(other instanceof ProductDetailInfos)) {
            return false;
        }
        ProductDetailInfos o = (ProductDetailInfos) other;
        // Two messages with equal known fields but different unknown bytes compare unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.title, o.title) && Internal.equals(this.secondTitle, o.secondTitle) && Internal.equals(this.thirdTitle, o.thirdTitle) && Internal.equals(this.price, o.price) && Internal.equals(this.originalPrice, o.originalPrice) && Internal.equals(this.url, o.url) && Internal.equals(this.link, o.link) && Internal.equals(this.seq, o.seq) && this.labels.equals(o.labels) && Internal.equals(this.categoryId, o.categoryId) && Internal.equals(this.latticeIndex, o.latticeIndex) && Internal.equals(this.configKeyLattice, o.configKeyLattice) && Internal.equals(this.isLogin, o.isLogin) && Internal.equals(this.configProductType, o.configProductType) && Internal.equals(this.marketPrice, o.marketPrice) && Internal.equals(this.jsonUrl, o.jsonUrl) && Internal.equals(this.nameLabel, o.nameLabel) && Internal.equals(this.imageLabel, o.imageLabel) && this.extendList.equals(o.extendList) && Internal.equals(this.heytapInfo, o.heytapInfo) && this.activityList.equals(o.activityList) && Internal.equals(this.nameLabelWidth, o.nameLabelWidth) && Internal.equals(this.nameLabelHeight, o.nameLabelHeight) && Internal.equals(this.skuId, o.skuId) && Internal.equals(this.pricePrefix, o.pricePrefix) && Internal.equals(this.priceSuffix, o.priceSuffix) && Internal.equals(this.backColor, o.backColor) && Internal.equals(this.cardType, o.cardType) && Internal.equals(this.liveInfo, o.liveInfo) && Internal.equals(this.cardInfoType, o.cardInfoType) && Internal.equals(this.newProduct, o.newProduct) && Internal.equals(this.seckill, o.seckill) && Internal.equals(this.liveUrl, o.liveUrl) && Internal.equals(this.video, o.video) && Internal.equals(this.retrieveId, o.retrieveId) && Internal.equals(this.weight, o.weight)) {
            return true;
        }
        return false;
    }

    /**
     * Computes a rolling hash with multiplier 37 over the unknown bytes and every field in tag
     * order. It caches the result in the hashCode field inherited from Message.
     */
    public int hashCode() {
        int cached = this.hashCode;
        // 0 doubles as "not yet computed", so a message whose hash really is 0 is recomputed on
        // every call. The cache stays valid because every field is final.
        if (cached != 0) {
            return cached;
        }
        // The hash starts from the unknown bytes, so messages that differ only in unknown fields
        // usually hash apart.
        int result = unknownFields().hashCode();
        Long id = this.id;
        int weightHash = 0;
        // Worked step: with id = 1L, Long.hashCode gives 1, so result2 = result * 37 + 1; a null
        // id adds 0 instead. Integer arithmetic wraps on overflow, which does no harm to a hash.
        int result2 = (result * 37) + (id != null ? id.hashCode() : 0);
        String title = this.title;
        int result3 = (result2 * 37) + (title != null ? title.hashCode() : 0);
        String secondTitle = this.secondTitle;
        int result4 = (result3 * 37) + (secondTitle != null ? secondTitle.hashCode() : 0);
        String thirdTitle = this.thirdTitle;
        int result5 = (result4 * 37) + (thirdTitle != null ? thirdTitle.hashCode() : 0);
        Double price = this.price;
        int result6 = (result5 * 37) + (price != null ? price.hashCode() : 0);
        Double originalPrice = this.originalPrice;
        int result7 = (result6 * 37) + (originalPrice != null ? originalPrice.hashCode() : 0);
        String url = this.url;
        int result8 = (result7 * 37) + (url != null ? url.hashCode() : 0);
        String link = this.link;
        int result9 = (result8 * 37) + (link != null ? link.hashCode() : 0);
        Integer seq = this.seq;
        // labels is folded in on the same line as seq. An empty list hashes to 1 under the List
        // contract, so an empty list still shifts the running value.
        int result10 = (((result9 * 37) + (seq != null ? seq.hashCode() : 0)) * 37) + this.labels.hashCode();
        Long categoryId = this.categoryId;
        int result11 = (result10 * 37) + (categoryId != null ? categoryId.hashCode() : 0);
        Long latticeIndex = this.latticeIndex;
        int result12 = (result11 * 37) + (latticeIndex != null ? latticeIndex.hashCode() : 0);
        Integer configKeyLattice = this.configKeyLattice;
        int result13 = (result12 * 37) + (configKeyLattice != null ? configKeyLattice.hashCode() : 0);
        Integer isLogin = this.isLogin;
        int result14 = (result13 * 37) + (isLogin != null ? isLogin.hashCode() : 0);
        Integer configProductType = this.configProductType;
        int result15 = (result14 * 37) + (configProductType != null ? configProductType.hashCode() : 0);
        String marketPrice = this.marketPrice;
        int result16 = (result15 * 37) + (marketPrice != null ? marketPrice.hashCode() : 0);
        String jsonUrl = this.jsonUrl;
        int result17 = (result16 * 37) + (jsonUrl != null ? jsonUrl.hashCode() : 0);
        String nameLabel = this.nameLabel;
        int result18 = (result17 * 37) + (nameLabel != null ? nameLabel.hashCode() : 0);
        String imageLabel = this.imageLabel;
        // extendList is folded in on the same line as imageLabel. It is never null on a built
        // message, so no guard is needed.
        int result19 = (((result18 * 37) + (imageLabel != null ? imageLabel.hashCode() : 0)) * 37) + this.extendList.hashCode();
        String heytapInfo = this.heytapInfo;
        int result20 = (((result19 * 37) + (heytapInfo != null ? heytapInfo.hashCode() : 0)) * 37) + this.activityList.hashCode();
        Integer nameLabelWidth = this.nameLabelWidth;
        int result21 = (result20 * 37) + (nameLabelWidth != null ? nameLabelWidth.hashCode() : 0);
        Integer nameLabelHeight = this.nameLabelHeight;
        int result22 = (result21 * 37) + (nameLabelHeight != null ? nameLabelHeight.hashCode() : 0);
        Long skuId = this.skuId;
        int result23 = (result22 * 37) + (skuId != null ? skuId.hashCode() : 0);
        String pricePrefix = this.pricePrefix;
        int result24 = (result23 * 37) + (pricePrefix != null ? pricePrefix.hashCode() : 0);
        String priceSuffix = this.priceSuffix;
        int result25 = (result24 * 37) + (priceSuffix != null ? priceSuffix.hashCode() : 0);
        String backColor = this.backColor;
        int result26 = (result25 * 37) + (backColor != null ? backColor.hashCode() : 0);
        Integer cardType = this.cardType;
        int result27 = (result26 * 37) + (cardType != null ? cardType.hashCode() : 0);
        LiveInfoVT liveInfo = this.liveInfo;
        int result28 = (result27 * 37) + (liveInfo != null ? liveInfo.hashCode() : 0);
        Integer cardInfoType = this.cardInfoType;
        int result29 = (result28 * 37) + (cardInfoType != null ? cardInfoType.hashCode() : 0);
        NewProduct newProduct = this.newProduct;
        int result30 = (result29 * 37) + (newProduct != null ? newProduct.hashCode() : 0);
        Seckill seckill = this.seckill;
        int result31 = (result30 * 37) + (seckill != null ? seckill.hashCode() : 0);
        String liveUrl = this.liveUrl;
        int result32 = (result31 * 37) + (liveUrl != null ? liveUrl.hashCode() : 0);
        String video = this.video;
        int result33 = (result32 * 37) + (video != null ? video.hashCode() : 0);
        String retrieveId = this.retrieveId;
        int result34 = (result33 * 37) + (retrieveId != null ? retrieveId.hashCode() : 0);
        Integer weight = this.weight;
        if (weight != null) {
            weightHash = weight.hashCode();
        }
        int hash = result34 + weightHash;
        // Stores the value so the next call returns it without recomputing.
        this.hashCode = hash;
        return hash;
    }

    /**
     * Appends each present field as ", name=value", then swaps the leading ", " for the type name
     * and an opening brace. Values are printed as they are, and strings appear without quotes.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null field is skipped entirely, so the output cannot tell null from never set. An
        // empty string prints as "title=" with nothing after it.
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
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
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }
        if (this.link != null) {
            builder.append(", link=");
            builder.append(this.link);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        // Lists are printed only when non-empty; they are never null on a built message.
        if (!this.labels.isEmpty()) {
            builder.append(", labels=");
            builder.append(this.labels);
        }
        if (this.categoryId != null) {
            builder.append(", categoryId=");
            builder.append(this.categoryId);
        }
        if (this.latticeIndex != null) {
            builder.append(", latticeIndex=");
            builder.append(this.latticeIndex);
        }
        if (this.configKeyLattice != null) {
            builder.append(", configKeyLattice=");
            builder.append(this.configKeyLattice);
        }
        if (this.isLogin != null) {
            builder.append(", isLogin=");
            builder.append(this.isLogin);
        }
        if (this.configProductType != null) {
            builder.append(", configProductType=");
            builder.append(this.configProductType);
        }
        if (this.marketPrice != null) {
            builder.append(", marketPrice=");
            builder.append(this.marketPrice);
        }
        if (this.jsonUrl != null) {
            builder.append(", jsonUrl=");
            builder.append(this.jsonUrl);
        }
        if (this.nameLabel != null) {
            builder.append(", nameLabel=");
            builder.append(this.nameLabel);
        }
        if (this.imageLabel != null) {
            builder.append(", imageLabel=");
            builder.append(this.imageLabel);
        }
        if (!this.extendList.isEmpty()) {
            builder.append(", extendList=");
            builder.append(this.extendList);
        }
        if (this.heytapInfo != null) {
            builder.append(", heytapInfo=");
            builder.append(this.heytapInfo);
        }
        if (!this.activityList.isEmpty()) {
            builder.append(", activityList=");
            builder.append(this.activityList);
        }
        if (this.nameLabelWidth != null) {
            builder.append(", nameLabelWidth=");
            builder.append(this.nameLabelWidth);
        }
        if (this.nameLabelHeight != null) {
            builder.append(", nameLabelHeight=");
            builder.append(this.nameLabelHeight);
        }
        if (this.skuId != null) {
            builder.append(", skuId=");
            builder.append(this.skuId);
        }
        if (this.pricePrefix != null) {
            builder.append(", pricePrefix=");
            builder.append(this.pricePrefix);
        }
        if (this.priceSuffix != null) {
            builder.append(", priceSuffix=");
            builder.append(this.priceSuffix);
        }
        if (this.backColor != null) {
            builder.append(", backColor=");
            builder.append(this.backColor);
        }
        if (this.cardType != null) {
            builder.append(", cardType=");
            builder.append(this.cardType);
        }
        if (this.liveInfo != null) {
            builder.append(", liveInfo=");
            builder.append(this.liveInfo);
        }
        if (this.cardInfoType != null) {
            builder.append(", cardInfoType=");
            builder.append(this.cardInfoType);
        }
        if (this.newProduct != null) {
            builder.append(", newProduct=");
            builder.append(this.newProduct);
        }
        if (this.seckill != null) {
            builder.append(", seckill=");
            builder.append(this.seckill);
        }
        if (this.liveUrl != null) {
            builder.append(", liveUrl=");
            builder.append(this.liveUrl);
        }
        if (this.video != null) {
            builder.append(", video=");
            builder.append(this.video);
        }
        if (this.retrieveId != null) {
            builder.append(", retrieveId=");
            builder.append(this.retrieveId);
        }
        if (this.weight != null) {
            builder.append(", weight=");
            builder.append(this.weight);
        }
        // Example: with id = 5 and title a, the buffer holds ", id=5, title=a" and becomes
        // "ProductDetailInfos{id=5, title=a}". With no field set the buffer is empty, and
        // StringBuilder.replace clamps the end index to the length, so the result is
        // "ProductDetailInfos{}".
        return builder.replace(0, 2, "ProductDetailInfos{").append('}').toString();
    }
}
