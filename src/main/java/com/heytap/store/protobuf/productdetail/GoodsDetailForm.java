/*
 * Holds a protobuf message with 54 optional fields, each bound to a wire tag from 1 to 54, and
 * converts it to and from the binary format with the Wire runtime. Decoding runs through
 * ProtoAdapter_GoodsDetailForm.decode, which feeds each tag into a Builder whose build() calls the
 * full constructor. Encoding runs the other way through encodedSize and encode, which must agree
 * byte for byte. newBuilder copies a message back into a Builder for edits, and redact rebuilds it
 * with nested messages redacted and unknown bytes dropped. Every instance hands the one static
 * ADAPTER to its superclass.
 */
package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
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
 * Every field is public final, so a message cannot be changed in place: callers edit through
 * newBuilder(), change the Builder and call build(). The two type arguments tie the message to its
 * own Builder, which lets newBuilder return this Builder type without a cast. The class is final,
 * so equals can rely on instanceof without worrying about subclasses that add state.
 */
public final class GoodsDetailForm extends Message<GoodsDetailForm, GoodsDetailForm.Builder> {
    /**
     * This is the only instance of the private adapter class. The constructor passes it to super,
     * so it has to exist before any message is built. Java guarantees that, because the static
     * block below assigns it when the class initializes, before any constructor call can run.
     */
    public static final ProtoAdapter<GoodsDetailForm> ADAPTER;
    /**
     * The string defaults are compile-time constants assigned inline, while the numeric defaults
     * below are boxed values assigned in the static block. Neither decode nor the constructors
     * write any DEFAULT_ value into a field: a scalar that does not appear in the input stays
     * null, and encode then skips it.
     */
    public static final String DEFAULT_CARTLISTPAGE = "";
    public static final String DEFAULT_CREDITSHOMEPAGEURL = "";
    public static final String DEFAULT_CUSTOMERSERVICEPAGE = "";
    public static final String DEFAULT_GETCREDITSLINK = "";
    public static final String DEFAULT_GOODSCATEGORYNAME = "";
    /**
     * This is a blank final, so Java requires exactly one assignment to it in the static
     * initializer. Deleting its line there, or adding a second one, is a compile error rather than
     * a runtime surprise.
     */
    public static final Long DEFAULT_GOODSCATEGORYID;
    public static final String DEFAULT_GOODSSPUNAME = "";
    public static final Long DEFAULT_GOODSSKUID;
    public static final Long DEFAULT_GOODSSPUID;
    public static final String DEFAULT_GOODSTOPCATEGORYNAME = "";
    public static final Long DEFAULT_GOODSTOPCATEGORYID;
    public static final Integer DEFAULT_GETCOUPONS;
    public static final Integer DEFAULT_ISCANCOMMENT;
    public static final Long DEFAULT_INSTOCKSKUID;
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_MARKETPRICE = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_NAMEEXTRA = "";
    public static final String DEFAULT_NOTICEMESSAGE = "";
    public static final Long DEFAULT_NOWTIME;
    public static final Integer DEFAULT_ORDERLIMITED;
    /**
     * The two price defaults are Double while every other numeric default is Integer or Long,
     * matching the DOUBLE adapter that the price fields use on the wire.
     */
    public static final Double DEFAULT_ORIGINALPRICE;
    public static final Integer DEFAULT_PARAMPAGELINK;
    public static final Double DEFAULT_PRICE;
    public static final String DEFAULT_QUICKBUYPAGE = "";
    public static final Integer DEFAULT_QUICKORDER;
    public static final String DEFAULT_SERVICERULELINK = "";
    public static final Integer DEFAULT_SHARESWITCH;
    public static final String DEFAULT_SHOPWINDOWADURL = "";
    public static final Integer DEFAULT_SHOWCART;
    public static final String DEFAULT_SLOGAN = "";
    public static final Long DEFAULT_STARTTIME;
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_VISIBLE;
    public static final String DEFAULT_VISIBLENOTICE = "";
    public static final Long DEFAULT_VISIBLESKUID;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in rough name order, not tag order. Only the tag in each annotation and
     * the tag used in decode, encodedSize and encode decide the wire layout, so moving a
     * declaration changes nothing on the wire. Changing a tag here without changing those three
     * methods breaks the round trip.
     */
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.MarketingActivityForm#ADAPTER", tag = 33)
    public final MarketingActivityForm activity;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.AttributesForm#ADAPTER", tag = 28)
    public final AttributesForm attributes;
    /**
     * This is a repeated field. On the wire each element is its own tag-44 record, and decode
     * appends one element per record, so the list keeps the order in which the records arrived.
     * The elements do not need to be contiguous in the input.
     */
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.GoodsColorAttributesForm#ADAPTER", label = WireField.Label.REPEATED, tag = 44)
    public final List<GoodsColorAttributesForm> attributesColorParams;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.ButtonForm#ADAPTER", tag = 32)
    public final ButtonForm button;
    /**
     * Tags 16 and above need a two-byte key on the wire, because the key is the tag shifted left
     * by three bits with the wire type in the low bits. For tag 18 that is 18 << 3 | 2 = 146,
     * which is too large for one varint byte. Tags 1 to 15 fit in one byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18)
    public final String cartListPage;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 52)
    public final String creditsHomePageUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 45)
    public final String customerServicePage;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.ResourceForm#ADAPTER", label = WireField.Label.REPEATED, tag = 21)
    public final List<ResourceForm> detailResource;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 54)
    public final String getCreditsLink;
    /**
     * INT32 is written as a varint. Zero and small positive values take one byte, but a negative
     * value is sign-extended to 64 bits and always takes ten bytes. The same holds for every other
     * INT32 field in this message.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 46)
    public final Integer getCoupons;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 9)
    public final Long goodsCategoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 47)
    public final String goodsCategoryName;
    /**
     * INT64 values are varints holding seven bits per byte. A value of 5 is one byte, and 300 is
     * two bytes (0xAC 0x02). With the one-byte key for tag 4, a SKU value of 300 therefore costs
     * three bytes in total.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long goodsSkuId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long goodsSpuId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String goodsSpuName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
    public final Long goodsTopCategoryId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String goodsTopCategoryName;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.ResourceForm#ADAPTER", label = WireField.Label.REPEATED, tag = 20)
    public final List<ResourceForm> galleryResource;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.HeytapInfo#ADAPTER", tag = 36)
    public final HeytapInfo heytapInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 11)
    public final Integer isCanComment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 49)
    public final Long inStockSkuId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 50)
    public final String link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String marketPrice;
    /**
     * meta has the lowest tag, so encode writes it first as a nested length-delimited record: a
     * key, a length varint, then Meta's own bytes. Its contents are handled entirely by
     * Meta.ADAPTER.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 51)
    public final String nameExtra;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 42)
    public final String noticeMessage;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 17)
    public final Long nowTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 10)
    public final Integer orderLimited;
    /**
     * DOUBLE is written as a fixed eight-byte value whatever the number is. With the one-byte key
     * for tag 13, a present originalPrice always costs nine bytes, and the same holds for price at
     * tag 14. marketPrice, by contrast, is a STRING and travels as UTF-8 text.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 13)
    public final Double originalPrice;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 38)
    public final Integer paramPageLink;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.ResourceForm#ADAPTER", label = WireField.Label.REPEATED, tag = 22)
    public final List<ResourceForm> packageAndParams;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.AdditionGoodsInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 25)
    public final List<AdditionGoodsInfo> packageList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 14)
    public final Double price;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.PriceTagForm#ADAPTER", tag = 31)
    public final PriceTagForm priceTag;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.PromotionsForm#ADAPTER", tag = 35)
    public final PromotionsForm promotions;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 19)
    public final String quickBuyPage;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 37)
    public final Integer quickOrder;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.ReferFrom#ADAPTER", tag = 26)
    public final ReferFrom referer;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.SellParamForm#ADAPTER", label = WireField.Label.REPEATED, tag = 23)
    public final List<SellParamForm> sellParameters;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.SeoInfoForm#ADAPTER", tag = 34)
    public final SeoInfoForm seo;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.InsuranceServiceForm#ADAPTER", label = WireField.Label.REPEATED, tag = 30)
    public final List<InsuranceServiceForm> serviceForm;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 29)
    public final String serviceRuleLink;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.ShareInfoFrom#ADAPTER", tag = 24)
    public final ShareInfoFrom shareInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 48)
    public final Integer shareSwitch;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 43)
    public final String shopWindowAdUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 53)
    public final Integer showCart;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String slogan;
    /**
     * startTime and nowTime are INT64 varints at tags 16 and 17, so each costs a two-byte key plus
     * one to ten value bytes, depending on the magnitude of the value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 16)
    public final Long startTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String url;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.VipServiceForm#ADAPTER", tag = 27)
    public final VipServiceForm vipSerForm;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 39)
    public final Integer visible;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 41)
    public final String visibleNotice;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 40)
    public final Long visibleSkuId;

    static {
        // ADAPTER is assigned before the defaults. Java runs static initialization in textual
        // order, and this order means no constructor can ever see a null ADAPTER.
        ProtoAdapter<GoodsDetailForm> protoAdapter_GoodsDetailForm = new ProtoAdapter_GoodsDetailForm();
        ADAPTER = protoAdapter_GoodsDetailForm;
        // Each numeric default is autoboxed here, from 0L into Long and from 0 into Integer. The
        // defaults are boxed because the fields they stand for are nullable wrappers.
        DEFAULT_GOODSSPUID = 0L;
        DEFAULT_GOODSSKUID = 0L;
        DEFAULT_GOODSTOPCATEGORYID = 0L;
        DEFAULT_GOODSCATEGORYID = 0L;
        DEFAULT_ORDERLIMITED = 0;
        DEFAULT_ISCANCOMMENT = 0;
        // Both double defaults are boxed explicitly with Double.valueOf. The zero used is positive
        // zero, which matters for hashing, as the hashCode comments show.
        DEFAULT_ORIGINALPRICE = Double.valueOf(0.0d);
        DEFAULT_PRICE = Double.valueOf(0.0d);
        DEFAULT_STARTTIME = 0L;
        DEFAULT_NOWTIME = 0L;
        DEFAULT_QUICKORDER = 0;
        DEFAULT_PARAMPAGELINK = 0;
        DEFAULT_VISIBLE = 0;
        DEFAULT_VISIBLESKUID = 0L;
        DEFAULT_GETCOUPONS = 0;
        DEFAULT_SHARESWITCH = 0;
        DEFAULT_INSTOCKSKUID = 0L;
        DEFAULT_SHOWCART = 0;
    }

    /**
     * Convenience constructor with no unknown fields. It delegates to the full constructor,
     * passing okio.ByteString.EMPTY as the unknown-field payload.
     */
    public GoodsDetailForm(Meta meta, Long goodsSpuId, String goodsSpuName, Long goodsSkuId, String name, String slogan, Long goodsTopCategoryId, String goodsTopCategoryName, Long goodsCategoryId, Integer orderLimited, Integer isCanComment, String marketPrice, Double originalPrice, Double price, String url, Long startTime, Long nowTime, String cartListPage, String quickBuyPage, List<ResourceForm> galleryResource, List<ResourceForm> detailResource, List<ResourceForm> packageAndParams, List<SellParamForm> sellParameters, ShareInfoFrom shareInfo, List<AdditionGoodsInfo> packageList, ReferFrom referer, VipServiceForm vipSerForm, AttributesForm attributes, String serviceRuleLink, List<InsuranceServiceForm> serviceForm, PriceTagForm priceTag, ButtonForm button, MarketingActivityForm activity, SeoInfoForm seo, PromotionsForm promotions, HeytapInfo heytapInfo, Integer quickOrder, Integer paramPageLink, Integer visible, Long visibleSkuId, String visibleNotice, String noticeMessage, String shopWindowAdUrl, List<GoodsColorAttributesForm> attributesColorParams, String customerServicePage, Integer getCoupons, String goodsCategoryName, Integer shareSwitch, Long inStockSkuId, String link, String nameExtra, String creditsHomePageUrl, Integer showCart, String getCreditsLink) {
        this(meta, goodsSpuId, goodsSpuName, goodsSkuId, name, slogan, goodsTopCategoryId, goodsTopCategoryName, goodsCategoryId, orderLimited, isCanComment, marketPrice, originalPrice, price, url, startTime, nowTime, cartListPage, quickBuyPage, galleryResource, detailResource, packageAndParams, sellParameters, shareInfo, packageList, referer, vipSerForm, attributes, serviceRuleLink, serviceForm, priceTag, button, activity, seo, promotions, heytapInfo, quickOrder, paramPageLink, visible, visibleSkuId, visibleNotice, noticeMessage, shopWindowAdUrl, attributesColorParams, customerServicePage, getCoupons, goodsCategoryName, shareSwitch, inStockSkuId, link, nameExtra, creditsHomePageUrl, showCart, getCreditsLink, okio.ByteString.EMPTY);
    }

