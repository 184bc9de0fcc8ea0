/*
 * Defines lite protocol-buffer messages for a request and response exchange: TransferRequest pairs
 * a Header with a RequestEntity of device data, app infos, message statistics and exception logs,
 * and TransferResponse pairs a Header with a ResponseEntity of timing settings, MessageEntity
 * items with DisplayPeriod windows, and Holiday entries. Each message is read tag by tag in a
 * private constructor reached through its static PARSER. Each records its present optional fields
 * in bitField0_ and keeps unrecognised wire data in unknownFields so writeTo emits it again.
 * Messages do not change once built and cache their size and initialization check; each Builder
 * sets, merges and checks fields before building one.
 */
package com.nearme.mcs.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the nested message, builder, interface and enum types below; it
 * holds no state, and every static member lives in a nested class.
 */
public final class MCSProto {
  /**
   * Private and empty so the holder is never instantiated; nothing in the file needs an instance
   * of it.
   */
  private MCSProto() {}
  /**
   * Registers nothing because none of the messages declares extensions; the registry passed in is
   * left untouched, so any registry, shared or not, may be passed.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Declares no accessors of its own because Transfer has no known fields; only the base
   * interface's methods remain.
   */
  public interface TransferOrBuilder extends MessageLiteOrBuilder {
  }

