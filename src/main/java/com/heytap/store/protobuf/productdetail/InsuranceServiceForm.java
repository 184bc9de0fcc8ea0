/*
 * Holds an insurance service entry as an immutable Wire protobuf message with five optional
 * strings, a repeated list of InsuranceInfo, and any unknown fields read off the wire. Messages
 * are made through the constructors or the Builder; newBuilder turns a message back into a mutable
 * Builder, and build() freezes it again. The nested adapter converts between messages and protobuf
 * bytes. Its decode fills a Builder tag by tag, while encodedSize and encode walk the same fields
 * in tag order and must stay in step. Unknown fields pass from decode through the Builder into the
 * message, and encode writes them back last.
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
import java.util.List;

/**
 * 保险服务
 */
public final class InsuranceServiceForm extends Message<InsuranceServiceForm, InsuranceServiceForm.Builder> {
  /**
   * Codec used for all serialization of this type; it is also handed to the Message superclass in
   * the main constructor.
   */
  public static final ProtoAdapter<InsuranceServiceForm> ADAPTER = new ProtoAdapter_InsuranceServiceForm();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PROMOTEINFO = "";

  public static final String DEFAULT_APPURL = "";

  public static final String DEFAULT_WEBURL = "";

  public static final String DEFAULT_TYPE = "";

