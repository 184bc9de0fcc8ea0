/*
 * Protobuf message built on the Wire runtime that carries two repeated fields: a list of strings
 * and a list of VipServiceInfo messages. The adapter decodes by appending every occurrence of tag
 * 1 or 2 to the matching mutable list in a Builder, and build turns both lists into immutable
 * copies. Encoding writes every string, then every info element, then the unknown fields kept from
 * decoding. newBuilder gives mutable copies of both lists, so edits never reach an existing
 * message.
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

public final class VipServiceForm extends Message<VipServiceForm, VipServiceForm.Builder> {
  public static final ProtoAdapter<VipServiceForm> ADAPTER = new ProtoAdapter_VipServiceForm();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> nameList;

  @WireField(
      tag = 2,
      adapter = "com.heytap.store.protobuf.productdetail.VipServiceInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public List<VipServiceInfo> detailList;

  public VipServiceForm(List<String> nameList, List<VipServiceInfo> detailList) {
    this(nameList, detailList, okio.ByteString.EMPTY);
  }

  public VipServiceForm(List<String> nameList, List<VipServiceInfo> detailList,
      okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into immutable ones; Wire's helper throws if either list argument is
    // null, so a built message never holds a null list.
    this.nameList = Internal.immutableCopyOf("nameList", nameList);
    this.detailList = Internal.immutableCopyOf("detailList", detailList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies let a caller add to or remove from the builder's lists without touching this
    // message.
    builder.nameList = Internal.copyOf("nameList", nameList);
    builder.detailList = Internal.copyOf("detailList", detailList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VipServiceForm)) return false;
    VipServiceForm o = (VipServiceForm) other;
    // List equality is ordered, so the same names in a different order make the two messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && nameList.equals(o.nameList)
        && detailList.equals(o.detailList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + nameList.hashCode();
      result = result * 37 + detailList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are omitted, so a message with both lists empty prints as VipServiceForm{}.
    if (!nameList.isEmpty()) builder.append(", nameList=").append(nameList);
    if (!detailList.isEmpty()) builder.append(", detailList=").append(detailList);
    return builder.replace(0, 2, "VipServiceForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VipServiceForm, Builder> {
    public List<String> nameList;

    public List<VipServiceInfo> detailList;

    public Builder() {
      // Both lists start empty and mutable because decode appends to them directly.
      nameList = Internal.newMutableList();
      detailList = Internal.newMutableList();
    }

    public Builder nameList(List<String> nameList) {
      // This throws on a null element but stores the caller's list as it is; the immutable copy is
      // made only at build.
      Internal.checkElementsNotNull(nameList);
      this.nameList = nameList;
      return this;
    }

    public Builder detailList(List<VipServiceInfo> detailList) {
      Internal.checkElementsNotNull(detailList);
      this.detailList = detailList;
      return this;
    }

    @Override
    public VipServiceForm build() {
      return new VipServiceForm(nameList, detailList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VipServiceForm extends ProtoAdapter<VipServiceForm> {
    ProtoAdapter_VipServiceForm() {
      super(FieldEncoding.LENGTH_DELIMITED, VipServiceForm.class);
    }

    @Override
    public int encodedSize(VipServiceForm value) {
      // Repeated strings are not packed: each element gets its own key and length. For example,
      // nameList ["a", "bc"] costs (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes, and an empty list adds
      // nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.nameList)
          + VipServiceInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detailList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VipServiceForm value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.nameList);
      VipServiceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detailList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VipServiceForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // Each tag-1 or tag-2 occurrence appends one element in read order, and elements of the
          // two fields may arrive interleaved.
          case 1: builder.nameList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.detailList.add(VipServiceInfo.ADAPTER.decode(reader)); break;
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
    public VipServiceForm redact(VipServiceForm value) {
      Builder builder = value.newBuilder();
      // Only the info elements are redacted, in place within the builder's copy; the name strings
      // are kept, and the unknown fields are dropped.
      Internal.redactElements(builder.detailList, VipServiceInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
