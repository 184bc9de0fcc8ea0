/*
 * Defines an immutable Wire protobuf message with an optional Meta (tag 1), a repeated list of
 * GoodsCouponsInfo entries (tag 2) and an optional string (tag 3), plus a nested Builder and a
 * private ProtoAdapter. Decoding runs through the adapter, which fills a Builder tag by tag and
 * then calls build(). The constructor takes an immutable copy of the list, and newBuilder()
 * returns a mutable copy, so edits never reach an existing message. Tags the adapter does not know
 * are kept as unknown fields and written back on encode, so a decode/encode round trip keeps them.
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

public final class GoodsCouponsForm extends Message<GoodsCouponsForm, GoodsCouponsForm.Builder> {
  /**
   * Codec passed to every instance through super(ADAPTER, ...) and used for all encoding, decoding
   * and redaction of this type.
   */
  public static final ProtoAdapter<GoodsCouponsForm> ADAPTER = new ProtoAdapter_GoodsCouponsForm();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor, Builder or decoder here: when tag 3 is absent, maxCouponInfo
   * stays null rather than taking this value.
   */
  public static final String DEFAULT_MAXCOUPONINFO = "";

  @WireField(
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
      tag = 1
  )
  public final Meta meta;

  @WireField(
      adapter = "com.heytap.store.protobuf.productdetail.GoodsCouponsInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<GoodsCouponsInfo> list;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String maxCouponInfo;

  public GoodsCouponsForm(Meta meta, List<GoodsCouponsInfo> list, String maxCouponInfo) {
    this(meta, list, maxCouponInfo, okio.ByteString.EMPTY);
  }

  public GoodsCouponsForm(Meta meta, List<GoodsCouponsInfo> list, String maxCouponInfo, okio.ByteString unknownFields
      ) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // Copies the list so later changes to the caller's list, such as the Builder's, cannot alter
    // this message after build().
    this.list = Internal.immutableCopyOf("list", list);
    this.maxCouponInfo = maxCouponInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The Builder gets a mutable copy, so adding to or removing from builder.list leaves this
    // message's list unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.maxCouponInfo = maxCouponInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsCouponsForm)) return false;
    GoodsCouponsForm o = (GoodsCouponsForm) other;
    // Unknown fields take part in equality, so two messages with the same named fields but
    // different preserved unknown tags are not equal; the nullable fields are compared through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && list.equals(o.list)
        && Internal.equals(maxCouponInfo, o.maxCouponInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // message whose real hash works out to 0 is recomputed on every call.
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
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that into the prefix: with only meta set, ", meta=X" becomes
    // "GoodsCouponsForm{meta=X}". With nothing set, the empty text becomes "GoodsCouponsForm{}".
    return builder.replace(0, 2, "GoodsCouponsForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsCouponsForm, Builder> {
    public Meta meta;

    public List<GoodsCouponsInfo> list;

    public String maxCouponInfo;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to builder.list directly for
      // each tag-2 entry.
      list = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder list(List<GoodsCouponsInfo> list) {
      // Rejects null elements but stores the caller's list itself rather than a copy, so changes
      // to that list before build() still show up in the result.
      Internal.checkElementsNotNull(list);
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

  private static final class ProtoAdapter_GoodsCouponsForm extends ProtoAdapter<GoodsCouponsForm> {
    ProtoAdapter_GoodsCouponsForm() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsCouponsForm.class);
    }

    @Override
    public int encodedSize(GoodsCouponsForm value) {
      // Must agree byte for byte with encode: absent singular fields add 0, and an empty list adds
      // nothing through the repeated adapter.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + GoodsCouponsInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
          + (value.maxCouponInfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.maxCouponInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsCouponsForm value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      GoodsCouponsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
      if (value.maxCouponInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.maxCouponInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsCouponsForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one element, so entries accumulate in arrival order,
          // while a repeated tag 1 or 3 keeps only the last value read.
          case 2: builder.list.add(GoodsCouponsInfo.ADAPTER.decode(reader)); break;
          case 3: builder.maxCouponInfo(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads an unrecognised field with the raw adapter for its wire type and stores it, so
            // encode writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message span opened by reader.beginMessage(), so the reader continues after this message's
      // bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsCouponsForm redact(GoodsCouponsForm value) {
      Builder builder = value.newBuilder();
      // Redaction goes into meta and into every list element through their own adapters and drops
      // unknown fields, while maxCouponInfo is copied unchanged.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.list, GoodsCouponsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