    /**
     * The parameters follow tag order from 1 to 54, with unknownFields last. Several neighbours
     * share a type and would swap without any compiler error. galleryResource, detailResource and
     * packageAndParams are all List<ResourceForm>, originalPrice and price are both Double,
     * startTime and nowTime are both Long, and cartListPage and quickBuyPage are both String.
     * Builder setters name each value and avoid this trap.
     */
    public GoodsDetailForm(Meta meta, Long goodsSpuId, String goodsSpuName, Long goodsSkuId, String name, String slogan, Long goodsTopCategoryId, String goodsTopCategoryName, Long goodsCategoryId, Integer orderLimited, Integer isCanComment, String marketPrice, Double originalPrice, Double price, String url, Long startTime, Long nowTime, String cartListPage, String quickBuyPage, List<ResourceForm> galleryResource, List<ResourceForm> detailResource, List<ResourceForm> packageAndParams, List<SellParamForm> sellParameters, ShareInfoFrom shareInfo, List<AdditionGoodsInfo> packageList, ReferFrom referer, VipServiceForm vipSerForm, AttributesForm attributes, String serviceRuleLink, List<InsuranceServiceForm> serviceForm, PriceTagForm priceTag, ButtonForm button, MarketingActivityForm activity, SeoInfoForm seo, PromotionsForm promotions, HeytapInfo heytapInfo, Integer quickOrder, Integer paramPageLink, Integer visible, Long visibleSkuId, String visibleNotice, String noticeMessage, String shopWindowAdUrl, List<GoodsColorAttributesForm> attributesColorParams, String customerServicePage, Integer getCoupons, String goodsCategoryName, Integer shareSwitch, Long inStockSkuId, String link, String nameExtra, String creditsHomePageUrl, Integer showCart, String getCreditsLink, okio.ByteString unknownFields) {
        // The unknown bytes stored here are what unknownFields() later returns. equals, hashCode,
        // encode, encodedSize and newBuilder all read those bytes, so whatever bytes are passed in
        // here travel with the message through every one of those paths.
        super(ADAPTER, unknownFields);
        // Scalar and nested-message arguments are stored exactly as given, including null. null
        // marks the field as absent: encode writes no bytes for it, toString leaves it out and
        // hashCode counts it as 0.
        this.meta = meta;
        this.goodsSpuId = goodsSpuId;
        this.goodsSpuName = goodsSpuName;
        this.goodsSkuId = goodsSkuId;
        this.name = name;
        this.slogan = slogan;
        this.goodsTopCategoryId = goodsTopCategoryId;
        this.goodsTopCategoryName = goodsTopCategoryName;
        this.goodsCategoryId = goodsCategoryId;
        this.orderLimited = orderLimited;
        this.isCanComment = isCanComment;
        this.marketPrice = marketPrice;
        this.originalPrice = originalPrice;
        this.price = price;
        this.url = url;
        this.startTime = startTime;
        this.nowTime = nowTime;
        this.cartListPage = cartListPage;
        this.quickBuyPage = quickBuyPage;
        // List fields are passed through Internal.immutableCopyOf with their field name. equals, hashCode and
        // toString later call methods on these lists directly, so they are expected to be non-null
        // after this point.
        this.galleryResource = Internal.immutableCopyOf("galleryResource", galleryResource);
        this.detailResource = Internal.immutableCopyOf("detailResource", detailResource);
        this.packageAndParams = Internal.immutableCopyOf("packageAndParams", packageAndParams);
        this.sellParameters = Internal.immutableCopyOf("sellParameters", sellParameters);
        // Nested messages such as shareInfo are kept by reference, not rebuilt. newBuilder and
        // redact pass the same reference along until a nested adapter replaces it.
        this.shareInfo = shareInfo;
        this.packageList = Internal.immutableCopyOf("packageList", packageList);
        this.referer = referer;
        this.vipSerForm = vipSerForm;
        this.attributes = attributes;
        this.serviceRuleLink = serviceRuleLink;
        this.serviceForm = Internal.immutableCopyOf("serviceForm", serviceForm);
        this.priceTag = priceTag;
        this.button = button;
        this.activity = activity;
        this.seo = seo;
        this.promotions = promotions;
        this.heytapInfo = heytapInfo;
        this.quickOrder = quickOrder;
        this.paramPageLink = paramPageLink;
        this.visible = visible;
        this.visibleSkuId = visibleSkuId;
        this.visibleNotice = visibleNotice;
        this.noticeMessage = noticeMessage;
        this.shopWindowAdUrl = shopWindowAdUrl;
        this.attributesColorParams = Internal.immutableCopyOf("attributesColorParams", attributesColorParams);
        this.customerServicePage = customerServicePage;
        this.getCoupons = getCoupons;
        this.goodsCategoryName = goodsCategoryName;
        this.shareSwitch = shareSwitch;
        this.inStockSkuId = inStockSkuId;
        this.link = link;
        this.nameExtra = nameExtra;
        this.creditsHomePageUrl = creditsHomePageUrl;
        this.showCart = showCart;
        this.getCreditsLink = getCreditsLink;
    }

