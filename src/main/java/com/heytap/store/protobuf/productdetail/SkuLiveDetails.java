/*
 * Immutable protobuf message with two optional string fields, deeplink and streamCode, built on
 * the Wire runtime. Values come in through the constructors or the Builder, or through the nested
 * adapter's decode, which fills a Builder tag by tag and then calls build. encode and encodedSize
 * walk the same fields in tag order and then append any unknown fields kept from decoding, so
 * fields this class does not know survive a decode and re-encode. equals and hashCode both take
 * those unknown bytes into account.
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

public final class SkuLiveDetails extends Message<SkuLiveDetails, SkuLiveDetails.Builder> {
  /**
   * This single adapter is passed to the superclass by every constructor, and other messages name
   * it in their field annotations to encode this type.
   */
  public static final ProtoAdapter<SkuLiveDetails> ADAPTER = new ProtoAdapter_SkuLiveDetails();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEEPLINK = "";

  public static final String DEFAULT_STREAMCODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deeplink;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String streamCode;

  public SkuLiveDetails(String deeplink, String streamCode) {
    this(deeplink, streamCode, okio.ByteString.EMPTY);
  }

  public SkuLiveDetails(String deeplink, String streamCode, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deeplink = deeplink;
    this.streamCode = streamCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deeplink = deeplink;
    builder.streamCode = streamCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SkuLiveDetails)) return false;
    SkuLiveDetails o = (SkuLiveDetails) other;
    // Two decoded messages that differ only in unrecognized fields are unequal, because the raw
    // unknown bytes are part of the comparison.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deeplink, o.deeplink)
        && Internal.equals(streamCode, o.streamCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose real hash is zero is recomputed on each call but still gives the same value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
      result = result * 37 + (streamCode != null ? streamCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deeplink != null) builder.append(", deeplink=").append(deeplink);
    if (streamCode != null) builder.append(", streamCode=").append(streamCode);
    // Each present field is appended with a leading comma and space, and replace swaps the first
    // two characters for the class prefix; with neither field set the builder is empty, so the
    // result is SkuLiveDetails{}.
    return builder.replace(0, 2, "SkuLiveDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SkuLiveDetails, Builder> {
    public String deeplink;

    public String streamCode;

    public Builder() {
    }

    public Builder deeplink(String deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    public Builder streamCode(String streamCode) {
      this.streamCode = streamCode;
      return this;
    }

    @Override
    public SkuLiveDetails build() {
      return new SkuLiveDetails(deeplink, streamCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SkuLiveDetails extends ProtoAdapter<SkuLiveDetails> {
    ProtoAdapter_SkuLiveDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SkuLiveDetails.class);
    }

    @Override
    public int encodedSize(SkuLiveDetails value) {
      // A null field adds nothing. A set field costs a key byte, a length varint and its UTF-8
      // bytes, so deeplink "abc" adds 1 + 1 + 3 = 5 bytes.
      return (value.deeplink != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink) : 0)
          + (value.streamCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.streamCode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SkuLiveDetails value) throws IOException {
      if (value.deeplink != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
      if (value.streamCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streamCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SkuLiveDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds that beginMessage set; if a tag appears twice,
      // the setter keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.deeplink(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.streamCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so
            // that encode can write it back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SkuLiveDetails redact(SkuLiveDetails value) {
      Builder builder = value.newBuilder();
      // Neither string field is marked for redaction, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
