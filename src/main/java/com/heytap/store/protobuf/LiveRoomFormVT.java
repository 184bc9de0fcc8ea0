/*
 * Immutable Wire protobuf message with one repeated field, tag 1, holding LiveGoodsVT entries. The
 * nested adapter decodes bytes into a Builder and then builds the message. Encoding writes the
 * list back, followed by any unrecognized fields, so unknown data survives a decode-encode round
 * trip. newBuilder and build move data between the frozen message and an editable copy.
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

/** A live room as a live card shows it: the goods on sale in the stream. */
public final class LiveRoomFormVT extends Message<LiveRoomFormVT, LiveRoomFormVT.Builder> {
    /**
     * The class names in the WireField annotations resolve to static ADAPTER fields like this one,
     * which is shared by every read and write of this type.
     */
    public static final ProtoAdapter<LiveRoomFormVT> ADAPTER = new ProtoAdapter_LiveRoomFormVT();

    @WireField(
            tag = 1,
            adapter = "com.heytap.store.protobuf.LiveGoodsVT#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveGoodsVT> goods;

    public LiveRoomFormVT(List<LiveGoodsVT> goods, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is frozen at construction, so a built message can't change after its hash is
        // cached.
        this.goods = Internal.immutableCopyOf("goods", goods);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so editing the builder's list never touches this
        // message.
        builder.goods = Internal.copyOf(goods);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveRoomFormVT)) return false;
        LiveRoomFormVT o = (LiveRoomFormVT) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(goods, o.goods);
    }

    @Override
    public int hashCode() {
        // The inherited cache field is 0 until the hash is first computed, so a message whose real
        // hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + goods.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods != null) builder.append(", goods=").append(goods);
        // goods is never null after construction, so the ", " prefix always exists; replacing
        // those two characters yields for example LiveRoomFormVT{goods=[...]}.
        return builder.replace(0, 2, "LiveRoomFormVT{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveRoomFormVT, Builder> {
        public List<LiveGoodsVT> goods = Internal.newMutableList();

        public Builder goods(List<LiveGoodsVT> goods) {
            Internal.checkElementsNotNull(goods);
            this.goods = goods;
            return this;
        }

        @Override
        public LiveRoomFormVT build() {
            return new LiveRoomFormVT(goods, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveRoomFormVT extends ProtoAdapter<LiveRoomFormVT> {
        ProtoAdapter_LiveRoomFormVT() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveRoomFormVT.class);
        }

        @Override
        public int encodedSize(LiveRoomFormVT value) {
            return value.unknownFields().size()
                    + LiveGoodsVT.ADAPTER.asRepeated().encodedSizeWithTag(1, value.goods);
        }

        @Override
        public void encode(ProtoWriter writer, LiveRoomFormVT value) throws IOException {
            // Each list element is written as its own tag-1 record; an empty list writes nothing.
            LiveGoodsVT.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.goods);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveRoomFormVT decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Every tag-1 record appends one item, so wire order is kept and repeats are
                    // allowed.
                    case 1: builder.goods.add(LiveGoodsVT.ADAPTER.decode(reader)); break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveRoomFormVT redact(LiveRoomFormVT value) {
            // Only unknown fields are dropped; goods entries are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
