/*
 * Defines an immutable message with an optional integer id at tag 1, an optional string name at
 * tag 2, and unknown fields carried alongside them. Builder collects the values, and its build()
 * passes them, with the unknown fields it has gathered, to the three-argument constructor.
 * newBuilder() copies them back out again. The private adapter, shared through ADAPTER, computes
 * the encoded size, writes the message and reads it, skipping fields that are null, and its decode
 * fills a Builder one tag at a time. equals, hashCode and toString all treat a null field as
 * absent.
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

public final class UserGroup extends f_2<UserGroup, UserGroup.Builder> {
    /**
     * The constructor hands this single adapter to super, so every instance shares it.
     */
    public static final h_2<UserGroup> ADAPTER = new ProtoAdapter_UserGroup();
    public static final Integer DEFAULT_ID = 0;
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_NAME = "";

    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer id;

    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    public static final class Builder extends f_2.a<UserGroup, Builder> {
        public Integer id;
        public String name;

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public UserGroup build() {
            // Unset builder values stay null, and the adapter then leaves them out of the encoded
            // form.
            return new UserGroup(this.id, this.name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserGroup extends h_2<UserGroup> {
        ProtoAdapter_UserGroup() {
            super(b.LENGTH_DELIMITED, UserGroup.class);
        }

        @Override
        public int encodedSize(UserGroup userGroup) {
            Integer id = userGroup.id;
            // A null field adds zero bytes, matching encode, which writes nothing for it. The size
            // of the unknown fields is added last because encode writes them last.
            int encodedSizeWithTag = id != null ? h_2.INT32.encodedSizeWithTag(1, id) : 0;
            String name = userGroup.name;
            return encodedSizeWithTag + (name != null ? h_2.STRING.encodedSizeWithTag(2, name) : 0) + userGroup.unknownFields().size();
        }

        @Override
        public void encode(m writer, UserGroup userGroup) throws IOException {
            Integer id = userGroup.id;
            if (id != null) {
                h_2.INT32.encodeWithTag(writer, 1, id);
            }
            String name = userGroup.name;
            if (name != null) {
                h_2.STRING.encodeWithTag(writer, 2, name);
            }
            // Writing the unknown fields after id and name means that tags this class does not
            // handle are emitted again when a decoded message is re-encoded.
            writer.a(userGroup.unknownFields());
        }

        @Override
        public UserGroup decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by reader.c() must be passed back to reader.d() when the loop
            // ends.
            long token = reader.c();
            while (true) {
                int nextTag = reader.g();
                if (nextTag != -1) {
                    // Tags 1 and 2 set id and name, and a repeated tag overwrites the earlier
                    // value. Any other tag is kept through addUnknownField, using the encoding
                    // from reader.h().
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            b fieldEncoding = reader.h();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.name(h_2.STRING.decode(reader));
                        }
                    } else {
                        builder.id(h_2.INT32.decode(reader));
                    }
                } else {
                    // The loop ends only when reader.g() returns -1.
                    reader.d(token);
                    return builder.build();
                }
            }
        }

        @Override
        public UserGroup redact(UserGroup message) {
            Builder builder = message.newBuilder();
            // Only the unknown fields are dropped; id and name pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public UserGroup(Integer id, String name) {
        // No unknown fields are supplied, so j.h_2.EMPTY is passed in their place.
        this(id, name, j.h_2.EMPTY);
    }

    public UserGroup(Integer id, String name, j.h_2 byteString) {
        super(ADAPTER, byteString);
        this.id = id;
        this.name = name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        // Copying the unknown fields means that building straight from this builder gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserGroup)) {
            return false;
        }
        UserGroup userGroup = (UserGroup) obj;
        // Unknown fields are compared first, so two messages with the same id and name but
        // different unknown fields are not equal.
        return unknownFields().equals(userGroup.unknownFields()) && c_2.e(this.id, userGroup.id) && c_2.e(this.name, userGroup.name);
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed, so a hash that really is 0 is recomputed on every
        // call. For example, with unknown-field hash u, id 5 and a null name, the result is
        // (u*37+5)*37.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = (((unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(this.id);
        }
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        // Each field present adds a leading ", " separator, and replace overwrites the first one.
        // With id 3 and name "a", ", id=3, name=a" becomes "UserGroup{id=3, name=a}". With no
        // fields set, the builder is empty and the result is "UserGroup{}".
        StringBuilder replace = sb.replace(0, 2, "UserGroup{");
        replace.append('}');
        return replace.toString();
    }
}
