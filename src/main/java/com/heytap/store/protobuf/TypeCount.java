/*
 * Pairs an optional Meta message with an ordered list of TypeCountDetail entries in an immutable
 * Wire protobuf message, with a nested adapter that reads and writes it as bytes. Decoding fills a
 * Builder, appending one entry per tag-2 field, and build turns the builder's mutable list into
 * the message's unmodifiable one. newBuilder goes the other way, with a fresh list that redact
 * edits in place. Unknown tags are kept as raw bytes and written back after the known fields.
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

public final class TypeCount extends Message<TypeCount, TypeCount.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TypeCount> ADAPTER = new ProtoAdapter_TypeCount();

  @WireField(
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
      tag = 1
  )
  public final Meta meta;

  /**
   * This is a repeated field: the wire holds one tag-2 field per entry, and none at all for an
   * empty list.
   */
  @WireField(
      adapter = "com.heytap.store.protobuf.TypeCountDetail#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<TypeCountDetail> detail;

  public TypeCount(Meta meta, List<TypeCountDetail> detail) {
    this(meta, detail, okio.ByteString.EMPTY);
  }

  public TypeCount(Meta meta, List<TypeCountDetail> detail, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.detail = Internal.immutableCopyOf("detail", detail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets the list produced by Internal.copyOf, so decode and redact can change it in place.
    builder.detail = Internal.copyOf("detail", detail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TypeCount)) return false;
    TypeCount o = (TypeCount) other;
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
      // Each part is combined as result*37 plus its hash, with int overflow wrapping, and the
      // list's hash covers every entry's own hash.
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
    // With both fields empty nothing is appended and the result is TypeCount{}. With only meta set
    // it is TypeCount{meta=...}.
    return builder.replace(0, 2, "TypeCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TypeCount, Builder> {
    public Meta meta;

    public List<TypeCountDetail> detail;

    public Builder() {
      // A non-null empty list from the start lets decode call detail.add directly.
      detail = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder detail(List<TypeCountDetail> detail) {
      // The list is passed to Internal.checkElementsNotNull before it is stored.
      Internal.checkElementsNotNull(detail);
      this.detail = detail;
      return this;
    }

    @Override
    public TypeCount build() {
      return new TypeCount(meta, detail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TypeCount extends ProtoAdapter<TypeCount> {
    ProtoAdapter_TypeCount() {
      super(FieldEncoding.LENGTH_DELIMITED, TypeCount.class);
    }

    @Override
    public int encodedSize(TypeCount value) {
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + TypeCountDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TypeCount value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      TypeCountDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detail);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TypeCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Tag-2 fields need not be next to each other: each one is decoded and appended when it
          // is met, so entries keep their wire order.
          case 2: builder.detail.add(TypeCountDetail.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // This pairs with beginMessage, and the token restores the reader's limit for the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TypeCount redact(TypeCount value) {
      Builder builder = value.newBuilder();
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      // Each entry is redacted in place, and TypeCountDetail's adapter only drops an entry's
      // unknown fields, so the other values survive.
      Internal.redactElements(builder.detail, TypeCountDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