    /**
     * Two messages are equal only if their unknown fields and all 54 fields match. Scalar and
     * message fields are compared through Internal.equals. List fields are compared with List.equals, which
     * depends on element order.
     */
    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        // The identity check is a fast path that skips comparing all 54 fields when an object is
        // compared with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so null and foreign types are rejected here before the
        // cast on the next line.
        if (!(obj instanceof GoodsDetailForm)) {
            return false;
        }
        GoodsDetailForm goodsDetailForm = (GoodsDetailForm) obj;
        // The clauses are joined with &&, so comparison stops at the first mismatch. Unknown
        // fields are checked first. Two messages with identical known fields are still unequal if
        // only one of them holds unrecognised tag bytes from decoding. Every field compared here
        // is also folded into hashCode, which keeps the equals and hashCode contract intact when a
        // field is added to both.
        return unknownFields().equals(goodsDetailForm.unknownFields()) && Internal.equals(this.meta, goodsDetailForm.meta) && Internal.equals(this.goodsSpuId, goodsDetailForm.goodsSpuId) && Internal.equals(this.goodsSpuName, goodsDetailForm.goodsSpuName) && Internal.equals(this.goodsSkuId, goodsDetailForm.goodsSkuId) && Internal.equals(this.name, goodsDetailForm.name) && Internal.equals(this.slogan, goodsDetailForm.slogan) && Internal.equals(this.goodsTopCategoryId, goodsDetailForm.goodsTopCategoryId) && Internal.equals(this.goodsTopCategoryName, goodsDetailForm.goodsTopCategoryName) && Internal.equals(this.goodsCategoryId, goodsDetailForm.goodsCategoryId) && Internal.equals(this.orderLimited, goodsDetailForm.orderLimited) && Internal.equals(this.isCanComment, goodsDetailForm.isCanComment) && Internal.equals(this.marketPrice, goodsDetailForm.marketPrice) && Internal.equals(this.originalPrice, goodsDetailForm.originalPrice) && Internal.equals(this.price, goodsDetailForm.price) && Internal.equals(this.url, goodsDetailForm.url) && Internal.equals(this.startTime, goodsDetailForm.startTime) && Internal.equals(this.nowTime, goodsDetailForm.nowTime) && Internal.equals(this.cartListPage, goodsDetailForm.cartListPage) && Internal.equals(this.quickBuyPage, goodsDetailForm.quickBuyPage) && this.galleryResource.equals(goodsDetailForm.galleryResource) && this.detailResource.equals(goodsDetailForm.detailResource) && this.packageAndParams.equals(goodsDetailForm.packageAndParams) && this.sellParameters.equals(goodsDetailForm.sellParameters) && Internal.equals(this.shareInfo, goodsDetailForm.shareInfo) && this.packageList.equals(goodsDetailForm.packageList) && Internal.equals(this.referer, goodsDetailForm.referer) && Internal.equals(this.vipSerForm, goodsDetailForm.vipSerForm) && Internal.equals(this.attributes, goodsDetailForm.attributes) && Internal.equals(this.serviceRuleLink, goodsDetailForm.serviceRuleLink) && this.serviceForm.equals(goodsDetailForm.serviceForm) && Internal.equals(this.priceTag, goodsDetailForm.priceTag) && Internal.equals(this.button, goodsDetailForm.button) && Internal.equals(this.activity, goodsDetailForm.activity) && Internal.equals(this.seo, goodsDetailForm.seo) && Internal.equals(this.promotions, goodsDetailForm.promotions) && Internal.equals(this.heytapInfo, goodsDetailForm.heytapInfo) && Internal.equals(this.quickOrder, goodsDetailForm.quickOrder) && Internal.equals(this.paramPageLink, goodsDetailForm.paramPageLink) && Internal.equals(this.visible, goodsDetailForm.visible) && Internal.equals(this.visibleSkuId, goodsDetailForm.visibleSkuId) && Internal.equals(this.visibleNotice, goodsDetailForm.visibleNotice) && Internal.equals(this.noticeMessage, goodsDetailForm.noticeMessage) && Internal.equals(this.shopWindowAdUrl, goodsDetailForm.shopWindowAdUrl) && this.attributesColorParams.equals(goodsDetailForm.attributesColorParams) && Internal.equals(this.customerServicePage, goodsDetailForm.customerServicePage) && Internal.equals(this.getCoupons, goodsDetailForm.getCoupons) && Internal.equals(this.goodsCategoryName, goodsDetailForm.goodsCategoryName) && Internal.equals(this.shareSwitch, goodsDetailForm.shareSwitch) && Internal.equals(this.inStockSkuId, goodsDetailForm.inStockSkuId) && Internal.equals(this.link, goodsDetailForm.link) && Internal.equals(this.nameExtra, goodsDetailForm.nameExtra) && Internal.equals(this.creditsHomePageUrl, goodsDetailForm.creditsHomePageUrl) && Internal.equals(this.showCart, goodsDetailForm.showCart) && Internal.equals(this.getCreditsLink, goodsDetailForm.getCreditsLink);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The hashCode field is inherited from the Wire Message base class and starts at 0, which
        // is read as "not computed yet". If the real hash happens to be 0, it is recomputed on
        // every call, which costs time but gives no wrong result.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // The hash folds fields in tag order as h = h * 37 + fieldHash, and a null field
        // contributes 0. For example, with an unknown-fields hash of 1, meta null and goodsSpuId
        // 5L, the running value is ((1 * 37 + 0) * 37 + 5) * 37 = 50838 before goodsSpuName is
        // added. int overflow wraps silently, which only mixes the bits further.
        int hashCode2 = ((((unknownFields().hashCode() * 37) + (this.meta != null ? this.meta.hashCode() : 0)) * 37) + (this.goodsSpuId != null ? this.goodsSpuId.hashCode() : 0)) * 37;
        String goodsSpuName = this.goodsSpuName;
        // This holds the hash of the last field, getCreditsLink, and stays 0 when that field is
        // null. It is declared early but used only at the very end.
        int getCreditsLinkHash = 0;
        // Long.hashCode of a small non-negative value is the value itself, so 5L contributes 5. A
        // null field and a field holding 0L both contribute 0, so setting an id to zero does not
        // change the hash.
        int hashCode3 = ((((goodsSpuName != null ? goodsSpuName.hashCode() : 0) + hashCode2) * 37) + (this.goodsSkuId != null ? this.goodsSkuId.hashCode() : 0)) * 37;
        String name = this.name;
        int hashCode4 = ((hashCode3 + (name != null ? name.hashCode() : 0)) * 37);
        String slogan = this.slogan;
        int hashCode5 = (((hashCode4 + (slogan != null ? slogan.hashCode() : 0)) * 37) + (this.goodsTopCategoryId != null ? this.goodsTopCategoryId.hashCode() : 0)) * 37;
        String goodsTopCategoryName = this.goodsTopCategoryName;
        int hashCode6 = ((((goodsTopCategoryName != null ? goodsTopCategoryName.hashCode() : 0) + hashCode5) * 37) + (this.goodsCategoryId != null ? this.goodsCategoryId.hashCode() : 0)) * 37;
        Integer orderLimited = this.orderLimited;
        // Integer.hashCode is the int value itself, so orderLimited 3 adds 3, while 0 and null add
        // nothing.
        int hashCode7 = ((orderLimited != null ? orderLimited.hashCode() : 0) + hashCode6) * 37;
        Integer isCanComment = this.isCanComment;
        int hashCode8 = ((hashCode7 + (isCanComment != null ? isCanComment.hashCode() : 0)) * 37);
        String marketPrice = this.marketPrice;
        int hashCode9 = hashCode8 + (marketPrice != null ? marketPrice.hashCode() : 0);
        // Double.hashCode mixes the 64 bits of the value. For 0.0 that gives 0, the same as null,
        // but -0.0 has only the sign bit set and hashes to -2147483648. The two zeros therefore
        // hash differently even though they compare numerically equal.
        int hashCode10 = (hashCode9 * 37) + (this.originalPrice != null ? this.originalPrice.hashCode() : 0);
        Double price = this.price;
        int hashCode11 = (hashCode10 * 37) + (price != null ? price.hashCode() : 0);
        String url = this.url;
        int hashCode12 = ((hashCode11 * 37) + (url != null ? url.hashCode() : 0)) * 37;
        Long startTime = this.startTime;
        int hashCode13 = (hashCode12 + (startTime != null ? startTime.hashCode() : 0)) * 37;
        Long nowTime = this.nowTime;
        int hashCode14 = (hashCode13 + (nowTime != null ? nowTime.hashCode() : 0)) * 37;
        String cartListPage = this.cartListPage;
        int hashCode15 = (hashCode14 + (cartListPage != null ? cartListPage.hashCode() : 0)) * 37;
        String quickBuyPage = this.quickBuyPage;
        // These four list fields are hashed without a null check, which relies on the constructor
        // having stored non-null lists. By the List contract, an empty list hashes to 1 rather
        // than 0, and the hash depends on element order. Reordering galleryResource therefore
        // changes the message hash.
        int hashCode16 = ((((((((hashCode15 + (quickBuyPage != null ? quickBuyPage.hashCode() : 0)) * 37) + this.galleryResource.hashCode()) * 37) + this.detailResource.hashCode()) * 37) + this.packageAndParams.hashCode()) * 37) + this.sellParameters.hashCode();
        ShareInfoFrom shareInfo = this.shareInfo;
        int hashCode17 = (((((hashCode16 * 37) + (shareInfo != null ? shareInfo.hashCode() : 0)) * 37) + this.packageList.hashCode()) * 37);
        ReferFrom referer = this.referer;
        int hashCode18 = (hashCode17 + (referer != null ? referer.hashCode() : 0)) * 37;
        VipServiceForm vipSerForm = this.vipSerForm;
        int hashCode19 = (hashCode18 + (vipSerForm != null ? vipSerForm.hashCode() : 0)) * 37;
        AttributesForm attributes = this.attributes;
        int hashCode20 = (hashCode19 + (attributes != null ? attributes.hashCode() : 0)) * 37;
        String serviceRuleLink = this.serviceRuleLink;
        int hashCode21 = ((((hashCode20 + (serviceRuleLink != null ? serviceRuleLink.hashCode() : 0)) * 37) + this.serviceForm.hashCode()) * 37);
        PriceTagForm priceTag = this.priceTag;
        int hashCode22 = (hashCode21 + (priceTag != null ? priceTag.hashCode() : 0)) * 37;
        ButtonForm button = this.button;
        int hashCode23 = (hashCode22 + (button != null ? button.hashCode() : 0)) * 37;
        MarketingActivityForm activity = this.activity;
        int hashCode24 = (hashCode23 + (activity != null ? activity.hashCode() : 0)) * 37;
        SeoInfoForm seo = this.seo;
        int hashCode25 = (hashCode24 + (seo != null ? seo.hashCode() : 0)) * 37;
        PromotionsForm promotions = this.promotions;
        int hashCode26 = (hashCode25 + (promotions != null ? promotions.hashCode() : 0)) * 37;
        HeytapInfo heytapInfo = this.heytapInfo;
        int hashCode27 = (hashCode26 + (heytapInfo != null ? heytapInfo.hashCode() : 0)) * 37;
        Integer quickOrder = this.quickOrder;
        int hashCode28 = (hashCode27 + (quickOrder != null ? quickOrder.hashCode() : 0)) * 37;
        Integer paramPageLink = this.paramPageLink;
        int hashCode29 = (hashCode28 + (paramPageLink != null ? paramPageLink.hashCode() : 0)) * 37;
        Integer visible = this.visible;
        int hashCode30 = (hashCode29 + (visible != null ? visible.hashCode() : 0)) * 37;
        Long visibleSkuId = this.visibleSkuId;
        int hashCode31 = (hashCode30 + (visibleSkuId != null ? visibleSkuId.hashCode() : 0)) * 37;
        String visibleNotice = this.visibleNotice;
        int hashCode32 = (hashCode31 + (visibleNotice != null ? visibleNotice.hashCode() : 0)) * 37;
        String noticeMessage = this.noticeMessage;
        int hashCode33 = (hashCode32 + (noticeMessage != null ? noticeMessage.hashCode() : 0)) * 37;
        String shopWindowAdUrl = this.shopWindowAdUrl;
        // attributesColorParams is the last list folded in. Like the other lists, it is called
        // directly, with no null guard.
        int hashCode34 = ((((hashCode33 + (shopWindowAdUrl != null ? shopWindowAdUrl.hashCode() : 0)) * 37) + this.attributesColorParams.hashCode()) * 37);
        String customerServicePage = this.customerServicePage;
        int hashCode35 = (hashCode34 + (customerServicePage != null ? customerServicePage.hashCode() : 0)) * 37;
        Integer getCoupons = this.getCoupons;
        int hashCode36 = (hashCode35 + (getCoupons != null ? getCoupons.hashCode() : 0)) * 37;
        String goodsCategoryName = this.goodsCategoryName;
        int hashCode37 = (hashCode36 + (goodsCategoryName != null ? goodsCategoryName.hashCode() : 0)) * 37;
        Integer shareSwitch = this.shareSwitch;
        int hashCode38 = (hashCode37 + (shareSwitch != null ? shareSwitch.hashCode() : 0)) * 37;
        Long inStockSkuId = this.inStockSkuId;
        int hashCode39 = (hashCode38 + (inStockSkuId != null ? inStockSkuId.hashCode() : 0)) * 37;
        String link = this.link;
        int hashCode40 = (hashCode39 + (link != null ? link.hashCode() : 0)) * 37;
        String nameExtra = this.nameExtra;
        int hashCode41 = (hashCode40 + (nameExtra != null ? nameExtra.hashCode() : 0)) * 37;
        String creditsHomePageUrl = this.creditsHomePageUrl;
        int hashCode42 = (hashCode41 + (creditsHomePageUrl != null ? creditsHomePageUrl.hashCode() : 0)) * 37;
        Integer showCart = this.showCart;
        int hashCode43 = (hashCode42 + (showCart != null ? showCart.hashCode() : 0)) * 37;
        String getCreditsLink = this.getCreditsLink;
        if (getCreditsLink != null) {
            getCreditsLinkHash = getCreditsLink.hashCode();
        }
        // The final field is added without a trailing multiply by 37, the same pattern as the
        // start of the fold, so the result depends on every one of the 54 fields plus the unknown
        // bytes.
        int result = hashCode43 + getCreditsLinkHash;
        // Caching the result means later calls return it at once. Two threads racing here compute
        // the same value from the same final fields, so whichever store lands last writes an
        // identical number.
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        // Each present field is appended as ", name=value". Scalars and nested messages are
        // skipped when null and lists are skipped when empty, so the text lists only fields that
        // carry data. Nested messages and list elements print through their own toString.
        StringBuilder sb = new StringBuilder();
        if (this.meta != null) {
            sb.append(", meta=");
            sb.append(this.meta);
        }
        if (this.goodsSpuId != null) {
            sb.append(", goodsSpuId=");
            sb.append(this.goodsSpuId);
        }
        if (this.goodsSpuName != null) {
            sb.append(", goodsSpuName=");
            sb.append(this.goodsSpuName);
        }
        if (this.goodsSkuId != null) {
            sb.append(", goodsSkuId=");
            sb.append(this.goodsSkuId);
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.slogan != null) {
            sb.append(", slogan=");
            sb.append(this.slogan);
        }
        if (this.goodsTopCategoryId != null) {
            sb.append(", goodsTopCategoryId=");
            sb.append(this.goodsTopCategoryId);
        }
        if (this.goodsTopCategoryName != null) {
            sb.append(", goodsTopCategoryName=");
            sb.append(this.goodsTopCategoryName);
        }
        if (this.goodsCategoryId != null) {
            sb.append(", goodsCategoryId=");
            sb.append(this.goodsCategoryId);
        }
        if (this.orderLimited != null) {
            sb.append(", orderLimited=");
            sb.append(this.orderLimited);
        }
        if (this.isCanComment != null) {
            sb.append(", isCanComment=");
            sb.append(this.isCanComment);
        }
        if (this.marketPrice != null) {
            sb.append(", marketPrice=");
            sb.append(this.marketPrice);
        }
        if (this.originalPrice != null) {
            sb.append(", originalPrice=");
            sb.append(this.originalPrice);
        }
        if (this.price != null) {
            sb.append(", price=");
            sb.append(this.price);
        }
        if (this.url != null) {
            sb.append(", url=");
            sb.append(this.url);
        }
        if (this.startTime != null) {
            sb.append(", startTime=");
            sb.append(this.startTime);
        }
        if (this.nowTime != null) {
            sb.append(", nowTime=");
            sb.append(this.nowTime);
        }
        if (this.cartListPage != null) {
            sb.append(", cartListPage=");
            sb.append(this.cartListPage);
        }
        if (this.quickBuyPage != null) {
            sb.append(", quickBuyPage=");
            sb.append(this.quickBuyPage);
        }
        // An empty list is left out of the text just like a null scalar, so a message with no
        // gallery images and one built without setting the gallery look the same in toString
        // output.
        if (!this.galleryResource.isEmpty()) {
            sb.append(", galleryResource=");
            sb.append(this.galleryResource);
        }
        if (!this.detailResource.isEmpty()) {
            sb.append(", detailResource=");
            sb.append(this.detailResource);
        }
        if (!this.packageAndParams.isEmpty()) {
            sb.append(", packageAndParams=");
            sb.append(this.packageAndParams);
        }
        if (!this.sellParameters.isEmpty()) {
            sb.append(", sellParameters=");
            sb.append(this.sellParameters);
        }
        if (this.shareInfo != null) {
            sb.append(", shareInfo=");
            sb.append(this.shareInfo);
        }
        if (!this.packageList.isEmpty()) {
            sb.append(", packageList=");
            sb.append(this.packageList);
        }
        if (this.referer != null) {
            sb.append(", referer=");
            sb.append(this.referer);
        }
        if (this.vipSerForm != null) {
            sb.append(", vipSerForm=");
            sb.append(this.vipSerForm);
        }
        if (this.attributes != null) {
            sb.append(", attributes=");
            sb.append(this.attributes);
        }
        if (this.serviceRuleLink != null) {
            sb.append(", serviceRuleLink=");
            sb.append(this.serviceRuleLink);
        }
        if (!this.serviceForm.isEmpty()) {
            sb.append(", serviceForm=");
            sb.append(this.serviceForm);
        }
        if (this.priceTag != null) {
            sb.append(", priceTag=");
            sb.append(this.priceTag);
        }
        if (this.button != null) {
            sb.append(", button=");
            sb.append(this.button);
        }
        if (this.activity != null) {
            sb.append(", activity=");
            sb.append(this.activity);
        }
        if (this.seo != null) {
            sb.append(", seo=");
            sb.append(this.seo);
        }
        if (this.promotions != null) {
            sb.append(", promotions=");
            sb.append(this.promotions);
        }
        if (this.heytapInfo != null) {
            sb.append(", heytapInfo=");
            sb.append(this.heytapInfo);
        }
        if (this.quickOrder != null) {
            sb.append(", quickOrder=");
            sb.append(this.quickOrder);
        }
        if (this.paramPageLink != null) {
            sb.append(", paramPageLink=");
            sb.append(this.paramPageLink);
        }
        if (this.visible != null) {
            sb.append(", visible=");
            sb.append(this.visible);
        }
        if (this.visibleSkuId != null) {
            sb.append(", visibleSkuId=");
            sb.append(this.visibleSkuId);
        }
        if (this.visibleNotice != null) {
            sb.append(", visibleNotice=");
            sb.append(this.visibleNotice);
        }
        if (this.noticeMessage != null) {
            sb.append(", noticeMessage=");
            sb.append(this.noticeMessage);
        }
        if (this.shopWindowAdUrl != null) {
            sb.append(", shopWindowAdUrl=");
            sb.append(this.shopWindowAdUrl);
        }
        if (!this.attributesColorParams.isEmpty()) {
            sb.append(", attributesColorParams=");
            sb.append(this.attributesColorParams);
        }
        if (this.customerServicePage != null) {
            sb.append(", customerServicePage=");
            sb.append(this.customerServicePage);
        }
        if (this.getCoupons != null) {
            sb.append(", getCoupons=");
            sb.append(this.getCoupons);
        }
        if (this.goodsCategoryName != null) {
            sb.append(", goodsCategoryName=");
            sb.append(this.goodsCategoryName);
        }
        if (this.shareSwitch != null) {
            sb.append(", shareSwitch=");
            sb.append(this.shareSwitch);
        }
        if (this.inStockSkuId != null) {
            sb.append(", inStockSkuId=");
            sb.append(this.inStockSkuId);
        }
        if (this.link != null) {
            sb.append(", link=");
            sb.append(this.link);
        }
        if (this.nameExtra != null) {
            sb.append(", nameExtra=");
            sb.append(this.nameExtra);
        }
        if (this.creditsHomePageUrl != null) {
            sb.append(", creditsHomePageUrl=");
            sb.append(this.creditsHomePageUrl);
        }
        if (this.showCart != null) {
            sb.append(", showCart=");
            sb.append(this.showCart);
        }
        if (this.getCreditsLink != null) {
            sb.append(", getCreditsLink=");
            sb.append(this.getCreditsLink);
        }
        // This replaces the leading ", " of the first appended field with the class name and a
        // brace. With only goodsSpuId set to 5 the result is "GoodsDetailForm{goodsSpuId=5}". When
        // nothing is set the builder is empty, StringBuilder.replace clamps the end index to
        // length 0, and the result is "GoodsDetailForm{}".
        StringBuilder replace = sb.replace(0, 2, "GoodsDetailForm{");
        replace.append('}');
        return replace.toString();
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // A fresh Builder receives every field, so build() on it without edits yields a message
        // equal to this one. Scalars and nested messages are assigned as references. Because this
        // message's fields are final, changing the builder afterwards never affects this message.
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.goodsSpuId = this.goodsSpuId;
        builder.goodsSpuName = this.goodsSpuName;
        builder.goodsSkuId = this.goodsSkuId;
        builder.name = this.name;
        builder.slogan = this.slogan;
        builder.goodsTopCategoryId = this.goodsTopCategoryId;
        builder.goodsTopCategoryName = this.goodsTopCategoryName;
        builder.goodsCategoryId = this.goodsCategoryId;
        builder.orderLimited = this.orderLimited;
        builder.isCanComment = this.isCanComment;
        builder.marketPrice = this.marketPrice;
        builder.originalPrice = this.originalPrice;
        builder.price = this.price;
        builder.url = this.url;
        builder.startTime = this.startTime;
        builder.nowTime = this.nowTime;
        builder.cartListPage = this.cartListPage;
        builder.quickBuyPage = this.quickBuyPage;
        // List fields are handed over through Internal.copyOf with the field name rather than assigned
        // directly, unlike the scalar fields.
        builder.galleryResource = Internal.copyOf("galleryResource", this.galleryResource);
        builder.detailResource = Internal.copyOf("detailResource", this.detailResource);
        builder.packageAndParams = Internal.copyOf("packageAndParams", this.packageAndParams);
        builder.sellParameters = Internal.copyOf("sellParameters", this.sellParameters);
        builder.shareInfo = this.shareInfo;
        builder.packageList = Internal.copyOf("packageList", this.packageList);
        builder.referer = this.referer;
        builder.vipSerForm = this.vipSerForm;
        builder.attributes = this.attributes;
        builder.serviceRuleLink = this.serviceRuleLink;
        builder.serviceForm = Internal.copyOf("serviceForm", this.serviceForm);
        builder.priceTag = this.priceTag;
        builder.button = this.button;
        builder.activity = this.activity;
        builder.seo = this.seo;
        builder.promotions = this.promotions;
        builder.heytapInfo = this.heytapInfo;
        builder.quickOrder = this.quickOrder;
        builder.paramPageLink = this.paramPageLink;
        builder.visible = this.visible;
        builder.visibleSkuId = this.visibleSkuId;
        builder.visibleNotice = this.visibleNotice;
        builder.noticeMessage = this.noticeMessage;
        builder.shopWindowAdUrl = this.shopWindowAdUrl;
        builder.attributesColorParams = Internal.copyOf("attributesColorParams", this.attributesColorParams);
        builder.customerServicePage = this.customerServicePage;
        builder.getCoupons = this.getCoupons;
        builder.goodsCategoryName = this.goodsCategoryName;
        builder.shareSwitch = this.shareSwitch;
        builder.inStockSkuId = this.inStockSkuId;
        builder.link = this.link;
        builder.nameExtra = this.nameExtra;
        builder.creditsHomePageUrl = this.creditsHomePageUrl;
        builder.showCart = this.showCart;
        builder.getCreditsLink = this.getCreditsLink;
        // The unknown bytes are carried over so that a newBuilder().build() round trip keeps tags
        // this code does not recognise. redact clears them afterwards on its own copy.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * This is a mutable staging area whose public fields may be set directly or through the
     * chained setters, which return this. build() does no validation because every field is
     * optional. Each build() call constructs a new message from the current state, so one builder
     * can produce several messages.
     */
    public static final class Builder extends Message.Builder<GoodsDetailForm, Builder> {
        public MarketingActivityForm activity;
        public AttributesForm attributes;
        /**
         * List fields start as Internal.newMutableList() so that decode can call add on them without a null check.
         */
        public List<GoodsColorAttributesForm> attributesColorParams = Internal.newMutableList();
        public ButtonForm button;
        public String cartListPage;
        public String creditsHomePageUrl;
        public String customerServicePage;
        /**
         * detailResource starts as an empty mutable list, just like the other list fields in this
         * builder.
         */
        public List<ResourceForm> detailResource = Internal.newMutableList();
        public String getCreditsLink;
        public Integer getCoupons;
        public Long goodsCategoryId;
        public String goodsCategoryName;
        public Long goodsSkuId;
        public Long goodsSpuId;
        public String goodsSpuName;
        public Long goodsTopCategoryId;
        public String goodsTopCategoryName;
        public List<ResourceForm> galleryResource = Internal.newMutableList();
        public HeytapInfo heytapInfo;
        public Integer isCanComment;
        public Long inStockSkuId;
        public String link;
        public String marketPrice;
        public Meta meta;
        public String name;
        public String nameExtra;
        public String noticeMessage;
        public Long nowTime;
        public Integer orderLimited;
        public Double originalPrice;
        public List<ResourceForm> packageAndParams = Internal.newMutableList();
        public List<AdditionGoodsInfo> packageList = Internal.newMutableList();
        public Integer paramPageLink;
        public Double price;
        public PriceTagForm priceTag;
        public PromotionsForm promotions;
        public String quickBuyPage;
        public Integer quickOrder;
        public ReferFrom referer;
        public List<SellParamForm> sellParameters = Internal.newMutableList();
        public SeoInfoForm seo;
        public List<InsuranceServiceForm> serviceForm = Internal.newMutableList();
        public String serviceRuleLink;
        public ShareInfoFrom shareInfo;
        public Integer shareSwitch;
        public String shopWindowAdUrl;
        public Integer showCart;
        public String slogan;
        public Long startTime;
        public String url;
        public VipServiceForm vipSerForm;
        public Integer visible;
        public String visibleNotice;
        public Long visibleSkuId;

