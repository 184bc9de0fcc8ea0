/*
 * Immutable protobuf message holding a goods name, three repeated string lists and an optional
 * 64-bit main SKU id, with a Builder for construction and a nested Wire ProtoAdapter that encodes
 * and decodes it. Decoding fills a fresh Builder tag by tag, appending repeated strings and
 * keeping unrecognized tags as unknown fields, then calls build(), which passes each list through
 * Internal.immutableCopyOf in the constructor. newBuilder() goes the other way, seeding a Builder
 * from an existing message. equals, hashCode and toString all cover the same five fields plus the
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

import java.io.IOException;
import java.util.List;

/**
 * 商品类型
 */
public final class GoodsForm extends Message<GoodsForm, GoodsForm.Builder> {
  /**
   * Shared codec instance that every constructor hands to the Message superclass; static
   * initialization sets it before any GoodsForm can be constructed.
   */
  public static final ProtoAdapter<GoodsForm> ADAPTER = new ProtoAdapter_GoodsForm();

  /**
   * The decoder never applies this default, so a message without tag 1 keeps goodsName as null.
   */
  public static final String DEFAULT_GOODSNAME = "";

  /**
   * As with the name default, an absent tag 5 leaves mainGoodsSkuId null rather than 0.
   */
  public static final Long DEFAULT_MAINGOODSSKUID = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * 商品名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String goodsName;

  /**
   * 可选赠品名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<String> giftGoodsNames;

  /**
   * 服务名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<String> serviceNames;

  /**
   * 可选商品名
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<String> addGoodsNames;

  /**
   * 主品商品Id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 5
  )
  public final Long mainGoodsSkuId;

  /**
   * For messages with no unrecognized tags: delegates with an empty ByteString as the unknown
   * fields.
   */
  public GoodsForm(String goodsName, List<String> giftGoodsNames, List<String> serviceNames,
      List<String> addGoodsNames, Long mainGoodsSkuId) {
    this(goodsName, giftGoodsNames, serviceNames, addGoodsNames, mainGoodsSkuId, okio.ByteString.EMPTY);
  }

  public GoodsForm(String goodsName, List<String> giftGoodsNames, List<String> serviceNames,
      List<String> addGoodsNames, Long mainGoodsSkuId, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goodsName = goodsName;
    // equals, hashCode and toString call methods on these three lists without null checks, so the
    // stored lists must be non-null.
    this.giftGoodsNames = Internal.immutableCopyOf("giftGoodsNames", giftGoodsNames);
    this.serviceNames = Internal.immutableCopyOf("serviceNames", serviceNames);
    this.addGoodsNames = Internal.immutableCopyOf("addGoodsNames", addGoodsNames);
    this.mainGoodsSkuId = mainGoodsSkuId;
  }

