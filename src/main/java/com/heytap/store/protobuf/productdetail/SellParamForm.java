/*
 * Holds three optional strings, title, subTitle and icon, as an immutable Wire protobuf message
 * under tags 1, 2 and 3. Instances come from the constructors, from Builder.build, or from the
 * nested adapter's decode, which fills a fresh Builder one tag at a time. The adapter's
 * encodedSize and encode use the same null checks in the same tag order, so a null string takes no
 * bytes and is still null after a round trip. Bytes under tags the message does not recognise are
 * kept as unknown fields and written back on encode.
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

public final class SellParamForm extends Message<SellParamForm, SellParamForm.Builder> {
  public static final ProtoAdapter<SellParamForm> ADAPTER = new ProtoAdapter_SellParamForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUBTITLE = "";

  public static final String DEFAULT_ICON = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String subTitle;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String icon;

  public SellParamForm(String title, String subTitle, String icon) {
    // Starts with no unknown fields, so a message built this way encodes only its three strings.
    this(title, subTitle, icon, okio.ByteString.EMPTY);
  }

  public SellParamForm(String title, String subTitle, String icon, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.subTitle = subTitle;
    this.icon = icon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.subTitle = subTitle;
    builder.icon = icon;
    // Carries the unknown fields over so that a message rebuilt from this builder still writes
    // back bytes that decode kept under unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SellParamForm)) return false;
    SellParamForm o = (SellParamForm) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(subTitle, o.subTitle)
        && Internal.equals(icon, o.icon);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (subTitle != null ? subTitle.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (subTitle != null) builder.append(", subTitle=").append(subTitle);
    if (icon != null) builder.append(", icon=").append(icon);
    // Every appended part begins with ", ", so replacing the first two characters drops the
    // leading separator: with only title "a", ", title=a" becomes "SellParamForm{title=a}", and
    // with all fields null the empty buffer becomes "SellParamForm{}".
    return builder.replace(0, 2, "SellParamForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SellParamForm, Builder> {
    public String title;

    public String subTitle;

    public String icon;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public SellParamForm build() {
      return new SellParamForm(title, subTitle, icon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SellParamForm extends ProtoAdapter<SellParamForm> {
    ProtoAdapter_SellParamForm() {
      super(FieldEncoding.LENGTH_DELIMITED, SellParamForm.class);
    }

    @Override
    public int encodedSize(SellParamForm value) {
      // Must add up to exactly what encode writes: for title "abc" the tag-1 key takes one byte,
      // the length one byte and the text three, giving 5 bytes, and an empty string still costs 2,
      // since only null is skipped.
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.subTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.subTitle) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SellParamForm value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.subTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subTitle);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SellParamForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; a tag seen twice
      // overwrites the earlier value on the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.subTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SellParamForm redact(SellParamForm value) {
      Builder builder = value.newBuilder();
      // None of the three strings is marked for redaction, so the only change is that the unknown
      // fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
