/*
 * Holds five optional strings and an optional 32-bit integer, isExtra at tag 5, as an immutable
 * Wire protobuf message and converts it to and from protobuf bytes. Messages are made through the
 * constructors, Builder.build() or ADAPTER.decode, and newBuilder() reverses build() so a copy can
 * be changed field by field. The nested adapter's encodedSize, encode and decode must use the same
 * tag-to-field mapping as the WireField annotations. Unknown tags ride along as bytes through
 * copying, equality, hashing and encoding. PromotionsForm encodes and decodes its detail list with
 * this ADAPTER.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import okio.ByteString;

import java.io.IOException;

public final class PromotionDetail extends Message<PromotionDetail, PromotionDetail.Builder> {
  public static final ProtoAdapter<PromotionDetail> ADAPTER = new ProtoAdapter_PromotionDetail();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_LINK = "";

  public static final Integer DEFAULT_ISEXTRA = 0;

  public static final String DEFAULT_SUBDESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  /**
   * This is a boxed Integer, so absence can be told apart from 0: null is skipped on encode, while
   * 0 is written explicitly.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isExtra;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subDesc;

  public PromotionDetail(String type, String title, String desc, String link, Integer isExtra,
      String subDesc) {
    // Shortcut for a message with no unknown fields.
    this(type, title, desc, link, isExtra, subDesc, ByteString.EMPTY);
  }

  public PromotionDetail(String type, String title, String desc, String link, Integer isExtra,
      String subDesc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.title = title;
    this.desc = desc;
    this.link = link;
    this.isExtra = isExtra;
    this.subDesc = subDesc;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes, so build() on an untouched builder gives an
    // equal message.
    Builder builder = new Builder();
    builder.type = type;
    builder.title = title;
    builder.desc = desc;
    builder.link = link;
    builder.isExtra = isExtra;
    builder.subDesc = subDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PromotionDetail)) return false;
    PromotionDetail o = (PromotionDetail) other;
    // Internal.equals treats two nulls as equal, and isExtra compares by Integer value, so 0 and
    // null differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(title, o.title)
        && Internal.equals(desc, o.desc)
        && Internal.equals(link, o.link)
        && Internal.equals(isExtra, o.isExtra)
        && Internal.equals(subDesc, o.subDesc);
  }

  @Override
  public int hashCode() {
    // Starts from the hash of the unknown bytes and folds in each field as running value times 37
    // plus the field's hash. Null fields add 0, and the result is cached unless it comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (isExtra != null ? isExtra.hashCode() : 0);
      result = result * 37 + (subDesc != null ? subDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields are omitted rather than printed, so only isExtra set to 1 gives
    // "PromotionDetail{isExtra=1}".
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (title != null) builder.append(", title=").append(title);
    if (desc != null) builder.append(", desc=").append(desc);
    if (link != null) builder.append(", link=").append(link);
    if (isExtra != null) builder.append(", isExtra=").append(isExtra);
    if (subDesc != null) builder.append(", subDesc=").append(subDesc);
    return builder.replace(0, 2, "PromotionDetail{").append('}').toString();
  }

  /**
   * Setters accept null and return the builder for chaining, and decode fills the builder through
   * them.
   */
  public static final class Builder extends Message.Builder<PromotionDetail, Builder> {
    public String type;

    public String title;

    public String desc;

    public String link;

    public Integer isExtra;

    public String subDesc;

    public Builder() {
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder isExtra(Integer isExtra) {
      this.isExtra = isExtra;
      return this;
    }

    public Builder subDesc(String subDesc) {
      this.subDesc = subDesc;
      return this;
    }

    @Override
    public PromotionDetail build() {
      // buildUnknownFields gathers whatever was added with addUnknownField or addUnknownFields, so
      // unknown tags seen in decode reach the new message.
      return new PromotionDetail(type, title, desc, link, isExtra, subDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PromotionDetail extends ProtoAdapter<PromotionDetail> {
    ProtoAdapter_PromotionDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, PromotionDetail.class);
    }

    @Override
    public int encodedSize(PromotionDetail value) {
      // Mirrors encode field for field. isExtra 1 costs a key byte plus a one-byte varint, 2 in
      // all. A negative isExtra such as -1 is written as a ten-byte varint under protobuf int32
      // rules, so it takes 11 bytes with its key.
      return (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc) : 0)
          + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link) : 0)
          + (value.isExtra != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.isExtra) : 0)
          + (value.subDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.subDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PromotionDetail value) throws IOException {
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link);
      // INT32 uses a plain varint, so negative values take the long form noted in encodedSize.
      if (value.isExtra != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.isExtra);
      if (value.subDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subDesc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PromotionDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message, and the token ties endMessage
      // to the matching beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated occurrence of any known tag overwrites the earlier value.
          case 5: builder.isExtra(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.subDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw by their wire encoding and stored on the builder,
            // so encode can write them back unchanged.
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
    public PromotionDetail redact(PromotionDetail value) {
      // No known field carries a redaction mark, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
