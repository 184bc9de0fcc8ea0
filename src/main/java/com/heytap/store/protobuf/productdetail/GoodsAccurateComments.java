/*
 * Holds a product's comment summary as an immutable Wire protobuf message with tags 1 to 5: an
 * optional Meta, a Double, a Long total count, a detail-page link and a list of GoodsCommentsForm
 * entries. Instances are built through Builder, and the adapter's decode fills a Builder the same
 * way before calling build. The nested adapter sizes and writes the present fields in tag order,
 * then any unknown fields. It reads them back while keeping unrecognized tags. Fields missing on
 * the wire stay null; they are not set to the DEFAULT_ values.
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
import java.util.List;

/**
 * 商品评论详情列表
 */
public final class GoodsAccurateComments extends Message<GoodsAccurateComments, GoodsAccurateComments.Builder> {
  /**
   * Single shared adapter passed to every instance's super constructor; encoding, decoding and
   * redaction of this type all go through it.
   */
  public static final ProtoAdapter<GoodsAccurateComments> ADAPTER = new ProtoAdapter_GoodsAccurateComments();

  private static final long serialVersionUID = 0L;

  public static final Double DEFAULT_BEAUTYPERCENT = 0.0D;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public static final String DEFAULT_COMMENTDETAILPAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double beautyPercent;

  /**
   * 总评论数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long totalCount;

  /**
   * 评论详情页面链接
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String commentDetailPage;

  /**
   * 评论列表
   */
  @WireField(
      tag = 5,
      adapter = "com.heytap.store.protobuf.productdetail.GoodsCommentsForm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommentsForm> goodsCommentsForms;

  public GoodsAccurateComments(Meta meta, Double beautyPercent, Long totalCount,
      String commentDetailPage, List<GoodsCommentsForm> goodsCommentsForms) {
    // Convenience form that attaches no unknown fields, for messages created in code rather than
    // decoded.
    this(meta, beautyPercent, totalCount, commentDetailPage, goodsCommentsForms, okio.ByteString.EMPTY);
  }

  public GoodsAccurateComments(Meta meta, Double beautyPercent, Long totalCount,
      String commentDetailPage, List<GoodsCommentsForm> goodsCommentsForms, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.beautyPercent = beautyPercent;
    this.totalCount = totalCount;
    this.commentDetailPage = commentDetailPage;
    // The list goes through Internal.immutableCopyOf, so later changes to the caller's list do not
    // reach the message, and a null list is rejected; the other fields are stored as given and may
    // be null.
    this.goodsCommentsForms = Internal.immutableCopyOf("goodsCommentsForms", goodsCommentsForms);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.beautyPercent = beautyPercent;
    builder.totalCount = totalCount;
    builder.commentDetailPage = commentDetailPage;
    builder.goodsCommentsForms = Internal.copyOf("goodsCommentsForms", goodsCommentsForms);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsAccurateComments)) return false;
    GoodsAccurateComments o = (GoodsAccurateComments) other;
    // Two messages are equal only if their preserved unknown bytes match too; the list needs no
    // null check because the constructor never stores null for it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && Internal.equals(beautyPercent, o.beautyPercent)
        && Internal.equals(totalCount, o.totalCount)
        && Internal.equals(commentDetailPage, o.commentDetailPage)
        && goodsCommentsForms.equals(o.goodsCommentsForms);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on each call; each field folds in as result*37
    // + fieldHash, null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (beautyPercent != null ? beautyPercent.hashCode() : 0);
      result = result * 37 + (totalCount != null ? totalCount.hashCode() : 0);
      result = result * 37 + (commentDetailPage != null ? commentDetailPage.hashCode() : 0);
      result = result * 37 + goodsCommentsForms.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (beautyPercent != null) builder.append(", beautyPercent=").append(beautyPercent);
    if (totalCount != null) builder.append(", totalCount=").append(totalCount);
    if (commentDetailPage != null) builder.append(", commentDetailPage=").append(commentDetailPage);
    if (!goodsCommentsForms.isEmpty()) builder.append(", goodsCommentsForms=").append(goodsCommentsForms);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the type name; with nothing set the builder is empty, replace clamps
    // to its length, and the result is GoodsAccurateComments{}.
    return builder.replace(0, 2, "GoodsAccurateComments{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsAccurateComments, Builder> {
    public Meta meta;

    public Double beautyPercent;

    public Long totalCount;

    public String commentDetailPage;

    public List<GoodsCommentsForm> goodsCommentsForms;

    public Builder() {
      // Starts with an empty mutable list so decode can append one entry per tag-5 record without
      // a null check.
      goodsCommentsForms = Internal.newMutableList();
    }

    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    public Builder beautyPercent(Double beautyPercent) {
      this.beautyPercent = beautyPercent;
      return this;
    }

    /**
     * 总评论数
     */
    public Builder totalCount(Long totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    /**
     * 评论详情页面链接
     */
    public Builder commentDetailPage(String commentDetailPage) {
      this.commentDetailPage = commentDetailPage;
      return this;
    }

    /**
     * 评论列表
     */
    public Builder goodsCommentsForms(List<GoodsCommentsForm> goodsCommentsForms) {
      // Throws if any element is null; the given list itself is kept, not copied, until build
      // copies it.
      Internal.checkElementsNotNull(goodsCommentsForms);
      this.goodsCommentsForms = goodsCommentsForms;
      return this;
    }

    @Override
    public GoodsAccurateComments build() {
      return new GoodsAccurateComments(meta, beautyPercent, totalCount, commentDetailPage, goodsCommentsForms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsAccurateComments extends ProtoAdapter<GoodsAccurateComments> {
    ProtoAdapter_GoodsAccurateComments() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsAccurateComments.class);
    }

    @Override
    public int encodedSize(GoodsAccurateComments value) {
      // Must add up exactly what encode writes: each non-null field's tag plus value, the repeated
      // field's size (0 for an empty list), and the raw length of the unknown fields.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + (value.beautyPercent != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.beautyPercent) : 0)
          + (value.totalCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.totalCount) : 0)
          + (value.commentDetailPage != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.commentDetailPage) : 0)
          + GoodsCommentsForm.ADAPTER.asRepeated().encodedSizeWithTag(5, value.goodsCommentsForms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsAccurateComments value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      if (value.beautyPercent != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.beautyPercent);
      if (value.totalCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.totalCount);
      if (value.commentDetailPage != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.commentDetailPage);
      // Each list element is written as its own tag-5 record; unknown fields go last, after all
      // known tags.
      GoodsCommentsForm.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.goodsCommentsForms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsAccurateComments decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; for tags 1 to 4 a later occurrence replaces
      // an earlier one through the setter, while tag 5 appends, keeping wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          case 2: builder.beautyPercent(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.totalCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.commentDetailPage(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.goodsCommentsForms.add(GoodsCommentsForm.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and kept in the builder so they
            // survive a decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsAccurateComments redact(GoodsAccurateComments value) {
      Builder builder = value.newBuilder();
      // Only nested messages are redacted, by their own adapters; beautyPercent, totalCount and
      // commentDetailPage are copied unchanged, and unknown fields are dropped.
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.goodsCommentsForms, GoodsCommentsForm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