        /**
         * Scalar and message setters overwrite the previous value and accept null, which clears
         * the field so that encode skips it. decode calls these setters, so if a tag such as 1
         * appears twice in the input, the later record replaces the earlier one instead of merging
         * with it.
         */
        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        /**
         * goodsSpuId and goodsSkuId are separate Long fields at tags 2 and 4. Naming the setter
         * call here avoids the swap risk that the positional constructor carries.
         */
        public Builder goodsSpuId(Long goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
            return this;
        }

        public Builder goodsSpuName(String goodsSpuName) {
            this.goodsSpuName = goodsSpuName;
            return this;
        }

        public Builder goodsSkuId(Long goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder slogan(String slogan) {
            this.slogan = slogan;
            return this;
        }

        public Builder goodsTopCategoryId(Long goodsTopCategoryId) {
            this.goodsTopCategoryId = goodsTopCategoryId;
            return this;
        }

        public Builder goodsTopCategoryName(String goodsTopCategoryName) {
            this.goodsTopCategoryName = goodsTopCategoryName;
            return this;
        }

        public Builder goodsCategoryId(Long goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
            return this;
        }

        public Builder orderLimited(Integer orderLimited) {
            this.orderLimited = orderLimited;
            return this;
        }

        public Builder isCanComment(Integer isCanComment) {
            this.isCanComment = isCanComment;
            return this;
        }

        public Builder marketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
            return this;
        }

