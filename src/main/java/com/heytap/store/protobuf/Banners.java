/*
 * Groups a list of BannerDetails with an optional Meta message and three optional int counts as
 * one Wire protobuf message. Its adapter decodes each tag-2 entry through BannerDetails.ADAPTER
 * into the builder's list, and it encodes the list back through the repeated form of that adapter.
 * meta is handled through Meta.ADAPTER. The constructor holds details as an immutable copy and
 * newBuilder hands out a mutable copy, so changes made through a builder never reach an existing
 * message.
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

public final class Banners extends Message<Banners, Banners.Builder> {
    /**
     * The one adapter for this type, passed to the Message base class by the constructor.
     */
    public static final ProtoAdapter<Banners> ADAPTER = new ProtoAdapter_Banners();
    private static final long serialVersionUID = 0;
    /**
     * Chained from one another, so all three are 0; build does not apply them, so unset counts
     * stay null.
     */
    public static final Integer DEFAULT_ROWS = 0;
    public static final Integer DEFAULT_COLS = DEFAULT_ROWS;
    public static final Integer DEFAULT_MAXPRODUCTNUM = DEFAULT_COLS;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer cols;

    /**
     * Being REPEATED, each element is written as its own tag-2 entry rather than as one packed
     * value.
     */
    @WireField(adapter = "com.heytap.store.protobuf.BannerDetails#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<BannerDetails> details;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 6)
    public final Integer maxProductNum;

    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer rows;

    private static final class ProtoAdapter_Banners extends ProtoAdapter<Banners> {
        ProtoAdapter_Banners() {
            super(FieldEncoding.LENGTH_DELIMITED, Banners.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Banners decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // Tag 2 may occur many times: each occurrence decodes one length-delimited
                // BannerDetails and appends it, so the list keeps wire order.
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag == 2) {
                            builder.details.add(BannerDetails.ADAPTER.decode(reader));
                        } else if (tag != 4) {
                            if (tag != 5) {
                                if (tag != 6) {
                                    // Unrecognised tags are read with the raw adapter for their
                                    // encoding and kept, so encode writes them back unchanged.
                                    FieldEncoding unknownField = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, unknownField, unknownField.rawProtoAdapter().decode(reader));
                                } else {
                                    builder.maxProductNum(ProtoAdapter.INT32.decode(reader));
                                }
                            } else {
                                builder.cols(ProtoAdapter.INT32.decode(reader));
                            }
                        } else {
                            builder.rows(ProtoAdapter.INT32.decode(reader));
                        }
                    } else {
                        builder.meta(Meta.ADAPTER.decode(reader));
                    }
                } else {
                    // A tag of -1 means this message's bytes are exhausted; endMessage needs the
                    // token from beginMessage before the builder is built.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, Banners value) throws IOException {
            Meta meta = value.meta;
            if (meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, meta);
            }
            // asRepeated writes one tag-2 entry per element in list order and nothing for an empty
            // list; no null check is needed here, unlike the single-valued fields.
            BannerDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
            Integer rows = value.rows;
            if (rows != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, rows);
            }
            Integer cols = value.cols;
            if (cols != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, cols);
            }
            Integer maxProductNum = value.maxProductNum;
            if (maxProductNum != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, maxProductNum);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(Banners value) {
            int sizeWithTag;
            int sizeWithTag2;
            int sizeWithTag3;
            int sizeWithTag4;
            Meta meta = value.meta;
            if (meta != null) {
                sizeWithTag = Meta.ADAPTER.encodedSizeWithTag(1, meta);
            } else {
                sizeWithTag = 0;
            }
            int encodedSizeWithTag = BannerDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details) + sizeWithTag;
            Integer rows = value.rows;
            if (rows != null) {
                sizeWithTag2 = ProtoAdapter.INT32.encodedSizeWithTag(4, rows);
            } else {
                sizeWithTag2 = 0;
            }
            int i = encodedSizeWithTag + sizeWithTag2;
            Integer cols = value.cols;
            if (cols != null) {
                sizeWithTag3 = ProtoAdapter.INT32.encodedSizeWithTag(5, cols);
            } else {
                sizeWithTag3 = 0;
            }
            int i2 = i + sizeWithTag3;
            Integer maxProductNum = value.maxProductNum;
            if (maxProductNum != null) {
                sizeWithTag4 = ProtoAdapter.INT32.encodedSizeWithTag(6, maxProductNum);
            } else {
                sizeWithTag4 = 0;
            }
            int i3 = i2 + sizeWithTag4;
            return i3 + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public Banners redact(Banners value) {
            Builder builder = value.newBuilder();
            Meta meta = builder.meta;
            if (meta != null) {
                builder.meta = Meta.ADAPTER.redact(meta);
            }
            Internal.redactElements(builder.details, BannerDetails.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds a message with no unknown fields.
     */
    public Banners(Meta meta, List<BannerDetails> details, Integer rows, Integer cols, Integer maxProductNum) {
        this(meta, details, rows, cols, maxProductNum, okio.ByteString.EMPTY);
    }

    public Banners(Meta meta, List<BannerDetails> details, Integer rows, Integer cols, Integer maxProductNum, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        // Stores an immutable copy, so later changes to the caller's or a builder's list do not
        // alter this message.
        this.details = Internal.immutableCopyOf("details", details);
        this.rows = rows;
        this.cols = cols;
        this.maxProductNum = maxProductNum;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        // A mutable copy, so adding to or redacting builder.details cannot alter this message's
        // list.
        builder.details = Internal.copyOf("details", this.details);
        builder.rows = this.rows;
        builder.cols = this.cols;
        builder.maxProductNum = this.maxProductNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Banners)) {
            return false;
        }
        Banners o = (Banners) other;
        // details is compared with List.equals, element by element in order, so the same banners
        // in a different order make the messages unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.meta, o.meta) && this.details.equals(o.details) && Internal.equals(this.rows, o.rows) && Internal.equals(this.cols, o.cols) && Internal.equals(this.maxProductNum, o.maxProductNum)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode2 = unknownFields().hashCode() * 37;
        Meta meta = this.meta;
        int hashCode3 = ((hashCode2 + (meta != null ? meta.hashCode() : 0)) * 37) + this.details.hashCode();
        Integer rows = this.rows;
        int hashCode4 = (hashCode3 * 37) + (rows != null ? rows.hashCode() : 0);
        Integer cols = this.cols;
        int hashCode5 = (hashCode4 * 37) + (cols != null ? cols.hashCode() : 0);
        Integer maxProductNum = this.maxProductNum;
        if (maxProductNum != null) {
            hashCode = maxProductNum.hashCode();
        } else {
            hashCode = 0;
        }
        int total = hashCode5 + hashCode;
        this.hashCode = total;
        return total;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.meta != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(", meta=");
            sb.append(this.meta);
            builder.append(sb.toString());
        }
        // details is left out when empty; otherwise the list prints each element through
        // BannerDetails.toString, for example "Banners{details=[BannerDetails{id=1}], rows=2}".
        if (!this.details.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(", details=");
            sb2.append(this.details);
            builder.append(sb2.toString());
        }
        if (this.rows != null) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(", rows=");
            sb3.append(this.rows);
            builder.append(sb3.toString());
        }
        if (this.cols != null) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(", cols=");
            sb4.append(this.cols);
            builder.append(sb4.toString());
        }
        if (this.maxProductNum != null) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(", maxProductNum=");
            sb5.append(this.maxProductNum);
            builder.append(sb5.toString());
        }
        StringBuilder replace = builder.replace(0, 2, "Banners{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<Banners, Builder> {
        public Integer cols;
        /**
         * Starts as a mutable list so decode can append to it directly without calling
         * details(...).
         */
        public List<BannerDetails> details = Internal.newMutableList();
        public Integer maxProductNum;
        public Meta meta;
        public Integer rows;

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder details(List<BannerDetails> details) {
            // Rejects null elements, but the list is stored by reference, so changes the caller
            // makes before build still show up; build then makes the copy.
            Internal.checkElementsNotNull(details);
            this.details = details;
            return this;
        }

        public Builder rows(Integer rows) {
            this.rows = rows;
            return this;
        }

        public Builder cols(Integer cols) {
            this.cols = cols;
            return this;
        }

        public Builder maxProductNum(Integer maxProductNum) {
            this.maxProductNum = maxProductNum;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public Banners build() {
            // The constructor copies details into an immutable list, so the builder can keep being
            // changed without affecting the message just built.
            return new Banners(this.meta, this.details, this.rows, this.cols, this.maxProductNum, super.buildUnknownFields());
        }
    }
}
