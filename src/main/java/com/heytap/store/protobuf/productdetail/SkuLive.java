/*
 * Defines an immutable Wire protobuf message pairing an optional Meta message (tag 1) with a
 * repeated list of SkuLiveDetails (tag 2), along with its Builder and adapter. Decoding sets meta
 * from tag 1, appends one list element per tag-2 occurrence, then builds. The message holds an
 * immutable copy of the list, while newBuilder hands out a mutable copy, so messages stay fixed
 * and builders can still be edited. redact relies on that mutable copy to redact the elements in
 * place.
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

public final class SkuLive extends Message<SkuLive, SkuLive.Builder> {
    public static final ProtoAdapter<SkuLive> ADAPTER = new ProtoAdapter_SkuLive();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;
    @WireField(adapter = "com.heytap.store.protobuf.productdetail.SkuLiveDetails#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SkuLiveDetails> details;

    public static final class Builder extends Message.Builder<SkuLive, Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly; if details is never
         * set, build produces an empty list, not null.
         */
        public List<SkuLiveDetails> details = Internal.newMutableList();
        public Meta meta;

        public SkuLive build() {
            return new SkuLive(this.meta, this.details, super.buildUnknownFields());
        }

        /**
         * The list is checked with Internal.checkElementsNotNull before it is stored, and the builder holds that same
         * list.
         */
        public Builder details(List<SkuLiveDetails> details) {
            Internal.checkElementsNotNull(details);
            this.details = details;
            return this;
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }
    }

    private static final class ProtoAdapter_SkuLive extends ProtoAdapter<SkuLive> {
        ProtoAdapter_SkuLive() {
            super(FieldEncoding.LENGTH_DELIMITED, SkuLive.class);
        }

        public SkuLive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A second tag 1 replaces meta instead of merging with the first.
                    builder.meta(Meta.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-2 record becomes one element, appended in input order, even when
                    // those records are interleaved with other tags.
                    builder.details.add(SkuLiveDetails.ADAPTER.decode(reader));
                }
            }
        }

        public int encodedSize(SkuLive skuLive) {
            int metaSize;
            if (skuLive.meta != null) {
                metaSize = Meta.ADAPTER.encodedSizeWithTag(1, skuLive.meta);
            } else {
                metaSize = 0;
            }
            // asRepeated sizes every element with its own tag and length prefix, and an empty list
            // adds 0. A message with no meta, no details and no unknown fields therefore has size
            // 0.
            return metaSize + SkuLiveDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, skuLive.details) + skuLive.unknownFields().size();
        }

        public SkuLive redact(SkuLive skuLive) {
            Builder newBuilder = skuLive.newBuilder();
            if (newBuilder.meta != null) {
                newBuilder.meta = Meta.ADAPTER.redact(newBuilder.meta);
            }
            // Redacts each element of the builder's list in place, which works because newBuilder
            // gave the builder its own mutable copy.
            Internal.redactElements(newBuilder.details, SkuLiveDetails.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        public void encode(ProtoWriter writer, SkuLive skuLive) throws IOException {
            if (skuLive.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, skuLive.meta);
            }
            // Writes one tag-2 record per element in list order; nothing is written for an empty
            // list.
            SkuLiveDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, skuLive.details);
            writer.writeBytes(skuLive.unknownFields());
        }
    }

    public SkuLive(Meta meta, List<SkuLiveDetails> details) {
        this(meta, details, okio.ByteString.EMPTY);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        // A mutable copy, so edits made through the builder cannot reach this message's immutable
        // list.
        builder.details = Internal.copyOf("details", this.details);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SkuLive)) {
            return false;
        }
        SkuLive skuLive = (SkuLive) obj;
        // details is compared with List.equals without a null check, since the constructor stores
        // it non-null; element order matters.
        if (!unknownFields().equals(skuLive.unknownFields()) || !Internal.equals(this.meta, skuLive.meta) || !this.details.equals(skuLive.details)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + (this.meta != null ? this.meta.hashCode() : 0)) * 37) + this.details.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.meta != null) {
            sb.append(", meta=");
            sb.append(this.meta);
        }
        // An empty list is left out, just as a null meta is, so a message with no meta and no
        // details prints SkuLive{}.
        if (!this.details.isEmpty()) {
            sb.append(", details=");
            sb.append(this.details);
        }
        StringBuilder replace = sb.replace(0, 2, "SkuLive{");
        replace.append('}');
        return replace.toString();
    }

    public SkuLive(Meta meta, List<SkuLiveDetails> details, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        // details is stored through Internal.immutableCopyOf, which is what keeps it non-null for equals and
        // hashCode.
        this.details = Internal.immutableCopyOf("details", details);
    }
}
