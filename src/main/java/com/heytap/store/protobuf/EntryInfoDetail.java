/*
 * Holds four optional fields: the Booleans hasInstallmentEntry (tag 1) and hasRedPoint (tag 4),
 * the Strings displayText (tag 2) and jumpUrl (tag 3), and unrecognised tags kept as unknown
 * fields. ADAPTER handles the byte form. encodedSize and encode skip each null field and then add
 * the unknown fields, and decode gathers tags into a Builder until the reader reports -1. No field
 * is required and build checks nothing, so input whose first tag read is -1 decodes to a message
 * with every field null. Builder, newBuilder and redact copy values between the immutable and
 * mutable forms, and equals, hashCode and toString treat a null field as absent.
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

public final class EntryInfoDetail extends f_2<EntryInfoDetail, EntryInfoDetail.Builder> {
    public static final h_2<EntryInfoDetail> ADAPTER = new ProtoAdapter_EntryInfoDetail();
    /**
     * None of the DEFAULT_ constants are read in this class, so an absent field stays null rather
     * than taking these values.
     */
    public static final Boolean DEFAULT_HASINSTALLMENTENTRY = Boolean.valueOf(false);
    public static final Boolean DEFAULT_HASREDPOINT = Boolean.valueOf(false);
    public static final String DEFAULT_DISPLAYTEXT = "";
    public static final String DEFAULT_JUMPURL = "";
    private static final long serialVersionUID = 0;

    private static final class ProtoAdapter_EntryInfoDetail extends h_2<EntryInfoDetail> {
        ProtoAdapter_EntryInfoDetail() {
            super(b.LENGTH_DELIMITED, EntryInfoDetail.class);
        }

        /**
         * The sum covers each non-null field's tagged encoding plus the raw unknown-field bytes.
         * It must cover the same fields encode writes, so adding a field means changing both
         * methods.
         */
        public int encodedSize(EntryInfoDetail value) {
            int i = 0;
            int encodedSizeWithTag = value.hasInstallmentEntry != null ? h_2.BOOL.encodedSizeWithTag(1, value.hasInstallmentEntry) : 0;
            int encodedSizeWithTag2 = value.displayText != null ? h_2.STRING.encodedSizeWithTag(2, value.displayText) : 0;
            int encodedSizeWithTag3 = value.jumpUrl != null ? h_2.STRING.encodedSizeWithTag(3, value.jumpUrl) : 0;
            if (value.hasRedPoint != null) {
                i = h_2.BOOL.encodedSizeWithTag(4, value.hasRedPoint);
            }
            return (i + (encodedSizeWithTag3 + (encodedSizeWithTag2 + encodedSizeWithTag))) + value.unknownFields().size();
        }

        /**
         * Tags are written in ascending order from 1 to 4, each only when non-null. A Boolean set
         * to false is still written, because only null is skipped.
         */
        public void encode(m writer, EntryInfoDetail value) throws IOException {
            if (value.hasInstallmentEntry != null) {
                h_2.BOOL.encodeWithTag(writer, 1, value.hasInstallmentEntry);
            }
            if (value.displayText != null) {
                h_2.STRING.encodeWithTag(writer, 2, value.displayText);
            }
            if (value.jumpUrl != null) {
                h_2.STRING.encodeWithTag(writer, 3, value.jumpUrl);
            }
            if (value.hasRedPoint != null) {
                h_2.BOOL.encodeWithTag(writer, 4, value.hasRedPoint);
            }
            // Unknown fields are appended last as raw bytes, so tags this class does not declare
            // survive a decode-then-encode round trip.
            writer.a(value.unknownFields());
        }

        public EntryInfoDetail decode(l reader) throws IOException {
            Builder builder = new Builder();
            // The token taken before the loop is handed to reader.d once the loop sees -1, pairing
            // the two calls around this message's fields.
            long token = reader.c();
            while (true) {
                int tag = reader.g();
                if (tag == -1) {
                    reader.d(token);
                    return builder.build();
                }
                // A repeated tag overwrites the Builder value, so the last one read wins. Any
                // other tag is read with the encoding obtained from reader.h and kept through
                // addUnknownField, not skipped.
                switch (tag) {
                    case 1:
                        builder.hasInstallmentEntry(h_2.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.displayText(h_2.STRING.decode(reader));
                        break;
                    case 3:
                        builder.jumpUrl(h_2.STRING.decode(reader));
                        break;
                    case 4:
                        builder.hasRedPoint(h_2.BOOL.decode(reader));
                        break;
                    default:
                        b fieldEncoding = reader.h();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps all four declared fields and strips only unknown fields. The result therefore
         * equals the input exactly when the input had no unknown fields.
         */
        public EntryInfoDetail redact(EntryInfoDetail value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @p(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean hasInstallmentEntry;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String displayText;
    @p(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String jumpUrl;
    @p(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean hasRedPoint;

    /**
     * Mutable holder with public fields. Setters store any value, including null, and return this
     * for chaining.
     */
    public static final class Builder extends com.squareup.wire.f_2.a<EntryInfoDetail, Builder> {
        public String displayText;
        public Boolean hasInstallmentEntry;
        public Boolean hasRedPoint;
        public String jumpUrl;

        public Builder hasInstallmentEntry(Boolean hasInstallmentEntry) {
            this.hasInstallmentEntry = hasInstallmentEntry;
            return this;
        }

        public Builder displayText(String displayText) {
            this.displayText = displayText;
            return this;
        }

        public Builder jumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            return this;
        }

        public Builder hasRedPoint(Boolean hasRedPoint) {
            this.hasRedPoint = hasRedPoint;
            return this;
        }

        /**
         * No validation: any mix of nulls builds, and unknown fields gathered through
         * addUnknownField or addUnknownFields are attached.
         */
        public EntryInfoDetail build() {
            return new EntryInfoDetail(this.hasInstallmentEntry, this.displayText, this.jumpUrl, this.hasRedPoint, super.buildUnknownFields());
        }
    }

    /**
     * For values with no unknown fields to carry.
     */
    public EntryInfoDetail(Boolean hasInstallmentEntry, String displayText, String jumpUrl, Boolean hasRedPoint) {
        this(hasInstallmentEntry, displayText, jumpUrl, hasRedPoint, j.h_2.EMPTY);
    }

    public EntryInfoDetail(Boolean hasInstallmentEntry, String displayText, String jumpUrl, Boolean hasRedPoint, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.hasInstallmentEntry = hasInstallmentEntry;
        this.displayText = displayText;
        this.jumpUrl = jumpUrl;
        this.hasRedPoint = hasRedPoint;
    }

    /**
     * Copies all four fields and the unknown fields, so newBuilder().build() equals this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hasInstallmentEntry = this.hasInstallmentEntry;
        builder.displayText = this.displayText;
        builder.jumpUrl = this.jumpUrl;
        builder.hasRedPoint = this.hasRedPoint;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // z2 turns true only if the unknown fields and then all four fields match under c_2.e,
        // checked in that order and stopping at the first mismatch. z then mirrors z2.
        boolean z = true;
        boolean z2 = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof EntryInfoDetail)) {
            return false;
        }
        EntryInfoDetail o = (EntryInfoDetail) other;
        if (unknownFields().equals(o.unknownFields()) && c_2.e(this.hasInstallmentEntry, o.hasInstallmentEntry) && c_2.e(this.displayText, o.displayText) && c_2.e(this.jumpUrl, o.jumpUrl)) {
            z2 = c_2.e(this.hasRedPoint, o.hasRedPoint);
        }
        if (!z2) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. A real hash of 0
        // is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        // Folds with multiplier 37 as (((U*37 + a)*37 + b)*37 + c)*37 + d. Here U is the
        // unknown-fields hash, a to d are the four fields in tag order, and null counts as 0. For
        // example, with U = 0 and only hasRedPoint = false, whose Boolean hash is 1237, the result
        // is 1237.
        int result2 = unknownFields().hashCode() * 37;
        if (this.hasInstallmentEntry != null) {
            hashCode = this.hasInstallmentEntry.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result2 + hashCode) * 37;
        hashCode = this.displayText != null ? this.displayText.hashCode() : 0;
        result = (result + hashCode) * 37;
        hashCode = this.jumpUrl != null ? this.jumpUrl.hashCode() : 0;
        hashCode = (result + hashCode) * 37;
        int hashCode2 = this.hasRedPoint != null ? this.hasRedPoint.hashCode() : 0;
        result = hashCode + hashCode2;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hasInstallmentEntry != null) {
            builder.append(", hasInstallmentEntry=").append(this.hasInstallmentEntry);
        }
        if (this.displayText != null) {
            builder.append(", displayText=").append(this.displayText);
        }
        if (this.jumpUrl != null) {
            builder.append(", jumpUrl=").append(this.jumpUrl);
        }
        if (this.hasRedPoint != null) {
            builder.append(", hasRedPoint=").append(this.hasRedPoint);
        }
        // Only non-null fields appear. With every field null the builder is empty and replace(0,
        // 2, …) still works, because StringBuilder clamps the end to its length, so the result is
        // EntryInfoDetail{}. With only hasRedPoint = true it gives
        // EntryInfoDetail{hasRedPoint=true}.
        return builder.replace(0, 2, "EntryInfoDetail{").append('}').toString();
    }
}
