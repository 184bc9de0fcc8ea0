/*
 * Defines an immutable Wire protobuf message that holds an optional nested Meta, a repeated list
 * of GoodsCommentsInfo entries and a commentDetailPage string. A Builder collects the values,
 * build() creates the message, and newBuilder() copies a message back into a Builder. ADAPTER
 * reads tags into a Builder, adding one GoodsCommentsInfo per tag-2 field, and writes fields in
 * tag order followed by the unknown bytes. encodedSize counts the same parts. Redaction passes
 * through the nested Meta and each list entry.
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
import java.util.List;

public final class GoodsCommentsTag extends Message<GoodsCommentsTag, GoodsCommentsTag.Builder> {
    public static final ProtoAdapter<GoodsCommentsTag> ADAPTER = new ProtoAdapter_GoodsCommentsTag();

    private static final long serialVersionUID = 0L;

    /**
     * decode does not apply this default: when tag 3 is absent, commentDetailPage stays null.
     */
    public static final String DEFAULT_COMMENTDETAILPAGE = "";

    /**
     * A nested message. null means tag 1 is absent, so encode, encodedSize, toString and redact
     * all skip it.
     */
    @WireField(
            adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
            tag = 1
    )
    public final Meta meta;

    /**
     * Each element is a full GoodsCommentsInfo message, written as its own tag-2 field.
     */
    @WireField(
            adapter = "com.heytap.store.protobuf.productdetail.GoodsCommentsInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<GoodsCommentsInfo> list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String commentDetailPage;

    /**
     * Passes okio.ByteString.EMPTY, so the message carries no unknown bytes.
     */
    public GoodsCommentsTag(Meta meta, List<GoodsCommentsInfo> list, String commentDetailPage) {
        this(meta, list, commentDetailPage, okio.ByteString.EMPTY);
    }

    public GoodsCommentsTag(Meta meta, List<GoodsCommentsInfo> list, String commentDetailPage,
                            okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        // The list is stored through Internal.immutableCopyOf. Later code calls methods on it without a null check,
        // so it is treated as never null.
        this.list = Internal.immutableCopyOf("list", list);
        this.commentDetailPage = commentDetailPage;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        // The builder gets its list through Internal.copyOf, so changing the builder's list does not touch
        // this message.
        builder.list = Internal.copyOf("list", list);
        builder.commentDetailPage = commentDetailPage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommentsTag)) return false;
        GoodsCommentsTag o = (GoodsCommentsTag) other;
        // Unknown bytes, the nested Meta and the list are all compared. The list is compared in
        // order, so the same entries in a different order are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta)
                && list.equals(o.list)
                && Internal.equals(commentDetailPage, o.commentDetailPage);
    }

    @Override
    public int hashCode() {
        // Uses 0 in the cached field to mean not yet computed. A real hash of 0 is recomputed on
        // each call but comes out the same.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + list.hashCode();
            result = result * 37 + (commentDetailPage != null ? commentDetailPage.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (meta != null) builder.append(", meta=").append(meta);
        // An empty list is left out, so a message with only commentDetailPage "p" prints
        // "GoodsCommentsTag{commentDetailPage=p}".
        if (!list.isEmpty()) builder.append(", list=").append(list);
        if (commentDetailPage != null)
            builder.append(", commentDetailPage=").append(commentDetailPage);
        return builder.replace(0, 2, "GoodsCommentsTag{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCommentsTag, Builder> {
        public Meta meta;

        public List<GoodsCommentsInfo> list;

        public String commentDetailPage;

        /**
         * The list starts empty and mutable so that decode can append to builder.list directly
         * without using the setter.
         */
        public Builder() {
            this.list = Internal.newMutableList();
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        /**
         * The argument becomes the builder's list itself, so later changes the caller makes to it
         * are seen by build().
         */
        public Builder list(List<GoodsCommentsInfo> list) {
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder commentDetailPage(String commentDetailPage) {
            this.commentDetailPage = commentDetailPage;
            return this;
        }

        @Override
        public GoodsCommentsTag build() {
            // The builder is not reset, so it can build more messages afterwards.
            return new GoodsCommentsTag(meta, list, commentDetailPage, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommentsTag extends ProtoAdapter<GoodsCommentsTag> {
        ProtoAdapter_GoodsCommentsTag() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommentsTag.class);
        }

        @Override
        public GoodsCommentsTag decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Opens this message's nested scope. It is closed by reader.endMessage(token) once reader.nextTag()
            // returns -1.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A second tag-1 field replaces the earlier Meta through the setter
                        // instead of merging with it.
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence decodes one GoodsCommentsInfo and appends it,
                        // keeping the input order.
                        builder.list.add(GoodsCommentsInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.commentDetailPage(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unrecognised tag is read by its wire type and kept raw, so encode writes
                    // it back after the known fields.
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
        public void encode(ProtoWriter writer, GoodsCommentsTag value) throws IOException {
            if (value.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            }
            // The list is written between meta and commentDetailPage, following tag order. An
            // empty list writes nothing.
            GoodsCommentsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
            if (value.commentDetailPage != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.commentDetailPage);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GoodsCommentsTag value) {
            // Must equal the bytes encode writes, so it applies the same null checks to meta and
            // commentDetailPage and always adds the list.
            int size = 0;
            if (value.meta != null) {
                size += Meta.ADAPTER.encodedSizeWithTag(1, value.meta);
            }
            size += GoodsCommentsInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list);
            if (value.commentDetailPage != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.commentDetailPage);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public GoodsCommentsTag redact(GoodsCommentsTag value) {
            Builder builder = value.newBuilder();
            // Meta is redacted only when present, because calling the adapter's redact on null is
            // avoided here.
            if (builder.meta != null)
                builder.meta = Meta.ADAPTER.redact(builder.meta);
            // Each GoodsCommentsInfo entry is replaced by its redacted form, which drops that
            // entry's unknown bytes.
            Internal.redactElements(builder.list, GoodsCommentsInfo.ADAPTER);
            // Removes this message's own unknown bytes. commentDetailPage is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
