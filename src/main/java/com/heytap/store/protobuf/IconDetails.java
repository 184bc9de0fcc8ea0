/*
 * Wire message with six optional fields, addressed by tag: `link`, `id`, `title`, `url`, `seq` and
 * `clickUrl`. The adapter decodes bytes through a `Builder` into an immutable instance. It encodes
 * the fields in tag order followed by any unknown fields, so tags this class does not know survive
 * a decode–encode round trip. `newBuilder` copies an instance back into a `Builder` for changes.
 * Equality and hashing cover the unknown fields plus all six values, with null meaning absent.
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

import okio.ByteString;

/** One icon entry: its title, picture, link, order and click-report URL. */
public final class IconDetails extends Message<IconDetails, IconDetails.Builder> {
    public static final ProtoAdapter<IconDetails> ADAPTER = new ProtoAdapter_IconDetails();

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String link;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer seq;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String clickUrl;

    /**
     * For building in code, with no unknown fields attached.
     */
    public IconDetails(String link, Long id, String title, String url, Integer seq, String clickUrl) {
        this(link, id, title, url, seq, clickUrl, ByteString.EMPTY);
    }

    public IconDetails(String link, Long id, String title, String url, Integer seq, String clickUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.link = link;
        this.id = id;
        this.title = title;
        this.url = url;
        this.seq = seq;
        this.clickUrl = clickUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.link = link;
        builder.id = id;
        builder.title = title;
        builder.url = url;
        builder.seq = seq;
        builder.clickUrl = clickUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IconDetails)) return false;
        IconDetails o = (IconDetails) other;
        // Unknown fields are compared first. `Internal.equals` treats two nulls as equal, so an
        // absent field matches only another absent field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(link, o.link)
                && Internal.equals(id, o.id)
                && Internal.equals(title, o.title)
                && Internal.equals(url, o.url)
                && Internal.equals(seq, o.seq)
                && Internal.equals(clickUrl, o.clickUrl);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited `hashCode` field, where 0 means not yet computed.
        // Fields are folded in declaration order as result*37 + field hash, and a null field
        // counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (seq != null ? seq.hashCode() : 0);
            result = result * 37 + (clickUrl != null ? clickUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds ", name=value", and `replace` then swaps the leading ", " for
        // the prefix. Example: only id=7 and seq=2 gives ", id=7, seq=2", then "IconDetails{id=7,
        // seq=2}".
        if (link != null) builder.append(", link=").append(link);
        if (id != null) builder.append(", id=").append(id);
        if (title != null) builder.append(", title=").append(title);
        if (url != null) builder.append(", url=").append(url);
        if (seq != null) builder.append(", seq=").append(seq);
        if (clickUrl != null) builder.append(", clickUrl=").append(clickUrl);
        return builder.replace(0, 2, "IconDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IconDetails, Builder> {
        public String link;
        public Long id;
        public String title;
        public String url;
        public Integer seq;
        public String clickUrl;

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder seq(Integer seq) {
            this.seq = seq;
            return this;
        }

        public Builder clickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        @Override
        public IconDetails build() {
            return new IconDetails(link, id, title, url, seq, clickUrl, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IconDetails extends ProtoAdapter<IconDetails> {
        ProtoAdapter_IconDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, IconDetails.class);
        }

        @Override
        public int encodedSize(IconDetails value) {
            // Must equal the bytes `encode` writes. Wire's `encodedSizeWithTag` gives 0 for a null
            // value, so absent fields add nothing, and the unknown fields add their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.link)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.seq)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.clickUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, IconDetails value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.seq);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.clickUrl);
            // Unknown fields go after the known ones as raw bytes that already carry their own
            // tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public IconDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message. A tag seen twice leaves the later
            // value, because each builder setter replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.link(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.id(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.seq(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.clickUrl(ProtoAdapter.STRING.decode(reader)); break;
                    default:
                        // For an unknown tag, the wire encoding is peeked and the value is read
                        // with the matching raw adapter. It is kept on the builder so `encode` can
                        // write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public IconDetails redact(IconDetails value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped. None of the six fields is cleared, so they all
            // pass through redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
