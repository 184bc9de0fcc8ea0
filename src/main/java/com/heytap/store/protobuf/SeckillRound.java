/*
 * Holds one round message as an immutable Wire protobuf object: a Meta, several string and int64
 * fields that are null when absent, and a list of SeckillRoundDetail entries. Instances come from
 * the constructors, from Builder.build, or from ADAPTER.decode, which feeds each wire tag into a
 * Builder and then builds. ADAPTER.encode writes each non-null field under its tag, the list one
 * element at a time, and then any unknown fields kept from decoding. The tags in the WireField
 * annotations must match the cases in the adapter's size, encode and decode methods.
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

/**
 * 轮次信息
 */
public final class SeckillRound extends Message<SeckillRound, SeckillRound.Builder> {
  /**
   * Single codec for this message; the constructor hands it to Message, and other messages reach
   * it through the adapter string in their WireField annotations.
   */
  public static final ProtoAdapter<SeckillRound> ADAPTER = new ProtoAdapter_SeckillRound();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACTIVITIES = "";

  public static final String DEFAULT_ADVURL = "";

  public static final String DEFAULT_BACKGROUDURL = "";

  public static final Long DEFAULT_DEFAULTFSID = 0L;

  public static final String DEFAULT_ADVLINK = "";

  public static final Long DEFAULT_ADVID = 0L;

  public static final String DEFAULT_ADVTITLE = "";

  /**
   * Meta信息
   */
  @WireField(
      tag = 1,
      adapter = "com.heytap.store.protobuf.Meta#ADAPTER"
  )
  public final Meta meta;

