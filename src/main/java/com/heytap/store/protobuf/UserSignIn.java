/*
 * Holds a sign-in result made of an optional meta message, a repeated list of UserSignInDetails
 * entries, and status, text, link and days, together with a mutable Builder and a private adapter
 * for the tagged binary form using tags 1 to 6. Decoding fills a fresh Builder one tag at a time
 * and finishes with build(). Encoding writes each non-null field in tag order and then any
 * preserved unknown fields. newBuilder() and build() copy state in both directions, so callers
 * change a message by round-tripping it through a Builder, and redact works the same way.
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
import java.util.List;

public final class UserSignIn extends f_2<UserSignIn, UserSignIn.Builder> {
    /**
     * Shared adapter instance; every constructor passes it to the superclass along with the
     * unknown-field data.
     */
    public static final h_2<UserSignIn> ADAPTER = new ProtoAdapter_UserSignIn();

    /**
     * Defaults for the scalar fields (18 to 24); decode never substitutes them, so a field absent
     * from the input stays null in the decoded message.
     */
    public static final Integer DEFAULT_DAYS = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final String DEFAULT_LINK = "";

    public static final String DEFAULT_TEXT = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 nested message; when it is null, encode, encodedSize, hashCode and toString all skip
     * it.
     */
    @p(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;

    /**
     * Tag 2, repeated: decode appends one entry for each tag-2 record it reads, keeping input
     * order.
     */
    @p(adapter = "com.heytap.store.protobuf.UserSignInDetails#ADAPTER", label = p.a.REPEATED, tag = 2)
    public final List<UserSignInDetails> details;

    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer status;

    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String text;

    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String link;

    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer days;

    /**
     * Constructor for messages that carry no unknown fields; it passes j.h_2.EMPTY as that data.
     */
    public UserSignIn(Meta meta, List<UserSignInDetails> details, Integer status, String text, String link, Integer days) {
        this(meta, details, status, text, link, days, j.h_2.EMPTY);
    }

    public UserSignIn(Meta meta, List<UserSignInDetails> details, Integer status, String text, String link, Integer days, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        // details is routed through c_2.f rather than stored as given. equals, hashCode and
        // toString call methods on it without a null check, so the value stored here must be
        // non-null.
        this.details = c_2.f("details", details);
        this.status = status;
        this.text = text;
        this.link = link;
        this.days = days;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a new Builder, carrying over the unknown fields, so that build()
        // on an unchanged Builder produces the same field values; details goes through c_2.c
        // instead of being shared directly.
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.details = c_2.c("details", this.details);
        builder.status = this.status;
        builder.text = this.text;
        builder.link = this.link;
        builder.days = this.days;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends f_2.a<UserSignIn, Builder> {
        public Integer days;

        public String link;

        public Meta meta;

        /**
         * decode adds to this list with add(), so the list the Builder starts with must accept
         * additions; details(...) replaces the whole list instead.
         */
        public List<UserSignInDetails> details = c_2.h();

        public Integer status;

        public String text;

        public Builder days(Integer days) {
            this.days = days;
            return this;
        }

        /**
         * Replaces the list outright rather than appending to it; c_2.b is given the argument
         * before it is stored.
         */
        public Builder details(List<UserSignInDetails> details) {
            c_2.b(details);
            this.details = details;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public UserSignIn build() {
            // Hands the current fields, plus the unknown fields gathered through
            // addUnknownField(s), to the full constructor.
            return new UserSignIn(this.meta, this.details, this.status, this.text, this.link, this.days, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserSignIn extends h_2<UserSignIn> {
        ProtoAdapter_UserSignIn() {
            super(b.LENGTH_DELIMITED, UserSignIn.class);
        }

        @Override
        public UserSignIn decode(l reader) throws IOException {
            // Loops until the tag value is -1. A scalar tag that appears twice keeps its last
            // value because each setter overwrites, while tag 2 accumulates entries.
            Builder builder = new Builder();
            // The token taken before the loop is handed back at tag -1, just before build(); that
            // pairing must stay in place when new tags are added.
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                if (tag == -1) {
                    reader.d(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.meta(Meta.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    builder.details.add(UserSignInDetails.ADAPTER.decode(reader));
                } else if (tag == 3) {
                    builder.status(h_2.INT32.decode(reader));
                } else if (tag == 4) {
                    builder.text(h_2.STRING.decode(reader));
                } else if (tag == 5) {
                    builder.link(h_2.STRING.decode(reader));
                } else if (tag != 6) {
                    b fieldEncoding = reader.h();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.days(h_2.INT32.decode(reader));
                }
            }
        }

        @Override
        public void encode(m writer, UserSignIn userSignIn) throws IOException {
            if (userSignIn.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, userSignIn.meta);
            }
            UserSignInDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, userSignIn.details);
            if (userSignIn.status != null) {
                h_2.INT32.encodeWithTag(writer, 3, userSignIn.status);
            }
            if (userSignIn.text != null) {
                h_2.STRING.encodeWithTag(writer, 4, userSignIn.text);
            }
            if (userSignIn.link != null) {
                h_2.STRING.encodeWithTag(writer, 5, userSignIn.link);
            }
            if (userSignIn.days != null) {
                h_2.INT32.encodeWithTag(writer, 6, userSignIn.days);
            }
            writer.a(userSignIn.unknownFields());
        }

        @Override
        public int encodedSize(UserSignIn userSignIn) {
            // Adds up exactly the parts that encode writes, using the same null checks, plus the
            // byte size of the unknown fields; a term missing here would make the size disagree
            // with the bytes actually written.
            return (userSignIn.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, userSignIn.meta) : 0) + UserSignInDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, userSignIn.details) + (userSignIn.status != null ? h_2.INT32.encodedSizeWithTag(3, userSignIn.status) : 0) + (userSignIn.text != null ? h_2.STRING.encodedSizeWithTag(4, userSignIn.text) : 0) + (userSignIn.link != null ? h_2.STRING.encodedSizeWithTag(5, userSignIn.link) : 0) + (userSignIn.days != null ? h_2.INT32.encodedSizeWithTag(6, userSignIn.days) : 0) + userSignIn.unknownFields().size();
        }

        @Override
        public UserSignIn redact(UserSignIn userSignIn) {
          UserSignIn.Builder builder = userSignIn.newBuilder();
          Meta meta = builder.meta;
          if (meta != null) {
            builder.meta = Meta.ADAPTER.redact(meta);
          }
          c_2.i(builder.details, UserSignInDetails.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserSignIn)) {
            return false;
        }
        UserSignIn userSignIn = (UserSignIn) obj;
        // Unknown fields count toward equality, so two messages with identical named fields still
        // differ if only one of them kept extra tags. details uses List.equals, so element order
        // matters.
        if (!unknownFields().equals(userSignIn.unknownFields()) || !c_2.e(this.meta, userSignIn.meta) || !this.details.equals(userSignIn.details) || !c_2.e(this.status, userSignIn.status) || !c_2.e(this.text, userSignIn.text) || !c_2.e(this.link, userSignIn.link) || !c_2.e(this.days, userSignIn.days)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the cached value from an earlier call. Because 0 means not yet computed, a hash
        // that really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash is built by multiplying the running value by 37 and adding the next field's
        // hash, with 0 for null. The order is unknown fields, meta, details, status, text, link,
        // days. For example, with days = 5 the final step adds 5, since an Integer hashes to its
        // own value.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.meta != null ? this.meta.hashCode() : 0)) * 37) + this.details.hashCode()) * 37) + (this.status != null ? this.status.hashCode() : 0);
        int i2 = hashCode * 37;
        String str = this.text;
        int hashCode2 = (i2 + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.link;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 37;
        Integer num = this.days;
        int hashCode4 = hashCode3 + (num != null ? num.hashCode() : 0);
        this.hashCode = hashCode4;
        return hashCode4;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and an empty details list is left
        // out.
        StringBuilder sb = new StringBuilder();
        if (this.meta != null) {
            sb.append(", meta=");
            sb.append(this.meta);
        }
        if (!this.details.isEmpty()) {
            sb.append(", details=");
            sb.append(this.details);
        }
        if (this.status != null) {
            sb.append(", status=");
            sb.append(this.status);
        }
        if (this.text != null) {
            sb.append(", text=");
            sb.append(this.text);
        }
        if (this.link != null) {
            sb.append(", link=");
            sb.append(this.link);
        }
        if (this.days != null) {
            sb.append(", days=");
            sb.append(this.days);
        }
        // The first two characters are swapped for the header. With only status = 1 set, ",
        // status=1" becomes "UserSignIn{status=1}". With nothing set the builder is empty, replace
        // clamps the end to the length 0, and the result is "UserSignIn{}".
        StringBuilder replace = sb.replace(0, 2, "UserSignIn{");
        replace.append('}');
        return replace.toString();
    }
}
