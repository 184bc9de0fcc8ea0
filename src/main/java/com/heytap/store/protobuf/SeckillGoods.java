/*
 * An immutable protobuf message made of an optional meta (tag 1) and a repeated list of detail
 * entries (tag 2). Instances are created through the nested Builder, either by callers or by the
 * adapter, which fills a Builder one tag at a time while decoding. Encoding writes the known
 * fields and then the retained unknown-field bytes, and encodedSize must add up to the same bytes.
 * Redaction rebuilds the message from a Builder copy, redacts the nested messages and drops the
 * unknown fields.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

public final class SeckillGoods extends Message<SeckillGoods, SeckillGoods.Builder> {
  /**
   * The constructor hands this adapter to the base class, and other messages find it through the
   * "#ADAPTER" strings in their field annotations.
   */
  public static final ProtoAdapter<SeckillGoods> ADAPTER = new ProtoAdapter_SeckillGoods();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.SeckillGoodsDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SeckillGoodsDetail> detail;

  public SeckillGoods(Meta meta, List<SeckillGoodsDetail> detail) {
    this(meta, detail, ByteString.EMPTY);
  }

  public SeckillGoods(Meta meta, List<SeckillGoodsDetail> detail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The list is copied, so later changes to a Builder's list never reach a built message.
    this.detail = Internal.immutableCopyOf("detail", detail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets its own mutable copy, so edits through it leave this instance unchanged.
    builder.detail = Internal.copyOf("detail", detail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SeckillGoods)) return false;
    SeckillGoods o = (SeckillGoods) other;
    // Retained unknown bytes take part in equality, so two messages with the same meta and detail
    // but different unknown data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meta, o.meta)
        && detail.equals(o.detail);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not computed", so a hash that
    // really is 0 is recomputed on every call.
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
    if (!detail.isEmpty()) builder.append(", detail=").append(detail);
    // Each part starts with ", ", and those two characters are replaced by the prefix: meta only
    // gives "SeckillGoods{meta=…}", and with nothing appended the empty buffer becomes
    // "SeckillGoods{}".
    return builder.replace(0, 2, "SeckillGoods{").append('}').toString();
  }

  private static final class ProtoAdapter_SeckillGoods extends ProtoAdapter<SeckillGoods> {
    ProtoAdapter_SeckillGoods() {
      super(FieldEncoding.LENGTH_DELIMITED, SeckillGoods.class);
    }

    @Override
    public SeckillGoods decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one element, so the entries build up in wire order.
          case 2: builder.detail.add(SeckillGoodsDetail.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not know are kept as raw values, so re-encoding the message
            // carries them through.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, SeckillGoods value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      // One tagged record is written per element, and an empty list writes nothing.
      SeckillGoodsDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SeckillGoods value) {
      // The terms follow encode field by field, so the size always matches the written bytes.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + SeckillGoodsDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detail)
          + value.unknownFields().size();
    }

    @Override
    public SeckillGoods redact(SeckillGoods value) {
      Builder builder = value.newBuilder();
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.detail, SeckillGoodsDetail.ADAPTER);
      // Unknown fields are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SeckillGoods, Builder> {
    public Meta meta;

    public List<SeckillGoodsDetail> detail;

    public Builder() {
      // The list starts empty and mutable so that decode can add elements straight into it.
      detail = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder detail(List<SeckillGoodsDetail> detail) {
      // Null elements are rejected here, and the list itself is stored without copying until build
      // copies it.
      Internal.checkElementsNotNull(detail);
      this.detail = detail;
      return this;
    }

    @Override
    public SeckillGoods build() {
      return new SeckillGoods(meta, detail, super.buildUnknownFields());
    }
  }
}
