/*
 * Represents an immutable wire-format message holding an end time, a nested order detail form, a
 * list of payment list forms, a continue-pay flag, two double amounts and a current time, each
 * tied to a tag from 1 to 7 by its annotation. Instances come from the nested Builder or from the
 * nested adapter, whose decode fills a Builder tag by tag and then calls build. The adapter's
 * encodedSize and encode walk the same fields in the same tag order and must stay in step. Unknown
 * fields read during decode are kept in the message and written back after the known ones.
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

public final class PaymentListResponseDetails extends Message<PaymentListResponseDetails, PaymentListResponseDetails.Builder> {
  public static final ProtoAdapter<PaymentListResponseDetails> ADAPTER = new ProtoAdapter_PaymentListResponseDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read by the constructor, builder or adapter shown here, so a
   * field that was never set stays null rather than taking its default.
   */
  public static final String DEFAULT_ENDTIME = "";

  public static final Integer DEFAULT_ISCONTINUEPAY = 0;

  public static final Double DEFAULT_SECONDFEE = 0.0;

  public static final Double DEFAULT_TOTALAMOUNT = 0.0;

  public static final String DEFAULT_NOWTIME = "";

  /**
   * 终止时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String endTime;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.OrderDetailForm#ADAPTER"
  )
  public final OrderDetailForm orderDetailForm;

  /**
   * 分期列表数据
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.heytap.store.protobuf.PaymentListForm#ADAPTER"
  )
  public final List<PaymentListForm> paymentListForm;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isContinuePay;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double secondFee;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double totalAmount;

  /**
   * 当前时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nowTime;

  public PaymentListResponseDetails(String endTime, OrderDetailForm orderDetailForm,
      List<PaymentListForm> paymentListForm, Integer isContinuePay, Double secondFee,
      Double totalAmount, String nowTime) {
    // Passes an empty unknown-field buffer, so a message made this way re-encodes with only its
    // seven known fields.
    this(endTime, orderDetailForm, paymentListForm, isContinuePay, secondFee, totalAmount, nowTime, okio.ByteString.EMPTY);
  }

  public PaymentListResponseDetails(String endTime, OrderDetailForm orderDetailForm,
      List<PaymentListForm> paymentListForm, Integer isContinuePay, Double secondFee,
      Double totalAmount, String nowTime, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.endTime = endTime;
    this.orderDetailForm = orderDetailForm;
    // The repeated field is stored through Internal.immutableCopyOf, so the message holds its own list rather than
    // the caller's; a null list is not turned into an empty one here.
    this.paymentListForm = Internal.immutableCopyOf("paymentListForm", paymentListForm);
    this.isContinuePay = isContinuePay;
    this.secondFee = secondFee;
    this.totalAmount = totalAmount;
    this.nowTime = nowTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.endTime = endTime;
    builder.orderDetailForm = orderDetailForm;
    // The builder gets a mutable list from Internal.copyOf, so editing the builder's list leaves this
    // message's list unchanged.
    builder.paymentListForm = Internal.copyOf("paymentListForm", paymentListForm);
    builder.isContinuePay = isContinuePay;
    builder.secondFee = secondFee;
    builder.totalAmount = totalAmount;
    builder.nowTime = nowTime;
    // Copying the unknown fields keeps tags this class does not recognise when a message is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentListResponseDetails)) return false;
    PaymentListResponseDetails o = (PaymentListResponseDetails) other;
    // paymentListForm is compared with equals, and later hashed, without a null check, so these
    // methods rely on the constructor having stored a list; the other fields go through
    // null-tolerant comparisons.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(orderDetailForm, o.orderDetailForm)
        && paymentListForm.equals(o.paymentListForm)
        && Internal.equals(isContinuePay, o.isContinuePay)
        && Internal.equals(secondFee, o.secondFee)
        && Internal.equals(totalAmount, o.totalAmount)
        && Internal.equals(nowTime, o.nowTime);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, and
    // every field is final so it cannot go stale; a message whose computed hash is 0 simply
    // recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (orderDetailForm != null ? orderDetailForm.hashCode() : 0);
      result = result * 37 + paymentListForm.hashCode();
      result = result * 37 + (isContinuePay != null ? isContinuePay.hashCode() : 0);
      result = result * 37 + (secondFee != null ? secondFee.hashCode() : 0);
      result = result * 37 + (totalAmount != null ? totalAmount.hashCode() : 0);
      result = result * 37 + (nowTime != null ? nowTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (orderDetailForm != null) builder.append(", orderDetailForm=").append(orderDetailForm);
    if (!paymentListForm.isEmpty()) builder.append(", paymentListForm=").append(paymentListForm);
    if (isContinuePay != null) builder.append(", isContinuePay=").append(isContinuePay);
    if (secondFee != null) builder.append(", secondFee=").append(secondFee);
    if (totalAmount != null) builder.append(", totalAmount=").append(totalAmount);
    if (nowTime != null) builder.append(", nowTime=").append(nowTime);
    // Each present field is appended with a leading comma-space, and replacing the first two
    // characters turns that into the class prefix: with only endTime set to "x", ", endTime=x"
    // becomes "PaymentListResponseDetails{endTime=x}", and with nothing set the result is
    // "PaymentListResponseDetails{}".
    return builder.replace(0, 2, "PaymentListResponseDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_PaymentListResponseDetails extends ProtoAdapter<PaymentListResponseDetails> {
    ProtoAdapter_PaymentListResponseDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentListResponseDetails.class);
    }

    @Override
    public int encodedSize(PaymentListResponseDetails value) {
      // Must equal the number of bytes encode writes, field for field: null fields and an empty
      // paymentListForm add nothing. For example a secondFee takes one key byte plus eight fixed
      // bytes for the double, 9 in all, and an endTime of "abc" takes one key byte, one length
      // byte and three data bytes, 5 in all.
      return (value.endTime != null ? STRING.encodedSizeWithTag(1, value.endTime) : 0)
          + (value.orderDetailForm != null ? OrderDetailForm.ADAPTER.encodedSizeWithTag(2, value.orderDetailForm) : 0)
          + PaymentListForm.ADAPTER.asRepeated().encodedSizeWithTag(3, value.paymentListForm)
          + (value.isContinuePay != null ? INT32.encodedSizeWithTag(4, value.isContinuePay) : 0)
          + (value.secondFee != null ? DOUBLE.encodedSizeWithTag(5, value.secondFee) : 0)
          + (value.totalAmount != null ? DOUBLE.encodedSizeWithTag(6, value.totalAmount) : 0)
          + (value.nowTime != null ? STRING.encodedSizeWithTag(7, value.nowTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentListResponseDetails value) throws IOException {
      if (value.endTime != null) STRING.encodeWithTag(writer, 1, value.endTime);
      if (value.orderDetailForm != null) OrderDetailForm.ADAPTER.encodeWithTag(writer, 2, value.orderDetailForm);
      // Each list element is written as its own tag-3 entry in list order, and an empty list
      // writes nothing.
      PaymentListForm.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.paymentListForm);
      if (value.isContinuePay != null) INT32.encodeWithTag(writer, 4, value.isContinuePay);
      if (value.secondFee != null) DOUBLE.encodeWithTag(writer, 5, value.secondFee);
      if (value.totalAmount != null) DOUBLE.encodeWithTag(writer, 6, value.totalAmount);
      if (value.nowTime != null) STRING.encodeWithTag(writer, 7, value.nowTime);
      // Unknown fields are appended after all known tags, so their original position in the input
      // is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentListResponseDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.beginMessage() must be passed back to reader.endMessage() after the loop to close this
      // nested message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.endTime(STRING.decode(reader)); break;
          case 2: builder.orderDetailForm(OrderDetailForm.ADAPTER.decode(reader)); break;
          // Tag 3 appends to the builder's list each time it appears, so repeated entries
          // accumulate in input order; a scalar tag that appears twice keeps the last value
          // because its setter overwrites.
          case 3: builder.paymentListForm.add(PaymentListForm.ADAPTER.decode(reader)); break;
          case 4: builder.isContinuePay(INT32.decode(reader)); break;
          case 5: builder.secondFee(DOUBLE.decode(reader)); break;
          case 6: builder.totalAmount(DOUBLE.decode(reader)); break;
          case 7: builder.nowTime(STRING.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire encoding and stored as an
          // unknown field, so it survives into the built message and is written again by encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PaymentListResponseDetails redact(PaymentListResponseDetails value) {
      // Works on a builder copy, so the message passed in is not changed: the nested order form
      // and each list element go through their own adapters' redact, unknown fields are dropped,
      // and the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.orderDetailForm != null) builder.orderDetailForm = OrderDetailForm.ADAPTER.redact(builder.orderDetailForm);
      Internal.redactElements(builder.paymentListForm, PaymentListForm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used both by callers and by decode; its public fields can also be assigned
   * directly, as redact does, which skips the element check that paymentListForm(List) performs.
   */
  public static final class Builder extends Message.Builder<PaymentListResponseDetails, Builder> {
    public String endTime;

    public OrderDetailForm orderDetailForm;

    public List<PaymentListForm> paymentListForm;

    public Integer isContinuePay;

    public Double secondFee;

    public Double totalAmount;

    public String nowTime;

    public Builder() {
      // Starting with an empty mutable list lets decode add elements one at a time and gives an
      // empty list, rather than none, when the list is never set.
      paymentListForm = Internal.newMutableList();
    }

    /**
     * 终止时间
     */
    public Builder endTime(String endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder orderDetailForm(OrderDetailForm orderDetailForm) {
      this.orderDetailForm = orderDetailForm;
      return this;
    }

    /**
     * 分期列表数据
     */
    public Builder paymentListForm(List<PaymentListForm> paymentListForm) {
      // The Internal.checkElementsNotNull check runs before the assignment, so a rejected list leaves the previous value
      // in place.
      Internal.checkElementsNotNull(paymentListForm);
      // The list is stored by reference, so later changes by the caller show up in the builder
      // until build is called.
      this.paymentListForm = paymentListForm;
      return this;
    }

    public Builder isContinuePay(Integer isContinuePay) {
      this.isContinuePay = isContinuePay;
      return this;
    }

    public Builder secondFee(Double secondFee) {
      this.secondFee = secondFee;
      return this;
    }

    public Builder totalAmount(Double totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }

    /**
     * 当前时间
     */
    public Builder nowTime(String nowTime) {
      this.nowTime = nowTime;
      return this;
    }

    @Override
    public PaymentListResponseDetails build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are turned into the
      // message's unknown-field bytes at this point.
      return new PaymentListResponseDetails(endTime, orderDetailForm, paymentListForm, isContinuePay, secondFee, totalAmount, nowTime, super.buildUnknownFields());
    }
  }
}
