/*
 * Protobuf message that pairs an optional Meta with a repeated list of GoodsDetailForm entries,
 * using the Wire runtime. The adapter decodes by appending each tag-2 occurrence to a Builder's
 * mutable list, and build freezes that list into an immutable copy held by the message. newBuilder
 * hands back a mutable copy, so edits go through a Builder and never touch an existing message.
 * Encoding writes meta, then every list element, then the unknown fields kept from decoding.
 */
package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

public final class SmallGoods extends Message<SmallGoods, SmallGoods.Builder> {
  public static final ProtoAdapter<SmallGoods> ADAPTER = new ProtoAdapter_SmallGoods();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.productdetail.GoodsDetailForm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsDetailForm> detail;

  public SmallGoods(Meta meta, List<GoodsDetailForm> detail) {
    this(meta, detail, okio.ByteString.EMPTY);
  }

  public SmallGoods(Meta meta, List<GoodsDetailForm> detail, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The list is copied into an immutable one, so later changes to the caller's list do not reach
    // the message; Wire's helper throws if it is given a null list.
    this.detail = Internal.immutableCopyOf("detail", detail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets a mutable copy, so adding to builder.detail leaves this message's list
    // unchanged.
    builder.detail = Internal.copyOf("detail", detail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmallGoods)) return false;
    SmallGoods o = (SmallGoods) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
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
    // An empty list is left out of the text in the same way as a null meta.
    if (!detail.isEmpty()) builder.append(", detail=").append(detail);
    return builder.replace(0, 2, "SmallGoods{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SmallGoods, Builder> {
    public Meta meta;

    public List<GoodsDetailForm> detail;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it directly.
      detail = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder detail(List<GoodsDetailForm> detail) {
      // This rejects a list that holds a null element. The list is stored without copying, so
      // changes to it before build still show up; build then takes the immutable copy.
      Internal.checkElementsNotNull(detail);
      this.detail = detail;
      return this;
    }

    @Override
    public SmallGoods build() {
      return new SmallGoods(meta, detail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SmallGoods extends ProtoAdapter<SmallGoods> {
    ProtoAdapter_SmallGoods() {
      super(FieldEncoding.LENGTH_DELIMITED, SmallGoods.class);
    }

    @Override
    public int encodedSize(SmallGoods value) {
      // The repeated adapter writes a key and length prefix for each element, so an empty list
      // adds zero bytes.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + GoodsDetailForm.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SmallGoods value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      GoodsDetailForm.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmallGoods decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one form in the order it was read, so duplicates are
          // kept.
          case 2: builder.detail.add(GoodsDetailForm.ADAPTER.decode(reader)); break;
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SmallGoods redact(SmallGoods value) {
      Builder builder = value.newBuilder();
      // Redaction works on the builder's own copies: meta is replaced by its redacted form and
      // each detail element is redacted in place, so the original message is not altered.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.detail, GoodsDetailForm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
