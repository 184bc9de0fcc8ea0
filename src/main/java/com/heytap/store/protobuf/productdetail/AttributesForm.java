/*
 * Defines an immutable protobuf message with two repeated nested-message lists: configs (tag 1,
 * AttributesConfigs elements) and skuItems (tag 2, AttributesItems elements), plus its Wire
 * adapter. Decoding appends each nested record to the Builder's lists in wire order and then
 * builds the message. Encoding writes every configs element, then every skuItems element, then the
 * preserved unknown bytes, and encodedSize sums the same parts. Nested sizing, encoding, decoding
 * and redaction are handed to each element type's ADAPTER, so changes to those types carry through
 * here.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class AttributesForm extends Message<AttributesForm, AttributesForm.Builder> {
    public static final ProtoAdapter<AttributesForm> ADAPTER = new ProtoAdapter_AttributesForm();
    private static final long serialVersionUID = 0;
    /**
     * Each element is one tag-1 record on the wire. List order is the order in which records were
     * read or will be written.
     */
    @WireField(
            adapter = "com.heytap.store.protobuf.productdetail.AttributesConfigs#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<AttributesConfigs> configs;
    /**
     * Each element is one tag-2 record. An empty list puts nothing on the wire, and toString
     * leaves it out.
     */
    @WireField(
            adapter = "com.heytap.store.protobuf.productdetail.AttributesItems#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<AttributesItems> skuItems;

    public AttributesForm(List<AttributesConfigs> configs, List<AttributesItems> skuItems) {
        this(configs, skuItems, ByteString.EMPTY);
    }

    public AttributesForm(List<AttributesConfigs> configs, List<AttributesItems> skuItems, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.configs = Internal.immutableCopyOf("configs", configs);
        this.skuItems = Internal.immutableCopyOf("skuItems", skuItems);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // redact works on the lists this builder holds and then calls build() to turn them back
        // into message lists.
        builder.configs = Internal.copyOf("configs", this.configs);
        builder.skuItems = Internal.copyOf("skuItems", this.skuItems);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AttributesForm)) {
            return false;
        }
        AttributesForm o = (AttributesForm) other;
        // List equality compares elements one by one in order, so the same elements in a different
        // order make the messages unequal. Unknown fields must match as well.
        if (unknownFields().equals(o.unknownFields()) && this.configs.equals(o.configs) && this.skuItems.equals(o.skuItems)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Uses the same 37-step combination as the other messages, over the lists' own hashCode
        // values. The result is cached, and 0 means not yet computed.
        int result2 = (((unknownFields().hashCode() * 37) + this.configs.hashCode()) * 37) + this.skuItems.hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are left out, so two empty lists give AttributesForm{}.
        if (!this.configs.isEmpty()) {
            builder.append(", configs=");
            builder.append(this.configs);
        }
        if (!this.skuItems.isEmpty()) {
            builder.append(", skuItems=");
            builder.append(this.skuItems);
        }
        return builder.replace(0, 2, "AttributesForm{").append('}').toString();
    }

    private static final class ProtoAdapter_AttributesForm extends ProtoAdapter<AttributesForm> {
        ProtoAdapter_AttributesForm() {
            super(FieldEncoding.LENGTH_DELIMITED, AttributesForm.class);
        }

        public int encodedSize(AttributesForm value) {
            // For each element, a repeated message field costs a key byte, a length varint and the
            // element's own encodedSize; an empty list costs 0. Unknown bytes are added last.
            return AttributesConfigs.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configs) + AttributesItems.ADAPTER.asRepeated().encodedSizeWithTag(2, value.skuItems) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AttributesForm value) throws IOException {
            // Every config record is written before any sku item, regardless of the order in which
            // they were decoded. Unknown bytes go last.
            AttributesConfigs.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configs);
            AttributesItems.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.skuItems);
            writer.writeBytes(value.unknownFields());
        }

        public AttributesForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record is decoded as a whole AttributesConfigs and
                            // appended, so repeated tags grow the list instead of replacing it.
                            builder.configs.add(AttributesConfigs.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Tag-2 records go to skuItems on their own. If tags 1 and 2 are
                            // interleaved, each list still keeps its own relative order.
                            builder.skuItems.add(AttributesItems.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public AttributesForm redact(AttributesForm value) {
            Builder builder = value.newBuilder();
            // Each element is replaced by the result of its own adapter's redact, so nested
            // unknown fields are dropped too.
            Internal.redactElements(builder.configs, AttributesConfigs.ADAPTER);
            Internal.redactElements(builder.skuItems, AttributesItems.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AttributesForm, Builder> {
        /**
         * Both lists start as empty mutable lists, so decode can add elements without calling a
         * setter first.
         */
        public List<AttributesConfigs> configs = Internal.newMutableList();
        public List<AttributesItems> skuItems = Internal.newMutableList();

        public Builder configs(List<AttributesConfigs> configs) {
            // Rejects null elements up front. The given list itself is then stored and later
            // handed to build().
            Internal.checkElementsNotNull(configs);
            this.configs = configs;
            return this;
        }

        public Builder skuItems(List<AttributesItems> skuItems) {
            Internal.checkElementsNotNull(skuItems);
            this.skuItems = skuItems;
            return this;
        }

        public AttributesForm build() {
            return new AttributesForm(this.configs, this.skuItems, super.buildUnknownFields());
        }
    }
}
