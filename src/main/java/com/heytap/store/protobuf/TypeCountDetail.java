/*
 * Carries one counted entry as an immutable Wire protobuf message, with a nested adapter for its
 * bytes: an optional link string, int32 type, int64 count and remark string. Callers or decode set
 * values on the Builder, and build freezes them. Any unknown fields that decode met are kept, so
 * re-encoding reproduces them. encodedSize and encode walk the same non-null fields in tag order,
 * and TypeCount encodes its list of these through ADAPTER.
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

public final class TypeCountDetail extends Message<TypeCountDetail, TypeCountDetail.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TypeCountDetail> ADAPTER = new ProtoAdapter_TypeCountDetail();

  /**
   * These defaults are not applied by the shown decode. A field missing from the bytes stays null,
   * and an encoded 0 or empty string decodes to 0 or "", not to null.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final Long DEFAULT_COUNT = 0L;

  public static final String DEFAULT_LINK = "";

  public static final String DEFAULT_REMARK = "";

  /**
   * The tag numbers, not the field names, identify values on the wire, and encodedSize, encode and
   * decode must all use the same numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String link;

  /**
   * This is an INT32 varint, so a negative type is sign-extended and costs ten bytes, the same as
   * a negative int64.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 3
  )
  public final Long count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String remark;

  public TypeCountDetail(String link, Integer type, Long count, String remark) {
    this(link, type, count, remark, okio.ByteString.EMPTY);
  }

  public TypeCountDetail(String link, Integer type, Long count, String remark, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.link = link;
    this.type = type;
    this.count = count;
    this.remark = remark;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.link = link;
    builder.type = type;
    builder.count = count;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TypeCountDetail)) return false;
    TypeCountDetail o = (TypeCountDetail) other;
    // An entry decoded from bytes that carried extra tags is unequal to one built with the same
    // four values, because unknown fields take part in equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link, o.link)
        && Internal.equals(type, o.type)
        && Internal.equals(count, o.count)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      // Worked through: with only count set, the result is u*37^4 + h*37 in wrapping int
      // arithmetic, where u is the unknown-fields hash and h is count's hash.
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (link != null) builder.append(", link=").append(link);
    if (type != null) builder.append(", type=").append(type);
    if (count != null) builder.append(", count=").append(count);
    if (remark != null) builder.append(", remark=").append(remark);
    // Null fields are omitted; for example, type=2 and count=7 give TypeCountDetail{type=2,
    // count=7}.
    return builder.replace(0, 2, "TypeCountDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TypeCountDetail, Builder> {
    public String link;

    public Integer type;

    public Long count;

    public String remark;

    public Builder() {
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public TypeCountDetail build() {
      return new TypeCountDetail(link, type, count, remark, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TypeCountDetail extends ProtoAdapter<TypeCountDetail> {
    ProtoAdapter_TypeCountDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, TypeCountDetail.class);
    }

    @Override
    public int encodedSize(TypeCountDetail value) {
      // For example, type=2 and count=300 cost 5 bytes, and this must match what encode writes.
      // Tag 2 takes 1 byte plus 1 for its value, and tag 3 takes 1 byte plus 2, because 300 needs
      // a two-byte varint.
      return (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.link) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.count != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.count) : 0)
          + (value.remark != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.remark) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TypeCountDetail value) throws IOException {
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
      if (value.count != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.count);
      if (value.remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.remark);
      // Unknown bytes follow the four known fields, so the output's field order can differ from
      // the input's.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TypeCountDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          // This branch must consume the whole field through the raw adapter, like the known cases
          // do. Otherwise the next loop pass would read leftover value bytes as a tag.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TypeCountDetail redact(TypeCountDetail value) {
      // Only the unknown fields are removed, and all four values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
