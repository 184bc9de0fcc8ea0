/*
 * An immutable protobuf message with five optional string fields (url, title, price, originalPrice
 * and link, tags 1–5) and an optional 64-bit skuId (tag 6). Every field may be null: decode leaves
 * unset tags null, encode and encodedSize skip null fields, and toString leaves them out. The
 * adapter decodes into a Builder, writes known fields in tag order followed by the retained
 * unknown bytes, and sizes messages by the same rules. Redaction only removes unknown fields.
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

public final class SeckillGoodsVT extends Message<SeckillGoodsVT, SeckillGoodsVT.Builder> {
  public static final ProtoAdapter<SeckillGoodsVT> ADAPTER = new ProtoAdapter_SeckillGoodsVT();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not used by the constructors, the Builder or decode, so a field
   * missing from the wire stays null and is never set to these values.
   */
  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_PRICE = "";

  public static final String DEFAULT_ORIGINALPRICE = "";

  public static final String DEFAULT_LINK = "";

  /**
   * 0L is boxed here because the field type is Long.
   */
  public static final Long DEFAULT_SKUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String price;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String originalPrice;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  /**
   * INT64 is a plain varint, so small positive ids are short but any negative id takes ten bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long skuId;

  public SeckillGoodsVT(String url, String title, String price, String originalPrice, String link,
      Long skuId) {
    this(url, title, price, originalPrice, link, skuId, ByteString.EMPTY);
  }

  public SeckillGoodsVT(String url, String title, String price, String originalPrice, String link,
      Long skuId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.title = title;
    this.price = price;
    this.originalPrice = originalPrice;
    this.link = link;
    this.skuId = skuId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.title = title;
    builder.price = price;
    builder.originalPrice = originalPrice;
    builder.link = link;
    builder.skuId = skuId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SeckillGoodsVT)) return false;
    SeckillGoodsVT o = (SeckillGoodsVT) other;
    // Each field is compared null-aware, so two nulls match while null and "" differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(title, o.title)
        && Internal.equals(price, o.price)
        && Internal.equals(originalPrice, o.originalPrice)
        && Internal.equals(link, o.link)
        && Internal.equals(skuId, o.skuId);
  }

  @Override
  public int hashCode() {
    // A result of 0 means "not cached", so the hash is worked out again until it is non-zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (originalPrice != null ? originalPrice.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (skuId != null ? skuId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty string is still printed, as "url=", and only null values are omitted.
    if (url != null) builder.append(", url=").append(url);
    if (title != null) builder.append(", title=").append(title);
    if (price != null) builder.append(", price=").append(price);
    if (originalPrice != null) builder.append(", originalPrice=").append(originalPrice);
    if (link != null) builder.append(", link=").append(link);
    if (skuId != null) builder.append(", skuId=").append(skuId);
    // With every field null the buffer is empty, and replace still works, giving
    // "SeckillGoodsVT{}".
    return builder.replace(0, 2, "SeckillGoodsVT{").append('}').toString();
  }

  private static final class ProtoAdapter_SeckillGoodsVT extends ProtoAdapter<SeckillGoodsVT> {
    ProtoAdapter_SeckillGoodsVT() {
      super(FieldEncoding.LENGTH_DELIMITED, SeckillGoodsVT.class);
    }

    @Override
    public SeckillGoodsVT decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once, each setter call overwrites the previous value, so the
          // last occurrence wins.
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.price(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.originalPrice(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.skuId(ProtoAdapter.INT64.decode(reader)); break;
          // Unknown tags are kept raw in the builder and written back by encode, so newer fields
          // survive a round trip.
          default: {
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
    public void encode(ProtoWriter writer, SeckillGoodsVT value) throws IOException {
      // Writing tag 1 with "abc" takes five bytes: one key byte, one length byte and three bytes
      // of data.
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.price != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.price);
      if (value.originalPrice != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.originalPrice);
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link);
      // Writing tag 6 with skuId 300 takes three bytes: key byte 48 (tag 6, varint type 0)
      // followed by a two-byte varint.
      if (value.skuId != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.skuId);
      // Unknown bytes go after all known fields, whatever their original position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SeckillGoodsVT value) {
      // Each term must match its branch in encode, because the size is used to frame this message
      // when it is nested in another.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.price != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.price) : 0)
          + (value.originalPrice != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.originalPrice) : 0)
          + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link) : 0)
          + (value.skuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.skuId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public SeckillGoodsVT redact(SeckillGoodsVT value) {
      // Every known field is copied unchanged, and only the unknown data is removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SeckillGoodsVT, Builder> {
    public String url;

    public String title;

    public String price;

    public String originalPrice;

    public String link;

    public Long skuId;

    /**
     * No field gets an initial value, so a builder that is built straight away yields a message
     * with every field null.
     */
    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder price(String price) {
      this.price = price;
      return this;
    }

    public Builder originalPrice(String originalPrice) {
      this.originalPrice = originalPrice;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder skuId(Long skuId) {
      this.skuId = skuId;
      return this;
    }

    @Override
    public SeckillGoodsVT build() {
      // build checks no field, so any mix of nulls is accepted.
      return new SeckillGoodsVT(url, title, price, originalPrice, link, skuId, super.buildUnknownFields());
    }
  }
}
