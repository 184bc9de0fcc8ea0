/*
 * Immutable protobuf message holding two optional strings, image and smallImage, built on the Wire
 * runtime. The nested adapter decodes into a Builder and calls build, and it encodes the set
 * fields in tag order followed by any unknown fields captured while decoding. newBuilder and build
 * convert between the message and its mutable Builder. equals and hashCode include the unknown
 * bytes, so data from fields this class does not know still affects both.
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

public final class UploadImageForms extends Message<UploadImageForms, UploadImageForms.Builder> {
  public static final ProtoAdapter<UploadImageForms> ADAPTER = new ProtoAdapter_UploadImageForms();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_SMALLIMAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String smallImage;

  public UploadImageForms(String image, String smallImage) {
    // Passing the empty ByteString means a message made in code carries no unknown fields.
    this(image, smallImage, okio.ByteString.EMPTY);
  }

  public UploadImageForms(String image, String smallImage, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.smallImage = smallImage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image = image;
    builder.smallImage = smallImage;
    // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadImageForms)) return false;
    UploadImageForms o = (UploadImageForms) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(smallImage, o.smallImage);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache field means not yet computed; a real hash of zero is recomputed
    // on every call but always comes out the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (smallImage != null ? smallImage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    if (smallImage != null) builder.append(", smallImage=").append(smallImage);
    // Fields are appended with a leading comma and space, and replace turns the first two
    // characters into the class prefix; when nothing is set the result is UploadImageForms{}.
    return builder.replace(0, 2, "UploadImageForms{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadImageForms, Builder> {
    public String image;

    public String smallImage;

    public Builder() {
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder smallImage(String smallImage) {
      this.smallImage = smallImage;
      return this;
    }

    @Override
    public UploadImageForms build() {
      return new UploadImageForms(image, smallImage, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadImageForms extends ProtoAdapter<UploadImageForms> {
    ProtoAdapter_UploadImageForms() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadImageForms.class);
    }

    @Override
    public int encodedSize(UploadImageForms value) {
      // Each set string costs a key byte, a length varint and its UTF-8 bytes. For example, a
      // 200-character ASCII smallImage needs a two-byte length varint, so it adds 1 + 2 + 200 =
      // 203 bytes.
      return (value.image != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.image) : 0)
          + (value.smallImage != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.smallImage) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadImageForms value) throws IOException {
      if (value.image != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image);
      if (value.smallImage != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.smallImage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadImageForms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the message end; a repeated tag overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.smallImage(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded raw by wire type and kept, so they can be written back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UploadImageForms redact(UploadImageForms value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