  /**
   * 该场次下的活动列表ID集合
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activities;

  /**
   * Like the other string fields, this one is written only when non-null; the wire identifies it
   * by tag number, so changing the tag breaks reading of existing data.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String advUrl;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String backgroudUrl;

  /**
   * Encoded as an int64 varint: small non-negative values take one or two bytes, while any
   * negative value takes ten.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long defaultFsId;

  /**
   * 场次详情
   */
  @WireField(
      tag = 6,
      adapter = "com.heytap.store.protobuf.SeckillRoundDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SeckillRoundDetail> roundDetail;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String advLink;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long advId;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String advTitle;

  /**
   * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
   */
  public SeckillRound(Meta meta, String activities, String advUrl, String backgroudUrl,
      Long defaultFsId, List<SeckillRoundDetail> roundDetail, String advLink, Long advId,
      String advTitle) {
    this(meta, activities, advUrl, backgroudUrl, defaultFsId, roundDetail, advLink, advId, advTitle, ByteString.EMPTY);
  }

  public SeckillRound(Meta meta, String activities, String advUrl, String backgroudUrl,
      Long defaultFsId, List<SeckillRoundDetail> roundDetail, String advLink, Long advId,
      String advTitle, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meta = meta;
    this.activities = activities;
    this.advUrl = advUrl;
    this.backgroudUrl = backgroudUrl;
    this.defaultFsId = defaultFsId;
    // Wire's immutableCopyOf stores an unmodifiable list, so later edits to the caller's list or
    // to a Builder's list do not reach this message.
    this.roundDetail = Internal.immutableCopyOf("roundDetail", roundDetail);
    this.advLink = advLink;
    this.advId = advId;
    this.advTitle = advTitle;
  }

  /**
   * The builder gets a mutable copy of roundDetail plus the unknown fields, so editing and
   * rebuilding leaves this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meta = meta;
    builder.activities = activities;
    builder.advUrl = advUrl;
    builder.backgroudUrl = backgroudUrl;
    builder.defaultFsId = defaultFsId;
    builder.roundDetail = Internal.copyOf("roundDetail", roundDetail);
    builder.advLink = advLink;
    builder.advId = advId;
    builder.advTitle = advTitle;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SeckillRound)) return false;
    SeckillRound o = (SeckillRound) other;
    // Unknown fields count toward equality; roundDetail is never null here and is compared element
    // by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meta, o.meta)
        && Internal.equals(activities, o.activities)
        && Internal.equals(advUrl, o.advUrl)
        && Internal.equals(backgroudUrl, o.backgroudUrl)
        && Internal.equals(defaultFsId, o.defaultFsId)
        && roundDetail.equals(o.roundDetail)
        && Internal.equals(advLink, o.advLink)
        && Internal.equals(advId, o.advId)
        && Internal.equals(advTitle, o.advTitle);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message where 0 means not yet computed; each step
    // multiplies by 37 and adds the next field's hash, null giving 0, so a running value of 5
    // followed by a null field becomes 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (activities != null ? activities.hashCode() : 0);
      result = result * 37 + (advUrl != null ? advUrl.hashCode() : 0);
      result = result * 37 + (backgroudUrl != null ? backgroudUrl.hashCode() : 0);
      result = result * 37 + (defaultFsId != null ? defaultFsId.hashCode() : 0);
      result = result * 37 + roundDetail.hashCode();
      result = result * 37 + (advLink != null ? advLink.hashCode() : 0);
      result = result * 37 + (advId != null ? advId.hashCode() : 0);
      result = result * 37 + (advTitle != null ? advTitle.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the final replace swaps those first
    // two characters for the class name, so only advId=5 gives "SeckillRound{advId=5}"; with
    // nothing set, replace clamps its end on the empty buffer and the result is "SeckillRound{}".
    StringBuilder builder = new StringBuilder();
    if (meta != null) builder.append(", meta=").append(meta);
    if (activities != null) builder.append(", activities=").append(activities);
    if (advUrl != null) builder.append(", advUrl=").append(advUrl);
    if (backgroudUrl != null) builder.append(", backgroudUrl=").append(backgroudUrl);
    if (defaultFsId != null) builder.append(", defaultFsId=").append(defaultFsId);
    if (!roundDetail.isEmpty()) builder.append(", roundDetail=").append(roundDetail);
    if (advLink != null) builder.append(", advLink=").append(advLink);
    if (advId != null) builder.append(", advId=").append(advId);
    if (advTitle != null) builder.append(", advTitle=").append(advTitle);
    return builder.replace(0, 2, "SeckillRound{").append('}').toString();
  }

  /**
   * Mutable collector whose public fields may be set directly or through the chained setters;
   * build checks nothing, so any field but the list may end up null.
   */
  public static final class Builder extends Message.Builder<SeckillRound, Builder> {
    public Meta meta;

    public String activities;

    public String advUrl;

    public String backgroudUrl;

    public Long defaultFsId;

    public List<SeckillRoundDetail> roundDetail;

    public String advLink;

    public Long advId;

    public String advTitle;

    /**
     * The list starts empty and mutable because decode appends tag-6 entries straight onto
     * builder.roundDetail without calling the setter.
     */
    public Builder() {
      roundDetail = Internal.newMutableList();
    }

    /**
     * Meta信息
     */
    public Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    /**
     * 该场次下的活动列表ID集合
     */
    public Builder activities(String activities) {
      this.activities = activities;
      return this;
    }

    public Builder advUrl(String advUrl) {
      this.advUrl = advUrl;
      return this;
    }

    public Builder backgroudUrl(String backgroudUrl) {
      this.backgroudUrl = backgroudUrl;
      return this;
    }

    public Builder defaultFsId(Long defaultFsId) {
      this.defaultFsId = defaultFsId;
      return this;
    }

    /**
     * 场次详情
     */
    public Builder roundDetail(List<SeckillRoundDetail> roundDetail) {
      // Rejects a list that holds a null element; the list itself is kept rather than copied, so
      // caller edits made before build still show up.
      Internal.checkElementsNotNull(roundDetail);
      this.roundDetail = roundDetail;
      return this;
    }

    public Builder advLink(String advLink) {
      this.advLink = advLink;
      return this;
    }

    public Builder advId(Long advId) {
      this.advId = advId;
      return this;
    }

    public Builder advTitle(String advTitle) {
      this.advTitle = advTitle;
      return this;
    }

    @Override
    public SeckillRound build() {
      // buildUnknownFields gathers the tags added through addUnknownFields in newBuilder or
      // addUnknownField in decode.
      return new SeckillRound(meta, activities, advUrl, backgroudUrl, defaultFsId, roundDetail, advLink, advId, advTitle, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
   * bytes.
   */
  private static final class ProtoAdapter_SeckillRound extends ProtoAdapter<SeckillRound> {
    ProtoAdapter_SeckillRound() {
      super(FieldEncoding.LENGTH_DELIMITED, SeckillRound.class);
    }

    @Override
    public int encodedSize(SeckillRound value) {
      // Must total exactly the bytes encode writes: each non-null string costs its tag key, a
      // length prefix and its UTF-8 bytes, e.g. activities "abc" under tag 2 costs 1 + 1 + 3 = 5
      // bytes, while an empty list adds 0.
      return (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, value.meta) : 0)
          + (value.activities != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.activities) : 0)
          + (value.advUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.advUrl) : 0)
          + (value.backgroudUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.backgroudUrl) : 0)
          + (value.defaultFsId != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.defaultFsId) : 0)
          + SeckillRoundDetail.ADAPTER.asRepeated().encodedSizeWithTag(6, value.roundDetail)
          + (value.advLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.advLink) : 0)
          + (value.advId != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.advId) : 0)
          + (value.advTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.advTitle) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SeckillRound value) throws IOException {
      if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 1, value.meta);
      if (value.activities != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.activities);
      if (value.advUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.advUrl);
      if (value.backgroudUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.backgroudUrl);
      if (value.defaultFsId != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.defaultFsId);
      SeckillRoundDetail.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.roundDetail);
      if (value.advLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.advLink);
      if (value.advId != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.advId);
      if (value.advTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.advTitle);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SeckillRound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage; nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice calls the setter again, so the last value wins; a second tag 1
          // replaces the earlier Meta.
          case 1: builder.meta(Meta.ADAPTER.decode(reader)); break;
          case 2: builder.activities(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.advUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.backgroudUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.defaultFsId(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag-6 record adds one element, so list order follows record order in the input.
          case 6: builder.roundDetail.add(SeckillRoundDetail.ADAPTER.decode(reader)); break;
          case 7: builder.advLink(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.advId(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.advTitle(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read in raw wire form and kept so encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SeckillRound redact(SeckillRound value) {
      // Works on a copy: Meta and each detail are redacted by their own adapters and unknown
      // fields are dropped, while the scalar fields, none marked redacted, stay as they are.
      Builder builder = value.newBuilder();
      if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
      Internal.redactElements(builder.roundDetail, SeckillRoundDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
