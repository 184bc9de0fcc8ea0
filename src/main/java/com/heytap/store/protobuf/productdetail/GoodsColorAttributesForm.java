/*
 * Holds a color string and a colorUrl string as an immutable Wire protobuf message with tags 1 and
 * 2. Builder collects the values, also during decoding, and build turns them into a message
 * together with any unknown fields kept from the wire. The nested adapter sizes, writes and reads
 * the two strings and redacts by dropping only the unknown fields.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * 颜色属性
 */
public final class GoodsColorAttributesForm extends Message<GoodsColorAttributesForm, GoodsColorAttributesForm.Builder> {
  /**
   * Shared adapter given to every instance through the super constructor; all encoding, decoding
   * and redaction of this type go through it.
   */
  public static final ProtoAdapter<GoodsColorAttributesForm> ADAPTER = new ProtoAdapter_GoodsColorAttributesForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_COLORURL = "";

  /**
   * 颜色名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String colorUrl;

  public GoodsColorAttributesForm(String color, String colorUrl) {
    // No unknown fields are attached when a message is created in code.
    this(color, colorUrl, okio.ByteString.EMPTY);
  }

  public GoodsColorAttributesForm(String color, String colorUrl, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.color = color;
    this.colorUrl = colorUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.color = color;
    builder.colorUrl = colorUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsColorAttributesForm)) return false;
    GoodsColorAttributesForm o = (GoodsColorAttributesForm) other;
    // Unknown fields take part in equality, so two messages with the same color and colorUrl but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(color, o.color)
        && Internal.equals(colorUrl, o.colorUrl);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; with both strings
    // null the result is the unknown-field hash times 37 twice, that is times 1369, wrapping on
    // int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (colorUrl != null ? colorUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (color != null) builder.append(", color=").append(color);
    if (colorUrl != null) builder.append(", colorUrl=").append(colorUrl);
    // The leading ", " of the first present field is replaced by the type name; with both fields
    // null this yields GoodsColorAttributesForm{}.
    return builder.replace(0, 2, "GoodsColorAttributesForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsColorAttributesForm, Builder> {
    public String color;

    public String colorUrl;

    public Builder() {
    }

    /**
     * 颜色名称
     */
    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder colorUrl(String colorUrl) {
      this.colorUrl = colorUrl;
      return this;
    }

    @Override
    public GoodsColorAttributesForm build() {
      return new GoodsColorAttributesForm(color, colorUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsColorAttributesForm extends ProtoAdapter<GoodsColorAttributesForm> {
    ProtoAdapter_GoodsColorAttributesForm() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsColorAttributesForm.class);
    }

    @Override
    public int encodedSize(GoodsColorAttributesForm value) {
      // Matches encode byte for byte: null strings contribute nothing, and the unknown fields
      // count at their raw length.
      return (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.color) : 0)
          + (value.colorUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.colorUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsColorAttributesForm value) throws IOException {
      if (value.color != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.color);
      if (value.colorUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.colorUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsColorAttributesForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag 1 or 2 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.colorUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields by their wire encoding, so re-encoding writes
            // them back after tags 1 and 2.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsColorAttributesForm redact(GoodsColorAttributesForm value) {
      // Both strings are kept as they are; only unknown fields are removed, since this type has no
      // nested messages to redact.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
