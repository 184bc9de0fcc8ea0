/*
 * Holds an immutable record of a nested Meta message, two INT64 ids and two status-and-text pairs,
 * and converts it to and from protobuf bytes with the Wire runtime. A Builder is filled either by
 * callers or by ProtoAdapter_SeckillStockFlashForm.decode, which reads tags 1 to 7 and keeps
 * unrecognised tags as raw unknown bytes before build creates the message. encodedSize and encode
 * walk the same tags in ascending order with the unknown bytes last. redact rebuilds the message
 * with meta passed through Meta.ADAPTER.redact and with the unknown fields dropped.
 */
package com.heytap.store.protobuf.productdetail;

import com.heytap.store.protobuf.Meta;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * 秒杀库存闪电购模块.
 */
public final class SeckillStockFlashForm extends Message<SeckillStockFlashForm, SeckillStockFlashForm.Builder> {
    /**
     * This is the first static field, so it exists before any instance; every instance receives it
     * through super(ADAPTER, ...).
     */
    public static final ProtoAdapter<SeckillStockFlashForm> ADAPTER = new ProtoAdapter_SeckillStockFlashForm();

    /**
     * Decode never applies these defaults: a missing skuId stays null, not 0L, so readers must
     * null-check each field.
     */
    public static final String DEFAULT_MAINTEXT = "";

    public static final String DEFAULT_SUBTEXT = "";

    public static final Long DEFAULT_SKUID = 0L;

    public static final Long DEFAULT_ROUNDID = 0L;

    public static final Integer DEFAULT_MAINSTATUS = 0;

