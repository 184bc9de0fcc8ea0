package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

public final class OrderDetailForm extends f_2<OrderDetailForm, OrderDetailForm.Builder> {
    /**
     * Single shared adapter used for encoding, decoding, size calculation and redaction of this
     * message type.
     */
    public static final h_2<OrderDetailForm> ADAPTER = new ProtoAdapter_OrderDetailForm();

    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_DISTRICT = "";
    public static final String DEFAULT_MOBILE = "";
    public static final String DEFAULT_PROVINCE = "";
    public static final String DEFAULT_RECEIVENAME = "";
    public static final String DEFAULT_SHIPPINGNAME = "";
    public static final String DEFAULT_SHOPADDRESS = "";
    public static final String DEFAULT_SHOPNAME = "";
    public static final String DEFAULT_SHOPPHONE = "";
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String address;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String city;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String district;
    /**
     * The adapter string names a class in another package than the import of GoodsForm suggests;
     * it must resolve to the GoodsForm adapter used in the code below or reflective lookups
     * through this annotation would pick a different type.
     */
    @p(adapter = "com.homestead.model.protobuf.GoodsForm#ADAPTER", label = p.a.REPEATED, tag = 7)
    public final List<GoodsForm> goodsList;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String mobile;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String province;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String receiveName;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String shippingName;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String shopAddress;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String shopName;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String shopPhone;

    private static final class ProtoAdapter_OrderDetailForm extends h_2<OrderDetailForm> {
        ProtoAdapter_OrderDetailForm() {
            // Messages are length-delimited on the wire, so a nested OrderDetailForm is written as
            // a length prefix followed by its fields.
            super(com.squareup.wire.b.LENGTH_DELIMITED, OrderDetailForm.class);
        }

        @Override
        public int encodedSize(OrderDetailForm orderDetailForm) {
            int shopAddressSize = 0;
            // Must stay consistent with encode(): every field skipped there when null must also
            // contribute 0 here, otherwise the length prefix written for an enclosing message
            // would not match the bytes actually written.
            int encodedSizeWithTag = (orderDetailForm.receiveName != null ? h_2.STRING.encodedSizeWithTag(1, orderDetailForm.receiveName) : 0) + (orderDetailForm.mobile != null ? h_2.STRING.encodedSizeWithTag(2, orderDetailForm.mobile) : 0) + (orderDetailForm.province != null ? h_2.STRING.encodedSizeWithTag(3, orderDetailForm.province) : 0) + (orderDetailForm.city != null ? h_2.STRING.encodedSizeWithTag(4, orderDetailForm.city) : 0) + (orderDetailForm.district != null ? h_2.STRING.encodedSizeWithTag(5, orderDetailForm.district) : 0) + (orderDetailForm.address != null ? h_2.STRING.encodedSizeWithTag(6, orderDetailForm.address) : 0) + GoodsForm.ADAPTER.asRepeated().encodedSizeWithTag(7, orderDetailForm.goodsList) + (orderDetailForm.shippingName != null ? h_2.STRING.encodedSizeWithTag(8, orderDetailForm.shippingName) : 0) + (orderDetailForm.shopName != null ? h_2.STRING.encodedSizeWithTag(9, orderDetailForm.shopName) : 0) + (orderDetailForm.shopPhone != null ? h_2.STRING.encodedSizeWithTag(10, orderDetailForm.shopPhone) : 0);
            if (orderDetailForm.shopAddress != null) {
                shopAddressSize = h_2.STRING.encodedSizeWithTag(11, orderDetailForm.shopAddress);
            }
            // Unknown fields kept from decoding are re-emitted verbatim, so their byte size counts
            // too.
            return encodedSizeWithTag + shopAddressSize + orderDetailForm.unknownFields().size();
        }

