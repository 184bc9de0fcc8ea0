/*
 * Holds seven optional scalar values as an immutable Wire protobuf message and converts it to and
 * from the binary wire format. The values are three strings, three 64-bit integers and one 32-bit
 * integer. Values are set on the nested Builder, whose build() passes them and any buffered
 * unknown fields to the full constructor; newBuilder() goes the other way, so a copy can be
 * edited. The private adapter, reached through ADAPTER, writes each non-null field under its tag 1
 * to 7, appends preserved unknown bytes, and reads tags back into a Builder. A null field means
 * absent: it is skipped on write and stays null after read, because neither decode nor build fills
 * in the DEFAULT_ constants at the end.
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

public final class PingouQuickForm extends Message<PingouQuickForm, PingouQuickForm.Builder> {
    /**
     * The single codec instance: the constructor hands it to the Message superclass, and
     * PingouQuickInfo uses it to nest this message under its tag 2.
     */
    public static final ProtoAdapter<PingouQuickForm> ADAPTER = new ProtoAdapter_PingouQuickForm();
    private static final long serialVersionUID = 0;

    /**
     * 当前用户id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String nowUserId;

    /**
     * Tag numbers, not field names, identify values on the wire, so renumbering a field makes
     * bytes written earlier decode into the wrong field or into unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String nowTuanUrl;

    /**
     * INT64 is written as a plain varint, so a negative value takes ten bytes while small
     * non-negative ones take one or two.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long nowPingouId;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer nowNoBuyerNumbers;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String actionButton;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long endTime;

    /**
     * 当前时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
    public final Long nowTime;

    /**
     * Starts with no unknown fields, so a message built here re-encodes only its seven known
     * fields.
     */
    public PingouQuickForm(String nowUserId, String nowTuanUrl, Long nowPingouId, Integer nowNoBuyerNumbers, String actionButton, Long endTime, Long nowTime) {
        this(nowUserId, nowTuanUrl, nowPingouId, nowNoBuyerNumbers, actionButton, endTime, nowTime, okio.ByteString.EMPTY);
    }

    public PingouQuickForm(String nowUserId, String nowTuanUrl, Long nowPingouId, Integer nowNoBuyerNumbers, String actionButton, Long endTime, Long nowTime, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nowUserId = nowUserId;
        this.nowTuanUrl = nowTuanUrl;
        this.nowPingouId = nowPingouId;
        this.nowNoBuyerNumbers = nowNoBuyerNumbers;
        this.actionButton = actionButton;
        this.endTime = endTime;
        this.nowTime = nowTime;
    }

    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.nowUserId = nowUserId;
        builder.nowTuanUrl = nowTuanUrl;
        builder.nowPingouId = nowPingouId;
        builder.nowNoBuyerNumbers = nowNoBuyerNumbers;
        builder.actionButton = actionButton;
        builder.endTime = endTime;
        builder.nowTime = nowTime;
        // Copying the unknown fields as well means build() on an untouched builder gives a message
        // equal to this one, and a decode, edit and encode round trip keeps tags this class does
        // not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PingouQuickForm)) return false;
        PingouQuickForm o = (PingouQuickForm) other;
        // Unknown fields take part in equality, so two messages with the same seven values differ
        // if one was decoded from bytes carrying an extra tag; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
        && Internal.equals(nowUserId, o.nowUserId)
        && Internal.equals(nowTuanUrl, o.nowTuanUrl)
        && Internal.equals(nowPingouId, o.nowPingouId)
        && Internal.equals(nowNoBuyerNumbers, o.nowNoBuyerNumbers)
        && Internal.equals(actionButton, o.actionButton)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(nowTime, o.nowTime);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on every call but comes out the same.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (nowUserId != null ? nowUserId.hashCode() : 0);
            result = result * 37 + (nowTuanUrl != null ? nowTuanUrl.hashCode() : 0);
            result = result * 37 + (nowPingouId != null ? nowPingouId.hashCode() : 0);
            result = result * 37 + (nowNoBuyerNumbers != null ? nowNoBuyerNumbers.hashCode() : 0);
            result = result * 37 + (actionButton != null ? actionButton.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            result = result * 37 + (nowTime != null ? nowTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (nowUserId != null) builder.append(", nowUserId=").append(nowUserId);
        if (nowTuanUrl != null) builder.append(", nowTuanUrl=").append(nowTuanUrl);
        if (nowPingouId != null) builder.append(", nowPingouId=").append(nowPingouId);
        if (nowNoBuyerNumbers != null) builder.append(", nowNoBuyerNumbers=").append(nowNoBuyerNumbers);
        if (actionButton != null) builder.append(", actionButton=").append(actionButton);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        if (nowTime != null) builder.append(", nowTime=").append(nowTime);
        // Each present field was added with a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the prefix: only nowPingouId = 5 gives ", nowPingouId=5" and then
        // "PingouQuickForm{nowPingouId=5}". With every field null, replace clamps to the empty
        // buffer and the result is "PingouQuickForm{}".
        return builder.replace(0, 2, "PingouQuickForm{").append('}').toString();
    }
    
    /**
     * Mutable counterpart of the message; its public fields may be set directly or through the
     * chained setters, and any left null stay absent in the built message.
     */
    public static final class Builder extends Message.Builder<PingouQuickForm, Builder> {
        public String nowUserId;

        public String nowTuanUrl;

        public Long nowPingouId;

        public Integer nowNoBuyerNumbers;

        public String actionButton;

        public Long endTime;

        public Long nowTime;

        public Builder() {
        }

        /**
         * 当前用户id
         */
        public Builder nowUserId(String nowUserId) {
            this.nowUserId = nowUserId;
            return this;
        }

        public Builder nowTuanUrl(String nowTuanUrl) {
            this.nowTuanUrl = nowTuanUrl;
            return this;
        }

        public Builder nowPingouId(Long nowPingouId) {
            this.nowPingouId = nowPingouId;
            return this;
        }

        public Builder nowNoBuyerNumbers(Integer nowNoBuyerNumbers) {
            this.nowNoBuyerNumbers = nowNoBuyerNumbers;
            return this;
        }

        public Builder actionButton(String actionButton) {
            this.actionButton = actionButton;
            return this;
        }

        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * 当前时间
         */
        public Builder nowTime(Long nowTime) {
            this.nowTime = nowTime;
            return this;
        }

        @Override
        public PingouQuickForm build() {
            // buildUnknownFields() gathers what decode added through addUnknownField or newBuilder
            // copied in, so unrecognised tags travel into the new message.
            return new PingouQuickForm(nowUserId, nowTuanUrl, nowPingouId, nowNoBuyerNumbers, actionButton, endTime, nowTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PingouQuickForm extends ProtoAdapter<PingouQuickForm> {
        ProtoAdapter_PingouQuickForm() {
            // LENGTH_DELIMITED makes this message carry a length prefix when it is written as a
            // field of another message, as PingouQuickInfo does.
            super(FieldEncoding.LENGTH_DELIMITED, PingouQuickForm.class);
        }

        @Override
        public int encodedSize(PingouQuickForm value) {
            // Must skip exactly the fields encode skips, with the same tags and types, or a
            // parent's length prefix will not match the bytes written. For example, nowUserId
            // "abc" counts one key byte, one length byte and three bytes of text, so 5, and
            // nowNoBuyerNumbers 3 counts one key byte and one varint byte, so 2.
            return (value.nowUserId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.nowUserId) : 0)
            + (value.nowTuanUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nowTuanUrl) : 0)
            + (value.nowPingouId != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.nowPingouId) : 0)
            + (value.nowNoBuyerNumbers != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.nowNoBuyerNumbers) : 0)
            + (value.actionButton != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.actionButton) : 0)
            + (value.endTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.endTime) : 0)
            + (value.nowTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.nowTime) : 0)
            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PingouQuickForm value) throws IOException {
            if (value.nowUserId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nowUserId);
            if (value.nowTuanUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nowTuanUrl);
            if (value.nowPingouId != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.nowPingouId);
            if (value.nowNoBuyerNumbers != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.nowNoBuyerNumbers);
            if (value.actionButton != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.actionButton);
            if (value.endTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endTime);
            if (value.nowTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.nowTime);
            // Unknown fields are re-emitted after the known ones, so a decode and re-encode of the
            // same bytes keeps their values but can change their position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PingouQuickForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.beginMessage() marks the start of this message. It must be passed back to
            // reader.endMessage() after the loop so the reader returns to the enclosing scope.
            long token = reader.beginMessage();
            // nextTag() gives -1 at the end of this message's bytes; if a tag appears twice, the
            // setter overwrites it and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.nowUserId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nowTuanUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.nowPingouId(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.nowNoBuyerNumbers(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.actionButton(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.endTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 7: builder.nowTime(ProtoAdapter.INT64.decode(reader)); break;
                    // Any tag other than 1 to 7 is read with the raw adapter for its wire encoding
                    // and kept, not dropped, so newer senders' fields survive a pass through this
                    // code.
                    default: {
                        com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PingouQuickForm redact(PingouQuickForm value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so only the unknown fields are removed and
            // all seven known values are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Proto3-style zero values: empty strings and 0. DEFAULT_ENDTIME and DEFAULT_NOWTIME reuse
     * DEFAULT_NOWPINGOUID and so are also 0L. The accessors shown here never apply them, so
     * callers must do so when a field is null.
     */
    public static final String DEFAULT_NOWUSERID = "";public static final String DEFAULT_NOWTUANURL = "";public static final Long DEFAULT_NOWPINGOUID = 0L;public static final Integer DEFAULT_NOWNOBUYERNUMBERS = 0;public static final String DEFAULT_ACTIONBUTTON = "";public static final Long DEFAULT_ENDTIME = DEFAULT_NOWPINGOUID;public static final Long DEFAULT_NOWTIME = DEFAULT_NOWPINGOUID;
}