  /**
   * Message with no declared fields: every field read from the wire lands in unknownFields,
   * getSerializedSize is just that byte count, and writeTo emits those bytes again, so any payload
   * passes through parse and write with its bytes unchanged.
   */
  public static final class Transfer extends GeneratedMessageLite implements TransferOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Static parser behind every parseFrom and parseDelimitedFrom overload below;
       * parsePartialFrom only runs the reading constructor, and the library's parseFrom methods
       * check isInitialized afterwards, which for this class is always true.
       */
      public static Parser<Transfer> PARSER = new AbstractParser<Transfer>() {
          public Transfer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Transfer(input, extensionRegistry);
          }
        };
      /**
       * Shared empty instance made by the constructor that reads nothing; Builder.mergeFrom
       * compares against it by identity and skips the merge, and getDefaultInstanceForType returns
       * it.
       */
      private static final Transfer defaultInstance = new Transfer(true);
      /**
       * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. It is written once
       * and never reset, which holds because nothing in the class changes the message afterwards.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Cache for getSerializedSize, where -1 means not yet computed. Like the flag above it is
       * written once; the unknown bytes it sums are final, so the cached value stays correct.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Bytes of every field this class did not recognise, tags and lengths included; for Transfer
       * that is the whole payload. Being final, each constructor assigns it once on every path
       * that returns normally.
       */
      final ByteString unknownFields;

      static {
          // Runs after the defaultInstance field initializer above, because static initializers
          // run in source order; initFields is empty here but the call keeps the same start-up
          // order as the other messages.
          defaultInstance.initFields();
      }

      /**
       * Reads tag after tag until the input ends (tag 0) or parseUnknownField reports an end-group
       * tag, copying each field raw into a buffer that becomes unknownFields. Failures are
       * attached to the partial message and rethrown unchecked.
       */
      private Transfer(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
          try {
              boolean z = false;
              initFields();
              // Collects the raw unknown-field bytes. CodedOutputStream buffers what it writes, so
              // it has to be flushed before toByteString is taken, or the last bytes written would
              // be missing.
              ByteString.Output newOutput = ByteString.newOutput();
              CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput);
              while (!z) {
                  try {
                      try {
                          // readTag returns 0 when the input is exhausted; parseUnknownField
                          // copies one whole field into newInstance and returns false only for an
                          // end-group tag, and either case ends the loop.
                          int readTag = codedInputStream.readTag();
                          if (readTag == 0 || !parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                              z = true;
                          }
                      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                          // Attaches this half-read message to the exception so Builder.mergeFrom
                          // can still merge what was read before the failure.
                          throw invalidProtocolBufferException.setUnfinishedMessage(this);
                      } catch (IOException e) {
                          // Other I/O failures become InvalidProtocolBufferException with the same
                          // message text, so callers see a single exception type, again carrying
                          // the partial message.
                          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                      }
                  } catch (Throwable th) {
                      try {
                          // A failing flush is ignored; the finally below still stores whatever
                          // had already reached the buffer.
                          newInstance.flush();
                      } catch (IOException e2) {
                      } finally {
                          this.unknownFields = newOutput.toByteString();
                      }
                      // Freezes extension data kept by the library base class; the call runs on
                      // this failure path and on the normal path below alike.
                      makeExtensionsImmutable();
                      throw th;
                  }
              }
              // Normal end of input: flush so every copied byte is in newOutput before it becomes
              // unknownFields.
              try {
                  newInstance.flush();
              } catch (IOException e3) {
              } finally {
                  this.unknownFields = newOutput.toByteString();
              }
              makeExtensionsImmutable();
          } catch (Throwable th) {
              // Rethrows through rethrowUnchecked so the constructor needs no throws clause;
              // checked exceptions such as InvalidProtocolBufferException still reach PARSER
              // unchanged.
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Used only by Builder.buildPartial; the base constructor receives the builder, and the
       * builder's accumulated unknown fields become this message's.
       */
      private Transfer(GeneratedMessageLite.Builder builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Builds the default instance without reading input; unknownFields starts empty, and the
       * boolean argument only tells this constructor apart from the others.
       */
      private Transfer(boolean z) {
          this.unknownFields = ByteString.EMPTY;
      }

      public static Transfer getDefaultInstance() {
          return defaultInstance;
      }

      /**
       * Sets field defaults before parsing; Transfer has no fields, so it does nothing, yet the
       * reading constructor and the static block still call it.
       */
      private void initFields() {
      }

      public static Builder newBuilder() {
          return Builder.create();
      }

      /**
       * Returns a new builder already holding a copy of the given message's unknown fields;
       * passing the default instance gives an empty builder, since mergeFrom skips it.
       */
      public static Builder newBuilder(Transfer transfer) {
          return newBuilder().mergeFrom(transfer);
      }

      /**
       * Reads a varint length prefix and then exactly that many bytes as one message, so several
       * messages can share one stream; the library returns null if the stream is already at its
       * end.
       */
      public static Transfer parseDelimitedFrom(InputStream inputStream) {
          try {
              return PARSER.parseDelimitedFrom(inputStream);
          } catch (Throwable th) {
              // Checked exceptions from the parser pass through rethrowUnchecked, so they reach
              // the caller although this method declares none.
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Same as the one-argument form; the registry is handed to the parser, but Transfer declares
       * no extensions, so it changes nothing.
       */
      public static Transfer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
          try {
              return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Parses the whole array as one message, then the library checks isInitialized; malformed
       * bytes raise InvalidProtocolBufferException, passed on undeclared.
       */
      public static Transfer parseFrom(byte[] bytes) {
          try {
              return PARSER.parseFrom(bytes);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      public static Transfer parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) {
          try {
              return PARSER.parseFrom(bytes, extensionRegistryLite);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Parses the whole ByteString as a single message; an empty ByteString gives a Transfer with
       * no unknown fields and size 0.
       */
      public static Transfer parseFrom(ByteString byteString) {
          try {
              return PARSER.parseFrom(byteString);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      public static Transfer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
          try {
              return PARSER.parseFrom(byteString, extensionRegistryLite);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Reads from a stream the caller keeps; parsing stops at the end of the stream or at an
       * end-group tag, so a limit set on the stream bounds what is read.
       */
      public static Transfer parseFrom(CodedInputStream codedInputStream) {
          try {
              return PARSER.parseFrom(codedInputStream);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      public static Transfer parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
          try {
              return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Reads the InputStream to its end as one message, so nothing after it can be read
       * separately; parseDelimitedFrom is the form for several messages on one stream.
       */
      public static Transfer parseFrom(InputStream inputStream) {
          try {
              return PARSER.parseFrom(inputStream);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      public static Transfer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
          try {
              return PARSER.parseFrom(inputStream, extensionRegistryLite);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      public Transfer getDefaultInstanceForType() {
          return defaultInstance;
      }

      public Parser<Transfer> getParserForType() {
          return PARSER;
      }

      /**
       * The size is just the unknown bytes, since Transfer has no fields of its own: 12 unknown
       * bytes give 12. The first call stores the result and later calls return the stored value.
       */
      public int getSerializedSize() {
          int i = this.memoizedSerializedSize;
          if (i != -1) {
              return i;
          }
          i = 0;
          i += this.unknownFields.size();
          this.memoizedSerializedSize = i;
          return i;
      }

      /**
       * Nothing can leave a Transfer uninitialized, so the first call stores 1 and returns true; 0
       * is never stored by this class.
       */
      public final boolean isInitialized() {
          byte b = this.memoizedIsInitialized;
          if (b == (byte) 1) {
              return true;
          } else if (b == (byte) 0) {
              return false;
          } else {
              this.memoizedIsInitialized = (byte) 1;
              return true;
          }
      }

      public Builder newBuilderForType() {
          return newBuilder();
      }

      /**
       * Java serialization writes the library's replacement object instead of these fields;
       * checked exceptions from the base method pass through rethrowUnchecked.
       */
      protected Object writeReplace() {
          try {
              return super.writeReplace();
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      /**
       * Returns a builder seeded with this message's unknown fields; changing the builder leaves
       * this message as it is.
       */
      public Builder toBuilder() {
          return newBuilder(this);
      }

      /**
       * Fills the size cache first, then writes the unknown bytes raw with no tag of their own,
       * because they already contain their own tags and lengths.
       */
      public void writeTo(CodedOutputStream codedOutputStream) {
          try {
              getSerializedSize();
              codedOutputStream.writeRawBytes(this.unknownFields);
          } catch (Throwable th) {
              throw rethrowUnchecked(th);
          }
      }

      // Rethrows any throwable, checked or not, without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
          // The cast to T is unchecked and erased, so the original throwable is thrown as it is;
          // the RuntimeException return type only lets callers put throw in front of the call so
          // Java treats that path as ending.
          throw (T) thrown;
      }

    /**
     * Builder for Transfer; it only gathers unknown fields through the library base class, since
     * there are no fields to set.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Transfer, Builder> {
      private Builder() {}

      private static Builder create() { return new Builder(); }

      /**
       * Has no field bits to track; clear still resets it to 0.
       */
      private int bitField0_;

      /**
       * super.clear drops the unknown fields gathered so far, leaving the builder equal to a fresh
       * one.
       */
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so the copy starts
       * with the same unknown bytes but does not see later changes.
       */
      public Builder clone() { return create().mergeFrom(buildPartial()); }

      public Transfer getDefaultInstanceForType() { return Transfer.getDefaultInstance(); }

      /**
       * Throws the library's uninitialized-message exception if the built message is not
       * initialized, which cannot happen for Transfer.
       */
      public Transfer build() {
        Transfer result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The constructor takes the builder's unknown fields; no initialization check runs here,
       * which is what separates this from build.
       */
      public Transfer buildPartial() {
        Transfer result = new Transfer(this);
        return result;
      }

      /**
       * Appends the other message's unknown bytes after this builder's, so merging A then B writes
       * A's bytes before B's; the shared default instance is skipped by identity, as it adds
       * nothing.
       */
      public Builder mergeFrom(Transfer other) {
        if (other == Transfer.getDefaultInstance()) return this;
        // concat yields a new ByteString of both parts in order; neither input ByteString is
        // altered.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. On InvalidProtocolBufferException the
       * partial message taken from the exception is merged in finally and the error is then
       * rethrown, so data read before the failure stays in this builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Transfer parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // This is the message the reading constructor attached with setUnfinishedMessage; the
          // null check below covers an exception that carries none.
          parsedMessage = (Transfer) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    /**
     * Read-only accessors implemented by AppInfoEntity; each field has a has-method telling
     * whether it was set, and each string field also has a ByteString form holding its UTF-8
     * bytes.
     */
    public interface AppInfoEntityOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>optional string appPkgName = 1;</code>
       */
      boolean hasAppPkgName();
      /**
       * <code>optional string appPkgName = 1;</code>
       */
      String getAppPkgName();
      /**
       * <code>optional string appPkgName = 1;</code>
       */
      ByteString
          getAppPkgNameBytes();

      /**
       * <code>optional int32 appVersionCode = 2;</code>
       */
      boolean hasAppVersionCode();
      /**
       * <code>optional int32 appVersionCode = 2;</code>
       */
      int getAppVersionCode();

      /**
       * <code>optional string appVersionName = 3;</code>
       */
      boolean hasAppVersionName();
      /**
       * <code>optional string appVersionName = 3;</code>
       */
      String getAppVersionName();
      /**
       * <code>optional string appVersionName = 3;</code>
       */
      ByteString
          getAppVersionNameBytes();

      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       * default value is 1
       * </pre>
       */
      boolean hasSdkVersion();
      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       * default value is 1
       * </pre>
       */
      int getSdkVersion();

      /**
       * <code>optional bool hasActivated = 5;</code>
       */
      boolean hasHasActivated();
      /**
       * <code>optional bool hasActivated = 5;</code>
       */
      boolean getHasActivated();

      /**
       * <code>optional bool isHostApp = 6;</code>
       */
      boolean hasIsHostApp();
      /**
       * <code>optional bool isHostApp = 6;</code>
       */
      boolean getIsHostApp();
    }

    /**
     * Describes one app in six optional fields: package name, version code and name, SDK version
     * and two flags. String fields hold either a String or a ByteString and switch form when read,
     * which is the only change a finished message undergoes.
     */
    public static final class AppInfoEntity extends GeneratedMessageLite
        implements AppInfoEntityOrBuilder {
      // Use newBuilder() to construct.
      private AppInfoEntity(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Builds the default instance with no field values; the static block at the end of the class
       * calls initFields on it afterwards.
       */
      private AppInfoEntity(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

      /**
       * Shared empty instance, assigned in the static block near the end of the class; the
       * builder's mergeFrom treats it as a no-op by identity.
       */
      private static final AppInfoEntity defaultInstance;
      public static AppInfoEntity getDefaultInstance() {
        return defaultInstance;
      }

      public AppInfoEntity getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Raw bytes of unrecognised fields, tags included, which writeTo writes back after the known
       * fields.
       */
      final ByteString unknownFields;
      /**
       * Reads field after field until the input ends; each known tag sets its has-bit and value,
       * and every other tag is copied into unknownFields. On failure the partly filled message is
       * attached to the exception.
       */
      private AppInfoEntity(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults are applied first so fields missing from the input keep them; an empty input
        // therefore gives getSdkVersion 1 with hasSdkVersion false.
        initFields();
        // Collects unknown fields; flushed in the finally below before being turned into a
        // ByteString.
        ByteString.Output unknownFieldsOutput =
            ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
            CodedOutputStream.newInstance(
                unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // A tag is (field number << 3) | wire type: 10 is field 1 with wire type 2
            // (length-delimited), 16 is field 2 with type 0 (varint), then 26, 32, 40 and 48 for
            // fields 3 to 6. Where the default label sits does not change which case matches.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised or wrongly typed fields are copied into unknownFields; a false
                // return means an end-group tag and stops reading.
                if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // The has-bit is set before the read, so if readBytes fails the unfinished message
                // reports the field as present while it still holds the empty default.
                bitField0_ |= 0x00000001;
                // Kept as raw bytes; the text is decoded only when getAppPkgName is called.
                appPkgName_ = input.readBytes();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                // If the tag occurs again, the later value overwrites the earlier: the last one on
                // the wire wins.
                appVersionCode_ = input.readInt32();
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                appVersionName_ = input.readBytes();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                sdkVersion_ = input.readInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                // readBool treats any nonzero varint as true.
                hasActivated_ = input.readBool();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                isHostApp_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message rides on the exception so Builder.mergeFrom can keep what
          // was read.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure, so unknownFields is assigned on every path and the
          // unfinished message carries what was read.
          try {
            // Pushes buffered bytes into unknownFieldsOutput; without it the tail of the unknown
            // data would be lost.
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }
      /**
       * Static parser used by this class's parse methods and by RequestEntity for each app-info
       * entry it reads.
       */
      public static Parser<AppInfoEntity> PARSER =
          new AbstractParser<AppInfoEntity>() {
            public AppInfoEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new AppInfoEntity(input, extensionRegistry);
            }
          };

      @Override
      public Parser<AppInfoEntity> getParserForType() {
        return PARSER;
      }

      /**
       * Has-bits: 0x1 appPkgName, 0x2 appVersionCode, 0x4 appVersionName, 0x8 sdkVersion, 0x10
       * hasActivated, 0x20 isHostApp. writeTo and getSerializedSize include only fields whose bit
       * is set.
       */
      int bitField0_;
      public static final int APPPKGNAME_FIELD_NUMBER = 1;
      /**
       * Holds a String or a ByteString; getAppPkgName and getAppPkgNameBytes convert between the
       * two and keep the form produced last.
       */
      Object appPkgName_;
      /**
       * <code>optional string appPkgName = 1;</code>
       */
      public boolean hasAppPkgName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string appPkgName = 1;</code>
       */
      public String getAppPkgName() {
        // Returns the stored String, or decodes the stored bytes as UTF-8; the decoded text
        // replaces the bytes only when they are valid UTF-8, so invalid bytes stay exactly as read
        // and are written back unchanged.
        Object ref = appPkgName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appPkgName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string appPkgName = 1;</code>
       */
      public ByteString
          getAppPkgNameBytes() {
        // Encodes a stored String to UTF-8 once and keeps the bytes, which writeTo and
        // getSerializedSize then reuse without encoding again.
        Object ref = appPkgName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appPkgName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int APPVERSIONCODE_FIELD_NUMBER = 2;
      int appVersionCode_;
      /**
       * <code>optional int32 appVersionCode = 2;</code>
       */
      public boolean hasAppVersionCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 appVersionCode = 2;</code>
       */
      public int getAppVersionCode() {
        // Returns 0 when unset; hasAppVersionCode tells an unset field from an explicit 0.
        return appVersionCode_;
      }

      public static final int APPVERSIONNAME_FIELD_NUMBER = 3;
      Object appVersionName_;
      /**
       * <code>optional string appVersionName = 3;</code>
       */
      public boolean hasAppVersionName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string appVersionName = 3;</code>
       */
      public String getAppVersionName() {
        // Same lazy decode as getAppPkgName, for field 3: valid UTF-8 is kept as a String, invalid
        // bytes stay as read.
        Object ref = appVersionName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appVersionName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string appVersionName = 3;</code>
       */
      public ByteString
          getAppVersionNameBytes() {
        // Same one-time encode as getAppPkgNameBytes, for field 3.
        Object ref = appVersionName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          appVersionName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int SDKVERSION_FIELD_NUMBER = 4;
      int sdkVersion_;
      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       * default value is 1
       * </pre>
       */
      public boolean hasSdkVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       * default value is 1
       * </pre>
       */
      public int getSdkVersion() {
        // Returns 1, the initFields value, when the field was not sent; hasSdkVersion is then
        // false and writeTo leaves it out.
        return sdkVersion_;
      }

      public static final int HASACTIVATED_FIELD_NUMBER = 5;
      boolean hasActivated_;
      /**
       * <code>optional bool hasActivated = 5;</code>
       */
      public boolean hasHasActivated() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional bool hasActivated = 5;</code>
       */
      public boolean getHasActivated() {
        // Returns false when unset, the same as an explicit false; hasHasActivated tells the two
        // apart.
        return hasActivated_;
      }

      public static final int ISHOSTAPP_FIELD_NUMBER = 6;
      boolean isHostApp_;
      /**
       * <code>optional bool isHostApp = 6;</code>
       */
      public boolean hasIsHostApp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool isHostApp = 6;</code>
       */
      public boolean getIsHostApp() {
        return isHostApp_;
      }

      /**
       * Gives unset fields their read values: empty strings, appVersionCode 0, sdkVersion 1, both
       * flags false. Called by the reading constructor before parsing and once for the default
       * instance.
       */
      private void initFields() {
        appPkgName_ = "";
        appVersionCode_ = 0;
        appVersionName_ = "";
        sdkVersion_ = 1;
        hasActivated_ = false;
        isHostApp_ = false;
      }
      private byte memoizedIsInitialized = -1;
      /**
       * With no required fields, the first call stores 1 and later calls return the cached true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes set fields in field-number order, then the unknown bytes. getSerializedSize is
       * called first to fill the size cache; its result is not used here.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // getAppPkgNameBytes may swap a stored String for its encoded bytes, so later writes
          // skip the encoding.
          output.writeBytes(1, getAppPkgNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, appVersionCode_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getAppVersionNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, sdkVersion_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(5, hasActivated_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBool(6, isHostApp_);
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;
      /**
       * Sums each set field's encoded size plus the unknown bytes and caches the total.
       * appVersionCode 5 costs 2 bytes (tag and one varint byte); an appPkgName of 3 ASCII
       * characters costs 5 (tag, length, data); a negative appVersionCode costs 11, as int32
       * negatives take 10 varint bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getAppPkgNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt32Size(2, appVersionCode_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, getAppVersionNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeInt32Size(4, sdkVersion_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeBoolSize(5, hasActivated_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeBoolSize(6, isHostApp_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization goes through the library's replacement form rather than these fields.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Parses the whole ByteString, then the library checks isInitialized; unlike Transfer's
       * overloads these declare the checked exceptions.
       */
      public static AppInfoEntity parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static AppInfoEntity parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static AppInfoEntity parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static AppInfoEntity parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Consumes the stream to its end as one message.
       */
      public static AppInfoEntity parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static AppInfoEntity parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length first, so messages can follow one another on one stream; the library
       * returns null if the stream is already at its end.
       */
      public static AppInfoEntity parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static AppInfoEntity parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static AppInfoEntity parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static AppInfoEntity parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static AppInfoEntity.Builder newBuilder() {
        return AppInfoEntity.Builder.create();
      }
      public AppInfoEntity.Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields and unknown bytes into a new builder.
       */
      public static AppInfoEntity.Builder newBuilder(AppInfoEntity prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public AppInfoEntity.Builder toBuilder() { return newBuilder(this); }

      static {
        // Created without defaults and then given them, so the default instance's getters return
        // empty strings, 0, 1 and false while every has-method is false.
        defaultInstance = new AppInfoEntity(true);
        defaultInstance.initFields();
      }

      /**
       * Mutable builder for AppInfoEntity; each setter records a has-bit with the same mask as the
       * message, and buildPartial copies values and bits across.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<AppInfoEntity, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        /**
         * Same has-bit layout as the message: 0x1 to 0x20 for fields 1 to 6.
         */
        private int bitField0_;
        /**
         * Like the message, holds a String or a ByteString; mergeFrom copies whichever form the
         * source holds.
         */
        private Object appPkgName_ = "";
        private int appVersionCode_ = 0;
        private Object appVersionName_ = "";
        private int sdkVersion_ = 1;
        private boolean hasActivated_ = false;
        private boolean isHostApp_ = false;

        /**
         * Resets to the initFields defaults, clears every has-bit and, through super.clear, the
         * unknown fields.
         */
        public Builder clear() {
          super.clear();
          appPkgName_ = "";
          appVersionCode_ = 0;
          appVersionName_ = "";
          sdkVersion_ = 1;
          hasActivated_ = false;
          isHostApp_ = false;
          bitField0_ = 0;
          return this;
        }

        /**
         * Copies through a partial build, so the copy has the same values and bits while later
         * changes to either builder leave the other alone.
         */
        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public AppInfoEntity getDefaultInstanceForType() { return AppInfoEntity.getDefaultInstance(); }

        /**
         * Checks the built message, which has no required fields, so this does not throw for
         * AppInfoEntity.
         */
        public AppInfoEntity build() {
          AppInfoEntity result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies every value, set or not, and masks the has-bits with 0x3f, which keeps exactly
         * bits 0x1 to 0x20.
         */
        public AppInfoEntity buildPartial() {
          AppInfoEntity result = new AppInfoEntity(this);
          result.bitField0_ = bitField0_ & 0x3f;
          result.appPkgName_ = appPkgName_;
          result.appVersionCode_ = appVersionCode_;
          result.appVersionName_ = appVersionName_;
          result.sdkVersion_ = sdkVersion_;
          result.hasActivated_ = hasActivated_;
          result.isHostApp_ = isHostApp_;
          return result;
        }

        /**
         * Overwrites only fields set in other, so unset ones keep this builder's values, and
         * appends other's unknown bytes. The default instance is skipped by identity.
         */
        public Builder mergeFrom(AppInfoEntity other) {
          if (other == AppInfoEntity.getDefaultInstance()) return this;
          if (other.hasAppPkgName()) {
            bitField0_ |= 0x1;
            // Copies the stored form, String or ByteString, directly, so no decoding or encoding
            // happens during the merge.
            appPkgName_ = other.appPkgName_;
          }
          if (other.hasAppVersionCode()) setAppVersionCode(other.getAppVersionCode());
          if (other.hasAppVersionName()) {
            bitField0_ |= 0x4;
            appVersionName_ = other.appVersionName_;
          }
          if (other.hasSdkVersion()) setSdkVersion(other.getSdkVersion());
          if (other.hasHasActivated()) setHasActivated(other.getHasActivated());
          if (other.hasIsHostApp()) setIsHostApp(other.getIsHostApp());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        /**
         * Returns true without looking at fields; build() checks the built message instead.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Merges what was parsed even when parsing fails midway, then rethrows, so partial data
         * stays in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          AppInfoEntity parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AppInfoEntity) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasAppPkgName() { return (bitField0_ & 0x1) == 0x1; }

        /**
         * Decodes and keeps the text; unlike the message getter it keeps it even when the bytes
         * were not valid UTF-8.
         */
        public String getAppPkgName() {
          Object ref = appPkgName_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          appPkgName_ = s;
          return s;
        }

        /**
         * Rejects null with NullPointerException before the has-bit changes, so a failed call
         * leaves the builder as it was.
         */
        public Builder setAppPkgName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          appPkgName_ = value;
          return this;
        }

        public boolean hasAppVersionCode() { return (bitField0_ & 0x2) == 0x2; }

        public int getAppVersionCode() { return appVersionCode_; }

        /**
         * Any int is accepted, including negatives, which take 10 varint bytes on the wire.
         */
        public Builder setAppVersionCode(int value) {
          bitField0_ |= 0x2;
          appVersionCode_ = value;
          return this;
        }

        public boolean hasAppVersionName() { return (bitField0_ & 0x4) == 0x4; }

        public String getAppVersionName() {
          Object ref = appVersionName_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          appVersionName_ = s;
          return s;
        }

        public Builder setAppVersionName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x4;
          appVersionName_ = value;
          return this;
        }

        public boolean hasSdkVersion() { return (bitField0_ & 0x8) == 0x8; }

        public int getSdkVersion() { return sdkVersion_; }

        /**
         * Setting 1 explicitly still sets the has-bit, so the value is written although it equals
         * the default.
         */
        public Builder setSdkVersion(int value) {
          bitField0_ |= 0x8;
          sdkVersion_ = value;
          return this;
        }

        public boolean hasHasActivated() { return (bitField0_ & 0x10) == 0x10; }

        public boolean getHasActivated() { return hasActivated_; }

        public Builder setHasActivated(boolean value) {
          bitField0_ |= 0x10;
          hasActivated_ = value;
          return this;
        }

        public boolean hasIsHostApp() { return (bitField0_ & 0x20) == 0x20; }

        public boolean getIsHostApp() { return isHostApp_; }

        public Builder setIsHostApp(boolean value) {
          bitField0_ |= 0x20;
          isHostApp_ = value;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for a period's start and end hour and minute, each with a has-method.
     */
    public interface DisplayPeriodOrBuilder extends MessageLiteOrBuilder {
      boolean hasStartHour();
      int getStartHour();
      boolean hasStartMin();
      int getStartMin();
      boolean hasEndHour();
      int getEndHour();
      boolean hasEndMin();
      int getEndMin();
    }

    /**
     * Four optional int32 fields for a start and end hour and minute. No range is checked, so any
     * int, such as 25 or -1, is stored and written back as given.
     */
    public static final class DisplayPeriod extends GeneratedMessageLite
        implements DisplayPeriodOrBuilder {
      // Use newBuilder() to construct.
      private DisplayPeriod(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Builds the default instance without defaults; the static block gives it initFields values.
       */
      private DisplayPeriod(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

      private static final DisplayPeriod defaultInstance;
      public static DisplayPeriod getDefaultInstance() {
        return defaultInstance;
      }

      public DisplayPeriod getDefaultInstanceForType() {
        return defaultInstance;
      }

      final ByteString unknownFields;
      /**
       * Reads fields until the input ends; known tags set a has-bit and a value, other tags go to
       * unknownFields.
       */
      private DisplayPeriod(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults come first, so a period read without endHour reports 23.
        initFields();
        ByteString.Output unknownFieldsOutput =
            ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
            CodedOutputStream.newInstance(
                unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type: field n gives n << 3,
            // so endHour, field 3, arrives as 24.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Copies unrecognised fields raw; a false return is an end-group tag and ends the
                // read.
                if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // As in the other readers here, the bit is set before the value is read, so a
                // failed read leaves it set.
                bitField0_ |= 0x00000001;
                startHour_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                startMin_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                endHour_ = input.readInt32();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                endMin_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly read period for Builder.mergeFrom to keep.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Flush and store run on every path so unknownFields is always assigned.
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }
      /**
       * Static parser used by the parse methods here and by MessageEntity for each display period
       * it reads.
       */
      public static Parser<DisplayPeriod> PARSER =
          new AbstractParser<DisplayPeriod>() {
            public DisplayPeriod parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new DisplayPeriod(input, extensionRegistry);
            }
          };

      @Override
      public Parser<DisplayPeriod> getParserForType() {
        return PARSER;
      }

      /**
       * Has-bits: 0x1 startHour, 0x2 startMin, 0x4 endHour, 0x8 endMin.
       */
      int bitField0_;
      public static final int STARTHOUR_FIELD_NUMBER = 1;
      int startHour_;
      /**
       * <code>optional int32 startHour = 1;</code>
       */
      public boolean hasStartHour() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 startHour = 1;</code>
       */
      public int getStartHour() {
        return startHour_;
      }

      public static final int STARTMIN_FIELD_NUMBER = 2;
      int startMin_;
      /**
       * <code>optional int32 startMin = 2;</code>
       */
      public boolean hasStartMin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 startMin = 2;</code>
       */
      public int getStartMin() {
        return startMin_;
      }

      public static final int ENDHOUR_FIELD_NUMBER = 3;
      int endHour_;
      /**
       * <code>optional int32 endHour = 3;</code>
       */
      public boolean hasEndHour() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 endHour = 3;</code>
       */
      public int getEndHour() {
        // Returns 23 when unset, not 0; hasEndHour tells whether it was really sent.
        return endHour_;
      }

      public static final int ENDMIN_FIELD_NUMBER = 4;
      int endMin_;
      /**
       * <code>optional int32 endMin = 4;</code>
       */
      public boolean hasEndMin() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 endMin = 4;</code>
       */
      public int getEndMin() {
        return endMin_;
      }

      /**
       * endHour defaults to 23 and the others to 0, so an empty period reads as 0:00 to 23:00
       * through its getters while every has-method is false.
       */
      private void initFields() {
        startHour_ = 0;
        startMin_ = 0;
        endHour_ = 23;
        endMin_ = 0;
      }
      private byte memoizedIsInitialized = -1;
      /**
       * No required fields, so the first call stores 1 and returns true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Unset fields are skipped even when their default is not 0; the endHour default of 23 is
       * written only after being set or read.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt32(1, startHour_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, startMin_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeInt32(3, endHour_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, endMin_);
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;
      /**
       * With startHour 8 and endHour 22 set, each costs a tag byte and a one-byte varint, so 2 + 2
       * = 4 bytes plus unknowns; a negative value costs 11.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeInt32Size(1, startHour_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt32Size(2, startMin_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeInt32Size(3, endHour_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeInt32Size(4, endMin_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Parses a whole ByteString as one period; malformed input throws
       * InvalidProtocolBufferException.
       */
      public static DisplayPeriod parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static DisplayPeriod parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static DisplayPeriod parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static DisplayPeriod parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static DisplayPeriod parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static DisplayPeriod parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length first, so periods can follow one another on one stream.
       */
      public static DisplayPeriod parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static DisplayPeriod parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static DisplayPeriod parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static DisplayPeriod parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static DisplayPeriod.Builder newBuilder() {
        return DisplayPeriod.Builder.create();
      }
      public DisplayPeriod.Builder newBuilderForType() { return newBuilder(); }
      public static DisplayPeriod.Builder newBuilder(DisplayPeriod prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public DisplayPeriod.Builder toBuilder() { return newBuilder(this); }

      static {
        // The default instance gets initFields values, so getEndHour on it returns 23.
        defaultInstance = new DisplayPeriod(true);
        defaultInstance.initFields();
      }

      /**
       * Builder for DisplayPeriod; setters mark the has-bits that buildPartial copies.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<DisplayPeriod, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private int startHour_ = 0;
        private int startMin_ = 0;
        /**
         * Mirrors the message default, so an unset builder field reads the same as an unset
         * message field.
         */
        private int endHour_ = 23;
        private int endMin_ = 0;

        /**
         * Restores the defaults, including endHour 23, and clears all bits and unknown fields.
         */
        public Builder clear() {
          super.clear();
          startHour_ = 0;
          startMin_ = 0;
          endHour_ = 23;
          endMin_ = 0;
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public DisplayPeriod getDefaultInstanceForType() { return DisplayPeriod.getDefaultInstance(); }

        public DisplayPeriod build() {
          DisplayPeriod result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies all four values and masks the bits with 0xf, the four field bits.
         */
        public DisplayPeriod buildPartial() {
          DisplayPeriod result = new DisplayPeriod(this);
          result.bitField0_ = bitField0_ & 0xf;
          result.startHour_ = startHour_;
          result.startMin_ = startMin_;
          result.endHour_ = endHour_;
          result.endMin_ = endMin_;
          return result;
        }

        /**
         * Copies only fields other has set, through the setters, which set the bits too; unknown
         * bytes are appended.
         */
        public Builder mergeFrom(DisplayPeriod other) {
          if (other == DisplayPeriod.getDefaultInstance()) return this;
          if (other.hasStartHour()) setStartHour(other.getStartHour());
          if (other.hasStartMin()) setStartMin(other.getStartMin());
          if (other.hasEndHour()) setEndHour(other.getEndHour());
          if (other.hasEndMin()) setEndMin(other.getEndMin());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        /**
         * Returns true; the built message has no required fields either.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Merges whatever was parsed even when parsing fails, then rethrows.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          DisplayPeriod parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (DisplayPeriod) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasStartHour() { return (bitField0_ & 0x1) == 0x1; }

        public int getStartHour() { return startHour_; }

        /**
         * No range check; the value is stored as given.
         */
        public Builder setStartHour(int value) {
          bitField0_ |= 0x1;
          startHour_ = value;
          return this;
        }

        public boolean hasStartMin() { return (bitField0_ & 0x2) == 0x2; }

        public int getStartMin() { return startMin_; }

        public Builder setStartMin(int value) {
          bitField0_ |= 0x2;
          startMin_ = value;
          return this;
        }

        public boolean hasEndHour() { return (bitField0_ & 0x4) == 0x4; }

        public int getEndHour() { return endHour_; }

        public Builder setEndHour(int value) {
          bitField0_ |= 0x4;
          endHour_ = value;
          return this;
        }

        public boolean hasEndMin() { return (bitField0_ & 0x8) == 0x8; }

        public int getEndMin() { return endMin_; }

        public Builder setEndMin(int value) {
          bitField0_ |= 0x8;
          endMin_ = value;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for the header's request type, version, host package name and SDK
     * version.
     */
    public interface HeaderOrBuilder
        extends MessageLiteOrBuilder {

      /**
       * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
       *
       * <pre>
       *请求类型
       * </pre>
       */
      boolean hasRequestType();
      /**
       * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
       *
       * <pre>
       *请求类型
       * </pre>
       */
      Header.Type getRequestType();

      /**
       * <code>optional int32 version = 2;</code>
       *
       * <pre>
       *MCS_Version
       * </pre>
       */
      boolean hasVersion();
      /**
       * <code>optional int32 version = 2;</code>
       *
       * <pre>
       *MCS_Version
       * </pre>
       */
      int getVersion();

      /**
       * <code>optional string hostPkgName = 3;</code>
       *
       * <pre>
       *开发者包名
       * </pre>
       */
      boolean hasHostPkgName();
      /**
       * <code>optional string hostPkgName = 3;</code>
       *
       * <pre>
       *开发者包名
       * </pre>
       */
      String getHostPkgName();
      /**
       * <code>optional string hostPkgName = 3;</code>
       *
       * <pre>
       *开发者包名
       * </pre>
       */
      ByteString
          getHostPkgNameBytes();

      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       *SDK版本
       * </pre>
       */
      boolean hasSdkVersion();
      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       *SDK版本
       * </pre>
       */
      int getSdkVersion();
    }

    /**
     * Header used by both request and response: one required request type plus optional version,
     * host package name and SDK version. It is the only message here that checks a required field
     * of its own.
     */
    public static final class Header extends GeneratedMessageLite
        implements HeaderOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Used by TransferRequest and TransferResponse to read their nested header, and by the parse
       * methods here.
       */
      public static Parser<Header> PARSER = new AbstractParser<Header>() {
            public Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new Header(input, extensionRegistry);
            }
          };

      // Use Header.newBuilder() to construct.
      private Header(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Builds the default instance without defaults; the static block applies initFields.
       */
      private Header(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

      private static final Header defaultInstance;
      public static Header getDefaultInstance() {
        return defaultInstance;
      }

      public Header getDefaultInstanceForType() {
        return defaultInstance;
      }

      final ByteString unknownFields;
      /**
       * Reads until the input ends; the enum field goes through a number-to-constant step, the
       * others are stored directly.
       */
      private Header(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Starts from the defaults; requestType begins as TYPE_RECESSION_STRATEGY but its has-bit
        // stays clear until the field is read.
        initFields();
        ByteString.Output unknownFieldsOutput =
            ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
            CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // Numbers without a Type constant are not dropped: the tag and raw number go to
                // unknownFields, so writeTo sends them back and hasRequestType stays false. A 7,
                // for example, is kept as the bytes 0x08 0x07.
                int rawValue = input.readEnum();
                Header.Type value = Header.Type.valueOf(rawValue);
                if (value == null) {
                  unknownFieldsCodedOutput.writeRawVarint32(tag);
                  unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  requestType_ = value;
                }
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                version_ = input.readInt32();
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                // Kept as raw bytes; getHostPkgName decodes on first use.
                hostPkgName_ = input.readBytes();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                sdkVersion_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly read header for Builder.mergeFrom.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public Parser<Header> getParserForType() {
        return PARSER;
      }

      /**
       * Has-bits: 0x1 requestType, 0x2 version, 0x4 hostPkgName, 0x8 sdkVersion.
       */
      int bitField0_;
      public static final int REQUESTTYPE_FIELD_NUMBER = 1;
      Header.Type requestType_;
      /**
       * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
       *
       * <pre>
       *请求类型
       * </pre>
       */
      public boolean hasRequestType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .MCS.Transfer.Header.Type requestType = 1;</code>
       *
       * <pre>
       *请求类型
       * </pre>
       */
      public Header.Type getRequestType() {
        // Returns TYPE_RECESSION_STRATEGY when unset; only hasRequestType tells whether the type
        // was really sent.
        return requestType_;
      }

      public static final int VERSION_FIELD_NUMBER = 2;
      int version_;
      /**
       * <code>optional int32 version = 2;</code>
       *
       * <pre>
       *MCS_Version
       * </pre>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 version = 2;</code>
       *
       * <pre>
       *MCS_Version
       * </pre>
       */
      public int getVersion() {
        return version_;
      }

      public static final int HOSTPKGNAME_FIELD_NUMBER = 3;
      Object hostPkgName_;
      /**
       * <code>optional string hostPkgName = 3;</code>
       *
       * <pre>
       *开发者包名
       * </pre>
       */
      public boolean hasHostPkgName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string hostPkgName = 3;</code>
       *
       * <pre>
       *开发者包名
       * </pre>
       */
      public String getHostPkgName() {
        // Decodes lazily: valid UTF-8 is cached as a String, invalid bytes are left as read so
        // they round-trip.
        java.lang.Object ref = hostPkgName_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hostPkgName_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string hostPkgName = 3;</code>
       *
       * <pre>
       *开发者包名
       * </pre>
       */
      public ByteString
          getHostPkgNameBytes() {
        // Encodes a stored String once and keeps the bytes for writing.
        java.lang.Object ref = hostPkgName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          hostPkgName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int SDKVERSION_FIELD_NUMBER = 4;
      int sdkVersion_;
      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       *SDK版本
       * </pre>
       */
      public boolean hasSdkVersion() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 sdkVersion = 4;</code>
       *
       * <pre>
       *SDK版本
       * </pre>
       */
      public int getSdkVersion() {
        return sdkVersion_;
      }

      /**
       * version defaults to 100 and sdkVersion to 1; getters return these for unset fields, but
       * writeTo leaves them out.
       */
      private void initFields() {
        requestType_ = Header.Type.TYPE_RECESSION_STRATEGY;
        version_ = 100;
        hostPkgName_ = "";
        sdkVersion_ = 1;
      }
      private byte memoizedIsInitialized = -1;
      /**
       * False when requestType was never set or read, as in a header parsed from empty bytes;
       * parseFrom and build() then throw. The result is cached after the first call.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasRequestType()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // Writes the wire number from getNumber, the value stored by the Type constructor.
          output.writeEnum(1, requestType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, version_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getHostPkgNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, sdkVersion_);
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // An enum costs like an int32, tag plus varint, so any Type here takes 2 bytes.
          size += CodedOutputStream
            .computeEnumSize(1, requestType_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt32Size(2, version_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, getHostPkgNameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeInt32Size(4, sdkVersion_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      protected Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Throws if requestType is missing, since the library checks isInitialized after parsing.
       */
      public static Header parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Header parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Header parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Header parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Header parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static Header parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length first, so headers can follow one another on one stream.
       */
      public static Header parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static Header parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static Header parseFrom(CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static Header parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Header.Builder newBuilder() { return Header.Builder.create(); }
      public Header.Builder newBuilderForType() { return newBuilder(); }
      public static Header.Builder newBuilder(Header prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Header.Builder toBuilder() { return newBuilder(this); }

      static {
        // Created without defaults and then given them, so the default instance reports
        // requestType TYPE_RECESSION_STRATEGY while hasRequestType is false.
        defaultInstance = new Header(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:MCS.Transfer.Header)

      public enum Type implements Internal.EnumLite {
        /**
         * Each constant passes an index and a wire number; only the number is stored, and
         * getNumber returns it.
         */
        TYPE_RECESSION_STRATEGY(0, 0), TYPE_PULL_MESSAGE(1, 1), TYPE_REPORT_STATISTICS(2, 2), TYPE_REPORT_APP_INFO(3, 3), TYPE_REPORT_EXP_LOG(4, 4);

        public static final int TYPE_RECESSION_STRATEGY_VALUE = 0;
        public static final int TYPE_PULL_MESSAGE_VALUE = 1;
        public static final int TYPE_REPORT_STATISTICS_VALUE = 2;
        public static final int TYPE_REPORT_APP_INFO_VALUE = 3;
        public static final int TYPE_REPORT_EXP_LOG_VALUE = 4;

        public final int getNumber() { return value; }

        /**
         * Maps a wire number to its constant, or null for numbers outside 0 to 4; the reading
         * constructor treats null as a value to keep in unknownFields.
         */
        public static Type valueOf(int value) {
          switch (value) {
            case 0: return TYPE_RECESSION_STRATEGY;
            case 1: return TYPE_PULL_MESSAGE;
            case 2: return TYPE_REPORT_STATISTICS;
            case 3: return TYPE_REPORT_APP_INFO;
            case 4: return TYPE_REPORT_EXP_LOG;
            default: return null;
          }
        }

        /**
         * Exposes the number-to-constant lookup for the library; findValueByNumber delegates to
         * valueOf, so it also returns null for unknown numbers.
         */
        public static Internal.EnumLiteMap<Type> internalGetValueMap() { return internalValueMap; }
        private static Internal.EnumLiteMap<Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) { return Type.valueOf(number); }
            };

        private final int value;

        /**
         * The index argument is not stored.
         */
        private Type(int index, int value) { this.value = value; }
      }

      /**
       * Builder for Header; its isInitialized, unlike the other builders', reflects the required
       * field.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<Header, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        /**
         * Mirrors the message default; the has-bit, not this value, decides whether the field
         * counts as set.
         */
        private Header.Type requestType_ = Header.Type.TYPE_RECESSION_STRATEGY;
        private int version_ = 100;
        private Object hostPkgName_ = "";
        private int sdkVersion_ = 1;

        /**
         * Restores all defaults and clears the bits, so isInitialized becomes false again.
         */
        public Builder clear() {
          super.clear();
          requestType_ = Header.Type.TYPE_RECESSION_STRATEGY;
          version_ = 100;
          hostPkgName_ = "";
          sdkVersion_ = 1;
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public Header getDefaultInstanceForType() { return Header.getDefaultInstance(); }

        public Header build() {
          Header result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks the bits with 0xf and copies every value, including requestType's default when
         * unset.
         */
        public Header buildPartial() {
          Header result = new Header(this);
          result.bitField0_ = bitField0_ & 0xf;
          result.requestType_ = requestType_;
          result.version_ = version_;
          result.hostPkgName_ = hostPkgName_;
          result.sdkVersion_ = sdkVersion_;
          return result;
        }

        /**
         * Copies only fields set in other; hostPkgName is copied in its stored form without
         * decoding.
         */
        public Builder mergeFrom(Header other) {
          if (other == Header.getDefaultInstance()) return this;
          if (other.hasRequestType()) setRequestType(other.getRequestType());
          if (other.hasVersion()) setVersion(other.getVersion());
          if (other.hasHostPkgName()) {
            bitField0_ |= 0x4;
            hostPkgName_ = other.hostPkgName_;
          }
          if (other.hasSdkVersion()) setSdkVersion(other.getSdkVersion());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        /**
         * False until setRequestType is called or a merged header supplies a type.
         */
        public final boolean isInitialized() {
          return hasRequestType();
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Header parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Header) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasRequestType() { return (bitField0_ & 0x1) == 0x1; }

        public Header.Type getRequestType() { return requestType_; }

        /**
         * Null is rejected before the has-bit changes.
         */
        public Builder setRequestType(Header.Type value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          requestType_ = value;
          return this;
        }

        public boolean hasVersion() { return (bitField0_ & 0x2) == 0x2; }

        public int getVersion() { return version_; }

        public Builder setVersion(int value) {
          bitField0_ |= 0x2;
          version_ = value;
          return this;
        }

        public boolean hasHostPkgName() { return (bitField0_ & 0x4) == 0x4; }

        public String getHostPkgName() {
          Object ref = hostPkgName_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          hostPkgName_ = s;
          return s;
        }

        public Builder setHostPkgName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x4;
          hostPkgName_ = value;
          return this;
        }

        public boolean hasSdkVersion() { return (bitField0_ & 0x8) == 0x8; }

        public int getSdkVersion() { return sdkVersion_; }

        public Builder setSdkVersion(int value) {
          bitField0_ |= 0x8;
          sdkVersion_ = value;
          return this;
        }
      }
    }

    /**
     * Accessors for a holiday's date text and int64 deadline.
     */
    public interface HolidayOrBuilder
        extends MessageLiteOrBuilder {

      /**
       * <code>optional string date = 1;</code>
       */
      boolean hasDate();
      /**
       * <code>optional string date = 1;</code>
       */
      String getDate();
      /**
       * <code>optional string date = 1;</code>
       */
      ByteString
          getDateBytes();

      /**
       * <code>optional int64 deadline = 2;</code>
       */
      boolean hasDeadline();
      /**
       * <code>optional int64 deadline = 2;</code>
       */
      long getDeadline();
    }

    /**
     * Pairs a date string with an int64 deadline, both optional; neither value is parsed or
     * checked here.
     */
    public static final class Holiday extends GeneratedMessageLite
        implements HolidayOrBuilder {
      private static final long serialVersionUID = 0L;
      public static Parser<Holiday> PARSER = new AbstractParser<Holiday>() {
            public Holiday parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new Holiday(input, extensionRegistry);
            }
          };

      // Use Holiday.newBuilder() to construct.
      private Holiday(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private Holiday(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

      private static final Holiday defaultInstance;
      public static Holiday getDefaultInstance() {
        return defaultInstance;
      }

      public Holiday getDefaultInstanceForType() {
        return defaultInstance;
      }

      final ByteString unknownFields;
      /**
       * Reads until the input ends; both fields keep their last occurrence.
       */
      private Holiday(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        ByteString.Output unknownFieldsOutput =
            ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput =
            CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tag 10 is field 1 as length-delimited bytes and tag 16 is field 2 as a varint.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x00000001;
                // Stored as raw bytes until getDate is called.
                date_ = input.readBytes();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                // An int64 varint; a negative deadline takes 10 bytes.
                deadline_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public Parser<Holiday> getParserForType() {
        return PARSER;
      }

      /**
       * Has-bits: 0x1 date, 0x2 deadline.
       */
      int bitField0_;
      public static final int DATE_FIELD_NUMBER = 1;
      Object date_;
      /**
       * <code>optional string date = 1;</code>
       */
      public boolean hasDate() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string date = 1;</code>
       */
      public String getDate() {
        // Same lazy decode as the other string getters: valid UTF-8 is cached as a String, invalid
        // bytes are left as read.
        java.lang.Object ref = date_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            date_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string date = 1;</code>
       */
      public ByteString
          getDateBytes() {
        // Encodes a stored String once and keeps the bytes for writing.
        java.lang.Object ref = date_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          date_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int DEADLINE_FIELD_NUMBER = 2;
      long deadline_;
      /**
       * <code>optional int64 deadline = 2;</code>
       */
      public boolean hasDeadline() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 deadline = 2;</code>
       */
      public long getDeadline() {
        return deadline_;
      }

      /**
       * Unset date reads as empty text and an unset deadline as 0.
       */
      private void initFields() {
        date_ = "";
        deadline_ = 0L;
      }
      private byte memoizedIsInitialized = -1;
      /**
       * No required fields, so the first call stores 1 and returns true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getDateBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt64(2, deadline_);
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;
      /**
       * A date of 10 ASCII characters and a deadline of 300 cost (1 + 1 + 10) + (1 + 2) = 15
       * bytes, since 300 needs a 2-byte varint.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getDateBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt64Size(2, deadline_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      protected Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static Holiday parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Holiday parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Holiday parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static Holiday parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static Holiday parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static Holiday parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length first, so holidays can follow one another on one stream.
       */
      public static Holiday parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static Holiday parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static Holiday parseFrom(CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static Holiday parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Holiday.Builder newBuilder() { return Holiday.Builder.create(); }
      public Holiday.Builder newBuilderForType() { return newBuilder(); }
      public static Holiday.Builder newBuilder(Holiday prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Holiday.Builder toBuilder() { return newBuilder(this); }

      static {
        // The default instance gets empty date and deadline 0.
        defaultInstance = new Holiday(true);
        defaultInstance.initFields();
      }

      // @@protoc_insertion_point(class_scope:MCS.Transfer.Holiday)

      public static final class Builder extends GeneratedMessageLite.Builder<Holiday, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        /**
         * Bits 0x1 date and 0x2 deadline, as in the message.
         */
        private int bitField0_;
        private Object date_ = "";
        private long deadline_ = 0L;

        public Builder clear() {
          super.clear();
          date_ = "";
          deadline_ = 0L;
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public Holiday getDefaultInstanceForType() { return Holiday.getDefaultInstance(); }

        public Holiday build() {
          Holiday result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0x3, the two field bits, and copies both values.
         */
        public Holiday buildPartial() {
          Holiday result = new Holiday(this);
          result.bitField0_ = bitField0_ & 0x3;
          result.date_ = date_;
          result.deadline_ = deadline_;
          return result;
        }

        /**
         * Overwrites only fields other has set; date is copied in its stored form; unknown bytes
         * are appended.
         */
        public Builder mergeFrom(Holiday other) {
          if (other == Holiday.getDefaultInstance()) return this;
          if (other.hasDate()) {
            bitField0_ |= 0x1;
            date_ = other.date_;
          }
          if (other.hasDeadline()) setDeadline(other.getDeadline());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Holiday parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Holiday) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasDate() { return (bitField0_ & 0x1) == 0x1; }

        public String getDate() {
          Object ref = date_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          date_ = s;
          return s;
        }

        public Builder setDate(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          date_ = value;
          return this;
        }

        public boolean hasDeadline() { return (bitField0_ & 0x2) == 0x2; }

        public long getDeadline() { return deadline_; }

        /**
         * Any long is accepted as given.
         */
        public Builder setDeadline(long value) {
          bitField0_ |= 0x2;
          deadline_ = value;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for the request entity's singular fields, its three repeated message
     * lists and its two enum fields.
     */
    public interface RequestEntityOrBuilder
      extends MessageLiteOrBuilder
    {
      public abstract boolean hasDeviceId();

      public abstract String getDeviceId();

      public abstract ByteString getDeviceIdBytes();

      public abstract boolean hasMobileModel();

      public abstract String getMobileModel();

      public abstract ByteString getMobileModelBytes();

      public abstract boolean hasLastPullTime();

      public abstract String getLastPullTime();

      public abstract ByteString getLastPullTimeBytes();

      public abstract List<ExpLogEntity> getExpLogEntitiesList();

      public abstract ExpLogEntity getExpLogEntities(int index);

      public abstract int getExpLogEntitiesCount();

      public abstract List<StatisticsEntity> getStatisticsEntitiesList();

      public abstract StatisticsEntity getStatisticsEntities(int index);

      public abstract int getStatisticsEntitiesCount();

      public abstract List<AppInfoEntity> getAppInfoEntitiesList();

      public abstract AppInfoEntity getAppInfoEntities(int index);

      public abstract int getAppInfoEntitiesCount();

      public abstract boolean getIsDetailExpLog();

      public abstract boolean hasFailReson();

      public abstract RequestEntity.Reason getFailReson();

      public abstract boolean hasRemoteIP();

      public abstract String getRemoteIP();

      public abstract ByteString getRemoteIPBytes();

      public abstract boolean hasNetType();

      public abstract String getNetType();

      public abstract ByteString getNetTypeBytes();

      public abstract boolean hasIsDetailExpLog();

      public abstract boolean hasOperatorType();

      public abstract RequestEntity.Operator getOperatorType();
    }

    /**
     * Client payload: device id and model, network and operator details, a failure reason, the
     * last pull time, a detail flag and three repeated lists of statistics, app-info and
     * exception-log entries.
     */
    public static final class RequestEntity extends GeneratedMessageLite implements RequestEntityOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * Parser used by TransferRequest for its field 2 and by the parse methods here.
         */
        public static Parser<RequestEntity> PARSER = new AbstractParser<RequestEntity>() {
            public RequestEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new RequestEntity(input, extensionRegistry);
            }
          };
        /**
         * Created while the class loads, before the static block below gives it defaults.
         */
        private static final RequestEntity defaultInstance = new RequestEntity(true);


        /**
         * Field numbers; the declaration order differs from the numbering, while writeTo and
         * getSerializedSize run from field 1 to 11.
         */
        public static final int APPINFOENTITIES_FIELD_NUMBER = 8;
        public static final int DEVICEID_FIELD_NUMBER = 1;
        public static final int EXPLOGENTITIES_FIELD_NUMBER = 10;
        public static final int FAILRESON_FIELD_NUMBER = 3;
        public static final int ISDETAILEXPLOG_FIELD_NUMBER = 9;
        public static final int LASTPULLTIME_FIELD_NUMBER = 4;
        public static final int MOBILEMODEL_FIELD_NUMBER = 2;
        public static final int NETTYPE_FIELD_NUMBER = 7;
        public static final int OPERATORTYPE_FIELD_NUMBER = 11;
        public static final int REMOTEIP_FIELD_NUMBER = 6;
        public static final int STATISTICSENTITIES_FIELD_NUMBER = 5;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Has-bits for the eight singular fields: 0x1 deviceId, 0x2 mobileModel, 0x4 failReson,
         * 0x8 lastPullTime, 0x10 remoteIP, 0x20 netType, 0x40 isDetailExpLog, 0x80 operatorType.
         * Lists take no bit; an empty list means nothing was sent.
         */
        int bitField0_;
        /**
         * Unmodifiable or the shared empty list once parsed or built, so getAppInfoEntitiesList
         * can return it as is.
         */
        List<AppInfoEntity> appInfoEntities_;
        /**
         * String or ByteString, switched lazily by the getters.
         */
        Object deviceId_;
        List<ExpLogEntity> expLogEntities_;
        /**
         * TYPE_OK when unset; only hasFailReson shows whether it was sent.
         */
        RequestEntity.Reason failReson_;


        boolean isDetailExpLog_;
        Object lastPullTime_;
        Object mobileModel_;
        Object netType_;
        RequestEntity.Operator operatorType_;
        Object remoteIP_;
        List<StatisticsEntity> statisticsEntities_;
        final ByteString unknownFields;

        static
        {
            defaultInstance.initFields();
        }


        /**
         * Builds the default instance without defaults; the static block applies initFields.
         */
        private RequestEntity(boolean noInit)
        {
            unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads the whole input: singular fields keep their last occurrence, repeated fields
         * append in wire order. Lists created here are frozen in finally, even on failure.
         */
        private RequestEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        {
            try
            {
                initFields();
                ByteString.Output unknownFieldsOutput = ByteString.newOutput();
                CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput);
                boolean done = false;
                // Local bits 0x10, 0x80 and 0x200 mark statisticsEntities, appInfoEntities and
                // expLogEntities as replaced by a fresh ArrayList during this read; they are
                // unrelated to the has-bits of the same value.
                int mutableBitField = 0;
                try
                {
                    while(!done)
                    {
                        int tag = input.readTag();
                        switch(tag)
                        {
                        default:
                            if(!parseUnknownField(input, unknownFieldsStream, extensionRegistry, tag))
                                done = true;
                            break;
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. In this class the has-bit is set
                        // after the read succeeds, unlike the other readers.
                        case 10:
                            ByteString deviceId = input.readBytes();
                            bitField0_ = 1 | bitField0_;
                            deviceId_ = deviceId;
                            break;
                        // Tag 18 is field 2, also length-delimited.
                        case 18:
                            ByteString mobileModel = input.readBytes();
                            bitField0_ |= 2;
                            mobileModel_ = mobileModel;
                            break;
                        // Tag 24 is field 3 as a varint; a reason number with no constant leaves
                        // hasFailReson false and is kept raw in unknownFields.
                        case 24:
                            int reasonValue = input.readEnum();
                            RequestEntity.Reason reason = RequestEntity.Reason.valueOf(reasonValue);
                            if(reason == null)
                            {
                                // Unknown enum value: keep it as an unknown field
                                unknownFieldsStream.writeRawVarint32(tag);
                                unknownFieldsStream.writeRawVarint32(reasonValue);
                            } else
                            {
                                bitField0_ |= 4;
                                failReson_ = reason;
                            }
                            break;
                        // Tag 34 is field 4, length-delimited.
                        case 34:
                            ByteString lastPullTime = input.readBytes();
                            bitField0_ |= 8;
                            lastPullTime_ = lastPullTime;
                            break;
                        case 42:
                            // The first statistics entry replaces the shared empty list with an
                            // ArrayList; later entries reuse that list.
                            if((mutableBitField & 0x10) != 16)
                            {
                                statisticsEntities_ = new ArrayList<>();
                                mutableBitField |= 0x10;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the nested parser.
                            statisticsEntities_.add(input.readMessage(StatisticsEntity.PARSER, extensionRegistry));
                            break;
                        case 50:
                            ByteString remoteIP = input.readBytes();
                            // Tag 50 is field 6; it takes bit 0x10 because list field 5 has no
                            // has-bit.
                            bitField0_ |= 0x10;
                            remoteIP_ = remoteIP;
                            break;
                        case 58:
                            ByteString netType = input.readBytes();
                            bitField0_ |= 0x20;
                            netType_ = netType;
                            break;
                        // Tag 66 is field 8, the app-info list, one entry per occurrence.
                        case 66:
                            if((mutableBitField & 0x80) != 128)
                            {
                                appInfoEntities_ = new ArrayList<>();
                                mutableBitField |= 0x80;
                            }
                            appInfoEntities_.add(input.readMessage(AppInfoEntity.PARSER, extensionRegistry));
                            break;
                        // Tag 72 is field 9 as a varint; it takes bit 0x40 since the lists 8 and
                        // 10 take none.
                        case 72:
                            bitField0_ |= 0x40;
                            isDetailExpLog_ = input.readBool();
                            break;
                        // Tag 82 is field 10, the exception-log list.
                        case 82:
                            if((mutableBitField & 0x200) != 512)
                            {
                                expLogEntities_ = new ArrayList<>();
                                mutableBitField |= 0x200;
                            }
                            expLogEntities_.add(input.readMessage(ExpLogEntity.PARSER, extensionRegistry));
                            break;
                        // Tag 88 is field 11 as a varint; unknown operator numbers are kept raw,
                        // as unknown reasons are.
                        case 88:
                            int operatorValue = input.readEnum();
                            RequestEntity.Operator operator = RequestEntity.Operator.valueOf(operatorValue);
                            if(operator == null)
                            {
                                // Unknown enum value: keep it as an unknown field
                                unknownFieldsStream.writeRawVarint32(tag);
                                unknownFieldsStream.writeRawVarint32(operatorValue);
                            } else
                            {
                                bitField0_ |= 0x80;
                                operatorType_ = operator;
                            }
                            break;
                        }
                    }
                }
                catch(InvalidProtocolBufferException e)
                {
                    // Attaches the partly read entity, lists included, for Builder.mergeFrom.
                    throw e.setUnfinishedMessage(this);
                }
                catch(IOException e)
                {
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
                finally
                {
                    // Lists made during this read are wrapped unmodifiable even when reading
                    // failed, so the unfinished message attached to the exception also exposes
                    // read-only lists.
                    if((mutableBitField & 0x10) == 16)
                        statisticsEntities_ = Collections.unmodifiableList(statisticsEntities_);
                    if((mutableBitField & 0x80) == 128)
                        appInfoEntities_ = Collections.unmodifiableList(appInfoEntities_);
                    if((mutableBitField & 0x200) == 512)
                        expLogEntities_ = Collections.unmodifiableList(expLogEntities_);
                    try
                    {
                        // Flushes buffered unknown bytes before they become unknownFields; a flush
                        // failure is ignored.
                        unknownFieldsStream.flush();
                    }
                    catch(IOException e) { }
                    finally
                    {
                        unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                }
            }
            catch(Throwable e)
            {
                // Everything leaves through rethrow, so the constructor declares nothing while
                // PARSER still receives InvalidProtocolBufferException.
                throw rethrow(e);
            }
        }

        /**
         * Used by Builder.buildPartial; the builder's unknown fields become this entity's.
         */
        private RequestEntity(GeneratedMessageLite.Builder builder)
        {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public static RequestEntity getDefaultInstance()
        {
            return defaultInstance;
        }

        /**
         * Defaults: empty strings, Reason.TYPE_OK, Operator.MOBILE_OPERATOR, false, and the shared
         * empty list for each repeated field.
         */
        private void initFields()
        {
            deviceId_ = "";
            mobileModel_ = "";
            failReson_ = RequestEntity.Reason.TYPE_OK;
            lastPullTime_ = "";
            statisticsEntities_ = Collections.emptyList();
            remoteIP_ = "";
            netType_ = "";
            appInfoEntities_ = Collections.emptyList();
            isDetailExpLog_ = false;
            expLogEntities_ = Collections.emptyList();
            operatorType_ = RequestEntity.Operator.MOBILE_OPERATOR;
        }

        public static RequestEntity.Builder newBuilder()
        {
            return RequestEntity.Builder.create();
        }

        /**
         * Copies the prototype's set fields, its list entries and its unknown bytes into a new
         * builder.
         */
        public static RequestEntity.Builder newBuilder(RequestEntity prototype)
        {
            return (newBuilder()).mergeFrom(prototype);
        }

        public RequestEntity.Builder newBuilderForType()
        {
            return newBuilder();
        }

        public RequestEntity.Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Reads one length-prefixed entity; checked exceptions pass through rethrow undeclared.
         */
        public static RequestEntity parseDelimitedFrom(InputStream input)
        {
            try
            {
                return PARSER.parseDelimitedFrom(input);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        public static RequestEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        {
            try
            {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        /**
         * Parses the whole ByteString as one entity; failures pass through rethrow.
         */
        public static RequestEntity parseFrom(ByteString data)
        {
            try
            {
                return PARSER.parseFrom(data);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        public static RequestEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        {
            try
            {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        public static RequestEntity parseFrom(CodedInputStream input)
        {
            try
            {
                return PARSER.parseFrom(input);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        public static RequestEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        {
            try
            {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        /**
         * Reads the stream to its end as one entity.
         */
        public static RequestEntity parseFrom(InputStream input)
        {
            try
            {
                return PARSER.parseFrom(input);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        public static RequestEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        {
            try
            {
                return PARSER.parseFrom(input, extensionRegistry);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        /**
         * Parses the whole array; failures pass through rethrow undeclared.
         */
        public static RequestEntity parseFrom(byte data[])
        {
            try
            {
                return PARSER.parseFrom(data);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        public static RequestEntity parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
        {
            try
            {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T
        {
            throw (T)thrown;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public AppInfoEntity getAppInfoEntities(int index)
        {
            return appInfoEntities_.get(index);
        }

        public int getAppInfoEntitiesCount()
        {
            return appInfoEntities_.size();
        }

        /**
         * Returns the stored list itself; it is unmodifiable or the shared empty list, so callers
         * cannot change the message through it.
         */
        public List<AppInfoEntity> getAppInfoEntitiesList()
        {
            return appInfoEntities_;
        }

        public AppInfoEntityOrBuilder getAppInfoEntitiesOrBuilder(int index)
        {
            return appInfoEntities_.get(index);
        }

        /**
         * The same list seen through the read-only interface type.
         */
        public List<? extends AppInfoEntityOrBuilder> getAppInfoEntitiesOrBuilderList()
        {
            return appInfoEntities_;
        }

        public RequestEntity getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Decodes the bytes on first call and keeps the String only when they are valid UTF-8.
         */
        public String getDeviceId()
        {
            Object ref = deviceId_;
            if(!(ref instanceof String))
            {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                if(bytes.isValidUtf8())
                    deviceId_ = value;
                return value;
            }
            return (String)ref;
        }

        /**
         * Encodes a stored String once and keeps the bytes for writeTo and getSerializedSize.
         */
        public ByteString getDeviceIdBytes()
        {
            Object ref = deviceId_;
            if(ref instanceof String)
            {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                deviceId_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        public ExpLogEntity getExpLogEntities(int index)
        {
            return expLogEntities_.get(index);
        }

        public int getExpLogEntitiesCount()
        {
            return expLogEntities_.size();
        }

        public List<ExpLogEntity> getExpLogEntitiesList()
        {
            return expLogEntities_;
        }

        public ExpLogEntityOrBuilder getExpLogEntitiesOrBuilder(int index)
        {
            return expLogEntities_.get(index);
        }

        public List<? extends ExpLogEntityOrBuilder> getExpLogEntitiesOrBuilderList()
        {
            return expLogEntities_;
        }

        /**
         * Returns TYPE_OK when unset.
         */
        public RequestEntity.Reason getFailReson()
        {
            return failReson_;
        }

        public boolean getIsDetailExpLog()
        {
            return isDetailExpLog_;
        }

        public String getLastPullTime()
        {
            Object ref = lastPullTime_;
            if(!(ref instanceof String))
            {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                if(bytes.isValidUtf8())
                    lastPullTime_ = value;
                return value;
            }
            return (String)ref;
        }

        public ByteString getLastPullTimeBytes()
        {
            Object ref = lastPullTime_;
            if(ref instanceof String)
            {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                lastPullTime_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        public String getMobileModel()
        {
            Object ref = mobileModel_;
            if(!(ref instanceof String))
            {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                if(bytes.isValidUtf8())
                    mobileModel_ = value;
                return value;
            }
            return (String)ref;
        }

        public ByteString getMobileModelBytes()
        {
            Object ref = mobileModel_;
            if(ref instanceof String)
            {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                mobileModel_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        public String getNetType()
        {
            Object ref = netType_;
            if(!(ref instanceof String))
            {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                if(bytes.isValidUtf8())
                    netType_ = value;
                return value;
            }
            return (String)ref;
        }

        public ByteString getNetTypeBytes()
        {
            Object ref = netType_;
            if(ref instanceof String)
            {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                netType_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        /**
         * Returns MOBILE_OPERATOR when unset.
         */
        public RequestEntity.Operator getOperatorType()
        {
            return operatorType_;
        }

        public Parser<RequestEntity> getParserForType()
        {
            return PARSER;
        }

        public String getRemoteIP()
        {
            Object ref = remoteIP_;
            if(!(ref instanceof String))
            {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                if(bytes.isValidUtf8())
                    remoteIP_ = value;
                return value;
            }
            return (String)ref;
        }

        public ByteString getRemoteIPBytes()
        {
            Object ref = remoteIP_;
            if(ref instanceof String)
            {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                remoteIP_ = bytes;
                return bytes;
            }
            return (ByteString)ref;
        }

        /**
         * Adds each set field's encoded size in field order, each list element, then
         * unknownFields, and caches the total. A deviceId of 10 ASCII characters costs 1 + 1 + 10
         * = 12 bytes; a nested entry costs its tag, its length varint and its own size.
         */
        public int getSerializedSize()
        {
            int memoized;
            int size;
            int hasDeviceId;
            int index;
            memoized = memoizedSerializedSize;
            if(memoized != -1)
                return memoized;

            hasDeviceId = bitField0_ & 1;
            size = 0;
            // Only this first term assigns instead of adding, since size is still 0 here.
            if(hasDeviceId == 1)
                size = 0 + CodedOutputStream.computeBytesSize(1, getDeviceIdBytes());
            if((bitField0_ & 2) == 2)
                size += CodedOutputStream.computeBytesSize(2, getMobileModelBytes());
            if((bitField0_ & 4) == 4)
                size += CodedOutputStream.computeEnumSize(3, failReson_.getNumber());
            if((bitField0_ & 8) == 8)
                size += CodedOutputStream.computeBytesSize(4, getLastPullTimeBytes());
            index = 0;

            // Each element counts separately with its own tag and length, since repeated messages
            // are written one by one.
            while(index < statisticsEntities_.size())
            {
                // computeMessageSize calls the entry's getSerializedSize, which fills that entry's
                // own cache too.
                size += CodedOutputStream.computeMessageSize(5, statisticsEntities_.get(index));
                index++;
            }
            if((bitField0_ & 0x10) == 16)
                size += CodedOutputStream.computeBytesSize(6, getRemoteIPBytes());
            if((bitField0_ & 0x20) == 32)
                size += CodedOutputStream.computeBytesSize(7, getNetTypeBytes());

            int appInfoIndex = 0;
            while(appInfoIndex < appInfoEntities_.size())
            {
                size += CodedOutputStream.computeMessageSize(8, appInfoEntities_.get(appInfoIndex));
                appInfoIndex++;
            }
            if((bitField0_ & 0x40) == 64)
                size += CodedOutputStream.computeBoolSize(9, isDetailExpLog_);

            int expLogIndex = 0;
            while(expLogIndex < expLogEntities_.size())
            {
                size += CodedOutputStream.computeMessageSize(10, expLogEntities_.get(expLogIndex));
                expLogIndex++;
            }
            if((bitField0_ & 0x80) == 128)
                size += CodedOutputStream.computeEnumSize(11, operatorType_.getNumber());

            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        public StatisticsEntity getStatisticsEntities(int index)
        {
            return statisticsEntities_.get(index);
        }

        public int getStatisticsEntitiesCount()
        {
            return statisticsEntities_.size();
        }

        public List<StatisticsEntity> getStatisticsEntitiesList()
        {
            return statisticsEntities_;
        }

        public StatisticsEntityOrBuilder getStatisticsEntitiesOrBuilder(int index)
        {
            return statisticsEntities_.get(index);
        }

        public List<? extends StatisticsEntityOrBuilder> getStatisticsEntitiesOrBuilderList()
        {
            return statisticsEntities_;
        }

        public boolean hasDeviceId()
        {
            return (1 & bitField0_) == 1;
        }

        public boolean hasFailReson()
        {
            return (4 & bitField0_) == 4;
        }

        public boolean hasIsDetailExpLog()
        {
            // Bit 0x40 is isDetailExpLog's; field 9 shifted down past the two earlier lists.
            return (0x40 & bitField0_) == 64;
        }

        public boolean hasLastPullTime()
        {
            return (8 & bitField0_) == 8;
        }

        public boolean hasMobileModel()
        {
            return (2 & bitField0_) == 2;
        }

        public boolean hasNetType()
        {
            return (0x20 & bitField0_) == 32;
        }

        public boolean hasOperatorType()
        {
            return (0x80 & bitField0_) == 128;
        }

        public boolean hasRemoteIP()
        {
            return (0x10 & bitField0_) == 16;
        }

        /**
         * No required fields here and nested entries are not checked, so the first call stores 1
         * and returns true.
         */
        public final boolean isInitialized()
        {
            byte initialized = memoizedIsInitialized;
            if(initialized == 1)
                return true;
            if(initialized == 0)
                return false;
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Java serialization writes the library's replacement object; failures pass through
         * rethrow.
         */
        protected Object writeReplace()
        {
            try
            {
                Object replacement = super.writeReplace();
                return replacement;
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }

        /**
         * Writes fields in the order getSerializedSize counts them; that call at the start also
         * fills the nested size caches which writeMessage reads.
         */
        public void writeTo(CodedOutputStream output)
        {
            try
            {
                getSerializedSize();
                if((bitField0_ & 1) == 1)
                    output.writeBytes(1, getDeviceIdBytes());
                if((bitField0_ & 2) == 2)
                    output.writeBytes(2, getMobileModelBytes());
                if((bitField0_ & 4) == 4)
                    output.writeEnum(3, failReson_.getNumber());
                if((bitField0_ & 8) == 8)
                    output.writeBytes(4, getLastPullTimeBytes());
                // Each statistics entry is written as tag 42, its length, then its bytes.
                for(int i = 0; i < statisticsEntities_.size(); i++)
                    output.writeMessage(5, statisticsEntities_.get(i));

                if((bitField0_ & 0x10) == 16)
                    output.writeBytes(6, getRemoteIPBytes());
                if((bitField0_ & 0x20) == 32)
                    output.writeBytes(7, getNetTypeBytes());
                for(int i = 0; i < appInfoEntities_.size(); i++)
                    output.writeMessage(8, appInfoEntities_.get(i));

                if((bitField0_ & 0x40) == 64)
                    output.writeBool(9, isDetailExpLog_);

                for(int i = 0; i < expLogEntities_.size(); i++)
                    output.writeMessage(10, expLogEntities_.get(i));

                if((bitField0_ & 0x80) == 128)
                    output.writeEnum(11, operatorType_.getNumber());
                // Unknown bytes always come last, after field 11.
                output.writeRawBytes(unknownFields);
            }
            catch(Throwable e)
            {
                throw rethrow(e);
            }
        }


      /**
       * Operator numbers 0 to 3; valueOf returns null for any other number, which the reader keeps
       * as unknown data.
       */
      public enum Operator implements Internal.EnumLite {
        MOBILE_OPERATOR(0, 0), UNICOM_OPERATOR(1, 1), TELECOM_OPERATOR(2, 2), UNKNOWN_OPERATOR(3, 3);

        public static final int MOBILE_OPERATOR_VALUE = 0;
        public static final int UNICOM_OPERATOR_VALUE = 1;
        public static final int TELECOM_OPERATOR_VALUE = 2;
        public static final int UNKNOWN_OPERATOR_VALUE = 3;

        public final int getNumber() { return value; }

        public static Operator valueOf(int value) {
          switch (value) {
            case 0: return MOBILE_OPERATOR;
            case 1: return UNICOM_OPERATOR;
            case 2: return TELECOM_OPERATOR;
            case 3: return UNKNOWN_OPERATOR;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Operator> internalGetValueMap() { return internalValueMap; }
        private static Internal.EnumLiteMap<Operator> internalValueMap =
            new Internal.EnumLiteMap<Operator>() {
              public Operator findValueByNumber(int number) { return Operator.valueOf(number); }
            };

        private final int value;

        private Operator(int index, int value) { this.value = value; }
      }

      /**
       * Failure reasons numbered 0 to 2; valueOf returns null for others.
       */
      public enum Reason implements Internal.EnumLite {
        TYPE_OK(0, 0), TYPE_NO_NET(1, 1), TYPE_UNKNOWN(2, 2);

        public static final int TYPE_OK_VALUE = 0;
        public static final int TYPE_NO_NET_VALUE = 1;
        public static final int TYPE_UNKNOWN_VALUE = 2;

        public final int getNumber() { return value; }

        public static Reason valueOf(int value) {
          switch (value) {
            case 0: return TYPE_OK;
            case 1: return TYPE_NO_NET;
            case 2: return TYPE_UNKNOWN;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Reason> internalGetValueMap() { return internalValueMap; }
        private static Internal.EnumLiteMap<Reason> internalValueMap =
            new Internal.EnumLiteMap<Reason>() {
              public Reason findValueByNumber(int number) { return Reason.valueOf(number); }
            };

        private final int value;

        private Reason(int index, int value) { this.value = value; }
      }

      /**
       * Builder for RequestEntity. Bits 0x1 to 0x80 match the message's has-bits; 0x100, 0x200 and
       * 0x400 mark whether the builder owns its statistics, app-info or exception-log list as a
       * private ArrayList.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<RequestEntity, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private Object deviceId_ = "";
        private Object mobileModel_ = "";
        private RequestEntity.Reason failReson_ = RequestEntity.Reason.TYPE_OK;
        private Object lastPullTime_ = "";
        /**
         * Starts as the shared empty list; ensureStatisticsEntitiesIsMutable copies it into an
         * ArrayList before the first add.
         */
        private java.util.List<StatisticsEntity> statisticsEntities_ = java.util.Collections.emptyList();
        private Object remoteIP_ = "";
        private Object netType_ = "";
        private java.util.List<AppInfoEntity> appInfoEntities_ = java.util.Collections.emptyList();
        private boolean isDetailExpLog_ = false;
        private java.util.List<ExpLogEntity> expLogEntities_ = java.util.Collections.emptyList();
        private RequestEntity.Operator operatorType_ = RequestEntity.Operator.MOBILE_OPERATOR;

        /**
         * Resets lists to the shared empty list and clears all bits, ownership bits included, so
         * the next add copies again.
         */
        public Builder clear() {
          super.clear();
          deviceId_ = "";
          mobileModel_ = "";
          failReson_ = RequestEntity.Reason.TYPE_OK;
          lastPullTime_ = "";
          statisticsEntities_ = java.util.Collections.emptyList();
          remoteIP_ = "";
          netType_ = "";
          appInfoEntities_ = java.util.Collections.emptyList();
          isDetailExpLog_ = false;
          expLogEntities_ = java.util.Collections.emptyList();
          operatorType_ = RequestEntity.Operator.MOBILE_OPERATOR;
          bitField0_ = 0;
          return this;
        }

        /**
         * Copies through a partial build; list entries are copied into the new builder's own list
         * by mergeFrom.
         */
        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public RequestEntity getDefaultInstanceForType() { return RequestEntity.getDefaultInstance(); }

        /**
         * Never throws for RequestEntity, whose isInitialized is always true.
         */
        public RequestEntity build() {
          RequestEntity result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0xff so ownership bits never reach the message. An owned list is wrapped
         * unmodifiable and its bit cleared, so the next add copies into a new ArrayList and the
         * built message keeps its list. Bits 0x1 | 0x100 give the message 0x1.
         */
        public RequestEntity buildPartial() {
          RequestEntity result = new RequestEntity(this);
          result.bitField0_ = bitField0_ & 0xff;
          result.deviceId_ = deviceId_;
          result.mobileModel_ = mobileModel_;
          result.failReson_ = failReson_;
          result.lastPullTime_ = lastPullTime_;
          if ((bitField0_ & 0x100) == 0x100) {
            statisticsEntities_ = java.util.Collections.unmodifiableList(statisticsEntities_);
            bitField0_ &= ~0x100;
          }
          result.statisticsEntities_ = statisticsEntities_;
          result.remoteIP_ = remoteIP_;
          result.netType_ = netType_;
          if ((bitField0_ & 0x200) == 0x200) {
            appInfoEntities_ = java.util.Collections.unmodifiableList(appInfoEntities_);
            bitField0_ &= ~0x200;
          }
          result.appInfoEntities_ = appInfoEntities_;
          result.isDetailExpLog_ = isDetailExpLog_;
          if ((bitField0_ & 0x400) == 0x400) {
            expLogEntities_ = java.util.Collections.unmodifiableList(expLogEntities_);
            bitField0_ &= ~0x400;
          }
          result.expLogEntities_ = expLogEntities_;
          result.operatorType_ = operatorType_;
          return result;
        }

        /**
         * Singular fields set in other overwrite; list entries are appended after this builder's,
         * so merging the same message twice holds its entries twice.
         */
        public Builder mergeFrom(RequestEntity other) {
          if (other == RequestEntity.getDefaultInstance()) return this;
          if (other.hasDeviceId()) {
            bitField0_ |= 0x1;
            deviceId_ = other.deviceId_;
          }
          if (other.hasMobileModel()) {
            bitField0_ |= 0x2;
            mobileModel_ = other.mobileModel_;
          }
          if (other.hasFailReson()) setFailReson(other.getFailReson());
          if (other.hasLastPullTime()) {
            bitField0_ |= 0x8;
            lastPullTime_ = other.lastPullTime_;
          }
          // Empty lists are skipped, so merging nothing does not copy this builder's list.
          if (!other.statisticsEntities_.isEmpty()) {
            ensureStatisticsEntitiesIsMutable();
            statisticsEntities_.addAll(other.statisticsEntities_);
          }
          if (other.hasRemoteIP()) {
            bitField0_ |= 0x10;
            remoteIP_ = other.remoteIP_;
          }
          if (other.hasNetType()) {
            bitField0_ |= 0x20;
            netType_ = other.netType_;
          }
          if (!other.appInfoEntities_.isEmpty()) {
            ensureAppInfoEntitiesIsMutable();
            appInfoEntities_.addAll(other.appInfoEntities_);
          }
          if (other.hasIsDetailExpLog()) setIsDetailExpLog(other.getIsDetailExpLog());
          if (!other.expLogEntities_.isEmpty()) {
            ensureExpLogEntitiesIsMutable();
            expLogEntities_.addAll(other.expLogEntities_);
          }
          if (other.hasOperatorType()) setOperatorType(other.getOperatorType());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        /**
         * Merges whatever was parsed even when parsing fails midway, then rethrows.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          RequestEntity parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RequestEntity) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasDeviceId() { return (bitField0_ & 0x1) == 0x1; }

        /**
         * Decodes and keeps the text even when the bytes were not valid UTF-8, unlike the message
         * getter.
         */
        public String getDeviceId() {
          Object ref = deviceId_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          deviceId_ = s;
          return s;
        }

        /**
         * Rejects null before the has-bit changes.
         */
        public Builder setDeviceId(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          deviceId_ = value;
          return this;
        }

        public boolean hasMobileModel() { return (bitField0_ & 0x2) == 0x2; }

        public String getMobileModel() {
          Object ref = mobileModel_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          mobileModel_ = s;
          return s;
        }

        public Builder setMobileModel(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x2;
          mobileModel_ = value;
          return this;
        }

        public boolean hasFailReson() { return (bitField0_ & 0x4) == 0x4; }

        public RequestEntity.Reason getFailReson() { return failReson_; }

        public Builder setFailReson(RequestEntity.Reason value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x4;
          failReson_ = value;
          return this;
        }

        public boolean hasLastPullTime() { return (bitField0_ & 0x8) == 0x8; }

        public String getLastPullTime() {
          Object ref = lastPullTime_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          lastPullTime_ = s;
          return s;
        }

        public Builder setLastPullTime(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x8;
          lastPullTime_ = value;
          return this;
        }

        /**
         * Copies the current list into an ArrayList only when the builder does not own one yet, as
         * bit 0x100 shows; the copy leaves lists shared with built messages unchanged.
         */
        private void ensureStatisticsEntitiesIsMutable() {
          if ((bitField0_ & 0x100) != 0x100) {
            statisticsEntities_ = new java.util.ArrayList<StatisticsEntity>(statisticsEntities_);
            bitField0_ |= 0x100;
          }
        }

        /**
         * Read-only view over the builder's live list, so it shows entries added later.
         */
        public java.util.List<StatisticsEntity> getStatisticsEntitiesList() { return java.util.Collections.unmodifiableList(statisticsEntities_); }

        /**
         * Rejects null, then adds to the owned list.
         */
        public Builder addStatisticsEntities(StatisticsEntity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStatisticsEntitiesIsMutable();
          statisticsEntities_.add(value);
          return this;
        }

        /**
         * Builds the given builder now; later changes to that builder do not change the added
         * entry.
         */
        public Builder addStatisticsEntities(StatisticsEntity.Builder builderForValue) {
          ensureStatisticsEntitiesIsMutable();
          statisticsEntities_.add(builderForValue.build());
          return this;
        }

        /**
         * The library's addAll adds each value and throws NullPointerException for a null element.
         */
        public Builder addAllStatisticsEntities(Iterable<? extends StatisticsEntity> values) {
          ensureStatisticsEntitiesIsMutable();
          AbstractMessageLite.Builder.addAll(values, statisticsEntities_);
          return this;
        }

        public boolean hasRemoteIP() { return (bitField0_ & 0x10) == 0x10; }

        public String getRemoteIP() {
          Object ref = remoteIP_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          remoteIP_ = s;
          return s;
        }

        public Builder setRemoteIP(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x10;
          remoteIP_ = value;
          return this;
        }

        public boolean hasNetType() { return (bitField0_ & 0x20) == 0x20; }

        public String getNetType() {
          Object ref = netType_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          netType_ = s;
          return s;
        }

        public Builder setNetType(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x20;
          netType_ = value;
          return this;
        }

        /**
         * Same copy-on-write rule as for statistics, with bit 0x200.
         */
        private void ensureAppInfoEntitiesIsMutable() {
          if ((bitField0_ & 0x200) != 0x200) {
            appInfoEntities_ = new java.util.ArrayList<AppInfoEntity>(appInfoEntities_);
            bitField0_ |= 0x200;
          }
        }

        public java.util.List<AppInfoEntity> getAppInfoEntitiesList() { return java.util.Collections.unmodifiableList(appInfoEntities_); }

        public Builder addAppInfoEntities(AppInfoEntity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAppInfoEntitiesIsMutable();
          appInfoEntities_.add(value);
          return this;
        }

        public Builder addAppInfoEntities(AppInfoEntity.Builder builderForValue) {
          ensureAppInfoEntitiesIsMutable();
          appInfoEntities_.add(builderForValue.build());
          return this;
        }

        public Builder addAllAppInfoEntities(Iterable<? extends AppInfoEntity> values) {
          ensureAppInfoEntitiesIsMutable();
          AbstractMessageLite.Builder.addAll(values, appInfoEntities_);
          return this;
        }

        public boolean hasIsDetailExpLog() { return (bitField0_ & 0x40) == 0x40; }

        public boolean getIsDetailExpLog() { return isDetailExpLog_; }

        public Builder setIsDetailExpLog(boolean value) {
          bitField0_ |= 0x40;
          isDetailExpLog_ = value;
          return this;
        }

        /**
         * Same copy-on-write rule, with bit 0x400.
         */
        private void ensureExpLogEntitiesIsMutable() {
          if ((bitField0_ & 0x400) != 0x400) {
            expLogEntities_ = new java.util.ArrayList<ExpLogEntity>(expLogEntities_);
            bitField0_ |= 0x400;
          }
        }

        public java.util.List<ExpLogEntity> getExpLogEntitiesList() { return java.util.Collections.unmodifiableList(expLogEntities_); }

        public Builder addExpLogEntities(ExpLogEntity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureExpLogEntitiesIsMutable();
          expLogEntities_.add(value);
          return this;
        }

        public Builder addExpLogEntities(ExpLogEntity.Builder builderForValue) {
          ensureExpLogEntitiesIsMutable();
          expLogEntities_.add(builderForValue.build());
          return this;
        }

        public Builder addAllExpLogEntities(Iterable<? extends ExpLogEntity> values) {
          ensureExpLogEntitiesIsMutable();
          AbstractMessageLite.Builder.addAll(values, expLogEntities_);
          return this;
        }

        public boolean hasOperatorType() { return (bitField0_ & 0x80) == 0x80; }

        public RequestEntity.Operator getOperatorType() { return operatorType_; }

        /**
         * Null is rejected; valid values set bit 0x80.
         */
        public Builder setOperatorType(RequestEntity.Operator value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x80;
          operatorType_ = value;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for the response entity's settings, pull time and its message and
     * holiday lists.
     */
    public interface ResponseEntityOrBuilder
      extends MessageLiteOrBuilder
    {
      public abstract boolean hasResultCode();

      public abstract int getResultCode();

      public abstract boolean hasNeedNextTimes();

      public abstract boolean getNeedNextTimes();

      public abstract boolean hasPullStategyDelayDays();

      public abstract int getPullStategyDelayDays();

      public abstract boolean hasPullMsgDelayHour();

      public abstract int getPullMsgDelayHour();

      public abstract boolean hasPullTime();

      public abstract String getPullTime();

      public abstract ByteString getPullTimeBytes();

      public abstract List<MessageEntity> getMessageEntitiesList();

      public abstract MessageEntity getMessageEntities(int index);

      public abstract int getMessageEntitiesCount();

      public abstract List<Holiday> getHolidaysList();

      public abstract Holiday getHolidays(int index);

      public abstract int getHolidaysCount();

      public abstract boolean hasPingMaxTimes();

      public abstract int getPingMaxTimes();

      public abstract boolean hasPingPeriod();

      public abstract int getPingPeriod();

      public abstract boolean hasNeedReportExpLog();

      public abstract boolean getNeedReportExpLog();
    }

    /**
     * Server payload: a required result code, pull scheduling numbers, a pull time, lists of
     * MessageEntity and Holiday entries, ping limits and a flag about exception-log reporting.
     */
    public static final class ResponseEntity
      extends GeneratedMessageLite
      implements ResponseEntityOrBuilder
    {
      /**
       * Declared before PARSER here, unlike the other classes; static initialisation finishes both
       * before any parse can run.
       */
      private static final ResponseEntity defaultInstance = new ResponseEntity(true);
      public static Parser<ResponseEntity> PARSER = new AbstractParser<ResponseEntity>() {
            public ResponseEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new ResponseEntity(input, extensionRegistry);
            }
          };

      static
      {
        defaultInstance.initFields();
      }

      private static final long serialVersionUID = 0L;
      /**
       * Has-bits: 0x1 resultCode, 0x2 needNextTimes, 0x4 pullStategyDelayDays, 0x8
       * pullMsgDelayHour, 0x10 pullTime, 0x20 pingMaxTimes, 0x40 pingPeriod, 0x80
       * needReportExpLog; list fields 6 and 7 take none.
       */
      int bitField0_;
      public static final int RESULTCODE_FIELD_NUMBER = 1;
      int resultCode_;
      public static final int NEEDNEXTTIMES_FIELD_NUMBER = 2;
      boolean needNextTimes_;
      public static final int PULLSTATEGYDELAYDAYS_FIELD_NUMBER = 3;
      int pullStategyDelayDays_;
      public static final int PULLMSGDELAYHOUR_FIELD_NUMBER = 4;
      int pullMsgDelayHour_;
      public static final int PULLTIME_FIELD_NUMBER = 5;
      Object pullTime_;
      public static final int MESSAGEENTITIES_FIELD_NUMBER = 6;
      /**
       * Unmodifiable or the shared empty list once the message is built or parsed.
       */
      List<MessageEntity> messageEntities_;
      public static final int HOLIDAYS_FIELD_NUMBER = 7;
      List<Holiday> holidays_;
      public static final int PINGMAXTIMES_FIELD_NUMBER = 8;
      int pingMaxTimes_;
      public static final int PINGPERIOD_FIELD_NUMBER = 9;
      int pingPeriod_;
      public static final int NEEDREPORTEXPLOG_FIELD_NUMBER = 10;
      boolean needReportExpLog_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      final ByteString unknownFields;

      /**
       * Used by Builder.buildPartial; takes the builder's unknown fields.
       */
      private ResponseEntity(GeneratedMessageLite.Builder builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private ResponseEntity(boolean noInit)
      {
        this.unknownFields = ByteString.EMPTY;
      }

      public static ResponseEntity getDefaultInstance()
      {
        return defaultInstance;
      }

      public ResponseEntity getDefaultInstanceForType()
      {
        return defaultInstance;
      }

      // Reads fields from the wire; unrecognised tags are kept in unknownFields.
      private ResponseEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        // Defaults come first, so missing fields read as their initFields values, such as
        // pingPeriod 60.
        initFields();
        // Local bits 0x20 for messageEntities and 0x40 for holidays mark lists created during this
        // read; they are separate from the has-bits of the same value.
        int mutable_bitField0_ = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        try
        {
          boolean done = false;
          while (!done)
          {
            int tag = input.readTag();
            // Tags are field << 3 | wire type: 8 to 32 are fields 1 to 4 as varints, 42, 50 and 58
            // fields 5 to 7 length-delimited, and 64, 72 and 80 fields 8 to 10 as varints.
            switch (tag)
            {
            case 0: 
              done = true;
              break;
            default: 
              if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                done = true;
              }
              break;
            case 8: 
              this.bitField0_ |= 0x1;
              this.resultCode_ = input.readInt32();
              break;
            case 16: 
              this.bitField0_ |= 0x2;
              this.needNextTimes_ = input.readBool();
              break;
            case 24: 
              this.bitField0_ |= 0x4;
              this.pullStategyDelayDays_ = input.readInt32();
              break;
            case 32: 
              this.bitField0_ |= 0x8;
              this.pullMsgDelayHour_ = input.readInt32();
              break;
            case 42: 
              ByteString bs = input.readBytes();
              this.bitField0_ |= 0x10;
              this.pullTime_ = bs;
              break;
            case 50: 
              // The first message entry replaces the shared empty list with an ArrayList; later
              // entries are appended to it.
              if ((mutable_bitField0_ & 0x20) != 32)
              {
                this.messageEntities_ = new ArrayList();
                mutable_bitField0_ |= 0x20;
              }
              // Each entry is parsed by MessageEntity's parser from its own length-prefixed bytes.
              this.messageEntities_.add(input.readMessage(MessageEntity.PARSER, extensionRegistry));
              break;
            case 58: 
              if ((mutable_bitField0_ & 0x40) != 64)
              {
                this.holidays_ = new ArrayList();
                mutable_bitField0_ |= 0x40;
              }
              this.holidays_.add(input.readMessage(Holiday.PARSER, extensionRegistry));
              break;
            // Field 8 takes bit 0x20 since the list fields 6 and 7 take none.
            case 64: 
              this.bitField0_ |= 0x20;
              this.pingMaxTimes_ = input.readInt32();
              break;
            case 72: 
              this.bitField0_ |= 0x40;
              this.pingPeriod_ = input.readInt32();
              break;
            case 80: 
              this.bitField0_ |= 0x80;
              // Last case, so control leaves the switch without a break.
              this.needReportExpLog_ = input.readBool();
            }
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // Attaches the partly read entity for Builder.mergeFrom.
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
          // Lists made during this read are frozen even on failure, so the unfinished message also
          // has read-only lists.
          if ((mutable_bitField0_ & 0x20) == 32) {
            this.messageEntities_ = Collections.unmodifiableList(this.messageEntities_);
          }
          if ((mutable_bitField0_ & 0x40) == 64) {
            this.holidays_ = Collections.unmodifiableList(this.holidays_);
          }
          try
          {
            // Flushes buffered unknown bytes; a flush failure is ignored.
            unknownFieldsCodedOutput.flush();
          }
          catch (IOException e) {}finally
          {
            this.unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public Parser<ResponseEntity> getParserForType()
      {
        return PARSER;
      }

      public boolean hasResultCode()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      public int getResultCode()
      {
        return this.resultCode_;
      }

      public boolean hasNeedNextTimes()
      {
        return (this.bitField0_ & 0x2) == 2;
      }

      public boolean getNeedNextTimes()
      {
        return this.needNextTimes_;
      }

      public boolean hasPullStategyDelayDays()
      {
        return (this.bitField0_ & 0x4) == 4;
      }

      public int getPullStategyDelayDays()
      {
        return this.pullStategyDelayDays_;
      }

      public boolean hasPullMsgDelayHour()
      {
        return (this.bitField0_ & 0x8) == 8;
      }

      public int getPullMsgDelayHour()
      {
        return this.pullMsgDelayHour_;
      }

      public boolean hasPullTime()
      {
        return (this.bitField0_ & 0x10) == 16;
      }

      /**
       * Decodes lazily like the other getters; invalid UTF-8 stays stored as bytes.
       */
      public String getPullTime()
      {
        Object ref = this.pullTime_;
        if ((ref instanceof String)) {
          return (String)ref;
        }
        ByteString bs = (ByteString)ref;

        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.pullTime_ = s;
        }
        return s;
      }

      public ByteString getPullTimeBytes()
      {
        Object ref = this.pullTime_;
        if ((ref instanceof String))
        {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.pullTime_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      /**
       * Returns the stored list, which callers cannot modify.
       */
      public List<MessageEntity> getMessageEntitiesList()
      {
        return this.messageEntities_;
      }

      public List<? extends MessageEntityOrBuilder> getMessageEntitiesOrBuilderList()
      {
        return this.messageEntities_;
      }

      public int getMessageEntitiesCount()
      {
        return this.messageEntities_.size();
      }

      /**
       * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
       */
      public MessageEntity getMessageEntities(int index)
      {
        return this.messageEntities_.get(index);
      }

      public MessageEntityOrBuilder getMessageEntitiesOrBuilder(int index)
      {
        return this.messageEntities_.get(index);
      }

      public List<Holiday> getHolidaysList()
      {
        return this.holidays_;
      }

      public List<? extends HolidayOrBuilder> getHolidaysOrBuilderList()
      {
        return this.holidays_;
      }

      public int getHolidaysCount()
      {
        return this.holidays_.size();
      }

      public Holiday getHolidays(int index)
      {
        return this.holidays_.get(index);
      }

      public HolidayOrBuilder getHolidaysOrBuilder(int index)
      {
        return this.holidays_.get(index);
      }

      public boolean hasPingMaxTimes()
      {
        return (this.bitField0_ & 0x20) == 32;
      }

      public int getPingMaxTimes()
      {
        return this.pingMaxTimes_;
      }

      public boolean hasPingPeriod()
      {
        return (this.bitField0_ & 0x40) == 64;
      }

      public int getPingPeriod()
      {
        return this.pingPeriod_;
      }

      public boolean hasNeedReportExpLog()
      {
        return (this.bitField0_ & 0x80) == 128;
      }

      public boolean getNeedReportExpLog()
      {
        return this.needReportExpLog_;
      }

      /**
       * Defaults for unset fields: resultCode 0, needNextTimes true, pullStategyDelayDays 7,
       * pullMsgDelayHour 6, pingMaxTimes 3, pingPeriod 60, needReportExpLog false, empty pullTime
       * and lists.
       */
      private void initFields()
      {
        this.resultCode_ = 0;
        this.needNextTimes_ = true;
        this.pullStategyDelayDays_ = 7;
        this.pullMsgDelayHour_ = 6;
        this.pullTime_ = "";
        this.messageEntities_ = Collections.emptyList();
        this.holidays_ = Collections.emptyList();
        this.pingMaxTimes_ = 3;
        this.pingPeriod_ = 60;
        this.needReportExpLog_ = false;
      }

      /**
       * False when resultCode is missing or any MessageEntity reports itself uninitialized;
       * holidays are not checked. Cached after the first call.
       */
      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }
        if (!hasResultCode())
        {
          this.memoizedIsInitialized = 0;
          return false;
        }
        // Checks entries in order and stops at the first failure; MessageEntity has no required
        // fields, so this loop passes for every entry.
        for (int i = 0; i < getMessageEntitiesCount(); i++) {
          if (!getMessageEntities(i).isInitialized())
          {
            this.memoizedIsInitialized = 0;
            return false;
          }
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes fields 1 to 10 in number order, each list entry with its own tag, then the unknown
       * bytes.
       */
      public void writeTo(CodedOutputStream output)
        throws IOException
      {
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1) {
          output.writeInt32(1, this.resultCode_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
          output.writeBool(2, this.needNextTimes_);
        }
        if ((this.bitField0_ & 0x4) == 4) {
          output.writeInt32(3, this.pullStategyDelayDays_);
        }
        if ((this.bitField0_ & 0x8) == 8) {
          output.writeInt32(4, this.pullMsgDelayHour_);
        }
        if ((this.bitField0_ & 0x10) == 16) {
          output.writeBytes(5, getPullTimeBytes());
        }
        for (int i = 0; i < this.messageEntities_.size(); i++) {
          output.writeMessage(6, this.messageEntities_.get(i));
        }
        for (int i = 0; i < this.holidays_.size(); i++) {
          output.writeMessage(7, this.holidays_.get(i));
        }
        if ((this.bitField0_ & 0x20) == 32) {
          output.writeInt32(8, this.pingMaxTimes_);
        }
        if ((this.bitField0_ & 0x40) == 64) {
          output.writeInt32(9, this.pingPeriod_);
        }
        if ((this.bitField0_ & 0x80) == 128) {
          output.writeBool(10, this.needReportExpLog_);
        }
        output.writeRawBytes(this.unknownFields);
      }

      /**
       * resultCode 0 and one 5-byte holiday give (1 + 1) + (1 + 1 + 5) = 9 bytes, plus unknowns;
       * unset fields add nothing even when their defaults are not 0.
       */
      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((this.bitField0_ & 0x1) == 1) {
          size += CodedOutputStream.computeInt32Size(1, this.resultCode_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
          size += CodedOutputStream.computeBoolSize(2, this.needNextTimes_);
        }
        if ((this.bitField0_ & 0x4) == 4) {
          size += CodedOutputStream.computeInt32Size(3, this.pullStategyDelayDays_);
        }
        if ((this.bitField0_ & 0x8) == 8) {
          size += CodedOutputStream.computeInt32Size(4, this.pullMsgDelayHour_);
        }
        if ((this.bitField0_ & 0x10) == 16) {
          size += CodedOutputStream.computeBytesSize(5, getPullTimeBytes());
        }
        for (int i = 0; i < this.messageEntities_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(6, this.messageEntities_.get(i));
        }
        for (int i = 0; i < this.holidays_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(7, this.holidays_.get(i));
        }
        if ((this.bitField0_ & 0x20) == 32) {
          size += CodedOutputStream.computeInt32Size(8, this.pingMaxTimes_);
        }
        if ((this.bitField0_ & 0x40) == 64) {
          size += CodedOutputStream.computeInt32Size(9, this.pingPeriod_);
        }
        if ((this.bitField0_ & 0x80) == 128) {
          size += CodedOutputStream.computeBoolSize(10, this.needReportExpLog_);
        }
        size += this.unknownFields.size();

        this.memoizedSerializedSize = size;
        return size;
      }

      protected Object writeReplace()
        throws ObjectStreamException
      {
        return super.writeReplace();
      }

      /**
       * Throws InvalidProtocolBufferException when resultCode is missing, since the library checks
       * isInitialized after parsing.
       */
      public static ResponseEntity parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }

      public static ResponseEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ResponseEntity parseFrom(byte[] data)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }

      public static ResponseEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public static ResponseEntity parseFrom(InputStream input)
        throws IOException
      {
        return PARSER.parseFrom(input);
      }

      public static ResponseEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length first, so entities can follow one another on one stream.
       */
      public static ResponseEntity parseDelimitedFrom(InputStream input)
        throws IOException
      {
        return PARSER.parseDelimitedFrom(input);
      }

      public static ResponseEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static ResponseEntity parseFrom(CodedInputStream input)
        throws IOException
      {
        return PARSER.parseFrom(input);
      }

      public static ResponseEntity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public ResponseEntity.Builder newBuilderForType()
      {
        return newBuilder();
      }

      public static ResponseEntity.Builder newBuilder()
      {
        return ResponseEntity.Builder.create();
      }

      public ResponseEntity.Builder toBuilder()
      {
        return newBuilder(this);
      }

      public static ResponseEntity.Builder newBuilder(ResponseEntity prototype)
      {
        return newBuilder().mergeFrom(prototype);
      }

      /**
       * Builder for ResponseEntity; bits 0x1 to 0x80 match the message, and 0x100 and 0x200 mark
       * builder-owned messageEntities and holidays lists.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<ResponseEntity, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private int resultCode_ = 0;
        /**
         * Mirrors the message default of true, so an unset builder field reads the same as an
         * unset message field.
         */
        private boolean needNextTimes_ = true;
        private int pullStategyDelayDays_ = 7;
        private int pullMsgDelayHour_ = 6;
        private Object pullTime_ = "";
        private java.util.List<MessageEntity> messageEntities_ = java.util.Collections.emptyList();
        private java.util.List<Holiday> holidays_ = java.util.Collections.emptyList();
        private int pingMaxTimes_ = 3;
        private int pingPeriod_ = 60;
        private boolean needReportExpLog_ = false;

        /**
         * Restores every default and clears all bits, ownership bits included.
         */
        public Builder clear() {
          super.clear();
          resultCode_ = 0;
          needNextTimes_ = true;
          pullStategyDelayDays_ = 7;
          pullMsgDelayHour_ = 6;
          pullTime_ = "";
          messageEntities_ = java.util.Collections.emptyList();
          holidays_ = java.util.Collections.emptyList();
          pingMaxTimes_ = 3;
          pingPeriod_ = 60;
          needReportExpLog_ = false;
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public ResponseEntity getDefaultInstanceForType() { return ResponseEntity.getDefaultInstance(); }

        /**
         * Throws when resultCode was never set, since the built message requires it.
         */
        public ResponseEntity build() {
          ResponseEntity result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0xff so ownership bits 0x100 and 0x200 stay out of the message; owned lists
         * are frozen and their bits cleared so later adds copy again.
         */
        public ResponseEntity buildPartial() {
          ResponseEntity result = new ResponseEntity(this);
          result.bitField0_ = bitField0_ & 0xff;
          result.resultCode_ = resultCode_;
          result.needNextTimes_ = needNextTimes_;
          result.pullStategyDelayDays_ = pullStategyDelayDays_;
          result.pullMsgDelayHour_ = pullMsgDelayHour_;
          result.pullTime_ = pullTime_;
          if ((bitField0_ & 0x100) == 0x100) {
            messageEntities_ = java.util.Collections.unmodifiableList(messageEntities_);
            bitField0_ &= ~0x100;
          }
          result.messageEntities_ = messageEntities_;
          if ((bitField0_ & 0x200) == 0x200) {
            holidays_ = java.util.Collections.unmodifiableList(holidays_);
            bitField0_ &= ~0x200;
          }
          result.holidays_ = holidays_;
          result.pingMaxTimes_ = pingMaxTimes_;
          result.pingPeriod_ = pingPeriod_;
          result.needReportExpLog_ = needReportExpLog_;
          return result;
        }

        /**
         * Singular fields set in other overwrite; message and holiday entries are appended after
         * this builder's.
         */
        public Builder mergeFrom(ResponseEntity other) {
          if (other == ResponseEntity.getDefaultInstance()) return this;
          if (other.hasResultCode()) setResultCode(other.getResultCode());
          if (other.hasNeedNextTimes()) setNeedNextTimes(other.getNeedNextTimes());
          if (other.hasPullStategyDelayDays()) setPullStategyDelayDays(other.getPullStategyDelayDays());
          if (other.hasPullMsgDelayHour()) setPullMsgDelayHour(other.getPullMsgDelayHour());
          if (other.hasPullTime()) {
            bitField0_ |= 0x10;
            pullTime_ = other.pullTime_;
          }
          if (!other.messageEntities_.isEmpty()) {
            ensureMessageEntitiesIsMutable();
            messageEntities_.addAll(other.messageEntities_);
          }
          if (!other.holidays_.isEmpty()) {
            ensureHolidaysIsMutable();
            holidays_.addAll(other.holidays_);
          }
          if (other.hasPingMaxTimes()) setPingMaxTimes(other.getPingMaxTimes());
          if (other.hasPingPeriod()) setPingPeriod(other.getPingPeriod());
          if (other.hasNeedReportExpLog()) setNeedReportExpLog(other.getNeedReportExpLog());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        /**
         * Returns true even without resultCode; build() catches that through the message's own
         * check.
         */
        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ResponseEntity parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ResponseEntity) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasResultCode() { return (bitField0_ & 0x1) == 0x1; }

        public int getResultCode() { return resultCode_; }

        public Builder setResultCode(int value) {
          bitField0_ |= 0x1;
          resultCode_ = value;
          return this;
        }

        public boolean hasNeedNextTimes() { return (bitField0_ & 0x2) == 0x2; }

        public boolean getNeedNextTimes() { return needNextTimes_; }

        public Builder setNeedNextTimes(boolean value) {
          bitField0_ |= 0x2;
          needNextTimes_ = value;
          return this;
        }

        public boolean hasPullStategyDelayDays() { return (bitField0_ & 0x4) == 0x4; }

        public int getPullStategyDelayDays() { return pullStategyDelayDays_; }

        public Builder setPullStategyDelayDays(int value) {
          bitField0_ |= 0x4;
          pullStategyDelayDays_ = value;
          return this;
        }

        public boolean hasPullMsgDelayHour() { return (bitField0_ & 0x8) == 0x8; }

        public int getPullMsgDelayHour() { return pullMsgDelayHour_; }

        public Builder setPullMsgDelayHour(int value) {
          bitField0_ |= 0x8;
          pullMsgDelayHour_ = value;
          return this;
        }

        public boolean hasPullTime() { return (bitField0_ & 0x10) == 0x10; }

        public String getPullTime() {
          Object ref = pullTime_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          pullTime_ = s;
          return s;
        }

        public Builder setPullTime(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x10;
          pullTime_ = value;
          return this;
        }

        /**
         * Copies into an ArrayList only when bit 0x100 is clear, so lists shared with built
         * messages stay unchanged.
         */
        private void ensureMessageEntitiesIsMutable() {
          if ((bitField0_ & 0x100) != 0x100) {
            messageEntities_ = new java.util.ArrayList<MessageEntity>(messageEntities_);
            bitField0_ |= 0x100;
          }
        }

        public java.util.List<MessageEntity> getMessageEntitiesList() { return java.util.Collections.unmodifiableList(messageEntities_); }

        public Builder addMessageEntities(MessageEntity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessageEntitiesIsMutable();
          messageEntities_.add(value);
          return this;
        }

        public Builder addMessageEntities(MessageEntity.Builder builderForValue) {
          ensureMessageEntitiesIsMutable();
          messageEntities_.add(builderForValue.build());
          return this;
        }

        public Builder addAllMessageEntities(Iterable<? extends MessageEntity> values) {
          ensureMessageEntitiesIsMutable();
          AbstractMessageLite.Builder.addAll(values, messageEntities_);
          return this;
        }

        /**
         * Same copy-on-write rule for holidays, with bit 0x200.
         */
        private void ensureHolidaysIsMutable() {
          if ((bitField0_ & 0x200) != 0x200) {
            holidays_ = new java.util.ArrayList<Holiday>(holidays_);
            bitField0_ |= 0x200;
          }
        }

        public java.util.List<Holiday> getHolidaysList() { return java.util.Collections.unmodifiableList(holidays_); }

        /**
         * Rejects null, then adds to the owned list.
         */
        public Builder addHolidays(Holiday value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHolidaysIsMutable();
          holidays_.add(value);
          return this;
        }

        public Builder addHolidays(Holiday.Builder builderForValue) {
          ensureHolidaysIsMutable();
          holidays_.add(builderForValue.build());
          return this;
        }

        public Builder addAllHolidays(Iterable<? extends Holiday> values) {
          ensureHolidaysIsMutable();
          AbstractMessageLite.Builder.addAll(values, holidays_);
          return this;
        }

        public boolean hasPingMaxTimes() { return (bitField0_ & 0x20) == 0x20; }

        public int getPingMaxTimes() { return pingMaxTimes_; }

        public Builder setPingMaxTimes(int value) {
          bitField0_ |= 0x20;
          pingMaxTimes_ = value;
          return this;
        }

        public boolean hasPingPeriod() { return (bitField0_ & 0x40) == 0x40; }

        public int getPingPeriod() { return pingPeriod_; }

        public Builder setPingPeriod(int value) {
          bitField0_ |= 0x40;
          pingPeriod_ = value;
          return this;
        }

        public boolean hasNeedReportExpLog() { return (bitField0_ & 0x80) == 0x80; }

        public boolean getNeedReportExpLog() { return needReportExpLog_; }

        public Builder setNeedReportExpLog(boolean value) {
          bitField0_ |= 0x80;
          needReportExpLog_ = value;
          return this;
        }
      }
    }

    public interface TransferResponseOrBuilder extends MessageLiteOrBuilder {
        ResponseEntity getResponseEntity();

        Header getResponseHeader();

        boolean hasResponseEntity();

        boolean hasResponseHeader();
    }

    /**
     * Outer reply: field 1 a Header, field 2 a ResponseEntity. The header must be present and
     * initialized; the entity may be absent but must be initialized when present.
     */
    public static final class TransferResponse extends GeneratedMessageLite
            implements TransferResponseOrBuilder {
        public static final int RESPONSEENTITY_FIELD_NUMBER = 2;
        public static final int RESPONSEHEADER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<TransferResponse> PARSER = new AbstractParser<TransferResponse>() {
            public TransferResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new TransferResponse(input, extensionRegistry);
            }
          };
        /**
         * Created at class load; the static block gives it the nested default instances.
         */
        private static final TransferResponse defaultInstance = new TransferResponse(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        ResponseEntity responseEntity_;
        /**
         * Has-bits: 0x1 responseHeader, 0x2 responseEntity.
         */
        int bitField0_;
        Header responseHeader_;
        final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads tags until the input ends; a repeated field 1 or 2 is merged into the value read
         * earlier instead of replacing it, as protobuf does for embedded messages.
         */
        private TransferResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                initFields();
                ByteString.Output newOutput = ByteString.newOutput();
                CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput);
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 means end of input and stops the loop below.
                            if (readTag != 0) {
                                // tag 10: field 1 (responseHeader), tag 18: field 2 (responseEntity)
                                if (readTag == 10) {
                                    // When a header was already read, keeps a builder of it so the
                                    // new one merges over it field by field; otherwise the new
                                    // header is stored as read.
                                    Header.Builder headerBuilder = (this.bitField0_ & 1) == 1 ? this.responseHeader_.toBuilder() : null;
                                    this.responseHeader_ = codedInputStream.readMessage(Header.PARSER, extensionRegistryLite);
                                    if (headerBuilder != null) {
                                        // Values set in the newer header overwrite; unset ones
                                        // keep the earlier values.
                                        headerBuilder.mergeFrom(this.responseHeader_);
                                        // buildPartial skips the required check, so a merged
                                        // header without requestType is still stored;
                                        // isInitialized reports it later.
                                        this.responseHeader_ = headerBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (readTag == 18) {
                                    ResponseEntity.Builder entityBuilder = (this.bitField0_ & 2) == 2 ? this.responseEntity_.toBuilder() : null;
                                    this.responseEntity_ = codedInputStream.readMessage(ResponseEntity.PARSER, extensionRegistryLite);
                                    if (entityBuilder != null) {
                                        entityBuilder.mergeFrom(this.responseEntity_);
                                        this.responseEntity_ = entityBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                } else if (!parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                                    // Reached only when parseUnknownField returns false on an
                                    // end-group tag; other unrecognised tags were copied to
                                    // unknownFields.
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw invalidProtocolBufferException.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable throwable) {
                        // On any failure the unknown bytes read so far are stored before
                        // rethrowing, so the unfinished message is complete up to the failure.
                        try {
                            newInstance.flush();
                        } catch (IOException ignore) {
                        } finally {
                            this.unknownFields = newOutput.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw throwable;
                    }
                }
                try {
                    newInstance.flush();
                } catch (IOException ignore) {
                } finally {
                    this.unknownFields = newOutput.toByteString();
                }
                makeExtensionsImmutable();
            } catch (Throwable throwable) {
                // Rethrows unchecked so the constructor needs no throws clause.
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Used by Builder.buildPartial; takes the builder's unknown fields.
         */
        private TransferResponse(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TransferResponse(boolean z) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static TransferResponse getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Unset nested fields point to the shared default instances, so the getters never return
         * null.
         */
        private void initFields() {
            this.responseHeader_ = Header.getDefaultInstance();
            this.responseEntity_ = ResponseEntity.getDefaultInstance();
        }

        public static TransferResponse.Builder newBuilder() {
            return TransferResponse.Builder.create();
        }

        public static TransferResponse.Builder newBuilder(TransferResponse response) {
            return newBuilder().mergeFrom(response);
        }

        /**
         * Reads one length-prefixed reply; checked exceptions pass through rethrowUnchecked.
         */
        public static TransferResponse parseDelimitedFrom(InputStream inputStream) {
            try {
                return PARSER.parseDelimitedFrom(inputStream);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(byte[] bytes) {
            try {
                return PARSER.parseFrom(bytes);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) {
            try {
                return PARSER.parseFrom(bytes, extensionRegistryLite);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(ByteString byteString) {
            try {
                return PARSER.parseFrom(byteString);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
            try {
                return PARSER.parseFrom(byteString, extensionRegistryLite);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(CodedInputStream codedInputStream) {
            try {
                return PARSER.parseFrom(codedInputStream);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Declares IOException, though failures also pass through rethrowUnchecked like the other
         * overloads.
         */
        public static TransferResponse parseFrom(InputStream inputStream) throws IOException {
            try {
                return PARSER.parseFrom(inputStream);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public static TransferResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                return PARSER.parseFrom(inputStream, extensionRegistryLite);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public TransferResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<TransferResponse> getParserForType() {
            return PARSER;
        }

        public ResponseEntity getResponseEntity() {
            return this.responseEntity_;
        }

        public Header getResponseHeader() {
            return this.responseHeader_;
        }

        /**
         * Counts the header as tag 10, its length and its size, then the entity as tag 18; a
         * 4-byte header alone gives 1 + 1 + 4 = 6 bytes plus unknowns.
         */
        public int getSerializedSize() {
            int i = 0;
            int i2 = this.memoizedSerializedSize;
            if (i2 != -1) {
                return i2;
            }
            if ((this.bitField0_ & 1) == 1) {
                i = CodedOutputStream.computeMessageSize(1, this.responseHeader_) + 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeMessageSize(RESPONSEENTITY_FIELD_NUMBER, this.responseEntity_);
            }
            i += this.unknownFields.size();
            this.memoizedSerializedSize = i;
            return i;
        }

        public boolean hasResponseEntity() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasResponseHeader() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Traced: no header stores 0; a header without requestType stores 0; an entity present
         * without resultCode stores 0; everything else stores 1.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            if (!hasResponseHeader()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!getResponseHeader().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasResponseEntity() || getResponseEntity().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        public TransferResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        protected Object writeReplace() {
            try {
                return super.writeReplace();
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        public TransferResponse.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Fills size caches first, then writes header, entity and unknown bytes in that order.
         */
        public void writeTo(CodedOutputStream codedOutputStream) {
            try {
                getSerializedSize();
                if ((this.bitField0_ & 1) == 1) {
                    codedOutputStream.writeMessage(1, this.responseHeader_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    codedOutputStream.writeMessage(RESPONSEENTITY_FIELD_NUMBER, this.responseEntity_);
                }
                codedOutputStream.writeRawBytes(this.unknownFields);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

      /**
       * Builder for TransferResponse; bit 0x1 for the header and 0x2 for the entity.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<TransferResponse, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private Header responseHeader_ = Header.getDefaultInstance();
        private ResponseEntity responseEntity_ = ResponseEntity.getDefaultInstance();

        /**
         * Resets both nested fields to the shared defaults and clears the bits.
         */
        public Builder clear() {
          super.clear();
          responseHeader_ = Header.getDefaultInstance();
          responseEntity_ = ResponseEntity.getDefaultInstance();
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public TransferResponse getDefaultInstanceForType() { return TransferResponse.getDefaultInstance(); }

        /**
         * Throws when the header is missing or not initialized, or when an entity was set without
         * resultCode.
         */
        public TransferResponse build() {
          TransferResponse result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0x3 and copies both references.
         */
        public TransferResponse buildPartial() {
          TransferResponse result = new TransferResponse(this);
          result.bitField0_ = bitField0_ & 0x3;
          result.responseHeader_ = responseHeader_;
          result.responseEntity_ = responseEntity_;
          return result;
        }

        /**
         * Merges nested messages field by field through mergeResponseHeader and
         * mergeResponseEntity rather than replacing them.
         */
        public Builder mergeFrom(TransferResponse other) {
          if (other == TransferResponse.getDefaultInstance()) return this;
          if (other.hasResponseHeader()) mergeResponseHeader(other.getResponseHeader());
          if (other.hasResponseEntity()) mergeResponseEntity(other.getResponseEntity());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          TransferResponse parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TransferResponse) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasResponseHeader() { return (bitField0_ & 0x1) == 0x1; }

        public Header getResponseHeader() { return responseHeader_; }

        public Builder setResponseHeader(Header value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          responseHeader_ = value;
          return this;
        }

        /**
         * Builds the given builder now; build() throws if that header lacks requestType.
         */
        public Builder setResponseHeader(Header.Builder builderForValue) {
          responseHeader_ = builderForValue.build();
          bitField0_ |= 0x1;
          return this;
        }

        /**
         * Merges into the current header only when one is set and is not the shared default;
         * otherwise the given header replaces it.
         */
        public Builder mergeResponseHeader(Header value) {
          if ((bitField0_ & 0x1) == 0x1 && responseHeader_ != Header.getDefaultInstance()) {
            // buildPartial lets the merge finish even when the combined header lacks requestType.
            responseHeader_ = Header.newBuilder(responseHeader_).mergeFrom(value).buildPartial();
          } else {
            responseHeader_ = value;
          }
          bitField0_ |= 0x1;
          return this;
        }

        public boolean hasResponseEntity() { return (bitField0_ & 0x2) == 0x2; }

        public ResponseEntity getResponseEntity() { return responseEntity_; }

        public Builder setResponseEntity(ResponseEntity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x2;
          responseEntity_ = value;
          return this;
        }

        /**
         * Builds the given builder now; that build throws if resultCode is missing.
         */
        public Builder setResponseEntity(ResponseEntity.Builder builderForValue) {
          responseEntity_ = builderForValue.build();
          bitField0_ |= 0x2;
          return this;
        }

        /**
         * Same merge rule as mergeResponseHeader, for the entity.
         */
        public Builder mergeResponseEntity(ResponseEntity value) {
          if ((bitField0_ & 0x2) == 0x2 && responseEntity_ != ResponseEntity.getDefaultInstance()) {
            responseEntity_ = ResponseEntity.newBuilder(responseEntity_).mergeFrom(value).buildPartial();
          } else {
            responseEntity_ = value;
          }
          bitField0_ |= 0x2;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for the request header and entity with their has-methods.
     */
    public interface TransferRequestOrBuilder extends MessageLiteOrBuilder {
      boolean hasRequestHeader();
      Header getRequestHeader();
      boolean hasRequestEntity();
      RequestEntity getRequestEntity();
    }

    /**
     * A request to the MCS server: the header naming the request type and the entity with the
     * device and what it reports.
     */
    public static final class TransferRequest extends GeneratedMessageLite implements TransferRequestOrBuilder {
      private static final long serialVersionUID = 0L;
      public static Parser<TransferRequest> PARSER = new AbstractParser<TransferRequest>() {
        public TransferRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new TransferRequest(input, extensionRegistry);
        }
      };
      private static final TransferRequest defaultInstance;
      static {
        // Built without defaults, then given the nested default instances by initFields.
        defaultInstance = new TransferRequest(true);
        defaultInstance.initFields();
      }

      final ByteString unknownFields;
      /**
       * Has-bits: 0x1 requestHeader, 0x2 requestEntity.
       */
      int bitField0_;
      Header requestHeader_;
      RequestEntity requestEntity_;

      private TransferRequest(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private TransferRequest(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

      /**
       * Reads tags until the input ends; repeated occurrences of field 1 or 2 merge into the
       * earlier value instead of replacing it.
       */
      private TransferRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Keeps a builder of a header read earlier so a second header merges into it.
                Header.Builder subBuilder = null;
                if ((bitField0_ & 0x1) == 0x1) {
                  subBuilder = requestHeader_.toBuilder();
                }
                requestHeader_ = input.readMessage(Header.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(requestHeader_);
                  // buildPartial, so a merged header without requestType is stored; isInitialized
                  // reports it later.
                  requestHeader_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x1;
                break;
              }
              case 18: {
                RequestEntity.Builder subBuilder = null;
                if ((bitField0_ & 0x2) == 0x2) {
                  subBuilder = requestEntity_.toBuilder();
                }
                // A second entity merges into the first: singular fields overwrite and list
                // entries append.
                requestEntity_ = input.readMessage(RequestEntity.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(requestEntity_);
                  requestEntity_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x2;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public static TransferRequest getDefaultInstance() { return defaultInstance; }

      public TransferRequest getDefaultInstanceForType() { return defaultInstance; }

      public Parser<TransferRequest> getParserForType() { return PARSER; }

      public static final int REQUESTHEADER_FIELD_NUMBER = 1;

      public boolean hasRequestHeader() { return (bitField0_ & 0x1) == 0x1; }

      public Header getRequestHeader() { return requestHeader_; }

      public static final int REQUESTENTITY_FIELD_NUMBER = 2;

      public boolean hasRequestEntity() { return (bitField0_ & 0x2) == 0x2; }

      public RequestEntity getRequestEntity() { return requestEntity_; }

      /**
       * Unset nested fields point to the shared default instances.
       */
      private void initFields() {
        requestHeader_ = Header.getDefaultInstance();
        requestEntity_ = RequestEntity.getDefaultInstance();
      }

      private byte memoizedIsInitialized = -1;

      /**
       * Only a present header must be initialized; a missing header or entity passes, and the
       * entity is not checked since RequestEntity has no required fields.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // A cached 1 means true and a cached 0 false; -1 falls through to the check.
        if (isInitialized != -1) return isInitialized == 1;
        if (hasRequestHeader() && !getRequestHeader().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Fills size caches, then writes header, entity and unknown bytes in that order.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
          output.writeMessage(1, requestHeader_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          output.writeMessage(2, requestEntity_);
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;

      /**
       * A 4-byte header and a 20-byte entity give (1 + 1 + 4) + (1 + 1 + 20) = 28 bytes plus
       * unknowns.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          size += CodedOutputStream.computeMessageSize(1, requestHeader_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          size += CodedOutputStream.computeMessageSize(2, requestEntity_);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Throws if a present header lacks requestType, since the library checks isInitialized after
       * parsing.
       */
      public static TransferRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static TransferRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
      }

      public static Builder newBuilder() { return Builder.create(); }

      public Builder newBuilderForType() { return newBuilder(); }

      public static Builder newBuilder(TransferRequest prototype) { return newBuilder().mergeFrom(prototype); }

      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder for TransferRequest; bit 0x1 for the header and 0x2 for the entity.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<TransferRequest, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private Header requestHeader_ = Header.getDefaultInstance();
        private RequestEntity requestEntity_ = RequestEntity.getDefaultInstance();

        public Builder clear() {
          super.clear();
          requestHeader_ = Header.getDefaultInstance();
          requestEntity_ = RequestEntity.getDefaultInstance();
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public TransferRequest getDefaultInstanceForType() { return TransferRequest.getDefaultInstance(); }

        /**
         * Throws only when a header was set without requestType.
         */
        public TransferRequest build() {
          TransferRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0x3 and copies both references.
         */
        public TransferRequest buildPartial() {
          TransferRequest result = new TransferRequest(this);
          result.bitField0_ = bitField0_ & 0x3;
          result.requestHeader_ = requestHeader_;
          result.requestEntity_ = requestEntity_;
          return result;
        }

        /**
         * Merges nested messages field by field instead of replacing them.
         */
        public Builder mergeFrom(TransferRequest other) {
          if (other == TransferRequest.getDefaultInstance()) return this;
          if (other.hasRequestHeader()) mergeRequestHeader(other.getRequestHeader());
          if (other.hasRequestEntity()) mergeRequestEntity(other.getRequestEntity());
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          TransferRequest parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TransferRequest) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasRequestHeader() { return (bitField0_ & 0x1) == 0x1; }

        public Header getRequestHeader() { return requestHeader_; }

        public Builder setRequestHeader(Header value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          requestHeader_ = value;
          return this;
        }

        /**
         * Builds the given builder now, so a header builder lacking requestType throws here.
         */
        public Builder setRequestHeader(Header.Builder builderForValue) {
          requestHeader_ = builderForValue.build();
          bitField0_ |= 0x1;
          return this;
        }

        /**
         * Merges only when a non-default header is already set; otherwise the given header
         * replaces it. The has-bit ends up set either way.
         */
        public Builder mergeRequestHeader(Header value) {
          if ((bitField0_ & 0x1) == 0x1 && requestHeader_ != Header.getDefaultInstance()) {
            requestHeader_ = Header.newBuilder(requestHeader_).mergeFrom(value).buildPartial();
          } else {
            requestHeader_ = value;
          }
          bitField0_ |= 0x1;
          return this;
        }

        public boolean hasRequestEntity() { return (bitField0_ & 0x2) == 0x2; }

        public RequestEntity getRequestEntity() { return requestEntity_; }

        public Builder setRequestEntity(RequestEntity value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x2;
          requestEntity_ = value;
          return this;
        }

        public Builder setRequestEntity(RequestEntity.Builder builderForValue) {
          requestEntity_ = builderForValue.build();
          bitField0_ |= 0x2;
          return this;
        }

        /**
         * Same merge rule for the entity: singular fields overwrite, list entries append.
         */
        public Builder mergeRequestEntity(RequestEntity value) {
          if ((bitField0_ & 0x2) == 0x2 && requestEntity_ != RequestEntity.getDefaultInstance()) {
            requestEntity_ = RequestEntity.newBuilder(requestEntity_).mergeFrom(value).buildPartial();
          } else {
            requestEntity_ = value;
          }
          bitField0_ |= 0x2;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for the message entity's texts, hours, times, delivery flag and display
     * periods.
     */
    public interface MessageEntityOrBuilder extends MessageLiteOrBuilder {
      boolean hasMsgId();
      String getMsgId();
      ByteString getMsgIdBytes();
      boolean hasPkgName();
      String getPkgName();
      ByteString getPkgNameBytes();
      boolean hasTitle();
      String getTitle();
      ByteString getTitleBytes();
      boolean hasContent();
      String getContent();
      ByteString getContentBytes();
      boolean hasMsgRule();
      String getMsgRule();
      ByteString getMsgRuleBytes();
      boolean hasStartHour();
      int getStartHour();
      boolean hasEndHour();
      int getEndHour();
      boolean hasExpireTime();
      long getExpireTime();
      boolean hasDeadline();
      long getDeadline();
      boolean hasForcedDelivery();
      boolean getForcedDelivery();
      java.util.List<DisplayPeriod> getDisplayPeriodsList();
      int getDisplayPeriodsCount();
      DisplayPeriod getDisplayPeriods(int index);
    }

    /**
     * A message the server hands out on a pull: its id, target package, texts, rule, the hours and
     * periods it may show in, its expiry and deadline, and whether it is delivered at once.
     */
    public static final class MessageEntity extends GeneratedMessageLite implements MessageEntityOrBuilder {
      private static final long serialVersionUID = 0L;
      public static Parser<MessageEntity> PARSER = new AbstractParser<MessageEntity>() {
        public MessageEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new MessageEntity(input, extensionRegistry);
        }
      };
      private static final MessageEntity defaultInstance;
      static {
        // Built without defaults, then given them, so the default instance reports endHour 23.
        defaultInstance = new MessageEntity(true);
        defaultInstance.initFields();
      }

      final ByteString unknownFields;
      /**
       * Has-bits: 0x1 msgId, 0x2 pkgName, 0x4 title, 0x8 content, 0x10 msgRule, 0x20 startHour,
       * 0x40 endHour, 0x80 expireTime, 0x100 deadline, 0x200 forcedDelivery; the displayPeriods
       * list takes none.
       */
      int bitField0_;
      Object msgId_;
      Object pkgName_;
      Object title_;
      Object content_;
      Object msgRule_;
      int startHour_;
      int endHour_;
      long expireTime_;
      long deadline_;
      boolean forcedDelivery_;
      /**
       * Unmodifiable or the shared empty list once parsed or built.
       */
      java.util.List<DisplayPeriod> displayPeriods_;

      private MessageEntity(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private MessageEntity(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

      /**
       * Reads tags until the input ends; ten singular fields keep their last value and
       * displayPeriods entries append in wire order.
       */
      private MessageEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 marks the displayPeriods list as created during this read.
        int mutable_bitField0_ = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tags 10 to 42 are fields 1 to 5 as length-delimited strings, 48 to 80 fields 6 to 10
            // as varints, and 90 field 11 as an embedded message.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x1;
                msgId_ = input.readBytes();
                break;
              }
              case 18: {
                bitField0_ |= 0x2;
                pkgName_ = input.readBytes();
                break;
              }
              case 26: {
                bitField0_ |= 0x4;
                title_ = input.readBytes();
                break;
              }
              case 34: {
                bitField0_ |= 0x8;
                content_ = input.readBytes();
                break;
              }
              case 42: {
                bitField0_ |= 0x10;
                msgRule_ = input.readBytes();
                break;
              }
              case 48: {
                bitField0_ |= 0x20;
                startHour_ = input.readInt32();
                break;
              }
              case 56: {
                bitField0_ |= 0x40;
                endHour_ = input.readInt32();
                break;
              }
              case 64: {
                bitField0_ |= 0x80;
                // An int64 varint; negative values take 10 bytes.
                expireTime_ = input.readInt64();
                break;
              }
              case 72: {
                bitField0_ |= 0x100;
                deadline_ = input.readInt64();
                break;
              }
              case 80: {
                bitField0_ |= 0x200;
                forcedDelivery_ = input.readBool();
                break;
              }
              case 90: {
                // The first period replaces the shared empty list with an ArrayList; later ones
                // are appended.
                if ((mutable_bitField0_ & 0x1) != 0x1) {
                  displayPeriods_ = new java.util.ArrayList<DisplayPeriod>();
                  mutable_bitField0_ |= 0x1;
                }
                displayPeriods_.add(input.readMessage(DisplayPeriod.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Frozen even on failure, so the unfinished message also has a read-only list.
          if ((mutable_bitField0_ & 0x1) == 0x1) {
            displayPeriods_ = java.util.Collections.unmodifiableList(displayPeriods_);
          }
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public static MessageEntity getDefaultInstance() { return defaultInstance; }

      public MessageEntity getDefaultInstanceForType() { return defaultInstance; }

      public Parser<MessageEntity> getParserForType() { return PARSER; }

      public static final int MSGID_FIELD_NUMBER = 1;

      public boolean hasMsgId() { return (bitField0_ & 0x1) == 0x1; }

      /**
       * Decodes lazily; valid UTF-8 is cached as a String, invalid bytes are left as read.
       */
      public String getMsgId() {
        Object ref = msgId_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgId_ = s;
        }
        return s;
      }

      public ByteString getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          msgId_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int PKGNAME_FIELD_NUMBER = 2;

      public boolean hasPkgName() { return (bitField0_ & 0x2) == 0x2; }

      public String getPkgName() {
        Object ref = pkgName_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pkgName_ = s;
        }
        return s;
      }

      public ByteString getPkgNameBytes() {
        Object ref = pkgName_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          pkgName_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int TITLE_FIELD_NUMBER = 3;

      public boolean hasTitle() { return (bitField0_ & 0x4) == 0x4; }

      public String getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }

      public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          title_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int CONTENT_FIELD_NUMBER = 4;

      public boolean hasContent() { return (bitField0_ & 0x8) == 0x8; }

      public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }

      public ByteString getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          content_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int MSGRULE_FIELD_NUMBER = 5;

      public boolean hasMsgRule() { return (bitField0_ & 0x10) == 0x10; }

      public String getMsgRule() {
        Object ref = msgRule_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgRule_ = s;
        }
        return s;
      }

      public ByteString getMsgRuleBytes() {
        Object ref = msgRule_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          msgRule_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int STARTHOUR_FIELD_NUMBER = 6;

      public boolean hasStartHour() { return (bitField0_ & 0x20) == 0x20; }

      public int getStartHour() { return startHour_; }

      public static final int ENDHOUR_FIELD_NUMBER = 7;

      public boolean hasEndHour() { return (bitField0_ & 0x40) == 0x40; }

      /**
       * Returns 23 when unset, the initFields default.
       */
      public int getEndHour() { return endHour_; }

      public static final int EXPIRETIME_FIELD_NUMBER = 8;

      public boolean hasExpireTime() { return (bitField0_ & 0x80) == 0x80; }

      public long getExpireTime() { return expireTime_; }

      public static final int DEADLINE_FIELD_NUMBER = 9;

      public boolean hasDeadline() { return (bitField0_ & 0x100) == 0x100; }

      public long getDeadline() { return deadline_; }

      public static final int FORCEDDELIVERY_FIELD_NUMBER = 10;

      public boolean hasForcedDelivery() { return (bitField0_ & 0x200) == 0x200; }

      public boolean getForcedDelivery() { return forcedDelivery_; }

      public static final int DISPLAYPERIODS_FIELD_NUMBER = 11;

      /**
       * Returns the stored list, which callers cannot modify.
       */
      public java.util.List<DisplayPeriod> getDisplayPeriodsList() { return displayPeriods_; }

      public int getDisplayPeriodsCount() { return displayPeriods_.size(); }

      public DisplayPeriod getDisplayPeriods(int index) { return displayPeriods_.get(index); }

      /**
       * endHour defaults to 23; other numbers to 0, strings to empty, forcedDelivery to false and
       * the list to the shared empty list.
       */
      private void initFields() {
        msgId_ = "";
        pkgName_ = "";
        title_ = "";
        content_ = "";
        msgRule_ = "";
        startHour_ = 0;
        endHour_ = 23;
        expireTime_ = 0L;
        deadline_ = 0L;
        forcedDelivery_ = false;
        displayPeriods_ = java.util.Collections.emptyList();
      }

      private byte memoizedIsInitialized = -1;

      /**
       * No required fields, so the first call stores 1; ResponseEntity's check on its entries
       * therefore always passes for them.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes fields 1 to 11 in number order, each period with its own tag, then the unknown
       * bytes.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
          output.writeBytes(1, getMsgIdBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
          output.writeBytes(2, getPkgNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
          output.writeBytes(3, getTitleBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
          output.writeBytes(4, getContentBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
          output.writeBytes(5, getMsgRuleBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
          output.writeInt32(6, startHour_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
          output.writeInt32(7, endHour_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
          output.writeInt64(8, expireTime_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
          output.writeInt64(9, deadline_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
          output.writeBool(10, forcedDelivery_);
        }
        for (int i = 0; i < displayPeriods_.size(); i++) {
          output.writeMessage(11, displayPeriods_.get(i));
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;

      /**
       * A msgId of 8 ASCII characters and expireTime 1 give (1 + 1 + 8) + (1 + 1) = 12 bytes; each
       * period adds tag 90, its length and its size.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          size += CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
          size += CodedOutputStream.computeBytesSize(2, getPkgNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
          size += CodedOutputStream.computeBytesSize(3, getTitleBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
          size += CodedOutputStream.computeBytesSize(4, getContentBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
          size += CodedOutputStream.computeBytesSize(5, getMsgRuleBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
          size += CodedOutputStream.computeInt32Size(6, startHour_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
          size += CodedOutputStream.computeInt32Size(7, endHour_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
          size += CodedOutputStream.computeInt64Size(8, expireTime_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
          size += CodedOutputStream.computeInt64Size(9, deadline_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
          size += CodedOutputStream.computeBoolSize(10, forcedDelivery_);
        }
        for (int i = 0; i < displayPeriods_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(11, displayPeriods_.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Parses the whole array as one message entity.
       */
      public static MessageEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static MessageEntity parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
      }

      public static Builder newBuilder() { return Builder.create(); }

      public Builder newBuilderForType() { return newBuilder(); }

      public static Builder newBuilder(MessageEntity prototype) { return newBuilder().mergeFrom(prototype); }

      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder; bits 0x1 to 0x200 match the message and 0x400 marks a builder-owned
       * displayPeriods list.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<MessageEntity, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private Object msgId_ = "";
        private Object pkgName_ = "";
        private Object title_ = "";
        private Object content_ = "";
        private Object msgRule_ = "";
        private int startHour_ = 0;
        private int endHour_ = 23;
        private long expireTime_ = 0L;
        private long deadline_ = 0L;
        private boolean forcedDelivery_ = false;
        private java.util.List<DisplayPeriod> displayPeriods_ = java.util.Collections.emptyList();

        public Builder clear() {
          super.clear();
          msgId_ = "";
          pkgName_ = "";
          title_ = "";
          content_ = "";
          msgRule_ = "";
          startHour_ = 0;
          endHour_ = 23;
          expireTime_ = 0L;
          deadline_ = 0L;
          forcedDelivery_ = false;
          displayPeriods_ = java.util.Collections.emptyList();
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public MessageEntity getDefaultInstanceForType() { return MessageEntity.getDefaultInstance(); }

        public MessageEntity build() {
          MessageEntity result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0x3ff, the ten field bits; an owned list is frozen and bit 0x400 cleared so
         * later adds copy again.
         */
        public MessageEntity buildPartial() {
          MessageEntity result = new MessageEntity(this);
          result.bitField0_ = bitField0_ & 0x3ff;
          result.msgId_ = msgId_;
          result.pkgName_ = pkgName_;
          result.title_ = title_;
          result.content_ = content_;
          result.msgRule_ = msgRule_;
          result.startHour_ = startHour_;
          result.endHour_ = endHour_;
          result.expireTime_ = expireTime_;
          result.deadline_ = deadline_;
          result.forcedDelivery_ = forcedDelivery_;
          if ((bitField0_ & 0x400) == 0x400) {
            displayPeriods_ = java.util.Collections.unmodifiableList(displayPeriods_);
            bitField0_ &= ~0x400;
          }
          result.displayPeriods_ = displayPeriods_;
          return result;
        }

        /**
         * Singular fields set in other overwrite, strings in their stored form; periods are
         * appended after this builder's.
         */
        public Builder mergeFrom(MessageEntity other) {
          if (other == MessageEntity.getDefaultInstance()) return this;
          if (other.hasMsgId()) {
            bitField0_ |= 0x1;
            msgId_ = other.msgId_;
          }
          if (other.hasPkgName()) {
            bitField0_ |= 0x2;
            pkgName_ = other.pkgName_;
          }
          if (other.hasTitle()) {
            bitField0_ |= 0x4;
            title_ = other.title_;
          }
          if (other.hasContent()) {
            bitField0_ |= 0x8;
            content_ = other.content_;
          }
          if (other.hasMsgRule()) {
            bitField0_ |= 0x10;
            msgRule_ = other.msgRule_;
          }
          if (other.hasStartHour()) setStartHour(other.getStartHour());
          if (other.hasEndHour()) setEndHour(other.getEndHour());
          if (other.hasExpireTime()) setExpireTime(other.getExpireTime());
          if (other.hasDeadline()) setDeadline(other.getDeadline());
          if (other.hasForcedDelivery()) setForcedDelivery(other.getForcedDelivery());
          if (!other.displayPeriods_.isEmpty()) {
            ensureDisplayPeriodsIsMutable();
            displayPeriods_.addAll(other.displayPeriods_);
          }
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          MessageEntity parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MessageEntity) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasMsgId() { return (bitField0_ & 0x1) == 0x1; }

        public String getMsgId() {
          Object ref = msgId_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          msgId_ = s;
          return s;
        }

        public Builder setMsgId(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          msgId_ = value;
          return this;
        }

        public boolean hasPkgName() { return (bitField0_ & 0x2) == 0x2; }

        public String getPkgName() {
          Object ref = pkgName_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          pkgName_ = s;
          return s;
        }

        public Builder setPkgName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x2;
          pkgName_ = value;
          return this;
        }

        public boolean hasTitle() { return (bitField0_ & 0x4) == 0x4; }

        public String getTitle() {
          Object ref = title_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        }

        public Builder setTitle(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x4;
          title_ = value;
          return this;
        }

        public boolean hasContent() { return (bitField0_ & 0x8) == 0x8; }

        public String getContent() {
          Object ref = content_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          content_ = s;
          return s;
        }

        public Builder setContent(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x8;
          content_ = value;
          return this;
        }

        public boolean hasMsgRule() { return (bitField0_ & 0x10) == 0x10; }

        public String getMsgRule() {
          Object ref = msgRule_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          msgRule_ = s;
          return s;
        }

        public Builder setMsgRule(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x10;
          msgRule_ = value;
          return this;
        }

        public boolean hasStartHour() { return (bitField0_ & 0x20) == 0x20; }

        public int getStartHour() { return startHour_; }

        public Builder setStartHour(int value) {
          bitField0_ |= 0x20;
          startHour_ = value;
          return this;
        }

        public boolean hasEndHour() { return (bitField0_ & 0x40) == 0x40; }

        public int getEndHour() { return endHour_; }

        public Builder setEndHour(int value) {
          bitField0_ |= 0x40;
          endHour_ = value;
          return this;
        }

        public boolean hasExpireTime() { return (bitField0_ & 0x80) == 0x80; }

        public long getExpireTime() { return expireTime_; }

        public Builder setExpireTime(long value) {
          bitField0_ |= 0x80;
          expireTime_ = value;
          return this;
        }

        public boolean hasDeadline() { return (bitField0_ & 0x100) == 0x100; }

        public long getDeadline() { return deadline_; }

        public Builder setDeadline(long value) {
          bitField0_ |= 0x100;
          deadline_ = value;
          return this;
        }

        public boolean hasForcedDelivery() { return (bitField0_ & 0x200) == 0x200; }

        public boolean getForcedDelivery() { return forcedDelivery_; }

        public Builder setForcedDelivery(boolean value) {
          bitField0_ |= 0x200;
          forcedDelivery_ = value;
          return this;
        }

        /**
         * Copies into an ArrayList only when bit 0x400 is clear, so lists shared with built
         * messages stay unchanged.
         */
        private void ensureDisplayPeriodsIsMutable() {
          if ((bitField0_ & 0x400) != 0x400) {
            displayPeriods_ = new java.util.ArrayList<DisplayPeriod>(displayPeriods_);
            bitField0_ |= 0x400;
          }
        }

        /**
         * Read-only view over the live list, showing later adds.
         */
        public java.util.List<DisplayPeriod> getDisplayPeriodsList() { return java.util.Collections.unmodifiableList(displayPeriods_); }

        public Builder addDisplayPeriods(DisplayPeriod value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDisplayPeriodsIsMutable();
          displayPeriods_.add(value);
          return this;
        }

        /**
         * Builds the given builder now; later changes to it do not reach the added period.
         */
        public Builder addDisplayPeriods(DisplayPeriod.Builder builderForValue) {
          ensureDisplayPeriodsIsMutable();
          displayPeriods_.add(builderForValue.build());
          return this;
        }

        /**
         * The library's addAll throws NullPointerException for a null element.
         */
        public Builder addAllDisplayPeriods(Iterable<? extends DisplayPeriod> values) {
          ensureDisplayPeriodsIsMutable();
          AbstractMessageLite.Builder.addAll(values, displayPeriods_);
          return this;
        }
      }
    }

    /**
     * Read-only accessors for an exception log entry's id, description, body, count and two
     * version strings.
     */
    public interface ExpLogEntityOrBuilder extends MessageLiteOrBuilder {
      boolean hasExpId();
      int getExpId();
      boolean hasExpDes();
      String getExpDes();
      ByteString getExpDesBytes();
      boolean hasExpBody();
      String getExpBody();
      ByteString getExpBodyBytes();
      boolean hasExpCount();
      int getExpCount();
      boolean hasOsVersion();
      String getOsVersion();
      ByteString getOsVersionBytes();
      boolean hasColorOsVersion();
      String getColorOsVersion();
      ByteString getColorOsVersionBytes();
    }

    /**
     * One exception log entry: id, description, count and, in detail mode, body and OS versions.
     */
    public static final class ExpLogEntity extends GeneratedMessageLite implements ExpLogEntityOrBuilder {
      private static final long serialVersionUID = 0L;
      public static Parser<ExpLogEntity> PARSER = new AbstractParser<ExpLogEntity>() {
        public ExpLogEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ExpLogEntity(input, extensionRegistry);
        }
      };
      private static final ExpLogEntity defaultInstance;
      static {
        defaultInstance = new ExpLogEntity(true);
        defaultInstance.initFields();
      }

      final ByteString unknownFields;
      /**
       * Has-bits: 0x1 expId, 0x2 expDes, 0x4 expBody, 0x8 expCount, 0x10 osVersion, 0x20
       * colorOsVersion.
       */
      int bitField0_;
      int expId_;
      Object expDes_;
      Object expBody_;
      int expCount_;
      Object osVersion_;
      Object colorOsVersion_;

      private ExpLogEntity(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private ExpLogEntity(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

      /**
       * Reads tags until the input ends; every field is singular, so the last occurrence of each
       * wins.
       */
      private ExpLogEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tags 8 and 32 are fields 1 and 4 as varints; 18, 26, 42 and 50 are fields 2, 3, 5
            // and 6 length-delimited.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x1;
                expId_ = input.readInt32();
                break;
              }
              case 18: {
                bitField0_ |= 0x2;
                expDes_ = input.readBytes();
                break;
              }
              case 26: {
                bitField0_ |= 0x4;
                expBody_ = input.readBytes();
                break;
              }
              case 32: {
                bitField0_ |= 0x8;
                expCount_ = input.readInt32();
                break;
              }
              case 42: {
                bitField0_ |= 0x10;
                osVersion_ = input.readBytes();
                break;
              }
              case 50: {
                bitField0_ |= 0x20;
                colorOsVersion_ = input.readBytes();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public static ExpLogEntity getDefaultInstance() { return defaultInstance; }

      public ExpLogEntity getDefaultInstanceForType() { return defaultInstance; }

      public Parser<ExpLogEntity> getParserForType() { return PARSER; }

      public static final int EXPID_FIELD_NUMBER = 1;

      public boolean hasExpId() { return (bitField0_ & 0x1) == 0x1; }

      public int getExpId() { return expId_; }

      public static final int EXPDES_FIELD_NUMBER = 2;

      public boolean hasExpDes() { return (bitField0_ & 0x2) == 0x2; }

      /**
       * Decodes lazily; valid UTF-8 is cached as a String, invalid bytes are left as read.
       */
      public String getExpDes() {
        Object ref = expDes_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          expDes_ = s;
        }
        return s;
      }

      public ByteString getExpDesBytes() {
        Object ref = expDes_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          expDes_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int EXPBODY_FIELD_NUMBER = 3;

      public boolean hasExpBody() { return (bitField0_ & 0x4) == 0x4; }

      public String getExpBody() {
        Object ref = expBody_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          expBody_ = s;
        }
        return s;
      }

      public ByteString getExpBodyBytes() {
        Object ref = expBody_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          expBody_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int EXPCOUNT_FIELD_NUMBER = 4;

      public boolean hasExpCount() { return (bitField0_ & 0x8) == 0x8; }

      public int getExpCount() { return expCount_; }

      public static final int OSVERSION_FIELD_NUMBER = 5;

      public boolean hasOsVersion() { return (bitField0_ & 0x10) == 0x10; }

      public String getOsVersion() {
        Object ref = osVersion_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          osVersion_ = s;
        }
        return s;
      }

      public ByteString getOsVersionBytes() {
        Object ref = osVersion_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          osVersion_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int COLOROSVERSION_FIELD_NUMBER = 6;

      public boolean hasColorOsVersion() { return (bitField0_ & 0x20) == 0x20; }

      public String getColorOsVersion() {
        Object ref = colorOsVersion_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          colorOsVersion_ = s;
        }
        return s;
      }

      public ByteString getColorOsVersionBytes() {
        Object ref = colorOsVersion_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          colorOsVersion_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      /**
       * Unset ints read as 0 and unset strings as empty.
       */
      private void initFields() {
        expId_ = 0;
        expDes_ = "";
        expBody_ = "";
        expCount_ = 0;
        osVersion_ = "";
        colorOsVersion_ = "";
      }

      private byte memoizedIsInitialized = -1;

      /**
       * No required fields, so the first call stores 1 and returns true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes fields 1 to 6 in number order, then the unknown bytes.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
          output.writeInt32(1, expId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          output.writeBytes(2, getExpDesBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
          output.writeBytes(3, getExpBodyBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
          output.writeInt32(4, expCount_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
          output.writeBytes(5, getOsVersionBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
          output.writeBytes(6, getColorOsVersionBytes());
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;

      /**
       * expId 3, expCount 2 and a 20-character expBody give 2 + 2 + (1 + 1 + 20) = 26 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          size += CodedOutputStream.computeInt32Size(1, expId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          size += CodedOutputStream.computeBytesSize(2, getExpDesBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
          size += CodedOutputStream.computeBytesSize(3, getExpBodyBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
          size += CodedOutputStream.computeInt32Size(4, expCount_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
          size += CodedOutputStream.computeBytesSize(5, getOsVersionBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
          size += CodedOutputStream.computeBytesSize(6, getColorOsVersionBytes());
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      public static ExpLogEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static ExpLogEntity parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
      }

      public static Builder newBuilder() { return Builder.create(); }

      public Builder newBuilderForType() { return newBuilder(); }

      public static Builder newBuilder(ExpLogEntity prototype) { return newBuilder().mergeFrom(prototype); }

      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ExpLogEntity, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private int expId_ = 0;
        private Object expDes_ = "";
        private Object expBody_ = "";
        private int expCount_ = 0;
        private Object osVersion_ = "";
        private Object colorOsVersion_ = "";

        public Builder clear() {
          super.clear();
          expId_ = 0;
          expDes_ = "";
          expBody_ = "";
          expCount_ = 0;
          osVersion_ = "";
          colorOsVersion_ = "";
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public ExpLogEntity getDefaultInstanceForType() { return ExpLogEntity.getDefaultInstance(); }

        public ExpLogEntity build() {
          ExpLogEntity result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0x3f, the six field bits, and copies every value.
         */
        public ExpLogEntity buildPartial() {
          ExpLogEntity result = new ExpLogEntity(this);
          result.bitField0_ = bitField0_ & 0x3f;
          result.expId_ = expId_;
          result.expDes_ = expDes_;
          result.expBody_ = expBody_;
          result.expCount_ = expCount_;
          result.osVersion_ = osVersion_;
          result.colorOsVersion_ = colorOsVersion_;
          return result;
        }

        /**
         * Overwrites only fields set in other; strings are copied in their stored form; unknown
         * bytes are appended.
         */
        public Builder mergeFrom(ExpLogEntity other) {
          if (other == ExpLogEntity.getDefaultInstance()) return this;
          if (other.hasExpId()) setExpId(other.getExpId());
          if (other.hasExpDes()) {
            bitField0_ |= 0x2;
            expDes_ = other.expDes_;
          }
          if (other.hasExpBody()) {
            bitField0_ |= 0x4;
            expBody_ = other.expBody_;
          }
          if (other.hasExpCount()) setExpCount(other.getExpCount());
          if (other.hasOsVersion()) {
            bitField0_ |= 0x10;
            osVersion_ = other.osVersion_;
          }
          if (other.hasColorOsVersion()) {
            bitField0_ |= 0x20;
            colorOsVersion_ = other.colorOsVersion_;
          }
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ExpLogEntity parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ExpLogEntity) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasExpId() { return (bitField0_ & 0x1) == 0x1; }

        public int getExpId() { return expId_; }

        public Builder setExpId(int value) {
          bitField0_ |= 0x1;
          expId_ = value;
          return this;
        }

        public boolean hasExpDes() { return (bitField0_ & 0x2) == 0x2; }

        public String getExpDes() {
          Object ref = expDes_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          expDes_ = s;
          return s;
        }

        public Builder setExpDes(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x2;
          expDes_ = value;
          return this;
        }

        public boolean hasExpBody() { return (bitField0_ & 0x4) == 0x4; }

        public String getExpBody() {
          Object ref = expBody_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          expBody_ = s;
          return s;
        }

        public Builder setExpBody(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x4;
          expBody_ = value;
          return this;
        }

        public boolean hasExpCount() { return (bitField0_ & 0x8) == 0x8; }

        public int getExpCount() { return expCount_; }

        public Builder setExpCount(int value) {
          bitField0_ |= 0x8;
          expCount_ = value;
          return this;
        }

        public boolean hasOsVersion() { return (bitField0_ & 0x10) == 0x10; }

        public String getOsVersion() {
          Object ref = osVersion_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          osVersion_ = s;
          return s;
        }

        public Builder setOsVersion(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x10;
          osVersion_ = value;
          return this;
        }

        public boolean hasColorOsVersion() { return (bitField0_ & 0x20) == 0x20; }

        public String getColorOsVersion() {
          Object ref = colorOsVersion_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          colorOsVersion_ = s;
          return s;
        }

        public Builder setColorOsVersion(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x20;
          colorOsVersion_ = value;
          return this;
        }
      }
    }

    /**
     * Read-only accessors for a message id and its list of statuses.
     */
    public interface StatisticsEntityOrBuilder extends MessageLiteOrBuilder {
      boolean hasMsgId();
      String getMsgId();
      ByteString getMsgIdBytes();
      java.util.List<StatisticsEntity.MsgStatus> getMsgStatusListList();
      int getMsgStatusListCount();
      StatisticsEntity.MsgStatus getMsgStatusList(int index);
    }

    /**
     * The statuses one message went through, reported with its id.
     */
    public static final class StatisticsEntity extends GeneratedMessageLite implements StatisticsEntityOrBuilder {
      private static final long serialVersionUID = 0L;
      public static Parser<StatisticsEntity> PARSER = new AbstractParser<StatisticsEntity>() {
        public StatisticsEntity parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new StatisticsEntity(input, extensionRegistry);
        }
      };
      private static final StatisticsEntity defaultInstance;
      static {
        defaultInstance = new StatisticsEntity(true);
        defaultInstance.initFields();
      }

      final ByteString unknownFields;
      /**
       * Has-bit 0x1 for msgId only; the status list has none.
       */
      int bitField0_;
      Object msgId_;
      /**
       * Status values in wire order; duplicates are kept.
       */
      java.util.List<StatisticsEntity.MsgStatus> msgStatusList_;

      private StatisticsEntity(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private StatisticsEntity(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

      /**
       * Reads tags until the input ends; field 2 statuses may arrive one per tag or packed into
       * one length-delimited run, and both forms append to the same list.
       */
      private StatisticsEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x1;
                msgId_ = input.readBytes();
                break;
              }
              // Tag 16 is one status in unpacked form; an unknown number is kept as tag 16 plus
              // the raw value.
              case 16: {
                int rawValue = input.readEnum();
                StatisticsEntity.MsgStatus value = StatisticsEntity.MsgStatus.valueOf(rawValue);
                if (value == null) {
                  unknownFieldsCodedOutput.writeRawVarint32(16);
                  unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                } else {
                  if ((mutable_bitField0_ & 0x1) != 0x1) {
                    msgStatusList_ = new java.util.ArrayList<StatisticsEntity.MsgStatus>();
                    mutable_bitField0_ |= 0x1;
                  }
                  msgStatusList_.add(value);
                }
                break;
              }
              // Tag 18 is field 2 packed: a length, then varints. pushLimit stops reading at that
              // length; each value is handled like tag 16, unknown ones being stored unpacked.
              // Bytes 0x12 0x02 0x00 0x05 add STATUS_ARRIVE_MCS and STATUS_USER_READ_MSG.
              case 18: {
                int limit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                StatisticsEntity.MsgStatus value = StatisticsEntity.MsgStatus.valueOf(rawValue);
                if (value == null) {
                  unknownFieldsCodedOutput.writeRawVarint32(16);
                  unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                } else {
                  if ((mutable_bitField0_ & 0x1) != 0x1) {
                    msgStatusList_ = new java.util.ArrayList<StatisticsEntity.MsgStatus>();
                    mutable_bitField0_ |= 0x1;
                  }
                  msgStatusList_.add(value);
                }
                }
                // Restores the outer limit so the loop continues with the tag after the packed
                // run.
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Frozen even on failure, so the unfinished message also has a read-only list.
          if ((mutable_bitField0_ & 0x1) == 0x1) {
            msgStatusList_ = java.util.Collections.unmodifiableList(msgStatusList_);
          }
          try {
            unknownFieldsCodedOutput.flush();
          } catch (IOException e) {
          } finally {
            unknownFields = unknownFieldsOutput.toByteString();
          }
          makeExtensionsImmutable();
        }
      }

      public static StatisticsEntity getDefaultInstance() { return defaultInstance; }

      public StatisticsEntity getDefaultInstanceForType() { return defaultInstance; }

      public Parser<StatisticsEntity> getParserForType() { return PARSER; }

      public static final int MSGID_FIELD_NUMBER = 1;

      public boolean hasMsgId() { return (bitField0_ & 0x1) == 0x1; }

      public String getMsgId() {
        Object ref = msgId_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgId_ = s;
        }
        return s;
      }

      public ByteString getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          msgId_ = b;
          return b;
        }
        return (ByteString) ref;
      }

      public static final int MSGSTATUSLIST_FIELD_NUMBER = 2;

      /**
       * Returns the stored list, which callers cannot modify.
       */
      public java.util.List<StatisticsEntity.MsgStatus> getMsgStatusListList() { return msgStatusList_; }

      public int getMsgStatusListCount() { return msgStatusList_.size(); }

      public StatisticsEntity.MsgStatus getMsgStatusList(int index) { return msgStatusList_.get(index); }

      /**
       * msgId defaults to empty and the list to the shared empty list.
       */
      private void initFields() {
        msgId_ = "";
        msgStatusList_ = java.util.Collections.emptyList();
      }

      private byte memoizedIsInitialized = -1;

      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes statuses unpacked, one tag 16 per value, even if they were read packed, so the
       * bytes can differ from the input while the values stay the same.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
          output.writeBytes(1, getMsgIdBytes());
        }
        for (int i = 0; i < msgStatusList_.size(); i++) {
          output.writeEnum(2, msgStatusList_.get(i).getNumber());
        }
        output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;

      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          size += CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
        }
        // Each status costs a tag byte and a one-byte varint, so three statuses add 6 bytes.
        for (int i = 0; i < msgStatusList_.size(); i++) {
          size += CodedOutputStream.computeEnumSize(2, msgStatusList_.get(i).getNumber());
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
      }

      public static StatisticsEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }

      public static StatisticsEntity parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
      }

      public static Builder newBuilder() { return Builder.create(); }

      public Builder newBuilderForType() { return newBuilder(); }

      public static Builder newBuilder(StatisticsEntity prototype) { return newBuilder().mergeFrom(prototype); }

      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Status numbers 0 to 8; valueOf returns null for any other number.
       */
      public enum MsgStatus
        implements Internal.EnumLite
      {
        /**
         * Each constant passes an index and its wire number; only the number is kept.
         */
        STATUS_ARRIVE_MCS(0, 0),  STATUS_SET_MSG_ALARM_TIME(1, 1),  STATUS_MSG_ALARM_GO_OFF(2, 2),  STATUS_SEND_MSG_TO_THIRD_APP(3, 3),  STATUS_ARRIVE_THIRD_APP(4, 4),  STATUS_USER_READ_MSG(5, 5),  STATUS_USER_DELETE_MSG(6, 6),  STATUS_PUSH_SWITCH_OFF(7, 7),  STATUS_MSG_HAS_EXPIRED(8, 8);

        public static final int STATUS_ARRIVE_MCS_VALUE = 0;

        public final int getNumber()
        {
          return this.value;
        }

        /**
         * Maps 0 to 8 to constants and returns null otherwise; the reader keeps a null result as
         * unknown data.
         */
        public static StatisticsEntity.MsgStatus valueOf(int value)
        {
          switch (value)
          {
          case 0: 
            return STATUS_ARRIVE_MCS;
          case 1: 
            return STATUS_SET_MSG_ALARM_TIME;
          case 2: 
            return STATUS_MSG_ALARM_GO_OFF;
          case 3: 
            return STATUS_SEND_MSG_TO_THIRD_APP;
          case 4: 
            return STATUS_ARRIVE_THIRD_APP;
          case 5: 
            return STATUS_USER_READ_MSG;
          case 6: 
            return STATUS_USER_DELETE_MSG;
          case 7: 
            return STATUS_PUSH_SWITCH_OFF;
          case 8: 
            return STATUS_MSG_HAS_EXPIRED;
          }
          return null;
        }

        public static final int STATUS_SET_MSG_ALARM_TIME_VALUE = 1;
        public static final int STATUS_MSG_ALARM_GO_OFF_VALUE = 2;
        public static final int STATUS_SEND_MSG_TO_THIRD_APP_VALUE = 3;
        public static final int STATUS_ARRIVE_THIRD_APP_VALUE = 4;
        public static final int STATUS_USER_READ_MSG_VALUE = 5;
        public static final int STATUS_USER_DELETE_MSG_VALUE = 6;
        public static final int STATUS_PUSH_SWITCH_OFF_VALUE = 7;
        public static final int STATUS_MSG_HAS_EXPIRED_VALUE = 8;
        /**
         * Number-to-constant lookup for the library; it delegates to valueOf.
         */
        private static Internal.EnumLiteMap<StatisticsEntity.MsgStatus> internalValueMap =
          new Internal.EnumLiteMap<MsgStatus>()
          {
            public StatisticsEntity.MsgStatus findValueByNumber(int number)
            {
              return StatisticsEntity.MsgStatus.valueOf(number);
            }
          };
        private final int value;

        private MsgStatus(int index, int value)
        {
          this.value = value;
        }

        public static Internal.EnumLiteMap<StatisticsEntity.MsgStatus> internalGetValueMap()
        {
          return internalValueMap;
        }
      }

      /**
       * Builder; bit 0x1 is msgId's has-bit and 0x2 marks a builder-owned status list.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<StatisticsEntity, Builder> {
        private Builder() {}

        private static Builder create() { return new Builder(); }

        private int bitField0_;
        private Object msgId_ = "";
        private java.util.List<StatisticsEntity.MsgStatus> msgStatusList_ = java.util.Collections.emptyList();

        public Builder clear() {
          super.clear();
          msgId_ = "";
          msgStatusList_ = java.util.Collections.emptyList();
          bitField0_ = 0;
          return this;
        }

        public Builder clone() { return create().mergeFrom(buildPartial()); }

        public StatisticsEntity getDefaultInstanceForType() { return StatisticsEntity.getDefaultInstance(); }

        public StatisticsEntity build() {
          StatisticsEntity result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Masks with 0x1; an owned list is frozen and bit 0x2 cleared so the next add copies.
         */
        public StatisticsEntity buildPartial() {
          StatisticsEntity result = new StatisticsEntity(this);
          result.bitField0_ = bitField0_ & 0x1;
          result.msgId_ = msgId_;
          if ((bitField0_ & 0x2) == 0x2) {
            msgStatusList_ = java.util.Collections.unmodifiableList(msgStatusList_);
            bitField0_ &= ~0x2;
          }
          result.msgStatusList_ = msgStatusList_;
          return result;
        }

        /**
         * msgId overwrites when set in other; statuses are appended after this builder's.
         */
        public Builder mergeFrom(StatisticsEntity other) {
          if (other == StatisticsEntity.getDefaultInstance()) return this;
          if (other.hasMsgId()) {
            bitField0_ |= 0x1;
            msgId_ = other.msgId_;
          }
          if (!other.msgStatusList_.isEmpty()) {
            ensureMsgStatusListIsMutable();
            msgStatusList_.addAll(other.msgStatusList_);
          }
          setUnknownFields(getUnknownFields().concat(other.unknownFields));
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          StatisticsEntity parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (StatisticsEntity) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        public boolean hasMsgId() { return (bitField0_ & 0x1) == 0x1; }

        public String getMsgId() {
          Object ref = msgId_;
          if (ref instanceof String) return (String) ref;
          String s = ((ByteString) ref).toStringUtf8();
          msgId_ = s;
          return s;
        }

        public Builder setMsgId(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x1;
          msgId_ = value;
          return this;
        }

        /**
         * Copies into an ArrayList only when bit 0x2 is clear.
         */
        private void ensureMsgStatusListIsMutable() {
          if ((bitField0_ & 0x2) != 0x2) {
            msgStatusList_ = new java.util.ArrayList<StatisticsEntity.MsgStatus>(msgStatusList_);
            bitField0_ |= 0x2;
          }
        }

        public java.util.List<StatisticsEntity.MsgStatus> getMsgStatusListList() { return java.util.Collections.unmodifiableList(msgStatusList_); }

        /**
         * Rejects null, then appends to the owned list.
         */
        public Builder addMsgStatusList(StatisticsEntity.MsgStatus value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgStatusListIsMutable();
          msgStatusList_.add(value);
          return this;
        }

        /**
         * The library's addAll throws NullPointerException for a null element.
         */
        public Builder addAllMsgStatusList(Iterable<? extends StatisticsEntity.MsgStatus> values) {
          ensureMsgStatusListIsMutable();
          AbstractMessageLite.Builder.addAll(values, msgStatusList_);
          return this;
        }
      }
    }

  }
}
