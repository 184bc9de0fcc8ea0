/*
 * Models an immutable protobuf message with an optional Meta under tag 1 and a repeated list of
 * SharesDetails under tag 2, plus a Builder and a nested adapter. Decode starts from a Builder
 * whose list already exists and appends one SharesDetails for every tag-2 field it meets, so
 * element order follows the input. Encode writes meta, then each list element as its own tag-2
 * field, then the retained unknown fields.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

public final class Shares extends f_2<Shares, Shares.Builder> {
  public static final h_2<Shares> ADAPTER = new ProtoAdapter_Shares();

  private static final long serialVersionUID = 0L;

  @p(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @p(
      tag = 2,
      label = p.a.REPEATED,
      adapter = "com.heytap.store.protobuf.SharesDetails#ADAPTER"
  )
  public final List<SharesDetails> details;

  public Shares(Meta meta, List<SharesDetails> details) {
    this(meta, details, j.h_2.EMPTY);
  }

  /**
   * The list passes through c_2.f before it is stored. Equals, hashCode, toString and the adapter
   * use details with no null check, so the field must hold a list after construction.
   */
  public Shares(Meta meta, List<SharesDetails> details, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.details = c_2.f("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder receives the list returned by c_2.c rather than this message's field itself, and
    // redact later works on that builder list.
    builder.details = c_2.c("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Shares)) return false;
    Shares o = (Shares) other;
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
      result = result * 37 + details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // An empty list is left out just like a null meta, so a message with neither prints as
    // Shares{}.
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "Shares{").append('}').toString();
  }

  public static final class Builder extends f_2.a<Shares, Builder> {
    public Meta meta;

    public List<SharesDetails> details;

    /**
     * The list is created here because decode appends to builder.details directly and never calls
     * the details setter.
     */
    public Builder() {
      details = c_2.h();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    /**
     * This replaces the whole list after running c_2.b on the argument; to add a single element,
     * append to the public details field instead.
     */
    public Builder details(List<SharesDetails> details) {
      c_2.b(details);
      this.details = details;
      return this;
    }

    @Override
    public Shares build() {
      return new Shares(meta, details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Shares extends h_2<Shares> {
    ProtoAdapter_Shares() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, Shares.class);
    }

    @Override
    public int encodedSize(Shares value) {
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + SharesDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, Shares value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      SharesDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.a(value.unknownFields());
    }

    @Override
    public Shares decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence decodes one SharesDetails and appends it, so two occurrences
          // yield a two-element list in arrival order.
          case 2: builder.details.add(SharesDetails.ADAPTER.decode(reader)); break;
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
    public Shares redact(Shares value) {
      Builder builder = value.newBuilder();
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      // Meta is redacted first, then the builder's list is passed to c_2.i together with
      // SharesDetails.ADAPTER, and unknown fields are cleared before rebuilding.
      c_2.i(builder.details, SharesDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
