/*
 * Holds three optional values as an immutable Wire protobuf message: heytapDiscountPercent as
 * int32 at tag 1, heytapDiscountAmount as double at tag 2 and vipCode as string at tag 3. The
 * nested adapter converts between messages and bytes. decode fills a Builder tag by tag and calls
 * build(), while encode writes each non-null field and then the unknown fields kept from an
 * earlier decode. newBuilder copies a message back into a Builder, so any change goes from message
 * to builder to a new message. equals and hashCode both take the fields and the unknown-field
 * bytes into account.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class HeytapDiscountForm extends Message<HeytapDiscountForm, HeytapDiscountForm.Builder> {
    /**
     * A single shared adapter is passed to every instance's super constructor, and this one object
     * encodes and decodes every message of this type.
     */
    public static final ProtoAdapter<HeytapDiscountForm> ADAPTER = new ProtoAdapter_HeytapDiscountForm();
    public static final Integer DEFAULT_HEYTAPDISCOUNTPERCENT = 0;

    public static final Double DEFAULT_HEYTAPDISCOUNTAMOUNT = Double.valueOf(0.0d);
    public static final String DEFAULT_VIPCODE = "";
    private static final long serialVersionUID = 0;
    /**
     * 折扣力度
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)

    public final Integer heytapDiscountPercent;
    /**
     * 折扣金额
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 2)
    public final Double heytapDiscountAmount;
    /**
     * Tag 3 is read by the last else branch in decode, not by its own tag check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String vipCode;

    public HeytapDiscountForm(Integer heytapDiscountPercent, Double heytapDiscountAmount, String vipCode) {
        // Starts with no unknown fields, so encoding produces only the tagged fields that are
        // non-null.
        this(heytapDiscountPercent, heytapDiscountAmount, vipCode, okio.ByteString.EMPTY);
    }

    public HeytapDiscountForm(Integer heytapDiscountPercent, Double heytapDiscountAmount, String vipCode, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.heytapDiscountPercent = heytapDiscountPercent;
        this.heytapDiscountAmount = heytapDiscountAmount;
        this.vipCode = vipCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.heytapDiscountPercent = this.heytapDiscountPercent;
        builder.heytapDiscountAmount = this.heytapDiscountAmount;
        builder.vipCode = this.vipCode;
        // Unknown fields are copied too, because equals compares them; calling build() on an
        // untouched builder therefore gives a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeytapDiscountForm)) {
            return false;
        }
        HeytapDiscountForm heytapDiscountForm = (HeytapDiscountForm) obj;
        // Returns true only when the unknown-field bytes and all three fields match;
        // Internal.equals treats two nulls as equal, so an absent field matches only another
        // absent field.
        return !unknownFields().equals(heytapDiscountForm.unknownFields()) || !Internal.equals(this.heytapDiscountPercent, heytapDiscountForm.heytapDiscountPercent) || !Internal.equals(this.heytapDiscountAmount, heytapDiscountForm.heytapDiscountAmount) || !Internal.equals(this.vipCode, heytapDiscountForm.vipCode) ? false : true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet; if the real hash is 0 it
        // is computed again on each call and gives the same result, since every field is final.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Folds the unknown fields and then the fields from tag 1 to tag 3 with a multiplier of
        // 37, and a null field adds 0.
        int hashCode = (((((unknownFields().hashCode() * 37) + (this.heytapDiscountPercent != null ? this.heytapDiscountPercent.hashCode() : 0)) * 37) + (this.heytapDiscountAmount != null ? this.heytapDiscountAmount.hashCode() : 0)) * 37) + (this.vipCode != null ? this.vipCode.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.heytapDiscountPercent != null) {
            sb.append(", heytapDiscountPercent=");
            sb.append(this.heytapDiscountPercent);
        }
        if (this.heytapDiscountAmount != null) {
            sb.append(", heytapDiscountAmount=");
            sb.append(this.heytapDiscountAmount);
        }
        if (this.vipCode != null) {
            sb.append(", vipCode=");
            sb.append(this.vipCode);
        }
        // Every appended part starts with ", ", so replacing the first two characters removes the
        // leading separator; if every field is null the buffer is empty, replace clamps the end to
        // 0, and the result is "HeytapDiscountForm{}".
        StringBuilder replace = sb.replace(0, 2, "HeytapDiscountForm{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_HeytapDiscountForm extends ProtoAdapter<HeytapDiscountForm> {
        ProtoAdapter_HeytapDiscountForm() {
            super(FieldEncoding.LENGTH_DELIMITED, HeytapDiscountForm.class);
        }

        @Override
        public int encodedSize(HeytapDiscountForm heytapDiscountForm) {
            // This must give exactly the bytes encode writes. For example, percent 5 takes 1 tag
            // byte plus 1 varint byte, which is 2; any amount takes 1 plus 8 fixed bytes, which is
            // 9; vipCode "" takes 1 tag plus 1 length byte, which is 2; the total is 13 plus the
            // unknown-field bytes. A negative percent takes a 10-byte varint.
            return (heytapDiscountForm.heytapDiscountPercent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, heytapDiscountForm.heytapDiscountPercent) : 0) + (heytapDiscountForm.heytapDiscountAmount != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, heytapDiscountForm.heytapDiscountAmount) : 0) + (heytapDiscountForm.vipCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, heytapDiscountForm.vipCode) : 0) + heytapDiscountForm.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HeytapDiscountForm heytapDiscountForm) throws IOException {
            // Null fields are skipped rather than written as zero or "", so after a round trip
            // they decode as null again.
            if (heytapDiscountForm.heytapDiscountPercent != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, heytapDiscountForm.heytapDiscountPercent);
            }
            if (heytapDiscountForm.heytapDiscountAmount != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, heytapDiscountForm.heytapDiscountAmount);
            }
            if (heytapDiscountForm.vipCode != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, heytapDiscountForm.vipCode);
            }
            // Unknown fields are written last as raw bytes that already include their own tags.
            writer.writeBytes(heytapDiscountForm.unknownFields());
        }

        @Override
        public HeytapDiscountForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A tag of -1 marks the end of this message; endMessage has to receive the token
                // from beginMessage before the result is built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // If a tag appears twice, the setter overwrites the earlier value, so the last
                    // one wins.
                    builder.heytapDiscountPercent(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 2) {
                    builder.heytapDiscountAmount(ProtoAdapter.DOUBLE.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.vipCode(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public HeytapDiscountForm redact(HeytapDiscountForm heytapDiscountForm) {
            // Only the unknown fields are removed; all three declared fields pass through
            // unchanged.
            Builder newBuilder = heytapDiscountForm.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable holder whose setters assign a value and return this for chaining; build() takes a
     * snapshot, so one builder can produce several independent messages.
     */
    public static final class Builder extends Message.Builder<HeytapDiscountForm, Builder> {
        public Double heytapDiscountAmount;
        public Integer heytapDiscountPercent;
        public String vipCode;

        public Builder heytapDiscountAmount(Double heytapDiscountAmount) {
            this.heytapDiscountAmount = heytapDiscountAmount;
            return this;
        }

        public Builder heytapDiscountPercent(Integer heytapDiscountPercent) {
            this.heytapDiscountPercent = heytapDiscountPercent;
            return this;
        }

        @Override
        public HeytapDiscountForm build() {
            // Any field that was never set is passed on as null.
            return new HeytapDiscountForm(this.heytapDiscountPercent, this.heytapDiscountAmount, this.vipCode, super.buildUnknownFields());
        }

        public Builder vipCode(String vipCode) {
            this.vipCode = vipCode;
            return this;
        }
    }
}
