package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

/**
 * Message holding an optional Meta at tag 1 and a repeated GoodsDetailForm list at tag 2. The list
 * is never null once the message is built.
 */
public final class SmallGoods extends f_2<SmallGoods, SmallGoods.Builder> {
  public static final h_2<SmallGoods> ADAPTER = new ProtoAdapter_SmallGoods();

  private static final long serialVersionUID = 0L;

  @p(
      tag = 1,
      adapter = "com.homestead.model.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @p(
      tag = 2,
      adapter = "com.homestead.model.protobuf.GoodsDetailForm#ADAPTER",
      label = p.a.REPEATED
  )
  public final List<GoodsDetailForm> detail;

  public SmallGoods(Meta meta, List<GoodsDetailForm> detail) {
    this(meta, detail, j.h_2.EMPTY);
  }

  public SmallGoods(Meta meta, List<GoodsDetailForm> detail, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The list is passed through the field-named helper, so later changes to the caller's list are
    // not relied on here.
    this.detail = c_2.f("detail", detail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets its own list through the helper rather than sharing the message's list.
    builder.detail = c_2.c("detail", detail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallGoods)) return false;
    SmallGoods o = (SmallGoods) other;
    return unknownFields().equals(o.unknownFields())
        && c_2.e(meta, o.meta)
        && detail.equals(o.detail);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + detail.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // An empty list is left out of the text just as a null meta is.
    if (!detail.isEmpty()) builder.append(", detail=").append(detail);
    return builder.replace(0, 2, "SmallGoods{").append('}').toString();
  }

  public static final class Builder extends f_2.a<SmallGoods, Builder> {
    public Meta meta;

    public List<GoodsDetailForm> detail;

    public Builder() {
      // The builder starts with a list, which lets decode append entries without creating one
      // first.
      detail = c_2.h();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder detail(List<GoodsDetailForm> detail) {
      // The argument is checked before it replaces the current list.
      c_2.b(detail);
      this.detail = detail;
      return this;
    }

    @Override
    public SmallGoods build() {
      return new SmallGoods(meta, detail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallGoods extends h_2<SmallGoods> {
    ProtoAdapter_SmallGoods() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, SmallGoods.class);
    }

    @Override
    public int encodedSize(SmallGoods value) {
      // The repeated size is computed over the whole list, so an empty list contributes nothing.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + GoodsDetailForm.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, SmallGoods value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      GoodsDetailForm.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detail);
      writer.a(value.unknownFields());
    }

    @Override
    public SmallGoods decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      for (int tag; (tag = reader.g()) != -1; ) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 entry is appended, so entries keep their wire order and duplicates are
          // kept.
          case 2: builder.detail.add(GoodsDetailForm.ADAPTER.decode(reader)); break;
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
    public SmallGoods redact(SmallGoods value) {
      Builder builder = value.newBuilder();
      // Nested values are redacted through their own adapters, and each list element is redacted
      // as well.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      c_2.i(builder.detail, GoodsDetailForm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
