/*
 * Represents a comment record with an optional nickName and content, stored as protobuf string
 * fields with tags 1 and 2, and converts it to and from bytes. Instances are immutable. To change
 * one, newBuilder copies both fields and any unknown fields into a mutable Builder, and build
 * creates a new instance. The nested adapter, published as ADAPTER and passed to the superclass,
 * writes only non-null fields and then any retained unknown fields. Decoding fills a Builder tag
 * by tag.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class LiveComments extends f_2<LiveComments, LiveComments.Builder> {
  public static final h_2<LiveComments> ADAPTER = new ProtoAdapter_LiveComments();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_CONTENT = "";

  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickName;

  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  public LiveComments(String nickName, String content) {
    // A message created this way carries no unknown fields, so it equals a decoded copy only if
    // that copy had none either.
    this(nickName, content, j.h_2.EMPTY);
  }

  public LiveComments(String nickName, String content, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.nickName = nickName;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nickName = nickName;
    builder.content = content;
    // Copying the unknown fields lets a rebuilt message re-encode tags that this class does not
    // declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LiveComments)) {
      return false;
    }
    LiveComments o = (LiveComments) other;
    // Unknown fields take part in equality, so a decoded message carrying an extra tag is not
    // equal to one built with the same nickName and content.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(nickName, o.nickName)
        && c_2.e(content, o.content);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose real hash is 0 therefore recomputes it on every call. The result is (unknown hash * 37
    // + nickName hash) * 37 + content hash, with a null field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nickName != null) builder.append(", nickName=").append(nickName);
    if (content != null) builder.append(", content=").append(content);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the prefix: nickName "a" alone gives LiveComments{nickName=a}. With both fields null
    // the builder is empty, and replace clamps its end to 0, giving LiveComments{}.
    return builder.replace(0, 2, "LiveComments{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; its fields can be assigned directly or through the chained
   * setters, and null means the field is absent.
   */
  public static final class Builder extends f_2.a<LiveComments, Builder> {
    public String nickName;

    public String content;

    public Builder() {
    }

    public Builder nickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public LiveComments build() {
      return new LiveComments(nickName, content, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveComments extends h_2<LiveComments> {
    ProtoAdapter_LiveComments() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, LiveComments.class);
    }

    @Override
    public int encodedSize(LiveComments value) {
      // This must match what encode writes: a null field adds nothing, and the unknown fields add
      // their stored size.
      return (value.nickName != null ? h_2.STRING.encodedSizeWithTag(1, value.nickName) : 0)
          + (value.content != null ? h_2.STRING.encodedSizeWithTag(2, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, LiveComments value) throws IOException {
      if (value.nickName != null) h_2.STRING.encodeWithTag(writer, 1, value.nickName);
      if (value.content != null) h_2.STRING.encodeWithTag(writer, 2, value.content);
      // Retained unknown fields are written after the two declared ones, so their bytes survive a
      // decode followed by an encode.
      writer.a(value.unknownFields());
    }

    @Override
    public LiveComments decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // Tags are read until -1. If a tag repeats, the later value wins, because the setters simply
      // assign.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.nickName(h_2.STRING.decode(reader)); break;
          case 2: builder.content(h_2.STRING.decode(reader)); break;
          // Any other tag is decoded with its field encoding's raw adapter and kept on the
          // builder, so build carries it into unknownFields.
          default: {
            com.squareup.wire.b fieldEncoding = reader.h();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public LiveComments redact(LiveComments value) {
      // Both string fields are kept; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
