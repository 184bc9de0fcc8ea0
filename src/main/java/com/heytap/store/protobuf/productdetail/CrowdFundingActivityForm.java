package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

/**
 * Immutable protobuf message whose nine fields are all optional and may be null; a null field is
 * left out of the encoding, not written as its default.
 */
public final class CrowdFundingActivityForm extends f_2<CrowdFundingActivityForm, CrowdFundingActivityForm.Builder> {
  public static final h_2<CrowdFundingActivityForm> ADAPTER = new CrowdFundingActivityFormAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are not applied to null fields; a caller that needs a value when a field is absent
   * must fall back to these constants itself.
   */
  public static final Long DEFAULT_CFID = 0L;

  public static final Integer DEFAULT_SKUID = 0;

  public static final Double DEFAULT_PRICE = 0.0D;

  public static final Long DEFAULT_DELIVERYTIME = 0L;

  public static final Integer DEFAULT_SUPPORTRATE = 0;

  public static final Long DEFAULT_SUPPORTPERSON = 0L;

  public static final String DEFAULT_GOODSSPUNAME = "";

  public static final Integer DEFAULT_LOTTERYAMOUNT = 0;

  public static final String DEFAULT_LOTTERYRULEDESC = "";

  /**
   * 活动id
   */
  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cfId;

  /**
   * skuid
   */
  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer skuid;

