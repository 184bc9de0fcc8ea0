/*
 * Pairs an optional Meta (tag 1) with an optional PingouQuickForm (tag 2) in one Wire protobuf
 * message, each null when absent. The private adapter only writes and reads the two outer tags.
 * The child adapters encode and decode each nested body, which is written with its own length
 * prefix. Tags other than 1 and 2 are kept as unknown fields and written back after the children.
 * redact() redacts both children before dropping this level's unknown fields.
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

public final class PingouQuickInfo extends Message<PingouQuickInfo, PingouQuickInfo.Builder> {
    public static final ProtoAdapter<PingouQuickInfo> ADAPTER = new ProtoAdapter_PingouQuickInfo();
    private static final long serialVersionUID = 0;

    /**
     * Both fields use message adapters, so each is written as a length-delimited nested body under
     * its tag instead of as a scalar.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;

    @WireField(adapter = "com.heytap.store.protobuf.productdetail.PingouQuickForm#ADAPTER", tag = 2)
    public final PingouQuickForm form;

    /**
     * Starts with no unknown fields, so only the two children are encoded.
     */
    public PingouQuickInfo(Meta meta, PingouQuickForm form) {
        this(meta, form, okio.ByteString.EMPTY);
    }

    public PingouQuickInfo(Meta meta, PingouQuickForm form, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.form = form;
    }

    
    @Override
    public Builder newBuilder() {
        // Copies the child references as they are, not deep copies, so the builder and this
        // message share the same meta and form objects until a setter replaces them.
        Builder builder = new Builder();
        builder.meta = meta;
        builder.form = form;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PingouQuickInfo)) return false;
        PingouQuickInfo o = (PingouQuickInfo) other;
        // Equality goes down into the children's own equals, so two wrappers match only when both
        // nested messages and all unknown fields match.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && Internal.equals(form, o.form);
    }

    @Override
    public int hashCode() {
        // Mixes in the children's hash codes. A 0 in the inherited cache means not yet computed,
        // so a true 0 result is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + (form != null ? form.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) builder.append(", meta=").append(meta);
        if (form != null) builder.append(", form=").append(form);
        // Children print through their own toString, so form shows as "PingouQuickForm{...}"
        // inside this output; with both null the result is "PingouQuickInfo{}".
        return builder.replace(0, 2, "PingouQuickInfo{").append('}').toString();
    }
    
    public static final class Builder extends Message.Builder<PingouQuickInfo, Builder> {
        public Meta meta;

        public PingouQuickForm form;

        public Builder() {
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder form(PingouQuickForm form) {
            this.form = form;
            return this;
        }

        @Override
        public PingouQuickInfo build() {
            // buildUnknownFields() carries over tags that decode kept or newBuilder copied, so
            // they are written again on encode.
            return new PingouQuickInfo(meta, form, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PingouQuickInfo extends ProtoAdapter<PingouQuickInfo> {
        ProtoAdapter_PingouQuickInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PingouQuickInfo.class);
        }

        @Override
        public int encodedSize(PingouQuickInfo value) {
            // Each child's encodedSizeWithTag includes its key and length prefix as well as its
            // body, so this total must follow the same null checks as encode to stay exact.
            return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
            + (value.form != null ? PingouQuickForm.ADAPTER.encodedSizeWithTag(2, value.form) : 0)
            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PingouQuickInfo value) throws IOException {
            if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            if (value.form != null) PingouQuickForm.ADAPTER.encodeWithTag(writer, 2, value.form);
            // Unknown bytes go last, after both children.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PingouQuickInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to reader.endMessage() once the loop ends. Nested decodes in
            // cases 1 and 2 take their own tokens inside the child adapters.
            long token = reader.beginMessage();
            // A repeated tag 1 or 2 replaces the earlier child through the setter and does not
            // merge into it; the loop stops when nextTag() returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
                    case 2: builder.form(PingouQuickForm.ADAPTER.decode(reader)); break;
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PingouQuickInfo redact(PingouQuickInfo value) {
            Builder builder = value.newBuilder();
            // Each child is replaced by its own adapter's redacted copy, so redaction reaches
            // nested unknown fields too; a null child stays null.
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            if (builder.form != null) builder.form = PingouQuickForm.ADAPTER.redact(builder.form);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
}
