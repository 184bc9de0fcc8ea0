/*
 * Immutable protobuf message with two optional string fields, title (tag 1) and text (tag 2), plus
 * any unrecognized fields kept as raw bytes. Instances are made through the nested Builder. The
 * static ADAPTER does the wire work: decode reads tags into a Builder and then calls build. encode
 * and encodedSize walk the same fields in the same order, so the computed size matches the written
 * bytes. newBuilder copies a message back into a Builder, and redact uses that copy to derive its
 * result.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VipServiceInfo extends Message<VipServiceInfo, VipServiceInfo.Builder> {
  /**
   * Every instance hands this adapter to Message through the super call in the constructor, so all
   * instances share it for serialization.
   */
  public static final ProtoAdapter<VipServiceInfo> ADAPTER = new ProtoAdapter_VipServiceInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public VipServiceInfo(String title, String text) {
    // Messages created without wire data carry ByteString.EMPTY, so equals sees them as having no
    // unknown fields.
    this(title, text, ByteString.EMPTY);
  }

  public VipServiceInfo(String title, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VipServiceInfo)) return false;
    VipServiceInfo o = (VipServiceInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on every call. The cache is valid only because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (text != null) builder.append(", text=").append(text);
    // Every appended part starts with ", ", so the first two characters are replaced by the class
    // prefix. Title "A" with text null gives ", title=A" and then VipServiceInfo{title=A}. With
    // both fields null the builder is empty, replace clamps its end to length 0, and the result is
    // VipServiceInfo{}.
    return builder.replace(0, 2, "VipServiceInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_VipServiceInfo extends ProtoAdapter<VipServiceInfo> {
    ProtoAdapter_VipServiceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VipServiceInfo.class);
    }

    @Override
    public VipServiceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value, because the builder setters only assign.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is decoded raw by its wire type and kept on the builder, so a later
            // encode writes it back instead of dropping it.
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
    public void encode(ProtoWriter writer, VipServiceInfo value) throws IOException {
      // Null fields are skipped, so null and absent round-trip the same way. Unknown bytes are
      // written last, after the known tags.
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(VipServiceInfo value) {
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public VipServiceInfo redact(VipServiceInfo value) {
      // No field here is marked redacted, so redaction keeps title and text and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<VipServiceInfo, Builder> {
    public String title;

    public String text;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public VipServiceInfo build() {
      return new VipServiceInfo(title, text, super.buildUnknownFields());
    }
  }
}
