package com.heytap.store.protobuf.productdetail;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;
import java.util.List;

//商品评论信息
public final class GoodsCommentsForm extends f_2<GoodsCommentsForm, GoodsCommentsForm.Builder> {
    /**
     * Shared codec for this message; the Builder, equals and the size and encode logic below all
     * rely on its field tags.
     */
    public static final h_2<GoodsCommentsForm> ADAPTER = new ProtoAdapter_GoodsCommentsForm();

    private static final long serialVersionUID = 0L;

    /**
     * Proto3-style default for an unset id. A null field is left out of the encoding entirely and
     * is not replaced by this value.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_COMMENTAT = "";

    public static final String DEFAULT_COMMENT = "";

    public static final Integer DEFAULT_SCORE = 0;

    public static final String DEFAULT_USERNAME = "";

    public static final String DEFAULT_HEADERURL = "";

    @p(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long id;

    @p(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String commentAt;

    @p(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String comment;

    /**
     * 评论星级
     */
    @p(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer score;

    @p(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String userName;

    /**
     * 用户头像
     */
    @p(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String headerUrl;

    /**
     * Passes an empty unknown-field set, so a message built this way carries no unrecognized tags.
     */
    public GoodsCommentsForm(Long id, String commentAt, String comment, Integer score, String userName,
                             String headerUrl, List<UploadImageForms> uploadImageForms, List<String> userTag) {
        this(id, commentAt, comment, score, userName, headerUrl, uploadImageForms, userTag, j.h_2.EMPTY);
    }

    public GoodsCommentsForm(Long id, String commentAt, String comment, Integer score, String userName,
                             String headerUrl, List<UploadImageForms> uploadImageForms, List<String> userTag, j.h_2 unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.commentAt = commentAt;
        this.comment = comment;
        this.score = score;
        this.userName = userName;
        this.headerUrl = headerUrl;
        // Repeated fields are stored through c_2.f under their field name. Equality, hashCode,
        // toString and encode call methods on these lists without a null check, so they are
        // treated as never null.
        this.uploadImageForms = c_2.f("uploadImageForms", uploadImageForms);
        this.userTag = c_2.f("userTag", userTag);
    }

    /**
     * 评论图片
     */
    @p(
            adapter = "com.homestead.model.protobuf.UploadImageForms#ADAPTER",
            label = p.a.REPEATED,
            tag = 7
    )
    public final List<UploadImageForms> uploadImageForms;

    @p(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = p.a.REPEATED,
            tag = 8
    )
    public final List<String> userTag;

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.commentAt = commentAt;
        builder.comment = comment;
        builder.score = score;
        builder.userName = userName;
        builder.headerUrl = headerUrl;
        // The lists go to the builder through c_2.c, which keeps the builder's later edits
        // separate from this message's lists.
        builder.uploadImageForms = c_2.c("uploadImageForms", uploadImageForms);
        builder.userTag = c_2.c("userTag", userTag);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommentsForm)) return false;
        GoodsCommentsForm o = (GoodsCommentsForm) other;
        // Unknown fields count toward equality, so two forms with the same known fields but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && c_2.e(id, o.id)
                && c_2.e(commentAt, o.commentAt)
                && c_2.e(comment, o.comment)
                && c_2.e(score, o.score)
                && c_2.e(userName, o.userName)
                && c_2.e(headerUrl, o.headerUrl)
                && uploadImageForms.equals(o.uploadImageForms)
                && userTag.equals(o.userTag);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means "not yet computed".
        // If the real hash happens to be zero, it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // The field order here must stay fixed for equal messages to hash alike.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (commentAt != null ? commentAt.hashCode() : 0);
            result = result * 37 + (comment != null ? comment.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (headerUrl != null ? headerUrl.hashCode() : 0);
            result = result * 37 + uploadImageForms.hashCode();
            result = result * 37 + userTag.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (commentAt != null) builder.append(", commentAt=").append(commentAt);
        if (comment != null) builder.append(", comment=").append(comment);
        if (score != null) builder.append(", score=").append(score);
        if (userName != null) builder.append(", userName=").append(userName);
        if (headerUrl != null) builder.append(", headerUrl=").append(headerUrl);
        if (!uploadImageForms.isEmpty()) builder.append(", uploadImageForms=").append(uploadImageForms);
        if (!userTag.isEmpty()) builder.append(", userTag=").append(userTag);
        // Every appended part starts with ", ". Replacing the first two characters turns "`,
        // id=5`" into "`GoodsCommentsForm{id=5}`". If no field is set, the empty builder becomes
        // just "`GoodsCommentsForm{}`".
        return builder.replace(0, 2, "GoodsCommentsForm{").append('}').toString();
    }

    public static final class Builder extends f_2.a<GoodsCommentsForm, Builder> {
        public Long id;

        public String commentAt;

        public String comment;

        public Integer score;

        public String userName;

        public String headerUrl;

        public List<UploadImageForms> uploadImageForms;

        public List<String> userTag;

        /**
         * Both lists start out empty, so decode can add to them directly and build never sees a
         * null list.
         */
        public Builder() {
            uploadImageForms = c_2.h();
            userTag = c_2.h();
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder commentAt(String commentAt) {
            this.commentAt = commentAt;
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder score(Integer score) {
            this.score = score;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder headerUrl(String headerUrl) {
            this.headerUrl = headerUrl;
            return this;
        }

        public Builder uploadImageForms(List<UploadImageForms> uploadImageForms) {
            // c_2.b checks the list argument before it replaces the current list. A null list is
            // not meant to get through to build.
            c_2.b(uploadImageForms);
            this.uploadImageForms = uploadImageForms;
            return this;
        }

        public Builder userTag(List<String> userTag) {
            c_2.b(userTag);
            this.userTag = userTag;
            return this;
        }

        @Override
        public GoodsCommentsForm build() {
            return new GoodsCommentsForm(id, commentAt, comment, score, userName, headerUrl, uploadImageForms, userTag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommentsForm extends h_2<GoodsCommentsForm> {
        ProtoAdapter_GoodsCommentsForm() {
            super(com.squareup.wire.b.LENGTH_DELIMITED, GoodsCommentsForm.class);
        }

        @Override
        public GoodsCommentsForm decode(l reader) throws IOException {
            Builder builder = new Builder();
            // Opens this message's length-delimited scope. The matching reader.d(token) below must
            // run after the loop to close it.
            long token = reader.c();
            int tag;
            // reader.g() returns -1 at the end of this message. A tag may appear more than once: a
            // scalar keeps the last value read, and a repeated field adds one element per
            // occurrence.
            while ((tag = reader.g()) != -1) {
                switch (tag) {
                    case 1:
                        builder.id(h_2.INT64.decode(reader));
                        break;
                    case 2:
                        builder.commentAt(h_2.STRING.decode(reader));
                        break;
                    case 3:
                        builder.comment(h_2.STRING.decode(reader));
                        break;
                    case 4:
                        builder.score(h_2.INT32.decode(reader));
                        break;
                    case 5:
                        builder.userName(h_2.STRING.decode(reader));
                        break;
                    case 6:
                        builder.headerUrl(h_2.STRING.decode(reader));
                        break;
                    case 7:
                        // Each occurrence of tag 7 decodes one nested UploadImageForms and appends
                        // it, so the order on the wire is kept.
                        builder.uploadImageForms.add(UploadImageForms.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.userTag.add(h_2.STRING.decode(reader));
                        break;
                    default: {
                        // A tag this version does not know is read with its own wire encoding and
                        // kept, so re-encoding the message still writes it out.
                        com.squareup.wire.b fieldEncoding = reader.h();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.d(token);
            return builder.build();
        }

        @Override
        public void encode(m writer, GoodsCommentsForm value) throws IOException {
            // Null scalars are skipped, so an unset field takes no bytes. The encode order is tags
            // 1 to 8, then unknown fields.
            if (value.id != null) {
                h_2.INT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.commentAt != null) {
                h_2.STRING.encodeWithTag(writer, 2, value.commentAt);
            }
            if (value.comment != null) {
                h_2.STRING.encodeWithTag(writer, 3, value.comment);
            }
            if (value.score != null) {
                h_2.INT32.encodeWithTag(writer, 4, value.score);
            }
            if (value.userName != null) {
                h_2.STRING.encodeWithTag(writer, 5, value.userName);
            }
            if (value.headerUrl != null) {
                h_2.STRING.encodeWithTag(writer, 6, value.headerUrl);
            }
            // Repeated fields are written without a null check. An empty list writes nothing.
            UploadImageForms.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.uploadImageForms);
            h_2.STRING.asRepeated().encodeWithTag(writer, 8, value.userTag);
            writer.a(value.unknownFields());
        }

        @Override
        public int encodedSize(GoodsCommentsForm value) {
            int size = 0;
            if (value.id != null) {
                size += h_2.INT64.encodedSizeWithTag(1, value.id);
            }
            if (value.commentAt != null) {
                size += h_2.STRING.encodedSizeWithTag(2, value.commentAt);
            }
            if (value.comment != null) {
                size += h_2.STRING.encodedSizeWithTag(3, value.comment);
            }
            if (value.score != null) {
                size += h_2.INT32.encodedSizeWithTag(4, value.score);
            }
            if (value.userName != null) {
                size += h_2.STRING.encodedSizeWithTag(5, value.userName);
            }
            if (value.headerUrl != null) {
                size += h_2.STRING.encodedSizeWithTag(6, value.headerUrl);
            }
            // The size must match what encode writes, field for field, including the unknown-field
            // bytes.
            size += UploadImageForms.ADAPTER.asRepeated().encodedSizeWithTag(7, value.uploadImageForms)
                    + h_2.STRING.asRepeated().encodedSizeWithTag(8, value.userTag)
                    + value.unknownFields().size();
            return size;
        }

        @Override
        public GoodsCommentsForm redact(GoodsCommentsForm value) {
            Builder builder = value.newBuilder();
            // Each UploadImageForms element in the list is redacted through its own adapter.
            // Scalar fields and userTag are kept as they are, and unknown fields are dropped.
            c_2.i(builder.uploadImageForms, UploadImageForms.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
