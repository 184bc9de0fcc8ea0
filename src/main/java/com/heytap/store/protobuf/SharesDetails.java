/*
 * Holds six optional string values as an immutable protocol buffer message with tags 1 through 6,
 * and converts it to and from binary form through the nested adapter. Values are gathered in the
 * mutable Builder and fixed by build(). decode fills a fresh Builder tag by tag and keeps any tag
 * it does not recognise as an unknown field. Encoding skips every null field and writes tags in
 * ascending order, and encodedSize must count exactly what encode writes. newBuilder copies an
 * instance back into a Builder, which redact uses to drop unknown fields before rebuilding.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.b;
import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class SharesDetails extends f_2<SharesDetails, SharesDetails.Builder> {
    /**
     * The single adapter instance that every SharesDetails passes to the superclass constructor,
     * so all instances are sized, encoded and decoded the same way.
     */
    public static final h_2<SharesDetails> ADAPTER = new ProtoAdapter_SharesDetails();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_IMAGEURL = "";
    public static final String DEFAULT_LINKAPPHOME = "";
    public static final String DEFAULT_LINKHOME = "";
    public static final String DEFAULT_MAINTITLE = "";
    public static final String DEFAULT_SUBTITLE = "";
    /**
     * Each tag in these annotations must match the number used in encodedSize, encode and decode
     * below. The fields are declared in alphabetical order, not tag order.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String code;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String imageUrl;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String linkAppHome;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String linkHome;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String mainTitle;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String subTitle;

    /**
     * Mutable collector whose fields stay null until a setter runs. Each setter returns this so
     * calls can be chained, and a field left null is later skipped when encoding.
     */
    public static final class Builder extends f_2.a<SharesDetails, Builder> {
        public String code;
        public String imageUrl;
        public String linkAppHome;
        public String linkHome;
        public String mainTitle;
        public String subTitle;

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder linkAppHome(String linkAppHome) {
            this.linkAppHome = linkAppHome;
            return this;
        }

        public Builder linkHome(String linkHome) {
            this.linkHome = linkHome;
            return this;
        }

        public Builder mainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Arguments follow tag order (code, mainTitle, subTitle, linkHome, linkAppHome, imageUrl),
         * not field order. Because all six are strings, swapping two would still compile and would
         * silently move a value to another tag. Unknown fields gathered during decode or
         * newBuilder are carried into the new instance.
         */
        public SharesDetails build() {
            return new SharesDetails(this.code, this.mainTitle, this.subTitle, this.linkHome, this.linkAppHome, this.imageUrl, super.buildUnknownFields());
        }
    }

    /**
     * Treats the whole message as length-delimited data and sizes, writes and reads each field by
     * its tag number.
     */
    private static final class ProtoAdapter_SharesDetails extends h_2<SharesDetails> {
        ProtoAdapter_SharesDetails() {
            super(b.LENGTH_DELIMITED, SharesDetails.class);
        }

        /**
         * Adds the tagged size of each non-null field to the size reported by the unknown fields.
         * For example, a message with only code set counts tag 1 plus the unknown fields. A field
         * added to encode must also be added here, or the total will no longer match what is
         * written.
         */
        public int encodedSize(SharesDetails value) {
            String code = value.code;
            int i = 0;
            int encodedSizeWithTag = code != null ? h_2.STRING.encodedSizeWithTag(1, code) : 0;
            String mainTitle = value.mainTitle;
            int encodedSizeWithTag2 = encodedSizeWithTag + (mainTitle != null ? h_2.STRING.encodedSizeWithTag(2, mainTitle) : 0);
            String subTitle = value.subTitle;
            int encodedSizeWithTag3 = encodedSizeWithTag2 + (subTitle != null ? h_2.STRING.encodedSizeWithTag(3, subTitle) : 0);
            String linkHome = value.linkHome;
            int encodedSizeWithTag4 = encodedSizeWithTag3 + (linkHome != null ? h_2.STRING.encodedSizeWithTag(4, linkHome) : 0);
            String linkAppHome = value.linkAppHome;
            int encodedSizeWithTag5 = encodedSizeWithTag4 + (linkAppHome != null ? h_2.STRING.encodedSizeWithTag(5, linkAppHome) : 0);
            String imageUrl = value.imageUrl;
            if (imageUrl != null) {
                i = h_2.STRING.encodedSizeWithTag(6, imageUrl);
            }
            return encodedSizeWithTag5 + i + value.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order, then hands the unknown fields to the
         * writer after all known tags.
         */
        public void encode(m writer, SharesDetails value) throws IOException {
            String code = value.code;
            if (code != null) {
                h_2.STRING.encodeWithTag(writer, 1, code);
            }
            String mainTitle = value.mainTitle;
            if (mainTitle != null) {
                h_2.STRING.encodeWithTag(writer, 2, mainTitle);
            }
            String subTitle = value.subTitle;
            if (subTitle != null) {
                h_2.STRING.encodeWithTag(writer, 3, subTitle);
            }
            String linkHome = value.linkHome;
            if (linkHome != null) {
                h_2.STRING.encodeWithTag(writer, 4, linkHome);
            }
            String linkAppHome = value.linkAppHome;
            if (linkAppHome != null) {
                h_2.STRING.encodeWithTag(writer, 5, linkAppHome);
            }
            String imageUrl = value.imageUrl;
            if (imageUrl != null) {
                h_2.STRING.encodeWithTag(writer, 6, imageUrl);
            }
            writer.a(value.unknownFields());
        }

        /**
         * Reads tags in a loop until a tag of -1 appears, then passes the token taken at the start
         * back to the reader and builds the message. Tag 1 reaches code through the else branch,
         * and tags 2 to 6 go through the switch. If a tag repeats, the later value wins because
         * each setter replaces the field.
         */
        public SharesDetails decode(l reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                if (tag == -1) {
                    reader.d(token);
                    return builder.build();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            builder.mainTitle(h_2.STRING.decode(reader));
                            break;
                        case 3:
                            builder.subTitle(h_2.STRING.decode(reader));
                            break;
                        case 4:
                            builder.linkHome(h_2.STRING.decode(reader));
                            break;
                        case 5:
                            builder.linkAppHome(h_2.STRING.decode(reader));
                            break;
                        case 6:
                            builder.imageUrl(h_2.STRING.decode(reader));
                            break;
                        // Any other tag is read using the field encoding the reader reports and
                        // stored in the builder as an unknown field. That way it takes part in
                        // equals and survives newBuilder instead of being dropped.
                        default:
                            b fieldEncoding = reader.h();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                    }
                } else {
                    builder.code(h_2.STRING.decode(reader));
                }
            }
        }

        /**
         * Copies all six strings unchanged and clears only the unknown fields before rebuilding.
         */
        public SharesDetails redact(SharesDetails value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Constructor for callers with no unknown fields; it passes j.h_2.EMPTY to the full
     * constructor.
     */
    public SharesDetails(String code, String mainTitle, String subTitle, String linkHome, String linkAppHome, String imageUrl) {
        this(code, mainTitle, subTitle, linkHome, linkAppHome, imageUrl, j.h_2.EMPTY);
    }

    /**
     * Parameters come in tag order, matching Builder.build; the unknown fields go to the
     * superclass together with ADAPTER.
     */
    public SharesDetails(String code, String mainTitle, String subTitle, String linkHome, String linkAppHome, String imageUrl, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.linkHome = linkHome;
        this.linkAppHome = linkAppHome;
        this.imageUrl = imageUrl;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the result recreates the
     * same six values and unknown fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        builder.mainTitle = this.mainTitle;
        builder.subTitle = this.subTitle;
        builder.linkHome = this.linkHome;
        builder.linkAppHome = this.linkAppHome;
        builder.imageUrl = this.imageUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SharesDetails)) {
            return false;
        }
        SharesDetails o = (SharesDetails) other;
        // Unknown fields are compared first, so two messages with identical strings but different
        // unknown tags are not equal.
        if (unknownFields().equals(o.unknownFields()) && c_2.e(this.code, o.code) && c_2.e(this.mainTitle, o.mainTitle) && c_2.e(this.subTitle, o.subTitle) && c_2.e(this.linkHome, o.linkHome) && c_2.e(this.linkAppHome, o.linkAppHome) && c_2.e(this.imageUrl, o.imageUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is simply recomputed on each call and gives the same
        // value.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step adds one field's hash (0 when null) and multiplies by 37 before the next
        // field; the last field is added without a final multiply. With all six strings null, the
        // result is the unknown-field hash times 37 to the sixth power, in int arithmetic that may
        // wrap.
        int result2 = unknownFields().hashCode() * 37;
        String code = this.code;
        int i = 0;
        int result3 = (result2 + (code != null ? code.hashCode() : 0)) * 37;
        String mainTitle = this.mainTitle;
        int result4 = (result3 + (mainTitle != null ? mainTitle.hashCode() : 0)) * 37;
        String subTitle = this.subTitle;
        int result5 = (result4 + (subTitle != null ? subTitle.hashCode() : 0)) * 37;
        String linkHome = this.linkHome;
        int result6 = (result5 + (linkHome != null ? linkHome.hashCode() : 0)) * 37;
        String linkAppHome = this.linkAppHome;
        int result7 = (result6 + (linkAppHome != null ? linkAppHome.hashCode() : 0)) * 37;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            i = imageUrl.hashCode();
        }
        int result8 = result7 + i;
        this.hashCode = result8;
        return result8;
    }

    /**
     * Each present field is appended with a leading ", " separator, and null fields are left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.code != null) {
            builder.append(", code=");
            builder.append(this.code);
        }
        if (this.mainTitle != null) {
            builder.append(", mainTitle=");
            builder.append(this.mainTitle);
        }
        if (this.subTitle != null) {
            builder.append(", subTitle=");
            builder.append(this.subTitle);
        }
        if (this.linkHome != null) {
            builder.append(", linkHome=");
            builder.append(this.linkHome);
        }
        if (this.linkAppHome != null) {
            builder.append(", linkAppHome=");
            builder.append(this.linkAppHome);
        }
        if (this.imageUrl != null) {
            builder.append(", imageUrl=");
            builder.append(this.imageUrl);
        }
        // Replacing the first two characters turns the leading ", " into the class name. For
        // example, with only code "A" the text ", code=A" becomes "SharesDetails{code=A}". When
        // every field is null the builder is empty; StringBuilder.replace clamps the end to the
        // length, so the result is "SharesDetails{}".
        StringBuilder replace = builder.replace(0, 2, "SharesDetails{");
        replace.append('}');
        return replace.toString();
    }
}
