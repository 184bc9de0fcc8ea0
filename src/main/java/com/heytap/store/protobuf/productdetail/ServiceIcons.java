/*
 * Pairs an optional Meta message under tag 1 with a repeated list of ServiceIconsDetail messages
 * under tag 2, as an immutable Wire protobuf message. Decoding starts from a Builder whose list
 * begins empty, appends one decoded element for each tag-2 field, and then build passes the list
 * to the constructor. Encoding writes meta only when it is non-null and then each list element in
 * order under its own tag-2 key. Redaction goes into both nested types through their own adapters,
 * so its result depends on how Meta and ServiceIconsDetail define redact.
 */
package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

public final class ServiceIcons extends Message<ServiceIcons, ServiceIcons.Builder> {
  public static final ProtoAdapter<ServiceIcons> ADAPTER = new ProtoAdapter_ServiceIcons();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
      tag = 1
  )
  public final Meta meta;

  @WireField(
      adapter = "com.heytap.store.protobuf.productdetail.ServiceIconsDetail#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<ServiceIconsDetail> details;

  public ServiceIcons(Meta meta, List<ServiceIconsDetail> details) {
    this(meta, details, okio.ByteString.EMPTY);
  }

  public ServiceIcons(Meta meta, List<ServiceIconsDetail> details, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    // The list passed in is not stored directly; what is stored comes from the Internal.immutableCopyOf result.
    this.details = Internal.immutableCopyOf("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    // The builder receives the result of Internal.copyOf rather than the message's own list field.
    builder.details = Internal.copyOf("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceIcons)) return false;
    ServiceIcons o = (ServiceIcons) other;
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
    // An empty list is left out of the text just as a null meta is.
    if (!details.isEmpty()) builder.append(", details=").append(details);
    return builder.replace(0, 2, "ServiceIcons{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceIcons, Builder> {
    public Meta meta;

    public List<ServiceIconsDetail> details;

    public Builder() {
      // Starting from an empty mutable list lets decode append elements directly without first
      // setting a list.
      this.details = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder details(List<ServiceIconsDetail> details) {
      // Null elements are rejected here, but the caller's list itself is stored as given, so later
      // changes to it are seen until build runs.
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    @Override
    public ServiceIcons build() {
      return new ServiceIcons(meta, details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceIcons extends ProtoAdapter<ServiceIcons> {
    ProtoAdapter_ServiceIcons() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceIcons.class);
    }

    @Override
    public int encodedSize(ServiceIcons value) {
      // The repeated adapter counts a tag-2 key and length prefix for every element; an empty list
      // adds nothing.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + ServiceIconsDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceIcons value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      ServiceIconsDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceIcons decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          // Each tag-2 field adds one element, so the list keeps the order in which elements
          // appear in the input.
          case 2: builder.details.add(ServiceIconsDetail.ADAPTER.decode(reader)); break;
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ServiceIcons redact(ServiceIcons value) {
      Builder builder = value.newBuilder();
      // Meta is redacted through its own adapter, and the detail elements are passed to Internal.redactElements
      // together with their adapter.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.details, ServiceIconsDetail.ADAPTER);
      // Unknown fields are cleared after the nested redaction, so nothing kept from unrecognised
      // tags survives in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
