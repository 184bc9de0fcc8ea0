/*
 * Defines an immutable Wire protobuf message for one comment entry, with an int64 id, an int32
 * score, four string fields, a repeated UploadImageForms list and a repeated string list. Callers
 * fill a Builder and call build(), or call newBuilder() on an existing message to get an editable
 * copy of its values. ADAPTER decodes bytes by reading tags into a fresh Builder and building it
 * at the end. It encodes each non-null field in tag order, followed by any unknown bytes, and
 * encodedSize adds up those same parts. Equality and the cached hash cover the unknown bytes as
 * well as every field.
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
import java.util.List;

//商品评论信息
public final class GoodsCommentsForm extends Message<GoodsCommentsForm, GoodsCommentsForm.Builder> {
    /**
     * The one adapter instance that every constructor hands to the Message superclass. Decoding,
     * encoding, size counting and redaction for this type all run through it.
     */
    public static final ProtoAdapter<GoodsCommentsForm> ADAPTER = new ProtoAdapter_GoodsCommentsForm();

    private static final long serialVersionUID = 0L;

    /**
     * decode does not apply the DEFAULT_ constants: a tag that is absent from the input leaves its
     * field null. encode writes any non-null value, including 0 or an empty string.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_COMMENTAT = "";

    public static final String DEFAULT_COMMENT = "";

    public static final Integer DEFAULT_SCORE = 0;

    public static final String DEFAULT_USERNAME = "";

    public static final String DEFAULT_HEADERURL = "";

    /**
     * Scalar fields are boxed and nullable. null means the tag is absent, so encode, encodedSize
     * and toString all skip it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1
    )
    public final Long id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String commentAt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String comment;

    /**
     * 评论星级
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer score;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String userName;

    /**
     * 用户头像
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String headerUrl;

    /**
     * Uses okio.ByteString.EMPTY for the unknown bytes, so a message built this way has no extra
     * fields to write back or compare.
     */
    public GoodsCommentsForm(Long id, String commentAt, String comment, Integer score, String userName,
                             String headerUrl, List<UploadImageForms> uploadImageForms, List<String> userTag) {
        this(id, commentAt, comment, score, userName, headerUrl, uploadImageForms, userTag, okio.ByteString.EMPTY);
    }

    public GoodsCommentsForm(Long id, String commentAt, String comment, Integer score, String userName,
                             String headerUrl, List<UploadImageForms> uploadImageForms, List<String> userTag, okio.ByteString unknownFields) {
        // The unknown bytes passed here are what unknownFields() later returns to equals,
        // hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.commentAt = commentAt;
        this.comment = comment;
        this.score = score;
        this.userName = userName;
        this.headerUrl = headerUrl;
        // Repeated fields are stored through Internal.immutableCopyOf under their field name. Equality, hashCode,
        // toString and encode call methods on these lists without a null check, so they are
        // treated as never null.
        this.uploadImageForms = Internal.immutableCopyOf("uploadImageForms", uploadImageForms);
        this.userTag = Internal.immutableCopyOf("userTag", userTag);
    }

    /**
     * 评论图片
     */
    @WireField(
            adapter = "com.heytap.store.protobuf.productdetail.UploadImageForms#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 7
    )
    public final List<UploadImageForms> uploadImageForms;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 8
    )
    public final List<String> userTag;

    @Override
    public Builder newBuilder() {
        // Every known field and the unknown bytes are put into a fresh Builder, so building it
        // without changes gives a message equal to this one.
        Builder builder = new Builder();
        builder.id = id;
        builder.commentAt = commentAt;
        builder.comment = comment;
        builder.score = score;
        builder.userName = userName;
        builder.headerUrl = headerUrl;
        // The lists go to the builder through Internal.copyOf, which keeps the builder's later edits
        // separate from this message's lists.
        builder.uploadImageForms = Internal.copyOf("uploadImageForms", uploadImageForms);
        builder.userTag = Internal.copyOf("userTag", userTag);
        // Carrying the unknown bytes over lets fields this class does not know survive an
        // edit-and-rebuild round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommentsForm)) return false;
        GoodsCommentsForm o = (GoodsCommentsForm) other;
        // Unknown bytes are compared first, so two messages with the same known fields but
        // different extra bytes are not equal. Internal.equals treats two nulls as equal. The
        // lists are compared element by element in order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(commentAt, o.commentAt)
                && Internal.equals(comment, o.comment)
                && Internal.equals(score, o.score)
                && Internal.equals(userName, o.userName)
                && Internal.equals(headerUrl, o.headerUrl)
                && uploadImageForms.equals(o.uploadImageForms)
                && userTag.equals(o.userTag);
    }

    @Override
    public int hashCode() {
        // The hashCode field from Message caches the result, with 0 meaning not yet computed. A
        // hash that really works out to 0 is therefore recomputed on every call, but the value
        // stays the same.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (commentAt != null ? commentAt.hashCode() : 0);
            result = result * 37 + (comment != null ? comment.hashCode() : 0);
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (headerUrl != null ? headerUrl.hashCode() : 0);
            // Each list hashes its elements in order, so the same tags in a different order give a
            // different hash, which agrees with equals.
            result = result * 37 + uploadImageForms.hashCode();
            result = result * 37 + userTag.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a ", name=value" piece. Null scalars and empty lists add
        // nothing.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (commentAt != null) builder.append(", commentAt=").append(commentAt);
        if (comment != null) builder.append(", comment=").append(comment);
        if (score != null) builder.append(", score=").append(score);
        if (userName != null) builder.append(", userName=").append(userName);
        if (headerUrl != null) builder.append(", headerUrl=").append(headerUrl);
        if (!uploadImageForms.isEmpty()) builder.append(", uploadImageForms=").append(uploadImageForms);
        if (!userTag.isEmpty()) builder.append(", userTag=").append(userTag);
        // replace(0, 2, ...) swaps the leading ", " for the type name. For example, id=5 alone
        // gives "GoodsCommentsForm{id=5}". With nothing set, the end index is clamped to the empty
        // length and the result is "GoodsCommentsForm{}".
        return builder.replace(0, 2, "GoodsCommentsForm{").append('}').toString();
    }

    /**
     * Holds values while a message is put together. The fields are public and mutable, and each
     * setter returns this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<GoodsCommentsForm, Builder> {
        public Long id;

        public String commentAt;

        public String comment;

        public Integer score;

        public String userName;

        public String headerUrl;

        public List<UploadImageForms> uploadImageForms;

        public List<String> userTag;

        /**
         * The lists start empty and mutable so that decode can append elements straight through
         * builder.uploadImageForms.add and builder.userTag.add.
         */
        public Builder() {
            uploadImageForms = Internal.newMutableList();
            userTag = Internal.newMutableList();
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

        /**
         * Any Integer is accepted, including negatives, and null clears the score so that it is
         * not encoded.
         */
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
            // Internal.checkElementsNotNull checks the list argument before it replaces the current list. A null list is
            // not meant to get through to build.
            Internal.checkElementsNotNull(uploadImageForms);
            this.uploadImageForms = uploadImageForms;
            return this;
        }

        /**
         * The argument itself becomes the builder's list, so changes the caller makes to it
         * afterwards still show up until build() is called.
         */
        public Builder userTag(List<String> userTag) {
            Internal.checkElementsNotNull(userTag);
            this.userTag = userTag;
            return this;
        }

        @Override
        public GoodsCommentsForm build() {
            // buildUnknownFields() gathers the bytes added through addUnknownField and
            // addUnknownFields. build() does not reset the builder, so it can be called again.
            return new GoodsCommentsForm(id, commentAt, comment, score, userName, headerUrl, uploadImageForms, userTag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommentsForm extends ProtoAdapter<GoodsCommentsForm> {
        ProtoAdapter_GoodsCommentsForm() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommentsForm.class);
        }

        @Override
        public GoodsCommentsForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Opens this message's length-delimited scope. The matching reader.endMessage(token) below must
            // run after the loop to close it.
            long token = reader.beginMessage();
            int tag;
            // reader.nextTag() returns -1 at the end of this message. A tag may appear more than once: a
            // scalar keeps the last value read, and a repeated field adds one element per
            // occurrence.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.commentAt(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.comment(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.score(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.userName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.headerUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // Each occurrence of tag 7 decodes one nested UploadImageForms and appends
                        // it, so an input with three tag-7 fields yields a list of three.
                        builder.uploadImageForms.add(UploadImageForms.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.userTag.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // For a tag this class does not know, the reader's wire type chooses a raw
                        // adapter that consumes the value. The value is then kept under its
                        // original tag so encode writes it back through unknownFields().
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs only after endMessage, so the message is made from the complete field
            // set.
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCommentsForm value) throws IOException {
            // Only the null check decides what is written, so a score of 0 or an empty comment is
            // still encoded.
            if (value.id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.commentAt != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.commentAt);
            }
            if (value.comment != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.comment);
            }
            if (value.score != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.score);
            }
            if (value.userName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userName);
            }
            if (value.headerUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.headerUrl);
            }
            // The repeated adapter writes each element under tag 7 and writes nothing for an empty
            // list.
            UploadImageForms.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.uploadImageForms);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.userTag);
            // Unknown bytes are written after all known fields, so re-encoding a decoded message
            // places them at the end whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(GoodsCommentsForm value) {
            // The total must match the bytes encode writes, which is why it uses the same null
            // checks and parts. For example, with only id=1 set: one key byte for tag 1 plus one
            // varint byte for the value gives 2.
            int size = 0;
            if (value.id != null) {
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id);
            }
            if (value.commentAt != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.commentAt);
            }
            if (value.comment != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.comment);
            }
            if (value.score != null) {
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.score);
            }
            if (value.userName != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.userName);
            }
            if (value.headerUrl != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.headerUrl);
            }
            size += UploadImageForms.ADAPTER.asRepeated().encodedSizeWithTag(7, value.uploadImageForms)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.userTag)
                    + value.unknownFields().size();
            return size;
        }

        @Override
        public GoodsCommentsForm redact(GoodsCommentsForm value) {
            // Starts from a copy of all fields. The scalar fields and userTag come through
            // unchanged, and only the steps below alter the result.
            Builder builder = value.newBuilder();
            // Each UploadImageForms element is replaced in the builder's list by the redacted form
            // that UploadImageForms.ADAPTER produces.
            Internal.redactElements(builder.uploadImageForms, UploadImageForms.ADAPTER);
            // Drops the unknown bytes so that unrecognised fields never appear in a redacted
            // message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
