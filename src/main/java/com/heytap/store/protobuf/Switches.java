/*
 * Wraps an optional Meta message and an ordered list of SwitchDetails records as an immutable Wire
 * protobuf message, and converts it to and from bytes. The list is mutable in the Builder and
 * unmodifiable in the built message. Decode appends one element for each tag-2 field it reads and
 * then builds, while newBuilder hands out a fresh list that redact rewrites before rebuilding.
 * Meta and each record are encoded through their own ADAPTER, nested inside this message's bytes.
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
import java.util.List;

public final class Switches extends Message<Switches, Switches.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Switches> ADAPTER = new ProtoAdapter_Switches();

  @WireField(
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
      tag = 1
  )
  public final Meta meta;

  @WireField(
      adapter = "com.heytap.store.protobuf.SwitchDetails#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<SwitchDetails> details;

  public Switches(Meta meta, List<SwitchDetails> details) {
    this(meta, details, okio.ByteString.EMPTY);
  }

  public Switches(Meta meta, List<SwitchDetails> details, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The field holds whatever Internal.immutableCopyOf returns for the given list, and equals,
    // hashCode, toString and encode all use details with no null check.
    this.details = Internal.immutableCopyOf("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder gets the list produced by Internal.copyOf, so decode and redact can change it in place.
    builder.details = Internal.copyOf("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Switches)) return false;
    Switches o = (Switches) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && details.equals(o.details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    // An empty list is left out of the text, just as it adds no bytes on the wire.
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "Switches{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Switches, Builder> {
    public Meta meta;

    public List<SwitchDetails> details;

    public Builder() {
      // Starting with an empty mutable list lets decode append without a null check, and lets
      // build succeed when details is never set.
      details = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder details(List<SwitchDetails> details) {
      // The list is passed to Internal.checkElementsNotNull before it is stored.
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    @Override
    public Switches build() {
      return new Switches(meta, details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Switches extends ProtoAdapter<Switches> {
    ProtoAdapter_Switches() {
      super(FieldEncoding.LENGTH_DELIMITED, Switches.class);
    }

    @Override
    public int encodedSize(Switches value) {
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + SwitchDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Switches value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      SwitchDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Switches decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Elements arrive one field at a time and are appended in wire order.
          case 2: builder.details.add(SwitchDetails.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Switches redact(Switches value) {
      Builder builder = value.newBuilder();
      // Meta is redacted by its own adapter and each record by SwitchDetails.ADAPTER, which for
      // those records only removes their unknown fields.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.details, SwitchDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
