/*
 * Represents an immutable message of five optional strings, desc, pic, detail, type and link,
 * numbered 1 to 5 by their @p annotations. The nested Builder collects values, and build passes
 * them with any unknown fields to the constructor. The nested adapter sizes and writes the
 * non-null fields in tag order and reads them back into a Builder, keeping tags it does not
 * declare as unknown fields.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class PriceTagDetailInfo extends f_2<PriceTagDetailInfo, PriceTagDetailInfo.Builder> {
  public static final h_2<PriceTagDetailInfo> ADAPTER = new ProtoAdapter_PriceTagDetailInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor or builder, so an unset field
   * stays null and is left out of encoding, equality and toString.
   */
  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_PIC = "";

  public static final String DEFAULT_DETAIL = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_LINK = "";

  /**
   * 描述文字
   */
  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 图片
   */
  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  /**
   * 描述文字详情
   */
  @p(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  @p(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * 跳转链接
   */
  @p(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  public PriceTagDetailInfo(String desc, String pic, String detail, String type, String link) {
    this(desc, pic, detail, type, link, j.h_2.EMPTY);
  }

  public PriceTagDetailInfo(String desc, String pic, String detail, String type, String link,
      j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.desc = desc;
    this.pic = pic;
    this.detail = detail;
    this.type = type;
    this.link = link;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.desc = desc;
    builder.pic = pic;
    builder.detail = detail;
    builder.type = type;
    builder.link = link;
    // Carrying over the unknown fields means a message rebuilt from this builder still encodes
    // tags it does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PriceTagDetailInfo)) return false;
    PriceTagDetailInfo o = (PriceTagDetailInfo) other;
    return unknownFields().equals(o.unknownFields())
        && c_2.e(desc, o.desc)
        && c_2.e(pic, o.pic)
        && c_2.e(detail, o.detail)
        && c_2.e(type, o.type)
        && c_2.e(link, o.link);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed, and every field is
    // final so it cannot go stale. For example, with only desc set the result is
    // unknownFields().hashCode() * 37^5 plus desc.hashCode() * 37^4, because each later null field
    // multiplies by 37 and adds 0 (int arithmetic wraps).
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (pic != null ? pic.hashCode() : 0);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (desc != null) builder.append(", desc=").append(desc);
    if (pic != null) builder.append(", pic=").append(pic);
    if (detail != null) builder.append(", detail=").append(detail);
    if (type != null) builder.append(", type=").append(type);
    if (link != null) builder.append(", link=").append(link);
    // Dropping the first two characters removes the comma-space before the first present field:
    // with only link "a" set, ", link=a" becomes "PriceTagDetailInfo{link=a}".
    return builder.replace(0, 2, "PriceTagDetailInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PriceTagDetailInfo extends h_2<PriceTagDetailInfo> {
    ProtoAdapter_PriceTagDetailInfo() {
      super(b.LENGTH_DELIMITED, PriceTagDetailInfo.class);
    }

    @Override
    public int encodedSize(PriceTagDetailInfo value) {
      // Must add up to exactly what encode writes, since both skip the same null fields; a field
      // added to one must be added to the other.
      return (value.desc != null ? STRING.encodedSizeWithTag(1, value.desc) : 0)
          + (value.pic != null ? STRING.encodedSizeWithTag(2, value.pic) : 0)
          + (value.detail != null ? STRING.encodedSizeWithTag(3, value.detail) : 0)
          + (value.type != null ? STRING.encodedSizeWithTag(4, value.type) : 0)
          + (value.link != null ? STRING.encodedSizeWithTag(5, value.link) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, PriceTagDetailInfo value) throws IOException {
      if (value.desc != null) STRING.encodeWithTag(writer, 1, value.desc);
      if (value.pic != null) STRING.encodeWithTag(writer, 2, value.pic);
      if (value.detail != null) STRING.encodeWithTag(writer, 3, value.detail);
      if (value.type != null) STRING.encodeWithTag(writer, 4, value.type);
      if (value.link != null) STRING.encodeWithTag(writer, 5, value.link);
      // Unknown fields are written after tags 1 to 5, matching where their size is counted in
      // encodedSize.
      writer.a(value.unknownFields());
    }

    @Override
    public PriceTagDetailInfo decode(l reader) throws IOException {
      Builder builder = new Builder();
      // The long from reader.c() must be kept and handed to reader.d once reader.g() has returned
      // -1, which ends the loop below.
      long token = reader.c();
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.desc(STRING.decode(reader)); break;
          case 2: builder.pic(STRING.decode(reader)); break;
          case 3: builder.detail(STRING.decode(reader)); break;
          case 4: builder.type(STRING.decode(reader)); break;
          case 5: builder.link(STRING.decode(reader)); break;
          // Tags outside 1 to 5 are decoded with the raw adapter of the encoding that reader.h()
          // returns and kept as unknown fields, so encode writes them out again.
          default: {
            b fieldEncoding = reader.h();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public PriceTagDetailInfo redact(PriceTagDetailInfo value) {
      // Redaction here only drops unknown fields; all five strings are kept, and the input message
      // is left as it was because changes go to a fresh builder.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends f_2.a<PriceTagDetailInfo, Builder> {
    public String desc;

    public String pic;

    public String detail;

    public String type;

    public String link;

    public Builder() {
    }

    /**
     * 描述文字
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * 图片
     */
    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    /**
     * 描述文字详情
     */
    public Builder detail(String detail) {
      this.detail = detail;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * 跳转链接
     */
    public Builder link(String link) {
      this.link = link;
      return this;
    }

    @Override
    public PriceTagDetailInfo build() {
      // super.buildUnknownFields() turns the fields added by addUnknownField or addUnknownFields
      // into the message's unknown-field value.
      return new PriceTagDetailInfo(desc, pic, detail, type, link, super.buildUnknownFields());
    }
  }
}
