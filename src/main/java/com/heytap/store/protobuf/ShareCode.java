/*
 * Models a protobuf message holding an optional Meta under tag 1 and an optional text string under
 * tag 2, with a Builder for assembling instances and a nested adapter for the wire format. The
 * adapter's decode fills a Builder tag by tag and then calls build. Encode and encodedSize visit
 * the same non-null fields in tag order and then add any unknown fields kept from an earlier
 * decode. All fields are final, which is what lets hashCode cache its result.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class ShareCode extends f_2<ShareCode, ShareCode.Builder> {
  public static final h_2<ShareCode> ADAPTER = new ProtoAdapter_ShareCode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  @p(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public ShareCode(Meta meta, String text) {
    this(meta, text, j.h_2.EMPTY);
  }

  public ShareCode(Meta meta, String text, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareCode)) return false;
    ShareCode o = (ShareCode) other;
    // Unknown fields take part in equality, so two messages with the same meta and text but
    // different unrecognised tags from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(meta, o.meta)
        && c_2.e(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed; a combination that happens to hash to zero
    // is simply recomputed on every call, with the same result.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (text != null) builder.append(", text=").append(text);
    // Each present field was prefixed with a comma and space, and replacing the first two
    // characters turns that separator into the opening, so text "hi" alone gives
    // ShareCode{text=hi}; with nothing set the empty buffer yields ShareCode{}.
    return builder.replace(0, 2, "ShareCode{").append('}').toString();
  }

  public static final class Builder extends f_2.a<ShareCode, Builder> {
    public Meta meta;

    public String text;

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public ShareCode build() {
      return new ShareCode(meta, text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShareCode extends h_2<ShareCode> {
    ProtoAdapter_ShareCode() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, ShareCode.class);
    }

    @Override
    public int encodedSize(ShareCode value) {
      // This must apply the same null checks and tags as encode, so that the computed size equals
      // the bytes encode writes.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + (value.text != null ? h_2.STRING.encodedSizeWithTag(2, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, ShareCode value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      if (value.text != null) h_2.STRING.encodeWithTag(writer, 2, value.text);
      writer.a(value.unknownFields());
    }

    @Override
    public ShareCode decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // A repeated tag 1 or 2 overwrites the earlier value through the setter, and any other tag
      // is kept with its wire encoding so that a later encode writes it back after the known
      // fields.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          case 2: builder.text(h_2.STRING.decode(reader)); break;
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
    public ShareCode redact(ShareCode value) {
      Builder builder = value.newBuilder();
      // Only meta is redacted; text is copied unchanged and unknown fields are dropped.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
