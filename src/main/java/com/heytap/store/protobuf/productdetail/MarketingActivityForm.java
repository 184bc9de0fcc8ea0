/*
 * Groups up to six optional nested activity forms and an activity type string into one immutable
 * Wire protobuf message. Each nested form sits under its own tag from 1 to 6, and the string under
 * tag 7. Any of the seven may be null. Equality, hashing, toString, sizing, encoding and redaction
 * each check a field for null before using it or handing it to the nested type's own ADAPTER.
 * Decoding fills a Builder tag by tag and build() makes the message, while newBuilder goes the
 * other way for edits. Fields under tags this code does not know are held as unknown fields and
 * written back after the known ones.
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

public final class MarketingActivityForm extends Message<MarketingActivityForm, MarketingActivityForm.Builder> {
  /**
   * Codec for this type; the nested forms are handled through their own static ADAPTER fields in
   * the same way.
   */
  public static final ProtoAdapter<MarketingActivityForm> ADAPTER = new ProtoAdapter_MarketingActivityForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACTIVITYTYPE = "";

  /**
   * Nested message fields are null when absent, with no default instance in their place, so every
   * reader must null-check them.
   */
  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.productdetail.ReduceActivityForm#ADAPTER"
  )
  public final ReduceActivityForm reduce;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.productdetail.DepositActivityForm#ADAPTER"
  )
  public final DepositActivityForm deposit;

  @WireField(
      tag = 3,
      adapter = "com.heytap.store.protobuf.productdetail.flashSaleActivityForm#ADAPTER"
  )
  public final flashSaleActivityForm flashSale;

  @WireField(
      tag = 4,
      adapter = "com.heytap.store.protobuf.productdetail.CrowdFundingActivityForm#ADAPTER"
  )
  public final CrowdFundingActivityForm crowdFunding;

  @WireField(
      tag = 5,
      adapter = "com.heytap.store.protobuf.productdetail.PingouActivityForm#ADAPTER"
  )
  public final PingouActivityForm pingou;

  @WireField(
      tag = 6,
      adapter = "com.heytap.store.protobuf.productdetail.HeytapDiscountForm#ADAPTER"
  )
  public final HeytapDiscountForm heytap;

  /**
   * The only scalar field; unlike the nested forms, redact passes it through unchanged.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activityType;

  public MarketingActivityForm(ReduceActivityForm reduce, DepositActivityForm deposit,
      flashSaleActivityForm flashSale, CrowdFundingActivityForm crowdFunding,
      PingouActivityForm pingou, HeytapDiscountForm heytap, String activityType) {
    // Delegates with an empty ByteString, so a message built this way has no unknown fields.
    this(reduce, deposit, flashSale, crowdFunding, pingou, heytap, activityType, okio.ByteString.EMPTY);
  }

  public MarketingActivityForm(ReduceActivityForm reduce, DepositActivityForm deposit,
      flashSaleActivityForm flashSale, CrowdFundingActivityForm crowdFunding,
      PingouActivityForm pingou, HeytapDiscountForm heytap, String activityType, okio.ByteString unknownFields) {
    // Every field is optional, so any argument may be null; the constructor checks none of them.
    super(ADAPTER, unknownFields);
    this.reduce = reduce;
    this.deposit = deposit;
    this.flashSale = flashSale;
    this.crowdFunding = crowdFunding;
    this.pingou = pingou;
    this.heytap = heytap;
    this.activityType = activityType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Nested forms are shared by reference with the builder, not copied. redact therefore replaces
    // these references rather than changing the nested objects.
    builder.reduce = reduce;
    builder.deposit = deposit;
    builder.flashSale = flashSale;
    builder.crowdFunding = crowdFunding;
    builder.pingou = pingou;
    builder.heytap = heytap;
    builder.activityType = activityType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarketingActivityForm)) return false;
    MarketingActivityForm o = (MarketingActivityForm) other;
    // Equality recurses into each nested form's own equals, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reduce, o.reduce)
        && Internal.equals(deposit, o.deposit)
        && Internal.equals(flashSale, o.flashSale)
        && Internal.equals(crowdFunding, o.crowdFunding)
        && Internal.equals(pingou, o.pingou)
        && Internal.equals(heytap, o.heytap)
        && Internal.equals(activityType, o.activityType);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field. The first call walks the whole
    // nested tree, because each nested form contributes its own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 + hash, with null as 0. With only activityType set,
      // for an unknown-field hash u and a string hash h, this gives u*37^7 + h in int arithmetic,
      // which may wrap.
      result = result * 37 + (reduce != null ? reduce.hashCode() : 0);
      result = result * 37 + (deposit != null ? deposit.hashCode() : 0);
      result = result * 37 + (flashSale != null ? flashSale.hashCode() : 0);
      result = result * 37 + (crowdFunding != null ? crowdFunding.hashCode() : 0);
      result = result * 37 + (pingou != null ? pingou.hashCode() : 0);
      result = result * 37 + (heytap != null ? heytap.hashCode() : 0);
      result = result * 37 + (activityType != null ? activityType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested forms print through their own toString; with only activityType "x" set, the output is
    // MarketingActivityForm{activityType=x}.
    if (reduce != null) builder.append(", reduce=").append(reduce);
    if (deposit != null) builder.append(", deposit=").append(deposit);
    if (flashSale != null) builder.append(", flashSale=").append(flashSale);
    if (crowdFunding != null) builder.append(", crowdFunding=").append(crowdFunding);
    if (pingou != null) builder.append(", pingou=").append(pingou);
    if (heytap != null) builder.append(", heytap=").append(heytap);
    if (activityType != null) builder.append(", activityType=").append(activityType);
    return builder.replace(0, 2, "MarketingActivityForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MarketingActivityForm, Builder> {
    public ReduceActivityForm reduce;

    public DepositActivityForm deposit;

    public flashSaleActivityForm flashSale;

    public CrowdFundingActivityForm crowdFunding;

    public PingouActivityForm pingou;

    public HeytapDiscountForm heytap;

    public String activityType;

    /**
     * Nothing needs setting up here because no field is repeated; all fields start null.
     */
    public Builder() {
    }

    /**
     * Each setter stores the value as given and returns this for chaining; setting a field again
     * replaces the earlier value.
     */
    public Builder reduce(ReduceActivityForm reduce) {
      this.reduce = reduce;
      return this;
    }

    public Builder deposit(DepositActivityForm deposit) {
      this.deposit = deposit;
      return this;
    }

    public Builder flashSale(flashSaleActivityForm flashSale) {
      this.flashSale = flashSale;
      return this;
    }

    public Builder crowdFunding(CrowdFundingActivityForm crowdFunding) {
      this.crowdFunding = crowdFunding;
      return this;
    }

    public Builder pingou(PingouActivityForm pingou) {
      this.pingou = pingou;
      return this;
    }

    public Builder heytap(HeytapDiscountForm heytap) {
      this.heytap = heytap;
      return this;
    }

    public Builder activityType(String activityType) {
      this.activityType = activityType;
      return this;
    }

    @Override
    public MarketingActivityForm build() {
      // The constructor applies no checks, so any mix of set and unset fields builds; the
      // builder's accumulated unknown fields go into the message.
      return new MarketingActivityForm(reduce, deposit, flashSale, crowdFunding, pingou, heytap, activityType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MarketingActivityForm extends ProtoAdapter<MarketingActivityForm> {
    ProtoAdapter_MarketingActivityForm() {
      // LENGTH_DELIMITED is the wire type used when this message is itself a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, MarketingActivityForm.class);
    }

    @Override
    public int encodedSize(MarketingActivityForm value) {
      // Each nested size comes from its adapter's encodedSizeWithTag, which counts the tag and
      // length prefix as well as the body. The total must match what encode writes byte for byte.
      return (value.reduce != null ? ReduceActivityForm.ADAPTER.encodedSizeWithTag(1, value.reduce) : 0)
          + (value.deposit != null ? DepositActivityForm.ADAPTER.encodedSizeWithTag(2, value.deposit) : 0)
          + (value.flashSale != null ? flashSaleActivityForm.ADAPTER.encodedSizeWithTag(3, value.flashSale) : 0)
          + (value.crowdFunding != null ? CrowdFundingActivityForm.ADAPTER.encodedSizeWithTag(4, value.crowdFunding) : 0)
          + (value.pingou != null ? PingouActivityForm.ADAPTER.encodedSizeWithTag(5, value.pingou) : 0)
          + (value.heytap != null ? HeytapDiscountForm.ADAPTER.encodedSizeWithTag(6, value.heytap) : 0)
          + (value.activityType != null ? STRING.encodedSizeWithTag(7, value.activityType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarketingActivityForm value) throws IOException {
      // Writes fields in ascending tag order, each only when non-null, with unknown fields last.
      if (value.reduce != null) ReduceActivityForm.ADAPTER.encodeWithTag(writer, 1, value.reduce);
      if (value.deposit != null) DepositActivityForm.ADAPTER.encodeWithTag(writer, 2, value.deposit);
      if (value.flashSale != null) flashSaleActivityForm.ADAPTER.encodeWithTag(writer, 3, value.flashSale);
      if (value.crowdFunding != null) CrowdFundingActivityForm.ADAPTER.encodeWithTag(writer, 4, value.crowdFunding);
      if (value.pingou != null) PingouActivityForm.ADAPTER.encodeWithTag(writer, 5, value.pingou);
      if (value.heytap != null) HeytapDiscountForm.ADAPTER.encodeWithTag(writer, 6, value.heytap);
      if (value.activityType != null) STRING.encodeWithTag(writer, 7, value.activityType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarketingActivityForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A nested form seen twice under the same tag is not merged: the later decode replaces the
      // earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reduce(ReduceActivityForm.ADAPTER.decode(reader)); break;
          case 2: builder.deposit(DepositActivityForm.ADAPTER.decode(reader)); break;
          case 3: builder.flashSale(flashSaleActivityForm.ADAPTER.decode(reader)); break;
          case 4: builder.crowdFunding(CrowdFundingActivityForm.ADAPTER.decode(reader)); break;
          case 5: builder.pingou(PingouActivityForm.ADAPTER.decode(reader)); break;
          case 6: builder.heytap(HeytapDiscountForm.ADAPTER.decode(reader)); break;
          case 7: builder.activityType(STRING.decode(reader)); break;
          // Any tag outside 1 to 7 is decoded raw by its wire encoding and stored with its tag, so
          // encode can write it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage through the token and marks where this message's bytes end, so the
      // reader can continue with the enclosing data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MarketingActivityForm redact(MarketingActivityForm value) {
      // Works on a builder copy and leaves the given message untouched. Each non-null nested form
      // is replaced by its own adapter's redacted version.
      Builder builder = value.newBuilder();
      if (builder.reduce != null) builder.reduce = ReduceActivityForm.ADAPTER.redact(builder.reduce);
      if (builder.deposit != null) builder.deposit = DepositActivityForm.ADAPTER.redact(builder.deposit);
      if (builder.flashSale != null) builder.flashSale = flashSaleActivityForm.ADAPTER.redact(builder.flashSale);
      if (builder.crowdFunding != null) builder.crowdFunding = CrowdFundingActivityForm.ADAPTER.redact(builder.crowdFunding);
      if (builder.pingou != null) builder.pingou = PingouActivityForm.ADAPTER.redact(builder.pingou);
      if (builder.heytap != null) builder.heytap = HeytapDiscountForm.ADAPTER.redact(builder.heytap);
      // Unknown fields are dropped, so the redacted message carries only the seven known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
