/*
 * Holds a direct-reduction activity record of two Double amounts and two Long times, and converts
 * it to and from protobuf bytes with Wire. Instances are immutable; a caller changes one through
 * newBuilder, the Builder setters or fields, and build. The nested adapter's decode fills a
 * Builder tag by tag. Its encode and encodedSize walk the same four tags in order and skip null
 * fields, so they must stay in step.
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

/**
 * 直减活动表单
 */
public final class ReduceActivityForm extends Message<ReduceActivityForm, ReduceActivityForm.Builder> {
    /**
     * Shared codec for this message, a Wire ProtoAdapter handed to Message; the decode and
     * encode below keep tags 1 to 4 fixed, so a renumbered tag breaks any peer still using the old
     * numbers.
     */
    public static final ProtoAdapter<ReduceActivityForm> ADAPTER = new ProtoAdapter_ReduceActivityForm();

    private static final long serialVersionUID = 0L;

    /**
     * Build and decode never apply these defaults, so a field absent from the input stays null
     * rather than becoming 0.0 or 0.
     */
    public static final Double DEFAULT_REDUCE = 0.0;

    public static final Double DEFAULT_REDUCEZJ = 0.0;

    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ENDTIME = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double reduce;

    /**
     * 直减中减免金额
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double reduceZj;

    /**
     * 开始时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long startTime;

    /**
     * 结束时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long endTime;

    /**
     * Passing ByteString.EMPTY means a form built this way carries no unknown fields and encodes
     * to exactly its set fields.
     */
    public ReduceActivityForm(Double reduce, Double reduceZj, Long startTime, Long endTime) {
        this(reduce, reduceZj, startTime, endTime, okio.ByteString.EMPTY);
    }

    public ReduceActivityForm(Double reduce, Double reduceZj, Long startTime, Long endTime, okio.ByteString unknownFields) {
        // Fields are stored as given, with no null or range checks.
        super(ADAPTER, unknownFields);
        this.reduce = reduce;
        this.reduceZj = reduceZj;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reduce = reduce;
        builder.reduceZj = reduceZj;
        builder.startTime = startTime;
        builder.endTime = endTime;
        // Copying unknown fields keeps bytes from a newer schema, so a decode, edit and encode
        // round trip does not drop them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReduceActivityForm)) return false;
        ReduceActivityForm o = (ReduceActivityForm) other;
        // Unknown fields are compared first, so equal known fields with different unknown bytes
        // give false. The Double fields follow Double.equals, where NaN equals NaN and 0.0 differs
        // from -0.0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(reduce, o.reduce)
                && Internal.equals(reduceZj, o.reduceZj)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, which works because
        // every field is final. A computed hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (reduce != null ? reduce.hashCode() : 0);
            result = result * 37 + (reduceZj != null ? reduceZj.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (reduce != null) builder.append(", reduce=").append(reduce);
        if (reduceZj != null) builder.append(", reduceZj=").append(reduceZj);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        // Each present field adds a leading ", " that the prefix then replaces. For example,
        // reduce 5.0 alone gives ", reduce=5.0" and then "ReduceActivityForm{reduce=5.0}"; with no
        // fields set, the replace end is clamped to length 0 and the result is
        // "ReduceActivityForm{}".
        return builder.replace(0, 2, "ReduceActivityForm{").append('}').toString();
    }

    private static final class ProtoAdapter_ReduceActivityForm extends ProtoAdapter<ReduceActivityForm> {
        ProtoAdapter_ReduceActivityForm() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, ReduceActivityForm.class);
        }

        @Override
        public ReduceActivityForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value, so the last one wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.reduce(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.reduceZj(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.startTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.endTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw by its peeked wire type and kept on the
                        // builder, which is what lets encode write it back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ReduceActivityForm value) throws IOException {
            // Known fields go out in tag order, and the stored unknown bytes are appended after
            // them.
            if (value.reduce != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.reduce);
            if (value.reduceZj != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.reduceZj);
            if (value.startTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.startTime);
            if (value.endTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.endTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ReduceActivityForm value) {
            // A present double costs 9 bytes, one key byte plus eight. An INT64 costs one key byte
            // plus its varint: startTime 1 gives 2 bytes, while any negative value takes 11.
            return (value.reduce != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.reduce) : 0)
                    + (value.reduceZj != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.reduceZj) : 0)
                    + (value.startTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.startTime) : 0)
                    + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.endTime) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public ReduceActivityForm redact(ReduceActivityForm value) {
            // Only unknown fields are removed; the four known fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReduceActivityForm, Builder> {
        public Double reduce;

        public Double reduceZj;

        public Long startTime;

        public Long endTime;

        public Builder reduce(Double reduce) {
            this.reduce = reduce;
            return this;
        }

        public Builder reduceZj(Double reduceZj) {
            this.reduceZj = reduceZj;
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
        public ReduceActivityForm build() {
            // No field is required, so build succeeds even when every field is null.
            return new ReduceActivityForm(reduce, reduceZj, startTime, endTime, super.buildUnknownFields());
        }
    }
}
