/*
 * Holds five optional strings at tags 1 to 5 as an immutable Wire protobuf message and converts it
 * to and from protobuf bytes. Instances come from the constructors, from Builder.build() or from
 * ADAPTER.decode. newBuilder() turns a message back into a builder, so a changed copy is made with
 * newBuilder, a setter, then build. The nested adapter handles the five known tags and carries any
 * other tags as unknown-field bytes, which newBuilder, equals, hashCode and encode all keep.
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

public final class PriceTagDetailInfo extends Message<PriceTagDetailInfo, PriceTagDetailInfo.Builder> {
  /**
   * Every instance passes this shared adapter to the superclass, so all encoding of this type goes
   * through ProtoAdapter_PriceTagDetailInfo.
   */
  public static final ProtoAdapter<PriceTagDetailInfo> ADAPTER = new ProtoAdapter_PriceTagDetailInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_PIC = "";

  public static final String DEFAULT_DETAIL = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_LINK = "";

  /**
   * A null field means the tag was absent: encode skips it and decode leaves it null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  public PriceTagDetailInfo(String desc, String pic, String detail, String type, String link) {
    this(desc, pic, detail, type, link, ByteString.EMPTY);
  }

  public PriceTagDetailInfo(String desc, String pic, String detail, String type, String link,
      ByteString unknownFields) {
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PriceTagDetailInfo)) return false;
    PriceTagDetailInfo o = (PriceTagDetailInfo) other;
    // Unknown fields count in equality, so messages with equal strings but different unrecognized
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(desc, o.desc)
        && Internal.equals(pic, o.pic)
        && Internal.equals(detail, o.detail)
        && Internal.equals(type, o.type)
        && Internal.equals(link, o.link);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field and uses 0 to mean "not computed", so a hash
    // that really is 0 is recomputed on each call.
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
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name, so desc "A" alone gives "PriceTagDetailInfo{desc=A}". With all fields null the
    // buffer is empty, replace clamps its end to 0, and the result is "PriceTagDetailInfo{}".
    StringBuilder builder = new StringBuilder();
    if (desc != null) builder.append(", desc=").append(desc);
    if (pic != null) builder.append(", pic=").append(pic);
    if (detail != null) builder.append(", detail=").append(detail);
    if (type != null) builder.append(", type=").append(type);
    if (link != null) builder.append(", link=").append(link);
    return builder.replace(0, 2, "PriceTagDetailInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PriceTagDetailInfo, Builder> {
    public String desc;

    public String pic;

    public String detail;

    public String type;

    public String link;

    public Builder() {
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    public Builder detail(String detail) {
      this.detail = detail;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    @Override
    public PriceTagDetailInfo build() {
      return new PriceTagDetailInfo(desc, pic, detail, type, link, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PriceTagDetailInfo extends ProtoAdapter<PriceTagDetailInfo> {
    ProtoAdapter_PriceTagDetailInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PriceTagDetailInfo.class);
    }

    @Override
    public int encodedSize(PriceTagDetailInfo value) {
      // Has to match the bytes encode writes. For example, desc "ab" alone is 1 key byte, 1 length
      // byte and 2 content bytes, so 4, plus any unknown bytes.
      return (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.desc) : 0)
          + (value.pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pic) : 0)
          + (value.detail != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.detail) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.type) : 0)
          + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PriceTagDetailInfo value) throws IOException {
      // Known fields go out in tag order, and then the stored unknown bytes are appended as they
      // are.
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.desc);
      if (value.pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pic);
      if (value.detail != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type);
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PriceTagDetailInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage closes this same nesting level in endMessage, and nextTag
      // gives -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice the setter overwrites the earlier value, so the last one wins.
          case 1: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pic(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.detail(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags without a case are read raw by their wire encoding and kept, so re-encoding a
            // decoded message writes them back.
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
    public PriceTagDetailInfo redact(PriceTagDetailInfo value) {
      // No field is marked redacted, so all five strings are kept and only the unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
