/*
 * Defines an immutable protocol buffer message with two int32 fields (tags 1 and 2) and three
 * string fields (tags 3 to 5), serialized through the Wire library. Incoming bytes go through the
 * nested adapter's decode, which fills a Builder one field at a time and then calls build. The
 * full constructor sets the final fields and passes the adapter and the unknown-field bytes to the
 * Message base class. Going out, encode and encodedSize walk the same fields in tag order and must
 * agree byte for byte. newBuilder copies an instance back into a mutable Builder, which is how
 * redact and any other edit produce a new message.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class MediaInfo extends Message<MediaInfo, MediaInfo.Builder> {
    /**
     * Single adapter used for every read and write of this type; each instance receives it through
     * the Message base constructor.
     */
    public static final ProtoAdapter<MediaInfo> ADAPTER = new ProtoAdapter_MediaInfo();
    public static final String DEFAULT_PIC = "";
    public static final Integer DEFAULT_RATIO = 0;
    public static final String DEFAULT_SKIPLINK = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_VIDEO = "";
    private static final long serialVersionUID = 0;
    /**
     * Every field is nullable: null means the tag was absent on the wire or never set, and encode,
     * encodedSize and toString all skip null fields. The tag numbers, not the declaration order,
     * fix the wire layout.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String pic;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer ratio;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String skipLink;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String video;

    private static final class ProtoAdapter_MediaInfo extends ProtoAdapter<MediaInfo> {
        ProtoAdapter_MediaInfo() {
            super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, MediaInfo.class);
        }

        /**
         * Reads tag and value pairs until nextTag returns -1 at the end of this message. A tag
         * seen twice overwrites the earlier builder value, so the last one wins; for example, two
         * tag 1 entries of 3 and 7 decode to type 7.
         */
        public MediaInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.type(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.ratio(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.video(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.pic(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.skipLink(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Any tag outside 1 to 5 is kept as raw bytes under its original encoding
                        // instead of being dropped, so it survives a decode followed by a
                        // re-encode.
                        default:
                            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the message scope opened by beginMessage; the token passed here must
                    // be the one that call returned.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Writes the set fields in ascending tag order and then appends the preserved
         * unknown-field bytes unchanged, so unknown tags always come out after the known ones.
         */
        public void encode(ProtoWriter writer, MediaInfo value) throws IOException {
            Integer num = value.type;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, num);
            }
            num = value.ratio;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, num);
            }
            String str = value.video;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, str);
            }
            str = value.pic;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, str);
            }
            str = value.skipLink;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, str);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must return exactly the number of bytes encode writes, because Wire relies on it for
         * buffer sizes and length prefixes. It sums the same five null-checked fields plus the raw
         * unknown-field length, so an instance with nothing set has size 0.
         */
        public int encodedSize(MediaInfo MediaInfo) {
            Integer num = MediaInfo.type;
            int i = 0;
            int encodedSizeWithTag = num != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, num) : 0;
            num = MediaInfo.ratio;
            int encodedSizeWithTag2 = encodedSizeWithTag + (num != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, num) : 0);
            String str = MediaInfo.video;
            encodedSizeWithTag2 += str != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, str) : 0;
            str = MediaInfo.pic;
            encodedSizeWithTag2 += str != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, str) : 0;
            str = MediaInfo.skipLink;
            if (str != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(5, str);
            }
            return encodedSizeWithTag2 + i + MediaInfo.unknownFields().size();
        }

        /**
         * Copies the message, keeps all five declared fields and drops only the unknown fields.
         */
        public MediaInfo redact(MediaInfo MediaInfo) {
            Builder newBuilder = MediaInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<MediaInfo, Builder> {
        public String pic;
        public Integer ratio;
        public String skipLink;
        public Integer type;
        public String video;

        public Builder pic(String pic) {
            this.pic = pic;
            return this;
        }

        public Builder ratio(Integer ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder skipLink(String skipLink) {
            this.skipLink = skipLink;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder video(String video) {
            this.video = video;
            return this;
        }

        /**
         * Passes the values in the constructor's parameter order (type, ratio, video, pic,
         * skipLink), which differs from the builder's declaration order, together with the unknown
         * fields collected through addUnknownField.
         */
        public MediaInfo build() {
            return new MediaInfo(this.type, this.ratio, this.video, this.pic, this.skipLink, super.buildUnknownFields());
        }
    }

    public MediaInfo(Integer type, Integer ratio, String video, String pic, String skipLink) {
        this(type, ratio, video, pic, skipLink, okio.ByteString.EMPTY);
    }

    public MediaInfo(Integer type, Integer ratio, String video, String pic, String skipLink, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.ratio = ratio;
        this.video = video;
        this.pic = pic;
        this.skipLink = skipLink;
    }

    /**
     * Returns a builder holding the same five values and unknown fields, so setting one field and
     * calling build yields a changed copy while this instance stays as it was.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.ratio = this.ratio;
        builder.video = this.video;
        builder.pic = this.pic;
        builder.skipLink = this.skipLink;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Instances are equal only if their unknown-field bytes and all five fields match;
     * Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof MediaInfo)) {
            return false;
        }
        MediaInfo o = (MediaInfo) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.ratio, o.ratio) && Internal.equals(this.video, o.video) && Internal.equals(this.pic, o.pic) && Internal.equals(this.skipLink, o.skipLink)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Caches the result in the inherited hashCode field and uses 0 as the not-yet-computed marker,
     * so a combined value of exactly 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (((((((((unknownFields().hashCode() * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.ratio != null ? this.ratio.hashCode() : 0)) * 37) + (this.video != null ? this.video.hashCode() : 0)) * 37) + (this.pic != null ? this.pic.hashCode() : 0)) * 37) + (this.skipLink != null ? this.skipLink.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.ratio != null) {
            builder.append(", ratio=");
            builder.append(this.ratio);
        }
        if (this.video != null) {
            builder.append(", video=");
            builder.append(this.video);
        }
        if (this.pic != null) {
            builder.append(", pic=");
            builder.append(this.pic);
        }
        if (this.skipLink != null) {
            builder.append(", skipLink=");
            builder.append(this.skipLink);
        }
        // Each present field was prefixed with ", ", so replacing the first two characters turns
        // that leading separator into the header. For example, type=1 and pic=a give
        // MediaInfo{type=1, pic=a}. With no fields set the buffer is empty, replace clamps its end
        // to length 0, and the result is MediaInfo{}.
        StringBuilder replace = builder.replace(0, 2, "MediaInfo{");
        replace.append('}');
        return replace.toString();
    }
}
