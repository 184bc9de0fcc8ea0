/*
 * Holds one button's state as a Wire protobuf message: two Integer status codes and ten string
 * fields under tags 1 to 12, plus any unknown fields carried through unchanged. Decoding reads
 * tags into a Builder and build() turns it into an immutable ButtonForm; encoding writes each
 * non-null field in tag order and then the unknown bytes. newBuilder() copies a message back into
 * a Builder, so a message can be edited and rebuilt. The hash code is computed once and cached in
 * the inherited hashCode field.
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

/**
 *  按钮信息
 */
public final class ButtonForm extends Message<ButtonForm, ButtonForm.Builder> {
  /**
   * The one adapter instance for this type; it is handed to the Message superclass by every
   * constructor and is what encodes, decodes, sizes and redacts ButtonForm values.
   */
  public static final ProtoAdapter<ButtonForm> ADAPTER = new ProtoAdapter_ButtonForm();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors, the Builder nor the adapter read these default constants, so a field
   * absent from the wire stays null after decoding rather than taking one of these values.
   */
  public static final Integer DEFAULT_MAINSTATUS = 0;

  public static final String DEFAULT_MAINTEXT = "";

  public static final Integer DEFAULT_SUBSTATUS = 0;

  public static final String DEFAULT_SUBTEXT = "";

  public static final String DEFAULT_MAINONSTATUS = "";

  public static final String DEFAULT_MAINONTEXT = "";

  public static final String DEFAULT_MAINENDSTATUS = "";

  public static final String DEFAULT_MAINENDTEXT = "";

  public static final String DEFAULT_SUBONSTATUS = "";

  public static final String DEFAULT_SUBONTEXT = "";

  public static final String DEFAULT_SUBENDSTATUS = "";

  public static final String DEFAULT_SUBENDTEXT = "";

