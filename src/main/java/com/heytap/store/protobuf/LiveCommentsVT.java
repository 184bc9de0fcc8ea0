/*
 * Models a comment record with optional nickName and content strings, stored as protobuf fields
 * with tags 1 and 2, and translates it to and from bytes. Instances cannot change. newBuilder
 * copies both fields and any unknown fields into a mutable Builder, whose build returns a fresh
 * instance. The nested adapter, exposed as ADAPTER and given to the superclass, writes only the
 * non-null fields followed by any retained unknown fields. When reading, it fills a Builder one
 * tag at a time.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class LiveCommentsVT extends f_2<LiveCommentsVT, LiveCommentsVT.Builder> {
  public static final h_2<LiveCommentsVT> ADAPTER = new ProtoAdapter_LiveCommentsVT();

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

  public LiveCommentsVT(String nickName, String content) {
    // With no unknown fields supplied here, the message equals a decoded one only when the decoded
    // bytes held no undeclared tags.
    this(nickName, content, j.h_2.EMPTY);
  }

  public LiveCommentsVT(String nickName, String content, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.nickName = nickName;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nickName = nickName;
    builder.content = content;
    // Carrying the unknown fields over means a rebuilt message still encodes tags that this class
    // lacks.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LiveCommentsVT)) {
      return false;
    }
    LiveCommentsVT o = (LiveCommentsVT) other;
    // Unknown fields count toward equality, so two messages with identical nickName and content
    // still differ if only one kept an extra tag.
    return unknownFields().equals(o.unknownFields())
        && c_2.e(nickName, o.nickName)
        && c_2.e(content, o.content);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 stands for not yet computed, so
    // a hash that is truly 0 is recomputed each time. The value is (unknown hash * 37 + nickName
    // hash) * 37 + content hash, with null contributing 0.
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
    // Every present field brings a leading ", ", which replace(0, 2, ...) turns into the prefix,
    // so content "hi" alone yields LiveCommentsVT{content=hi}. When both fields are null, replace
    // clamps to the empty text and yields LiveCommentsVT{}.
    return builder.replace(0, 2, "LiveCommentsVT{").append('}').toString();
  }

  /**
   * Mutable form of the message: fields are set directly or through chained setters, and any field
   * left null stays absent.
   */
  public static final class Builder extends f_2.a<LiveCommentsVT, Builder> {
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
    public LiveCommentsVT build() {
      return new LiveCommentsVT(nickName, content, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveCommentsVT extends h_2<LiveCommentsVT> {
    ProtoAdapter_LiveCommentsVT() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, LiveCommentsVT.class);
    }

    @Override
    public int encodedSize(LiveCommentsVT value) {
      // This must agree with encode: null fields cost nothing, and the stored unknown fields add
      // their own size.
      return (value.nickName != null ? h_2.STRING.encodedSizeWithTag(1, value.nickName) : 0)
          + (value.content != null ? h_2.STRING.encodedSizeWithTag(2, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, LiveCommentsVT value) throws IOException {
      if (value.nickName != null) h_2.STRING.encodeWithTag(writer, 1, value.nickName);
      if (value.content != null) h_2.STRING.encodeWithTag(writer, 2, value.content);
      // Unknown fields go out after the declared ones, keeping their bytes intact across a decode
      // and re-encode.
      writer.a(value.unknownFields());
    }

    @Override
    public LiveCommentsVT decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      // The loop runs until -1 comes back. A duplicated tag overwrites the earlier value, because
      // the setters plainly assign.
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.nickName(h_2.STRING.decode(reader)); break;
          case 2: builder.content(h_2.STRING.decode(reader)); break;
          // An unrecognised tag is read through its encoding's raw adapter and stored on the
          // builder, and build moves it into unknownFields.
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
    public LiveCommentsVT redact(LiveCommentsVT value) {
      // nickName and content both stay; clearing the unknown fields is the only change.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
