/*
 * Defines an immutable protobuf message for a price tag, built on the Wire library: sixteen
 * nullable scalar fields under tags 1 to 16 and a nested PriceTagDetailInfo under tag 17.
 * Instances come from the constructors, from the Builder, or from ADAPTER.decode, which fills a
 * Builder field by field and then calls build(). ADAPTER also sizes, encodes and redacts
 * instances, and newBuilder copies an instance back into a mutable Builder. Tags the decoder does
 * not recognise are kept as unknown fields and written back out on encode. equals and hashCode
 * compare those unknown bytes as well as the declared fields.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class PriceTagForm extends Message<PriceTagForm, PriceTagForm.Builder> {
  /**
   * Single shared adapter for this message type; the constructor hands it to Message so every
   * instance serializes through ProtoAdapter_PriceTagForm below.
   */
  public static final ProtoAdapter<PriceTagForm> ADAPTER = new ProtoAdapter_PriceTagForm();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the code here: an unset field stays null in the
   * instance and is left out of the encoding, so a caller that wants the default must apply it
   * itself.
   */
  public static final String DEFAULT_THEMEURL = "";

  public static final String DEFAULT_THEMETYPE = "";

  public static final Double DEFAULT_PRICE = 0.0D;

  /**
   * Reuses the DEFAULT_PRICE object, so both price defaults are the same boxed 0.0.
   */
  public static final Double DEFAULT_ORIGINALPRICE = DEFAULT_PRICE;

  public static final String DEFAULT_MARKETPRICE = "";

  public static final Integer DEFAULT_PROMOTED = 0;

  public static final String DEFAULT_PRICELABEL = "";

  public static final String DEFAULT_DESC = "";

  /**
   * Points at DEFAULT_PROMOTED, so it holds the same Integer 0.
   */
  public static final Integer DEFAULT_DESCENHANCE = DEFAULT_PROMOTED;

  public static final Long DEFAULT_STARTTIME = 0L;

  /**
   * DEFAULT_ENDTIME and DEFAULT_TIMEENHANCE chain back to DEFAULT_STARTTIME, so all three are the
   * same Long 0.
   */
  public static final Long DEFAULT_ENDTIME = DEFAULT_STARTTIME;

  public static final Long DEFAULT_TIMEENHANCE = DEFAULT_ENDTIME;

  public static final String DEFAULT_ACTIONDESC = "";

  public static final String DEFAULT_ACTIONLINK = "";

  public static final String DEFAULT_EXTRAINFO = "";

  public static final String DEFAULT_EXTRATYPE = "";

  /**
   * Tag numbers are what identifies each field on the wire, so changing one makes previously
   * encoded data decode into a different field or into unknown fields.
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
   * DOUBLE uses fixed 8-byte encoding, so a set price always costs 9 bytes: one key byte plus
   * eight. This holds even when the value is 0.0.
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

  /**
   * Unlike price and originalPrice, marketPrice is carried as text and is not a number on the
   * wire.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String marketPrice;

  /**
   * INT32 is varint-encoded, so small non-negative values take one byte after the key, while a
   * negative value is sign-extended to ten bytes.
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
   * INT64 varints: a startTime of 0 encodes as one key byte plus one value byte, and larger values
   * grow by one byte per seven bits.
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
   * Tags 16 and 17 need a two-byte key, because the key is tag shifted left by three (16 becomes
   * 128), which no longer fits in one varint byte.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extraType;

  /**
   * Nested message, written length-prefixed through PriceTagDetailInfo.ADAPTER; a null value means
   * the field is absent.
   */
  @WireField(
      tag = 17,
      adapter = "com.heytap.store.protobuf.PriceTagDetailInfo#ADAPTER"
  )
  public final PriceTagDetailInfo detailInfo;

  public PriceTagForm(String themeUrl, String themeType, Double price, Double originalPrice,
      String marketPrice, Integer promoted, String priceLabel, String desc, Integer descEnhance,
      Long startTime, Long endTime, Long timeEnhance, String actionDesc, String actionLink,
      String extraInfo, String extraType, PriceTagDetailInfo detailInfo) {
    // Convenience form for callers with no unknown fields to carry; it delegates with an empty
    // ByteString.
    this(themeUrl, themeType, price, originalPrice, marketPrice, promoted, priceLabel, desc, descEnhance, startTime, endTime, timeEnhance, actionDesc, actionLink, extraInfo, extraType, detailInfo, ByteString.EMPTY);
  }

  public PriceTagForm(String themeUrl, String themeType, Double price, Double originalPrice,
      String marketPrice, Integer promoted, String priceLabel, String desc, Integer descEnhance,
      Long startTime, Long endTime, Long timeEnhance, String actionDesc, String actionLink,
      String extraInfo, String extraType, PriceTagDetailInfo detailInfo, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes. The assignments below take each
    // argument as given, with no null check or default substitution.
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
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so a Builder made from an instance rebuilds an
    // equal message. The detailInfo reference is shared, not cloned.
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
    // Without this line, unknown fields read during decode would be dropped when the copy is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PriceTagForm)) return false;
    PriceTagForm o = (PriceTagForm) other;
    // Unknown bytes are compared first, so two messages whose declared fields match but whose
    // unknown fields differ are unequal. The Double fields compare through equals, so 0.0 and -0.0
    // count as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(themeUrl, o.themeUrl)
        && Internal.equals(themeType, o.themeType)
        && Internal.equals(price, o.price)
        && Internal.equals(originalPrice, o.originalPrice)
        && Internal.equals(marketPrice, o.marketPrice)
        && Internal.equals(promoted, o.promoted)
        && Internal.equals(priceLabel, o.priceLabel)
        && Internal.equals(desc, o.desc)
        && Internal.equals(descEnhance, o.descEnhance)
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(timeEnhance, o.timeEnhance)
        && Internal.equals(actionDesc, o.actionDesc)
        && Internal.equals(actionLink, o.actionLink)
        && Internal.equals(extraInfo, o.extraInfo)
        && Internal.equals(extraType, o.extraType)
        && Internal.equals(detailInfo, o.detailInfo);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 marks it as not yet computed. A
    // message whose hash really is 0 is recomputed on every call. Concurrent callers may each
    // compute it, but they get the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null
      // contributing 0. With unknown-field hash u and only themeUrl set to hash h, the value after
      // this line is u*37+h, and each later null field multiplies it by 37 again.
      result = result * 37 + (themeUrl != null ? themeUrl.hashCode() : 0);
      result = result * 37 + (themeType != null ? themeType.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (originalPrice != null ? originalPrice.hashCode() : 0);
      result = result * 37 + (marketPrice != null ? marketPrice.hashCode() : 0);
      result = result * 37 + (promoted != null ? promoted.hashCode() : 0);
      result = result * 37 + (priceLabel != null ? priceLabel.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (descEnhance != null ? descEnhance.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (timeEnhance != null ? timeEnhance.hashCode() : 0);
      result = result * 37 + (actionDesc != null ? actionDesc.hashCode() : 0);
      result = result * 37 + (actionLink != null ? actionLink.hashCode() : 0);
      result = result * 37 + (extraInfo != null ? extraInfo.hashCode() : 0);
      result = result * 37 + (extraType != null ? extraType.hashCode() : 0);
      result = result * 37 + (detailInfo != null ? detailInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", and the first separator is cut off at
    // the end; null fields and unknown fields are not printed.
    if (themeUrl != null) builder.append(", themeUrl=").append(themeUrl);
    if (themeType != null) builder.append(", themeType=").append(themeType);
    if (price != null) builder.append(", price=").append(price);
    if (originalPrice != null) builder.append(", originalPrice=").append(originalPrice);
    if (marketPrice != null) builder.append(", marketPrice=").append(marketPrice);
    if (promoted != null) builder.append(", promoted=").append(promoted);
    if (priceLabel != null) builder.append(", priceLabel=").append(priceLabel);
    if (desc != null) builder.append(", desc=").append(desc);
    if (descEnhance != null) builder.append(", descEnhance=").append(descEnhance);
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (timeEnhance != null) builder.append(", timeEnhance=").append(timeEnhance);
    if (actionDesc != null) builder.append(", actionDesc=").append(actionDesc);
    if (actionLink != null) builder.append(", actionLink=").append(actionLink);
    if (extraInfo != null) builder.append(", extraInfo=").append(extraInfo);
    if (extraType != null) builder.append(", extraType=").append(extraType);
    if (detailInfo != null) builder.append(", detailInfo=").append(detailInfo);
    // Swaps the first two characters for the class prefix: with only price 1.5 set, ", price=1.5"
    // becomes "PriceTagForm{price=1.5}". When every field is null the buffer is empty, replace
    // clamps its end index to 0, and the result is "PriceTagForm{}".
    return builder.replace(0, 2, "PriceTagForm{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message: public fields, plus setters that return the builder so
   * calls can be chained. It is reused by decode and by newBuilder.
   */
  public static final class Builder extends Message.Builder<PriceTagForm, Builder> {
    public String themeUrl;

    public String themeType;

    public Double price;

    public Double originalPrice;

    public String marketPrice;

    public Integer promoted;

    public String priceLabel;

    public String desc;

    public Integer descEnhance;

    public Long startTime;

    public Long endTime;

    public Long timeEnhance;

    public String actionDesc;

    public String actionLink;

    public String extraInfo;

    public String extraType;

    public PriceTagDetailInfo detailInfo;

    /**
     * A fresh builder has every field null, so build() on it gives a message that encodes to zero
     * bytes.
     */
    public Builder() {
    }

    public Builder themeUrl(String themeUrl) {
      this.themeUrl = themeUrl;
      return this;
    }

    public Builder themeType(String themeType) {
      this.themeType = themeType;
      return this;
    }

    public Builder price(Double price) {
      this.price = price;
      return this;
    }

    public Builder originalPrice(Double originalPrice) {
      this.originalPrice = originalPrice;
      return this;
    }

    public Builder marketPrice(String marketPrice) {
      this.marketPrice = marketPrice;
      return this;
    }

    public Builder promoted(Integer promoted) {
      this.promoted = promoted;
      return this;
    }

    public Builder priceLabel(String priceLabel) {
      this.priceLabel = priceLabel;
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

    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder timeEnhance(Long timeEnhance) {
      this.timeEnhance = timeEnhance;
      return this;
    }

    public Builder actionDesc(String actionDesc) {
      this.actionDesc = actionDesc;
      return this;
    }

    public Builder actionLink(String actionLink) {
      this.actionLink = actionLink;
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

    public Builder detailInfo(PriceTagDetailInfo detailInfo) {
      this.detailInfo = detailInfo;
      return this;
    }

    @Override
    public PriceTagForm build() {
      // No field is required, so build never rejects missing values. super.buildUnknownFields()
      // supplies the bytes gathered by addUnknownField or addUnknownFields.
      return new PriceTagForm(themeUrl, themeType, price, originalPrice, marketPrice, promoted, priceLabel, desc, descEnhance, startTime, endTime, timeEnhance, actionDesc, actionLink, extraInfo, extraType, detailInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PriceTagForm extends ProtoAdapter<PriceTagForm> {
    ProtoAdapter_PriceTagForm() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another, where
      // it is written with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PriceTagForm.class);
    }

    @Override
    public int encodedSize(PriceTagForm value) {
      // Must stay in step with encode field for field, because the length prefix written for an
      // enclosing message comes from this sum. For example, a message with only price set is 9
      // bytes, and one with unknown fields adds their raw byte count.
      return (value.themeUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.themeUrl) : 0)
          + (value.themeType != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.themeType) : 0)
          + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.price) : 0)
          + (value.originalPrice != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.originalPrice) : 0)
          + (value.marketPrice != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.marketPrice) : 0)
          + (value.promoted != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.promoted) : 0)
          + (value.priceLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.priceLabel) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.desc) : 0)
          + (value.descEnhance != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.descEnhance) : 0)
          + (value.startTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.startTime) : 0)
          + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.endTime) : 0)
          + (value.timeEnhance != null ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.timeEnhance) : 0)
          + (value.actionDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.actionDesc) : 0)
          + (value.actionLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.actionLink) : 0)
          + (value.extraInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.extraInfo) : 0)
          + (value.extraType != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.extraType) : 0)
          + (value.detailInfo != null ? PriceTagDetailInfo.ADAPTER.encodedSizeWithTag(17, value.detailInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PriceTagForm value) throws IOException {
      // Fields are written in tag order and only when non-null. Presence is decided by null, not
      // by comparing with the DEFAULT_ values, so a set price of 0.0 is still written.
      if (value.themeUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.themeUrl);
      if (value.themeType != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.themeType);
      if (value.price != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price);
      if (value.originalPrice != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.originalPrice);
      if (value.marketPrice != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.marketPrice);
      if (value.promoted != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.promoted);
      if (value.priceLabel != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.priceLabel);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.desc);
      if (value.descEnhance != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.descEnhance);
      if (value.startTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.startTime);
      if (value.endTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.endTime);
      if (value.timeEnhance != null) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.timeEnhance);
      if (value.actionDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.actionDesc);
      if (value.actionLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.actionLink);
      if (value.extraInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.extraInfo);
      if (value.extraType != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.extraType);
      if (value.detailInfo != null) PriceTagDetailInfo.ADAPTER.encodeWithTag(writer, 17, value.detailInfo);
      // Unknown fields are appended verbatim after the known ones, which keeps fields this code
      // cannot read intact on a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PriceTagForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, so the reader can check that the
      // message was consumed up to its length boundary. nextTag signals the end of that boundary
      // with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, the setter overwrites the earlier value, so the last
          // occurrence wins; for tag 17 the later nested message replaces the earlier one whole.
          case 1: builder.themeUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.themeType(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.price(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.originalPrice(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.marketPrice(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.promoted(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.priceLabel(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.descEnhance(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.startTime(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.endTime(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.timeEnhance(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.actionDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.actionLink(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.extraInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.extraType(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.detailInfo(PriceTagDetailInfo.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire encoding is peeked first so the matching raw
            // adapter can consume exactly that field's bytes and leave the reader at the next key.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stores the raw value with its tag and encoding so build() can include it in
            // unknownFields and encode can re-emit it.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Tags that were absent from the input leave their builder fields null, and the resulting
      // message carries those nulls.
      return builder.build();
    }

    @Override
    public PriceTagForm redact(PriceTagForm value) {
      // Redaction works on a copy, so the message passed in is left unchanged. No field here is
      // marked redacted, so the scalar fields pass through as they are.
      Builder builder = value.newBuilder();
      // The nested detailInfo is redacted through its own adapter, so that message's rules apply
      // at that level.
      if (builder.detailInfo != null) builder.detailInfo = PriceTagDetailInfo.ADAPTER.redact(builder.detailInfo);
      // Unknown fields are dropped, because their contents cannot be checked for data that would
      // need redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
