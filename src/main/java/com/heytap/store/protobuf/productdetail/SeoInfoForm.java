/*
 * Holds three optional strings, seoTitle, seoKeyWords and seoDesc, as an immutable Wire protobuf
 * message under tags 1, 2 and 3. Decoding fills a Builder and ends in build, and newBuilder copies
 * a message back into a Builder for edits, so the two form a round trip that keeps unknown fields.
 * Encoding writes each non-null string and then the unknown-field bytes, and encodedSize sums the
 * same parts.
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

public final class SeoInfoForm extends Message<SeoInfoForm, SeoInfoForm.Builder> {
  /**
   * Single codec for this type; the constructor hands it to the Message superclass, and decode,
   * encode and redact for this type all live in it.
   */
  public static final ProtoAdapter<SeoInfoForm> ADAPTER = new ProtoAdapter_SeoInfoForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SEOTITLE = "";

  public static final String DEFAULT_SEOKEYWORDS = "";

  public static final String DEFAULT_SEODESC = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String seoTitle;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String seoKeyWords;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String seoDesc;

  public SeoInfoForm(String seoTitle, String seoKeyWords, String seoDesc) {
    this(seoTitle, seoKeyWords, seoDesc, okio.ByteString.EMPTY);
  }

  public SeoInfoForm(String seoTitle, String seoKeyWords, String seoDesc, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.seoTitle = seoTitle;
    this.seoKeyWords = seoKeyWords;
    this.seoDesc = seoDesc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.seoTitle = seoTitle;
    builder.seoKeyWords = seoKeyWords;
    builder.seoDesc = seoDesc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SeoInfoForm)) return false;
    SeoInfoForm o = (SeoInfoForm) other;
    // Unknown-field bytes take part in equality, so the same three strings decoded from inputs
    // that carried different extra tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(seoTitle, o.seoTitle)
        && Internal.equals(seoKeyWords, o.seoKeyWords)
        && Internal.equals(seoDesc, o.seoDesc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The value is cached in the inherited hashCode field, with zero meaning not yet computed, so
    // a hash that really works out to zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, giving ((u*37 + t)*37 + k)*37 +
      // d, where a null string adds 0.
      result = result * 37 + (seoTitle != null ? seoTitle.hashCode() : 0);
      result = result * 37 + (seoKeyWords != null ? seoKeyWords.hashCode() : 0);
      result = result * 37 + (seoDesc != null ? seoDesc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (seoTitle != null) builder.append(", seoTitle=").append(seoTitle);
    if (seoKeyWords != null) builder.append(", seoKeyWords=").append(seoKeyWords);
    if (seoDesc != null) builder.append(", seoDesc=").append(seoDesc);
    return builder.replace(0, 2, "SeoInfoForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SeoInfoForm, Builder> {
    public String seoTitle;

    public String seoKeyWords;

    public String seoDesc;

    public Builder seoTitle(String seoTitle) {
      this.seoTitle = seoTitle;
      return this;
    }

    public Builder seoKeyWords(String seoKeyWords) {
      this.seoKeyWords = seoKeyWords;
      return this;
    }

    public Builder seoDesc(String seoDesc) {
      this.seoDesc = seoDesc;
      return this;
    }

    @Override
    public SeoInfoForm build() {
      // Whatever unknown fields the builder collected, during decode or from newBuilder, become
      // part of the built message.
      return new SeoInfoForm(seoTitle, seoKeyWords, seoDesc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SeoInfoForm extends ProtoAdapter<SeoInfoForm> {
    ProtoAdapter_SeoInfoForm() {
      super(FieldEncoding.LENGTH_DELIMITED, SeoInfoForm.class);
    }

    @Override
    public int encodedSize(SeoInfoForm value) {
      return (value.seoTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.seoTitle) : 0)
          + (value.seoKeyWords != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.seoKeyWords) : 0)
          + (value.seoDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.seoDesc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SeoInfoForm value) throws IOException {
      if (value.seoTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seoTitle);
      if (value.seoKeyWords != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.seoKeyWords);
      if (value.seoDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seoDesc);
      // Unknown fields are written after all known tags, so their original position among the
      // fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SeoInfoForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop so the reader
      // closes this message's bounds before build runs.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.seoTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.seoKeyWords(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.seoDesc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 to 3 are read according to their wire encoding and stored on the
            // builder instead of being discarded.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SeoInfoForm redact(SeoInfoForm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