  /**
   * Tag numbers are each field's identity on the wire, so changing one breaks data encoded
   * earlier; the Java declaration order does not matter.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String promoteInfo;

  /**
   * equals, hashCode, toString and encode use this list without a null check, so it must be
   * non-null after construction; an empty list stands for no elements.
   */
  @WireField(
      tag = 4,
      adapter = "com.heytap.store.protobuf.productdetail.InsuranceInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InsuranceInfo> detail;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appUrl;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String webUrl;

  public InsuranceServiceForm(String name, String type, String promoteInfo,
      List<InsuranceInfo> detail, String appUrl, String webUrl) {
    // For callers with no unknown fields: it passes an empty ByteString, so the message carries
    // none.
    this(name, type, promoteInfo, detail, appUrl, webUrl, okio.ByteString.EMPTY);
  }

  public InsuranceServiceForm(String name, String type, String promoteInfo,
      List<InsuranceInfo> detail, String appUrl, String webUrl, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.type = type;
    this.promoteInfo = promoteInfo;
    // Stored through Internal.immutableCopyOf, so the message's list cannot be changed afterwards,
    // even by a Builder that still holds the list passed in.
    this.detail = Internal.immutableCopyOf("detail", detail);
    this.appUrl = appUrl;
    this.webUrl = webUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.type = type;
    builder.promoteInfo = promoteInfo;
    // The builder gets its own mutable copy, so adding to builder.detail leaves this message's
    // list alone.
    builder.detail = Internal.copyOf("detail", detail);
    builder.appUrl = appUrl;
    builder.webUrl = webUrl;
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InsuranceServiceForm)) return false;
    InsuranceServiceForm o = (InsuranceServiceForm) other;
    // Unknown fields count toward equality: two messages with the same known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(type, o.type)
        && Internal.equals(promoteInfo, o.promoteInfo)
        && detail.equals(o.detail)
        && Internal.equals(appUrl, o.appUrl)
        && Internal.equals(webUrl, o.webUrl);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on each call, and the result stays the same
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds one field in as result*37 + fieldHash, with null counting as 0; e.g. from
      // 5, a name hashing to 2 gives 5*37+2 = 187.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (promoteInfo != null ? promoteInfo.hashCode() : 0);
      result = result * 37 + detail.hashCode();
      result = result * 37 + (appUrl != null ? appUrl.hashCode() : 0);
      result = result * 37 + (webUrl != null ? webUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is written with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. For example, name "A" alone gives ", name=A" and then
    // "InsuranceServiceForm{name=A}"; with no fields set, the empty buffer becomes
    // "InsuranceServiceForm{}".
    if (name != null) builder.append(", name=").append(name);
    if (type != null) builder.append(", type=").append(type);
    if (promoteInfo != null) builder.append(", promoteInfo=").append(promoteInfo);
    if (!detail.isEmpty()) builder.append(", detail=").append(detail);
    if (appUrl != null) builder.append(", appUrl=").append(appUrl);
    if (webUrl != null) builder.append(", webUrl=").append(webUrl);
    return builder.replace(0, 2, "InsuranceServiceForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InsuranceServiceForm, Builder> {
    public String name;

    public String type;

    public String promoteInfo;

    public List<InsuranceInfo> detail;

    public String appUrl;

    public String webUrl;

    public Builder() {
      // Starts with an empty mutable list, so decode can append through builder.detail.add without
      // a null check.
      detail = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder promoteInfo(String promoteInfo) {
      this.promoteInfo = promoteInfo;
      return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * the builder until build().
     */
    public Builder detail(List<InsuranceInfo> detail) {
      Internal.checkElementsNotNull(detail);
      this.detail = detail;
      return this;
    }

    public Builder appUrl(String appUrl) {
      this.appUrl = appUrl;
      return this;
    }

    public Builder webUrl(String webUrl) {
      this.webUrl = webUrl;
      return this;
    }

    @Override
    public InsuranceServiceForm build() {
      return new InsuranceServiceForm(name, type, promoteInfo, detail, appUrl, webUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InsuranceServiceForm extends ProtoAdapter<InsuranceServiceForm> {
    ProtoAdapter_InsuranceServiceForm() {
      super(FieldEncoding.LENGTH_DELIMITED, InsuranceServiceForm.class);
    }

    @Override
    public int encodedSize(InsuranceServiceForm value) {
      // Must count exactly the fields encode writes, with the same null checks, because this size
      // becomes the length prefix when the message is nested; unknown fields add their raw byte
      // count.
      return (value.name != null ? STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.type != null ? STRING.encodedSizeWithTag(2, value.type) : 0)
          + (value.promoteInfo != null ? STRING.encodedSizeWithTag(3, value.promoteInfo) : 0)
          + InsuranceInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.detail)
          + (value.appUrl != null ? STRING.encodedSizeWithTag(5, value.appUrl) : 0)
          + (value.webUrl != null ? STRING.encodedSizeWithTag(6, value.webUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InsuranceServiceForm value) throws IOException {
      if (value.name != null) STRING.encodeWithTag(writer, 1, value.name);
      if (value.type != null) STRING.encodeWithTag(writer, 2, value.type);
      if (value.promoteInfo != null) STRING.encodeWithTag(writer, 3, value.promoteInfo);
      // Writes one tag-4 entry per list element; an empty list writes nothing.
      InsuranceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.detail);
      if (value.appUrl != null) STRING.encodeWithTag(writer, 5, value.appUrl);
      if (value.webUrl != null) STRING.encodeWithTag(writer, 6, value.webUrl);
      // Unknown fields go last as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InsuranceServiceForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A string tag seen twice keeps the last
      // value, while each tag-4 entry appends one more InsuranceInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(STRING.decode(reader)); break;
          case 2: builder.type(STRING.decode(reader)); break;
          case 3: builder.promoteInfo(STRING.decode(reader)); break;
          case 4: builder.detail.add(InsuranceInfo.ADAPTER.decode(reader)); break;
          case 5: builder.appUrl(STRING.decode(reader)); break;
          case 6: builder.webUrl(STRING.decode(reader)); break;
          // Unrecognized tags are read with the generic adapter for their wire encoding and kept,
          // so they survive a decode-encode round trip.
          default: {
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
    public InsuranceServiceForm redact(InsuranceServiceForm value) {
      Builder builder = value.newBuilder();
      // Only the nested InsuranceInfo elements go through their adapter's redact; the strings are
      // kept, and unknown fields are dropped.
      Internal.redactElements(builder.detail, InsuranceInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
