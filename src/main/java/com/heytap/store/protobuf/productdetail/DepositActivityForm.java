/*
 * Immutable protobuf message, built on the Wire library, holding ten optional values for a deposit
 * form: two doubles, two int32 flags, four int64 times and two strings. A Builder collects values
 * and build() creates the message along with any unknown fields; newBuilder() copies a message
 * back into a Builder. The private adapter writes each non-null field under tags 1 to 10 and then
 * appends the raw unknown-field bytes. Decoding reads tags into a Builder and keeps unrecognized
 * tags as unknown fields, so they survive a decode and re-encode round trip. hashCode() caches its
 * result in the inherited hashCode field.
 */
package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

/**
 * 预定模版表单的相关配置
 */
public final class DepositActivityForm extends Message<DepositActivityForm, DepositActivityForm.Builder> {
    /**
     * The one codec for this type; the constructor hands it to the Message superclass, and encode,
     * decode, encodedSize and redact all go through it.
     */
    public static final ProtoAdapter<DepositActivityForm> ADAPTER = new ProtoAdapter_DepositActivityForm();

    /**
     * Fixed Java serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class reads these defaults: an unset field stays null, and the adapter
     * writes any non-null field, so an explicit 0.0 is still sent on the wire.
     */
    public static final Double DEFAULT_DOWNPAY = 0.0;

    public static final Double DEFAULT_DOWNPAYOFFSET = 0.0;

    public static final Integer DEFAULT_ISSHOWDOWNPAYTIME = 0;

    public static final Long DEFAULT_DOWNPAYSTARTTIME = 0L;

    public static final Long DEFAULT_DOWNPAYENDTIME = 0L;

    public static final Integer DEFAULT_ISSHOWFINALPAYFEETIME = 0;

    public static final String DEFAULT_FINALPAYFEE = "";

    public static final Long DEFAULT_FINALPAYFEESTARTTIME = 0L;

    public static final Long DEFAULT_FINALPAYFEEENDTIME = 0L;

    public static final String DEFAULT_PROCESSDESC = "";

    /**
     * 定金
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double downpay;

    /**
     * downpayOffset 未完款项抵扣
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double downpayOffset;

    /**
     * isShowDownpayTime 是否显示生效时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isShowDownpayTime;

    /**
     * downpayStartTime 定金开始生效时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long downpayStartTime;

    /**
     * downpayEndTime 定金截止生效时间
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long downpayEndTime;

    /**
     * isShowFinalPayFeeTime 是否显示支付尾款时间
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isShowFinalPayFeeTime;

    /**
     * finalPayFee 尾款
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String finalPayFee;

    /**
     * finalPayFeeStartTime 尾款开始时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long finalPayFeeStartTime;

    /**
     * finalPayFeeEndTime 尾款结束时间
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long finalPayFeeEndTime;

    /**
     * processDesc 预约流程描述
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String processDesc;

    /**
     * Convenience form that records no unknown fields by passing ByteString.EMPTY.
     */
    public DepositActivityForm(Double downpay, Double downpayOffset, Integer isShowDownpayTime,
                               Long downpayStartTime, Long downpayEndTime, Integer isShowFinalPayFeeTime,
                               String finalPayFee, Long finalPayFeeStartTime, Long finalPayFeeEndTime,
                               String processDesc) {
        this(downpay, downpayOffset, isShowDownpayTime, downpayStartTime, downpayEndTime, isShowFinalPayFeeTime, finalPayFee, finalPayFeeStartTime, finalPayFeeEndTime, processDesc, ByteString.EMPTY);
    }

