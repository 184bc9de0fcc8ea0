package com.heytap.store.protobuf;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

/**
 * Immutable message for one payment option; every scalar field may be null, meaning absent, while
 * both repeated lists are never null after construction.
 */
public final class PaymentListForm extends f_2<PaymentListForm, PaymentListForm.Builder> {
  /**
   * Shared adapter used by encode, decode and redact; ProtoAdapter_PaymentListForm does the
   * field-by-field work below.
   */
  public static final h_2<PaymentListForm> ADAPTER = new ProtoAdapter_PaymentListForm();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are never applied by the constructor or the decoder, so an absent
   * field stays null rather than taking its default.
   */
  public static final String DEFAULT_PAYMENTCODE = "";

  public static final String DEFAULT_LABEL = "";

  public static final Double DEFAULT_GROUPPAYPERCENT = 0.0d;

  public static final Double DEFAULT_AVAILABLECREDIT = 0.0d;

  public static final Double DEFAULT_AMOUNT = 0.0d;

  public static final Integer DEFAULT_PRIORITY = 0;

  public static final Double DEFAULT_FIRSTFEE = 0.0d;

  public static final String DEFAULT_SLOGAN = "";

  public static final Integer DEFAULT_TYPE = 0;

  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paymentCode;

  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  /**
   * Field tag 3 and tag 11 share one element type, FenQiParamsForm, and its adapter; only the tag
   * number tells the two lists apart on the wire.
   */
  @p(
      tag = 3,
      label = p.a.REPEATED,
      adapter = "com.homestead.model.protobuf.FenQiParamsForm#ADAPTER"
  )
  public final List<FenQiParamsForm> fenQiParamsForm;

