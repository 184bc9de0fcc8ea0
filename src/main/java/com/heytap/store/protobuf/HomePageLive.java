/*
 * Defines an immutable protobuf message that holds an optional Meta (tag 1) and an optional
 * LiveRoomFormVT detail (tag 2). Instances are made directly or through Builder. Reading, writing,
 * sizing and redaction all go through the nested adapter exposed as ADAPTER. Decoding fills a
 * Builder tag by tag and then builds. Encoding writes only the fields that are set, then any
 * unknown fields kept from earlier decoding.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * 直播组件模型
 */

public final class HomePageLive extends Message<HomePageLive, HomePageLive.Builder> {
    /**
     * Passed to the Message base constructor, so every instance serializes through this adapter.
     */
    public static final ProtoAdapter<HomePageLive> ADAPTER = new ProtoAdapter_HomePageLive();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
    )
    public final Meta meta;

    @WireField(
            tag = 2,
            adapter = "com.heytap.store.protobuf.LiveRoomFormVT#ADAPTER"
    )
    public final LiveRoomFormVT detail;

    public HomePageLive(Meta meta, LiveRoomFormVT detail) {
        // Used when no unknown fields need to be carried, so they start as the empty byte string.
        this(meta, detail, okio.ByteString.EMPTY);
    }

    public HomePageLive(Meta meta, LiveRoomFormVT detail, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.detail = detail;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.detail = this.detail;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof HomePageLive)) {
            return false;
        } else {
            HomePageLive o = (HomePageLive) other;
            // Two messages are equal only if their unknown fields also match. Internal.equals lets
            // either side be null, so two null metas compare equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.meta, o.meta) || !Internal.equals(this.detail, o.detail) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base-class field, and 0 means not yet computed. With
        // unknown-field hash U, meta hash M and a null detail, the result is (U*37+M)*37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.meta != null ? this.meta.hashCode() : 0);
            result = result * 37 + (this.detail != null ? this.detail.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.meta != null) {
            builder.append(", meta=");
            builder.append(this.meta);
        }

        if (this.detail != null) {
            builder.append(", detail=");
            builder.append(this.detail);
        }

        // Each part starts with ", ", so the first two characters are replaced by the prefix. If
        // both fields are null the builder is empty, replace clamps its end, and the result is
        // "HomePageLive{}".
        return builder.replace(0, 2, "HomePageLive{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<HomePageLive, Builder> {
        public Meta meta;
        public LiveRoomFormVT detail;

        public Builder detail(LiveRoomFormVT detail) {
            this.detail = detail;
            return this;
        }


        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }


        @Override
        public HomePageLive build() {
            // Attaches any unknown fields gathered by addUnknownField during decoding.
            return new HomePageLive(this.meta, this.detail, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HomePageLive extends ProtoAdapter<HomePageLive> {
        ProtoAdapter_HomePageLive() {
            // Embedded messages are written with a length prefix, so this encoding is used when
            // HomePageLive is nested.
            super(FieldEncoding.LENGTH_DELIMITED, HomePageLive.class);
        }

        @Override
        public HomePageLive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage to close this message's bounds.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value replaces the earlier one.
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.detail(LiveRoomFormVT.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read raw using their wire type, so encode can
                        // write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, HomePageLive value) throws IOException {
            // Null fields are left out of the output entirely.
            if (value.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            }

            if (value.detail != null) {
                LiveRoomFormVT.ADAPTER.encodeWithTag(writer, 2, value.detail);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HomePageLive value) {
            // Must add up to exactly the bytes that encode writes, unknown fields included.
            return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
                    + (value.detail != null ? LiveRoomFormVT.ADAPTER.encodedSizeWithTag(2, value.detail) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public HomePageLive redact(HomePageLive value) {
            // Works on a copy, so the original value is not changed.
            Builder builder = value.newBuilder();
            if (builder.meta != null) {
                builder.meta = Meta.ADAPTER.redact(builder.meta);
            }

            if (builder.detail != null) {
                builder.detail = LiveRoomFormVT.ADAPTER.redact(builder.detail);
            }

            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
