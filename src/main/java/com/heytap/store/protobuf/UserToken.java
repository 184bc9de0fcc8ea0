/*
 * Holds a login token reply made of an optional Meta message plus token, userIdStr and zhiChiUrl
 * strings, built on the Wire runtime's Message, Builder and ProtoAdapter. The nested adapter
 * decodes by filling a Builder one tag at a time and encodes each non-null field in tag order,
 * followed by preserved unknown fields. newBuilder() and build() copy state in both directions,
 * and redact uses that same path to produce a copy with meta redacted and unknown fields removed.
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

public final class UserToken extends Message<UserToken, UserToken.Builder> {
    /**
     * Shared adapter instance; every constructor passes it to Message along with the unknown-field
     * bytes.
     */
    public static final ProtoAdapter<UserToken> ADAPTER = new ProtoAdapter_UserToken();

    /**
     * Defaults for the three strings (541 to 545); decode does not apply them, so a missing string
     * stays null.
     */
    public static final String DEFAULT_TOKEN = "";

    public static final String DEFAULT_USERIDSTR = "";

    public static final String DEFAULT_ZHICHIURL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 nested message, read and written through Meta.ADAPTER; null means absent.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String token;

    /**
     * Tag 3, an identifier carried as a string rather than a number, so it is written with the
     * STRING adapter.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String userIdStr;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String zhiChiUrl;

    public UserToken(Meta meta, String token, String userIdStr, String zhiChiUrl) {
        // Uses okio.ByteString.EMPTY for messages built without any preserved unknown fields.
        this(meta, token, userIdStr, zhiChiUrl, okio.ByteString.EMPTY);
    }

    public UserToken(Meta meta, String token, String userIdStr, String zhiChiUrl, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.token = token;
        this.userIdStr = userIdStr;
        this.zhiChiUrl = zhiChiUrl;
    }

    @Override
    public Builder newBuilder() {
        // Copies the four fields and the unknown-field bytes into a new Builder, so build() on an
        // unchanged Builder gives the same values.
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.token = this.token;
        builder.userIdStr = this.userIdStr;
        builder.zhiChiUrl = this.zhiChiUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UserToken, Builder> {
        public Meta meta;

        public String token;

        public String userIdStr;

        public String zhiChiUrl;

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder userIdStr(String userIdStr) {
            this.userIdStr = userIdStr;
            return this;
        }

        public Builder zhiChiUrl(String zhiChiUrl) {
            this.zhiChiUrl = zhiChiUrl;
            return this;
        }

        @Override
        public UserToken build() {
            // Passes the Builder's fields and the unknown fields gathered via addUnknownField(s)
            // to the full constructor.
            return new UserToken(this.meta, this.token, this.userIdStr, this.zhiChiUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserToken extends ProtoAdapter<UserToken> {
        ProtoAdapter_UserToken() {
            super(FieldEncoding.LENGTH_DELIMITED, UserToken.class);
        }

        @Override
        public UserToken decode(ProtoReader reader) throws IOException {
            // nextTag returns -1 once the message's bytes are used up, which ends the loop. A
            // repeated tag keeps its last value because the setters overwrite.
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with this same token; endMessage runs
            // only at tag -1, right before build().
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.meta(Meta.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    builder.token(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.userIdStr(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.zhiChiUrl(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, UserToken userToken) throws IOException {
            if (userToken.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, userToken.meta);
            }
            if (userToken.token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, userToken.token);
            }
            if (userToken.userIdStr != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, userToken.userIdStr);
            }
            if (userToken.zhiChiUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, userToken.zhiChiUrl);
            }
            writer.writeBytes(userToken.unknownFields());
        }

        @Override
        public int encodedSize(UserToken userToken) {
            // Must match what encode writes. For example, token = "abc" costs 1 key byte, 1 length
            // byte and 3 data bytes, 5 in total, while a null field costs 0.
            return (userToken.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, userToken.meta) : 0) + (userToken.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, userToken.token) : 0) + (userToken.userIdStr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, userToken.userIdStr) : 0) + (userToken.zhiChiUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, userToken.zhiChiUrl) : 0) + userToken.unknownFields().size();
        }

        @Override
        public UserToken redact(UserToken userToken) {
          UserToken.Builder builder = userToken.newBuilder();
          Meta meta = builder.meta;
          if (meta != null) {
            builder.meta = Meta.ADAPTER.redact(meta);
          }
          builder.clearUnknownFields();
          return builder.build();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserToken)) {
            return false;
        }
        UserToken userToken = (UserToken) obj;
        // Internal.equals treats two nulls as equal. Unknown-field bytes also take part, so
        // otherwise identical messages differ if only one kept extra tags.
        if (!unknownFields().equals(userToken.unknownFields()) || !Internal.equals(this.meta, userToken.meta) || !Internal.equals(this.token, userToken.token) || !Internal.equals(this.userIdStr, userToken.userIdStr) || !Internal.equals(this.zhiChiUrl, userToken.zhiChiUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the cached value from an earlier call. Because 0 means not computed, a real hash
        // of 0 is recomputed every time.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The hash folds unknown fields, meta, token, userIdStr and zhiChiUrl in that order,
        // multiplying the running value by 37 before adding each field's hash, with 0 for null.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.meta != null ? this.meta.hashCode() : 0)) * 37) + (this.token != null ? this.token.hashCode() : 0);
        int i2 = hashCode * 37;
        String str = this.userIdStr;
        int i3 = 0;
        int hashCode2 = (i2 + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.zhiChiUrl;
        if (str2 != null) {
            i3 = str2.hashCode();
        }
        int i4 = hashCode2 + i3;
        this.hashCode = i4;
        return i4;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", which the replace below turns into
        // the header.
        StringBuilder sb = new StringBuilder();
        if (this.meta != null) {
            sb.append(", meta=");
            sb.append(this.meta);
        }
        if (this.token != null) {
            sb.append(", token=");
            sb.append(this.token);
        }
        if (this.userIdStr != null) {
            sb.append(", userIdStr=");
            sb.append(this.userIdStr);
        }
        if (this.zhiChiUrl != null) {
            sb.append(", zhiChiUrl=");
            sb.append(this.zhiChiUrl);
        }
        // With only token = "t" set, ", token=t" becomes "UserToken{token=t}". With every field
        // null the builder is empty, and the result is "UserToken{}".
        StringBuilder replace = sb.replace(0, 2, "UserToken{");
        replace.append('}');
        return replace.toString();
    }
}
