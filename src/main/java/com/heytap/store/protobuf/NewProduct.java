/*
 * Holds one immutable protobuf message with an int32 mediaType, a string backgroudUrl, a repeated
 * MediaInfo list and a nested Subscribe, and converts it to and from the wire format. Values reach
 * an instance through the constructors or through Builder, and build() is also the last step of
 * the nested adapter's decode. The adapter's encodedSize and encode visit tags 1 to 4 in the same
 * order and skip the same null fields, so the size used for a length prefix matches the bytes
 * written. redact and newBuilder both work on a mutable Builder copy rather than on the message
 * itself.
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

public final class NewProduct extends Message<NewProduct, NewProduct.Builder> {
  /**
   * Field annotations name codecs in the form Class#ADAPTER, as tag 3 below does for MediaInfo, so
   * lookups of this message's codec go through this public static field.
   */
  public static final ProtoAdapter<NewProduct> ADAPTER = new ProtoAdapter_NewProduct();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or by decode: a field missing from the
   * input stays null instead of becoming 0 or an empty string.
   */
  public static final Integer DEFAULT_MEDIATYPE = 0;

  public static final String DEFAULT_BACKGROUDURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mediaType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String backgroudUrl;

  @WireField(
      tag = 3,
      adapter = "com.heytap.store.protobuf.MediaInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaInfo> mediaList;

  @WireField(
      tag = 4,
      adapter = "com.heytap.store.protobuf.Subscribe#ADAPTER"
  )
  public final Subscribe subscribe;

  public NewProduct(Integer mediaType, String backgroudUrl, List<MediaInfo> mediaList,
      Subscribe subscribe) {
    this(mediaType, backgroudUrl, mediaList, subscribe, ByteString.EMPTY);
  }

  public NewProduct(Integer mediaType, String backgroudUrl, List<MediaInfo> mediaList,
      Subscribe subscribe, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mediaType = mediaType;
    this.backgroudUrl = backgroudUrl;
    // The message keeps an unmodifiable copy of the list, so later edits to the caller's or
    // Builder's list do not change it; equals, hashCode and toString call methods on mediaList
    // directly and expect it to be non-null.
    this.mediaList = Internal.immutableCopyOf("mediaList", mediaList);
    this.subscribe = subscribe;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mediaType = mediaType;
    builder.backgroudUrl = backgroudUrl;
    // The builder gets its own mutable copy, so appending to builder.mediaList, as redact does,
    // leaves this message's list untouched.
    builder.mediaList = Internal.copyOf("mediaList", mediaList);
    builder.subscribe = subscribe;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewProduct)) return false;
    NewProduct o = (NewProduct) other;
    // Unknown fields take part in equality, so two messages with identical known fields differ if
    // only one carried an unrecognized tag; mediaList is compared element by element, in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mediaType, o.mediaType)
        && Internal.equals(backgroudUrl, o.backgroudUrl)
        && mediaList.equals(o.mediaList)
        && Internal.equals(subscribe, o.subscribe);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really comes out as 0 is recomputed on each call; each field is folded in as result *
    // 37 + fieldHash, with null counting as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mediaType != null ? mediaType.hashCode() : 0);
      result = result * 37 + (backgroudUrl != null ? backgroudUrl.hashCode() : 0);
      result = result * 37 + mediaList.hashCode();
      result = result * 37 + (subscribe != null ? subscribe.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mediaType != null) builder.append(", mediaType=").append(mediaType);
    if (backgroudUrl != null) builder.append(", backgroudUrl=").append(backgroudUrl);
    if (!mediaList.isEmpty()) builder.append(", mediaList=").append(mediaList);
    if (subscribe != null) builder.append(", subscribe=").append(subscribe);
    // Each present field adds a leading ", ", so replacing the first two characters turns ",
    // mediaType=3" into "NewProduct{mediaType=3}"; with nothing set, the empty buffer becomes
    // "NewProduct{}".
    return builder.replace(0, 2, "NewProduct{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewProduct, Builder> {
    public Integer mediaType;

    public String backgroudUrl;

    public List<MediaInfo> mediaList;

    public Subscribe subscribe;

    public Builder() {
      mediaList = Internal.newMutableList();
    }

    public Builder mediaType(Integer mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    public Builder backgroudUrl(String backgroudUrl) {
      this.backgroudUrl = backgroudUrl;
      return this;
    }

    public Builder mediaList(List<MediaInfo> mediaList) {
      // Null elements are rejected here, but the caller's list is kept by reference, so changes
      // made to it before build() still reach the message.
      Internal.checkElementsNotNull(mediaList);
      this.mediaList = mediaList;
      return this;
    }

    public Builder subscribe(Subscribe subscribe) {
      this.subscribe = subscribe;
      return this;
    }

    @Override
    public NewProduct build() {
      return new NewProduct(mediaType, backgroudUrl, mediaList, subscribe, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NewProduct extends ProtoAdapter<NewProduct> {
    ProtoAdapter_NewProduct() {
      // LENGTH_DELIMITED means a NewProduct nested inside another message is written as a length
      // prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, NewProduct.class);
    }

    @Override
    public int encodedSize(NewProduct value) {
      // Null fields and an empty mediaList add 0 bytes; mediaType 5 alone costs 2 bytes, the key
      // (1 << 3) | 0 = 8 in one byte and the varint 5 in one byte, plus any unknown-field bytes.
      return (value.mediaType != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.mediaType) : 0)
          + (value.backgroudUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.backgroudUrl) : 0)
          + MediaInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mediaList)
          + (value.subscribe != null ? Subscribe.ADAPTER.encodedSizeWithTag(4, value.subscribe) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewProduct value) throws IOException {
      if (value.mediaType != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mediaType);
      if (value.backgroudUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.backgroudUrl);
      MediaInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mediaList);
      if (value.subscribe != null) Subscribe.ADAPTER.encodeWithTag(writer, 4, value.subscribe);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewProduct decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up. A repeated scalar tag
      // overwrites the earlier value, while each tag 3 occurrence appends one more MediaInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mediaType(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.backgroudUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mediaList.add(MediaInfo.ADAPTER.decode(reader)); break;
          case 4: builder.subscribe(Subscribe.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // encode writes them back after the known fields.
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
    public NewProduct redact(NewProduct value) {
      Builder builder = value.newBuilder();
      // Each mediaList element and the subscribe message are redacted by their own adapters, and
      // the copy then drops its unknown fields.
      Internal.redactElements(builder.mediaList, MediaInfo.ADAPTER);
      if (builder.subscribe != null) builder.subscribe = Subscribe.ADAPTER.redact(builder.subscribe);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