    public static final Integer DEFAULT_SUBSTATUS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The tag in each annotation must agree with the numbers in encodedSize, encode and decode;
     * declaration order here does not set wire order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer mainStatus;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String mainText;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String subText;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6
    )
    public final Integer subStatus;

    /**
     * INT64 varint: skuId=300 costs a 1-byte key plus 2 bytes, since 300 needs 9 bits; any
     * negative id takes 10 bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long roundId;

    /**
     * Nested message on tag 1, encoded through its own adapter as a length-prefixed block.
     */
    @WireField(
            adapter = "com.heytap.store.protobuf.Meta#ADAPTER",
            tag = 1
    )
    public final Meta meta;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2
    )
    public final Long skuId;

    /**
     * Parameters follow tag order 1 to 7; skuId and roundId are both Long and mainStatus and
     * subStatus both Integer, so swapping a pair still compiles. This overload starts with no
     * unknown fields.
     */
    public SeckillStockFlashForm(Meta meta, Long skuId, Long roundId, Integer mainStatus,
                                 String mainText, Integer subStatus, String subText) {
        this(meta, skuId, roundId, mainStatus, mainText, subStatus, subText, okio.ByteString.EMPTY);
    }

    public SeckillStockFlashForm(Meta meta, Long skuId, Long roundId, Integer mainStatus,
                                 String mainText, Integer subStatus, String subText, okio.ByteString unknownFields) {
        // super keeps the adapter and the unknown bytes that equals, hashCode and encode read
        // back.
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.skuId = skuId;
        this.roundId = roundId;
        this.mainStatus = mainStatus;
        this.mainText = mainText;
        this.subStatus = subStatus;
        this.subText = subText;
    }

    @Override
    public Builder newBuilder() {
        // Copies the meta reference and each value along with the unknown bytes, so an untouched
        // copy builds a message equal to this one.
        Builder builder = new Builder();
        builder.meta = meta;
        builder.skuId = skuId;
        builder.roundId = roundId;
        builder.mainStatus = mainStatus;
        builder.mainText = mainText;
        builder.subStatus = subStatus;
        builder.subText = subText;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeckillStockFlashForm)) {
            return false;
        }
        SeckillStockFlashForm o = (SeckillStockFlashForm) other;
        // Unknown bytes are compared first and take part in equality; meta is compared through its
        // own equals, and two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(meta, o.meta)
                && Internal.equals(skuId, o.skuId)
                && Internal.equals(roundId, o.roundId)
                && Internal.equals(mainStatus, o.mainStatus)
                && Internal.equals(mainText, o.mainText)
                && Internal.equals(subStatus, o.subStatus)
                && Internal.equals(subText, o.subText);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; the
        // final fields keep the cached value valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next hash (0 for null), so trading values
            // between skuId and roundId changes the result.
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            result = result * 37 + (skuId != null ? skuId.hashCode() : 0);
            result = result * 37 + (roundId != null ? roundId.hashCode() : 0);
            result = result * 37 + (mainStatus != null ? mainStatus.hashCode() : 0);
            result = result * 37 + (mainText != null ? mainText.hashCode() : 0);
            result = result * 37 + (subStatus != null ? subStatus.hashCode() : 0);
            result = result * 37 + (subText != null ? subText.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With only skuId=7 and mainText="x" set the buffer holds ", skuId=7, mainText=x", and
        // replace turns it into SeckillStockFlashForm{skuId=7, mainText=x}; with nothing set the
        // result is SeckillStockFlashForm{}.
        StringBuilder builder = new StringBuilder();
        if (meta != null) {
            builder.append(", meta=").append(meta);
        }
        if (skuId != null) {
            builder.append(", skuId=").append(skuId);
        }
        if (roundId != null) {
            builder.append(", roundId=").append(roundId);
        }
        if (mainStatus != null) {
            builder.append(", mainStatus=").append(mainStatus);
        }
        if (mainText != null) {
            builder.append(", mainText=").append(mainText);
        }
        if (subStatus != null) {
            builder.append(", subStatus=").append(subStatus);
        }
        if (subText != null) {
            builder.append(", subText=").append(subText);
        }
        return builder.replace(0, 2, "SeckillStockFlashForm{").append('}').toString();
    }

    /**
     * Mutable and unchecked; decode and callers fill it through setters or the public fields, and
     * build accepts any mix of nulls.
     */
    public static final class Builder extends Message.Builder<SeckillStockFlashForm, Builder> {
        public Integer mainStatus;

        public String mainText;

        public Meta meta;

        public Long roundId;

        public Long skuId;

        public Integer subStatus;

        public String subText;

        public Builder() {
        }

        public Builder mainStatus(Integer mainStatus) {
            this.mainStatus = mainStatus;
            return this;
        }

        public Builder mainText(String mainText) {
            this.mainText = mainText;
            return this;
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder roundId(Long roundId) {
            this.roundId = roundId;
            return this;
        }

        public Builder skuId(Long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder subStatus(Integer subStatus) {
            this.subStatus = subStatus;
            return this;
        }

        public Builder subText(String subText) {
            this.subText = subText;
            return this;
        }

        @Override
        public SeckillStockFlashForm build() {
            // buildUnknownFields carries over raw bytes added while decoding or through
            // newBuilder, so re-encoding keeps them.
            return new SeckillStockFlashForm(meta, skuId, roundId, mainStatus, mainText, subStatus, subText,
                    buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SeckillStockFlashForm extends ProtoAdapter<SeckillStockFlashForm> {
        ProtoAdapter_SeckillStockFlashForm() {
            // LENGTH_DELIMITED makes an enclosing message write this one with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SeckillStockFlashForm.class);
        }

        @Override
        public int encodedSize(SeckillStockFlashForm value) {
            // Must equal what encode writes so that an enclosing message's length prefix is right;
            // Meta.ADAPTER.encodedSizeWithTag counts meta's key, its length prefix and its body.
            return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
                    + (value.skuId != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.skuId) : 0)
                    + (value.roundId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.roundId) : 0)
                    + (value.mainStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.mainStatus) : 0)
                    + (value.mainText != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.mainText) : 0)
                    + (value.subStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.subStatus) : 0)
                    + (value.subText != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.subText) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SeckillStockFlashForm value) throws IOException {
            // Fields go out in ascending tag order with nulls skipped, and the unknown bytes
            // always follow them.
            if (value.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            }
            if (value.skuId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.skuId);
            }
            if (value.roundId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.roundId);
            }
            if (value.mainStatus != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mainStatus);
            }
            if (value.mainText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mainText);
            }
            if (value.subStatus != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.subStatus);
            }
            if (value.subText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.subText);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SeckillStockFlashForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage share one token; nextTag returns -1 at the end of this
            // message, so a nested meta is read only within its own length.
            long token = reader.beginMessage();
            // Tags may come in any order, and a tag seen twice is overwritten by the later setter
            // call, meta included.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.skuId(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.roundId(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.mainStatus(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.mainText(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.subStatus(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.subText(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and kept
                        // on the builder instead of being skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SeckillStockFlashForm redact(SeckillStockFlashForm value) {
            Builder builder = value.newBuilder();
            if (builder.meta != null) {
                builder.meta = Meta.ADAPTER.redact(builder.meta);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