    public DepositActivityForm(Double downpay, Double downpayOffset, Integer isShowDownpayTime,
                               Long downpayStartTime, Long downpayEndTime, Integer isShowFinalPayFeeTime,
                               String finalPayFee, Long finalPayFeeStartTime, Long finalPayFeeEndTime,
                               String processDesc, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes; unknownFields() later
        // returns those bytes for equals, hashCode, newBuilder and encoding.
        super(ADAPTER, unknownFields);
        this.downpay = downpay;
        this.downpayOffset = downpayOffset;
        this.isShowDownpayTime = isShowDownpayTime;
        this.downpayStartTime = downpayStartTime;
        this.downpayEndTime = downpayEndTime;
        this.isShowFinalPayFeeTime = isShowFinalPayFeeTime;
        this.finalPayFee = finalPayFee;
        this.finalPayFeeStartTime = finalPayFeeStartTime;
        this.finalPayFeeEndTime = finalPayFeeEndTime;
        this.processDesc = processDesc;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on the result gives a message
     * equal to this one; redact() depends on that copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.downpay = downpay;
        builder.downpayOffset = downpayOffset;
        builder.isShowDownpayTime = isShowDownpayTime;
        builder.downpayStartTime = downpayStartTime;
        builder.downpayEndTime = downpayEndTime;
        builder.isShowFinalPayFeeTime = isShowFinalPayFeeTime;
        builder.finalPayFee = finalPayFee;
        builder.finalPayFeeStartTime = finalPayFeeStartTime;
        builder.finalPayFeeEndTime = finalPayFeeEndTime;
        builder.processDesc = processDesc;
        // Without this line, unknown tags kept from decoding would be lost when the message is
        // rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DepositActivityForm)) return false;
        DepositActivityForm o = (DepositActivityForm) other;
        // Unknown fields take part in equality, so two messages with the same ten values but
        // different unrecognized bytes are not equal. Internal.equals treats two nulls as equal,
        // and Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(downpay, o.downpay)
                && Internal.equals(downpayOffset, o.downpayOffset)
                && Internal.equals(isShowDownpayTime, o.isShowDownpayTime)
                && Internal.equals(downpayStartTime, o.downpayStartTime)
                && Internal.equals(downpayEndTime, o.downpayEndTime)
                && Internal.equals(isShowFinalPayFeeTime, o.isShowFinalPayFeeTime)
                && Internal.equals(finalPayFee, o.finalPayFee)
                && Internal.equals(finalPayFeeStartTime, o.finalPayFeeStartTime)
                && Internal.equals(finalPayFeeEndTime, o.finalPayFeeEndTime)
                && Internal.equals(processDesc, o.processDesc);
    }

    @Override
    public int hashCode() {
        // A zero in the cached field means the hash has not been computed yet; if the real hash
        // happens to be 0, it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0; for example, a running value of 1 followed by a null downpay gives
            // 37.
            result = result * 37 + (downpay != null ? downpay.hashCode() : 0);
            result = result * 37 + (downpayOffset != null ? downpayOffset.hashCode() : 0);
            result = result * 37 + (isShowDownpayTime != null ? isShowDownpayTime.hashCode() : 0);
            result = result * 37 + (downpayStartTime != null ? downpayStartTime.hashCode() : 0);
            result = result * 37 + (downpayEndTime != null ? downpayEndTime.hashCode() : 0);
            result = result * 37 + (isShowFinalPayFeeTime != null ? isShowFinalPayFeeTime.hashCode() : 0);
            result = result * 37 + (finalPayFee != null ? finalPayFee.hashCode() : 0);
            result = result * 37 + (finalPayFeeStartTime != null ? finalPayFeeStartTime.hashCode() : 0);
            result = result * 37 + (finalPayFeeEndTime != null ? finalPayFeeEndTime.hashCode() : 0);
            result = result * 37 + (processDesc != null ? processDesc.hashCode() : 0);
            // Caching is safe only because every field is final and the message never changes
            // after it is built.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field adds ", name=value", and only non-null fields appear in the output.
        StringBuilder builder = new StringBuilder();
        if (downpay != null) builder.append(", downpay=").append(downpay);
        if (downpayOffset != null) builder.append(", downpayOffset=").append(downpayOffset);
        if (isShowDownpayTime != null) builder.append(", isShowDownpayTime=").append(isShowDownpayTime);
        if (downpayStartTime != null) builder.append(", downpayStartTime=").append(downpayStartTime);
        if (downpayEndTime != null) builder.append(", downpayEndTime=").append(downpayEndTime);
        if (isShowFinalPayFeeTime != null) builder.append(", isShowFinalPayFeeTime=").append(isShowFinalPayFeeTime);
        if (finalPayFee != null) builder.append(", finalPayFee=").append(finalPayFee);
        if (finalPayFeeStartTime != null) builder.append(", finalPayFeeStartTime=").append(finalPayFeeStartTime);
        if (finalPayFeeEndTime != null) builder.append(", finalPayFeeEndTime=").append(finalPayFeeEndTime);
        if (processDesc != null) builder.append(", processDesc=").append(processDesc);
        // Swaps the first two characters, the leading ", ", for the type prefix. With only downpay
        // set to 5.0, ", downpay=5.0" becomes "DepositActivityForm{downpay=5.0}". With every field
        // null the buffer is empty, the end index is clamped to 0, and the result is
        // "DepositActivityForm{}".
        return builder.replace(0, 2, "DepositActivityForm{").append('}').toString();
    }

