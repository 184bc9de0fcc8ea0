/*
 * Carries a set of integer switches plus an optional nested Meta as an immutable Wire message. The
 * nested ProtoAdapter sizes, writes, reads and redacts the message. All five fields are optional,
 * so Builder.build accepts any combination, including none. Decoding reads tags in a loop into a
 * Builder, keeping unrecognised tags as unknown fields that encode writes back after the known
 * ones. Redaction delegates the Meta field to Meta.ADAPTER and drops unknown fields.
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

public final class AppSwitchForm extends Message<AppSwitchForm, AppSwitchForm.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * A single shared adapter, passed to Message by every constructor. encode, decode, encodedSize
     * and redact on messages of this type all go through it.
     */
    public static final ProtoAdapter<AppSwitchForm> ADAPTER = new ProtoAdapter_AppSwitchForm();
    public static final Integer DEFAULT_GOODSDETAILRECOMMENDSWITCH = Integer.valueOf(0);
    public static final Integer DEFAULT_GOODSPAGECONFIGS = Integer.valueOf(0);
    public static final Integer DEFAULT_IOSSWITCH = Integer.valueOf(0);
    public static final Integer DEFAULT_RECOMMENDSWITCH = Integer.valueOf(0);
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
    public final Integer goodsDetailRecommendSwitch;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer goodsPageConfigs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer iosSwitch;
    /**
     * Stored as a nested message via Meta.ADAPTER, which both decode and redact use for tag 1.
     */
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer recommendSwitch;

    /**
     * Mutable builder with public fields and chaining setters. decode and newBuilder fill it
     * directly.
     */
    public static final class Builder extends Message.Builder<AppSwitchForm, Builder> {
        public Integer goodsDetailRecommendSwitch;
        public Integer goodsPageConfigs;
        public Integer iosSwitch;
        public Meta meta;
        public Integer recommendSwitch;

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        public Builder goodsPageConfigs(Integer goodsPageConfigs) {
            this.goodsPageConfigs = goodsPageConfigs;
            return this;
        }

        public Builder iosSwitch(Integer iosSwitch) {
            this.iosSwitch = iosSwitch;
            return this;
        }

        public Builder recommendSwitch(Integer recommendSwitch) {
            this.recommendSwitch = recommendSwitch;
            return this;
        }

        public Builder goodsDetailRecommendSwitch(Integer goodsDetailRecommendSwitch) {
            this.goodsDetailRecommendSwitch = goodsDetailRecommendSwitch;
            return this;
        }

        @Override
        public AppSwitchForm build() {
            // No null check is made here, so any combination of set and unset fields yields a
            // message. Unset fields stay null and are left out of encoding and toString.
            return new AppSwitchForm(this.meta, this.goodsPageConfigs, this.iosSwitch, this.recommendSwitch, this.goodsDetailRecommendSwitch, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppSwitchForm extends ProtoAdapter<AppSwitchForm> {
        ProtoAdapter_AppSwitchForm() {
            super(FieldEncoding.LENGTH_DELIMITED, AppSwitchForm.class);
        }

        @Override
        public int encodedSize(AppSwitchForm appSwitchForm) {
            Meta meta = appSwitchForm.meta;
            int i = 0;
            // Each non-null field adds its tag plus its value size. For example, iosSwitch = 1
            // costs encodedSizeWithTag(3, 1) = 2 bytes (one tag byte, one varint byte), while a
            // negative INT32 such as -1 costs 11, because it is written as a ten-byte varint.
            // Unknown field bytes are added at the end.
            int encodedSizeWithTag = (meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, meta) : 0) + (appSwitchForm.goodsPageConfigs != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, appSwitchForm.goodsPageConfigs) : 0) + (appSwitchForm.iosSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, appSwitchForm.iosSwitch) : 0) + (appSwitchForm.recommendSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, appSwitchForm.recommendSwitch) : 0);
            if (appSwitchForm.goodsDetailRecommendSwitch != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(5, appSwitchForm.goodsDetailRecommendSwitch);
            }
            return encodedSizeWithTag + i + appSwitchForm.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppSwitchForm appSwitchForm) throws IOException {
            Meta meta = appSwitchForm.meta;
            if (meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 1, meta);
            }
            if (appSwitchForm.goodsPageConfigs != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, appSwitchForm.goodsPageConfigs);
            }
            if (appSwitchForm.iosSwitch != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, appSwitchForm.iosSwitch);
            }
            if (appSwitchForm.recommendSwitch != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, appSwitchForm.recommendSwitch);
            }
            if (appSwitchForm.goodsDetailRecommendSwitch != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, appSwitchForm.goodsDetailRecommendSwitch);
            }
            // Unknown bytes kept from decoding are copied out last, after tags 1 to 5, matching
            // the last term of encodedSize.
            writer.writeBytes(appSwitchForm.unknownFields());
        }

        @Override
        public AppSwitchForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be returned to endMessage after the loop, so the
            // reader can close this message's bounds before the builder is built.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message is exhausted. A repeated tag overwrites the
                // earlier value, so a second Meta replaces the first rather than merging with it.
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.meta(Meta.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    builder.goodsPageConfigs(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 3) {
                    builder.iosSwitch(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 4) {
                    builder.recommendSwitch(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 5) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.goodsDetailRecommendSwitch(ProtoAdapter.INT32.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppSwitchForm redact(AppSwitchForm appSwitchForm) {
            // Redaction keeps all four integers, passes meta through Meta.ADAPTER.redact when
            // present and removes unknown fields.
            Builder newBuilder = appSwitchForm.newBuilder();
            Meta meta = newBuilder.meta;
            if (meta != null) {
                newBuilder.meta = Meta.ADAPTER.redact(meta);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Argument order follows tag order 1 to 5, not field declaration order. This overload starts
     * with an empty ByteString of unknown fields.
     */
    public AppSwitchForm(Meta meta, Integer goodsPageConfigs, Integer iosSwitch, Integer recommendSwitch, Integer goodsDetailRecommendSwitch) {
        this(meta, goodsPageConfigs, iosSwitch, recommendSwitch, goodsDetailRecommendSwitch, okio.ByteString.EMPTY);
    }

    public AppSwitchForm(Meta meta, Integer goodsPageConfigs, Integer iosSwitch, Integer recommendSwitch, Integer goodsDetailRecommendSwitch, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.meta = meta;
        this.goodsPageConfigs = goodsPageConfigs;
        this.iosSwitch = iosSwitch;
        this.recommendSwitch = recommendSwitch;
        this.goodsDetailRecommendSwitch = goodsDetailRecommendSwitch;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        builder.goodsPageConfigs = this.goodsPageConfigs;
        builder.iosSwitch = this.iosSwitch;
        builder.recommendSwitch = this.recommendSwitch;
        builder.goodsDetailRecommendSwitch = this.goodsDetailRecommendSwitch;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppSwitchForm)) {
            return false;
        }
        AppSwitchForm appSwitchForm = (AppSwitchForm) obj;
        // Internal.equals accepts null on either side, which is needed because every field here is
        // optional. Unknown fields must also match for two forms to be equal.
        if (unknownFields().equals(appSwitchForm.unknownFields()) && Internal.equals(this.meta, appSwitchForm.meta) && Internal.equals(this.goodsPageConfigs, appSwitchForm.goodsPageConfigs) && Internal.equals(this.iosSwitch, appSwitchForm.iosSwitch) && Internal.equals(this.recommendSwitch, appSwitchForm.recommendSwitch) && Internal.equals(this.goodsDetailRecommendSwitch, appSwitchForm.goodsDetailRecommendSwitch)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The cached hash lives in Message's hashCode field, with 0 meaning not yet computed. A
        // result of exactly 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each field is folded in as running*37 plus its hash, or 0 when null. With unknown-field
        // hash U and only recommendSwitch = 1 set, the result is
        // ((((U*37+0)*37+0)*37+0)*37+1)*37+0.
        int i2 = 0;
        int hashCode = (unknownFields().hashCode() * 37) + (this.meta != null ? this.meta.hashCode() : 0);
        int i3 = 0;
        int i4 = (hashCode * 37) + (this.goodsPageConfigs != null ? this.goodsPageConfigs.hashCode() : 0);
        int i5 = i4 * 37;
        if (this.iosSwitch != null) {
            i2 = this.iosSwitch.hashCode();
        }
        int i6 = (i5 + i2) * 37;
        if (this.recommendSwitch != null) {
            i3 = this.recommendSwitch.hashCode();
        }
        int i7 = i3 + i6;
        int i8 = i7 * 37;
        Integer goodsDetailRecommendSwitch = this.goodsDetailRecommendSwitch;
        int hashCode4 = i8 + (goodsDetailRecommendSwitch != null ? goodsDetailRecommendSwitch.hashCode() : 0);
        this.hashCode = hashCode4;
        return hashCode4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.meta != null) {
            sb.append(", meta=");
            sb.append(this.meta);
        }
        if (this.goodsPageConfigs != null) {
            sb.append(", goodsPageConfigs=");
            sb.append(this.goodsPageConfigs);
        }
        if (this.iosSwitch != null) {
            sb.append(", iosSwitch=");
            sb.append(this.iosSwitch);
        }
        if (this.recommendSwitch != null) {
            sb.append(", recommendSwitch=");
            sb.append(this.recommendSwitch);
        }
        if (this.goodsDetailRecommendSwitch != null) {
            sb.append(", goodsDetailRecommendSwitch=");
            sb.append(this.goodsDetailRecommendSwitch);
        }
        // Each piece begins with ", ", and the replace swaps the first two characters for the
        // class name and brace. When no field is set, the builder is empty; StringBuilder.replace
        // clamps the end index to the length, so the result is "AppSwitchForm{}".
        StringBuilder replace = sb.replace(0, 2, "AppSwitchForm{");
        replace.append('}');
        return replace.toString();
    }
}
