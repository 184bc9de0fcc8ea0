package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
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
 * Message with an optional Meta (tag 1), a repeated GoodsCouponsInfo list (tag 2) and an optional
 * string (tag 3). Null fields are left off the wire, and the DEFAULT_ constants are never
 * substituted for them.
 */
public final class GoodsCouponsForm extends f_2<GoodsCouponsForm, GoodsCouponsForm.Builder> {
  public static final h_2<GoodsCouponsForm> ADAPTER = new ProtoAdapter_GoodsCouponsForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MAXCOUPONINFO = "";

  @p(
      adapter = "com.homestead.model.protobuf.Meta#ADAPTER",
      tag = 1
  )
  public final Meta meta;

  @p(
      adapter = "com.homestead.model.protobuf.GoodsCouponsInfo#ADAPTER",
      label = p.a.REPEATED,
      tag = 2
  )
  public final List<GoodsCouponsInfo> list;

  @p(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String maxCouponInfo;

  public GoodsCouponsForm(Meta meta, List<GoodsCouponsInfo> list, String maxCouponInfo) {
    this(meta, list, maxCouponInfo, j.h_2.EMPTY);
  }

  public GoodsCouponsForm(Meta meta, List<GoodsCouponsInfo> list, String maxCouponInfo, j.h_2 unknownFields
      ) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The list field is never null here, so equals, hashCode and toString call list methods
    // without a null check.
    this.list = c_2.f("list", list);
    this.maxCouponInfo = maxCouponInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets its own list to mutate, so adding to builder.list does not touch this
    // instance's list.
    builder.list = c_2.c("list", list);
    builder.maxCouponInfo = maxCouponInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsCouponsForm)) return false;
    GoodsCouponsForm o = (GoodsCouponsForm) other;
    return unknownFields().equals(o.unknownFields())
        && c_2.e(meta, o.meta)
        && list.equals(o.list)
        && c_2.e(maxCouponInfo, o.maxCouponInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in hashCode, and 0 means "not yet computed". A message whose hash really
    // comes out as 0 is recomputed on every call, which gives the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + list.hashCode();
      result = result * 37 + (maxCouponInfo != null ? maxCouponInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (!list.isEmpty()) builder.append(", list=").append(list);
    if (maxCouponInfo != null) builder.append(", maxCouponInfo=").append(maxCouponInfo);
    // Each present field adds a ", name=value" part, and replace(0, 2, ...) swaps the first ", "
    // for the class prefix. With no fields set the buffer is empty, and the result is
    // "GoodsCouponsForm{}".
    return builder.replace(0, 2, "GoodsCouponsForm{").append('}').toString();
  }

  public static final class Builder extends f_2.a<GoodsCouponsForm, Builder> {
    public Meta meta;

    public List<GoodsCouponsInfo> list;

    public String maxCouponInfo;

    public Builder() {
      // The list starts non-null, so decode can add to builder.list directly without calling
      // list(...) first.
      list = c_2.h();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder list(List<GoodsCouponsInfo> list) {
      // The argument is checked before it is stored. The list is kept as passed, not copied, until
      // build.
      c_2.b(list);
      this.list = list;
      return this;
    }

    public Builder maxCouponInfo(String maxCouponInfo) {
      this.maxCouponInfo = maxCouponInfo;
      return this;
    }

    @Override
    public GoodsCouponsForm build() {
      return new GoodsCouponsForm(meta, list, maxCouponInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsCouponsForm extends h_2<GoodsCouponsForm> {
    ProtoAdapter_GoodsCouponsForm() {
      super(b.LENGTH_DELIMITED, GoodsCouponsForm.class);
    }

    @Override
    public int encodedSize(GoodsCouponsForm value) {
      // This must use the same null checks and tags as encode; otherwise the declared length of an
      // enclosing message would not match the bytes written. An empty list adds nothing.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + GoodsCouponsInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
          + (value.maxCouponInfo != null ? h_2.STRING.encodedSizeWithTag(3, value.maxCouponInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, GoodsCouponsForm value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      GoodsCouponsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
      if (value.maxCouponInfo != null) h_2.STRING.encodeWithTag(writer, 3, value.maxCouponInfo);
      // Unknown fields kept from decoding are written back after the known ones, so a
      // decode-encode round trip keeps tags this class does not know.
      writer.a(value.unknownFields());
    }

    @Override
    public GoodsCouponsForm decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // Tags may come in any order and may repeat. For meta and maxCouponInfo the last occurrence
      // wins, while each tag-2 entry is appended to the list.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          case 2: builder.list.add(GoodsCouponsInfo.ADAPTER.decode(reader)); break;
          case 3: builder.maxCouponInfo(h_2.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read with their wire encoding and kept as unknown fields
            // instead of being dropped.
            b fieldEncoding = reader.h();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message span opened by reader.c(), so the reader continues after this message's
      // bytes.
      reader.d(token);
      return builder.build();
    }

    @Override
    public GoodsCouponsForm redact(GoodsCouponsForm value) {
      Builder builder = value.newBuilder();
      // Redaction goes down into the nested meta and each list element, and unknown fields are
      // dropped because their content cannot be inspected.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      c_2.i(builder.list, GoodsCouponsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