        @Override
        public void encode(m writer, OrderDetailForm orderDetailForm) throws IOException {
            if (orderDetailForm.receiveName != null) {
                h_2.STRING.encodeWithTag(writer, 1, orderDetailForm.receiveName);
            }
            if (orderDetailForm.mobile != null) {
                h_2.STRING.encodeWithTag(writer, 2, orderDetailForm.mobile);
            }
            if (orderDetailForm.province != null) {
                h_2.STRING.encodeWithTag(writer, 3, orderDetailForm.province);
            }
            if (orderDetailForm.city != null) {
                h_2.STRING.encodeWithTag(writer, 4, orderDetailForm.city);
            }
            if (orderDetailForm.district != null) {
                h_2.STRING.encodeWithTag(writer, 5, orderDetailForm.district);
            }
            if (orderDetailForm.address != null) {
                h_2.STRING.encodeWithTag(writer, 6, orderDetailForm.address);
            }
            // The repeated adapter writes one tagged entry per element and nothing for an empty
            // list; goodsList is never null after construction, so no null check is needed.
            GoodsForm.ADAPTER.asRepeated().encodeWithTag(writer, 7, orderDetailForm.goodsList);
            if (orderDetailForm.shippingName != null) {
                h_2.STRING.encodeWithTag(writer, 8, orderDetailForm.shippingName);
            }
            if (orderDetailForm.shopName != null) {
                h_2.STRING.encodeWithTag(writer, 9, orderDetailForm.shopName);
            }
            if (orderDetailForm.shopPhone != null) {
                h_2.STRING.encodeWithTag(writer, 10, orderDetailForm.shopPhone);
            }
            if (orderDetailForm.shopAddress != null) {
                h_2.STRING.encodeWithTag(writer, 11, orderDetailForm.shopAddress);
            }
            // Writing unknown fields last preserves data from newer schema versions when a message
            // is decoded and re-encoded.
            writer.a(orderDetailForm.unknownFields());
        }

        @Override
        public OrderDetailForm decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the start of this message's bytes; it must be passed back to
            // reader.d() so the reader knows where the nested message ends.
            long token = reader.c();
            // Fields may arrive in any order and a scalar tag may repeat; a later value simply
            // overwrites the earlier one in the builder.
            while (true) {
                int tag = reader.g();
                // A tag of -1 signals the end of this message's bytes.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.receiveName(h_2.STRING.decode(reader));
                            break;
                        case 2:
                            builder.mobile(h_2.STRING.decode(reader));
                            break;
                        case 3:
                            builder.province(h_2.STRING.decode(reader));
                            break;
                        case 4:
                            builder.city(h_2.STRING.decode(reader));
                            break;
                        case 5:
                            builder.district(h_2.STRING.decode(reader));
                            break;
                        case 6:
                            builder.address(h_2.STRING.decode(reader));
                            break;
                        case 7:
                            // Each occurrence of tag 7 appends one element, so list order follows
                            // wire order.
                            builder.goodsList.add(GoodsForm.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.shippingName(h_2.STRING.decode(reader));
                            break;
                        case 9:
                            builder.shopName(h_2.STRING.decode(reader));
                            break;
                        case 10:
                            builder.shopPhone(h_2.STRING.decode(reader));
                            break;
                        case 11:
                            builder.shopAddress(h_2.STRING.decode(reader));
                            break;
                        // Unrecognised tags are decoded with the raw adapter for their wire
                        // encoding and kept, rather than dropped, so they survive a round trip.
                        default:
                            com.squareup.wire.b fieldEncoding = reader.h();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.d(token);
                    return builder.build();
                }
            }
        }

