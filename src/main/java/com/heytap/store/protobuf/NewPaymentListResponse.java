/*
 * Wire message pairing an optional Meta with a repeated list of PaymentListResponseDetails, plus
 * unknown fields. A nested ProtoAdapter sizes, writes, reads and redacts it. The constructor
 * stores details as an immutable copy, newBuilder() returns a mutable copy, and build() copies
 * again through the constructor. A built message therefore never shares its list with a Builder.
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

public final class NewPaymentListResponse extends Message<NewPaymentListResponse, NewPaymentListResponse.Builder> {
  public static final ProtoAdapter<NewPaymentListResponse> ADAPTER = new ProtoAdapter_NewPaymentListResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.PaymentListResponseDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentListResponseDetails> details;

  public NewPaymentListResponse(Meta meta, List<PaymentListResponseDetails> details) {
    this(meta, details, okio.ByteString.EMPTY);
  }

  public NewPaymentListResponse(Meta meta, List<PaymentListResponseDetails> details,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // equals, hashCode and toString dereference details without a null check, so they rely on this
    // field always holding a list.
    this.details = Internal.immutableCopyOf("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.details = Internal.copyOf("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewPaymentListResponse)) return false;
    NewPaymentListResponse o = (NewPaymentListResponse) other;
    // details is compared with List.equals, so order matters: the same entries in a different
    // order make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && details.equals(o.details);
  }

  @Override
  public int hashCode() {
    // Same cache as NearbyStore: 0 means "not yet computed", and meta contributes 0 when absent.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // details is printed only when non-empty. A response with no meta and no details prints as
    // "NewPaymentListResponse{}".
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "NewPaymentListResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewPaymentListResponse, Builder> {
    public Meta meta;

    public List<PaymentListResponseDetails> details;

    /**
     * Starts with an empty mutable list so that decode can append to details directly without a
     * setter.
     */
    public Builder() {
      details = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    /**
     * Rejects a list containing null elements, then keeps the caller's list object itself. Later
     * changes to that list made before build() appear in the built message.
     */
    public Builder details(List<PaymentListResponseDetails> details) {
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    @Override
    public NewPaymentListResponse build() {
      return new NewPaymentListResponse(meta, details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewPaymentListResponse extends ProtoAdapter<NewPaymentListResponse> {
    ProtoAdapter_NewPaymentListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, NewPaymentListResponse.class);
    }

    @Override
    public int encodedSize(NewPaymentListResponse value) {
      // The repeated adapter sizes the whole list and adds 0 when it is empty. Only meta therefore
      // needs a null guard.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + PaymentListResponseDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewPaymentListResponse value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      PaymentListResponseDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewPaymentListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one element, so entries keep the order in which they appear
          // in the input.
          case 2: builder.details.add(PaymentListResponseDetails.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Redacts meta and each details element through their own adapters, then drops unknown fields.
     * The work is done on the Builder's copy of the list, so the original message is left
     * unchanged.
     */
    @Override
    public NewPaymentListResponse redact(NewPaymentListResponse value) {
      Builder builder = value.newBuilder();
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.details, PaymentListResponseDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