  /**
   * Carries the unknown fields over as well, so a message rebuilt from this Builder keeps tags
   * this class does not model; redact below starts here and then clears them.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goodsName = goodsName;
    builder.giftGoodsNames = Internal.copyOf("giftGoodsNames", giftGoodsNames);
    builder.serviceNames = Internal.copyOf("serviceNames", serviceNames);
    builder.addGoodsNames = Internal.copyOf("addGoodsNames", addGoodsNames);
    builder.mainGoodsSkuId = mainGoodsSkuId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsForm)) return false;
    GoodsForm o = (GoodsForm) other;
    // Unknown fields count: two messages with identical known fields but different unrecognized
    // tags are unequal. The scalars go through Internal.equals because either may be null, while
    // the lists are compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(goodsName, o.goodsName)
        && giftGoodsNames.equals(o.giftGoodsNames)
        && serviceNames.equals(o.serviceNames)
        && addGoodsNames.equals(o.addGoodsNames)
        && Internal.equals(mainGoodsSkuId, o.mainGoodsSkuId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are mixed in declaration order with multiplier 37; for example, an unknown-fields
      // hash h with a null goodsName gives h*37 at this step.
      result = result * 37 + (goodsName != null ? goodsName.hashCode() : 0);
      result = result * 37 + giftGoodsNames.hashCode();
      result = result * 37 + serviceNames.hashCode();
      result = result * 37 + addGoodsNames.hashCode();
      result = result * 37 + (mainGoodsSkuId != null ? mainGoodsSkuId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and absent scalars and empty lists are
    // skipped.
    StringBuilder builder = new StringBuilder();
    if (goodsName != null) builder.append(", goodsName=").append(goodsName);
    if (!giftGoodsNames.isEmpty()) builder.append(", giftGoodsNames=").append(giftGoodsNames);
    if (!serviceNames.isEmpty()) builder.append(", serviceNames=").append(serviceNames);
    if (!addGoodsNames.isEmpty()) builder.append(", addGoodsNames=").append(addGoodsNames);
    if (mainGoodsSkuId != null) builder.append(", mainGoodsSkuId=").append(mainGoodsSkuId);
    // Swaps the first separator for the prefix: only goodsName "A" gives ", goodsName=A", which
    // becomes "GoodsForm{goodsName=A}". With nothing set, the builder is empty and the result is
    // "GoodsForm{}".
    return builder.replace(0, 2, "GoodsForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsForm, Builder> {
    public String goodsName;

    public List<String> giftGoodsNames;

    public List<String> serviceNames;

    public List<String> addGoodsNames;

    public Long mainGoodsSkuId;

    /**
     * The lists start empty and mutable so that decode can append to them one element at a time.
     */
    public Builder() {
      giftGoodsNames = Internal.newMutableList();
      serviceNames = Internal.newMutableList();
      addGoodsNames = Internal.newMutableList();
    }

    /**
     * 商品名称
     */
    public Builder goodsName(String goodsName) {
      this.goodsName = goodsName;
      return this;
    }

    /**
     * 可选赠品名称
     */
    public Builder giftGoodsNames(List<String> giftGoodsNames) {
      // Rejects null elements; the list itself is stored as given and is only copied when build()
      // runs the constructor.
      Internal.checkElementsNotNull(giftGoodsNames);
      this.giftGoodsNames = giftGoodsNames;
      return this;
    }

    /**
     * 服务名称
     */
    public Builder serviceNames(List<String> serviceNames) {
      Internal.checkElementsNotNull(serviceNames);
      this.serviceNames = serviceNames;
      return this;
    }

    /**
     * 可选商品名
     */
    public Builder addGoodsNames(List<String> addGoodsNames) {
      Internal.checkElementsNotNull(addGoodsNames);
      this.addGoodsNames = addGoodsNames;
      return this;
    }

    /**
     * 主品商品Id
     */
    public Builder mainGoodsSkuId(Long mainGoodsSkuId) {
      this.mainGoodsSkuId = mainGoodsSkuId;
      return this;
    }

    @Override
    public GoodsForm build() {
      // Never fails for missing data: no field is required, and unset scalars stay null.
      return new GoodsForm(goodsName, giftGoodsNames, serviceNames, addGoodsNames, mainGoodsSkuId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsForm extends ProtoAdapter<GoodsForm> {
    ProtoAdapter_GoodsForm() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsForm.class);
    }

    @Override
    public int encodedSize(GoodsForm value) {
      // Must agree with encode: a null scalar adds 0 here and is skipped there, each repeated list
      // is sized per element under its tag, and unknown fields are counted at their raw size.
      return (value.goodsName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.goodsName) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.giftGoodsNames)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.serviceNames)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.addGoodsNames)
          + (value.mainGoodsSkuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.mainGoodsSkuId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsForm value) throws IOException {
      if (value.goodsName != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.goodsName);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.giftGoodsNames);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.serviceNames);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.addGoodsNames);
      if (value.mainGoodsSkuId != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.mainGoodsSkuId);
      // Unknown fields are written after all known tags, so tags this class does not model survive
      // a decode then encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags may arrive in any order and may
      // repeat: a second tag 1 or 5 overwrites the earlier value, while each tag 2–4 appends one
      // element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goodsName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.giftGoodsNames.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.serviceNames.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.addGoodsNames.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.mainGoodsSkuId(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognized tags are read with the wire encoding they declare and stored rather than
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the read begun by beginMessage; the token from that call must be passed back here.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsForm redact(GoodsForm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
