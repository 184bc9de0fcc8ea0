/*
 * Models a message with a REQUIRED INT32 `code` (tag 1), optional string fields `msg` (tag 2) and
 * `ukey` (tag 3), and any unrecognised tags kept as unknown fields. ADAPTER handles the byte form.
 * encodedSize and encode must count and write the same fields, skip null optional fields and then
 * add the unknown fields. decode fills a Builder tag by tag and builds once the reader reports -1.
 * Builder and newBuilder move values between the immutable message and its mutable form, and
 * redact goes through that pair. equals and hashCode cover the three fields plus the unknown
 * fields, while toString shows only the three fields.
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

public final class BaseMessage extends f_2<BaseMessage, BaseMessage.Builder> {
    /**
     * Shared codec passed to every instance through super(ADAPTER, …). Its encodedSize, encode and
     * decode must agree on tags 1 to 3.
     */
    public static final h_2<BaseMessage> ADAPTER = new ProtoAdapter_BaseMessage();
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_MSG = "";
    public static final String DEFAULT_UKEY = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED. Builder.build will not produce a message while code is null, and
     * encodedSize and encode handle code with no null check, unlike msg and ukey.
     */
    @p(adapter = "com.squareup.wire.ProtoAdapter#INT32", label = p.a.REQUIRED, tag = 1)
    public final Integer code;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String msg;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String ukey;

    private static final class ProtoAdapter_BaseMessage extends h_2<BaseMessage> {
        ProtoAdapter_BaseMessage() {
            super(b.LENGTH_DELIMITED, BaseMessage.class);
        }

        /**
         * Adds the tagged size of code, the tagged sizes of msg and ukey only when they are
         * non-null, and the raw unknown-field bytes. It has to count exactly the fields encode
         * writes.
         */
        public int encodedSize(BaseMessage value) {
            int i = 0;
            int encodedSizeWithTag = h_2.INT32.encodedSizeWithTag(1, value.code);
            int encodedSizeWithTag2 = value.msg != null ? h_2.STRING.encodedSizeWithTag(2, value.msg) : 0;
            if (value.ukey != null) {
                i = h_2.STRING.encodedSizeWithTag(3, value.ukey);
            }
            return (encodedSizeWithTag + (encodedSizeWithTag2 + i)) + value.unknownFields().size();
        }

        public void encode(m writer, BaseMessage value) throws IOException {
            // Tag 1 is written unconditionally and the optional tags follow in order, each only
            // when non-null. Unknown fields go last as raw bytes, so tags this class does not
            // recognise survive a decode-then-encode round trip.
            h_2.INT32.encodeWithTag(writer, 1, value.code);
            if (value.msg != null) {
                h_2.STRING.encodeWithTag(writer, 2, value.msg);
            }
            if (value.ukey != null) {
                h_2.STRING.encodeWithTag(writer, 3, value.ukey);
            }
            writer.a(value.unknownFields());
        }

        public BaseMessage decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token taken before the loop goes back to reader.d when the loop sees -1, pairing
            // the two calls around this message's fields.
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                if (tag == -1) {
                    reader.d(token);
                    // If tag 1 never appeared, build throws here, so input without a code cannot
                    // decode into a message.
                    return builder.build();
                }
                // A tag seen twice overwrites the earlier Builder value, so the last occurrence
                // wins. Tags other than 1 to 3 are stored through addUnknownField with their field
                // encoding instead of being dropped.
                switch (tag) {
                    case 1:
                        builder.code(h_2.INT32.decode(reader));
                        break;
                    case 2:
                        builder.msg(h_2.STRING.decode(reader));
                        break;
                    case 3:
                        builder.ukey(h_2.STRING.decode(reader));
                        break;
                    default:
                        b fieldEncoding = reader.h();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps every declared field unchanged and drops only the unknown fields.
         */
        public BaseMessage redact(BaseMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose setters accept null and return this for chaining; only build checks
     * anything.
     */
    public static final class Builder extends f_2.a<BaseMessage, Builder> {
        public Integer code;
        public String msg;
        public String ukey;

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder ukey(String ukey) {
            this.ukey = ukey;
            return this;
        }

        /**
         * Returns a message only when code is set. Otherwise it ends by throwing, so the Builder
         * never hands out a BaseMessage with a null code.
         */
        public BaseMessage build() {
            if (this.code != null) {
                return new BaseMessage(this.code, this.msg, this.ukey, super.buildUnknownFields());
            }
            c_2.g(this.code, "code");
            throw null;
        }
    }

    /**
     * For values with no unknown fields to carry.
     */
    public BaseMessage(Integer code, String msg, String ukey) {
        this(code, msg, ukey, j.h_2.EMPTY);
    }

    public BaseMessage(Integer code, String msg, String ukey, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.msg = msg;
        this.ukey = ukey;
    }

    /**
     * Copies the three fields and the unknown fields, so building the result gives a message equal
     * to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        builder.msg = this.msg;
        builder.ukey = this.ukey;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseMessage)) {
            return false;
        }
        BaseMessage o = (BaseMessage) other;
        // Unknown fields are compared first, then code with equals, then msg and ukey with c_2.e.
        // The && chain stops at the first mismatch.
        if (!(unknownFields().equals(o.unknownFields()) && this.code.equals(o.code) && c_2.e(this.msg, o.msg) && c_2.e(this.ukey, o.ukey))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. A hash that
        // works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds with multiplier 37 as ((U*37 + code)*37 + msg)*37 + ukey, where U is the
        // unknown-fields hash and a null string counts as 0.
        int result2 = ((unknownFields().hashCode() * 37) + this.code.hashCode()) * 37;
        int hashCode = this.msg != null ? this.msg.hashCode() : 0;
        result = (result2 + hashCode) * 37;
        hashCode = this.ukey != null ? this.ukey.hashCode() : 0;
        result += hashCode;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", code=").append(this.code);
        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }
        if (this.ukey != null) {
            builder.append(", ukey=").append(this.ukey);
        }
        // Every part starts with ", ", and the first two characters are swapped for the prefix.
        // For example, code=5 with msg and ukey null builds ", code=5" and returns
        // BaseMessage{code=5}.
        return builder.replace(0, 2, "BaseMessage{").append('}').toString();
    }
}
