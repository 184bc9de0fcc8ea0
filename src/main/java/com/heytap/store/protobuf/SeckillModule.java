/*
 * Defines an immutable Wire protobuf message holding a module record: a nested Meta, an id,
 * several strings, integer flags, two Long time fields, a repeated list of SeckillGoodsDetail, and
 * a string at tag 99. Callers fill the nested Builder, and build() produces the message with its
 * own immutable copy of the detail list. ADAPTER handles the wire format. decode walks tags into a
 * fresh Builder and keeps unrecognised tags as unknown fields, which encode writes back after the
 * known fields. redact returns a copy with the nested messages redacted and the unknown fields
 * dropped, and hashCode caches its result in the inherited hashCode field.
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

public final class SeckillModule extends Message<SeckillModule, SeckillModule.Builder> {
    /**
     * The single codec for this type; the constructor passes it to the Message superclass, so
     * serialization inherited from Message goes through ProtoAdapter_SeckillModule below.
     */
    public static final ProtoAdapter<SeckillModule> ADAPTER = new ProtoAdapter_SeckillModule();
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_MORELINK = "";
    public static final Integer DEFAULT_CONFIGKEY = 0;
    public static final Integer DEFAULT_SEQ = 0;
    public static final Long DEFAULT_BEGINAT = 0L;
    public static final Long DEFAULT_ENDAT = 0L;
    public static final Integer DEFAULT_SHOWNAME = 0;
    public static final String DEFAULT_MORETEXT = "";
    public static final Integer DEFAULT_ISLOGIN = 0;
    public static final Integer DEFAULT_MOREISLOGIN = 0;
    public static final String DEFAULT_MODULECODE = "";
    private static final long serialVersionUID = 0;
    /**
     * Nested message at tag 1, coded by Meta's own adapter; like every singular field here it is
     * null when the tag was absent, and null fields are skipped by encode, encodedSize and
     * toString.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER",tag = 1)
    public final Meta meta;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64",tag = 2)
    public final Long id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",tag = 3)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",tag = 4)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",tag = 5)
    public final String link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",tag = 6)
    public final String moreLink;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",tag = 7)
    public final Integer configKey;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",tag = 8)
    public final Integer seq;
    /**
     * Repeated field at tag 9; equals, hashCode and toString call methods on it without a null
     * check, so it is expected to be non-null after construction.
     */
    @WireField(adapter = "com.heytap.store.protobuf.SeckillGoodsDetail#ADAPTER",label = WireField.Label.REPEATED,tag = 9)
    public final List<SeckillGoodsDetail> detail;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64",tag = 10)
    public final Long beginAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64",tag = 11)
    public final Long endAt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",tag = 12)
    public final Integer showName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",tag = 13)
    public final String moreText;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",tag = 14)
    public final Integer isLogin;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",tag = 15)
    public final Integer moreIsLogin;
    /**
     * Tag 99 leaves a gap after tag 15, so decode cannot reach it through a dense case list and
     * handles it inside its default branch.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",tag = 99)
    public final String moduleCode;

    /**
     * Convenience constructor for messages built in code, with an empty set of unknown fields.
     */
    public SeckillModule(Meta meta, Long id, String name, String url, String link, String moreLink, Integer configKey, Integer seq, List<SeckillGoodsDetail> detail, Long beginAt, Long endAt, Integer showName, String moreText, Integer isLogin, Integer moreIsLogin, String moduleCode) {
        this(meta, id, name, url, link, moreLink, configKey, seq, detail, beginAt, endAt, showName, moreText, isLogin, moreIsLogin, moduleCode, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); unknownFields carries raw bytes of tags this class
     * does not recognise, so they survive a decode and re-encode round trip.
     */
    public SeckillModule(Meta meta, Long id, String name, String url, String link, String moreLink, Integer configKey, Integer seq, List<SeckillGoodsDetail> detail, Long beginAt, Long endAt, Integer showName, String moreText, Integer isLogin, Integer moreIsLogin, String moduleCode,
                         ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.id = id;
        this.name = name;
        this.url = url;
        this.link = link;
        this.moreLink = moreLink;
        this.configKey = configKey;
        this.seq = seq;
        // Takes an immutable copy, so later edits to the builder's mutable list cannot change a
        // message that has already been built.
        this.detail = Internal.immutableCopyOf("detail", detail);
        this.beginAt = beginAt;
        this.endAt = endAt;
        this.showName = showName;
        this.moreText = moreText;
        this.isLogin = isLogin;
        this.moreIsLogin = moreIsLogin;
        this.moduleCode = moduleCode;
    }

    /**
     * Copies every field into a fresh Builder so a caller can derive a modified message while this
     * one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.id = this.id;
        builder.name = this.name;
        builder.url = this.url;
        builder.link = this.link;
        builder.moreLink = this.moreLink;
        builder.configKey = this.configKey;
        builder.seq = this.seq;
        // Gives the builder a mutable copy, because the message's own list is immutable and the
        // builder (and redact) must be able to add or replace elements.
        builder.detail = Internal.copyOf("detail", this.detail);
        builder.beginAt = this.beginAt;
        builder.endAt = this.endAt;
        builder.showName = this.showName;
        builder.moreText = this.moreText;
        builder.isLogin = this.isLogin;
        builder.moreIsLogin = this.moreIsLogin;
        builder.moduleCode = this.moduleCode;
        // Carries the unknown fields over so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeckillModule)) {
            return false;
        }
        SeckillModule o = (SeckillModule) other;
        // The unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal; detail is compared with List.equals, so
        // element order matters.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.meta, o.meta) && Internal.equals(this.id, o.id) && Internal.equals(this.name, o.name) && Internal.equals(this.url, o.url) && Internal.equals(this.link, o.link) && Internal.equals(this.moreLink, o.moreLink) && Internal.equals(this.configKey, o.configKey) && Internal.equals(this.seq, o.seq) && this.detail.equals(o.detail) && Internal.equals(this.beginAt, o.beginAt) && Internal.equals(this.endAt, o.endAt) && Internal.equals(this.showName, o.showName) && Internal.equals(this.moreText, o.moreText) && Internal.equals(this.isLogin, o.isLogin) && Internal.equals(this.moreIsLogin, o.moreIsLogin) && Internal.equals(this.moduleCode, o.moduleCode);
    }

    @Override
    public int hashCode() {
        // The inherited field holds 0 until the hash is first computed; a message whose computed
        // hash happens to be 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        Meta meta = this.meta;
        int moduleCodeHash = 0;
        // Polynomial hash with factor 37: each step multiplies the running value by 37 and adds
        // the next field's hash, using 0 for a null field, so the same values in different fields
        // give different results. The trailing multiplication prepares the slot for moduleCode,
        // which is added on the next lines.
        int partialHash = ((((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + (meta != null ? meta.hashCode() : 0)) * 37) + (this.id != null ? this.id.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.url != null ? this.url.hashCode() : 0)) * 37) + (this.link != null ? this.link.hashCode() : 0)) * 37) + (this.moreLink != null ? this.moreLink.hashCode() : 0)) * 37) + (this.configKey != null ? this.configKey.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + this.detail.hashCode()) * 37) + (this.beginAt != null ? this.beginAt.hashCode() : 0)) * 37) + (this.endAt != null ? this.endAt.hashCode() : 0)) * 37) + (this.showName != null ? this.showName.hashCode() : 0)) * 37) + (this.moreText != null ? this.moreText.hashCode() : 0)) * 37) + (this.isLogin != null ? this.isLogin.hashCode() : 0)) * 37) + (this.moreIsLogin != null ? this.moreIsLogin.hashCode() : 0)) * 37;
        String moduleCode = this.moduleCode;
        if (moduleCode != null) {
            moduleCodeHash = moduleCode.hashCode();
        }
        int result2 = partialHash + moduleCodeHash;
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the first two characters are
        // replaced by the type name at the end.
        StringBuilder builder = new StringBuilder();
        if (this.meta != null) {
            builder.append(", meta=");
            builder.append(this.meta);
        }
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }
        if (this.link != null) {
            builder.append(", link=");
            builder.append(this.link);
        }
        if (this.moreLink != null) {
            builder.append(", moreLink=");
            builder.append(this.moreLink);
        }
        if (this.configKey != null) {
            builder.append(", configKey=");
            builder.append(this.configKey);
        }
        if (this.seq != null) {
            builder.append(", seq=");
            builder.append(this.seq);
        }
        // The list is never null, so it is printed only when it has elements, which mirrors the
        // null checks on the singular fields.
        if (!this.detail.isEmpty()) {
            builder.append(", detail=");
            builder.append(this.detail);
        }
        if (this.beginAt != null) {
            builder.append(", beginAt=");
            builder.append(this.beginAt);
        }
        if (this.endAt != null) {
            builder.append(", endAt=");
            builder.append(this.endAt);
        }
        if (this.showName != null) {
            builder.append(", showName=");
            builder.append(this.showName);
        }
        if (this.moreText != null) {
            builder.append(", moreText=");
            builder.append(this.moreText);
        }
        if (this.isLogin != null) {
            builder.append(", isLogin=");
            builder.append(this.isLogin);
        }
        if (this.moreIsLogin != null) {
            builder.append(", moreIsLogin=");
            builder.append(this.moreIsLogin);
        }
        if (this.moduleCode != null) {
            builder.append(", moduleCode=");
            builder.append(this.moduleCode);
        }
        // If nothing was appended, replace(0, 2, ...) on the empty builder clamps the end index to
        // the length 0, so a message with every field null and an empty list prints
        // "SeckillModule{}".
        StringBuilder replace = builder.replace(0, 2, "SeckillModule{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Messages are length-delimited on the wire; when this type is nested, the writer uses
     * encodedSize to emit the length prefix before the bytes produced by encode.
     */
    private static final class ProtoAdapter_SeckillModule extends ProtoAdapter<SeckillModule> {
        ProtoAdapter_SeckillModule() {
            super(FieldEncoding.LENGTH_DELIMITED, SeckillModule.class);
        }

        /**
         * Must agree byte for byte with encode, since the length prefix is taken from this value.
         * Each present field counts its key, its value and, for strings, its length varint. For
         * example, name "ab" at tag 3 has key (3<<3)|2 = 26, which fits in one byte, giving 1+1+2
         * = 4 bytes. moduleCode "ab" at tag 99 has key 794, which needs a two-byte varint, giving
         * 5 bytes.
         */
        @Override
        public int encodedSize(SeckillModule value) {
            int metaSize;
            int idSize;
            int moduleCodeSize = 0;
            if (value.meta != null) {
                metaSize = Meta.ADAPTER.encodedSizeWithTag(1, value.meta);
            } else {
                metaSize = 0;
            }
            if (value.id != null) {
                idSize = ProtoAdapter.INT64.encodedSizeWithTag(2, value.id);
            } else {
                idSize = 0;
            }
            // The repeated adapter sums the key plus the element size for each element of detail
            // and contributes 0 for an empty list.
            int encodedSizeWithTag = metaSize + idSize + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0) + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0) + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.link) : 0) + (value.moreLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.moreLink) : 0) + (value.configKey != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.configKey) : 0) + (value.seq != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.seq) : 0) + SeckillGoodsDetail.ADAPTER.asRepeated().encodedSizeWithTag(9, value.detail) + (value.beginAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.beginAt) : 0) + (value.endAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.endAt) : 0) + (value.showName != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.showName) : 0) + (value.moreText != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.moreText) : 0) + (value.isLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.isLogin) : 0) + (value.moreIsLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.moreIsLogin) : 0);
            if (value.moduleCode != null) {
                moduleCodeSize = ProtoAdapter.STRING.encodedSizeWithTag(99, value.moduleCode);
            }
            // The unknown fields are counted by their raw byte length, because encode writes them
            // unchanged at the end.
            return encodedSizeWithTag + moduleCodeSize + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SeckillModule value) throws IOException {
            if (value.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
            }
            if (value.id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.id);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            }
            if (value.url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            }
            if (value.link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link);
            }
            if (value.moreLink != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.moreLink);
            }
            if (value.configKey != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.configKey);
            }
            if (value.seq != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.seq);
            }
            // Writes each element as its own tag-9 record in list order; an empty list writes
            // nothing.
            SeckillGoodsDetail.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.detail);
            if (value.beginAt != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.beginAt);
            }
            if (value.endAt != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.endAt);
            }
            if (value.showName != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.showName);
            }
            if (value.moreText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.moreText);
            }
            if (value.isLogin != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.isLogin);
            }
            if (value.moreIsLogin != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.moreIsLogin);
            }
            if (value.moduleCode != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 99, value.moduleCode);
            }
            // Unknown fields go after all known fields, so a re-encoded message can order its
            // bytes differently from the stream it was decoded from, though it holds the same
            // data.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SeckillModule decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end. nextTag returns -1
            // once that end is reached, and endMessage must receive the same token before the
            // message is built.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        // For a singular field, a tag that appears twice keeps the value decoded
                        // last, because each setter simply overwrites the builder field.
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.link(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.moreLink(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.configKey(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 8:
                        builder.seq(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 9:
                        // Each tag-9 record appends one element, so repeated occurrences
                        // accumulate in arrival order in the builder's mutable list.
                        builder.detail.add(SeckillGoodsDetail.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.beginAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 11:
                        builder.endAt(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 12:
                        builder.showName(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 13:
                        builder.moreText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.isLogin(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 15:
                        builder.moreIsLogin(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Any tag that is neither 1-15 nor 99 is preserved: peekFieldEncoding
                        // reports the wire type, and that type's raw adapter reads the value so it
                        // can be stored as an unknown field instead of being dropped.
                        if (nextTag != 99) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        } else {
                            // Tag 99 is handled here instead of as its own case, and it is decoded
                            // like the other string fields.
                            builder.moduleCode(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                }
            }
        }

        @Override
        public SeckillModule redact(SeckillModule value) {
            // Works on a builder copy, so the original message is left untouched.
            Builder builder = value.newBuilder();
            if (builder.meta != null) {
                // Only the nested messages are passed through their own adapters' redaction; the
                // scalar and string fields are kept as they are.
                builder.meta = Meta.ADAPTER.redact(builder.meta);
            }
            // Replaces each element of the builder's mutable detail list with its redacted form,
            // in place.
            Internal.redactElements(builder.detail, SeckillGoodsDetail.ADAPTER);
            // Unknown fields are discarded, because their content is unknown and cannot be
            // redacted selectively.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable accumulator whose public fields can also be assigned directly. All singular fields
     * start as null, and build() copies whatever is set at that moment.
     */
    public static final class Builder extends Message.Builder<SeckillModule, Builder> {
        public Long beginAt;
        public Integer configKey;
        public Long endAt;
        public Long id;
        public Integer isLogin;
        public String link;
        public Meta meta;
        public String moduleCode;
        public Integer moreIsLogin;
        public String moreLink;
        public String moreText;
        public String name;
        public Integer seq;
        public Integer showName;
        public String url;
        /**
         * Starts as an empty mutable list because decode appends to it directly, without going
         * through the detail(...) setter.
         */
        public List<SeckillGoodsDetail> detail = Internal.newMutableList();

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder moreLink(String moreLink) {
            this.moreLink = moreLink;
            return this;
        }

        public Builder configKey(Integer configKey) {
            this.configKey = configKey;
            return this;
        }

        public Builder seq(Integer seq) {
            this.seq = seq;
            return this;
        }

        /**
         * Rejects a list containing null elements before storing it; the list is kept by
         * reference, and only build() takes the immutable copy, so changes made to it before
         * build() still count.
         */
        public Builder detail(List<SeckillGoodsDetail> detail) {
            Internal.checkElementsNotNull(detail);
            this.detail = detail;
            return this;
        }

        public Builder beginAt(Long beginAt) {
            this.beginAt = beginAt;
            return this;
        }

        public Builder endAt(Long endAt) {
            this.endAt = endAt;
            return this;
        }

        public Builder showName(Integer showName) {
            this.showName = showName;
            return this;
        }

        public Builder moreText(String moreText) {
            this.moreText = moreText;
            return this;
        }

        public Builder isLogin(Integer isLogin) {
            this.isLogin = isLogin;
            return this;
        }

        public Builder moreIsLogin(Integer moreIsLogin) {
            this.moreIsLogin = moreIsLogin;
            return this;
        }

        public Builder moduleCode(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        @Override
        public SeckillModule build() {
            // buildUnknownFields collects the unknown fields gathered during decode or copied by
            // newBuilder, so they are carried into the new message.
            return new SeckillModule(this.meta, this.id, this.name, this.url, this.link, this.moreLink, this.configKey, this.seq, this.detail, this.beginAt, this.endAt, this.showName, this.moreText, this.isLogin, this.moreIsLogin, this.moduleCode, super.buildUnknownFields());
        }
    }
}
