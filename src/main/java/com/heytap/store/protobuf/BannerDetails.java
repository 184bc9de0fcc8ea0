/*
 * Holds one banner entry as an immutable Wire protobuf message with ten optional fields, each null
 * when unset, and keeps any unrecognised bytes as unknown fields. The nested adapter turns
 * protobuf bytes into a message by reading tags into a Builder and calling build. It turns a
 * message back into bytes with encode and encodedSize, which walk the same fields so the size
 * reported matches the bytes written. newBuilder copies a message back into a Builder, and redact
 * uses that copy to drop the unknown fields. equals and hashCode cover the ten fields plus the
 * unknown-field bytes, while toString prints only the non-null known fields.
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

public final class BannerDetails extends Message<BannerDetails, BannerDetails.Builder> {
    /**
     * The one adapter for this type: the constructor hands it to the Message base class, and other
     * messages call it to read and write nested banner entries.
     */
    public static final ProtoAdapter<BannerDetails> ADAPTER = new ProtoAdapter_BannerDetails();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_JSONURL = "";
    public static final String DEFAULT_LINK = "";
    public static final String DEFAULT_MODULECODE = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_URL = "";
    public static final Long DEFAULT_ID = 0L;
    public static final Integer DEFAULT_SEQ = 0;
    /**
     * These three are chained from the constants above, so every Long default is 0L and every
     * Integer default is 0; build passes the builder's fields as they are, so an unset field stays
     * null rather than taking these values.
     */
    public static final Long DEFAULT_BEGINAT = DEFAULT_ID;
    public static final Long DEFAULT_ENDAT = DEFAULT_BEGINAT;
    public static final Integer DEFAULT_ISLOGIN = DEFAULT_SEQ;

    /**
     * Each tag number here must match its case label in decode and the number passed to
     * encodeWithTag and encodedSizeWithTag; changing one without the others breaks round trips.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long beginAt;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long endAt;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 8)
    public final Integer isLogin;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String jsonUrl;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String link;

    /**
     * Tag 99 lies far above the 1 to 9 used elsewhere, so its key costs two bytes instead of one:
     * (99 << 3) | 2 = 794, which is larger than 127 and needs two varint bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 99)
    public final String moduleCode;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer seq;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String title;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String url;

    /**
     * Declared LENGTH_DELIMITED because a nested message is written as a length prefix followed by
     * its encoded fields.
     */
    private static final class ProtoAdapter_BannerDetails extends ProtoAdapter<BannerDetails> {
        ProtoAdapter_BannerDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, BannerDetails.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public BannerDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes begin. It must be handed back to reader.endMessage
            // once the loop ends, so the reader can close the nested message and continue the
            // enclosing one.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which is the only way
                // out of the loop.
                if (tag == -1) {
                    break;
                } else if (tag != 99) {
                    switch (tag) {
                        // A field that appears twice keeps the last value read, since each case
                        // simply calls the setter again.
                        case 1:
                            builder.id(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.link(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.seq(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.beginAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 6:
                            builder.endAt(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 7:
                            builder.title(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.isLogin(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.jsonUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        // Unrecognised tags are not dropped: peekFieldEncoding tells how the value
                        // is laid out, its raw adapter reads it, and the builder stores it so
                        // encode can write it back unchanged.
                        default:
                            FieldEncoding unknownField = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, unknownField, unknownField.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.moduleCode(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            // build attaches the unknown fields gathered by addUnknownField during the loop.
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, BannerDetails value) throws IOException {
            Long id = value.id;
            if (id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, id);
            }
            String url = value.url;
            if (url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, url);
            }
            String link = value.link;
            if (link != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, link);
            }
            Integer seq = value.seq;
            if (seq != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, seq);
            }
            Long beginAt = value.beginAt;
            if (beginAt != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, beginAt);
            }
            Long endAt = value.endAt;
            if (endAt != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 6, endAt);
            }
            String title = value.title;
            if (title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, title);
            }
            Integer isLogin = value.isLogin;
            if (isLogin != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, isLogin);
            }
            String moduleCode = value.moduleCode;
            if (moduleCode != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 99, moduleCode);
            }
            String jsonUrl = value.jsonUrl;
            if (jsonUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, jsonUrl);
            }
            // Unknown fields are appended last as raw bytes, which already carry their own tags
            // and encodings.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(BannerDetails value) {
            int sizeWithTag;
            int sizeWithTag2;
            int sizeWithTag3;
            int sizeWithTag4;
            int sizeWithTag5;
            int sizeWithTag6;
            int sizeWithTag7;
            int sizeWithTag8;
            int sizeWithTag9;
            Long id = value.id;
            int sizeWithTag11 = id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, id) : 0;
            String url = value.url;
            if (url != null) {
                sizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(2, url);
            } else {
                sizeWithTag = 0;
            }
            int i = sizeWithTag11 + sizeWithTag;
            String link = value.link;
            if (link != null) {
                sizeWithTag2 = ProtoAdapter.STRING.encodedSizeWithTag(3, link);
            } else {
                sizeWithTag2 = 0;
            }
            int i2 = i + sizeWithTag2;
            Integer seq = value.seq;
            if (seq != null) {
                sizeWithTag3 = ProtoAdapter.INT32.encodedSizeWithTag(4, seq);
            } else {
                sizeWithTag3 = 0;
            }
            int i3 = i2 + sizeWithTag3;
            Long beginAt = value.beginAt;
            if (beginAt != null) {
                sizeWithTag4 = ProtoAdapter.INT64.encodedSizeWithTag(5, beginAt);
            } else {
                sizeWithTag4 = 0;
            }
            int i4 = i3 + sizeWithTag4;
            Long endAt = value.endAt;
            if (endAt != null) {
                sizeWithTag5 = ProtoAdapter.INT64.encodedSizeWithTag(6, endAt);
            } else {
                sizeWithTag5 = 0;
            }
            int i5 = i4 + sizeWithTag5;
            String title = value.title;
            if (title != null) {
                sizeWithTag6 = ProtoAdapter.STRING.encodedSizeWithTag(7, title);
            } else {
                sizeWithTag6 = 0;
            }
            int i6 = i5 + sizeWithTag6;
            Integer isLogin = value.isLogin;
            if (isLogin != null) {
                sizeWithTag7 = ProtoAdapter.INT32.encodedSizeWithTag(8, isLogin);
            } else {
                sizeWithTag7 = 0;
            }
            int i7 = i6 + sizeWithTag7;
            String moduleCode = value.moduleCode;
            if (moduleCode != null) {
                sizeWithTag8 = ProtoAdapter.STRING.encodedSizeWithTag(99, moduleCode);
            } else {
                sizeWithTag8 = 0;
            }
            int i8 = i7 + sizeWithTag8;
            String jsonUrl = value.jsonUrl;
            if (jsonUrl != null) {
                sizeWithTag9 = ProtoAdapter.STRING.encodedSizeWithTag(9, jsonUrl);
            } else {
                sizeWithTag9 = 0;
            }
            int i9 = i8 + sizeWithTag9;
            return i9 + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public BannerDetails redact(BannerDetails value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds a message with no unknown fields.
     */
    public BannerDetails(Long id, String url, String link, Integer seq, Long beginAt, Long endAt, String title, Integer isLogin, String moduleCode, String jsonUrl) {
        this(id, url, link, seq, beginAt, endAt, title, isLogin, moduleCode, jsonUrl, okio.ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no null checks, so any field may be null.
     */
    public BannerDetails(Long id, String url, String link, Integer seq, Long beginAt, Long endAt, String title, Integer isLogin, String moduleCode, String jsonUrl, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.url = url;
        this.link = link;
        this.seq = seq;
        this.beginAt = beginAt;
        this.endAt = endAt;
        this.title = title;
        this.isLogin = isLogin;
        this.moduleCode = moduleCode;
        this.jsonUrl = jsonUrl;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.url = this.url;
        builder.link = this.link;
        builder.seq = this.seq;
        builder.beginAt = this.beginAt;
        builder.endAt = this.endAt;
        builder.title = this.title;
        builder.isLogin = this.isLogin;
        builder.moduleCode = this.moduleCode;
        builder.jsonUrl = this.jsonUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BannerDetails)) {
            return false;
        }
        BannerDetails o = (BannerDetails) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.id, o.id) && Internal.equals(this.url, o.url) && Internal.equals(this.link, o.link) && Internal.equals(this.seq, o.seq) && Internal.equals(this.beginAt, o.beginAt) && Internal.equals(this.endAt, o.endAt) && Internal.equals(this.title, o.title) && Internal.equals(this.isLogin, o.isLogin) && Internal.equals(this.moduleCode, o.moduleCode) && Internal.equals(this.jsonUrl, o.jsonUrl)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int urlHash;
        int result = this.hashCode;
        int jsonUrlHash = 0;
        int moduleCodeHash = 0;
        int linkHash = 0;
        if (result == 0) {
            int hashCode2 = unknownFields().hashCode() * 37;
            Long id = this.id;
            int hashCode3 = (hashCode2 + (id != null ? id.hashCode() : 0)) * 37;
            String url = this.url;
            if (url != null) {
                urlHash = url.hashCode();
            } else {
                urlHash = 0;
            }
            int i4 = (hashCode3 + urlHash) * 37;
            String link = this.link;
            if (link != null) {
                linkHash = link.hashCode();
            }
            int i5 = (i4 + linkHash) * 37;
            Integer seq = this.seq;
            int hashCode4 = (i5 + (seq != null ? seq.hashCode() : 0)) * 37;
            Long beginAt = this.beginAt;
            int hashCode5 = (hashCode4 + (beginAt != null ? beginAt.hashCode() : 0)) * 37;
            Long endAt = this.endAt;
            int hashCode6 = (hashCode5 + (endAt != null ? endAt.hashCode() : 0)) * 37;
            String title = this.title;
            int hashCode7 = (hashCode6 + (title != null ? title.hashCode() : 0)) * 37;
            Integer isLogin = this.isLogin;
            int hashCode8 = (hashCode7 + (isLogin != null ? isLogin.hashCode() : 0)) * 37;
            String moduleCode = this.moduleCode;
            if (moduleCode != null) {
                moduleCodeHash = moduleCode.hashCode();
            }
            int i6 = (hashCode8 + moduleCodeHash) * 37;
            String jsonUrl = this.jsonUrl;
            if (jsonUrl != null) {
                jsonUrlHash = jsonUrl.hashCode();
            }
            result = i6 + jsonUrlHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(", id=");
            sb.append(this.id);
            builder.append(sb.toString());
        }
        if (this.url != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(", url=");
            sb2.append(this.url);
            builder.append(sb2.toString());
        }
        if (this.link != null) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(", link=");
            sb3.append(this.link);
            builder.append(sb3.toString());
        }
        if (this.seq != null) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(", seq=");
            sb4.append(this.seq);
            builder.append(sb4.toString());
        }
        if (this.beginAt != null) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(", beginAt=");
            sb5.append(this.beginAt);
            builder.append(sb5.toString());
        }
        if (this.endAt != null) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append(", endAt=");
            sb6.append(this.endAt);
            builder.append(sb6.toString());
        }
        if (this.title != null) {
            StringBuilder sb7 = new StringBuilder();
            sb7.append(", title=");
            sb7.append(this.title);
            builder.append(sb7.toString());
        }
        if (this.isLogin != null) {
            StringBuilder sb8 = new StringBuilder();
            sb8.append(", isLogin=");
            sb8.append(this.isLogin);
            builder.append(sb8.toString());
        }
        if (this.moduleCode != null) {
            StringBuilder sb9 = new StringBuilder();
            sb9.append(", moduleCode=");
            sb9.append(this.moduleCode);
            builder.append(sb9.toString());
        }
        if (this.jsonUrl != null) {
            StringBuilder sb10 = new StringBuilder();
            sb10.append(", jsonUrl=");
            sb10.append(this.jsonUrl);
            builder.append(sb10.toString());
        }
        StringBuilder replace = builder.replace(0, 2, "BannerDetails{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * A mutable collector whose public fields are filled by decode, by newBuilder or by the
     * chained setters; each setter also accepts null to clear a field.
     */
    public static final class Builder extends Message.Builder<BannerDetails, Builder> {
        public Long beginAt;
        public Long endAt;
        public Long id;
        public Integer isLogin;
        public String jsonUrl;
        public String link;
        public String moduleCode;
        public Integer seq;
        public String title;
        public String url;

        public Builder id(Long id) {
            this.id = id;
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

        public Builder seq(Integer seq) {
            this.seq = seq;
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder isLogin(Integer isLogin) {
            this.isLogin = isLogin;
            return this;
        }

        public Builder moduleCode(String moduleCode) {
            this.moduleCode = moduleCode;
            return this;
        }

        public Builder jsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public BannerDetails build() {
            return new BannerDetails(this.id, this.url, this.link, this.seq, this.beginAt, this.endAt, this.title, this.isLogin, this.moduleCode, this.jsonUrl, super.buildUnknownFields());
        }
    }
}
