package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

/**
 * Response holding an optional meta and a repeated list of details; details is never null on a
 * built instance.
 */
public final class NewPaymentListResponse extends f_2<NewPaymentListResponse, NewPaymentListResponse.Builder> {
  public static final h_2<NewPaymentListResponse> ADAPTER = new ProtoAdapter_NewPaymentListResponse();

  private static final long serialVersionUID = 0L;

  @p(
      tag = 1,
      adapter = "com.homestead.model.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @p(
      tag = 2,
      adapter = "com.homestead.model.protobuf.PaymentListResponseDetails#ADAPTER",
      label = p.a.REPEATED
  )
  public final List<PaymentListResponseDetails> details;

  public NewPaymentListResponse(Meta meta, List<PaymentListResponseDetails> details) {
    // Builds with no unknown fields.
    this(meta, details, j.h_2.EMPTY);
  }

  public NewPaymentListResponse(Meta meta, List<PaymentListResponseDetails> details,
      j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The list is wrapped by the library helper and stored under the name "details"; equals,
    // hashCode and toString use it directly with no null check.
    this.details = c_2.f("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // Hands the builder its own list through the helper, so edits on the builder are meant to
    // leave this instance's list alone.
    builder.details = c_2.c("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewPaymentListResponse)) return false;
    NewPaymentListResponse o = (NewPaymentListResponse) other;
    // Unknown fields count toward equality; details is compared element by element in order.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(meta, o.meta)
        && details.equals(o.details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      // An empty list still adds its hash, unlike a null meta, which adds 0.
      result = result * 37 + details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // An empty list is left out of toString, just like a null meta.
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "NewPaymentListResponse{").append('}').toString();
  }

  public static final class Builder extends f_2.a<NewPaymentListResponse, Builder> {
    public Meta meta;

    public List<PaymentListResponseDetails> details;

    public Builder() {
      // Starts from a fresh mutable list so decode can add elements straight into builder.details.
      details = c_2.h();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder details(List<PaymentListResponseDetails> details) {
      // The list is passed to a library check before it is stored; the builder keeps that same
      // list rather than a copy.
      c_2.b(details);
      this.details = details;
      return this;
    }

    @Override
    public NewPaymentListResponse build() {
      return new NewPaymentListResponse(meta, details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewPaymentListResponse extends h_2<NewPaymentListResponse> {
    ProtoAdapter_NewPaymentListResponse() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, NewPaymentListResponse.class);
    }

    @Override
    public int encodedSize(NewPaymentListResponse value) {
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + PaymentListResponseDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, NewPaymentListResponse value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      PaymentListResponseDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.a(value.unknownFields());
    }

    @Override
    public NewPaymentListResponse decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 entry adds one element, so the elements keep the order they had on the
          // wire.
          case 2: builder.details.add(PaymentListResponseDetails.ADAPTER.decode(reader)); break;
          default: {
            com.squareup.wire.b fieldEncoding = reader.h();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public NewPaymentListResponse redact(NewPaymentListResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted recursively: meta on its own and each detail through the
      // adapter, then this message's unknown fields are cleared.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      c_2.i(builder.details, PaymentListResponseDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
