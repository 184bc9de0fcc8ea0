/*
 * Defines an immutable protocol-buffer message with twelve optional fields (numeric, text, integer
 * and boolean), along with its mutable Builder and its Wire ProtoAdapter. Decoding reads tagged
 * fields from a ProtoReader into a Builder, which then builds the immutable message. Encoding
 * writes the same tags in order 1 to 12 and then appends any unknown-field bytes kept from
 * decoding. A null field means absent: it is skipped when sizing, encoding, hashing and printing.
 * Tag numbers and adapters must agree across the field annotations, encodedSize, encode and
 * decode.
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

public final class InsuranceInfo extends Message<InsuranceInfo, InsuranceInfo.Builder> {
    /**
     * Single shared adapter that the constructor hands to Message, so that encoding and decoding
     * of any instance go through ProtoAdapter_InsuranceInfo.
     */
    public static final ProtoAdapter<InsuranceInfo> ADAPTER = new ProtoAdapter_InsuranceInfo();

    /**
     * Per-field default constants. Decode does not apply them, so a field missing from the input
     * stays null in the built message instead of taking these values.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final Double DEFAULT_FEE = 0.0D;

    public static final Double DEFAULT_PROMOTEDFEE = 0.0D;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_VIPDESC = "";

    public static final Integer DEFAULT_TTL = 0;

    public static final Boolean DEFAULT_VIP = false;

    public static final String DEFAULT_URL = "";

    public static final Double DEFAULT_TOTALFEE = 0.0D;

    public static final String DEFAULT_REPELTYPE = "";

    public static final String DEFAULT_ERPCODE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Each field's tag and adapter name fix its wire encoding. Changing a tag here without
     * changing the matching case in decode and the calls in encode and encodedSize breaks
     * round-tripping.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double fee;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double promotedFee;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String name;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String description;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String vipDesc;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer ttl;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean vip;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    public final Double totalFee;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String repelType;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String erpCode;

    public InsuranceInfo(Long id, Double fee, Double promotedFee,
            String name, String description,
            String vipDesc, Integer ttl, Boolean vip,
            String url, Double totalFee, String repelType,
            String erpCode) {
        // Delegates with an empty unknown-field payload, so a message built this way encodes only
        // its known fields.
        this(id, fee, promotedFee, name, description,
                vipDesc, ttl, vip, url, totalFee, repelType, erpCode, okio.ByteString.EMPTY);
    }

    /**
     * Assign a {@code null} value to any nullable field you do not wish to set.
     */
    public InsuranceInfo(Long id, Double fee, Double promotedFee,
            String name, String description,
            String vipDesc, Integer ttl, Boolean vip,
            String url, Double totalFee, String repelType,
            String erpCode, okio.ByteString unknownFields) {
        // Message keeps the adapter and the raw unknown-field bytes. These bytes are later written
        // verbatim by encode and counted in equals and hashCode.
        super(ADAPTER, unknownFields);
        // Values are stored as given, with no null or range checks; null means the field is
        // absent.
        this.id = id;
        this.fee = fee;
        this.promotedFee = promotedFee;
        this.name = name;
        this.description = description;
        this.vipDesc = vipDesc;
        this.ttl = ttl;
        this.vip = vip;
        this.url = url;
        this.totalFee = totalFee;
        this.repelType = repelType;
        this.erpCode = erpCode;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and, below, the unknown fields too, so newBuilder().build() yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.id = id;
        builder.fee = fee;
        builder.promotedFee = promotedFee;
        builder.name = name;
        builder.description = description;
        builder.vipDesc = vipDesc;
        builder.ttl = ttl;
        builder.vip = vip;
        builder.url = url;
        builder.totalFee = totalFee;
        builder.repelType = repelType;
        builder.erpCode = erpCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InsuranceInfo)) return false;
        InsuranceInfo o = (InsuranceInfo) other;
        // Unknown fields take part in equality. Two messages with the same twelve values but
        // different unrecognised bytes from decoding are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(fee, o.fee)
                && Internal.equals(promotedFee, o.promotedFee)
                && Internal.equals(name, o.name)
                && Internal.equals(description, o.description)
                && Internal.equals(vipDesc, o.vipDesc)
                && Internal.equals(ttl, o.ttl)
                && Internal.equals(vip, o.vip)
                && Internal.equals(url, o.url)
                && Internal.equals(totalFee, o.totalFee)
                && Internal.equals(repelType, o.repelType)
                && Internal.equals(erpCode, o.erpCode);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // result that happens to be 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field hash, or 0 for null.
            // The order of these lines therefore matters: swapping two of them changes the hash of
            // most messages.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (fee != null ? fee.hashCode() : 0);
            result = result * 37 + (promotedFee != null ? promotedFee.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (vipDesc != null ? vipDesc.hashCode() : 0);
            result = result * 37 + (ttl != null ? ttl.hashCode() : 0);
            result = result * 37 + (vip != null ? vip.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
            result = result * 37 + (repelType != null ? repelType.hashCode() : 0);
            result = result * 37 + (erpCode != null ? erpCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the class name and opening brace. For example, id=5 and vip=true give
        // "InsuranceInfo{id=5, vip=true}". With every field null, StringBuilder.replace clamps the
        // range on the empty buffer, giving "InsuranceInfo{}". Unknown fields are never printed.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (fee != null) builder.append(", fee=").append(fee);
        if (promotedFee != null) builder.append(", promotedFee=").append(promotedFee);
        if (name != null) builder.append(", name=").append(name);
        if (description != null) builder.append(", description=").append(description);
        if (vipDesc != null) builder.append(", vipDesc=").append(vipDesc);
        if (ttl != null) builder.append(", ttl=").append(ttl);
        if (vip != null) builder.append(", vip=").append(vip);
        if (url != null) builder.append(", url=").append(url);
        if (totalFee != null) builder.append(", totalFee=").append(totalFee);
        if (repelType != null) builder.append(", repelType=").append(repelType);
        if (erpCode != null) builder.append(", erpCode=").append(erpCode);
        return builder.replace(0, 2, "InsuranceInfo{").append('}').toString();
    }

    /**
     * Mutable, unsynchronised holder filled through public fields or chained setters, and used by
     * decode. build() may be called more than once; each call creates a new message from the
     * current values.
     */
    public static final class Builder extends Message.Builder<InsuranceInfo, Builder> {

        public Long id;

        public Double fee;

        public Double promotedFee;

        public String name;

        public String description;

        public String vipDesc;

        public Integer ttl;

        public Boolean vip;

        public String url;

        public Double totalFee;

        public String repelType;

        public String erpCode;

        public Builder() {
        }

        /**
         * Each setter overwrites its field and returns this for chaining. Passing null clears the
         * field so it is treated as absent.
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder fee(Double fee) {
            this.fee = fee;
            return this;
        }

        public Builder promotedFee(Double promotedFee) {
            this.promotedFee = promotedFee;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder vipDesc(String vipDesc) {
            this.vipDesc = vipDesc;
            return this;
        }

        public Builder ttl(Integer ttl) {
            this.ttl = ttl;
            return this;
        }

        public Builder vip(Boolean vip) {
            this.vip = vip;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder totalFee(Double totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        public Builder repelType(String repelType) {
            this.repelType = repelType;
            return this;
        }

        public Builder erpCode(String erpCode) {
            this.erpCode = erpCode;
            return this;
        }

        @Override
        public InsuranceInfo build() {
            // Unknown fields added through addUnknownField (by decode) or copied in by newBuilder
            // are collected by buildUnknownFields and carried into the new message.
            return new InsuranceInfo(id, fee, promotedFee, name, description, vipDesc, ttl, vip, url, totalFee, repelType, erpCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InsuranceInfo extends ProtoAdapter<InsuranceInfo> {
        ProtoAdapter_InsuranceInfo() {
            // LENGTH_DELIMITED is how this message is framed when embedded in another message: a
            // length prefix followed by the bytes that encode writes.
            super(FieldEncoding.LENGTH_DELIMITED, InsuranceInfo.class);
        }

        @Override
        public int encodedSize(InsuranceInfo value) {
            // The sum must equal the number of bytes encode writes, because an enclosing writer
            // uses it as the length prefix. For example, id=5 alone costs 2 bytes (one key byte
            // for tag 1 plus one varint byte), and fee alone costs 9 (one key byte plus eight
            // fixed bytes). Both together, with no unknown fields, give 11.
            return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.fee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.fee) : 0)
                    + (value.promotedFee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.promotedFee) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) : 0)
                    + (value.vipDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.vipDesc) : 0)
                    + (value.ttl != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.ttl) : 0)
                    + (value.vip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.vip) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.url) : 0)
                    + (value.totalFee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.totalFee) : 0)
                    + (value.repelType != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.repelType) : 0)
                    + (value.erpCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.erpCode) : 0)
        + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InsuranceInfo value) throws IOException {
            // Fields are written in tag order, skipping nulls. An empty string, zero or false is
            // still written, because only null counts as absent.
            if (value.id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.fee != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.fee);
            }
            if (value.promotedFee != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.promotedFee);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            }
            if (value.description != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
            }
            if (value.vipDesc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vipDesc);
            }
            if (value.ttl != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.ttl);
            }
            if (value.vip != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.vip);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.url);
            }
            if (value.totalFee != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.totalFee);
            }
            if (value.repelType != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.repelType);
            }
            if (value.erpCode != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.erpCode);
            }
            // Unknown bytes are written last exactly as kept, so fields this class does not know
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InsuranceInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop, so the
            // reader can return to the enclosing message's bounds.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. A tag that appears twice
            // leaves the later value in the builder, because each setter overwrites.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.fee(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 3: builder.promotedFee(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.vipDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.ttl(ProtoAdapter.INT32.decode(reader)); break;
                    case 8: builder.vip(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.totalFee(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 11: builder.repelType(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.erpCode(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored rather than dropped, so encode re-emits them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public InsuranceInfo redact(InsuranceInfo value) {
            // Keeps all twelve values, since none is marked for redaction, and drops only the
            // unknown fields. Encoding the result therefore writes just the known tags.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
