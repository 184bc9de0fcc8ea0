/*
 * Immutable message pairing an optional Meta and an optional EntryInfoDetail, with a Builder and a
 * nested adapter that writes them under tags 1 and 2 and reads them back. Decoding fills a Builder
 * tag by tag, keeping unrecognized tags as unknown fields. Redaction runs each present child
 * through its own adapter's redact before clearing the unknown fields. equals, hashCode and
 * toString all cover both fields plus the unknown fields.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class HeytapPayEntryInfo extends f_2<HeytapPayEntryInfo, HeytapPayEntryInfo.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor.
   */
  public static final h_2<HeytapPayEntryInfo> ADAPTER = new ProtoAdapter_HeytapPayEntryInfo();

  private static final long serialVersionUID = 0L;

  @p(
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
      tag = 1
  )
  public final Meta meta;

  @p(
      adapter = "com.heytap.store.protobuf.EntryInfoDetail#ADAPTER",
      tag = 2
  )
  public final EntryInfoDetail detail;

  public HeytapPayEntryInfo(Meta meta, EntryInfoDetail detail) {
    // For messages without unrecognized tags: delegates with j.h_2.EMPTY as the unknown fields.
    this(meta, detail, j.h_2.EMPTY);
  }

  public HeytapPayEntryInfo(Meta meta, EntryInfoDetail detail, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.detail = detail;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.detail = detail;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeytapPayEntryInfo)) return false;
    HeytapPayEntryInfo o = (HeytapPayEntryInfo) other;
    // Unknown fields take part in equality, just as they do in hashCode.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(meta, o.meta)
        && c_2.e(detail, o.detail);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With both fields
    // null and an unknown-fields hash h, the result is h*37*37 = h*1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (detail != null) builder.append(", detail=").append(detail);
    // The leading ", " of the first present field is replaced by the prefix; with neither field
    // set, only the prefix and the closing brace remain.
    return builder.replace(0, 2, "HeytapPayEntryInfo{").append('}').toString();
  }

  public static final class Builder extends f_2.a<HeytapPayEntryInfo, Builder> {
    public Meta meta;

    public EntryInfoDetail detail;

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder detail(EntryInfoDetail detail) {
      this.detail = detail;
      return this;
    }

    @Override
    public HeytapPayEntryInfo build() {
      return new HeytapPayEntryInfo(meta, detail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeytapPayEntryInfo extends h_2<HeytapPayEntryInfo> {
    ProtoAdapter_HeytapPayEntryInfo() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, HeytapPayEntryInfo.class);
    }

    @Override
    public int encodedSize(HeytapPayEntryInfo value) {
      // Must match encode: a null child adds 0 bytes here and is skipped there, and unknown fields
      // are counted at their raw size.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + (value.detail != null ? EntryInfoDetail.ADAPTER.encodedSizeWithTag(2, value.detail) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, HeytapPayEntryInfo value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      if (value.detail != null) EntryInfoDetail.ADAPTER.encodeWithTag(writer, 2, value.detail);
      // value.unknownFields() goes to the writer last, after both known tags.
      writer.a(value.unknownFields());
    }

    @Override
    public HeytapPayEntryInfo decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // Loops until reader.g() returns -1. A repeated tag 1 or 2 replaces the earlier child with
      // the later one.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          case 2: builder.detail(EntryInfoDetail.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded by its declared encoding and kept as an unknown field.
            com.squareup.wire.b fieldEncoding = reader.h();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token returned by reader.c() above, pairing the end of this message with
      // its start.
      reader.d(token);
      return builder.build();
    }

    @Override
    public HeytapPayEntryInfo redact(HeytapPayEntryInfo value) {
      Builder builder = value.newBuilder();
      // Each child is redacted through its own adapter, and only when it is present, so null
      // children stay null.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      if (builder.detail != null) builder.detail = EntryInfoDetail.ADAPTER.redact(builder.detail);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
