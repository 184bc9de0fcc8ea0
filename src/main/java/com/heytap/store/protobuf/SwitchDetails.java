/*
 * Holds one switch record as an immutable Wire protobuf message and converts it to and from
 * protobuf bytes. Values reach the message through the Builder, set either by callers or by the
 * adapter's decode, and build() freezes them. newBuilder() reverses that, so a copy can be
 * changed. The nested adapter keeps encodedSize and encode in step: both cover only non-null
 * fields in tag order and then any unknown-field bytes kept from decoding. Switches encodes its
 * list of these records through ADAPTER.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class SwitchDetails extends Message<SwitchDetails, SwitchDetails.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SwitchDetails> ADAPTER = new ProtoAdapter_SwitchDetails();

  /**
   * None of the DEFAULT_ values is applied by the shown encode or decode. An unset field stays
   * null and is left out of the bytes, while an explicit 0 or empty string is still written.
   */
  public static final Long DEFAULT_BEGINAT = 0L;

  public static final Long DEFAULT_ENDAT = 0L;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_REMARK = "";

  /**
   * Tags 1 to 5 identify the fields on the wire, not the Java names. They must match in
   * encodedSize, encode and decode, and renumbering makes already encoded data land in the wrong
   * fields or among the unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 3
  )
  public final Long beginAt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 4
  )
  public final Long endAt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String remark;

  public SwitchDetails(String code, String name, Long beginAt, Long endAt, String remark) {
    this(code, name, beginAt, endAt, remark, okio.ByteString.EMPTY);
  }

  public SwitchDetails(String code, String name, Long beginAt, Long endAt, String remark, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.name = name;
    this.beginAt = beginAt;
    this.endAt = endAt;
    this.remark = remark;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.name = name;
    builder.beginAt = beginAt;
    builder.endAt = endAt;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SwitchDetails)) return false;
    SwitchDetails o = (SwitchDetails) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // preserved unknown bytes are unequal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(name, o.name)
        && Internal.equals(beginAt, o.beginAt)
        && Internal.equals(endAt, o.endAt)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that truly comes out as 0 is recomputed on each call. Each step is result*37 plus the
    // field's hash, wrapping on int overflow, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (beginAt != null ? beginAt.hashCode() : 0);
      result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (name != null) builder.append(", name=").append(name);
    if (beginAt != null) builder.append(", beginAt=").append(beginAt);
    if (endAt != null) builder.append(", endAt=").append(endAt);
    if (remark != null) builder.append(", remark=").append(remark);
    // Every part begins with ", ", and replacing the first two characters puts the prefix in place
    // of that separator. For example, code="a" and endAt=5 give SwitchDetails{code=a, endAt=5}.
    // With all fields null the builder is empty, replace clamps its end index, and the result is
    // SwitchDetails{}.
    return builder.replace(0, 2, "SwitchDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SwitchDetails, Builder> {
    public String code;

    public String name;

    public Long beginAt;

    public Long endAt;

    public String remark;

    public Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder beginAt(Long beginAt) {
      this.beginAt = beginAt;
      return this;
    }

    public Builder endAt(Long endAt) {
      this.endAt = endAt;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public SwitchDetails build() {
      return new SwitchDetails(code, name, beginAt, endAt, remark, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SwitchDetails extends ProtoAdapter<SwitchDetails> {
    ProtoAdapter_SwitchDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SwitchDetails.class);
    }

    @Override
    public int encodedSize(SwitchDetails value) {
      // This must equal the byte count that encode writes. For example, beginAt=1 alone costs 2
      // bytes: one for tag 3 with the varint wire type and one for the value. code="ab" alone
      // costs 4: the tag, a length byte and two characters.
      return (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.beginAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.beginAt) : 0)
          + (value.endAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.endAt) : 0)
          + (value.remark != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.remark) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SwitchDetails value) throws IOException {
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.beginAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.beginAt);
      if (value.endAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.endAt);
      if (value.remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.remark);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SwitchDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice is not rejected,
      // and the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.beginAt(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The unrecognised field is read raw by its wire type and kept, so it is written back
            // when the message is re-encoded.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SwitchDetails redact(SwitchDetails value) {
      // No field here is marked redacted, so redaction keeps every value and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