  /**
   * 价格
   */
  @p(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double price;

  /**
   * 交付时间
   */
  @p(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long deliveryTime;

  /**
   * 支持率
   */
  @p(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer supportRate;

  /**
   * 支持数
   */
  @p(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long supportPerson;

  /**
   * spu名称
   */
  @p(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goodsSpuName;

  /**
   * 抽奖次数
   */
  @p(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lotteryAmount;

  /**
   * 抽奖规则描述
   */
  @p(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lotteryRuleDesc;

  public CrowdFundingActivityForm(Long cfId, Integer skuid, Double price, Long deliveryTime,
      Integer supportRate, Long supportPerson, String goodsSpuName, Integer lotteryAmount,
      String lotteryRuleDesc) {
    // Builds a message with no unknown fields.
    this(cfId, skuid, price, deliveryTime, supportRate, supportPerson, goodsSpuName, lotteryAmount, lotteryRuleDesc, j.h_2.EMPTY);
  }

  public CrowdFundingActivityForm(Long cfId, Integer skuid, Double price, Long deliveryTime,
      Integer supportRate, Long supportPerson, String goodsSpuName, Integer lotteryAmount,
      String lotteryRuleDesc, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.cfId = cfId;
    this.skuid = skuid;
    this.price = price;
    this.deliveryTime = deliveryTime;
    this.supportRate = supportRate;
    this.supportPerson = supportPerson;
    this.goodsSpuName = goodsSpuName;
    this.lotteryAmount = lotteryAmount;
    this.lotteryRuleDesc = lotteryRuleDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cfId = cfId;
    builder.skuid = skuid;
    builder.price = price;
    builder.deliveryTime = deliveryTime;
    builder.supportRate = supportRate;
    builder.supportPerson = supportPerson;
    builder.goodsSpuName = goodsSpuName;
    builder.lotteryAmount = lotteryAmount;
    builder.lotteryRuleDesc = lotteryRuleDesc;
    // The copy carries the unknown fields as well, so build() on an unchanged builder gives a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CrowdFundingActivityForm)) return false;
    CrowdFundingActivityForm o = (CrowdFundingActivityForm) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(cfId, o.cfId)
        && c_2.e(skuid, o.skuid)
        && c_2.e(price, o.price)
        && c_2.e(deliveryTime, o.deliveryTime)
        && c_2.e(supportRate, o.supportRate)
        && c_2.e(supportPerson, o.supportPerson)
        && c_2.e(goodsSpuName, o.goodsSpuName)
        && c_2.e(lotteryAmount, o.lotteryAmount)
        && c_2.e(lotteryRuleDesc, o.lotteryRuleDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call. A message whose hash works out to 0 is recomputed
    // on every call, which costs time but gives the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, with 0 for null, so the field order
      // here fixes the hash value.
      result = result * 37 + (cfId != null ? cfId.hashCode() : 0);
      result = result * 37 + (skuid != null ? skuid.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (deliveryTime != null ? deliveryTime.hashCode() : 0);
      result = result * 37 + (supportRate != null ? supportRate.hashCode() : 0);
      result = result * 37 + (supportPerson != null ? supportPerson.hashCode() : 0);
      result = result * 37 + (goodsSpuName != null ? goodsSpuName.hashCode() : 0);
      result = result * 37 + (lotteryAmount != null ? lotteryAmount.hashCode() : 0);
      result = result * 37 + (lotteryRuleDesc != null ? lotteryRuleDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cfId != null) builder.append(", cfId=").append(cfId);
    if (skuid != null) builder.append(", skuid=").append(skuid);
    if (price != null) builder.append(", price=").append(price);
    if (deliveryTime != null) builder.append(", deliveryTime=").append(deliveryTime);
    if (supportRate != null) builder.append(", supportRate=").append(supportRate);
    if (supportPerson != null) builder.append(", supportPerson=").append(supportPerson);
    if (goodsSpuName != null) builder.append(", goodsSpuName=").append(goodsSpuName);
    if (lotteryAmount != null) builder.append(", lotteryAmount=").append(lotteryAmount);
    if (lotteryRuleDesc != null) builder.append(", lotteryRuleDesc=").append(lotteryRuleDesc);
    // Each part starts with ", ". Replacing the first two characters puts the class name in front,
    // e.g. "CrowdFundingActivityForm{cfId=5}". With every field null, the replace on an empty
    // builder still gives "CrowdFundingActivityForm{}".
    return builder.replace(0, 2, "CrowdFundingActivityForm{").append('}').toString();
  }

  /**
   * Mutable builder with public fields. Setters accept null, which clears the field, and build()
   * does not check anything.
   */
  public static final class Builder extends f_2.a<CrowdFundingActivityForm, Builder> {
    public Long cfId;

    public Integer skuid;

    public Double price;

    public Long deliveryTime;

    public Integer supportRate;

    public Long supportPerson;

    public String goodsSpuName;

    public Integer lotteryAmount;

    public String lotteryRuleDesc;

    /**
     * 活动id
     */
    public Builder cfId(Long cfId) {
      this.cfId = cfId;
      return this;
    }

    /**
     * skuid
     */
    public Builder skuid(Integer skuid) {
      this.skuid = skuid;
      return this;
    }

    /**
     * 价格
     */
    public Builder price(Double price) {
      this.price = price;
      return this;
    }

    /**
     * 交付时间
     */
    public Builder deliveryTime(Long deliveryTime) {
      this.deliveryTime = deliveryTime;
      return this;
    }

    /**
     * 支持率
     */
    public Builder supportRate(Integer supportRate) {
      this.supportRate = supportRate;
      return this;
    }

    /**
     * 支持数
     */
    public Builder supportPerson(Long supportPerson) {
      this.supportPerson = supportPerson;
      return this;
    }

    /**
     * spu名称
     */
    public Builder goodsSpuName(String goodsSpuName) {
      this.goodsSpuName = goodsSpuName;
      return this;
    }

    /**
     * 抽奖次数
     */
    public Builder lotteryAmount(Integer lotteryAmount) {
      this.lotteryAmount = lotteryAmount;
      return this;
    }

    /**
     * 抽奖规则描述
     */
    public Builder lotteryRuleDesc(String lotteryRuleDesc) {
      this.lotteryRuleDesc = lotteryRuleDesc;
      return this;
    }

    @Override
    public CrowdFundingActivityForm build() {
      // The unknown fields collected through addUnknownField during decoding or copied by
      // newBuilder are attached here.
      return new CrowdFundingActivityForm(cfId, skuid, price, deliveryTime, supportRate, supportPerson, goodsSpuName, lotteryAmount, lotteryRuleDesc, super.buildUnknownFields());
    }
  }

  /**
   * Wire-format codec for the message. Field tags 1 to 9 must stay in step across encodedSize,
   * encode and decode, or written bytes would not read back.
   */
  private static final class CrowdFundingActivityFormAdapter extends h_2<CrowdFundingActivityForm> {
    CrowdFundingActivityFormAdapter() {
      super(b.LENGTH_DELIMITED, CrowdFundingActivityForm.class);
    }

    @Override
    public int encodedSize(CrowdFundingActivityForm value) {
      // Must add up exactly what encode writes, including the retained unknown fields, because the
      // length prefix written ahead of this message comes from this sum.
      return (value.cfId != null ? h_2.INT64.encodedSizeWithTag(1, value.cfId) : 0)
          + (value.skuid != null ? h_2.INT32.encodedSizeWithTag(2, value.skuid) : 0)
          + (value.price != null ? h_2.DOUBLE.encodedSizeWithTag(3, value.price) : 0)
          + (value.deliveryTime != null ? h_2.INT64.encodedSizeWithTag(4, value.deliveryTime) : 0)
          + (value.supportRate != null ? h_2.INT32.encodedSizeWithTag(5, value.supportRate) : 0)
          + (value.supportPerson != null ? h_2.INT64.encodedSizeWithTag(6, value.supportPerson) : 0)
          + (value.goodsSpuName != null ? h_2.STRING.encodedSizeWithTag(7, value.goodsSpuName) : 0)
          + (value.lotteryAmount != null ? h_2.INT32.encodedSizeWithTag(8, value.lotteryAmount) : 0)
          + (value.lotteryRuleDesc != null ? h_2.STRING.encodedSizeWithTag(9, value.lotteryRuleDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, CrowdFundingActivityForm value) throws IOException {
      if (value.cfId != null) h_2.INT64.encodeWithTag(writer, 1, value.cfId);
      if (value.skuid != null) h_2.INT32.encodeWithTag(writer, 2, value.skuid);
      if (value.price != null) h_2.DOUBLE.encodeWithTag(writer, 3, value.price);
      if (value.deliveryTime != null) h_2.INT64.encodeWithTag(writer, 4, value.deliveryTime);
      if (value.supportRate != null) h_2.INT32.encodeWithTag(writer, 5, value.supportRate);
      if (value.supportPerson != null) h_2.INT64.encodeWithTag(writer, 6, value.supportPerson);
      if (value.goodsSpuName != null) h_2.STRING.encodeWithTag(writer, 7, value.goodsSpuName);
      if (value.lotteryAmount != null) h_2.INT32.encodeWithTag(writer, 8, value.lotteryAmount);
      if (value.lotteryRuleDesc != null) h_2.STRING.encodeWithTag(writer, 9, value.lotteryRuleDesc);
      // Unknown fields kept from decoding are written back after the known ones, so a message read
      // from a newer peer passes through without losing data.
      writer.a(value.unknownFields());
    }

    @Override
    public CrowdFundingActivityForm decode(l reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this nested message starts; reader.d(token) must be called with the
      // same value after the loop so the reader returns to the enclosing message.
      long token = reader.c();
      // A tag of -1 marks the end of this message. A tag that appears twice lets the last value
      // win, because each case just overwrites the builder field.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.cfId(h_2.INT64.decode(reader)); break;
          case 2: builder.skuid(h_2.INT32.decode(reader)); break;
          case 3: builder.price(h_2.DOUBLE.decode(reader)); break;
          case 4: builder.deliveryTime(h_2.INT64.decode(reader)); break;
          case 5: builder.supportRate(h_2.INT32.decode(reader)); break;
          case 6: builder.supportPerson(h_2.INT64.decode(reader)); break;
          case 7: builder.goodsSpuName(h_2.STRING.decode(reader)); break;
          case 8: builder.lotteryAmount(h_2.INT32.decode(reader)); break;
          case 9: builder.lotteryRuleDesc(h_2.STRING.decode(reader)); break;
          // Tags outside 1 to 9 are decoded by their wire encoding alone and kept as unknown
          // fields instead of failing, so newer senders can add fields.
          default: {
            b fieldEncoding = reader.h();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    /**
     * No field is marked redacted, so every known field is kept and only the unknown fields are
     * dropped.
     */
    @Override
    public CrowdFundingActivityForm redact(CrowdFundingActivityForm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
