/*
 * Holds one recommendation record as an immutable message and converts it to and from a tagged
 * encoded form. It has three required values (id, title, type) and three optional ones (link, img,
 * show). The nested adapter sizes and writes the fields in tag order 1 to 6, then appends any
 * unknown bytes. On reading, it fills a Builder tag by tag, so every decoded instance passes
 * through Builder.build and its check on the required values. equals and hashCode cover all six
 * values plus the unknown fields, while toString shows only the values that are set.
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

public final class ActivityRecommend extends f_2<ActivityRecommend, ActivityRecommend.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * A single shared adapter instance, handed to the superclass by every constructor, so all
     * instances size, encode, decode and redact through the same object.
     */
    public static final h_2<ActivityRecommend> ADAPTER = new ProtoAdapter_ActivityRecommend();
    public static final Integer DEFAULT_ID = Integer.valueOf(0);
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_SHOW = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_TYPE = "";
    /**
     * The REQUIRED label on tags 1 to 3 matches the rest of the class: build insists on these
     * values and encode writes them with no null check. Tags 4 to 6 are written only when
     * non-null.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = p.a.REQUIRED, tag = 1)
    public final Integer id;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String img;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String link;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String show;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = p.a.REQUIRED, tag = 2)
    public final String title;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = p.a.REQUIRED, tag = 3)
    public final String type;

    /**
     * Mutable counterpart of the message with public fields and chaining setters that return this.
     * decode and newBuilder fill it, and nothing is checked until build.
     */
    public static final class Builder extends f_2.a<ActivityRecommend, Builder> {
        public Integer id;
        public String img;
        public String link;
        public String show;
        public String title;
        public String type;

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder img(String img) {
            this.img = img;
            return this;
        }

        public Builder show(String show) {
            this.show = show;
            return this;
        }

        @Override
        public ActivityRecommend build() {
            Integer id = this.id;
            // An instance is returned only when id, title and type are all non-null. A missing
            // link, img or show is allowed and stays null.
            if (id != null && this.title != null && this.type != null) {
                return new ActivityRecommend(id, this.title, this.type, this.link, this.img, this.show, super.buildUnknownFields());
            }
            // Failure path: the three required values and their names go to c_2.g, and the throw
            // that follows ensures build never returns normally here.
            c_2.g(this.id, "id", this.title, "title", this.type, "type");
            throw null;
        }
    }

    private static final class ProtoAdapter_ActivityRecommend extends h_2<ActivityRecommend> {
        ProtoAdapter_ActivityRecommend() {
            super(b.LENGTH_DELIMITED, ActivityRecommend.class);
        }

        @Override
        public int encodedSize(ActivityRecommend activityRecommend) {
            // The size must stay in step with encode field for field. Any field added to one needs
            // the same tag and the same null check in the other, or the computed size will not
            // match the bytes written.
            int encodedSizeWithTag = (((h_2.INT32.encodedSizeWithTag(1, activityRecommend.id) + h_2.STRING.encodedSizeWithTag(2, activityRecommend.title)) + h_2.STRING.encodedSizeWithTag(3, activityRecommend.type)) + (activityRecommend.link != null ? h_2.STRING.encodedSizeWithTag(4, activityRecommend.link) : 0)) + (activityRecommend.img != null ? h_2.STRING.encodedSizeWithTag(5, activityRecommend.img) : 0);
            String show = activityRecommend.show;
            return encodedSizeWithTag + (show != null ? h_2.STRING.encodedSizeWithTag(6, show) : 0) + activityRecommend.unknownFields().size();
        }

        @Override
        public void encode(m writer, ActivityRecommend activityRecommend) throws IOException {
            h_2.INT32.encodeWithTag(writer, 1, activityRecommend.id);
            h_2.STRING.encodeWithTag(writer, 2, activityRecommend.title);
            h_2.STRING.encodeWithTag(writer, 3, activityRecommend.type);
            String link = activityRecommend.link;
            if (link != null) {
                h_2.STRING.encodeWithTag(writer, 4, link);
            }
            String img = activityRecommend.img;
            if (img != null) {
                h_2.STRING.encodeWithTag(writer, 5, img);
            }
            String show = activityRecommend.show;
            if (show != null) {
                h_2.STRING.encodeWithTag(writer, 6, show);
            }
            // Unknown fields kept from an earlier decode are written back raw, after all known
            // tags.
            writer.a(activityRecommend.unknownFields());
        }

        @Override
        public ActivityRecommend decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The value from reader.c is held and handed to reader.d after the loop, so the two
            // calls bracket every field read for this message.
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                // A tag of -1 ends the loop. If a tag appears more than once, each setter call
                // overwrites the earlier value, so the last one wins.
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.id(h_2.INT32.decode(reader));
                } else if (tag == 2) {
                    builder.title(h_2.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.type(h_2.STRING.decode(reader));
                } else if (tag == 4) {
                    builder.link(h_2.STRING.decode(reader));
                } else if (tag == 5) {
                    builder.img(h_2.STRING.decode(reader));
                } else if (tag != 6) {
                    b fieldEncoding = reader.h();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.show(h_2.STRING.decode(reader));
                }
            }
            reader.d(token);
            // Input lacking tag 1, 2 or 3 reaches build's failure path instead of producing a
            // message.
            return builder.build();
        }

        @Override
        public ActivityRecommend redact(ActivityRecommend activityRecommend) {
            // Redaction here only drops unknown fields; all six values, including the optional
            // ones, are kept.
            Builder newBuilder = activityRecommend.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Positional arguments follow tag order (1 to 6), not the alphabetical order in which the
     * fields are declared.
     */
    public ActivityRecommend(Integer id, String title, String type, String link, String img, String show) {
        this(id, title, type, link, img, show, j.h_2.EMPTY);
    }

    public ActivityRecommend(Integer id, String title, String type, String link, String img, String show, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.type = type;
        this.link = link;
        this.img = img;
        this.show = show;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.title = this.title;
        builder.type = this.type;
        builder.link = this.link;
        builder.img = this.img;
        builder.show = this.show;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivityRecommend)) {
            return false;
        }
        ActivityRecommend activityRecommend = (ActivityRecommend) obj;
        // Unknown fields are compared first. The required values use equals directly, and the
        // optional ones go through c_2.e.
        if (unknownFields().equals(activityRecommend.unknownFields()) && this.id.equals(activityRecommend.id) && this.title.equals(activityRecommend.title) && this.type.equals(activityRecommend.type) && c_2.e(this.link, activityRecommend.link) && c_2.e(this.img, activityRecommend.img) && c_2.e(this.show, activityRecommend.show)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A hash that
        // really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 before adding the next value, with 0 for a null optional. For
        // unknown-field hash U, id 1 and title and type hashes T and Y, the hash is
        // ((((U*37+1)*37+T)*37+Y)*37+0)*37+0)*37+0 when no optional is set.
        int hashCode = ((((((((unknownFields().hashCode() * 37) + this.id.hashCode()) * 37) + this.title.hashCode()) * 37) + this.type.hashCode()) * 37) + (this.link != null ? this.link.hashCode() : 0)) * 37;
        String img = this.img;
        int hashCode2 = (hashCode + (img != null ? img.hashCode() : 0)) * 37;
        String show = this.show;
        int hashCode3 = hashCode2 + (show != null ? show.hashCode() : 0);
        this.hashCode = hashCode3;
        return hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        if (this.link != null) {
            sb.append(", link=");
            sb.append(this.link);
        }
        if (this.img != null) {
            sb.append(", img=");
            sb.append(this.img);
        }
        if (this.show != null) {
            sb.append(", show=");
            sb.append(this.show);
        }
        // Every piece starts with ", ", so replacing the first two characters turns ", id=7,
        // title=a, type=b" into "ActivityRecommend{id=7, title=a, type=b}".
        StringBuilder replace = sb.replace(0, 2, "ActivityRecommend{");
        replace.append('}');
        return replace.toString();
    }
}
