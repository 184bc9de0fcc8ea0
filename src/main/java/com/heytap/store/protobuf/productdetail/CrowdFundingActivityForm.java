/*
 * Holds one crowd-funding activity record as an immutable protocol buffer message built on the
 * Wire library. It has nine optional fields, each null when absent, and it also keeps the raw
 * bytes of any tags it does not recognise. Instances come from the constructors or the nested
 * Builder, and newBuilder copies an instance back into a Builder so it can be edited. The shared
 * ADAPTER turns instances into wire bytes and back: encodedSize and encode must agree field for
 * field, and decode feeds each tag into a Builder before build. equals and hashCode both cover the
 * unknown bytes, while toString lists only the non-null named fields.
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

public final class CrowdFundingActivityForm extends Message<CrowdFundingActivityForm, CrowdFundingActivityForm.Builder> {
  /**
   * This one shared adapter is passed to every instance through the super constructor call, and
   * callers use it to encode and decode this message type.
   */
  public static final ProtoAdapter<CrowdFundingActivityForm> ADAPTER = new CrowdFundingActivityFormAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold the zero or empty value for each field's type; the constructors
   * and build() store null as given and do not put these values in its place.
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
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cfId;

  /**
   * skuid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer skuid;

  /**
   * 价格
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double price;

  /**
   * 交付时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long deliveryTime;

  /**
   * 支持率
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer supportRate;

  /**
   * 支持数
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long supportPerson;

  /**
   * spu名称
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goodsSpuName;

  /**
   * 抽奖次数
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer lotteryAmount;

  /**
   * 抽奖规则描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lotteryRuleDesc;

  public CrowdFundingActivityForm(Long cfId, Integer skuid, Double price, Long deliveryTime,
      Integer supportRate, Long supportPerson, String goodsSpuName, Integer lotteryAmount,
      String lotteryRuleDesc) {
    // Starts the message with no unknown fields, as when it is built directly in code rather than
    // decoded.
    this(cfId, skuid, price, deliveryTime, supportRate, supportPerson, goodsSpuName, lotteryAmount, lotteryRuleDesc, okio.ByteString.EMPTY);
  }

  public CrowdFundingActivityForm(Long cfId, Integer skuid, Double price, Long deliveryTime,
      Integer supportRate, Long supportPerson, String goodsSpuName, Integer lotteryAmount,
      String lotteryRuleDesc, okio.ByteString unknownFields) {
    // The base class keeps the adapter and unknownFields; the nine fields below are stored exactly
    // as passed, nulls included.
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
    // Copies every field and the unknown bytes, so calling build() right away gives a message
    // equal to this one; callers change only the fields they set.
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CrowdFundingActivityForm)) return false;
    CrowdFundingActivityForm o = (CrowdFundingActivityForm) other;
    // Unknown bytes are compared first, so two messages with the same named fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cfId, o.cfId)
        && Internal.equals(skuid, o.skuid)
        && Internal.equals(price, o.price)
        && Internal.equals(deliveryTime, o.deliveryTime)
        && Internal.equals(supportRate, o.supportRate)
        && Internal.equals(supportPerson, o.supportPerson)
        && Internal.equals(goodsSpuName, o.goodsSpuName)
        && Internal.equals(lotteryAmount, o.lotteryAmount)
        && Internal.equals(lotteryRuleDesc, o.lotteryRuleDesc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null; for example, if the running value is h and skuid is 5, this step gives h*37 + 5.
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
    // Each present field is written with a leading ", " and null fields are left out.
    if (cfId != null) builder.append(", cfId=").append(cfId);
    if (skuid != null) builder.append(", skuid=").append(skuid);
    if (price != null) builder.append(", price=").append(price);
    if (deliveryTime != null) builder.append(", deliveryTime=").append(deliveryTime);
    if (supportRate != null) builder.append(", supportRate=").append(supportRate);
    if (supportPerson != null) builder.append(", supportPerson=").append(supportPerson);
    if (goodsSpuName != null) builder.append(", goodsSpuName=").append(goodsSpuName);
    if (lotteryAmount != null) builder.append(", lotteryAmount=").append(lotteryAmount);
    if (lotteryRuleDesc != null) builder.append(", lotteryRuleDesc=").append(lotteryRuleDesc);
    // Swaps the first ", " for the class-name prefix; with only cfId=7 set, ", cfId=7" becomes
    // "CrowdFundingActivityForm{cfId=7}". If every field is null the buffer is empty, and
    // StringBuilder.replace clamps the end to length 0, which gives "CrowdFundingActivityForm{}".
    return builder.replace(0, 2, "CrowdFundingActivityForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CrowdFundingActivityForm, Builder> {
    /**
     * The Builder's fields are public and mutable; each holds null until its setter or newBuilder
     * assigns it.
     */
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
      // Passing null clears the field, so it is left out of encoding, equals and toString.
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
      // buildUnknownFields gathers the bytes added through addUnknownField during decode or
      // addUnknownFields in newBuilder.
      return new CrowdFundingActivityForm(cfId, skuid, price, deliveryTime, supportRate, supportPerson, goodsSpuName, lotteryAmount, lotteryRuleDesc, super.buildUnknownFields());
    }
  }

  private static final class CrowdFundingActivityFormAdapter extends ProtoAdapter<CrowdFundingActivityForm> {
    CrowdFundingActivityFormAdapter() {
      // LENGTH_DELIMITED because, when this message is a field of another message, it is written
      // as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CrowdFundingActivityForm.class);
    }

    @Override
    public int encodedSize(CrowdFundingActivityForm value) {
      // The sum must equal exactly what encode writes, because writers size nested messages from
      // it. Each field counts its key plus its value: cfId=1 costs 1 key byte plus 1 varint byte,
      // 2 in total. A price always costs 1 plus 8 bytes, and a negative INT32 such as
      // supportRate=-1 costs 1 plus 10 bytes, since protobuf sign-extends negative int32 values to
      // 64-bit varints.
      return (value.cfId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.cfId) : 0)
          + (value.skuid != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.skuid) : 0)
          + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.price) : 0)
          + (value.deliveryTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.deliveryTime) : 0)
          + (value.supportRate != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.supportRate) : 0)
          + (value.supportPerson != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.supportPerson) : 0)
          + (value.goodsSpuName != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.goodsSpuName) : 0)
          + (value.lotteryAmount != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.lotteryAmount) : 0)
          + (value.lotteryRuleDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.lotteryRuleDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CrowdFundingActivityForm value) throws IOException {
      // Fields go out in tag order and a null field writes nothing, so an absent field and a
      // missing tag decode the same way.
      if (value.cfId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cfId);
      if (value.skuid != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.skuid);
      if (value.price != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price);
      if (value.deliveryTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.deliveryTime);
      if (value.supportRate != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.supportRate);
      if (value.supportPerson != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.supportPerson);
      if (value.goodsSpuName != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.goodsSpuName);
      if (value.lotteryAmount != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.lotteryAmount);
      if (value.lotteryRuleDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.lotteryRuleDesc);
      // Unknown fields are written last, as the raw bytes they were read with, including their own
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CrowdFundingActivityForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this nested message starts; reader.endMessage(token) must be called with the
      // same value after the loop so the reader returns to the enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cfId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.skuid(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.price(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.deliveryTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.supportRate(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.supportPerson(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.goodsSpuName(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.lotteryAmount(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.lotteryRuleDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags this class does not know are read with the raw adapter for their wire type and
            // kept together with that type, so encoding the message again writes them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Fields whose tags never appeared stay null in the built message.
      return builder.build();
    }

    @Override
    public CrowdFundingActivityForm redact(CrowdFundingActivityForm value) {
      // No field here is marked for redaction, so every named field is copied as it is and only
      // the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
