/*
 * Represents one news entry as an immutable protobuf message with an int64 id, an int32 type and
 * four string fields, and moves it between objects and the protobuf wire format. Builder collects
 * values one field at a time, and build() hands them, together with any buffered unknown fields,
 * to the seven-argument constructor. The nested adapter's decode fills a Builder from a
 * ProtoReader and ends with build(). encodedSize and encode visit tags 1 to 6 in the same order
 * and skip the same null fields, so the computed size equals the number of bytes written.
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

public final class NewsDetails extends Message<NewsDetails, NewsDetails.Builder> {
  public static final ProtoAdapter<NewsDetails> ADAPTER = new ProtoAdapter_NewsDetails();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors or by decode; an absent field stays
   * null, and encode then writes nothing for it.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_LINK = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_LIGHTURL = "";

  public static final String DEFAULT_DARKURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lightUrl;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String darkUrl;

  public NewsDetails(Long id, String title, String link, Integer type, String lightUrl,
      String darkUrl) {
    // Messages made this way carry no unknown fields; build() and decode go through the
    // constructor below to pass them along.
    this(id, title, link, type, lightUrl, darkUrl, ByteString.EMPTY);
  }

  public NewsDetails(Long id, String title, String link, Integer type, String lightUrl,
      String darkUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.link = link;
    this.type = type;
    this.lightUrl = lightUrl;
    this.darkUrl = darkUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.link = link;
    builder.type = type;
    builder.lightUrl = lightUrl;
    builder.darkUrl = darkUrl;
    // Copying the unknown fields means a message rebuilt from newBuilder() writes out the same
    // unrecognized tags again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewsDetails)) return false;
    NewsDetails o = (NewsDetails) other;
    // All six fields are compared null-safely, so two nulls match; unknown fields must also match
    // byte for byte.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(title, o.title)
        && Internal.equals(link, o.link)
        && Internal.equals(type, o.type)
        && Internal.equals(lightUrl, o.lightUrl)
        && Internal.equals(darkUrl, o.darkUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // field is folded in as result * 37 + fieldHash, with null adding 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (lightUrl != null ? lightUrl.hashCode() : 0);
      result = result * 37 + (darkUrl != null ? darkUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    if (link != null) builder.append(", link=").append(link);
    if (type != null) builder.append(", type=").append(type);
    if (lightUrl != null) builder.append(", lightUrl=").append(lightUrl);
    if (darkUrl != null) builder.append(", darkUrl=").append(darkUrl);
    // Each present field adds a leading ", " that the replace call swaps for the class prefix, so
    // a message with only id 7 prints "NewsDetails{id=7}".
    return builder.replace(0, 2, "NewsDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewsDetails, Builder> {
    public Long id;

    public String title;

    public String link;

    public Integer type;

    public String lightUrl;

    public String darkUrl;

    /**
     * Every field starts null, so build() on a fresh Builder gives a message that encodes to zero
     * bytes.
     */
    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder lightUrl(String lightUrl) {
      this.lightUrl = lightUrl;
      return this;
    }

    public Builder darkUrl(String darkUrl) {
      this.darkUrl = darkUrl;
      return this;
    }

    @Override
    public NewsDetails build() {
      return new NewsDetails(id, title, link, type, lightUrl, darkUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewsDetails extends ProtoAdapter<NewsDetails> {
    ProtoAdapter_NewsDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, NewsDetails.class);
    }

    @Override
    public int encodedSize(NewsDetails value) {
      // For example, id 300 costs 3 bytes (key 8 in one byte, the varint 300 in two), and title
      // "abc" costs 5 (key (2 << 3) | 2 = 18, length 3, three bytes), 8 in total with nothing else
      // set.
      return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.link) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.type) : 0)
          + (value.lightUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.lightUrl) : 0)
          + (value.darkUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.darkUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewsDetails value) throws IOException {
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.link);
      // A negative type is sign-extended to a 10-byte varint, so with its key it takes 11 bytes;
      // encodedSize accounts for this through the same INT32 adapter.
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type);
      if (value.lightUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lightUrl);
      if (value.darkUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.darkUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewsDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. If a tag appears twice,
      // the later value replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.lightUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.darkUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 6 are read raw by their wire type and kept in the builder, so
            // re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Each beginMessage must be paired with this endMessage call using the same token, which
      // returns the reader to the enclosing message's state.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NewsDetails redact(NewsDetails value) {
      // No field in this message is redacted, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