        public Builder originalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        /**
         * price and originalPrice are independent Doubles. Nothing here checks that one is lower
         * than the other, or that either is non-negative.
         */
        public Builder price(Double price) {
            this.price = price;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder nowTime(Long nowTime) {
            this.nowTime = nowTime;
            return this;
        }

        public Builder cartListPage(String cartListPage) {
            this.cartListPage = cartListPage;
            return this;
        }

        public Builder quickBuyPage(String quickBuyPage) {
            this.quickBuyPage = quickBuyPage;
            return this;
        }

        public Builder galleryResource(List<ResourceForm> galleryResource) {
            // The argument goes through Internal.checkElementsNotNull before it replaces the whole list. Elements already
            // added to the previous list are discarded.
            Internal.checkElementsNotNull(galleryResource);
            this.galleryResource = galleryResource;
            return this;
        }

        public Builder detailResource(List<ResourceForm> detailResource) {
            Internal.checkElementsNotNull(detailResource);
            this.detailResource = detailResource;
            return this;
        }

        public Builder packageAndParams(List<ResourceForm> packageAndParams) {
            Internal.checkElementsNotNull(packageAndParams);
            this.packageAndParams = packageAndParams;
            return this;
        }

        public Builder sellParameters(List<SellParamForm> sellParameters) {
            Internal.checkElementsNotNull(sellParameters);
            this.sellParameters = sellParameters;
            return this;
        }

        public Builder shareInfo(ShareInfoFrom shareInfo) {
            this.shareInfo = shareInfo;
            return this;
        }

        /**
         * The builder keeps the caller's list object itself. Elements the caller adds to that list
         * before build() therefore end up in the built message, and the null check above has
         * already run by then and will not see them.
         */
        public Builder packageList(List<AdditionGoodsInfo> packageList) {
            Internal.checkElementsNotNull(packageList);
            this.packageList = packageList;
            return this;
        }

        public Builder referer(ReferFrom referer) {
            this.referer = referer;
            return this;
        }

        public Builder vipSerForm(VipServiceForm vipSerForm) {
            this.vipSerForm = vipSerForm;
            return this;
        }

        public Builder attributes(AttributesForm attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder serviceRuleLink(String serviceRuleLink) {
            this.serviceRuleLink = serviceRuleLink;
            return this;
        }

        /**
         * As with the other list setters, this replaces the whole list. To add one entry, append
         * to builder.serviceForm instead, which is what decode does.
         */
        public Builder serviceForm(List<InsuranceServiceForm> serviceForm) {
            Internal.checkElementsNotNull(serviceForm);
            this.serviceForm = serviceForm;
            return this;
        }

        public Builder priceTag(PriceTagForm priceTag) {
            this.priceTag = priceTag;
            return this;
        }

        public Builder button(ButtonForm button) {
            this.button = button;
            return this;
        }

        public Builder activity(MarketingActivityForm activity) {
            this.activity = activity;
            return this;
        }

        public Builder seo(SeoInfoForm seo) {
            this.seo = seo;
            return this;
        }

        public Builder promotions(PromotionsForm promotions) {
            this.promotions = promotions;
            return this;
        }

        public Builder heytapInfo(HeytapInfo heytapInfo) {
            this.heytapInfo = heytapInfo;
            return this;
        }

        public Builder quickOrder(Integer quickOrder) {
            this.quickOrder = quickOrder;
            return this;
        }

        public Builder paramPageLink(Integer paramPageLink) {
            this.paramPageLink = paramPageLink;
            return this;
        }

        public Builder visible(Integer visible) {
            this.visible = visible;
            return this;
        }

        public Builder visibleSkuId(Long visibleSkuId) {
            this.visibleSkuId = visibleSkuId;
            return this;
        }

        public Builder visibleNotice(String visibleNotice) {
            this.visibleNotice = visibleNotice;
            return this;
        }

        public Builder noticeMessage(String noticeMessage) {
            this.noticeMessage = noticeMessage;
            return this;
        }

        public Builder shopWindowAdUrl(String shopWindowAdUrl) {
            this.shopWindowAdUrl = shopWindowAdUrl;
            return this;
        }

        /**
         * Same whole-list replacement as the other list setters. The elements are checked before
         * the field is reassigned, so on failure the old list remains in place.
         */
        public Builder attributesColorParams(List<GoodsColorAttributesForm> attributesColorParams) {
            Internal.checkElementsNotNull(attributesColorParams);
            this.attributesColorParams = attributesColorParams;
            return this;
        }

        public Builder customerServicePage(String customerServicePage) {
            this.customerServicePage = customerServicePage;
            return this;
        }

        public Builder getCoupons(Integer getCoupons) {
            this.getCoupons = getCoupons;
            return this;
        }

        public Builder goodsCategoryName(String goodsCategoryName) {
            this.goodsCategoryName = goodsCategoryName;
            return this;
        }

        public Builder shareSwitch(Integer shareSwitch) {
            this.shareSwitch = shareSwitch;
            return this;
        }

        public Builder inStockSkuId(Long inStockSkuId) {
            this.inStockSkuId = inStockSkuId;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder nameExtra(String nameExtra) {
            this.nameExtra = nameExtra;
            return this;
        }

        public Builder creditsHomePageUrl(String creditsHomePageUrl) {
            this.creditsHomePageUrl = creditsHomePageUrl;
            return this;
        }

        public Builder showCart(Integer showCart) {
            this.showCart = showCart;
            return this;
        }

        public Builder getCreditsLink(String getCreditsLink) {
            this.getCreditsLink = getCreditsLink;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GoodsDetailForm build() {
            return new GoodsDetailForm(this.meta, this.goodsSpuId, this.goodsSpuName, this.goodsSkuId, this.name, this.slogan, this.goodsTopCategoryId, this.goodsTopCategoryName, this.goodsCategoryId, this.orderLimited, this.isCanComment, this.marketPrice, this.originalPrice, this.price, this.url, this.startTime, this.nowTime, this.cartListPage, this.quickBuyPage, this.galleryResource, this.detailResource, this.packageAndParams, this.sellParameters, this.shareInfo, this.packageList, this.referer, this.vipSerForm, this.attributes, this.serviceRuleLink, this.serviceForm, this.priceTag, this.button, this.activity, this.seo, this.promotions, this.heytapInfo, this.quickOrder, this.paramPageLink, this.visible, this.visibleSkuId, this.visibleNotice, this.noticeMessage, this.shopWindowAdUrl, this.attributesColorParams, this.customerServicePage, this.getCoupons, this.goodsCategoryName, this.shareSwitch, this.inStockSkuId, this.link, this.nameExtra, this.creditsHomePageUrl, this.showCart, this.getCreditsLink, super.buildUnknownFields());
        }
    }

    /**
     * The adapter is private, and ADAPTER holds its only instance. It does all binary work for
     * this message: decode, size calculation, encode and redaction.
     */
    private static final class ProtoAdapter_GoodsDetailForm extends ProtoAdapter<GoodsDetailForm> {
        ProtoAdapter_GoodsDetailForm() {
            // LENGTH_DELIMITED means that when this message is nested inside another one, it is
            // written as a key, a length varint, then the body. That length comes from
            // encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsDetailForm.class);
        }

        @Override
        public GoodsDetailForm decode(ProtoReader reader) throws IOException {
            // A fresh Builder starts with empty mutable lists, so the repeated cases below can
            // append without any null check.
            Builder builder = new Builder();
            // beginMessage returns a token that marks the bounds of this message. The matching
            // endMessage(token) has to run once the last tag is read, so that a parent message's
            // reader resumes at the right position.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of the current message, or at the end of the input
                // for a top-level read, and that ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Scalar and message cases overwrite through setters, so the last occurrence wins.
                // The repeated cases, tags 20 to 23, 25, 30 and 44, append instead. Fields may
                // arrive in any order. A tag with no case here falls to default and is kept rather
                // than rejected.
                switch (tag) {
                    case 1:
                        // The nested adapter reads exactly the length-delimited body of this
                        // record, so a malformed Meta fails with an IOException out of this method
                        // instead of silently misreading the following tags.
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.goodsSpuId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.goodsSpuName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.goodsSkuId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.slogan(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.goodsTopCategoryId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 8:
                        builder.goodsTopCategoryName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.goodsCategoryId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 10:
                        builder.orderLimited(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 11:
                        builder.isCanComment(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 12:
                        builder.marketPrice(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.originalPrice(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 14:
                        builder.price(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 15:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.startTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 17:
                        builder.nowTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 18:
                        builder.cartListPage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 19:
                        builder.quickBuyPage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        // Each tag-20 record adds one element. If gallery records are interleaved
                        // with detail records, each list still keeps its own arrival order.
                        builder.galleryResource.add(ResourceForm.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.detailResource.add(ResourceForm.ADAPTER.decode(reader));
                        break;
                    case 22:
                        builder.packageAndParams.add(ResourceForm.ADAPTER.decode(reader));
                        break;
                    case 23:
                        builder.sellParameters.add(SellParamForm.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.shareInfo(ShareInfoFrom.ADAPTER.decode(reader));
                        break;
                    case 25:
                        builder.packageList.add(AdditionGoodsInfo.ADAPTER.decode(reader));
                        break;
                    case 26:
                        builder.referer(ReferFrom.ADAPTER.decode(reader));
                        break;
                    case 27:
                        builder.vipSerForm(VipServiceForm.ADAPTER.decode(reader));
                        break;
                    case 28:
                        builder.attributes(AttributesForm.ADAPTER.decode(reader));
                        break;
                    case 29:
                        builder.serviceRuleLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 30:
                        builder.serviceForm.add(InsuranceServiceForm.ADAPTER.decode(reader));
                        break;
                    case 31:
                        builder.priceTag(PriceTagForm.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.button(ButtonForm.ADAPTER.decode(reader));
                        break;
                    case 33:
                        builder.activity(MarketingActivityForm.ADAPTER.decode(reader));
                        break;
                    case 34:
                        builder.seo(SeoInfoForm.ADAPTER.decode(reader));
                        break;
                    case 35:
                        builder.promotions(PromotionsForm.ADAPTER.decode(reader));
                        break;
                    case 36:
                        builder.heytapInfo(HeytapInfo.ADAPTER.decode(reader));
                        break;
                    case 37:
                        builder.quickOrder(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 38:
                        builder.paramPageLink(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 39:
                        builder.visible(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 40:
                        builder.visibleSkuId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 41:
                        builder.visibleNotice(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 42:
                        builder.noticeMessage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 43:
                        builder.shopWindowAdUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 44:
                        builder.attributesColorParams.add(GoodsColorAttributesForm.ADAPTER.decode(reader));
                        break;
                    case 45:
                        builder.customerServicePage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 46:
                        builder.getCoupons(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 47:
                        builder.goodsCategoryName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 48:
                        builder.shareSwitch(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 49:
                        builder.inStockSkuId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 50:
                        builder.link(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 51:
                        builder.nameExtra(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 52:
                        builder.creditsHomePageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 53:
                        builder.showCart(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 54:
                        builder.getCreditsLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The peeked encoding comes from the wire-type bits of the key, and it
                        // picks the raw adapter that knows how many bytes to consume. The tag
                        // number, encoding and value are all recorded, so encode can later write
                        // the field back out.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public int encodedSize(GoodsDetailForm goodsDetailForm) {
            // This must return exactly the number of bytes encode writes, because a parent message
            // writes this count as the length prefix before the body. For example, with only
            // goodsSpuId 5 and name "ab" set, the total is (1 + 1) + (1 + 1 + 2) = 6. Adding a
            // field means adding it here, in encode and in decode with the same tag and adapter.
            int goodsSpuIdSize;
            int goodsSpuNameSize;
            int goodsSkuIdSize;
            int nameSize;
            int sloganSize;
            int goodsTopCategoryIdSize;
            int goodsTopCategoryNameSize;
            int goodsCategoryIdSize;
            int orderLimitedSize;
            int isCanCommentSize;
            int marketPriceSize;
            int originalPriceSize;
            int priceSize;
            int urlSize;
            int startTimeSize;
            int nowTimeSize;
            int cartListPageSize;
            int quickBuyPageSize;
            int shareInfoSize;
            int refererSize;
            int vipSerFormSize;
            int attributesSize;
            int serviceRuleLinkSize;
            int priceTagSize;
            int buttonSize;
            int activitySize;
            int seoSize = 0;
            // Size of a nested message with its tag: a one-byte key for tag 1, a varint holding
            // Meta's encoded length, and then that length itself.
            int metaSize = goodsDetailForm.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, goodsDetailForm.meta) : 0;
            if (goodsDetailForm.goodsSpuId != null) {
                goodsSpuIdSize = ProtoAdapter.INT64.encodedSizeWithTag(2, goodsDetailForm.goodsSpuId);
            } else {
                goodsSpuIdSize = 0;
            }
            // Each running sum adds one field's contribution to the previous total, and a null
            // field adds 0, in the same order in which encode writes the fields.
            int sizeToGoodsSpuId = metaSize + goodsSpuIdSize;
            if (goodsDetailForm.goodsSpuName != null) {
                goodsSpuNameSize = ProtoAdapter.STRING.encodedSizeWithTag(3, goodsDetailForm.goodsSpuName);
            } else {
                goodsSpuNameSize = 0;
            }
            int sizeToGoodsSpuName = sizeToGoodsSpuId + goodsSpuNameSize;
            if (goodsDetailForm.goodsSkuId != null) {
                goodsSkuIdSize = ProtoAdapter.INT64.encodedSizeWithTag(4, goodsDetailForm.goodsSkuId);
            } else {
                goodsSkuIdSize = 0;
            }
            int sizeToGoodsSkuId = sizeToGoodsSpuName + goodsSkuIdSize;
            if (goodsDetailForm.name != null) {
                nameSize = ProtoAdapter.STRING.encodedSizeWithTag(5, goodsDetailForm.name);
            } else {
                nameSize = 0;
            }
            int sizeToName = sizeToGoodsSkuId + nameSize;
            if (goodsDetailForm.slogan != null) {
                sloganSize = ProtoAdapter.STRING.encodedSizeWithTag(6, goodsDetailForm.slogan);
            } else {
                sloganSize = 0;
            }
            int sizeToSlogan = sizeToName + sloganSize;
            if (goodsDetailForm.goodsTopCategoryId != null) {
                goodsTopCategoryIdSize = ProtoAdapter.INT64.encodedSizeWithTag(7, goodsDetailForm.goodsTopCategoryId);
            } else {
                goodsTopCategoryIdSize = 0;
            }
            int sizeToGoodsTopCategoryId = sizeToSlogan + goodsTopCategoryIdSize;
            if (goodsDetailForm.goodsTopCategoryName != null) {
                goodsTopCategoryNameSize = ProtoAdapter.STRING.encodedSizeWithTag(8, goodsDetailForm.goodsTopCategoryName);
            } else {
                goodsTopCategoryNameSize = 0;
            }
            int sizeToGoodsTopCategoryName = sizeToGoodsTopCategoryId + goodsTopCategoryNameSize;
            if (goodsDetailForm.goodsCategoryId != null) {
                goodsCategoryIdSize = ProtoAdapter.INT64.encodedSizeWithTag(9, goodsDetailForm.goodsCategoryId);
            } else {
                goodsCategoryIdSize = 0;
            }
            int sizeToGoodsCategoryId = sizeToGoodsTopCategoryName + goodsCategoryIdSize;
            if (goodsDetailForm.orderLimited != null) {
                orderLimitedSize = ProtoAdapter.INT32.encodedSizeWithTag(10, goodsDetailForm.orderLimited);
            } else {
                orderLimitedSize = 0;
            }
            int sizeToOrderLimited = sizeToGoodsCategoryId + orderLimitedSize;
            if (goodsDetailForm.isCanComment != null) {
                isCanCommentSize = ProtoAdapter.INT32.encodedSizeWithTag(11, goodsDetailForm.isCanComment);
            } else {
                isCanCommentSize = 0;
            }
            int sizeToIsCanComment = sizeToOrderLimited + isCanCommentSize;
            if (goodsDetailForm.marketPrice != null) {
                marketPriceSize = ProtoAdapter.STRING.encodedSizeWithTag(12, goodsDetailForm.marketPrice);
            } else {
                marketPriceSize = 0;
            }
            int sizeToMarketPrice = sizeToIsCanComment + marketPriceSize;
            if (goodsDetailForm.originalPrice != null) {
                // The double costs a one-byte key plus eight fixed bytes, so a present
                // originalPrice always adds nine bytes whatever its value.
                originalPriceSize = ProtoAdapter.DOUBLE.encodedSizeWithTag(13, goodsDetailForm.originalPrice);
            } else {
                originalPriceSize = 0;
            }
            int sizeToOriginalPrice = sizeToMarketPrice + originalPriceSize;
            if (goodsDetailForm.price != null) {
                priceSize = ProtoAdapter.DOUBLE.encodedSizeWithTag(14, goodsDetailForm.price);
            } else {
                priceSize = 0;
            }
            int sizeToPrice = sizeToOriginalPrice + priceSize;
            if (goodsDetailForm.url != null) {
                urlSize = ProtoAdapter.STRING.encodedSizeWithTag(15, goodsDetailForm.url);
            } else {
                urlSize = 0;
            }
            int sizeToUrl = sizeToPrice + urlSize;
            if (goodsDetailForm.startTime != null) {
                // From tag 16 on, the key takes two bytes, so startTime equal to 1 adds 2 + 1 = 3
                // bytes, where the same value at a tag below 16 would add 2.
                startTimeSize = ProtoAdapter.INT64.encodedSizeWithTag(16, goodsDetailForm.startTime);
            } else {
                startTimeSize = 0;
            }
            int sizeToStartTime = sizeToUrl + startTimeSize;
            if (goodsDetailForm.nowTime != null) {
                nowTimeSize = ProtoAdapter.INT64.encodedSizeWithTag(17, goodsDetailForm.nowTime);
            } else {
                nowTimeSize = 0;
            }
            int sizeToNowTime = sizeToStartTime + nowTimeSize;
            if (goodsDetailForm.cartListPage != null) {
                cartListPageSize = ProtoAdapter.STRING.encodedSizeWithTag(18, goodsDetailForm.cartListPage);
            } else {
                cartListPageSize = 0;
            }
            int sizeToCartListPage = sizeToNowTime + cartListPageSize;
            if (goodsDetailForm.quickBuyPage != null) {
                quickBuyPageSize = ProtoAdapter.STRING.encodedSizeWithTag(19, goodsDetailForm.quickBuyPage);
            } else {
                quickBuyPageSize = 0;
            }
            // Each repeated list adds, for every element, its own key, length varint and body, so
            // an empty list adds nothing. The four lists for tags 20 to 23 are summed here between
            // quickBuyPage and shareInfo, matching where encode writes them.
            int sizeToSellParameters = sizeToCartListPage + quickBuyPageSize + ResourceForm.ADAPTER.asRepeated().encodedSizeWithTag(20, goodsDetailForm.galleryResource) + ResourceForm.ADAPTER.asRepeated().encodedSizeWithTag(21, goodsDetailForm.detailResource) + ResourceForm.ADAPTER.asRepeated().encodedSizeWithTag(22, goodsDetailForm.packageAndParams) + SellParamForm.ADAPTER.asRepeated().encodedSizeWithTag(23, goodsDetailForm.sellParameters);
            if (goodsDetailForm.shareInfo != null) {
                shareInfoSize = ShareInfoFrom.ADAPTER.encodedSizeWithTag(24, goodsDetailForm.shareInfo);
            } else {
                shareInfoSize = 0;
            }
            int sizeToPackageList = sizeToSellParameters + shareInfoSize + AdditionGoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(25, goodsDetailForm.packageList);
            if (goodsDetailForm.referer != null) {
                refererSize = ReferFrom.ADAPTER.encodedSizeWithTag(26, goodsDetailForm.referer);
            } else {
                refererSize = 0;
            }
            int sizeToReferer = sizeToPackageList + refererSize;
            if (goodsDetailForm.vipSerForm != null) {
                vipSerFormSize = VipServiceForm.ADAPTER.encodedSizeWithTag(27, goodsDetailForm.vipSerForm);
            } else {
                vipSerFormSize = 0;
            }
            int sizeToVipSerForm = sizeToReferer + vipSerFormSize;
            if (goodsDetailForm.attributes != null) {
                attributesSize = AttributesForm.ADAPTER.encodedSizeWithTag(28, goodsDetailForm.attributes);
            } else {
                attributesSize = 0;
            }
            int sizeToAttributes = sizeToVipSerForm + attributesSize;
            if (goodsDetailForm.serviceRuleLink != null) {
                serviceRuleLinkSize = ProtoAdapter.STRING.encodedSizeWithTag(29, goodsDetailForm.serviceRuleLink);
            } else {
                serviceRuleLinkSize = 0;
            }
            int sizeToServiceForm = sizeToAttributes + serviceRuleLinkSize + InsuranceServiceForm.ADAPTER.asRepeated().encodedSizeWithTag(30, goodsDetailForm.serviceForm);
            if (goodsDetailForm.priceTag != null) {
                priceTagSize = PriceTagForm.ADAPTER.encodedSizeWithTag(31, goodsDetailForm.priceTag);
            } else {
                priceTagSize = 0;
            }
            int sizeToPriceTag = sizeToServiceForm + priceTagSize;
            if (goodsDetailForm.button != null) {
                buttonSize = ButtonForm.ADAPTER.encodedSizeWithTag(32, goodsDetailForm.button);
            } else {
                buttonSize = 0;
            }
            int sizeToButton = sizeToPriceTag + buttonSize;
            if (goodsDetailForm.activity != null) {
                activitySize = MarketingActivityForm.ADAPTER.encodedSizeWithTag(33, goodsDetailForm.activity);
            } else {
                activitySize = 0;
            }
            int sizeToActivity = sizeToButton + activitySize;
            if (goodsDetailForm.seo != null) {
                seoSize = SeoInfoForm.ADAPTER.encodedSizeWithTag(34, goodsDetailForm.seo);
            }
            // The remaining fields, tags 35 to 54, are summed in one expression in the same tag
            // order. The last term adds the raw length of the unknown bytes, because encode
            // appends those bytes without any further framing.
            return sizeToActivity + seoSize + (goodsDetailForm.promotions != null ? PromotionsForm.ADAPTER.encodedSizeWithTag(35, goodsDetailForm.promotions) : 0) + (goodsDetailForm.heytapInfo != null ? HeytapInfo.ADAPTER.encodedSizeWithTag(36, goodsDetailForm.heytapInfo) : 0) + (goodsDetailForm.quickOrder != null ? ProtoAdapter.INT32.encodedSizeWithTag(37, goodsDetailForm.quickOrder) : 0) + (goodsDetailForm.paramPageLink != null ? ProtoAdapter.INT32.encodedSizeWithTag(38, goodsDetailForm.paramPageLink) : 0) + (goodsDetailForm.visible != null ? ProtoAdapter.INT32.encodedSizeWithTag(39, goodsDetailForm.visible) : 0) + (goodsDetailForm.visibleSkuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(40, goodsDetailForm.visibleSkuId) : 0) + (goodsDetailForm.visibleNotice != null ? ProtoAdapter.STRING.encodedSizeWithTag(41, goodsDetailForm.visibleNotice) : 0) + (goodsDetailForm.noticeMessage != null ? ProtoAdapter.STRING.encodedSizeWithTag(42, goodsDetailForm.noticeMessage) : 0) + (goodsDetailForm.shopWindowAdUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, goodsDetailForm.shopWindowAdUrl) : 0) + GoodsColorAttributesForm.ADAPTER.asRepeated().encodedSizeWithTag(44, goodsDetailForm.attributesColorParams) + (goodsDetailForm.customerServicePage != null ? ProtoAdapter.STRING.encodedSizeWithTag(45, goodsDetailForm.customerServicePage) : 0) + (goodsDetailForm.getCoupons != null ? ProtoAdapter.INT32.encodedSizeWithTag(46, goodsDetailForm.getCoupons) : 0) + (goodsDetailForm.goodsCategoryName != null ? ProtoAdapter.STRING.encodedSizeWithTag(47, goodsDetailForm.goodsCategoryName) : 0) + (goodsDetailForm.shareSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(48, goodsDetailForm.shareSwitch) : 0) + (goodsDetailForm.inStockSkuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(49, goodsDetailForm.inStockSkuId) : 0) + (goodsDetailForm.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(50, goodsDetailForm.link) : 0) + (goodsDetailForm.nameExtra != null ? ProtoAdapter.STRING.encodedSizeWithTag(51, goodsDetailForm.nameExtra) : 0) + (goodsDetailForm.creditsHomePageUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(52, goodsDetailForm.creditsHomePageUrl) : 0) + (goodsDetailForm.showCart != null ? ProtoAdapter.INT32.encodedSizeWithTag(53, goodsDetailForm.showCart) : 0) + (goodsDetailForm.getCreditsLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(54, goodsDetailForm.getCreditsLink) : 0) + goodsDetailForm.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsDetailForm goodsDetailForm) throws IOException {
            // Fields are written in ascending tag order with nulls skipped. decode does not depend
            // on this order, but it makes the output predictable for a given message.
            if (goodsDetailForm.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, goodsDetailForm.meta);
            }
            if (goodsDetailForm.goodsSpuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, goodsDetailForm.goodsSpuId);
            }
            if (goodsDetailForm.goodsSpuName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, goodsDetailForm.goodsSpuName);
            }
            if (goodsDetailForm.goodsSkuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 4, goodsDetailForm.goodsSkuId);
            }
            if (goodsDetailForm.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, goodsDetailForm.name);
            }
            if (goodsDetailForm.slogan != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, goodsDetailForm.slogan);
            }
            if (goodsDetailForm.goodsTopCategoryId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 7, goodsDetailForm.goodsTopCategoryId);
            }
            if (goodsDetailForm.goodsTopCategoryName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, goodsDetailForm.goodsTopCategoryName);
            }
            if (goodsDetailForm.goodsCategoryId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 9, goodsDetailForm.goodsCategoryId);
            }
            if (goodsDetailForm.orderLimited != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, goodsDetailForm.orderLimited);
            }
            if (goodsDetailForm.isCanComment != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 11, goodsDetailForm.isCanComment);
            }
            if (goodsDetailForm.marketPrice != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, goodsDetailForm.marketPrice);
            }
            if (goodsDetailForm.originalPrice != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, goodsDetailForm.originalPrice);
            }
            if (goodsDetailForm.price != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, goodsDetailForm.price);
            }
            if (goodsDetailForm.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, goodsDetailForm.url);
            }
            if (goodsDetailForm.startTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 16, goodsDetailForm.startTime);
            }
            if (goodsDetailForm.nowTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 17, goodsDetailForm.nowTime);
            }
            if (goodsDetailForm.cartListPage != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 18, goodsDetailForm.cartListPage);
            }
            if (goodsDetailForm.quickBuyPage != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 19, goodsDetailForm.quickBuyPage);
            }
            // Each list element becomes its own tag-20 record in list order, and an empty list
            // writes nothing, which matches the zero that encodedSize counted for it.
            ResourceForm.ADAPTER.asRepeated().encodeWithTag(writer, 20, goodsDetailForm.galleryResource);
            ResourceForm.ADAPTER.asRepeated().encodeWithTag(writer, 21, goodsDetailForm.detailResource);
            ResourceForm.ADAPTER.asRepeated().encodeWithTag(writer, 22, goodsDetailForm.packageAndParams);
            SellParamForm.ADAPTER.asRepeated().encodeWithTag(writer, 23, goodsDetailForm.sellParameters);
            if (goodsDetailForm.shareInfo != null) {
                ShareInfoFrom.ADAPTER.encodeWithTag(writer, 24, goodsDetailForm.shareInfo);
            }
            AdditionGoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 25, goodsDetailForm.packageList);
            if (goodsDetailForm.referer != null) {
                ReferFrom.ADAPTER.encodeWithTag(writer, 26, goodsDetailForm.referer);
            }
            if (goodsDetailForm.vipSerForm != null) {
                VipServiceForm.ADAPTER.encodeWithTag(writer, 27, goodsDetailForm.vipSerForm);
            }
            if (goodsDetailForm.attributes != null) {
                AttributesForm.ADAPTER.encodeWithTag(writer, 28, goodsDetailForm.attributes);
            }
            if (goodsDetailForm.serviceRuleLink != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 29, goodsDetailForm.serviceRuleLink);
            }
            InsuranceServiceForm.ADAPTER.asRepeated().encodeWithTag(writer, 30, goodsDetailForm.serviceForm);
            if (goodsDetailForm.priceTag != null) {
                PriceTagForm.ADAPTER.encodeWithTag(writer, 31, goodsDetailForm.priceTag);
            }
            if (goodsDetailForm.button != null) {
                ButtonForm.ADAPTER.encodeWithTag(writer, 32, goodsDetailForm.button);
            }
            if (goodsDetailForm.activity != null) {
                MarketingActivityForm.ADAPTER.encodeWithTag(writer, 33, goodsDetailForm.activity);
            }
            if (goodsDetailForm.seo != null) {
                SeoInfoForm.ADAPTER.encodeWithTag(writer, 34, goodsDetailForm.seo);
            }
            if (goodsDetailForm.promotions != null) {
                PromotionsForm.ADAPTER.encodeWithTag(writer, 35, goodsDetailForm.promotions);
            }
            if (goodsDetailForm.heytapInfo != null) {
                HeytapInfo.ADAPTER.encodeWithTag(writer, 36, goodsDetailForm.heytapInfo);
            }
            if (goodsDetailForm.quickOrder != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 37, goodsDetailForm.quickOrder);
            }
            if (goodsDetailForm.paramPageLink != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 38, goodsDetailForm.paramPageLink);
            }
            if (goodsDetailForm.visible != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 39, goodsDetailForm.visible);
            }
            if (goodsDetailForm.visibleSkuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 40, goodsDetailForm.visibleSkuId);
            }
            if (goodsDetailForm.visibleNotice != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 41, goodsDetailForm.visibleNotice);
            }
            if (goodsDetailForm.noticeMessage != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 42, goodsDetailForm.noticeMessage);
            }
            if (goodsDetailForm.shopWindowAdUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 43, goodsDetailForm.shopWindowAdUrl);
            }
            GoodsColorAttributesForm.ADAPTER.asRepeated().encodeWithTag(writer, 44, goodsDetailForm.attributesColorParams);
            if (goodsDetailForm.customerServicePage != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 45, goodsDetailForm.customerServicePage);
            }
            if (goodsDetailForm.getCoupons != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 46, goodsDetailForm.getCoupons);
            }
            if (goodsDetailForm.goodsCategoryName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 47, goodsDetailForm.goodsCategoryName);
            }
            if (goodsDetailForm.shareSwitch != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 48, goodsDetailForm.shareSwitch);
            }
            if (goodsDetailForm.inStockSkuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 49, goodsDetailForm.inStockSkuId);
            }
            if (goodsDetailForm.link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 50, goodsDetailForm.link);
            }
            if (goodsDetailForm.nameExtra != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 51, goodsDetailForm.nameExtra);
            }
            if (goodsDetailForm.creditsHomePageUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 52, goodsDetailForm.creditsHomePageUrl);
            }
            if (goodsDetailForm.showCart != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 53, goodsDetailForm.showCart);
            }
            if (goodsDetailForm.getCreditsLink != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 54, goodsDetailForm.getCreditsLink);
            }
            // Unknown bytes always go last. A message decoded with unrecognised tags in the middle
            // re-encodes with them after all known fields: the bytes may differ from the input,
            // while a later decode still yields the same fields.
            writer.writeBytes(goodsDetailForm.unknownFields());
        }

        @Override
        public GoodsDetailForm redact(GoodsDetailForm goodsDetailForm) {
            // Redaction works on a builder copy, so the message passed in is left unchanged. Only
            // nested messages and list elements are passed to their own adapters. Scalar and
            // string fields are copied through untouched because nothing here marks any of them
            // for redaction.
            Builder builder = goodsDetailForm.newBuilder();
            // Each nested field is checked for null first, so an absent field stays absent instead
            // of being handed to the nested adapter.
            if (builder.meta != null) {
                builder.meta = Meta.ADAPTER.redact(builder.meta);
            }
            // Internal.redactElements is applied to each list field along with the element type's adapter.
            Internal.redactElements(builder.galleryResource, ResourceForm.ADAPTER);
            Internal.redactElements(builder.detailResource, ResourceForm.ADAPTER);
            Internal.redactElements(builder.packageAndParams, ResourceForm.ADAPTER);
            Internal.redactElements(builder.sellParameters, SellParamForm.ADAPTER);
            if (builder.shareInfo != null) {
                builder.shareInfo = ShareInfoFrom.ADAPTER.redact(builder.shareInfo);
            }
            Internal.redactElements(builder.packageList, AdditionGoodsInfo.ADAPTER);
            if (builder.referer != null) {
                builder.referer = ReferFrom.ADAPTER.redact(builder.referer);
            }
            if (builder.vipSerForm != null) {
                builder.vipSerForm = VipServiceForm.ADAPTER.redact(builder.vipSerForm);
            }
            if (builder.attributes != null) {
                builder.attributes = AttributesForm.ADAPTER.redact(builder.attributes);
            }
            Internal.redactElements(builder.serviceForm, InsuranceServiceForm.ADAPTER);
            if (builder.priceTag != null) {
                builder.priceTag = PriceTagForm.ADAPTER.redact(builder.priceTag);
            }
            if (builder.button != null) {
                builder.button = ButtonForm.ADAPTER.redact(builder.button);
            }
            if (builder.activity != null) {
                builder.activity = MarketingActivityForm.ADAPTER.redact(builder.activity);
            }
            if (builder.seo != null) {
                builder.seo = SeoInfoForm.ADAPTER.redact(builder.seo);
            }
            if (builder.promotions != null) {
                builder.promotions = PromotionsForm.ADAPTER.redact(builder.promotions);
            }
            if (builder.heytapInfo != null) {
                builder.heytapInfo = HeytapInfo.ADAPTER.redact(builder.heytapInfo);
            }
            Internal.redactElements(builder.attributesColorParams, GoodsColorAttributesForm.ADAPTER);
            // Unknown bytes cannot be inspected field by field, so they are dropped completely. A
            // redacted message is therefore unequal to its source whenever the source held
            // unrecognised tags.
            builder.clearUnknownFields();
            // Building through the normal path means the result goes through the same constructor
            // handling as any other message.
            return builder.build();
        }
    }
}