    /**
     * Mutable, chainable holder whose public fields mirror the message. It does no validation, and
     * null stays allowed for every field.
     */
    public static final class Builder extends Message.Builder<DepositActivityForm, Builder> {
        public Double downpay;

        public Double downpayOffset;

        public Integer isShowDownpayTime;

        public Long downpayStartTime;

        public Long downpayEndTime;

        public Integer isShowFinalPayFeeTime;

        public String finalPayFee;

        public Long finalPayFeeStartTime;

        public Long finalPayFeeEndTime;

        public String processDesc;

        /**
         * A new builder starts with all ten fields null and no unknown fields.
         */
        public Builder() {
        }

        /**
         * 定金
         */
        public Builder downpay(Double downpay) {
            // Each setter overwrites the previous value and returns this for chaining; decode also
            // uses the setters, so a tag repeated in the input keeps only its last value.
            this.downpay = downpay;
            return this;
        }

        /**
         * downpayOffset 未完款项抵扣
         */
        public Builder downpayOffset(Double downpayOffset) {
            this.downpayOffset = downpayOffset;
            return this;
        }

        /**
         * isShowDownpayTime 是否显示生效时间
         */
        public Builder isShowDownpayTime(Integer isShowDownpayTime) {
            this.isShowDownpayTime = isShowDownpayTime;
            return this;
        }

        /**
         * downpayStartTime 定金开始生效时间
         */
        public Builder downpayStartTime(Long downpayStartTime) {
            this.downpayStartTime = downpayStartTime;
            return this;
        }

        /**
         * downpayEndTime 定金截止生效时间
         */
        public Builder downpayEndTime(Long downpayEndTime) {
            this.downpayEndTime = downpayEndTime;
            return this;
        }

        /**
         * isShowFinalPayFeeTime 是否显示支付尾款时间
         */
        public Builder isShowFinalPayFeeTime(Integer isShowFinalPayFeeTime) {
            this.isShowFinalPayFeeTime = isShowFinalPayFeeTime;
            return this;
        }

        /**
         * finalPayFee 尾款
         */
        public Builder finalPayFee(String finalPayFee) {
            this.finalPayFee = finalPayFee;
            return this;
        }

        /**
         * finalPayFeeStartTime 尾款开始时间
         */
        public Builder finalPayFeeStartTime(Long finalPayFeeStartTime) {
            this.finalPayFeeStartTime = finalPayFeeStartTime;
            return this;
        }

        /**
         * finalPayFeeEndTime 尾款结束时间
         */
        public Builder finalPayFeeEndTime(Long finalPayFeeEndTime) {
            this.finalPayFeeEndTime = finalPayFeeEndTime;
            return this;
        }

