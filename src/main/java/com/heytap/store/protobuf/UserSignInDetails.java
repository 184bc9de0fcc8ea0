/*
 * Holds one entry of a sign-in listing, made of date, gift, credits, a today flag, id and type,
 * together with a mutable Builder and a private adapter for the tagged binary form using tags 1 to
 * 6. All six fields are flat values, so no nested adapters are involved. Decoding fills a fresh
 * Builder one tag at a time and finishes with build(). Encoding writes each non-null field in tag
 * order, followed by preserved unknown fields. Messages change only by copying into a Builder with
 * newBuilder() and building again, which is also how redact produces its result.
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

public final class UserSignInDetails extends f_2<UserSignInDetails, UserSignInDetails.Builder> {
    /**
     * Shared adapter instance; every constructor passes it to the superclass with the
     * unknown-field data, and UserSignIn's details field names it in its annotation.
     */
    public static final h_2<UserSignInDetails> ADAPTER = new ProtoAdapter_UserSignInDetails();

    /**
     * Defaults for the six fields (276 to 286); decode does not fill them in, so an absent field
     * stays null.
     */
    public static final Integer DEFAULT_CREDITS = 0;

    public static final Integer DEFAULT_ID = 0;

    public static final Boolean DEFAULT_TODAY = Boolean.valueOf(false);

    public static final String DEFAULT_DATE = "";

    public static final String DEFAULT_GIFT = "";

    public static final String DEFAULT_TYPE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. Every field in this message is nullable, and null means the field was absent and will
     * not be written.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String date;

    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String gift;

    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer credits;

    /**
     * Tag 4, a boxed Boolean, so it has three states: true, false, and null for absent. Only null
     * is skipped by encode.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean today;

    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer id;

    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String type;

    /**
     * Constructor for messages with no unknown fields; it passes j.h_2.EMPTY as that data.
     */
    public UserSignInDetails(String date, String gift, Integer credits, Boolean today, Integer id, String type) {
        this(date, gift, credits, today, id, type, j.h_2.EMPTY);
    }

    public UserSignInDetails(String date, String gift, Integer credits, Boolean today, Integer id, String type, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.date = date;
        this.gift = gift;
        this.credits = credits;
        this.today = today;
        this.id = id;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields and the unknown fields into a new Builder, so build() on an
        // unchanged Builder produces the same values.
        Builder builder = new Builder();
        builder.date = this.date;
        builder.gift = this.gift;
        builder.credits = this.credits;
        builder.today = this.today;
        builder.id = this.id;
        builder.type = this.type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends f_2.a<UserSignInDetails, Builder> {
        public Integer credits;

        public String date;

        public String gift;

        public Integer id;

        public Boolean today;

        public String type;

        public Builder credits(Integer credits) {
            this.credits = credits;
            return this;
        }

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        public Builder gift(String gift) {
            this.gift = gift;
            return this;
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder today(Boolean today) {
            this.today = today;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public UserSignInDetails build() {
            // Passes the Builder's fields and the unknown fields collected through
            // addUnknownField(s) to the full constructor.
            return new UserSignInDetails(this.date, this.gift, this.credits, this.today, this.id, this.type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserSignInDetails extends h_2<UserSignInDetails> {
        ProtoAdapter_UserSignInDetails() {
            super(b.LENGTH_DELIMITED, UserSignInDetails.class);
        }

        @Override
        public UserSignInDetails decode(l reader) throws IOException {
            // Reads tags until the tag value is -1. A tag repeated in the input keeps its last
            // value because each setter overwrites the previous one.
            Builder builder = new Builder();
            // The token taken before the loop must be handed back at tag -1, before the message is
            // built.
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                if (tag == -1) {
                    reader.d(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.date(h_2.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.gift(h_2.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.credits(h_2.INT32.decode(reader));
                } else if (tag == 4) {
                    builder.today(h_2.BOOL.decode(reader));
                } else if (tag == 5) {
                    builder.id(h_2.INT32.decode(reader));
                } else if (tag != 6) {
                    b fieldEncoding = reader.h();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.type(h_2.STRING.decode(reader));
                }
            }
        }

        @Override
        public void encode(m writer, UserSignInDetails userSignInDetails) throws IOException {
            if (userSignInDetails.date != null) {
                h_2.STRING.encodeWithTag(writer, 1, userSignInDetails.date);
            }
            if (userSignInDetails.gift != null) {
                h_2.STRING.encodeWithTag(writer, 2, userSignInDetails.gift);
            }
            if (userSignInDetails.credits != null) {
                h_2.INT32.encodeWithTag(writer, 3, userSignInDetails.credits);
            }
            if (userSignInDetails.today != null) {
                h_2.BOOL.encodeWithTag(writer, 4, userSignInDetails.today);
            }
            if (userSignInDetails.id != null) {
                h_2.INT32.encodeWithTag(writer, 5, userSignInDetails.id);
            }
            if (userSignInDetails.type != null) {
                h_2.STRING.encodeWithTag(writer, 6, userSignInDetails.type);
            }
            writer.a(userSignInDetails.unknownFields());
        }

        @Override
        public int encodedSize(UserSignInDetails userSignInDetails) {
            // Adds up the same terms that encode writes, under the same null checks, plus the byte
            // length of the unknown fields. If either method changes without the other, the size
            // no longer matches the output.
            return (userSignInDetails.date != null ? h_2.STRING.encodedSizeWithTag(1, userSignInDetails.date) : 0) + (userSignInDetails.gift != null ? h_2.STRING.encodedSizeWithTag(2, userSignInDetails.gift) : 0) + (userSignInDetails.credits != null ? h_2.INT32.encodedSizeWithTag(3, userSignInDetails.credits) : 0) + (userSignInDetails.today != null ? h_2.BOOL.encodedSizeWithTag(4, userSignInDetails.today) : 0) + (userSignInDetails.id != null ? h_2.INT32.encodedSizeWithTag(5, userSignInDetails.id) : 0) + (userSignInDetails.type != null ? h_2.STRING.encodedSizeWithTag(6, userSignInDetails.type) : 0) + userSignInDetails.unknownFields().size();
        }

        @Override
        public UserSignInDetails redact(UserSignInDetails userSignInDetails) {
          UserSignInDetails.Builder builder = userSignInDetails.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserSignInDetails)) {
            return false;
        }
        UserSignInDetails userSignInDetails = (UserSignInDetails) obj;
        // Unknown fields take part in equality, and each named field is compared through c_2.e;
        // any single mismatch returns false.
        if (!unknownFields().equals(userSignInDetails.unknownFields()) || !c_2.e(this.date, userSignInDetails.date) || !c_2.e(this.gift, userSignInDetails.gift) || !c_2.e(this.credits, userSignInDetails.credits) || !c_2.e(this.today, userSignInDetails.today) || !c_2.e(this.id, userSignInDetails.id) || !c_2.e(this.type, userSignInDetails.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the cached value from an earlier call. A computed hash of 0 is indistinguishable
        // from not yet computed, so it is recalculated on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash starts from the unknown fields and adds each field's hash in tag order,
        // multiplying by 37 between steps; a null field contributes 0.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.date != null ? this.date.hashCode() : 0)) * 37;
        String str = this.gift;
        int i2 = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 37;
        Integer num = this.credits;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 37;
        Boolean bool = this.today;
        int hashCode4 = (hashCode3 + (bool != null ? bool.hashCode() : 0)) * 37;
        Integer num2 = this.id;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 37;
        String str2 = this.type;
        // type is the last term and is added without a further multiply. For example, with a
        // running value of 37 and type null, the result stays 37.
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        int i3 = hashCode5 + i2;
        this.hashCode = i3;
        return i3;
    }

    @Override
    public String toString() {
        // Present fields are appended with a leading ", "; null fields are left out.
        StringBuilder sb = new StringBuilder();
        if (this.date != null) {
            sb.append(", date=");
            sb.append(this.date);
        }
        if (this.gift != null) {
            sb.append(", gift=");
            sb.append(this.gift);
        }
        if (this.credits != null) {
            sb.append(", credits=");
            sb.append(this.credits);
        }
        if (this.today != null) {
            sb.append(", today=");
            sb.append(this.today);
        }
        if (this.id != null) {
            sb.append(", id=");
            sb.append(this.id);
        }
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        // The first two characters are swapped for the header. With only id = 7 set, ", id=7"
        // becomes "UserSignInDetails{id=7}". With no fields set, replace clamps to the empty
        // length and the result is "UserSignInDetails{}".
        StringBuilder replace = sb.replace(0, 2, "UserSignInDetails{");
        replace.append('}');
        return replace.toString();
    }
}
