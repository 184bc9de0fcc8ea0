package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

/**
 * Message with optional image and smallImage strings at tags 1 and 2.
 */
public final class UploadImageForms extends f_2<UploadImageForms, UploadImageForms.Builder> {
  public static final h_2<UploadImageForms> ADAPTER = new ProtoAdapter_UploadImageForms();

  private static final long serialVersionUID = 0L;

  /**
   * The proto default for an absent image. The field keeps null when unset.
   */
  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_SMALLIMAGE = "";

  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String smallImage;

  public UploadImageForms(String image, String smallImage) {
    this(image, smallImage, j.h_2.EMPTY);
  }

  public UploadImageForms(String image, String smallImage, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.smallImage = smallImage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image = image;
    builder.smallImage = smallImage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadImageForms)) return false;
    UploadImageForms o = (UploadImageForms) other;
    // Unknown fields are compared as well, so decoded messages with extra tags differ from ones
    // built locally.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(image, o.image)
        && c_2.e(smallImage, o.smallImage);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. A value of 0 forces recomputation, which gives
    // the same result.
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
    // Replacing the leading ", " of the first present field gives "UploadImageForms{image=...}".
    // With nothing set, it gives "UploadImageForms{}".
    return builder.replace(0, 2, "UploadImageForms{").append('}').toString();
  }

  public static final class Builder extends f_2.a<UploadImageForms, Builder> {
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

  private static final class ProtoAdapter_UploadImageForms extends h_2<UploadImageForms> {
    ProtoAdapter_UploadImageForms() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, UploadImageForms.class);
    }

    @Override
    public int encodedSize(UploadImageForms value) {
      // This must match encode field for field, because null fields are skipped in both places.
      return (value.image != null ? h_2.STRING.encodedSizeWithTag(1, value.image) : 0)
          + (value.smallImage != null ? h_2.STRING.encodedSizeWithTag(2, value.smallImage) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, UploadImageForms value) throws IOException {
      if (value.image != null) h_2.STRING.encodeWithTag(writer, 1, value.image);
      if (value.smallImage != null) h_2.STRING.encodeWithTag(writer, 2, value.smallImage);
      writer.a(value.unknownFields());
    }

    @Override
    public UploadImageForms decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // When a tag repeats, the later value replaces the earlier one.
      for (int tag; (tag = reader.g()) != -1; ) {
        switch (tag) {
          case 1: builder.image(h_2.STRING.decode(reader)); break;
          case 2: builder.smallImage(h_2.STRING.decode(reader)); break;
          default: {
            com.squareup.wire.b fieldEncoding = reader.h();
            // Any other tag is kept raw with its encoding so it is written back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public UploadImageForms redact(UploadImageForms value) {
      // No field is treated as sensitive, so redaction only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
