/*
 * Models an immutable protobuf message of one optional Meta under tag 1 and six optional strings
 * under tags 2 to 7, plus a Builder and a nested adapter. Decoding feeds each recognised tag into
 * the matching Builder setter and finishes with build. Encoding and size calculation visit the
 * same non-null fields in ascending tag order and then the retained unknown fields. newBuilder and
 * build round-trip every field and the unknown fields, so a copy with changes goes through the
 * Builder rather than mutation.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class ShareCodeInfo extends f_2<ShareCodeInfo, ShareCodeInfo.Builder> {
  public static final h_2<ShareCodeInfo> ADAPTER = new ProtoAdapter_ShareCodeInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AVATARDEFAULT = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_LINK = "";

  public static final String DEFAULT_BUTTONTEXT = "";

  /**
   * Each field below is null when absent. The tag in its annotation is the one hard-coded in
   * encodedSize, encode and decode, so changing a tag means changing all three.
   */
  @p(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatarDefault;

  @p(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userName;

  @p(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @p(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  @p(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  @p(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buttonText;

  public ShareCodeInfo(Meta meta, String avatarDefault, String userName, String text, String image,
      String link, String buttonText) {
    this(meta, avatarDefault, userName, text, image, link, buttonText, j.h_2.EMPTY);
  }

  /**
   * References are stored as given and no defaults are applied, so a field left null stays null
   * rather than taking the matching DEFAULT_ constant.
   */
  public ShareCodeInfo(Meta meta, String avatarDefault, String userName, String text, String image,
      String link, String buttonText, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.avatarDefault = avatarDefault;
    this.userName = userName;
    this.text = text;
    this.image = image;
    this.link = link;
    this.buttonText = buttonText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.avatarDefault = avatarDefault;
    builder.userName = userName;
    builder.text = text;
    builder.image = image;
    builder.link = link;
    builder.buttonText = buttonText;
    // Unknown fields are carried into the builder, so calling build on an unchanged builder yields
    // a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareCodeInfo)) return false;
    ShareCodeInfo o = (ShareCodeInfo) other;
    // Unknown fields are compared first, then all seven fields in tag order; any single difference
    // makes the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(meta, o.meta)
        && c_2.e(avatarDefault, o.avatarDefault)
        && c_2.e(userName, o.userName)
        && c_2.e(text, o.text)
        && c_2.e(image, o.image)
        && c_2.e(link, o.link)
        && c_2.e(buttonText, o.buttonText);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and cached in the inherited hashCode field; zero doubles as not
    // computed, so a true zero result is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folding with factor 37 makes the hash depend on field position: swapping the userName and
      // text values generally changes the result, and a null field contributes 0 at its position.
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (avatarDefault != null ? avatarDefault.hashCode() : 0);
      result = result * 37 + (userName != null ? userName.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (buttonText != null ? buttonText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (avatarDefault != null) builder.append(", avatarDefault=").append(avatarDefault);
    if (userName != null) builder.append(", userName=").append(userName);
    if (text != null) builder.append(", text=").append(text);
    if (image != null) builder.append(", image=").append(image);
    if (link != null) builder.append(", link=").append(link);
    if (buttonText != null) builder.append(", buttonText=").append(buttonText);
    // This drops the leading comma and space of the first present field; with only link "x" set
    // the output is ShareCodeInfo{link=x}.
    return builder.replace(0, 2, "ShareCodeInfo{").append('}').toString();
  }

  public static final class Builder extends f_2.a<ShareCodeInfo, Builder> {
    public Meta meta;

    public String avatarDefault;

    public String userName;

    public String text;

    public String image;

    public String link;

    public String buttonText;

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder avatarDefault(String avatarDefault) {
      this.avatarDefault = avatarDefault;
      return this;
    }

    public Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder image(String image) {
      this.image = image;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder buttonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    @Override
    public ShareCodeInfo build() {
      // Unset builder fields pass through as null, and buildUnknownFields supplies whatever
      // addUnknownField or addUnknownFields collected.
      return new ShareCodeInfo(meta, avatarDefault, userName, text, image, link, buttonText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShareCodeInfo extends h_2<ShareCodeInfo> {
    ProtoAdapter_ShareCodeInfo() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, ShareCodeInfo.class);
    }

    @Override
    public int encodedSize(ShareCodeInfo value) {
      // Each term mirrors one line of encode; a field added to one method but not the other makes
      // the declared size disagree with the bytes written.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + (value.avatarDefault != null ? h_2.STRING.encodedSizeWithTag(2, value.avatarDefault) : 0)
          + (value.userName != null ? h_2.STRING.encodedSizeWithTag(3, value.userName) : 0)
          + (value.text != null ? h_2.STRING.encodedSizeWithTag(4, value.text) : 0)
          + (value.image != null ? h_2.STRING.encodedSizeWithTag(5, value.image) : 0)
          + (value.link != null ? h_2.STRING.encodedSizeWithTag(6, value.link) : 0)
          + (value.buttonText != null ? h_2.STRING.encodedSizeWithTag(7, value.buttonText) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, ShareCodeInfo value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      if (value.avatarDefault != null) h_2.STRING.encodeWithTag(writer, 2, value.avatarDefault);
      if (value.userName != null) h_2.STRING.encodeWithTag(writer, 3, value.userName);
      if (value.text != null) h_2.STRING.encodeWithTag(writer, 4, value.text);
      if (value.image != null) h_2.STRING.encodeWithTag(writer, 5, value.image);
      if (value.link != null) h_2.STRING.encodeWithTag(writer, 6, value.link);
      if (value.buttonText != null) h_2.STRING.encodeWithTag(writer, 7, value.buttonText);
      // Unknown fields are always written after the known ones, so a message decoded with an
      // unrecognised tag between known tags is re-encoded in a different byte order.
      writer.a(value.unknownFields());
    }

    @Override
    public ShareCodeInfo decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // Tags may arrive in any order, and a repeated known tag replaces the previous value through
      // its setter. The token from reader.c is handed back to reader.d only after the loop ends.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          case 2: builder.avatarDefault(h_2.STRING.decode(reader)); break;
          case 3: builder.userName(h_2.STRING.decode(reader)); break;
          case 4: builder.text(h_2.STRING.decode(reader)); break;
          case 5: builder.image(h_2.STRING.decode(reader)); break;
          case 6: builder.link(h_2.STRING.decode(reader)); break;
          case 7: builder.buttonText(h_2.STRING.decode(reader)); break;
          default: {
            com.squareup.wire.b fieldEncoding = reader.h();
            // The raw adapter for the field's encoding reads the value, so it can be kept and
            // written out again without knowing its type.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public ShareCodeInfo redact(ShareCodeInfo value) {
      // Only meta is passed to its own redact; the six strings are copied unchanged and unknown
      // fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
