package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

/**
 * Immutable protobuf message with four optional string fields; a null field is never written and
 * never shown in toString.
 */
public final class ShareInfoFrom extends f_2<ShareInfoFrom, ShareInfoFrom.Builder> {
    public static final h_2<ShareInfoFrom> ADAPTER = new ProtoAdapter_ShareInfoFrom();
    public static final String DEFAULT_IMAGE = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_SUBTITLE = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String image;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String link;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String subTitle;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String title;

    public static final class Builder extends f_2.a<ShareInfoFrom, Builder> {
        public String image;
        public String link;
        public String subTitle;
        public String title;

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

    private static final class ProtoAdapter_ShareInfoFrom extends h_2<ShareInfoFrom> {
        ProtoAdapter_ShareInfoFrom() {
            super(b.LENGTH_DELIMITED, ShareInfoFrom.class);
        }

        public ShareInfoFrom decode(l reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                // -1 marks the end of this message; d(token) closes the nesting that c() opened.
                if (tag == -1) {
                    reader.d(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.image(h_2.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.title(h_2.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.subTitle(h_2.STRING.decode(reader));
                } else if (tag != 4) {
                    b fieldEncoding = reader.h();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.link(h_2.STRING.decode(reader));
                }
            }
        }

        /**
         * Must equal the bytes encode() writes, because the length prefix of the message is
         * derived from it.
         */
        public int encodedSize(ShareInfoFrom shareInfoFrom) {
            int imageSize;
            int titleSize;
            int subTitleSize;
            int linkSize = 0;
            if (shareInfoFrom.image != null) {
                imageSize = h_2.STRING.encodedSizeWithTag(1, shareInfoFrom.image);
            } else {
                imageSize = 0;
            }
            if (shareInfoFrom.title != null) {
                titleSize = h_2.STRING.encodedSizeWithTag(2, shareInfoFrom.title);
            } else {
                titleSize = 0;
            }
            int size = imageSize + titleSize;
            if (shareInfoFrom.subTitle != null) {
                subTitleSize = h_2.STRING.encodedSizeWithTag(3, shareInfoFrom.subTitle);
            } else {
                subTitleSize = 0;
            }
            int total = size + subTitleSize;
            if (shareInfoFrom.link != null) {
                linkSize = h_2.STRING.encodedSizeWithTag(4, shareInfoFrom.link);
            }
            return total + linkSize + shareInfoFrom.unknownFields().size();
        }

        /**
         * Only unknown fields are removed; all four strings stay as they are, since no field here
         * is marked for redaction.
         */
        public ShareInfoFrom redact(ShareInfoFrom shareInfoFrom) {
            Builder newBuilder = shareInfoFrom.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        /**
         * Writes in tag order, then the unknown fields, matching what encodedSize counts.
         */
        public void encode(m writer, ShareInfoFrom shareInfoFrom) throws IOException {
            if (shareInfoFrom.image != null) {
                h_2.STRING.encodeWithTag(writer, 1, shareInfoFrom.image);
            }
            if (shareInfoFrom.title != null) {
                h_2.STRING.encodeWithTag(writer, 2, shareInfoFrom.title);
            }
            if (shareInfoFrom.subTitle != null) {
                h_2.STRING.encodeWithTag(writer, 3, shareInfoFrom.subTitle);
            }
            if (shareInfoFrom.link != null) {
                h_2.STRING.encodeWithTag(writer, 4, shareInfoFrom.link);
            }
            writer.a(shareInfoFrom.unknownFields());
        }
    }

    public ShareInfoFrom(String image, String title, String subTitle, String link) {
        this(image, title, subTitle, link, j.h_2.EMPTY);
    }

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
        // Unknown fields take part in equality along with every field.
        if (!unknownFields().equals(shareInfoFrom.unknownFields()) || !c_2.e(this.image, shareInfoFrom.image) || !c_2.e(this.title, shareInfoFrom.title) || !c_2.e(this.subTitle, shareInfoFrom.subTitle) || !c_2.e(this.link, shareInfoFrom.link)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Cached after the first call unless the result is 0; for example, with all fields null
        // and no unknown fields the value is recomputed on every call.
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
        // Cuts the leading ", " of the first part; if nothing was appended, the output is just
        // "ShareInfoFrom}".
        StringBuilder replace = sb.replace(0, 2, "ShareInfoFrom{");
        replace.append('}');
        return replace.toString();
    }

    public ShareInfoFrom(String image, String title, String subTitle, String link, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.image = image;
        this.title = title;
        this.subTitle = subTitle;
        this.link = link;
    }
}
