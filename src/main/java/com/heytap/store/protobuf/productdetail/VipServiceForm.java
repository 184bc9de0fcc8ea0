package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

/**
 * Message with two repeated fields: name strings at tag 1 and VipServiceInfo entries at tag 2.
 * Both lists are non-null after construction.
 */
public final class VipServiceForm extends f_2<VipServiceForm, VipServiceForm.Builder> {
  public static final h_2<VipServiceForm> ADAPTER = new ProtoAdapter_VipServiceForm();

  private static final long serialVersionUID = 0L;

  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = p.a.REPEATED
  )
  public final List<String> nameList;

  @p(
      tag = 2,
      adapter = "com.homestead.model.protobuf.VipServiceInfo#ADAPTER",
      label = p.a.REPEATED
  )
  public List<VipServiceInfo> detailList;

  public VipServiceForm(List<String> nameList, List<VipServiceInfo> detailList) {
    this(nameList, detailList, j.h_2.EMPTY);
  }

  public VipServiceForm(List<String> nameList, List<VipServiceInfo> detailList,
      j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists go through the field-named helper at construction, so the caller's lists are not
    // stored as given.
    this.nameList = c_2.f("nameList", nameList);
    this.detailList = c_2.f("detailList", detailList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives its own lists, taken through the helper from the message's lists.
    builder.nameList = c_2.c("nameList", nameList);
    builder.detailList = c_2.c("detailList", detailList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VipServiceForm)) return false;
    VipServiceForm o = (VipServiceForm) other;
    // Lists are compared in order, so the same entries in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && nameList.equals(o.nameList)
        && detailList.equals(o.detailList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hashes depend on element order, the same as equals.
      result = result * 37 + nameList.hashCode();
      result = result * 37 + detailList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out of the text. When both are empty, the output is "VipServiceForm{}".
    if (!nameList.isEmpty()) builder.append(", nameList=").append(nameList);
    if (!detailList.isEmpty()) builder.append(", detailList=").append(detailList);
    return builder.replace(0, 2, "VipServiceForm{").append('}').toString();
  }

  public static final class Builder extends f_2.a<VipServiceForm, Builder> {
    public List<String> nameList;

    public List<VipServiceInfo> detailList;

    public Builder() {
      // Both lists exist from the start so decode can append to them directly.
      nameList = c_2.h();
      detailList = c_2.h();
    }

    public Builder nameList(List<String> nameList) {
      // Each setter checks its argument before replacing the builder's list.
      c_2.b(nameList);
      this.nameList = nameList;
      return this;
    }

    public Builder detailList(List<VipServiceInfo> detailList) {
      c_2.b(detailList);
      this.detailList = detailList;
      return this;
    }

    @Override
    public VipServiceForm build() {
      return new VipServiceForm(nameList, detailList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VipServiceForm extends h_2<VipServiceForm> {
    ProtoAdapter_VipServiceForm() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, VipServiceForm.class);
    }

    @Override
    public int encodedSize(VipServiceForm value) {
      // Repeated sizes cover the whole list, and an empty list adds 0. Encode uses the same
      // adapters, so the two agree.
      return h_2.STRING.asRepeated().encodedSizeWithTag(1, value.nameList)
          + VipServiceInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.detailList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(m writer, VipServiceForm value) throws IOException {
      h_2.STRING.asRepeated().encodeWithTag(writer, 1, value.nameList);
      VipServiceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.detailList);
      writer.a(value.unknownFields());
    }

    @Override
    public VipServiceForm decode(l reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.c();
      for (int tag; (tag = reader.g()) != -1; ) {
        switch (tag) {
          // Every tag-1 or tag-2 occurrence is appended. Order and duplicates follow the wire.
          case 1: builder.nameList.add(h_2.STRING.decode(reader)); break;
          case 2: builder.detailList.add(VipServiceInfo.ADAPTER.decode(reader)); break;
          default: {
            com.squareup.wire.b fieldEncoding = reader.h();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    @Override
    public VipServiceForm redact(VipServiceForm value) {
      Builder builder = value.newBuilder();
      // Only detailList elements are redacted. Plain strings have no nested fields, so nameList is
      // left as it is.
      c_2.i(builder.detailList, VipServiceInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
