package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

public final class GoodsCommentsTag extends f_2<GoodsCommentsTag, GoodsCommentsTag.Builder> {
    /**
     * Codec for this message: the nested Meta, the repeated GoodsCommentsInfo list, and the
     * detail-page string.
     */
    public static final h_2<GoodsCommentsTag> ADAPTER = new ProtoAdapter_GoodsCommentsTag();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COMMENTDETAILPAGE = "";

    @p(
            adapter = "com.homestead.model.protobuf.Meta#ADAPTER",
            tag = 1
    )
    public final Meta meta;

    @p(
            adapter = "com.homestead.model.protobuf.GoodsCommentsInfo#ADAPTER",
            label = p.a.REPEATED,
            tag = 2
    )
    public final List<GoodsCommentsInfo> list;

    @p(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String commentDetailPage;

    public GoodsCommentsTag(Meta meta, List<GoodsCommentsInfo> list, String commentDetailPage) {
        this(meta, list, commentDetailPage, j.h_2.EMPTY);
    }

    public GoodsCommentsTag(Meta meta, List<GoodsCommentsInfo> list, String commentDetailPage,
                            j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        // The list is stored through c_2.f. Later code calls methods on it without a null check,
        // so it is treated as never null.
        this.list = c_2.f("list", list);
        this.commentDetailPage = commentDetailPage;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = meta;
        // The builder gets its list through c_2.c, so changing the builder's list does not touch
        // this message.
        builder.list = c_2.c("list", list);
        builder.commentDetailPage = commentDetailPage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommentsTag)) return false;
        GoodsCommentsTag o = (GoodsCommentsTag) other;
        // Meta is compared with a null-safe check and the list with a direct equals. Unknown
        // fields must match as well.
        return unknownFields().equals(o.unknownFields())
                && c_2.e(meta, o.meta)
                && list.equals(o.list)
                && c_2.e(commentDetailPage, o.commentDetailPage);
    }

    @Override
    public int hashCode() {
        // The hash is cached after the first computation, and a cached 0 counts as "not computed
        // yet". The field order meta, list, page is part of the hash.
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
        if (!list.isEmpty()) builder.append(", list=").append(list);
        if (commentDetailPage != null)
            builder.append(", commentDetailPage=").append(commentDetailPage);
        // Drops the leading ", " of the first part. With only a page set, the result is
        // "`GoodsCommentsTag{commentDetailPage=x}`".
        return builder.replace(0, 2, "GoodsCommentsTag{").append('}').toString();
    }

    public static final class Builder extends f_2.a<GoodsCommentsTag, Builder> {
        public Meta meta;

        public List<GoodsCommentsInfo> list;

        public String commentDetailPage;

        public Builder() {
            // The list starts out empty so decode can append to it without a null check.
            this.list = c_2.h();
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder list(List<GoodsCommentsInfo> list) {
            // The argument is checked before it replaces the list, so build is not meant to get a
            // null list.
            c_2.b(list);
            this.list = list;
            return this;
        }

        public Builder commentDetailPage(String commentDetailPage) {
            this.commentDetailPage = commentDetailPage;
            return this;
        }

        @Override
        public GoodsCommentsTag build() {
            return new GoodsCommentsTag(meta, list, commentDetailPage, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommentsTag extends h_2<GoodsCommentsTag> {
        ProtoAdapter_GoodsCommentsTag() {
            super(com.squareup.wire.b.LENGTH_DELIMITED, GoodsCommentsTag.class);
        }

        @Override
        public GoodsCommentsTag decode(l reader) throws IOException {
            Builder builder = new Builder();
            // Opens this message's nested scope. It is closed by reader.d(token) once reader.g()
            // returns -1.
            long token = reader.c();
            int tag;
            while ((tag = reader.g()) != -1) {
                switch (tag) {
                    case 1:
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 entry decodes one GoodsCommentsInfo and appends it in order.
                        // Entries do not have to be next to each other on the wire.
                        builder.list.add(GoodsCommentsInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.commentDetailPage(h_2.STRING.decode(reader));
                        break;
                    default: {
                        // Unknown tags are kept with their wire encoding and written back out by
                        // encode.
                        com.squareup.wire.b fieldEncoding = reader.h();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.d(token);
            return builder.build();
        }

        @Override
        public void encode(m writer, GoodsCommentsTag value) throws IOException {
            if (value.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            }
            // The repeated list is always passed to the encoder. An empty list adds no bytes.
            GoodsCommentsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
            if (value.commentDetailPage != null) {
                h_2.STRING.encodeWithTag(writer, 3, value.commentDetailPage);
            }
            writer.a(value.unknownFields());
        }

        @Override
        public int encodedSize(GoodsCommentsTag value) {
            int size = 0;
            if (value.meta != null) {
                size += Meta.ADAPTER.encodedSizeWithTag(1, value.meta);
            }
            // The size of each element is counted as encode writes it. This must stay in step with
            // encode's tags and their order.
            size += GoodsCommentsInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list);
            if (value.commentDetailPage != null) {
                size += h_2.STRING.encodedSizeWithTag(3, value.commentDetailPage);
            }
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public GoodsCommentsTag redact(GoodsCommentsTag value) {
            Builder builder = value.newBuilder();
            // Meta is redacted only when present, since the nested adapter is given the field
            // value directly.
            if (builder.meta != null)
                builder.meta = Meta.ADAPTER.redact(builder.meta);
            // Each list element is redacted through the GoodsCommentsInfo adapter.
            // commentDetailPage is kept, and unknown fields are dropped.
            c_2.i(builder.list, GoodsCommentsInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
