/*
 * Defines an immutable Wire protobuf message for one coupon entry with nine optional scalar fields
 * on tags 1–9 (an int64, a double, an int32 and six strings), plus a Builder and a private
 * ProtoAdapter. A null field means "absent": encodedSize, encode and toString all skip it, and
 * decoding leaves it null when its tag does not appear. The adapter reads tags until the message
 * ends, sends each known tag to the matching Builder setter and keeps unknown tags as raw unknown
 * fields, which build() attaches and encode writes back. equals and hashCode cover all nine fields
 * plus the unknown fields, and redaction removes only those unknown fields.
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

public final class GoodsCouponsInfo extends Message<GoodsCouponsInfo, GoodsCouponsInfo.Builder> {
  /**
   * Shared codec for this type, also used by GoodsCouponsForm to size, encode, decode and redact
   * its tag-2 list elements.
   */
  public static final ProtoAdapter<GoodsCouponsInfo> ADAPTER = new ProtoAdapter_GoodsCouponsInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied by the constructor, Builder or decoder here, so an
   * absent field reads as null rather than as 0, 0.0 or "".
   */
  public static final Long DEFAULT_COUPONSACTIVITYID = 0L;

  public static final String DEFAULT_COUPONSNAME = "";

  public static final Double DEFAULT_DISCOUNTFEE = 0.0D;

  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_USEBRIEF = "";

  public static final String DEFAULT_USEDESCRIPTION = "";

  public static final String DEFAULT_EFFECTUSETIME = "";

  public static final String DEFAULT_COUPONMID = "";

  public static final Integer DEFAULT_ISCASHING = 0;

  /**
   * Written as a varint, so small non-negative values take one or two bytes and any negative value
   * takes ten.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 1
  )
  public final Long couponsActivityId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String couponsName;

  /**
   * Encoded as a fixed 8-byte value after a one-byte tag, so a present discountFee always adds 9
   * bytes whatever its value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 3
  )
  public final Double discountFee;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String label;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String useBrief;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String useDescription;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String effectUseTime;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String couponMid;

  /**
   * Also a varint: a negative isCashing is sign-extended and takes ten bytes on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 9
  )
  public final Integer isCashing;

  public GoodsCouponsInfo(Long couponsActivityId, String couponsName, Double discountFee,
      String label, String useBrief, String useDescription, String effectUseTime, String couponMid,
      Integer isCashing) {
    // Convenience constructor for values built in code, with no unknown fields attached.
    this(couponsActivityId, couponsName, discountFee, label, useBrief, useDescription, effectUseTime, couponMid, isCashing, okio.ByteString.EMPTY);
  }

  public GoodsCouponsInfo(Long couponsActivityId, String couponsName, Double discountFee,
      String label, String useBrief, String useDescription, String effectUseTime, String couponMid,
      Integer isCashing, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.couponsActivityId = couponsActivityId;
    this.couponsName = couponsName;
    this.discountFee = discountFee;
    this.label = label;
    this.useBrief = useBrief;
    this.useDescription = useDescription;
    this.effectUseTime = effectUseTime;
    this.couponMid = couponMid;
    this.isCashing = isCashing;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so changing the Builder and
   * calling build() produces a new message and leaves this one as it was.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.couponsActivityId = couponsActivityId;
    builder.couponsName = couponsName;
    builder.discountFee = discountFee;
    builder.label = label;
    builder.useBrief = useBrief;
    builder.useDescription = useDescription;
    builder.effectUseTime = effectUseTime;
    builder.couponMid = couponMid;
    builder.isCashing = isCashing;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsCouponsInfo)) return false;
    GoodsCouponsInfo o = (GoodsCouponsInfo) other;
    // Compares through Internal.equals and the boxed types' equals, so for discountFee NaN equals
    // NaN but 0.0 and -0.0 are treated as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(couponsActivityId, o.couponsActivityId)
        && Internal.equals(couponsName, o.couponsName)
        && Internal.equals(discountFee, o.discountFee)
        && Internal.equals(label, o.label)
        && Internal.equals(useBrief, o.useBrief)
        && Internal.equals(useDescription, o.useDescription)
        && Internal.equals(effectUseTime, o.effectUseTime)
        && Internal.equals(couponMid, o.couponMid)
        && Internal.equals(isCashing, o.isCashing);
  }

  @Override
  public int hashCode() {
    // Cached after the first call in the inherited hashCode field. The fields are folded in a
    // fixed order with multiplier 37, so reordering these lines changes every hash value; a hash
    // of exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (couponsActivityId != null ? couponsActivityId.hashCode() : 0);
      result = result * 37 + (couponsName != null ? couponsName.hashCode() : 0);
      result = result * 37 + (discountFee != null ? discountFee.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (useBrief != null ? useBrief.hashCode() : 0);
      result = result * 37 + (useDescription != null ? useDescription.hashCode() : 0);
      result = result * 37 + (effectUseTime != null ? effectUseTime.hashCode() : 0);
      result = result * 37 + (couponMid != null ? couponMid.hashCode() : 0);
      result = result * 37 + (isCashing != null ? isCashing.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (couponsActivityId != null) builder.append(", couponsActivityId=").append(couponsActivityId);
    if (couponsName != null) builder.append(", couponsName=").append(couponsName);
    if (discountFee != null) builder.append(", discountFee=").append(discountFee);
    if (label != null) builder.append(", label=").append(label);
    if (useBrief != null) builder.append(", useBrief=").append(useBrief);
    if (useDescription != null) builder.append(", useDescription=").append(useDescription);
    if (effectUseTime != null) builder.append(", effectUseTime=").append(effectUseTime);
    if (couponMid != null) builder.append(", couponMid=").append(couponMid);
    if (isCashing != null) builder.append(", isCashing=").append(isCashing);
    // Turns the leading ", " of the first present field into the prefix: with only label "A" set,
    // this gives "GoodsCouponsInfo{label=A}", and with nothing set it gives "GoodsCouponsInfo{}".
    return builder.replace(0, 2, "GoodsCouponsInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsCouponsInfo, Builder> {
    public Long couponsActivityId;

    public String couponsName;

    public Double discountFee;

    public String label;

    public String useBrief;

    public String useDescription;

    public String effectUseTime;

    public String couponMid;

    public Integer isCashing;

    /**
     * All fields start as null, so a Builder used without any setters builds a message with every
     * field absent.
     */
    public Builder() {
    }

    /**
     * Setters only store the value and return the Builder for chaining; passing null clears the
     * field, and nothing is validated.
     */
    public Builder couponsActivityId(Long couponsActivityId) {
      this.couponsActivityId = couponsActivityId;
      return this;
    }

    public Builder couponsName(String couponsName) {
      this.couponsName = couponsName;
      return this;
    }

    public Builder discountFee(Double discountFee) {
      this.discountFee = discountFee;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder useBrief(String useBrief) {
      this.useBrief = useBrief;
      return this;
    }

    public Builder useDescription(String useDescription) {
      this.useDescription = useDescription;
      return this;
    }

    public Builder effectUseTime(String effectUseTime) {
      this.effectUseTime = effectUseTime;
      return this;
    }

    public Builder couponMid(String couponMid) {
      this.couponMid = couponMid;
      return this;
    }

    public Builder isCashing(Integer isCashing) {
      this.isCashing = isCashing;
      return this;
    }

    @Override
    public GoodsCouponsInfo build() {
      // Does no checks, so any mix of null and non-null fields is allowed; buildUnknownFields()
      // attaches whatever unknown fields the Builder has gathered.
      return new GoodsCouponsInfo(couponsActivityId, couponsName, discountFee, label, useBrief, useDescription, effectUseTime, couponMid, isCashing, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsCouponsInfo extends ProtoAdapter<GoodsCouponsInfo> {
    ProtoAdapter_GoodsCouponsInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsCouponsInfo.class);
    }

    @Override
    public int encodedSize(GoodsCouponsInfo value) {
      // Each present field adds its tag plus its value bytes. For example, couponsActivityId=5
      // adds 1 tag byte and 1 varint byte, and discountFee=1.5 adds 1 plus 8, giving 11 before the
      // unknown-field bytes are added.
      return (value.couponsActivityId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.couponsActivityId) : 0)
          + (value.couponsName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.couponsName) : 0)
          + (value.discountFee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.discountFee) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.label) : 0)
          + (value.useBrief != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.useBrief) : 0)
          + (value.useDescription != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.useDescription) : 0)
          + (value.effectUseTime != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.effectUseTime) : 0)
          + (value.couponMid != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.couponMid) : 0)
          + (value.isCashing != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.isCashing) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsCouponsInfo value) throws IOException {
      // Fields are written in tag order, skipping exactly the same nulls as encodedSize, so the
      // size computed for the enclosing length prefix matches the bytes written here.
      if (value.couponsActivityId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.couponsActivityId);
      if (value.couponsName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.couponsName);
      if (value.discountFee != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.discountFee);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.label);
      if (value.useBrief != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.useBrief);
      if (value.useDescription != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.useDescription);
      if (value.effectUseTime != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.effectUseTime);
      if (value.couponMid != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.couponMid);
      if (value.isCashing != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.isCashing);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsCouponsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call replaces the earlier value, so the
          // last occurrence wins.
          case 1: builder.couponsActivityId(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.couponsName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.discountFee(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.useBrief(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.useDescription(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.effectUseTime(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.couponMid(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.isCashing(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for the wire type it declares and
            // kept, so it is written back on encode and not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the length-delimited span started by reader.beginMessage(). build() is only reached after the
      // whole message has been read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsCouponsInfo redact(GoodsCouponsInfo value) {
      // No field here is treated as redacted, so all nine values are kept and only the unknown
      // fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
