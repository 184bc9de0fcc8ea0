/*
 * Wraps an optional Meta and a list of PaymentListResponseDetails into one immutable Wire protobuf
 * message, with a Builder and a binary adapter. decode fills a Builder tag by tag: tag 1 sets
 * meta, each tag-2 record is appended to details, and any other tag is kept as an unknown field.
 * build then passes the result to the full constructor. encode and encodedSize walk the same tags
 * in the same order. newBuilder and redact run the other way, copying a message into a Builder to
 * change it.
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

public final class PaymentListResponse extends Message<PaymentListResponse, PaymentListResponse.Builder> {
  public static final ProtoAdapter<PaymentListResponse> ADAPTER = new ProtoAdapter_PaymentListResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Optional nested message at tag 1; null means absent, and encode then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  /**
   * Each element is its own tag-2 record on the wire, and decode appends them in wire order.
   */
  @WireField(
      tag = 2,
      label = WireField.Label.REPEATED,
      adapter = "com.heytap.store.protobuf.PaymentListResponseDetails#ADAPTER"
  )
  public final List<PaymentListResponseDetails> details;

  /**
   * Shorthand with no unknown fields: it delegates with okio.ByteString.EMPTY.
   */
  public PaymentListResponse(Meta meta, List<PaymentListResponseDetails> details) {
    this(meta, details, okio.ByteString.EMPTY);
  }

  public PaymentListResponse(Meta meta, List<PaymentListResponseDetails> details,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // details goes through Internal.immutableCopyOf as in the constructor above, so the stored list is the one used
    // by equals, hashCode and encode.
    this.details = Internal.immutableCopyOf("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets a list made by Internal.copyOf, so adding to it leaves this message's list unchanged.
    builder.details = Internal.copyOf("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentListResponse)) return false;
    PaymentListResponse o = (PaymentListResponse) other;
    // Unknown fields, meta and the details list must all match, and the list must hold the same
    // elements in the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && details.equals(o.details);
  }

  @Override
  public int hashCode() {
    // Cached after the first computation, with 0 meaning not yet computed. For example, if the
    // unknown fields hash to h and meta is null, the result is (h * 37 + 0) * 37 +
    // details.hashCode().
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
    // Absent meta and an empty details list are left out. The replace turns the leading ', ' into
    // the class prefix, and with neither field present the output is 'PaymentListResponse{}'.
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "PaymentListResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_PaymentListResponse extends ProtoAdapter<PaymentListResponse> {
    ProtoAdapter_PaymentListResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentListResponse.class);
    }

    @Override
    public int encodedSize(PaymentListResponse value) {
      // Must match encode byte for byte: a null meta adds 0, and details adds one tagged,
      // length-prefixed entry per element.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + PaymentListResponseDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentListResponse value)
        throws IOException {
      // meta is written before details, and the unknown-field bytes come last, in the same order
      // encodedSize counts them.
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      PaymentListResponseDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.beginMessage() is closed by reader.endMessage() after the loop, which bounds this
      // message.
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at this message's end. A second tag-1 record
      // replaces meta, while tag-2 records accumulate.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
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

    @Override
    public PaymentListResponse redact(PaymentListResponse value) {
      Builder builder = value.newBuilder();
      // meta is redacted through its own adapter only when present, and each detail through
      // PaymentListResponseDetails.ADAPTER. Unknown fields are dropped. The input stays unchanged
      // because newBuilder works on copies.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.details, PaymentListResponseDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder whose details list starts empty and mutable, so decode can append to it
   * directly.
   */
  public static final class Builder extends Message.Builder<PaymentListResponse, Builder> {
    public Meta meta;

    public List<PaymentListResponseDetails> details;

    public Builder() {
      details = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder details(List<PaymentListResponseDetails> details) {
      // The incoming list is checked with Internal.checkElementsNotNull before it replaces the current one.
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    @Override
    public PaymentListResponse build() {
      // Passes the unknown fields collected on this builder, packed by buildUnknownFields, to the
      // full constructor, which makes its own immutable copy of details.
      return new PaymentListResponse(meta, details, super.buildUnknownFields());
    }
  }
}
