/*
 * Defines an immutable Wire protobuf message with four string fields (tags 1–4) and one nested
 * Icons message (tag 5), along with its Builder and the ProtoAdapter that converts it to and from
 * bytes. Decoding fills a Builder tag by tag, then calls build, which hands the values and any
 * unknown-field bytes to the six-argument constructor. encode and encodedSize walk the same fields
 * in tag order and skip nulls. They must agree byte for byte, because when this message is nested
 * its length prefix comes from encodedSize. newBuilder and redact go the other way, copying a
 * message back into a Builder.
 */
package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Icons;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class ServiceIconsDetail extends Message<ServiceIconsDetail, ServiceIconsDetail.Builder> {
    /**
     * One shared adapter instance: the constructor passes it to Message, and callers use it to
     * decode and encode this type.
     */
    public static final ProtoAdapter<ServiceIconsDetail> ADAPTER = new ProtoAdapter_ServiceIconsDetail();
    /**
     * Empty-string defaults that nothing in this class substitutes, so a field absent from the
     * input stays null after decode.
     */
    public static final String DEFAULT_BRAND = "";
    public static final String DEFAULT_ICONURL = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SELECTEDCOLOR = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 5 is declared first, but encode, encodedSize and decode order fields by tag number, so
     * icons is written last among the known fields.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Icons#ADAPTER", tag = 5)
    public final Icons icons;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String brand;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String iconUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String selectedColor;

    /**
     * Mutable staging area: each setter overwrites one field and returns the builder so calls can
     * be chained.
     */
    public static final class Builder extends Message.Builder<ServiceIconsDetail, Builder> {
        public String brand;
        public String iconUrl;
        public Icons icons;
        public String name;
        public String selectedColor;

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        /**
         * Arguments follow the constructor's order (name, brand, iconUrl, selectedColor, icons),
         * not the field declaration order; swapping two strings here would still compile and would
         * mislabel data.
         */
        public ServiceIconsDetail build() {
            return new ServiceIconsDetail(this.name, this.brand, this.iconUrl, this.selectedColor, this.icons, super.buildUnknownFields());
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder icons(Icons icons) {
            this.icons = icons;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder selectedColor(String selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }
    }

    private static final class ProtoAdapter_ServiceIconsDetail extends ProtoAdapter<ServiceIconsDetail> {
        ProtoAdapter_ServiceIconsDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, ServiceIconsDetail.class);
        }

        public ServiceIconsDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A tag of -1 means the length-delimited message has ended; the token from
                // reader.beginMessage() is handed back so the reader can return to the enclosing message.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // Each known tag simply calls its setter, so if a tag appears twice in the
                    // input the later value replaces the earlier one.
                    builder.name(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.brand(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.iconUrl(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 4) {
                    builder.selectedColor(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 5) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.icons(Icons.ADAPTER.decode(reader));
                }
            }
        }

        /**
         * Mirrors encode exactly: a null field adds nothing, and a non-null string costs a tag
         * byte plus a length varint plus its UTF-8 bytes. For example, name "ab" at tag 1 gives 1
         * + 1 + 2 = 4.
         */
        public int encodedSize(ServiceIconsDetail serviceIconsDetail) {
            int nameSize;
            int brandSize = 0;
            if (serviceIconsDetail.name != null) {
                nameSize = ProtoAdapter.STRING.encodedSizeWithTag(1, serviceIconsDetail.name);
            } else {
                nameSize = 0;
            }
            if (serviceIconsDetail.brand != null) {
                brandSize = ProtoAdapter.STRING.encodedSizeWithTag(2, serviceIconsDetail.brand);
            }
            int size = nameSize + brandSize;
            if (serviceIconsDetail.iconUrl != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, serviceIconsDetail.iconUrl);
            }
            if (serviceIconsDetail.selectedColor != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, serviceIconsDetail.selectedColor);
            }
            if (serviceIconsDetail.icons != null) {
                size += Icons.ADAPTER.encodedSizeWithTag(5, serviceIconsDetail.icons);
            }
            // Unknown fields are stored already encoded with their tags, so their raw byte count
            // is added as it is.
            return size + serviceIconsDetail.unknownFields().size();
        }

        /**
         * Drops the preserved unknown fields and hands the nested icons to its own adapter's
         * redact; the four strings are carried over unchanged.
         */
        public ServiceIconsDetail redact(ServiceIconsDetail serviceIconsDetail) {
            Builder newBuilder = serviceIconsDetail.newBuilder();
            if (newBuilder.icons != null) {
                newBuilder.icons = Icons.ADAPTER.redact(newBuilder.icons);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        public void encode(ProtoWriter writer, ServiceIconsDetail serviceIconsDetail) throws IOException {
            if (serviceIconsDetail.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, serviceIconsDetail.name);
            }
            if (serviceIconsDetail.brand != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, serviceIconsDetail.brand);
            }
            if (serviceIconsDetail.iconUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, serviceIconsDetail.iconUrl);
            }
            if (serviceIconsDetail.selectedColor != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, serviceIconsDetail.selectedColor);
            }
            if (serviceIconsDetail.icons != null) {
                Icons.ADAPTER.encodeWithTag(writer, 5, serviceIconsDetail.icons);
            }
            // Unknown fields go after all known ones, so a decode-then-encode round trip can
            // reorder bytes even though every field value survives.
            writer.writeBytes(serviceIconsDetail.unknownFields());
        }
    }

    /**
     * Convenience constructor for messages with no unknown fields; it delegates with
     * okio.ByteString.EMPTY.
     */
    public ServiceIconsDetail(String name, String brand, String iconUrl, String selectedColor, Icons icons) {
        this(name, brand, iconUrl, selectedColor, icons, okio.ByteString.EMPTY);
    }

    /**
     * Puts the field references and the unknown-field bytes into a fresh Builder; changing the
     * builder afterwards never alters this immutable message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.brand = this.brand;
        builder.iconUrl = this.iconUrl;
        builder.selectedColor = this.selectedColor;
        builder.icons = this.icons;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceIconsDetail)) {
            return false;
        }
        ServiceIconsDetail serviceIconsDetail = (ServiceIconsDetail) obj;
        // Two messages are equal only when their unknown-field bytes also match, so otherwise
        // identical messages decoded from inputs with different extra tags compare unequal.
        if (!unknownFields().equals(serviceIconsDetail.unknownFields()) || !Internal.equals(this.name, serviceIconsDetail.name) || !Internal.equals(this.brand, serviceIconsDetail.brand) || !Internal.equals(this.iconUrl, serviceIconsDetail.iconUrl) || !Internal.equals(this.selectedColor, serviceIconsDetail.selectedColor) || !Internal.equals(this.icons, serviceIconsDetail.icons)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in a field inherited from Message, where 0 means not yet computed; a
        // message whose hash really is 0 therefore recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((((((((unknownFields().hashCode() * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.brand != null ? this.brand.hashCode() : 0)) * 37) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 37) + (this.selectedColor != null ? this.selectedColor.hashCode() : 0)) * 37) + (this.icons != null ? this.icons.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.brand != null) {
            sb.append(", brand=");
            sb.append(this.brand);
        }
        if (this.iconUrl != null) {
            sb.append(", iconUrl=");
            sb.append(this.iconUrl);
        }
        if (this.selectedColor != null) {
            sb.append(", selectedColor=");
            sb.append(this.selectedColor);
        }
        if (this.icons != null) {
            sb.append(", icons=");
            sb.append(this.icons);
        }
        // Each present field added a leading ", ", and replacing the first two characters turns it
        // into the class prefix. With only name "x" set this yields ServiceIconsDetail{name=x};
        // with every field null, the empty builder becomes ServiceIconsDetail{}.
        StringBuilder replace = sb.replace(0, 2, "ServiceIconsDetail{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Stores the references as given. A null field means absent, and every other method checks for
     * null before using a field.
     */
    public ServiceIconsDetail(String name, String brand, String iconUrl, String selectedColor, Icons icons, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.brand = brand;
        this.iconUrl = iconUrl;
        this.selectedColor = selectedColor;
        this.icons = icons;
    }
}
