/*
 * Carries five optional fields as a Wire Message: the String qiShu (tag 1), the Doubles totalFee,
 * eachFee and eachRate (tags 2 to 4), and the Integer isFree (tag 5). ADAPTER converts between the
 * message and protobuf bytes. encodedSize and encode walk the fields in tag order, skip nulls and
 * append unknown fields. decode reads tags into a Builder until nextTag returns -1 and keeps any
 * tag it does not declare. Builder, newBuilder and redact copy values between the immutable
 * message and its mutable form, and equals and hashCode include the unknown fields while toString
 * lists only non-null declared fields.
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

public final class FenQiParamsForm extends Message<FenQiParamsForm, FenQiParamsForm.Builder> {
    public static final ProtoAdapter<FenQiParamsForm> ADAPTER = new ProtoAdapter_FenQiParamsForm();
    /**
     * None of the DEFAULT_ values are applied here, so an absent field decodes as null rather than
     * 0.0, 0 or an empty string.
     */
    public static final Double DEFAULT_EACHFEE = Double.valueOf(0.0d);
    public static final Double DEFAULT_EACHRATE = Double.valueOf(0.0d);
    public static final Integer DEFAULT_ISFREE = Integer.valueOf(0);
    public static final String DEFAULT_QISHU = "";
    public static final Double DEFAULT_TOTALFEE = Double.valueOf(0.0d);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 3)
    public final Double eachFee;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 4)
    public final Double eachRate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer isFree;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String qiShu;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 2)
    public final Double totalFee;

    private static final class ProtoAdapter_FenQiParamsForm extends ProtoAdapter<FenQiParamsForm> {
        ProtoAdapter_FenQiParamsForm() {
            super(FieldEncoding.LENGTH_DELIMITED, FenQiParamsForm.class);
        }

        /**
         * Each non-null field adds its key plus payload. A Double always takes 9 bytes: a 1-byte
         * key for tags 1 to 15 and 8 fixed bytes. A String takes key, length varint and UTF-8
         * bytes, so qiShu "12" costs 4. isFree takes key plus varint, so 0 costs 2, while a
         * negative value costs 11 because int32 negatives are sign-extended to a 10-byte varint.
         */
        public int encodedSize(FenQiParamsForm value) {
            int i = 0;
            int encodedSizeWithTag = value.qiShu != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.qiShu) : 0;
            int encodedSizeWithTag2 = value.totalFee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.totalFee) : 0;
            int encodedSizeWithTag3 = value.eachFee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.eachFee) : 0;
            int encodedSizeWithTag4 = value.eachRate != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.eachRate) : 0;
            if (value.isFree != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(5, value.isFree);
            }
            // Unknown fields count at their raw byte length, matching writeBytes in encode. Both
            // methods must list the same fields, or the computed size will not match the bytes
            // written.
            return (i + (encodedSizeWithTag4 + (encodedSizeWithTag3 + (encodedSizeWithTag + encodedSizeWithTag2)))) + value.unknownFields().size();
        }

        /**
         * A null field is omitted entirely, while a Double set to 0.0 is still written. Only null
         * marks a field as absent.
         */
        public void encode(ProtoWriter writer, FenQiParamsForm value) throws IOException {
            if (value.qiShu != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.qiShu);
            }
            if (value.totalFee != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.totalFee);
            }
            if (value.eachFee != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.eachFee);
            }
            if (value.eachRate != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.eachRate);
            }
            if (value.isFree != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.isFree);
            }
            // Unrecognised tags captured during decode are written back verbatim after the known
            // fields, so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FenQiParamsForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's fields. The token has to be
            // returned to endMessage when nextTag signals the end with -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Tags may arrive in any order and may repeat. Each setter overwrites, so the last
                // occurrence wins: totalFee read as 1.0 and then 2.0 ends as 2.0.
                switch (tag) {
                    case 1:
                        builder.qiShu(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.totalFee(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.eachFee(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 4:
                        builder.eachRate(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 5:
                        builder.isFree(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // A tag not declared here is decoded with the raw adapter for its peeked
                        // wire encoding and kept, so it is written out again by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Copies every declared field as is and drops only the unknown fields.
         */
        public FenQiParamsForm redact(FenQiParamsForm value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with no validation. Setters accept null and return this for chaining.
     */
    public static final class Builder extends Message.Builder<FenQiParamsForm, Builder> {
        public Double eachFee;
        public Double eachRate;
        public Integer isFree;
        public String qiShu;
        public Double totalFee;

        public Builder qiShu(String qiShu) {
            this.qiShu = qiShu;
            return this;
        }

        public Builder totalFee(Double totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        public Builder eachFee(Double eachFee) {
            this.eachFee = eachFee;
            return this;
        }

        public Builder eachRate(Double eachRate) {
            this.eachRate = eachRate;
            return this;
        }

        public Builder isFree(Integer isFree) {
            this.isFree = isFree;
            return this;
        }

        /**
         * Any mix of nulls is accepted. Unknown fields gathered through addUnknownField or
         * addUnknownFields are attached through buildUnknownFields.
         */
        public FenQiParamsForm build() {
            return new FenQiParamsForm(this.qiShu, this.totalFee, this.eachFee, this.eachRate, this.isFree, super.buildUnknownFields());
        }
    }

    /**
     * For messages with no unknown fields to carry; it passes okio.ByteString.EMPTY to the full
     * constructor.
     */
    public FenQiParamsForm(String qiShu, Double totalFee, Double eachFee, Double eachRate, Integer isFree) {
        this(qiShu, totalFee, eachFee, eachRate, isFree, okio.ByteString.EMPTY);
    }

    public FenQiParamsForm(String qiShu, Double totalFee, Double eachFee, Double eachRate, Integer isFree, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.qiShu = qiShu;
        this.totalFee = totalFee;
        this.eachFee = eachFee;
        this.eachRate = eachRate;
        this.isFree = isFree;
    }

    /**
     * Carries the unknown fields too, so newBuilder().build() equals the original.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.qiShu = this.qiShu;
        builder.totalFee = this.totalFee;
        builder.eachFee = this.eachFee;
        builder.eachRate = this.eachRate;
        builder.isFree = this.isFree;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        boolean z2 = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof FenQiParamsForm)) {
            return false;
        }
        FenQiParamsForm o = (FenQiParamsForm) other;
        // Every field is compared null-tolerantly via Internal.equals, and the Double fields use Double
        // equality, so NaN equals NaN and 0.0 differs from -0.0.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.qiShu, o.qiShu) && Internal.equals(this.totalFee, o.totalFee) && Internal.equals(this.eachFee, o.eachFee) && Internal.equals(this.eachRate, o.eachRate)) {
            z2 = Internal.equals(this.isFree, o.isFree);
        }
        if (!z2) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Cached in Message's hashCode field, where 0 means not yet computed. A hash that happens
        // to be 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Folds with multiplier 37 over the unknown fields and then tags 1 to 5, with null
        // counting as 0: ((((U*37 + q)*37 + t)*37 + e)*37 + r)*37 + f. For example, with U = 0 and
        // only isFree = 1 set, the result is 1.
        int result2 = unknownFields().hashCode() * 37;
        if (this.qiShu != null) {
            hashCode = this.qiShu.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result2 + hashCode) * 37;
        hashCode = this.totalFee != null ? this.totalFee.hashCode() : 0;
        result = (result + hashCode) * 37;
        hashCode = this.eachFee != null ? this.eachFee.hashCode() : 0;
        result = (result + hashCode) * 37;
        hashCode = this.eachRate != null ? this.eachRate.hashCode() : 0;
        hashCode = (result + hashCode) * 37;
        int hashCode2 = this.isFree != null ? this.isFree.hashCode() : 0;
        result = hashCode + hashCode2;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.qiShu != null) {
            builder.append(", qiShu=").append(this.qiShu);
        }
        if (this.totalFee != null) {
            builder.append(", totalFee=").append(this.totalFee);
        }
        if (this.eachFee != null) {
            builder.append(", eachFee=").append(this.eachFee);
        }
        if (this.eachRate != null) {
            builder.append(", eachRate=").append(this.eachRate);
        }
        if (this.isFree != null) {
            builder.append(", isFree=").append(this.isFree);
        }
        // Each present field adds a ", name=value" part, and replace(0, 2, …) swaps the leading ",
        // " for the prefix. With only isFree = 1 this yields FenQiParamsForm{isFree=1}, and with
        // nothing set it yields FenQiParamsForm{}.
        return builder.replace(0, 2, "FenQiParamsForm{").append('}').toString();
    }
}