        /**
         * processDesc 预约流程描述
         */
        public Builder processDesc(String processDesc) {
            this.processDesc = processDesc;
            return this;
        }

        @Override
        public DepositActivityForm build() {
            // buildUnknownFields() gathers whatever was added through addUnknownField or
            // addUnknownFields, which includes tags kept during decode.
            return new DepositActivityForm(downpay, downpayOffset, isShowDownpayTime, downpayStartTime, downpayEndTime, isShowFinalPayFeeTime, finalPayFee, finalPayFeeStartTime, finalPayFeeEndTime, processDesc, super.buildUnknownFields());
        }
    }

    /**
     * Declares the length-delimited wire type that an enclosing message uses when it embeds this
     * one as a length-prefixed field.
     */
    private static final class ProtoAdapter_DepositActivityForm extends ProtoAdapter<DepositActivityForm> {
        ProtoAdapter_DepositActivityForm() {
            super(FieldEncoding.LENGTH_DELIMITED, DepositActivityForm.class);
        }

        @Override
        public int encodedSize(DepositActivityForm value) {
            // Has to match exactly what encode() writes: the same null checks, tags and scalar
            // adapters, plus the unknown-field byte count, since those bytes are copied verbatim.
            // A mismatch would corrupt the length prefix of any enclosing message.
            return (value.downpay != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.downpay) : 0)
                    + (value.downpayOffset != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.downpayOffset) : 0)
                    + (value.isShowDownpayTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.isShowDownpayTime) : 0)
                    + (value.downpayStartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.downpayStartTime) : 0)
                    + (value.downpayEndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.downpayEndTime) : 0)
                    + (value.isShowFinalPayFeeTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.isShowFinalPayFeeTime) : 0)
                    + (value.finalPayFee != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.finalPayFee) : 0)
                    + (value.finalPayFeeStartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.finalPayFeeStartTime) : 0)
                    + (value.finalPayFeeEndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.finalPayFeeEndTime) : 0)
                    + (value.processDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.processDesc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DepositActivityForm value) throws IOException {
            // Known fields are written in ascending tag order and null fields are skipped
            // entirely, so a reader cannot tell a null field from one never sent.
            if (value.downpay != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.downpay);
            if (value.downpayOffset != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.downpayOffset);
            if (value.isShowDownpayTime != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.isShowDownpayTime);
            if (value.downpayStartTime != null)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.downpayStartTime);
            if (value.downpayEndTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.downpayEndTime);
            if (value.isShowFinalPayFeeTime != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.isShowFinalPayFeeTime);
            if (value.finalPayFee != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.finalPayFee);
            if (value.finalPayFeeStartTime != null)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.finalPayFeeStartTime);
            if (value.finalPayFeeEndTime != null)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.finalPayFeeEndTime);
            if (value.processDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.processDesc);
            // Unknown fields always go last, so after a round trip they follow the known fields,
            // whatever their position in the original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DepositActivityForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // check the message ended at its declared boundary.
            long token = reader.beginMessage();
            // nextTag() returns -1 once the current message's bytes are used up, which ends the
            // loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.downpay(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 2:
                        builder.downpayOffset(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.isShowDownpayTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.downpayStartTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.downpayEndTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 6:
                        builder.isShowFinalPayFeeTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 7:
                        builder.finalPayFee(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.finalPayFeeStartTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 9:
                        builder.finalPayFeeEndTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 10:
                        builder.processDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For a tag outside 1 to 10, the wire type is peeked, a raw adapter of
                        // that type reads the value, and the value is stored with its tag so
                        // encode() can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Fields missing from the input stay null in the built message rather than taking the
            // DEFAULT_ values.
            return builder.build();
        }

        @Override
        public DepositActivityForm redact(DepositActivityForm value) {
            // Redaction keeps all ten known fields, since no field is marked as redacted here, and
            // drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
