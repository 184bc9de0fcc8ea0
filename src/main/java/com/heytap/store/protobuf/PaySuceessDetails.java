/*
 * Carries nine optional values, seven Strings, a Double fee and a Long creditAmount, as an
 * immutable Wire protobuf message. Values come in through the constructors, the chaining Builder
 * or ADAPTER.decode, and go out through ADAPTER.encode, which writes each field under its own tag
 * from 1 to 9 only when it is non-null. encodedSize, encode and decode list the same nine tags
 * with the same scalar adapters. Adding or retagging a field therefore means changing all three,
 * together with newBuilder, equals, hashCode, toString and the Builder.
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

import okio.ByteString;

public final class PaySuceessDetails extends Message<PaySuceessDetails, PaySuceessDetails.Builder> {
    /**
     * Codec passed to the superclass by every constructor call; PaySuccess also uses it to read
     * and write its details field.
     */
    public static final ProtoAdapter<PaySuceessDetails> ADAPTER = new ProtoAdapter_PaySuceessDetails();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants hold each field's zero value. Decode never writes them into a
     * message, so an absent field reads back as null rather than as the constant.
     */
    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_RECEIVER = "";

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_ADDRESS = "";

    /**
     * Boxed like the field itself. A message without tag 5 has fee == null, which must be checked
     * before the value is unboxed.
     */
    public static final Double DEFAULT_FEE = 0.0;

    public static final String DEFAULT_LINK = "";

    /**
     * Long to match creditAmount's INT64 encoding. Although the default is 0L, a message decoded
     * without tag 7 has creditAmount == null.
     */
    public static final Long DEFAULT_CREDITAMOUNT = 0L;

    public static final String DEFAULT_CREDITMSG = "";

    public static final String DEFAULT_HOMELINK = "";

    /**
     * 提示信息
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    /**
     * 收货人
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String receiver;

    /**
     * 手机号
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mobile;

    /**
     * 地址
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address;

    /**
     * 金额
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double fee;

    /**
     * 链接
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link;

    /**
     * 额度
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long creditAmount;

    /**
     * 额度消息
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String creditMsg;

    /**
     * 首页跳转链接
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String homeLink;

    public PaySuceessDetails(String msg, String receiver, String mobile, String address, Double fee, String link, Long creditAmount, String creditMsg, String homeLink) {
        // Starts with no unknown fields; ByteString.EMPTY keeps unknownFields() non-null for
        // equals, hashCode and the adapter.
        this(msg, receiver, mobile, address, fee, link, creditAmount, creditMsg, homeLink, ByteString.EMPTY);
    }

    /**
     * The arguments follow tag order 1 to 9 and several neighbouring ones are Strings, so swapping
     * two of them still compiles; the Builder avoids this by naming each value.
     */
    public PaySuceessDetails(String msg, String receiver, String mobile, String address, Double fee, String link, Long creditAmount, String creditMsg, String homeLink, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg = msg;
        this.receiver = receiver;
        this.mobile = mobile;
        this.address = address;
        this.fee = fee;
        this.link = link;
        this.creditAmount = creditAmount;
        this.creditMsg = creditMsg;
        this.homeLink = homeLink;
    }

    @Override
    public Builder newBuilder() {
        // The builder starts with the same nine references, so changing one of them there does not
        // affect this message.
        Builder builder = new Builder();
        builder.msg = msg;
        builder.receiver = receiver;
        builder.mobile = mobile;
        builder.address = address;
        builder.fee = fee;
        builder.link = link;
        builder.creditAmount = creditAmount;
        builder.creditMsg = creditMsg;
        builder.homeLink = homeLink;
        // Unknown bytes are copied so that build() restores them; redact removes them by calling
        // clearUnknownFields() on the returned builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaySuceessDetails)) return false;
        PaySuceessDetails o = (PaySuceessDetails) other;
        // The nine field comparisons run after the unknown-bytes check, and && stops at the first
        // mismatch.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(msg, o.msg)
                && Internal.equals(receiver, o.receiver)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(address, o.address)
                && Internal.equals(fee, o.fee)
                && Internal.equals(link, o.link)
                && Internal.equals(creditAmount, o.creditAmount)
                && Internal.equals(creditMsg, o.creditMsg)
                && Internal.equals(homeLink, o.homeLink);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited field and recomputed while it is 0. fee.hashCode()
        // mixes the bits of the double, so 0.0 and -0.0 hash differently; creditAmount.hashCode()
        // XORs the upper and lower 32 bits of the long.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (fee != null ? fee.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (creditAmount != null ? creditAmount.hashCode() : 0);
            result = result * 37 + (creditMsg != null ? creditMsg.hashCode() : 0);
            result = result * 37 + (homeLink != null ? homeLink.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Any non-null field is printed, including an empty string: an empty msg still appears as
        // "msg=".
        if (msg != null) builder.append(", msg=").append(msg);
        if (receiver != null) builder.append(", receiver=").append(receiver);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (address != null) builder.append(", address=").append(address);
        if (fee != null) builder.append(", fee=").append(fee);
        if (link != null) builder.append(", link=").append(link);
        if (creditAmount != null) builder.append(", creditAmount=").append(creditAmount);
        if (creditMsg != null) builder.append(", creditMsg=").append(creditMsg);
        if (homeLink != null) builder.append(", homeLink=").append(homeLink);
        // The first ", " becomes the prefix, so fee 12.5 alone prints PaySuceessDetails{fee=12.5}.
        return builder.replace(0, 2, "PaySuceessDetails{").append('}').toString();
    }

    /**
     * Public mutable fields mirror the message; each setter assigns one field and returns this for
     * chaining, and a later call overwrites an earlier one.
     */
    public static final class Builder extends Message.Builder<PaySuceessDetails, Builder> {
        public String msg;

        public String receiver;

        public String mobile;

        public String address;

        /**
         * A null fee leaves tag 5 out of the encoding, while 0.0 still writes the key and eight
         * bytes.
         */
        public Double fee;

        public String link;

        /**
         * Any long is accepted; under INT64 a negative value is encoded as a 10-byte varint.
         */
        public Long creditAmount;

        public String creditMsg;

        public String homeLink;

        /**
         * 提示信息
         */
        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * 收货人
         */
        public Builder receiver(String receiver) {
            this.receiver = receiver;
            return this;
        }

        /**
         * 手机号
         */
        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        /**
         * 地址
         */
        public Builder address(String address) {
            this.address = address;
            return this;
        }

        /**
         * 金额
         */
        public Builder fee(Double fee) {
            this.fee = fee;
            return this;
        }

        /**
         * 链接
         */
        public Builder link(String link) {
            this.link = link;
            return this;
        }

        /**
         * 额度
         */
        public Builder creditAmount(Long creditAmount) {
            this.creditAmount = creditAmount;
            return this;
        }

        /**
         * 额度消息
         */
        public Builder creditMsg(String creditMsg) {
            this.creditMsg = creditMsg;
            return this;
        }

        /**
         * 首页跳转链接
         */
        public Builder homeLink(String homeLink) {
            this.homeLink = homeLink;
            return this;
        }

        @Override
        public PaySuceessDetails build() {
            // No field is required, so an empty builder yields a message that encodes to zero
            // bytes apart from any unknown fields.
            return new PaySuceessDetails(msg, receiver, mobile, address, fee, link, creditAmount, creditMsg, homeLink, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PaySuceessDetails extends ProtoAdapter<PaySuceessDetails> {
        ProtoAdapter_PaySuceessDetails() {
            // LENGTH_DELIMITED is why PaySuccess writes this message behind a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, PaySuceessDetails.class);
        }

        @Override
        public int encodedSize(PaySuceessDetails value) {
            // Example: msg "ok" (1 + 1 + 2 = 4), fee 12.5 (1 key byte + 8 fixed = 9) and
            // creditAmount 300 (1 key byte + 2-byte varint = 3) add up to 16 bytes when there are
            // no unknown fields. Strings are measured in UTF-8 bytes, so common Chinese characters
            // count three bytes each.
            return (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg) : 0)
                    + (value.receiver != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.receiver) : 0)
                    + (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile) : 0)
                    + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address) : 0)
                    + (value.fee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.fee) : 0)
                    + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.link) : 0)
                    + (value.creditAmount != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.creditAmount) : 0)
                    + (value.creditMsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.creditMsg) : 0)
                    + (value.homeLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.homeLink) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PaySuceessDetails value) throws IOException {
            // Fields are written in tag order 1 to 9, then the unknown bytes, matching the terms
            // summed above; a field added to one of the two methods but not the other would make
            // an enclosing length prefix wrong.
            if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg);
            if (value.receiver != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.receiver);
            if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile);
            if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address);
            if (value.fee != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.fee);
            if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.link);
            if (value.creditAmount != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.creditAmount);
            if (value.creditMsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.creditMsg);
            if (value.homeLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.homeLink);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Unrecognised tags, including ones from newer schemas, are kept as unknown fields with
         * their wire encoding, so re-encoding keeps them. The token from reader.beginMessage() must reach
         * reader.d after the loop. The last occurrence of a repeated tag wins.
         */
        @Override
        public PaySuceessDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order; each case stores its value through the matching
            // setter, and nothing is checked for presence after the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.receiver(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.mobile(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.address(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // DOUBLE reads eight little-endian bytes as an IEEE 754 double.
                        builder.fee(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 6:
                        builder.link(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // INT64 reads a varint as a signed long, so a value sent as a 10-byte
                        // varint comes back negative.
                        builder.creditAmount(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 8:
                        builder.creditMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.homeLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            // Whatever the loop collected, including unknown fields, goes into build(), which
            // applies no validation.
            return builder.build();
        }

        @Override
        public PaySuceessDetails redact(PaySuceessDetails value) {
            // Only the unknown bytes are removed. All nine values, including mobile and address,
            // are kept because no field carries a redacted flag.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
