/*
 * Represents a titled news block as an immutable protobuf message: a nested Meta, a repeated list
 * of NewsDetails entries, a moreLink string and an int32 moreIsLogin. Decoding reads each tag 2
 * occurrence with NewsDetails.ADAPTER and appends it to the builder's list, so the entries keep
 * their wire order. Encoding writes them back in list order through the repeated form of the same
 * adapter. Builder, constructor and adapter all expect details to be non-null: Builder starts it
 * as an empty list and the constructor stores an unmodifiable copy.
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
import java.util.List;

public final class NewsTitle extends Message<NewsTitle, NewsTitle.Builder> {
  public static final ProtoAdapter<NewsTitle> ADAPTER = new ProtoAdapter_NewsTitle();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by decode; an absent moreLink or moreIsLogin
   * stays null.
   */
  public static final Integer DEFAULT_MOREISLOGIN = 0;

  public static final String DEFAULT_MORELINK = "";

  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.NewsDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NewsDetails> details;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String moreLink;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer moreIsLogin;

  public NewsTitle(Meta meta, List<NewsDetails> details, String moreLink, Integer moreIsLogin) {
    this(meta, details, moreLink, moreIsLogin, ByteString.EMPTY);
  }

  public NewsTitle(Meta meta, List<NewsDetails> details, String moreLink, Integer moreIsLogin,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The message keeps an unmodifiable copy, so later edits to the caller's or Builder's list
    // leave it unchanged.
    this.details = Internal.immutableCopyOf("details", details);
    this.moreLink = moreLink;
    this.moreIsLogin = moreIsLogin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder receives its own mutable copy, so redact can replace elements without touching
    // this message.
    builder.details = Internal.copyOf("details", details);
    builder.moreLink = moreLink;
    builder.moreIsLogin = moreIsLogin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewsTitle)) return false;
    NewsTitle o = (NewsTitle) other;
    // Entries are compared in order, so the same NewsDetails in a different order make the
    // messages unequal; unknown fields must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && details.equals(o.details)
        && Internal.equals(moreLink, o.moreLink)
        && Internal.equals(moreIsLogin, o.moreIsLogin);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; an
    // empty details list still adds 1, the hash of an empty List, after the multiplication by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + details.hashCode();
      result = result * 37 + (moreLink != null ? moreLink.hashCode() : 0);
      result = result * 37 + (moreIsLogin != null ? moreIsLogin.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // An empty details list is left out, so a message with only moreLink "x" prints
    // "NewsTitle{moreLink=x}".
    if (!details.isEmpty()) builder.append(", details=").append(details);
    if (moreLink != null) builder.append(", moreLink=").append(moreLink);
    if (moreIsLogin != null) builder.append(", moreIsLogin=").append(moreIsLogin);
    return builder.replace(0, 2, "NewsTitle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewsTitle, Builder> {
    public Meta meta;

    public List<NewsDetails> details;

    public String moreLink;

    public Integer moreIsLogin;

    public Builder() {
      details = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder details(List<NewsDetails> details) {
      // Null elements are rejected, but the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    public Builder moreLink(String moreLink) {
      this.moreLink = moreLink;
      return this;
    }

    public Builder moreIsLogin(Integer moreIsLogin) {
      this.moreIsLogin = moreIsLogin;
      return this;
    }

    @Override
    public NewsTitle build() {
      return new NewsTitle(meta, details, moreLink, moreIsLogin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewsTitle extends ProtoAdapter<NewsTitle> {
    ProtoAdapter_NewsTitle() {
      super(FieldEncoding.LENGTH_DELIMITED, NewsTitle.class);
    }

    @Override
    public int encodedSize(NewsTitle value) {
      // Each details entry costs its key, its length prefix and its own size; two empty
      // NewsDetails cost 2 bytes each (key 18 and length 0), 4 bytes in total.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + NewsDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + (value.moreLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.moreLink) : 0)
          + (value.moreIsLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.moreIsLogin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewsTitle value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      NewsDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      if (value.moreLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.moreLink);
      if (value.moreIsLogin != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.moreIsLogin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewsTitle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each occurrence adds one entry, so entries may arrive spread between other tags and
          // are still collected in order.
          case 2: builder.details.add(NewsDetails.ADAPTER.decode(reader)); break;
          case 3: builder.moreLink(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.moreIsLogin(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are kept with their wire type so that encode writes them back
            // unchanged.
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
    public NewsTitle redact(NewsTitle value) {
      Builder builder = value.newBuilder();
      // The nested Meta and every details entry are redacted by their own adapters before the copy
      // drops its unknown fields; for a NewsDetails entry this only clears its unknown fields.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.details, NewsDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