  /**
   * INT32 is written as a varint, so a small non-negative status costs one byte, while a negative
   * one is sign-extended and takes ten bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mainStatus;

  /**
   * A string field is written as key, byte length, then UTF-8 bytes; an empty but non-null string
   * is still written, and a null one is left out.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mainText;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer subStatus;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subText;

  /**
   * From tag 5 on, every field is a string, including the ones named as statuses, unlike the
   * Integer mainStatus and subStatus.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mainOnStatus;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mainOnText;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mainEndStatus;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mainEndText;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subOnStatus;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subOnText;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subEndStatus;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subEndText;

  /**
   * Builds a message that carries no unknown fields, by passing the empty ByteString through to
   * the full constructor.
   */
  public ButtonForm(Integer mainStatus, String mainText, Integer subStatus, String subText,
      String mainOnStatus, String mainOnText, String mainEndStatus, String mainEndText,
      String subOnStatus, String subOnText, String subEndStatus, String subEndText) {
    this(mainStatus, mainText, subStatus, subText, mainOnStatus, mainOnText, mainEndStatus, mainEndText, subOnStatus, subOnText, subEndStatus, subEndText, okio.ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null checks or defaults; a null field means "not set"
   * and is skipped by encode, equals-hash folding and toString.
   */
  public ButtonForm(Integer mainStatus, String mainText, Integer subStatus, String subText,
      String mainOnStatus, String mainOnText, String mainEndStatus, String mainEndText,
      String subOnStatus, String subOnText, String subEndStatus, String subEndText, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mainStatus = mainStatus;
    this.mainText = mainText;
    this.subStatus = subStatus;
    this.subText = subText;
    this.mainOnStatus = mainOnStatus;
    this.mainOnText = mainOnText;
    this.mainEndStatus = mainEndStatus;
    this.mainEndText = mainEndText;
    this.subOnStatus = subOnStatus;
    this.subOnText = subOnText;
    this.subEndStatus = subEndStatus;
    this.subEndText = subEndText;
  }

  /**
   * Copies every field and the unknown fields, so newBuilder().build() gives a message equal to
   * this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mainStatus = mainStatus;
    builder.mainText = mainText;
    builder.subStatus = subStatus;
    builder.subText = subText;
    builder.mainOnStatus = mainOnStatus;
    builder.mainOnText = mainOnText;
    builder.mainEndStatus = mainEndStatus;
    builder.mainEndText = mainEndText;
    builder.subOnStatus = subOnStatus;
    builder.subOnText = subOnText;
    builder.subEndStatus = subEndStatus;
    builder.subEndText = subEndText;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ButtonForm)) return false;
    ButtonForm o = (ButtonForm) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mainStatus, o.mainStatus)
        && Internal.equals(mainText, o.mainText)
        && Internal.equals(subStatus, o.subStatus)
        && Internal.equals(subText, o.subText)
        && Internal.equals(mainOnStatus, o.mainOnStatus)
        && Internal.equals(mainOnText, o.mainOnText)
        && Internal.equals(mainEndStatus, o.mainEndStatus)
        && Internal.equals(mainEndText, o.mainEndText)
        && Internal.equals(subOnStatus, o.subOnStatus)
        && Internal.equals(subOnText, o.subOnText)
        && Internal.equals(subEndStatus, o.subEndStatus)
        && Internal.equals(subEndText, o.subEndText);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed yet", so a message whose hash really is 0 recomputes
    // it on each call. Each step is result * 37 + field hash, with 0 for null, in wrapping int
    // arithmetic; with r the unknown-fields hash, mainStatus = 1 and every other field null, the
    // result is (r * 37 + 1) * 37^11.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mainStatus != null ? mainStatus.hashCode() : 0);
      result = result * 37 + (mainText != null ? mainText.hashCode() : 0);
      result = result * 37 + (subStatus != null ? subStatus.hashCode() : 0);
      result = result * 37 + (subText != null ? subText.hashCode() : 0);
      result = result * 37 + (mainOnStatus != null ? mainOnStatus.hashCode() : 0);
      result = result * 37 + (mainOnText != null ? mainOnText.hashCode() : 0);
      result = result * 37 + (mainEndStatus != null ? mainEndStatus.hashCode() : 0);
      result = result * 37 + (mainEndText != null ? mainEndText.hashCode() : 0);
      result = result * 37 + (subOnStatus != null ? subOnStatus.hashCode() : 0);
      result = result * 37 + (subOnText != null ? subOnText.hashCode() : 0);
      result = result * 37 + (subEndStatus != null ? subEndStatus.hashCode() : 0);
      result = result * 37 + (subEndText != null ? subEndText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a part starting with ", "; the final replace swaps the first two
   * characters for "ButtonForm{". For example, mainStatus = 1 alone builds ", mainStatus=1" and
   * returns "ButtonForm{mainStatus=1}". With every field null, the buffer is empty, replace clamps
   * its end to length 0, and the result is "ButtonForm{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mainStatus != null) builder.append(", mainStatus=").append(mainStatus);
    if (mainText != null) builder.append(", mainText=").append(mainText);
    if (subStatus != null) builder.append(", subStatus=").append(subStatus);
    if (subText != null) builder.append(", subText=").append(subText);
    if (mainOnStatus != null) builder.append(", mainOnStatus=").append(mainOnStatus);
    if (mainOnText != null) builder.append(", mainOnText=").append(mainOnText);
    if (mainEndStatus != null) builder.append(", mainEndStatus=").append(mainEndStatus);
    if (mainEndText != null) builder.append(", mainEndText=").append(mainEndText);
    if (subOnStatus != null) builder.append(", subOnStatus=").append(subOnStatus);
    if (subOnText != null) builder.append(", subOnText=").append(subOnText);
    if (subEndStatus != null) builder.append(", subEndStatus=").append(subEndStatus);
    if (subEndText != null) builder.append(", subEndText=").append(subEndText);
    return builder.replace(0, 2, "ButtonForm{").append('}').toString();
  }

  /**
   * Declared LENGTH_DELIMITED because a ButtonForm nested in another message is written as a
   * length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_ButtonForm extends ProtoAdapter<ButtonForm> {

    ProtoAdapter_ButtonForm() {
      super(FieldEncoding.LENGTH_DELIMITED, ButtonForm.class);
    }

    @Override
    public int encodedSize(ButtonForm value) {
      // Must give exactly the number of bytes encode writes, since an enclosing writer uses it as
      // the length prefix. For example, mainStatus = 1 costs 2 bytes (key 8, value 1), and
      // mainText = "ab" costs 4 (key, length 2, two bytes), so the total is 6 when nothing else is
      // set.
      return (value.mainStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.mainStatus) : 0)
          + (value.mainText != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.mainText) : 0)
          + (value.subStatus != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.subStatus) : 0)
          + (value.subText != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.subText) : 0)
          + (value.mainOnStatus != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.mainOnStatus) : 0)
          + (value.mainOnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.mainOnText) : 0)
          + (value.mainEndStatus != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.mainEndStatus) : 0)
          + (value.mainEndText != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.mainEndText) : 0)
          + (value.subOnStatus != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.subOnStatus) : 0)
          + (value.subOnText != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.subOnText) : 0)
          + (value.subEndStatus != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.subEndStatus) : 0)
          + (value.subEndText != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.subEndText) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ButtonForm value) throws IOException {
      // Fields go out in ascending tag order, and a null field writes nothing, so a message with
      // every field null encodes to just its unknown fields.
      if (value.mainStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mainStatus);
      if (value.mainText != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mainText);
      if (value.subStatus != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.subStatus);
      if (value.subText != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subText);
      if (value.mainOnStatus != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mainOnStatus);
      if (value.mainOnText != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mainOnText);
      if (value.mainEndStatus != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mainEndStatus);
      if (value.mainEndText != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mainEndText);
      if (value.subOnStatus != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.subOnStatus);
      if (value.subOnText != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.subOnText);
      if (value.subEndStatus != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.subEndStatus);
      if (value.subEndText != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.subEndText);
      // Unknown fields are appended after the known ones, so data from tags this class does not
      // know survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ButtonForm decode(ProtoReader reader) throws IOException {
      // The builder starts with every field null, so any tag missing from the input stays null in
      // the result.
      Builder builder = new Builder();
      // The token from reader.beginMessage() must be handed back to reader.endMessage() after the loop so the reader
      // leaves this length-delimited message's bounds; the two calls stay paired.
      long token = reader.beginMessage();
      // reader.nextTag() returns -1 once the message's bytes are exhausted; any tag not listed below
      // still has its raw value read, so the stream stays aligned.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter overwrites the previous value, so the
          // last occurrence wins.
          case 1: builder.mainStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.mainText(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.subStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.subText(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.mainOnStatus(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mainOnText(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.mainEndStatus(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.mainEndText(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.subOnStatus(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.subOnText(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.subEndStatus(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.subEndText(ProtoAdapter.STRING.decode(reader)); break;
          // The raw value is kept along with its wire encoding, so encode can later write it back
          // in the same form.
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() adds the unknown fields gathered during the loop to the new message.
      return builder.build();
    }

    /**
     * Only unknown fields are removed; no known field here is marked redacted, so every one of
     * them is kept as it is.
     */
    @Override
    public ButtonForm redact(ButtonForm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder with public fields that build() reads directly; each setter stores its
   * argument, including null, and returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<ButtonForm, Builder> {
    public Integer mainStatus;

    public String mainText;

    public Integer subStatus;

    public String subText;

    public String mainOnStatus;

    public String mainOnText;

    public String mainEndStatus;

    public String mainEndText;

    public String subOnStatus;

    public String subOnText;

    public String subEndStatus;

    public String subEndText;

    /**
     * A new builder has every field null and no unknown fields, so building it at once gives a
     * message that encodes to zero bytes.
     */
    public Builder() {
    }

    /**
     * Passing null clears the field, so it is left out of encoding, toString and the hash.
     */
    public Builder mainStatus(Integer mainStatus) {
      this.mainStatus = mainStatus;
      return this;
    }

    public Builder mainText(String mainText) {
      this.mainText = mainText;
      return this;
    }

    public Builder subStatus(Integer subStatus) {
      this.subStatus = subStatus;
      return this;
    }

    public Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    public Builder mainOnStatus(String mainOnStatus) {
      this.mainOnStatus = mainOnStatus;
      return this;
    }

    public Builder mainOnText(String mainOnText) {
      this.mainOnText = mainOnText;
      return this;
    }

    public Builder mainEndStatus(String mainEndStatus) {
      this.mainEndStatus = mainEndStatus;
      return this;
    }

    public Builder mainEndText(String mainEndText) {
      this.mainEndText = mainEndText;
      return this;
    }

    public Builder subOnStatus(String subOnStatus) {
      this.subOnStatus = subOnStatus;
      return this;
    }

    public Builder subOnText(String subOnText) {
      this.subOnText = subOnText;
      return this;
    }

    public Builder subEndStatus(String subEndStatus) {
      this.subEndStatus = subEndStatus;
      return this;
    }

    public Builder subEndText(String subEndText) {
      this.subEndText = subEndText;
      return this;
    }

    /**
     * No field is required, so build() never rejects the builder's state; whatever is set, null or
     * not, goes straight into the immutable message along with the buffered unknown fields.
     */
    @Override
    public ButtonForm build() {
      return new ButtonForm(mainStatus, mainText, subStatus, subText, mainOnStatus, mainOnText, mainEndStatus, mainEndText, subOnStatus, subOnText, subEndStatus, subEndText, super.buildUnknownFields());
    }
  }
}
