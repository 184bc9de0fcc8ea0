/*
 * Defines a protobuf message, encoded with the Wire library, that carries a delivery contact, a
 * postal address, a shipping name, shop details and a repeated list of GoodsForm items, under tags
 * 1 to 11. The nested adapter works out the encoded size, writes the fields in ascending tag order
 * and reads them back into a Builder. Tags it does not recognise are kept as unknown fields and
 * written out again after the known ones, so the data survives a decode and re-encode. Builder is
 * the mutable side, and build() passes its values to the full constructor. hashCode caches its
 * result in the inherited hashCode field.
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

public final class OrderDetailForm extends Message<OrderDetailForm, OrderDetailForm.Builder> {
    /**
     * The single adapter passed to the Message base class by the constructor; sizing, encoding,
     * decoding and redaction for this type all go through it.
     */
    public static final ProtoAdapter<OrderDetailForm> ADAPTER = new ProtoAdapter_OrderDetailForm();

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
    /**
     * The tag numbers set the wire format, not the order of declaration. encodedSize, encode and
     * decode repeat these numbers as literals, so a tag changed here must be changed in all three
     * places.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String address;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String city;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String district;
    /**
     * equals, hashCode, toString and both adapter paths call methods on goodsList with no null
     * check. They depend on the constructor always storing the result of Internal.immutableCopyOf
     * here.
     */
    @WireField(adapter = "com.heytap.store.protobuf.GoodsForm#ADAPTER", label = WireField.Label.REPEATED, tag = 7)
    public final List<GoodsForm> goodsList;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String mobile;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String province;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String receiveName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String shippingName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String shopAddress;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String shopName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String shopPhone;

    private static final class ProtoAdapter_OrderDetailForm extends ProtoAdapter<OrderDetailForm> {
        ProtoAdapter_OrderDetailForm() {
            // LENGTH_DELIMITED because a message embedded in another is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, OrderDetailForm.class);
        }

        @Override
        public int encodedSize(OrderDetailForm orderDetailForm) {
            int shopAddressSize = 0;
            // A string field that is null adds 0, the same rule encode uses to skip it. For
            // example, receiveName "ab" under tag 1 costs 1 key byte, 1 length byte and 2 data
            // bytes, which is 4. The repeated adapter adds one tagged record per element, so an
            // empty list adds 0.
            int encodedSizeWithTag = (orderDetailForm.receiveName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, orderDetailForm.receiveName) : 0) + (orderDetailForm.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, orderDetailForm.mobile) : 0) + (orderDetailForm.province != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, orderDetailForm.province) : 0) + (orderDetailForm.city != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, orderDetailForm.city) : 0) + (orderDetailForm.district != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, orderDetailForm.district) : 0) + (orderDetailForm.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, orderDetailForm.address) : 0) + GoodsForm.ADAPTER.asRepeated().encodedSizeWithTag(7, orderDetailForm.goodsList) + (orderDetailForm.shippingName != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, orderDetailForm.shippingName) : 0) + (orderDetailForm.shopName != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, orderDetailForm.shopName) : 0) + (orderDetailForm.shopPhone != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, orderDetailForm.shopPhone) : 0);
            if (orderDetailForm.shopAddress != null) {
                shopAddressSize = ProtoAdapter.STRING.encodedSizeWithTag(11, orderDetailForm.shopAddress);
            }
            // The unknown field bytes are counted at their raw length because encode writes them
            // unchanged at the end.
            return encodedSizeWithTag + shopAddressSize + orderDetailForm.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OrderDetailForm orderDetailForm) throws IOException {
            // A null field counts as absent and is not written. Each field skipped here must also
            // be skipped in encodedSize, or the length prefix written by an enclosing message will
            // not match the bytes.
            if (orderDetailForm.receiveName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, orderDetailForm.receiveName);
            }
            if (orderDetailForm.mobile != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, orderDetailForm.mobile);
            }
            if (orderDetailForm.province != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, orderDetailForm.province);
            }
            if (orderDetailForm.city != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, orderDetailForm.city);
            }
            if (orderDetailForm.district != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, orderDetailForm.district);
            }
            if (orderDetailForm.address != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, orderDetailForm.address);
            }
            // Each element goes out as its own tag-7 record, in list order. An empty list writes
            // nothing.
            GoodsForm.ADAPTER.asRepeated().encodeWithTag(writer, 7, orderDetailForm.goodsList);
            if (orderDetailForm.shippingName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, orderDetailForm.shippingName);
            }
            if (orderDetailForm.shopName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, orderDetailForm.shopName);
            }
            if (orderDetailForm.shopPhone != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, orderDetailForm.shopPhone);
            }
            if (orderDetailForm.shopAddress != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, orderDetailForm.shopAddress);
            }
            // Unknown fields go last, after all known tags, so bytes from fields this schema does
            // not define are passed along unchanged.
            writer.writeBytes(orderDetailForm.unknownFields());
        }

        @Override
        public OrderDetailForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the start of this message's bytes; it must be passed back to
            // reader.endMessage() so the reader knows where the nested message ends.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the bytes belonging to this message are used up, which
                // ends the loop.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A tag that appears more than once goes through the setter each time,
                            // so the last value read wins.
                            builder.receiveName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.mobile(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.province(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.city(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.district(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.address(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            // A repeated tag appends to the builder's list directly rather than
                            // through the goodsList setter. The order on the wire is kept.
                            builder.goodsList.add(GoodsForm.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.shippingName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.shopName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.shopPhone(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 11:
                            builder.shopAddress(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // For an unrecognised tag, the wire encoding is peeked to choose a raw
                            // adapter. That adapter reads exactly this field's bytes, and the
                            // value is kept so encode can write it again.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The token from beginMessage is closed before build() turns what was read
                    // into the immutable message.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public OrderDetailForm redact(OrderDetailForm orderDetailForm) {
            // Only the goodsList elements are redacted, through GoodsForm.ADAPTER. The string
            // fields stay as they are and the unknown fields are dropped.
            Builder newBuilder = orderDetailForm.newBuilder();
            Internal.redactElements(newBuilder.goodsList, GoodsForm.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public OrderDetailForm(String receiveName, String mobile, String province, String city, String district, String address, List<GoodsForm> list, String shippingName, String shopName, String shopPhone, String shopAddress) {
        // A convenience form for messages with no unknown fields: it passes an empty ByteString.
        this(receiveName, mobile, province, city, district, address, list, shippingName, shopName, shopPhone, shopAddress, okio.ByteString.EMPTY);
    }

    public OrderDetailForm(String receiveName, String mobile, String province, String city, String district, String address, List<GoodsForm> list, String shippingName, String shopName, String shopPhone, String shopAddress, okio.ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes. unknownFields() returns them
        // later to encode, equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        this.receiveName = receiveName;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        // The list goes through Internal.immutableCopyOf under the field name "goodsList", the name used in any error
        // it raises, and the result is what the message keeps and exposes.
        this.goodsList = Internal.immutableCopyOf("goodsList", list);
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
        // The builder gets the list through Internal.copyOf rather than the field itself, so changes made
        // through the builder go via that call and not straight into this message's field.
        builder.goodsList = Internal.copyOf("goodsList", this.goodsList);
        builder.shippingName = this.shippingName;
        builder.shopName = this.shopName;
        builder.shopPhone = this.shopPhone;
        builder.shopAddress = this.shopAddress;
        // The unknown fields are carried into the builder so that build() on an unchanged builder
        // gives a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        // Unknown fields are compared as well. Two messages with the same known fields but
        // different unknown bytes are therefore not equal. The strings may be null, so they go
        // through Internal.equals, while goodsList is compared directly.
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailForm)) {
            return false;
        }
        OrderDetailForm orderDetailForm = (OrderDetailForm) obj;
        if (unknownFields().equals(orderDetailForm.unknownFields()) && Internal.equals(this.receiveName, orderDetailForm.receiveName) && Internal.equals(this.mobile, orderDetailForm.mobile) && Internal.equals(this.province, orderDetailForm.province) && Internal.equals(this.city, orderDetailForm.city) && Internal.equals(this.district, orderDetailForm.district) && Internal.equals(this.address, orderDetailForm.address) && this.goodsList.equals(orderDetailForm.goodsList) && Internal.equals(this.shippingName, orderDetailForm.shippingName) && Internal.equals(this.shopName, orderDetailForm.shopName) && Internal.equals(this.shopPhone, orderDetailForm.shopPhone) && Internal.equals(this.shopAddress, orderDetailForm.shopAddress)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hashCode field is inherited, and 0 means it has not been computed yet. A message
        // whose hash really is 0 is recomputed on every call, with the same result.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
        // a null string. It covers the same fields as equals, so equal messages get equal hashes.
        // Overflow in int arithmetic is harmless here.
        int hashCode = (((((((((((((((((((((unknownFields().hashCode() * 37) + (this.receiveName != null ? this.receiveName.hashCode() : 0)) * 37) + (this.mobile != null ? this.mobile.hashCode() : 0)) * 37) + (this.province != null ? this.province.hashCode() : 0)) * 37) + (this.city != null ? this.city.hashCode() : 0)) * 37) + (this.district != null ? this.district.hashCode() : 0)) * 37) + (this.address != null ? this.address.hashCode() : 0)) * 37) + this.goodsList.hashCode()) * 37) + (this.shippingName != null ? this.shippingName.hashCode() : 0)) * 37) + (this.shopName != null ? this.shopName.hashCode() : 0)) * 37) + (this.shopPhone != null ? this.shopPhone.hashCode() : 0)) * 37) + (this.shopAddress != null ? this.shopAddress.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        // Each field that is present is appended with a leading ", ", and unknown fields are never
        // printed.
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
        // An empty list is left out in the same way that null strings are.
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
        // This swaps the first ", " for the type name and an opening brace. With only city set to
        // "X", ", city=X" becomes "OrderDetailForm{city=X}". With nothing set, replace limits the
        // end to the empty length, so the result is "OrderDetailForm{}".
        StringBuilder replace = sb.replace(0, 2, "OrderDetailForm{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable holder with public fields and no validation. Nothing is checked until build() runs
     * the constructor.
     */
    public static final class Builder extends Message.Builder<OrderDetailForm, Builder> {
        public String address;
        public String city;
        public String district;
        /**
         * It starts as an empty mutable list so that decode can append to it without calling the
         * setter.
         */
        public List<GoodsForm> goodsList = Internal.newMutableList();
        public String mobile;
        public String province;
        public String receiveName;
        public String shippingName;
        public String shopAddress;
        public String shopName;
        public String shopPhone;

        /**
         * Each setter stores its argument and returns the builder so calls can be chained. A null
         * value means the field is left absent.
         */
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
            // The Internal.checkElementsNotNull call is made on the supplied list before it is stored, instead of keeping
            // the argument unexamined.
            Internal.checkElementsNotNull(goodsList);
            // The caller's list is stored as it is, so changes the caller makes to it before
            // build() show up in the built message.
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

        @Override // com.squareup.wire.Message.Builder
        public OrderDetailForm build() {
            // build() hands the builder's list to the constructor, which runs it through Internal.immutableCopyOf
            // before the message keeps it.
            return new OrderDetailForm(this.receiveName, this.mobile, this.province, this.city, this.district, this.address, this.goodsList, this.shippingName, this.shopName, this.shopPhone, this.shopAddress, super.buildUnknownFields());
        }
    }
}
