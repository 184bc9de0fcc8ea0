/*
 * Holds one round entry as an immutable Wire protobuf message: an id, begin and end values, a type
 * code and two countdown values, each a boxed number that is null when absent. SeckillRound
 * carries a list of these under its tag 6 and reads and writes them through ADAPTER. A Builder
 * collects values from setters or from decode, and build freezes them along with any unknown
 * fields; encode writes the non-null fields in tag order and then the unknown bytes.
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

import okio.ByteString;

/**
 * 场次详情
 */
public final class SeckillRoundDetail extends Message<SeckillRoundDetail, SeckillRoundDetail.Builder> {
  public static final ProtoAdapter<SeckillRoundDetail> ADAPTER = new ProtoAdapter_SeckillRoundDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null in instances; these constants only record the zero default of each
   * field.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_BEGINAT = 0L;

  public static final Long DEFAULT_ENDAT = 0L;

  public static final Integer DEFAULT_ROUNDTYPE = 0;

  public static final Long DEFAULT_CURCOUNTDOWN = 0L;

  public static final Long DEFAULT_FUTURECOUNTDOWN = 0L;

  /**
   * 场次id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  /**
   * 场次开始时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long beginAt;

  /**
   * 场次结束时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endAt;

  /**
   * 场次类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer roundType;

  /**
   * 当前轮开始时间间隔
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long curCountDown;

  /**
   * 后一轮开始时间间隔
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long futureCountDown;

  /**
   * Delegates with ByteString.EMPTY, so the result carries no unknown fields.
   */
  public SeckillRoundDetail(Long id, Long beginAt, Long endAt, Integer roundType,
      Long curCountDown, Long futureCountDown) {
    this(id, beginAt, endAt, roundType, curCountDown, futureCountDown, ByteString.EMPTY);
  }

  public SeckillRoundDetail(Long id, Long beginAt, Long endAt, Integer roundType,
      Long curCountDown, Long futureCountDown, ByteString unknownFields) {
    // Values are stored as given with no range or ordering check, so beginAt may exceed endAt and
    // any field may be null.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.beginAt = beginAt;
    this.endAt = endAt;
    this.roundType = roundType;
    this.curCountDown = curCountDown;
    this.futureCountDown = futureCountDown;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh builder, so a modified copy can be
    // built while this instance stays unchanged.
    Builder builder = new Builder();
    builder.id = id;
    builder.beginAt = beginAt;
    builder.endAt = endAt;
    builder.roundType = roundType;
    builder.curCountDown = curCountDown;
    builder.futureCountDown = futureCountDown;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SeckillRoundDetail)) return false;
    SeckillRoundDetail o = (SeckillRoundDetail) other;
    // Unknown fields take part in equality; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(beginAt, o.beginAt)
        && Internal.equals(endAt, o.endAt)
        && Internal.equals(roundType, o.roundType)
        && Internal.equals(curCountDown, o.curCountDown)
        && Internal.equals(futureCountDown, o.futureCountDown);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field with 0 meaning not yet computed; each step multiplies by
    // 37 and adds the next field's hash, null giving 0, so a running value of 2 followed by a null
    // id gives 74.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (beginAt != null ? beginAt.hashCode() : 0);
      result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      result = result * 37 + (curCountDown != null ? curCountDown.hashCode() : 0);
      result = result * 37 + (futureCountDown != null ? futureCountDown.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Fields are appended with a leading ", " and the first two characters are then replaced, so
    // only id=7 yields "SeckillRoundDetail{id=7}" and an empty message yields
    // "SeckillRoundDetail{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (beginAt != null) builder.append(", beginAt=").append(beginAt);
    if (endAt != null) builder.append(", endAt=").append(endAt);
    if (roundType != null) builder.append(", roundType=").append(roundType);
    if (curCountDown != null) builder.append(", curCountDown=").append(curCountDown);
    if (futureCountDown != null) builder.append(", futureCountDown=").append(futureCountDown);
    return builder.replace(0, 2, "SeckillRoundDetail{").append('}').toString();
  }

  /**
   * Plain mutable holder; build checks nothing, so any field left unset becomes null in the
   * message.
   */
  public static final class Builder extends Message.Builder<SeckillRoundDetail, Builder> {
    public Long id;

    public Long beginAt;

    public Long endAt;

    public Integer roundType;

    public Long curCountDown;

    public Long futureCountDown;

    public Builder() {
    }

    /**
     * 场次id
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    /**
     * 场次开始时间
     */
    public Builder beginAt(Long beginAt) {
      this.beginAt = beginAt;
      return this;
    }

    /**
     * 场次结束时间
     */
    public Builder endAt(Long endAt) {
      this.endAt = endAt;
      return this;
    }

    /**
     * 场次类型
     */
    public Builder roundType(Integer roundType) {
      this.roundType = roundType;
      return this;
    }

    /**
     * 当前轮开始时间间隔
     */
    public Builder curCountDown(Long curCountDown) {
      this.curCountDown = curCountDown;
      return this;
    }

    /**
     * 后一轮开始时间间隔
     */
    public Builder futureCountDown(Long futureCountDown) {
      this.futureCountDown = futureCountDown;
      return this;
    }

    @Override
    public SeckillRoundDetail build() {
      // buildUnknownFields returns the tags collected by addUnknownFields in newBuilder or
      // addUnknownField in decode.
      return new SeckillRoundDetail(id, beginAt, endAt, roundType, curCountDown, futureCountDown, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SeckillRoundDetail extends ProtoAdapter<SeckillRoundDetail> {
    ProtoAdapter_SeckillRoundDetail() {
      // LENGTH_DELIMITED because the message is embedded, as under SeckillRound's tag 6, as a
      // length prefix plus its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SeckillRoundDetail.class);
    }

    @Override
    public int encodedSize(SeckillRoundDetail value) {
      // Must equal what encode writes: each non-null field costs a one-byte tag key plus its
      // varint, e.g. id 300 costs 1 + 2 = 3 bytes, and an all-null message with no unknown fields
      // has size 0.
      return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.beginAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.beginAt) : 0)
          + (value.endAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.endAt) : 0)
          + (value.roundType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.roundType) : 0)
          + (value.curCountDown != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.curCountDown) : 0)
          + (value.futureCountDown != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.futureCountDown) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SeckillRoundDetail value) throws IOException {
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      if (value.beginAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.beginAt);
      if (value.endAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.endAt);
      // roundType is int32 on the wire while the other fields are int64; a negative roundType is
      // still written as a ten-byte varint.
      if (value.roundType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.roundType);
      if (value.curCountDown != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.curCountDown);
      if (value.futureCountDown != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.futureCountDown);
      // Unknown fields go last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SeckillRoundDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage; nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice calls the setter again, so the last value in the input wins.
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.beginAt(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.roundType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.curCountDown(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.futureCountDown(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept in raw wire form so a later encode writes them back.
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
    public SeckillRoundDetail redact(SeckillRoundDetail value) {
      // No field is marked redacted, so redaction keeps every value and only drops the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