  @p(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double groupPayPercent;

  @p(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double availableCredit;

  @p(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double amount;

  @p(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer priority;

  @p(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double firstFee;

  @p(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slogan;

  @p(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @p(
      tag = 11,
      label = p.a.REPEATED,
      adapter = "com.homestead.model.protobuf.FenQiParamsForm#ADAPTER"
  )
  public final List<FenQiParamsForm> sxhParamsForm;

  public PaymentListForm(String paymentCode, String label, List<FenQiParamsForm> fenQiParamsForm,
      Double groupPayPercent, Double availableCredit, Double amount, Integer priority,
      Double firstFee, String slogan, Integer type, List<FenQiParamsForm> sxhParamsForm) {
    // Convenience form that starts with no unknown fields.
    this(paymentCode, label, fenQiParamsForm, groupPayPercent, availableCredit, amount, priority, firstFee, slogan, type, sxhParamsForm, j.h_2.EMPTY);
  }

  public PaymentListForm(String paymentCode, String label, List<FenQiParamsForm> fenQiParamsForm,
      Double groupPayPercent, Double availableCredit, Double amount, Integer priority,
      Double firstFee, String slogan, Integer type, List<FenQiParamsForm> sxhParamsForm,
      j.h_2 unknownFields) {
    // Unknown fields are kept so that a decode then encode keeps tags this class does not know.
    super(ADAPTER, unknownFields);
    this.paymentCode = paymentCode;
    this.label = label;
    // The list passed in goes through c_2.f before storing, together with its field name, so the
    // stored list is what equals, hashCode and encode see; a later change to the caller's list
    // should not be assumed to show here.
    this.fenQiParamsForm = c_2.f("fenQiParamsForm", fenQiParamsForm);
    this.groupPayPercent = groupPayPercent;
    this.availableCredit = availableCredit;
    this.amount = amount;
    this.priority = priority;
    this.firstFee = firstFee;
    this.slogan = slogan;
    this.type = type;
    this.sxhParamsForm = c_2.f("sxhParamsForm", sxhParamsForm);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.paymentCode = paymentCode;
    builder.label = label;
    // Lists go through c_2.c so the builder gets its own list to add to, leaving this message's
    // list untouched.
    builder.fenQiParamsForm = c_2.c("fenQiParamsForm", fenQiParamsForm);
    builder.groupPayPercent = groupPayPercent;
    builder.availableCredit = availableCredit;
    builder.amount = amount;
    builder.priority = priority;
    builder.firstFee = firstFee;
    builder.slogan = slogan;
    builder.type = type;
    builder.sxhParamsForm = c_2.c("sxhParamsForm", sxhParamsForm);
    // Carries unknown fields across, so build() on an unchanged builder gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentListForm)) return false;
    PaymentListForm o = (PaymentListForm) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(paymentCode, o.paymentCode)
        && c_2.e(label, o.label)
        && fenQiParamsForm.equals(o.fenQiParamsForm)
        && c_2.e(groupPayPercent, o.groupPayPercent)
        && c_2.e(availableCredit, o.availableCredit)
        && c_2.e(amount, o.amount)
        && c_2.e(priority, o.priority)
        && c_2.e(firstFee, o.firstFee)
        && c_2.e(slogan, o.slogan)
        && c_2.e(type, o.type)
        && sxhParamsForm.equals(o.sxhParamsForm);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call, which is harmless because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field, with null counting as 0, in the same
      // order as equals.
      result = result * 37 + (paymentCode != null ? paymentCode.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + fenQiParamsForm.hashCode();
      result = result * 37 + (groupPayPercent != null ? groupPayPercent.hashCode() : 0);
      result = result * 37 + (availableCredit != null ? availableCredit.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (firstFee != null ? firstFee.hashCode() : 0);
      result = result * 37 + (slogan != null ? slogan.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + sxhParamsForm.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (paymentCode != null) builder.append(", paymentCode=").append(paymentCode);
    if (label != null) builder.append(", label=").append(label);
    if (!fenQiParamsForm.isEmpty()) builder.append(", fenQiParamsForm=").append(fenQiParamsForm);
    if (groupPayPercent != null) builder.append(", groupPayPercent=").append(groupPayPercent);
    if (availableCredit != null) builder.append(", availableCredit=").append(availableCredit);
    if (amount != null) builder.append(", amount=").append(amount);
    if (priority != null) builder.append(", priority=").append(priority);
    if (firstFee != null) builder.append(", firstFee=").append(firstFee);
    if (slogan != null) builder.append(", slogan=").append(slogan);
    if (type != null) builder.append(", type=").append(type);
    if (!sxhParamsForm.isEmpty()) builder.append(", sxhParamsForm=").append(sxhParamsForm);
    // Every part begins with ", ", so the first two characters are replaced by the class name; for
    // example paymentCode "x" alone gives PaymentListForm{paymentCode=x}.
    return builder.replace(0, 2, "PaymentListForm{").append('}').toString();
  }

  private static final class ProtoAdapter_PaymentListForm extends h_2<PaymentListForm> {
    ProtoAdapter_PaymentListForm() {
      super(b.LENGTH_DELIMITED, PaymentListForm.class);
    }

    @Override
    public int encodedSize(PaymentListForm value) {
      // The size must match encode exactly: null scalars add 0 bytes, and an empty repeated list
      // adds nothing.
      return (value.paymentCode != null ? h_2.STRING.encodedSizeWithTag(1, value.paymentCode) : 0)
          + (value.label != null ? h_2.STRING.encodedSizeWithTag(2, value.label) : 0)
          + FenQiParamsForm.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fenQiParamsForm)
          + (value.groupPayPercent != null ? h_2.DOUBLE.encodedSizeWithTag(4, value.groupPayPercent) : 0)
          + (value.availableCredit != null ? h_2.DOUBLE.encodedSizeWithTag(5, value.availableCredit) : 0)
          + (value.amount != null ? h_2.DOUBLE.encodedSizeWithTag(6, value.amount) : 0)
          + (value.priority != null ? h_2.INT32.encodedSizeWithTag(7, value.priority) : 0)
          + (value.firstFee != null ? h_2.DOUBLE.encodedSizeWithTag(8, value.firstFee) : 0)
          + (value.slogan != null ? h_2.STRING.encodedSizeWithTag(9, value.slogan) : 0)
          + (value.type != null ? h_2.INT32.encodedSizeWithTag(10, value.type) : 0)
          + FenQiParamsForm.ADAPTER.asRepeated().encodedSizeWithTag(11, value.sxhParamsForm)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, PaymentListForm value)
        throws IOException {
      if (value.paymentCode != null) h_2.STRING.encodeWithTag(writer, 1, value.paymentCode);
      if (value.label != null) h_2.STRING.encodeWithTag(writer, 2, value.label);
      // Repeated fields are written with no null check because the constructor always leaves a
      // list there.
      FenQiParamsForm.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fenQiParamsForm);
      if (value.groupPayPercent != null) h_2.DOUBLE.encodeWithTag(writer, 4, value.groupPayPercent);
      if (value.availableCredit != null) h_2.DOUBLE.encodeWithTag(writer, 5, value.availableCredit);
      if (value.amount != null) h_2.DOUBLE.encodeWithTag(writer, 6, value.amount);
      if (value.priority != null) h_2.INT32.encodeWithTag(writer, 7, value.priority);
      if (value.firstFee != null) h_2.DOUBLE.encodeWithTag(writer, 8, value.firstFee);
      if (value.slogan != null) h_2.STRING.encodeWithTag(writer, 9, value.slogan);
      if (value.type != null) h_2.INT32.encodeWithTag(writer, 10, value.type);
      FenQiParamsForm.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.sxhParamsForm);
      // Unknown fields go last, after all known tags.
      writer.a(value.unknownFields());
    }

    @Override
    public PaymentListForm decode(l reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.c() must be passed to reader.d() once the loop ends, so that this
      // nested message's bounds are closed.
      long token = reader.c();
      // g() returns -1 at the end of this message; tags may come in any order, and for a scalar
      // that repeats, the last value wins.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.paymentCode(h_2.STRING.decode(reader)); break;
          case 2: builder.label(h_2.STRING.decode(reader)); break;
          // Each tag-3 record appends one element, so the list keeps the order of arrival.
          case 3: builder.fenQiParamsForm.add(FenQiParamsForm.ADAPTER.decode(reader)); break;
          case 4: builder.groupPayPercent(h_2.DOUBLE.decode(reader)); break;
          case 5: builder.availableCredit(h_2.DOUBLE.decode(reader)); break;
          case 6: builder.amount(h_2.DOUBLE.decode(reader)); break;
          case 7: builder.priority(h_2.INT32.decode(reader)); break;
          case 8: builder.firstFee(h_2.DOUBLE.decode(reader)); break;
          case 9: builder.slogan(h_2.STRING.decode(reader)); break;
          case 10: builder.type(h_2.INT32.decode(reader)); break;
          case 11: builder.sxhParamsForm.add(FenQiParamsForm.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its wire encoding's raw adapter and kept, not
            // dropped.
            b fieldEncoding = reader.h();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public PaymentListForm redact(PaymentListForm value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to each nested list element and unknown fields are cleared; scalar
      // fields here are carried over unchanged.
      c_2.i(builder.fenQiParamsForm, FenQiParamsForm.ADAPTER);
      c_2.i(builder.sxhParamsForm, FenQiParamsForm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends f_2.a<PaymentListForm, Builder> {
    public String paymentCode;

    public String label;

    public List<FenQiParamsForm> fenQiParamsForm;

    public Double groupPayPercent;

    public Double availableCredit;

    public Double amount;

    public Integer priority;

    public Double firstFee;

    public String slogan;

    public Integer type;

    public List<FenQiParamsForm> sxhParamsForm;

    public Builder() {
      // Both lists start non-null so decode can call add() straight away.
      fenQiParamsForm = c_2.h();
      sxhParamsForm = c_2.h();
    }

    public Builder paymentCode(String paymentCode) {
      this.paymentCode = paymentCode;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder fenQiParamsForm(List<FenQiParamsForm> fenQiParamsForm) {
      // c_2.b checks the list before it replaces the current one, so a builder list is not swapped
      // for an invalid value.
      c_2.b(fenQiParamsForm);
      this.fenQiParamsForm = fenQiParamsForm;
      return this;
    }

    public Builder groupPayPercent(Double groupPayPercent) {
      this.groupPayPercent = groupPayPercent;
      return this;
    }

    public Builder availableCredit(Double availableCredit) {
      this.availableCredit = availableCredit;
      return this;
    }

    public Builder amount(Double amount) {
      this.amount = amount;
      return this;
    }

    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    public Builder firstFee(Double firstFee) {
      this.firstFee = firstFee;
      return this;
    }

    public Builder slogan(String slogan) {
      this.slogan = slogan;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder sxhParamsForm(List<FenQiParamsForm> sxhParamsForm) {
      c_2.b(sxhParamsForm);
      this.sxhParamsForm = sxhParamsForm;
      return this;
    }

    @Override
    public PaymentListForm build() {
      return new PaymentListForm(paymentCode, label, fenQiParamsForm, groupPayPercent, availableCredit, amount, priority, firstFee, slogan, type, sxhParamsForm, super.buildUnknownFields());
    }
  }
}
