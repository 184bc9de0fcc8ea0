/*
 * Holds seven optional values (msg, receiver, mobile, address, fee, link, moreLink) as an
 * immutable protocol-buffer message and converts it to and from tagged binary form through the
 * Wire library's adapter pattern. A Builder gathers values, including unrecognised fields, and
 * build() creates the immutable instance, while newBuilder() copies an instance back into a
 * Builder. The nested adapter, published as ADAPTER and handed to the superclass constructor,
 * measures, writes and reads messages, and decoding fills a Builder tag by tag. A null field means
 * absent throughout: it is skipped in encoding, sizing, hashing and toString.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class PaySuceessMoreLinkDetails extends f_2<PaySuceessMoreLinkDetails, PaySuceessMoreLinkDetails.Builder> {
    /**
     * Shared single adapter instance; every constructor passes it to the superclass, so encoding
     * any instance goes through the nested adapter class below.
     */
    public static final h_2<PaySuceessMoreLinkDetails> ADAPTER = new ProtoAdapter_PaySuceessMoreLinkDetails();

    public static final Double DEFAULT_FEE = 0D;

    public static final String DEFAULT_LINK = "";

    public static final String DEFAULT_MOBILE = "";

    public static final String DEFAULT_MORELINK = "";

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_RECEIVER = "";

    public static final String DEFAULT_ADDRESS = "";

    private static final long serialVersionUID = 0L;
    /**
     * Declaration order differs from tag numbers; the wire format follows the tags in each
     * annotation, and the adapter methods hard-code the same tag-to-field mapping, so a tag change
     * must be made in both places.
     */
    @p(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double fee;
    @p(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String moreLink;
    @p(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String msg;
    @p(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String receiver;
    @p(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;
    @p(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String address;
    @p(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String link;

    /**
     * Convenience form for messages with no unrecognised fields; it passes the EMPTY constant as
     * the unknown-field payload.
     */
    public PaySuceessMoreLinkDetails(java.lang.String msg, java.lang.String receiver, java.lang.String mobile, java.lang.String address, Double fee, java.lang.String link, java.lang.String moreLink) {
        this(msg, receiver, mobile, address, fee, link, moreLink, j.h_2.EMPTY);
    }

    public PaySuceessMoreLinkDetails(java.lang.String msg, java.lang.String receiver, java.lang.String mobile, java.lang.String address, Double fee, java.lang.String link, java.lang.String moreLink, j.h_2 unknownFields) {
        // The superclass receives the adapter and the unknown-field payload before any field is
        // set; no argument is checked, so every field may be null.
        super(ADAPTER, unknownFields);
        this.msg = msg;
        this.receiver = receiver;
        this.mobile = mobile;
        this.address = address;
        this.fee = fee;
        this.link = link;
        this.moreLink = moreLink;
    }

    /**
     * Copies all seven fields plus the unknown fields, so calling build() on the result without
     * changes yields an instance equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msg = msg;
        builder.receiver = receiver;
        builder.mobile = mobile;
        builder.address = address;
        builder.fee = fee;
        builder.link = link;
        builder.moreLink = moreLink;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaySuceessMoreLinkDetails)) return false;
        PaySuceessMoreLinkDetails o = (PaySuceessMoreLinkDetails) other;
        // Unknown fields count toward equality, so two messages with the same seven values but
        // different unrecognised data are not equal.
        return unknownFields().equals(o.unknownFields())
                && c_2.e(msg, o.msg)
                && c_2.e(receiver, o.receiver)
                && c_2.e(mobile, o.mobile)
                && c_2.e(address, o.address)
                && c_2.e(fee, o.fee)
                && c_2.e(link, o.link)
                && c_2.e(moreLink, o.moreLink);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; zero means not yet computed. With every
        // field null the result is the unknown-fields hash times 37 to the seventh power.
        int result = hashCode;
        // A hash that really comes out as 0 is never cached and is recomputed on each call, with
        // the same result.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (fee != null ? fee.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (moreLink != null ? moreLink.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", " so the first separator can be swapped
        // for the class prefix below.
        if (msg != null) builder.append(", msg=").append(msg);
        if (receiver != null) builder.append(", receiver=").append(receiver);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (address != null) builder.append(", address=").append(address);
        if (fee != null) builder.append(", fee=").append(fee);
        if (link != null) builder.append(", link=").append(link);
        if (moreLink != null) builder.append(", moreLink=").append(moreLink);
        // Replacing the first two characters turns ", msg=ok" into
        // "PaySuceessMoreLinkDetails{msg=ok}"; with all fields null the builder is empty and the
        // result is "PaySuceessMoreLinkDetails{}".
        return builder.replace(0, 2, "PaySuceessMoreLinkDetails{").append('}').toString();
    }

    /**
     * Mutable and unchecked: public fields can be set directly or through the chaining setters,
     * and any left null stay absent in the built message.
     */
    public static final class Builder extends f_2.a<PaySuceessMoreLinkDetails, Builder> {
        public java.lang.String msg;

        public java.lang.String receiver;

        public java.lang.String mobile;

        public java.lang.String address;

        public Double fee;

        public java.lang.String link;

        public java.lang.String moreLink;

        public Builder msg(java.lang.String msg) {
            this.msg = msg;
            return this;
        }

        public Builder receiver(java.lang.String receiver) {
            this.receiver = receiver;
            return this;
        }

        public Builder mobile(java.lang.String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder address(java.lang.String address) {
            this.address = address;
            return this;
        }

        public Builder fee(Double fee) {
            this.fee = fee;
            return this;
        }

        public Builder link(java.lang.String link) {
            this.link = link;
            return this;
        }

        public Builder moreLink(java.lang.String moreLink) {
            this.moreLink = moreLink;
            return this;
        }

        @Override
        public PaySuceessMoreLinkDetails build() {
            // Unknown fields collected through addUnknownField, for example during decode, are
            // attached here.
            return new PaySuceessMoreLinkDetails(msg, receiver, mobile, address, fee, link, moreLink, super.buildUnknownFields());
        }
    }

    /**
     * Binary codec for the message; encodedSize and encode must apply the same null checks and
     * include unknown fields, or the measured length will not match the bytes written.
     */
    private static final class ProtoAdapter_PaySuceessMoreLinkDetails extends h_2<PaySuceessMoreLinkDetails> {
        ProtoAdapter_PaySuceessMoreLinkDetails() {
            // The message is declared length-delimited, so it is written with a length prefix when
            // nested or framed.
            super(com.squareup.wire.b.LENGTH_DELIMITED, PaySuceessMoreLinkDetails.class);
        }

        @Override
        public int encodedSize(PaySuceessMoreLinkDetails value) {
            // Each non-null field adds its tagged size, for example a present fee adds the tag
            // plus eight bytes for the double; null fields add nothing, and the already-encoded
            // unknown fields add their raw byte count.
            return (value.msg != null ? h_2.STRING.encodedSizeWithTag(1, value.msg) : 0)
                    + (value.receiver != null ? h_2.STRING.encodedSizeWithTag(2, value.receiver) : 0)
                    + (value.mobile != null ? h_2.STRING.encodedSizeWithTag(3, value.mobile) : 0)
                    + (value.address != null ? h_2.STRING.encodedSizeWithTag(4, value.address) : 0)
                    + (value.fee != null ? h_2.DOUBLE.encodedSizeWithTag(5, value.fee) : 0)
                    + (value.link != null ? h_2.STRING.encodedSizeWithTag(6, value.link) : 0)
                    + (value.moreLink != null ? h_2.STRING.encodedSizeWithTag(7, value.moreLink) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(m writer, PaySuceessMoreLinkDetails value) throws IOException {
            // Fields are written in ascending tag order 1 to 7, independent of declaration order.
            if (value.msg != null) h_2.STRING.encodeWithTag(writer, 1, value.msg);
            if (value.receiver != null) h_2.STRING.encodeWithTag(writer, 2, value.receiver);
            if (value.mobile != null) h_2.STRING.encodeWithTag(writer, 3, value.mobile);
            if (value.address != null) h_2.STRING.encodeWithTag(writer, 4, value.address);
            if (value.fee != null) h_2.DOUBLE.encodeWithTag(writer, 5, value.fee);
            if (value.link != null) h_2.STRING.encodeWithTag(writer, 6, value.link);
            if (value.moreLink != null) h_2.STRING.encodeWithTag(writer, 7, value.moreLink);
            // Unrecognised fields kept from decoding are written back unchanged after the known
            // ones, so a decode-then-encode round trip preserves them.
            writer.a(value.unknownFields());
        }

        @Override
        public PaySuceessMoreLinkDetails decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed back to reader.d after the loop; the two
            // calls bracket this message's bytes.
            long token = reader.c();
            // Reads tags until -1; a tag seen twice overwrites the earlier value because each
            // setter simply assigns.
            for (int tag; (tag = reader.g()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.msg(h_2.STRING.decode(reader));
                        break;
                    case 2:
                        builder.receiver(h_2.STRING.decode(reader));
                        break;
                    case 3:
                        builder.mobile(h_2.STRING.decode(reader));
                        break;
                    case 4:
                        builder.address(h_2.STRING.decode(reader));
                        break;
                    case 5:
                        builder.fee(h_2.DOUBLE.decode(reader));
                        break;
                    case 6:
                        builder.link(h_2.STRING.decode(reader));
                        break;
                    case 7:
                        builder.moreLink(h_2.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are not dropped: their wire encoding selects an adapter to
                        // read the raw value, which is stored on the Builder and emitted again by
                        // encode.
                        com.squareup.wire.b unknownFieldEncoding = reader.h();
                        builder.addUnknownField(tag, unknownFieldEncoding, unknownFieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the bracket opened by reader.c, before build() creates the message.
            reader.d(token);
            return builder.build();
        }

        /**
         * Redaction here only strips unknown fields; all seven known fields, including mobile and
         * address, are copied through unchanged.
         */
        @Override
        public PaySuceessMoreLinkDetails redact(PaySuceessMoreLinkDetails value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
