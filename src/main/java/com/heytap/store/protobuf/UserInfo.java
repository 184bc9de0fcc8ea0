/*
 * Holds a Wire protocol-buffer message with eleven optional fields: a nested Meta at tag 1, nine
 * strings at tags 2 to 10, and a Boolean at tag 11, plus unknown fields. Builder gathers values
 * through chained setters, and build() hands them, in tag order, to the twelve-argument
 * constructor. newBuilder() copies them back so a message can be changed and rebuilt. The private
 * adapter, published as ADAPTER, computes the size, writes the fields in tag order while skipping
 * nulls, and decodes by sending each tag to its Builder setter. equals, hashCode and toString
 * treat null as absent, and redact passes the Meta field through Meta.ADAPTER.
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

public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
    /**
     * The constructor passes this one adapter to super, so every instance shares it.
     */
    public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();
    public static final String DEFAULT_ACCOUNTNAME = "";
    public static final String DEFAULT_AVATARDEFAULT = "";
    public static final String DEFAULT_BIRTHDAY = "";
    public static final String DEFAULT_COUNTRY = "";
    public static final String DEFAULT_OID = "";
    public static final String DEFAULT_REALNAME = "";
    public static final String DEFAULT_SEX = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_USERNAME = "";
    public static final Boolean DEFAULT_USERISAUTH = false;
    private static final long serialVersionUID = 0;

    /**
     * Fields are declared in a different order from their tags; encoding, decoding, hashing and
     * toString all follow tag order 1 to 11, not declaration order.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String accountName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String avatarDefault;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String birthday;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String country;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String oid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String realName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String sex;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String userId;
    /**
     * This field is a boxed Boolean, so null (not sent) is a distinct state from false.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean userIsAuth;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String userName;

    public static final class Builder extends Message.Builder<UserInfo, Builder> {
        public String accountName;
        public String avatarDefault;
        public String birthday;
        public String country;
        public Meta meta;
        public String oid;
        public String realName;
        public String sex;
        public String userId;
        public Boolean userIsAuth;
        public String userName;

        public Builder accountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder avatarDefault(String avatarDefault) {
            this.avatarDefault = avatarDefault;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        public Builder realName(String realName) {
            this.realName = realName;
            return this;
        }

        public Builder sex(String sex) {
            this.sex = sex;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder userIsAuth(Boolean userIsAuth) {
            this.userIsAuth = userIsAuth;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public UserInfo build() {
            // Constructor arguments follow tag order rather than the order of the Builder's
            // fields. Adding a field means updating this call, both constructors, newBuilder, the
            // adapter, equals, hashCode and toString together.
            return new UserInfo(this.meta, this.userId, this.userName, this.country, this.accountName, this.birthday, this.sex, this.realName, this.avatarDefault, this.oid, this.userIsAuth, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
        ProtoAdapter_UserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
        }

        @Override
        public int encodedSize(UserInfo userInfo) {
            Meta meta = userInfo.meta;
            // The size is built up as a running sum with one step per tag, and a null field adds
            // 0. For example, if only userId "ab" is set and there are no unknown fields, tag 2
            // takes a one-byte key, a one-byte length and 2 bytes of text, giving 4.
            int encodedSizeWithTag = meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, meta) : 0;
            String userId = userInfo.userId;
            int encodedSizeWithTag2 = encodedSizeWithTag + (userId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, userId) : 0);
            String userName = userInfo.userName;
            int encodedSizeWithTag3 = encodedSizeWithTag2 + (userName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, userName) : 0);
            String country = userInfo.country;
            int encodedSizeWithTag4 = encodedSizeWithTag3 + (country != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, country) : 0);
            String accountName = userInfo.accountName;
            int encodedSizeWithTag5 = encodedSizeWithTag4 + (accountName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, accountName) : 0);
            String birthday = userInfo.birthday;
            int encodedSizeWithTag6 = encodedSizeWithTag5 + (birthday != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, birthday) : 0);
            String sex = userInfo.sex;
            int encodedSizeWithTag7 = encodedSizeWithTag6 + (sex != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, sex) : 0);
            String realName = userInfo.realName;
            int encodedSizeWithTag8 = encodedSizeWithTag7 + (realName != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, realName) : 0);
            String avatarDefault = userInfo.avatarDefault;
            int encodedSizeWithTag9 = encodedSizeWithTag8 + (avatarDefault != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, avatarDefault) : 0);
            String oid = userInfo.oid;
            int encodedSizeWithTag10 = encodedSizeWithTag9 + (oid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, oid) : 0);
            Boolean userIsAuth = userInfo.userIsAuth;
            // A set Boolean costs two bytes: a one-byte key for tag 11 plus a one-byte value. The
            // unknown fields are added last to match encode.
            return encodedSizeWithTag10 + (userIsAuth != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, userIsAuth) : 0) + userInfo.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserInfo userInfo) throws IOException {
            Meta meta = userInfo.meta;
            if (meta != null) {
                // The nested Meta is written with the same Meta.ADAPTER that encodedSize uses, so
                // the size and the written bytes come from one source.
                Meta.ADAPTER.encodeWithTag(writer, 1, meta);
            }
            String userId = userInfo.userId;
            if (userId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, userId);
            }
            String userName = userInfo.userName;
            if (userName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, userName);
            }
            String country = userInfo.country;
            if (country != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, country);
            }
            String accountName = userInfo.accountName;
            if (accountName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, accountName);
            }
            String birthday = userInfo.birthday;
            if (birthday != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, birthday);
            }
            String sex = userInfo.sex;
            if (sex != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, sex);
            }
            String realName = userInfo.realName;
            if (realName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, realName);
            }
            String avatarDefault = userInfo.avatarDefault;
            if (avatarDefault != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, avatarDefault);
            }
            String oid = userInfo.oid;
            if (oid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, oid);
            }
            Boolean userIsAuth = userInfo.userIsAuth;
            if (userIsAuth != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, userIsAuth);
            }
            // Unknown fields go after every known tag, so tags this class does not handle survive
            // a decode and re-encode.
            writer.writeBytes(userInfo.unknownFields());
        }

        @Override
        public UserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag reports -1,
            // which finishes reading this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    if (nextTag != 6) {
                                        if (nextTag != 7) {
                                            if (nextTag != 8) {
                                                if (nextTag != 9) {
                                                    if (nextTag != 10) {
                                                        if (nextTag != 11) {
                                                            // peekFieldEncoding reports the wire type of the
                                                            // unknown tag, and its raw adapter reads exactly
                                                            // that value so the loop stays aligned on the next
                                                            // tag.
                                                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                                        } else {
                                                            builder.userIsAuth(ProtoAdapter.BOOL.decode(reader));
                                                        }
                                                    } else {
                                                        builder.oid(ProtoAdapter.STRING.decode(reader));
                                                    }
                                                } else {
                                                    builder.avatarDefault(ProtoAdapter.STRING.decode(reader));
                                                }
                                            } else {
                                                builder.realName(ProtoAdapter.STRING.decode(reader));
                                            }
                                        } else {
                                            builder.sex(ProtoAdapter.STRING.decode(reader));
                                        }
                                    } else {
                                        builder.birthday(ProtoAdapter.STRING.decode(reader));
                                    }
                                } else {
                                    builder.accountName(ProtoAdapter.STRING.decode(reader));
                                }
                            } else {
                                builder.country(ProtoAdapter.STRING.decode(reader));
                            }
                        } else {
                            builder.userName(ProtoAdapter.STRING.decode(reader));
                        }
                    } else {
                        builder.userId(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    // A second tag 1 replaces the earlier Meta; the two are not merged.
                    builder.meta(Meta.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public UserInfo redact(UserInfo message) {
            Builder builder = message.newBuilder();
            // Only the Meta field is handed to Meta.ADAPTER.redact. The string and Boolean fields
            // are kept as they are, and unknown fields are cleared.
            Meta meta = builder.meta;
            if (meta != null) {
                builder.meta = Meta.ADAPTER.redact(meta);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public UserInfo(Meta meta, String userId, String userName, String country, String accountName, String birthday, String sex, String realName, String avatarDefault, String oid, Boolean userIsAuth) {
        // okio.ByteString.EMPTY is used as the unknown-field value because none are supplied.
        this(meta, userId, userName, country, accountName, birthday, sex, realName, avatarDefault, oid, userIsAuth, okio.ByteString.EMPTY);
    }

    public UserInfo(Meta meta, String userId, String userName, String country, String accountName, String birthday, String sex, String realName, String avatarDefault, String oid, Boolean userIsAuth, okio.ByteString byteString) {
        // The unknown-field bytes go to the superclass, which backs unknownFields() for encoding,
        // equality and hashing.
        super(ADAPTER, byteString);
        this.meta = meta;
        this.userId = userId;
        this.userName = userName;
        this.country = country;
        this.accountName = accountName;
        this.birthday = birthday;
        this.sex = sex;
        this.realName = realName;
        this.avatarDefault = avatarDefault;
        this.oid = oid;
        this.userIsAuth = userIsAuth;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.userId = this.userId;
        builder.userName = this.userName;
        builder.country = this.country;
        builder.accountName = this.accountName;
        builder.birthday = this.birthday;
        builder.sex = this.sex;
        builder.realName = this.realName;
        builder.avatarDefault = this.avatarDefault;
        builder.oid = this.oid;
        builder.userIsAuth = this.userIsAuth;
        // Copying the unknown fields means that rebuilding an unchanged builder gives an equal
        // message that re-encodes the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // The comparison short-circuits in tag order after the unknown fields, so messages that
        // differ only in unknown fields are not equal.
        return unknownFields().equals(userInfo.unknownFields()) && Internal.equals(this.meta, userInfo.meta) && Internal.equals(this.userId, userInfo.userId) && Internal.equals(this.userName, userInfo.userName) && Internal.equals(this.country, userInfo.country) && Internal.equals(this.accountName, userInfo.accountName) && Internal.equals(this.birthday, userInfo.birthday) && Internal.equals(this.sex, userInfo.sex) && Internal.equals(this.realName, userInfo.realName) && Internal.equals(this.avatarDefault, userInfo.avatarDefault) && Internal.equals(this.oid, userInfo.oid) && Internal.equals(this.userIsAuth, userInfo.userIsAuth);
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed, so a message whose hash really is 0 recomputes it
        // each time.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each field is folded in tag order as hash*37 plus the field's hash, with 0 for null. If
        // every field is null and the unknown-field hash is u, the result is u multiplied by 37
        // eleven times. Reordering the terms changes every hash.
        int hashCode = (((((((((((((((((((((unknownFields().hashCode() * 37) + (this.meta != null ? this.meta.hashCode() : 0)) * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + (this.userName != null ? this.userName.hashCode() : 0)) * 37) + (this.country != null ? this.country.hashCode() : 0)) * 37) + (this.accountName != null ? this.accountName.hashCode() : 0)) * 37) + (this.birthday != null ? this.birthday.hashCode() : 0)) * 37) + (this.sex != null ? this.sex.hashCode() : 0)) * 37) + (this.realName != null ? this.realName.hashCode() : 0)) * 37) + (this.avatarDefault != null ? this.avatarDefault.hashCode() : 0)) * 37) + (this.oid != null ? this.oid.hashCode() : 0)) * 37) + (this.userIsAuth != null ? this.userIsAuth.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        // Every non-null field is printed in full, including strings such as realName and
        // birthday.
        StringBuilder sb = new StringBuilder();
        if (this.meta != null) {
            sb.append(", meta=");
            sb.append(this.meta);
        }
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(this.userId);
        }
        if (this.userName != null) {
            sb.append(", userName=");
            sb.append(this.userName);
        }
        if (this.country != null) {
            sb.append(", country=");
            sb.append(this.country);
        }
        if (this.accountName != null) {
            sb.append(", accountName=");
            sb.append(this.accountName);
        }
        if (this.birthday != null) {
            sb.append(", birthday=");
            sb.append(this.birthday);
        }
        if (this.sex != null) {
            sb.append(", sex=");
            sb.append(this.sex);
        }
        if (this.realName != null) {
            sb.append(", realName=");
            sb.append(this.realName);
        }
        if (this.avatarDefault != null) {
            sb.append(", avatarDefault=");
            sb.append(this.avatarDefault);
        }
        if (this.oid != null) {
            sb.append(", oid=");
            sb.append(this.oid);
        }
        if (this.userIsAuth != null) {
            sb.append(", userIsAuth=");
            sb.append(this.userIsAuth);
        }
        // Each present field starts with ", ", and replace swaps the first separator for the
        // prefix. With userId "7" and userIsAuth true, ", userId=7, userIsAuth=true" becomes
        // "UserInfo{userId=7, userIsAuth=true}". With no fields set, the result is "UserInfo{}".
        StringBuilder replace = sb.replace(0, 2, "UserInfo{");
        replace.append('}');
        return replace.toString();
    }
}
