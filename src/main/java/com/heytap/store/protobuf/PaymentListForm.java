/*
 * Holds one payment entry as an immutable Wire protobuf message with eleven fields: text and
 * numeric values plus two repeated lists of FenQiParamsForm. It also carries a Builder and a
 * binary adapter. A message is created either directly through a constructor or through
 * Builder.build, which hands the builder's fields and collected unknown fields to the full
 * constructor. newBuilder goes the other way, so a copy can be edited and rebuilt. The nested
 * adapter, exposed as ADAPTER, sizes, writes, reads and redacts messages by field tags 1 to 11.
 * Any other tag is kept as an unknown field, so it survives a decode followed by an encode.
 * equals, hashCode and toString all read the same stored fields.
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

public final class PaymentListForm extends Message<PaymentListForm, PaymentListForm.Builder> {
  public static final ProtoAdapter<PaymentListForm> ADAPTER = new ProtoAdapter_PaymentListForm();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields. An unset field is held as null rather than taking these
   * values, and encodedSize and encode leave null fields out of the wire bytes entirely.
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

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paymentCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  /**
   * REPEATED means zero or more elements, each written as its own tag-3 record rather than as one
   * block. decode appends one element per record it meets.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.heytap.store.protobuf.FenQiParamsForm#ADAPTER"
  )
  public final List<FenQiParamsForm> fenQiParamsForm;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double groupPayPercent;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double availableCredit;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double amount;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer priority;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double firstFee;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slogan;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  /**
   * Uses the same element adapter as tag 3, so only the tag number keeps this list apart from
   * fenQiParamsForm on the wire and in decode.
   */
  @WireField(
      tag = 11,
      label = WireField.Label.REPEATED,
      adapter = "com.heytap.store.protobuf.FenQiParamsForm#ADAPTER"
  )
  public final List<FenQiParamsForm> sxhParamsForm;

  /**
   * Shorthand for a message with no unknown fields: it delegates with okio.ByteString.EMPTY.
   */
  public PaymentListForm(String paymentCode, String label, List<FenQiParamsForm> fenQiParamsForm,
      Double groupPayPercent, Double availableCredit, Double amount, Integer priority,
      Double firstFee, String slogan, Integer type, List<FenQiParamsForm> sxhParamsForm) {
    this(paymentCode, label, fenQiParamsForm, groupPayPercent, availableCredit, amount, priority, firstFee, slogan, type, sxhParamsForm, okio.ByteString.EMPTY);
  }

  /**
   * Full constructor, reached from Builder.build and therefore from decode. Unknown fields given
   * here are kept by the superclass and written back by encode.
   */
  public PaymentListForm(String paymentCode, String label, List<FenQiParamsForm> fenQiParamsForm,
      Double groupPayPercent, Double availableCredit, Double amount, Integer priority,
      Double firstFee, String slogan, Integer type, List<FenQiParamsForm> sxhParamsForm,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.paymentCode = paymentCode;
    this.label = label;
    // The list passed in goes through Internal.immutableCopyOf before storing, together with its field name, so the
    // stored list is what equals, hashCode and encode see; a later change to the caller's list
    // should not be assumed to show here.
    this.fenQiParamsForm = Internal.immutableCopyOf("fenQiParamsForm", fenQiParamsForm);
    this.groupPayPercent = groupPayPercent;
    this.availableCredit = availableCredit;
    this.amount = amount;
    this.priority = priority;
    this.firstFee = firstFee;
    this.slogan = slogan;
    this.type = type;
    this.sxhParamsForm = Internal.immutableCopyOf("sxhParamsForm", sxhParamsForm);
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so an edited copy can be built
   * while this message stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.paymentCode = paymentCode;
    builder.label = label;
    // Lists go through Internal.copyOf so the builder gets its own list to add to, leaving this message's
    // list untouched.
    builder.fenQiParamsForm = Internal.copyOf("fenQiParamsForm", fenQiParamsForm);
    builder.groupPayPercent = groupPayPercent;
    builder.availableCredit = availableCredit;
    builder.amount = amount;
    builder.priority = priority;
    builder.firstFee = firstFee;
    builder.slogan = slogan;
    builder.type = type;
    builder.sxhParamsForm = Internal.copyOf("sxhParamsForm", sxhParamsForm);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentListForm)) return false;
    PaymentListForm o = (PaymentListForm) other;
    // Unknown fields are compared first, then each field in tag order. Scalars go through
    // Internal.equals, while the two lists use List.equals, which requires the same elements in
    // the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(paymentCode, o.paymentCode)
        && Internal.equals(label, o.label)
        && fenQiParamsForm.equals(o.fenQiParamsForm)
        && Internal.equals(groupPayPercent, o.groupPayPercent)
        && Internal.equals(availableCredit, o.availableCredit)
        && Internal.equals(amount, o.amount)
        && Internal.equals(priority, o.priority)
        && Internal.equals(firstFee, o.firstFee)
        && Internal.equals(slogan, o.slogan)
        && Internal.equals(type, o.type)
        && sxhParamsForm.equals(o.sxhParamsForm);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call but gives the same answer. Each field folds
    // in as result * 37 + its hash, and null counts as 0. For example, a running result of 5
    // followed by a null label becomes 5 * 37 + 0 = 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Each present field appends ', name=value'. Null fields and empty lists are left out.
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
    // The replace swaps the first entry's leading ', ' for the class prefix; for example, ',
    // label=x' becomes 'PaymentListForm{label=x}'. When no field is present, the StringBuilder is
    // empty, replace clamps the end to length 0 and just inserts the prefix, giving
    // 'PaymentListForm{}'.
    return builder.replace(0, 2, "PaymentListForm{").append('}').toString();
  }

  private static final class ProtoAdapter_PaymentListForm extends ProtoAdapter<PaymentListForm> {
    ProtoAdapter_PaymentListForm() {
      // LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
      // byte length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, PaymentListForm.class);
    }

    @Override
    public int encodedSize(PaymentListForm value) {
      // The total must equal exactly the bytes encode writes. Null scalars add 0 just as encode
      // skips them, each list adds one tagged entry per element, and the raw unknown-field bytes
      // are counted by their size.
      return (value.paymentCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentCode) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.label) : 0)
          + FenQiParamsForm.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fenQiParamsForm)
          + (value.groupPayPercent != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.groupPayPercent) : 0)
          + (value.availableCredit != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.availableCredit) : 0)
          + (value.amount != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.amount) : 0)
          + (value.priority != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.priority) : 0)
          + (value.firstFee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.firstFee) : 0)
          + (value.slogan != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.slogan) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.type) : 0)
          + FenQiParamsForm.ADAPTER.asRepeated().encodedSizeWithTag(11, value.sxhParamsForm)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentListForm value)
        throws IOException {
      // Fields are written in tag order with the same null checks as encodedSize, and the
      // unknown-field bytes are appended verbatim at the end.
      if (value.paymentCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentCode);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
      FenQiParamsForm.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fenQiParamsForm);
      if (value.groupPayPercent != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.groupPayPercent);
      if (value.availableCredit != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.availableCredit);
      if (value.amount != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.amount);
      if (value.priority != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.priority);
      if (value.firstFee != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.firstFee);
      if (value.slogan != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.slogan);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.type);
      FenQiParamsForm.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.sxhParamsForm);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentListForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.beginMessage() must be passed to reader.endMessage() once the loop ends, so that this
      // nested message's bounds are closed.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bounds are used up. Fields may arrive in any order,
      // and a scalar tag that appears twice is overwritten by its setter, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.paymentCode(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags add to the builder's own mutable list, one element per occurrence, in
          // wire order.
          case 3: builder.fenQiParamsForm.add(FenQiParamsForm.ADAPTER.decode(reader)); break;
          case 4: builder.groupPayPercent(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.availableCredit(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.amount(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.priority(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.firstFee(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 9: builder.slogan(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.sxhParamsForm.add(FenQiParamsForm.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and stored on
          // the builder. build() then carries them into unknownFields, and encode writes them
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PaymentListForm redact(PaymentListForm value) {
      // Works on a copy from newBuilder, so the input message is left unchanged. Each list element
      // is redacted by the FenQiParamsForm adapter, scalar fields are kept as they are, and
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.fenQiParamsForm, FenQiParamsForm.ADAPTER);
      Internal.redactElements(builder.sxhParamsForm, FenQiParamsForm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder whose fields may be set directly or through the chained setters. Both lists
   * start as fresh mutable lists, so decode can add to them without calling a setter.
   */
  public static final class Builder extends Message.Builder<PaymentListForm, Builder> {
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
      fenQiParamsForm = Internal.newMutableList();
      sxhParamsForm = Internal.newMutableList();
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
      // Internal.checkElementsNotNull checks the list before it replaces the current one, so a builder list is not swapped
      // for an invalid value.
      Internal.checkElementsNotNull(fenQiParamsForm);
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

    /**
     * Same check as for fenQiParamsForm. The argument list is then kept as given rather than
     * copied, so edits to it by the caller show in this builder until build() copies it.
     */
    public Builder sxhParamsForm(List<FenQiParamsForm> sxhParamsForm) {
      Internal.checkElementsNotNull(sxhParamsForm);
      this.sxhParamsForm = sxhParamsForm;
      return this;
    }

    @Override
    public PaymentListForm build() {
      // Unknown fields gathered by addUnknownField or addUnknownFields are packed by
      // buildUnknownFields and passed in as the last argument.
      return new PaymentListForm(paymentCode, label, fenQiParamsForm, groupPayPercent, availableCredit, amount, priority, firstFee, slogan, type, sxhParamsForm, super.buildUnknownFields());
    }
  }
}
