/*
 * Wire message with three optional numbers: `isAdvance` and `liveStyle` as int32 at tags 1 and 2,
 * and `roomId` as int64 at tag 3. Sizing and encoding test each field for null before calling its
 * adapter, so an absent field adds no bytes. Decoding leaves every field it does not meet as null.
 * The only constructor takes unknown fields, so code building from scratch uses the `Builder` or
 * passes `ByteString.EMPTY`.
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
import java.util.List;

import okio.ByteString;

/** Live info of a product card: whether the stream is a preview (advance notice), the card style and the live room. */
public final class LiveInfoVT extends Message<LiveInfoVT, LiveInfoVT.Builder> {
    public static final ProtoAdapter<LiveInfoVT> ADAPTER = new ProtoAdapter_LiveInfoVT();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer isAdvance;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer liveStyle;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long roomId;

    /**
     * The only constructor. Pass `ByteString.EMPTY` when there are no unknown fields to carry.
     */
    public LiveInfoVT(Integer isAdvance, Integer liveStyle, Long roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isAdvance = isAdvance;
        this.liveStyle = liveStyle;
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isAdvance = isAdvance;
        builder.liveStyle = liveStyle;
        builder.roomId = roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveInfoVT)) return false;
        LiveInfoVT o = (LiveInfoVT) other;
        // Unknown fields are compared first, then the three fields. Two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isAdvance, o.isAdvance)
                && Internal.equals(liveStyle, o.liveStyle)
                && Internal.equals(roomId, o.roomId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited `hashCode` field, where 0 means not yet computed. The fields are
        // folded in tag order with result*37, and a null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (isAdvance != null ? isAdvance.hashCode() : 0);
            result = result * 37 + (liveStyle != null ? liveStyle.hashCode() : 0);
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isAdvance != null) builder.append(", isAdvance=").append(isAdvance);
        if (liveStyle != null) builder.append(", liveStyle=").append(liveStyle);
        if (roomId != null) builder.append(", roomId=").append(roomId);
        // The first present field starts with ", ", which `replace` swaps for the prefix. Example:
        // liveStyle=2 alone gives "LiveInfoVT{liveStyle=2}". With all fields null the builder is
        // empty, `StringBuilder` limits the end to its length, and the result is "LiveInfoVT{}".
        return builder.replace(0, 2, "LiveInfoVT{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveInfoVT, Builder> {
        public Integer isAdvance;
        public Integer liveStyle;
        public Long roomId;

        public Builder isAdvance(Integer isAdvance) {
            this.isAdvance = isAdvance;
            return this;
        }

        public Builder liveStyle(Integer liveStyle) {
            this.liveStyle = liveStyle;
            return this;
        }

        public Builder roomId(Long roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public LiveInfoVT build() {
            return new LiveInfoVT(isAdvance, liveStyle, roomId, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveInfoVT extends ProtoAdapter<LiveInfoVT> {
        ProtoAdapter_LiveInfoVT() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfoVT.class);
        }

        @Override
        public int encodedSize(LiveInfoVT value) {
            // Must equal what `encode` writes. Example: isAdvance=1 alone costs 2 bytes, one for
            // the key of tag 1 and one for the varint 1. A negative int32 is written as a 10-byte
            // varint.
            return value.unknownFields().size()
                    + (value.isAdvance != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.isAdvance) : 0)
                    + (value.liveStyle != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.liveStyle) : 0)
                    + (value.roomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.roomId) : 0);
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfoVT value) throws IOException {
            // The explicit null checks mirror those in `encodedSize`; changing one without the
            // other would make the size and the bytes disagree.
            if (value.isAdvance != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.isAdvance);
            if (value.liveStyle != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.liveStyle);
            if (value.roomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveInfoVT decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message. A repeated tag overwrites the
            // earlier value through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.isAdvance(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.liveStyle(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.roomId(ProtoAdapter.INT64.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 to 3 are kept raw with their encoding, so re-encoding
                        // this message reproduces them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveInfoVT redact(LiveInfoVT value) {
            // Redaction only drops the unknown fields; all three numbers are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
