/*
 * Defines an immutable Wire protobuf message holding four optional strings (image, title, subTitle
 * and link at tags 1 to 4), along with its Builder and adapter. Decoding reads tags into a Builder
 * until the message ends, then builds. Encoding writes each non-null string in tag order, followed
 * by any preserved unknown-field bytes, and encodedSize predicts exactly that byte count.
 * newBuilder copies a message back into a Builder, which is how redact strips the unknown fields.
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

public final class ShareInfoFrom extends Message<ShareInfoFrom, ShareInfoFrom.Builder> {
    public static final ProtoAdapter<ShareInfoFrom> ADAPTER = new ProtoAdapter_ShareInfoFrom();
    /**
     * Empty-string defaults that decode never applies; an absent field stays null.
     */
    public static final String DEFAULT_IMAGE = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_SUBTITLE = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order (image 1, title 2, subTitle 3, link 4), and the
     * wire format and the build call both follow the tag order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String image;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String subTitle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String title;

    public static final class Builder extends Message.Builder<ShareInfoFrom, Builder> {
        public String image;
        public String link;
        public String subTitle;
        public String title;

        /**
         * Passes image, title, subTitle and link in tag order to match the constructor; all four
         * parameters are Strings, so a misordered call would still compile.
         */
        public ShareInfoFrom build() {
            return new ShareInfoFrom(this.image, this.title, this.subTitle, this.link, super.buildUnknownFields());
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }

    private static final class ProtoAdapter_ShareInfoFrom extends ProtoAdapter<ShareInfoFrom> {
        ProtoAdapter_ShareInfoFrom() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareInfoFrom.class);
        }

        public ShareInfoFrom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // Known tags call their setters, so a duplicated tag leaves the last value
                    // read.
                    builder.image(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.title(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.subTitle(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.link(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Must equal what encode writes: each null string adds 0, and each present one adds its
         * tagged, length-delimited size. For example, title "Hi" costs 1 tag byte + 1 length byte
         * + 2 = 4, and an all-null message with no unknown fields has size 0.
         */
        public int encodedSize(ShareInfoFrom shareInfoFrom) {
            int imageSize;
            int titleSize;
            int subTitleSize;
            int linkSize = 0;
            if (shareInfoFrom.image != null) {
                imageSize = ProtoAdapter.STRING.encodedSizeWithTag(1, shareInfoFrom.image);
            } else {
                imageSize = 0;
            }
            if (shareInfoFrom.title != null) {
                titleSize = ProtoAdapter.STRING.encodedSizeWithTag(2, shareInfoFrom.title);
            } else {
                titleSize = 0;
            }
            int size = imageSize + titleSize;
            if (shareInfoFrom.subTitle != null) {
                subTitleSize = ProtoAdapter.STRING.encodedSizeWithTag(3, shareInfoFrom.subTitle);
            } else {
                subTitleSize = 0;
            }
            int total = size + subTitleSize;
            if (shareInfoFrom.link != null) {
                linkSize = ProtoAdapter.STRING.encodedSizeWithTag(4, shareInfoFrom.link);
            }
            // Unknown fields are counted last, matching encode, which writes them after link.
            return total + linkSize + shareInfoFrom.unknownFields().size();
        }

        /**
         * Only the unknown fields are removed; all four strings are kept as they are.
         */
        public ShareInfoFrom redact(ShareInfoFrom shareInfoFrom) {
            Builder newBuilder = shareInfoFrom.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        /**
         * Writes the fields in tag order 1 to 4 regardless of declaration order, then the unknown
         * bytes.
         */
        public void encode(ProtoWriter writer, ShareInfoFrom shareInfoFrom) throws IOException {
            if (shareInfoFrom.image != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, shareInfoFrom.image);
            }
            if (shareInfoFrom.title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, shareInfoFrom.title);
            }
            if (shareInfoFrom.subTitle != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, shareInfoFrom.subTitle);
            }
            if (shareInfoFrom.link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, shareInfoFrom.link);
            }
            writer.writeBytes(shareInfoFrom.unknownFields());
        }
    }

    /**
     * Builds a message with no unknown fields by delegating with okio.ByteString.EMPTY.
     */
    public ShareInfoFrom(String image, String title, String subTitle, String link) {
        this(image, title, subTitle, link, okio.ByteString.EMPTY);
    }

    /**
     * The builder receives the same string references plus the unknown-field bytes, so rebuilding
     * it unchanged gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.image = this.image;
        builder.title = this.title;
        builder.subTitle = this.subTitle;
        builder.link = this.link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareInfoFrom)) {
            return false;
        }
        ShareInfoFrom shareInfoFrom = (ShareInfoFrom) obj;
        // Unknown-field bytes take part in equality, and Internal.equals treats two nulls as
        // equal, so two all-null messages with no unknown fields compare equal.
        if (!unknownFields().equals(shareInfoFrom.unknownFields()) || !Internal.equals(this.image, shareInfoFrom.image) || !Internal.equals(this.title, shareInfoFrom.title) || !Internal.equals(this.subTitle, shareInfoFrom.subTitle) || !Internal.equals(this.link, shareInfoFrom.link)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached hash; because 0 marks the uncached state, a hash that computes to 0 is recomputed
        // on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // A null field contributes 0 before the next multiplication by 37, so the result depends
        // on which fields are null as well as on their values.
        int hashCode = (((((((unknownFields().hashCode() * 37) + (this.image != null ? this.image.hashCode() : 0)) * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37) + (this.subTitle != null ? this.subTitle.hashCode() : 0)) * 37) + (this.link != null ? this.link.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.image != null) {
            sb.append(", image=");
            sb.append(this.image);
        }
        if (this.title != null) {
            sb.append(", title=");
            sb.append(this.title);
        }
        if (this.subTitle != null) {
            sb.append(", subTitle=");
            sb.append(this.subTitle);
        }
        if (this.link != null) {
            sb.append(", link=");
            sb.append(this.link);
        }
        // Strips the leading ", " of the first present field. With only link "u" set this gives
        // ShareInfoFrom{link=u}; with nothing present, the empty builder becomes ShareInfoFrom{}.
        StringBuilder replace = sb.replace(0, 2, "ShareInfoFrom{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Stores the references as given; null means the field is absent.
     */
    public ShareInfoFrom(String image, String title, String subTitle, String link, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.image = image;
        this.title = title;
        this.subTitle = subTitle;
        this.link = link;
    }
}