        @Override
        public OrderDetailForm redact(OrderDetailForm orderDetailForm) {
            // Redaction works on a copy; the original message stays unchanged.
            Builder newBuilder = orderDetailForm.newBuilder();
            // Redacts each goods entry with its own adapter; the string fields here are not marked
            // redacted and are kept as they are.
            c_2.i(newBuilder.goodsList, GoodsForm.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public OrderDetailForm(String receiveName, String mobile, String province, String city, String district, String address, List<GoodsForm> list, String shippingName, String shopName, String shopPhone, String shopAddress) {
        // Convenience constructor for messages with no unknown fields.
        this(receiveName, mobile, province, city, district, address, list, shippingName, shopName, shopPhone, shopAddress, j.h_2.EMPTY);
    }

    public OrderDetailForm(String receiveName, String mobile, String province, String city, String district, String address, List<GoodsForm> list, String shippingName, String shopName, String shopPhone, String shopAddress, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.receiveName = receiveName;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        // The list goes through c_2.f under the field name "goodsList", the name used in any error
        // it raises, and the result is what the message keeps and exposes.
        this.goodsList = c_2.f("goodsList", list);
        this.shippingName = shippingName;
        this.shopName = shopName;
        this.shopPhone = shopPhone;
        this.shopAddress = shopAddress;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.receiveName = this.receiveName;
        builder.mobile = this.mobile;
        builder.province = this.province;
        builder.city = this.city;
        builder.district = this.district;
        builder.address = this.address;
        // The builder gets the list through c_2.c rather than the field itself, so changes made
        // through the builder go via that call and not straight into this message's field.
        builder.goodsList = c_2.c("goodsList", this.goodsList);
        builder.shippingName = this.shippingName;
        builder.shopName = this.shopName;
        builder.shopPhone = this.shopPhone;
        builder.shopAddress = this.shopAddress;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailForm)) {
            return false;
        }
        OrderDetailForm orderDetailForm = (OrderDetailForm) obj;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra data are not equal.
        if (unknownFields().equals(orderDetailForm.unknownFields()) && c_2.e(this.receiveName, orderDetailForm.receiveName) && c_2.e(this.mobile, orderDetailForm.mobile) && c_2.e(this.province, orderDetailForm.province) && c_2.e(this.city, orderDetailForm.city) && c_2.e(this.district, orderDetailForm.district) && c_2.e(this.address, orderDetailForm.address) && this.goodsList.equals(orderDetailForm.goodsList) && c_2.e(this.shippingName, orderDetailForm.shippingName) && c_2.e(this.shopName, orderDetailForm.shopName) && c_2.e(this.shopPhone, orderDetailForm.shopPhone) && c_2.e(this.shopAddress, orderDetailForm.shopAddress)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Result is cached in the inherited hashCode field; 0 means "not yet computed", so a
        // message whose hash really is 0 is recomputed on every call, which is harmless because
        // the message is immutable.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step multiplies by 37 before adding the next field, so field order matters; null
        // fields contribute 0.
        int hashCode = (((((((((((((((((((((unknownFields().hashCode() * 37) + (this.receiveName != null ? this.receiveName.hashCode() : 0)) * 37) + (this.mobile != null ? this.mobile.hashCode() : 0)) * 37) + (this.province != null ? this.province.hashCode() : 0)) * 37) + (this.city != null ? this.city.hashCode() : 0)) * 37) + (this.district != null ? this.district.hashCode() : 0)) * 37) + (this.address != null ? this.address.hashCode() : 0)) * 37) + this.goodsList.hashCode()) * 37) + (this.shippingName != null ? this.shippingName.hashCode() : 0)) * 37) + (this.shopName != null ? this.shopName.hashCode() : 0)) * 37) + (this.shopPhone != null ? this.shopPhone.hashCode() : 0)) * 37) + (this.shopAddress != null ? this.shopAddress.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.receiveName != null) {
            sb.append(", receiveName=");
            sb.append(this.receiveName);
        }
        if (this.mobile != null) {
            sb.append(", mobile=");
            sb.append(this.mobile);
        }
        if (this.province != null) {
            sb.append(", province=");
            sb.append(this.province);
        }
        if (this.city != null) {
            sb.append(", city=");
            sb.append(this.city);
        }
        if (this.district != null) {
            sb.append(", district=");
            sb.append(this.district);
        }
        if (this.address != null) {
            sb.append(", address=");
            sb.append(this.address);
        }
        // Empty lists are omitted from the text, just as null strings are.
        if (!this.goodsList.isEmpty()) {
            sb.append(", goodsList=");
            sb.append(this.goodsList);
        }
        if (this.shippingName != null) {
            sb.append(", shippingName=");
            sb.append(this.shippingName);
        }
        if (this.shopName != null) {
            sb.append(", shopName=");
            sb.append(this.shopName);
        }
        if (this.shopPhone != null) {
            sb.append(", shopPhone=");
            sb.append(this.shopPhone);
        }
        if (this.shopAddress != null) {
            sb.append(", shopAddress=");
            sb.append(this.shopAddress);
        }
        // Replaces the leading ", " of the first appended field with the class prefix. If every
        // field is null and the list empty, sb is empty and the replace just inserts the prefix,
        // giving "OrderDetailForm{}".
        StringBuilder replace = sb.replace(0, 2, "OrderDetailForm{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable builder; all string fields start null, which means "absent" and is skipped on
     * encode.
     */
    public static final class Builder extends f_2.a<OrderDetailForm, Builder> {
        public String address;
        public String city;
        public String district;
        /**
         * Starts with an empty list so decode() can append to it directly.
         */
        public List<GoodsForm> goodsList = c_2.h();
        public String mobile;
        public String province;
        public String receiveName;
        public String shippingName;
        public String shopAddress;
        public String shopName;
        public String shopPhone;

        public Builder receiveName(String receiveName) {
            this.receiveName = receiveName;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder goodsList(List<GoodsForm> goodsList) {
            // The c_2.b call is made on the supplied list before it is stored, instead of keeping
            // the argument unexamined.
            c_2.b(goodsList);
            this.goodsList = goodsList;
            return this;
        }

        public Builder shippingName(String shippingName) {
            this.shippingName = shippingName;
            return this;
        }

        public Builder shopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public Builder shopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
            return this;
        }

        public Builder shopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
            return this;
        }

        @Override // com.squareup.wire.f_2.a
        public OrderDetailForm build() {
            // build() hands the builder's list to the constructor, which runs it through c_2.f
            // before the message keeps it.
            return new OrderDetailForm(this.receiveName, this.mobile, this.province, this.city, this.district, this.address, this.goodsList, this.shippingName, this.shopName, this.shopPhone, this.shopAddress, super.buildUnknownFields());
        }
    }
}
