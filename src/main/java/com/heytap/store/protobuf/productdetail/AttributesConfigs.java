/*
 * Holds a protobuf message with two strings at tags 1 and 2 and a repeated list of
 * AttributesConfigsValues messages at tag 3, plus unrecognised wire bytes. The message keeps the
 * list in immutable form. The Builder keeps a mutable list, and decode appends one element to it
 * for each tag-3 entry. newBuilder copies the fields into a Builder and build turns them back into
 * a message. The nested adapter sizes, encodes, decodes and redacts following the same field
 * order.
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

public final class AttributesConfigs extends Message<AttributesConfigs, AttributesConfigs.Builder> {
    /**
     * Every constructor hands this adapter to the superclass, so serialising any instance goes
     * through the nested adapter.
     */
    public static final ProtoAdapter<AttributesConfigs> ADAPTER = new ProtoAdapter_AttributesConfigs();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_KEY = "";
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String key;
    
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.AttributesConfigsValues#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<AttributesConfigsValues> values;
    
    public AttributesConfigs(String name, String key, List<AttributesConfigsValues> values) {
        // Passing an empty list gives a message whose values encode to no bytes at all.
        this(name, key, values, okio.ByteString.EMPTY);
    }
    
    public AttributesConfigs(String name, String key, List<AttributesConfigsValues> values, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.key = key;
        // The list passed in is wrapped by Internal.immutableCopyOf under the name "values"; equals, hashCode and
        // toString use it directly without a null check.
        this.values = Internal.immutableCopyOf("values", values);
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.key = key;
        // The builder gets its list from Internal.copyOf rather than the message's own list, so that adding
        // to the builder goes through a separate list.
        builder.values = Internal.copyOf("values", values);
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AttributesConfigs)) return false;
        AttributesConfigs o = (AttributesConfigs) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(key, o.key)
                && values.equals(o.values);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (key != null ? key.hashCode() : 0);
            // Unlike the two strings, the list is hashed without a null guard, and its List hash
            // depends on the order of its elements.
            result = result * 37 + values.hashCode();
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) {
            builder.append(", name=");
            builder.append(name);
        }
        if (key != null) {
            builder.append(", key=");
            builder.append(key);
        }
        // An empty list is left out of the text, the same way a null string is.
        if (!values.isEmpty()) {
            builder.append(", values=");
            builder.append(values);
        }
        return builder.replace(0, 2, "AttributesConfigs{").append('}').toString();
    }
    
    /**
     * A mutable staging object in which name and key start null and values starts empty, so
     * building without setting anything gives a message that writes no fields.
     */
    public static final class Builder extends Message.Builder<AttributesConfigs, Builder> {
        public String name;
        
        public String key;
        
        public List<AttributesConfigsValues> values;
        
        public Builder() {
            // The list starts out from Internal.newMutableList() so decode can call add on it right away without a
            // null check.
            values = Internal.newMutableList();
        }
        
        public Builder name(String name) {
            this.name = name;
            return this;
        }
        
        public Builder key(String key) {
            this.key = key;
            return this;
        }
        
        public Builder values(List<AttributesConfigsValues> values) {
            // The value is passed through Internal.checkElementsNotNull before being stored; it is stored as given and not
            // copied here.
            Internal.checkElementsNotNull(values);
            this.values = values;
            return this;
        }
        
        @Override
        public AttributesConfigs build() {
            return new AttributesConfigs(name, key, values, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_AttributesConfigs extends ProtoAdapter<AttributesConfigs> {
        ProtoAdapter_AttributesConfigs() {
            super(FieldEncoding.LENGTH_DELIMITED, AttributesConfigs.class);
        }
        
        @Override
        public int encodedSize(AttributesConfigs value) {
            return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
                 + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.key) : 0)
                 + AttributesConfigsValues.ADAPTER.asRepeated().encodedSizeWithTag(3, value.values)
                 + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, AttributesConfigs value) throws IOException {
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            }
            if (value.key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
            }
            // This is called without a check because an empty list writes nothing. Elements go
            // onto the wire in list order.
            AttributesConfigsValues.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.values);
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public AttributesConfigs decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 entry decodes one element and appends it, so a list of three
                    // values arrives as three separate entries and is rebuilt in the order read.
                    case 3: builder.values.add(AttributesConfigsValues.ADAPTER.decode(reader)); break;
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are kept raw on the builder, and encode writes them back
                        // after the known fields.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        @Override
        public AttributesConfigs redact(AttributesConfigs value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's list is replaced by its redacted form from
            // AttributesConfigsValues.ADAPTER, while name and key are kept as they are.
            Internal.redactElements(builder.values, AttributesConfigsValues.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
