/*
 * Holds a protobuf message made of a nested Meta message at tag 1 and a string at tag 2, plus any
 * unrecognised wire fields kept as raw bytes. The fields are final, so a change goes through
 * newBuilder, which copies both fields and the unknown bytes into a Builder whose build makes a
 * new instance. The nested ProtoAdapter handles the wire format. Its encodedSize and encode must
 * agree field by field, decode fills a Builder tag by tag, and redact returns a copy with Meta
 * redacted and the unknown fields dropped.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import java.io.IOException;

public final class WechatCodeForm extends Message<WechatCodeForm, WechatCodeForm.Builder> {
    /**
     * Every constructor hands this adapter to the superclass, so any instance is serialised
     * through the nested adapter class.
     */
    public static final ProtoAdapter<WechatCodeForm> ADAPTER = new ProtoAdapter_WechatCodeForm();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_IMAGESTR = "";
    
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String imageStr;
    
    public WechatCodeForm(Meta meta, String imageStr) {
        // A message built this way carries no unknown fields, so encoding it writes only tags 1
        // and 2.
        this(meta, imageStr, ByteString.EMPTY);
    }
    
    public WechatCodeForm(Meta meta, String imageStr, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.imageStr = imageStr;
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        builder.imageStr = imageStr;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WechatCodeForm)) return false;
        WechatCodeForm o = (WechatCodeForm) other;
        // Unknown fields count toward equality, so two messages with the same meta and imageStr
        // but different unrecognised bytes are not equal. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta)
                && Internal.equals(imageStr, o.imageStr);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same
        // as not yet cached, so in that case it is worked out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + (imageStr != null ? imageStr.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) {
            builder.append(", meta=");
            builder.append(meta);
        }
        if (imageStr != null) {
            builder.append(", imageStr=");
            builder.append(imageStr);
        }
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters turns that into the class prefix. For example, only imageStr = "x" gives
        // "WechatCodeForm{imageStr=x}", and with both fields null the empty buffer becomes
        // "WechatCodeForm{}".
        return builder.replace(0, 2, "WechatCodeForm{").append('}').toString();
    }
    
    public static final class Builder extends Message.Builder<WechatCodeForm, Builder> {
        public Meta meta;
        
        public String imageStr;
        
        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }
        
        public Builder imageStr(String imageStr) {
            this.imageStr = imageStr;
            return this;
        }
        
        @Override
        public WechatCodeForm build() {
            return new WechatCodeForm(meta, imageStr, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_WechatCodeForm extends ProtoAdapter<WechatCodeForm> {
        ProtoAdapter_WechatCodeForm() {
            super(FieldEncoding.LENGTH_DELIMITED, WechatCodeForm.class);
        }
        
        @Override
        public int encodedSize(WechatCodeForm value) {
            // This must equal the number of bytes encode writes: each non-null field costs its tag
            // plus its payload, and the unknown fields add their raw length.
            return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
                 + (value.imageStr != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.imageStr) : 0)
                 + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, WechatCodeForm value) throws IOException {
            if (value.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            }
            if (value.imageStr != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imageStr);
            }
            // Unknown fields are written raw after the known tags, so tags outside this schema
            // survive a decode followed by a re-encode.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public WechatCodeForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value wins, because the setter replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
                    case 2: builder.imageStr(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept on the builder, so it is not lost.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        @Override
        public WechatCodeForm redact(WechatCodeForm value) {
            Builder builder = value.newBuilder();
            // Only the nested Meta is redacted; imageStr is copied unchanged.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
