/*
 * Defines an immutable protobuf message carrying six optional fields (an int type, an id, a double
 * price, an int count and two long times), using the Wire library. Instances are made through the
 * constructors or the nested Builder, and newBuilder copies every field back into a Builder so a
 * changed copy can be built. The nested adapter turns instances into and out of the wire format:
 * encode and encodedSize must agree field for field, and decode fills a Builder tag by tag. Fields
 * the adapter does not recognise are carried along as unknown fields and written back out, so data
 * survives a round trip.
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

import okio.ByteString;

public final class PingouActivityForm extends Message<PingouActivityForm, PingouActivityForm.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are not applied by the shown code: a field absent from decoded
     * input stays null, not zero.
     */
    public static final Integer DEFAULT_PINGOUTYPE = 0;

    public static final Long DEFAULT_SKUID = 0L;

    public static final Double DEFAULT_PRICE = 0D;

    public static final Integer DEFAULT_NUMBERS = 0;

    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ENDTIME = 0L;

    /**
     * Shared by the constructor, which hands it to the superclass, and by any caller that encodes
     * or decodes this message.
     */
    public static final ProtoAdapter<PingouActivityForm> ADAPTER = new ProtoAdapter_PingouActivityForm();

    /**
     * Tag numbers in these annotations must match the case labels in decode and the tags used in
     * encode and encodedSize; changing one alone would break round trips.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer pingouType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long skuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double price;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer numbers;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startTime;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long endTime;

    public PingouActivityForm(Integer pingouType, Long skuid, Double price, Integer numbers, Long startTime, Long endTime) {
        this(pingouType, skuid, price, numbers, startTime, endTime, ByteString.EMPTY);
    }

    /**
     * The unknownFields argument holds raw bytes of fields the adapter did not recognise; the
     * shorter constructor passes an empty ByteString.
     */
    public PingouActivityForm(Integer pingouType, Long skuid, Double price, Integer numbers, Long startTime, Long endTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pingouType = pingouType;
        this.skuid = skuid;
        this.price = price;
        this.numbers = numbers;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pingouType = pingouType;
        builder.skuid = skuid;
        builder.price = price;
        builder.numbers = numbers;
        builder.startTime = startTime;
        builder.endTime = endTime;
        // Copies unrecognised fields too, so a rebuilt message still re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PingouActivityForm)) return false;
        PingouActivityForm o = (PingouActivityForm) other;
        // Internal.equals treats two nulls as equal. Unknown fields take part in equality, so two
        // messages with the same known fields but different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pingouType, o.pingouType)
                && Internal.equals(skuid, o.skuid)
                && Internal.equals(price, o.price)
                && Internal.equals(numbers, o.numbers)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counted as 0, so field order affects the result.
            result = result * 37 + (pingouType != null ? pingouType.hashCode() : 0);
            result = result * 37 + (skuid != null ? skuid.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (numbers != null ? numbers.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is prefixed with ", ", and the first two characters are swapped for
        // the class name below.
        if (pingouType != null) builder.append(", pingouType=").append(pingouType);
        if (skuid != null) builder.append(", skuid=").append(skuid);
        if (price != null) builder.append(", price=").append(price);
        if (numbers != null) builder.append(", numbers=").append(numbers);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        // With pingouType=1 and skuid=5 the buffer holds ", pingouType=1, skuid=5" and becomes
        // "PingouActivityForm{pingouType=1, skuid=5}". If every field is null, replace clamps its
        // end to the empty length, giving "PingouActivityForm{}".
        return builder.replace(0, 2, "PingouActivityForm{").append('}').toString();
    }

    /**
     * Public mutable fields and chained setters. Nothing is validated, and any field left unset
     * stays null in the built message.
     */
    public static final class Builder extends Message.Builder<PingouActivityForm, Builder> {
        public Integer pingouType;

        public Long skuid;

        public Double price;

        public Integer numbers;

        public Long startTime;

        public Long endTime;

        public Builder() {
        }

        public Builder pingouType(Integer pingouType) {
            this.pingouType = pingouType;
            return this;
        }

        public Builder skuid(Long skuid) {
            this.skuid = skuid;
            return this;
        }

        public Builder price(Double price) {
            this.price = price;
            return this;
        }

        public Builder numbers(Integer numbers) {
            this.numbers = numbers;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public PingouActivityForm build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected,
            // for example from decode or newBuilder.
            return new PingouActivityForm(pingouType, skuid, price, numbers, startTime, endTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PingouActivityForm extends ProtoAdapter<PingouActivityForm> {
        ProtoAdapter_PingouActivityForm() {
            // LENGTH_DELIMITED means that, nested inside another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PingouActivityForm.class);
        }

        @Override

        public int encodedSize(PingouActivityForm value) {
            // Must count exactly the bytes that encode writes. For example, pingouType=1 costs one
            // tag byte plus one varint byte, 2 in all, while any price costs 9: one tag byte and
            // eight fixed bytes. Unknown fields add their raw byte length.
            return (value.pingouType != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.pingouType) : 0)
                    + (value.skuid != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.skuid) : 0)
                    + (value.price != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.price) : 0)
                    + (value.numbers != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.numbers) : 0)
                    + (value.startTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.startTime) : 0)
                    + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.endTime) : 0)
                    + value.unknownFields().size();
        }

        @Override

        public void encode(ProtoWriter writer, PingouActivityForm value) throws IOException {
            // Null fields are skipped entirely, which is how an absent optional field is expressed
            // on the wire.
            if (value.pingouType != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pingouType);
            if (value.skuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.skuid);
            if (value.price != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.price);
            if (value.numbers != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.numbers);
            if (value.startTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.startTime);
            if (value.endTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endTime);
            // Unrecognised fields are appended after the known ones, in the order they were
            // collected.
            writer.writeBytes(value.unknownFields());
        }

        @Override

        public PingouActivityForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must bracket the tag loop; the token returned here marks
            // where this message's bytes end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // If a tag appears more than once, the later value overwrites the earlier one in
                // the builder.
                switch (tag) {
                    case 1: builder.pingouType(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.skuid(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.price(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.numbers(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.startTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.endTime(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Any other tag is read using its wire encoding and stored as an unknown
                        // field rather than dropped, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override

        public PingouActivityForm redact(PingouActivityForm value) {
            // Redaction here only discards unknown fields; all six known fields are kept, since
            // none is marked as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
