/*
 * Bundles two repeated string lists with repeated nested PromotionDetail and AdditionGoodsInfo
 * messages as an immutable Wire protobuf message, and converts it to and from protobuf bytes.
 * Every field is repeated, so a tag absent from the input decodes to an empty list. Builder starts
 * with empty mutable lists, and decode appends to them once per tag occurrence. build() then hands
 * the lists to the constructor, which stores them through Internal.immutableCopyOf. Nested entries
 * go through PromotionDetail.ADAPTER and AdditionGoodsInfo.ADAPTER, and redact also works on both
 * nested lists.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

public final class PromotionsForm extends Message<PromotionsForm, PromotionsForm.Builder> {
  public static final ProtoAdapter<PromotionsForm> ADAPTER = new ProtoAdapter_PromotionsForm();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> nameList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> secondNameList;

  @WireField(
      tag = 3,
      adapter = "com.heytap.store.protobuf.productdetail.PromotionDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PromotionDetail> detail;

  @WireField(
      tag = 4,
      adapter = "com.heytap.store.protobuf.productdetail.AdditionGoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdditionGoodsInfo> gifts;

  public PromotionsForm(List<String> nameList, List<String> secondNameList,
      List<PromotionDetail> detail, List<AdditionGoodsInfo> gifts) {
    this(nameList, secondNameList, detail, gifts, ByteString.EMPTY);
  }

  public PromotionsForm(List<String> nameList, List<String> secondNameList,
      List<PromotionDetail> detail, List<AdditionGoodsInfo> gifts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nameList = Internal.immutableCopyOf("nameList", nameList);
    this.secondNameList = Internal.immutableCopyOf("secondNameList", secondNameList);
    this.detail = Internal.immutableCopyOf("detail", detail);
    this.gifts = Internal.immutableCopyOf("gifts", gifts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nameList = Internal.copyOf("nameList", nameList);
    builder.secondNameList = Internal.copyOf("secondNameList", secondNameList);
    builder.detail = Internal.copyOf("detail", detail);
    builder.gifts = Internal.copyOf("gifts", gifts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PromotionsForm)) return false;
    PromotionsForm o = (PromotionsForm) other;
    // Lists compare element by element in order, so the same entries in a different order make
    // unequal messages; unknown fields also count.
    return unknownFields().equals(o.unknownFields())
        && nameList.equals(o.nameList)
        && secondNameList.equals(o.secondNameList)
        && detail.equals(o.detail)
        && gifts.equals(o.gifts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List hash codes depend on element order, matching equals, and the total is cached unless
      // it is 0.
      result = result * 37 + nameList.hashCode();
      result = result * 37 + secondNameList.hashCode();
      result = result * 37 + detail.hashCode();
      result = result * 37 + gifts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out, so only nameList ["a","b"] gives "PromotionsForm{nameList=[a,
    // b]}".
    if (!nameList.isEmpty()) builder.append(", nameList=").append(nameList);
    if (!secondNameList.isEmpty()) builder.append(", secondNameList=").append(secondNameList);
    if (!detail.isEmpty()) builder.append(", detail=").append(detail);
    if (!gifts.isEmpty()) builder.append(", gifts=").append(gifts);
    return builder.replace(0, 2, "PromotionsForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PromotionsForm, Builder> {
    public List<String> nameList;

    public List<String> secondNameList;

    public List<PromotionDetail> detail;

    public List<AdditionGoodsInfo> gifts;

    /**
     * Lists start empty and mutable because decode calls add on them directly instead of going
     * through the setters.
     */
    public Builder() {
      nameList = Internal.newMutableList();
      secondNameList = Internal.newMutableList();
      detail = Internal.newMutableList();
      gifts = Internal.newMutableList();
    }

    /**
     * The passed list is stored as is, after checkElementsNotNull has checked its elements, so
     * later changes by the caller show in the builder until build().
     */
    public Builder nameList(List<String> nameList) {
      Internal.checkElementsNotNull(nameList);
      this.nameList = nameList;
      return this;
    }

    public Builder secondNameList(List<String> secondNameList) {
      Internal.checkElementsNotNull(secondNameList);
      this.secondNameList = secondNameList;
      return this;
    }

    public Builder detail(List<PromotionDetail> detail) {
      Internal.checkElementsNotNull(detail);
      this.detail = detail;
      return this;
    }

    public Builder gifts(List<AdditionGoodsInfo> gifts) {
      Internal.checkElementsNotNull(gifts);
      this.gifts = gifts;
      return this;
    }

    @Override
    public PromotionsForm build() {
      // buildUnknownFields supplies any unknown bytes recorded during decode or added by the
      // caller.
      return new PromotionsForm(nameList, secondNameList, detail, gifts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PromotionsForm extends ProtoAdapter<PromotionsForm> {
    ProtoAdapter_PromotionsForm() {
      super(FieldEncoding.LENGTH_DELIMITED, PromotionsForm.class);
    }

    @Override
    public int encodedSize(PromotionsForm value) {
      // Repeated adapters size each element with its own key. Names "a" and "bc" at tag 1 cost 3 +
      // 4 = 7 bytes, and each nested message adds its own encodedSize plus a key and a length
      // prefix.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.nameList)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.secondNameList)
          + PromotionDetail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.detail)
          + AdditionGoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.gifts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PromotionsForm value) throws IOException {
      // Lists are written in tag order, each element as its own tag occurrence in list order, and
      // the unknown bytes come last.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.nameList);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.secondNameList);
      PromotionDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.detail);
      AdditionGoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.gifts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PromotionsForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a tag appends one element, so repeated tags build the list in input
          // order instead of overwriting.
          case 1: builder.nameList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.secondNameList.add(ProtoAdapter.STRING.decode(reader)); break;
          // Each nested element is decoded by its own type's adapter from that element's
          // length-delimited bytes.
          case 3: builder.detail.add(PromotionDetail.ADAPTER.decode(reader)); break;
          case 4: builder.gifts.add(AdditionGoodsInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept raw so encode can write them back.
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
    public PromotionsForm redact(PromotionsForm value) {
      Builder builder = value.newBuilder();
      // Redacts each element of the builder's nested lists through that element type's adapter,
      // which for PromotionDetail drops its unknown fields. The two string lists are left as they
      // are.
      Internal.redactElements(builder.detail, PromotionDetail.ADAPTER);
      Internal.redactElements(builder.gifts, AdditionGoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
