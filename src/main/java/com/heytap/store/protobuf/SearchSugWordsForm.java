/*
 * Holds one immutable Wire protobuf message with an optional nested Meta message under tag 1 and a
 * repeated list of strings under tag 2. The Builder starts with an empty mutable list, decode
 * appends one string per tag-2 occurrence, and the constructor freezes the list into an immutable
 * copy. newBuilder hands back a mutable copy so that edits never reach a built message. Unknown
 * tags are preserved through decode and re-encode, and redact drops them while also redacting the
 * nested Meta.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

public final class SearchSugWordsForm extends Message<SearchSugWordsForm, SearchSugWordsForm.Builder> {
    public static final ProtoAdapter<SearchSugWordsForm> ADAPTER;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.heytap.store.protobuf.Meta#ADAPTER", tag = 1)
    public final Meta meta;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> words;

    public static final class Builder extends com.squareup.wire.Message.Builder<SearchSugWordsForm, Builder> {
        public Meta meta;
        /**
         * Starts empty rather than null, so decode can append to it directly.
         */
        public List<String> words = Internal.newMutableList();

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list itself; the copy is made only when
         * build() calls the constructor.
         */
        public Builder words(List<String> list) {
            Internal.checkElementsNotNull(list);
            this.words = list;
            return this;
        }

        public SearchSugWordsForm build() {
            return new SearchSugWordsForm(this.meta, this.words, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchSugWordsForm extends ProtoAdapter<SearchSugWordsForm> {
        ProtoAdapter_SearchSugWordsForm() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchSugWordsForm.class);
        }

        /**
         * Each list element is written with its own tag, so an empty list adds 0 bytes. For
         * example, words ["a","bc"] cost (1+1+1)+(1+1+2)=7 bytes.
         */
        public int encodedSize(SearchSugWordsForm searchSugWordsForm) {
            int encodedSizeWithTag = searchSugWordsForm.meta != null ? Meta.ADAPTER.encodedSizeWithTag(1, searchSugWordsForm.meta) : 0;
            int i = ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, searchSugWordsForm.words);
            return (encodedSizeWithTag + i) + searchSugWordsForm.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, SearchSugWordsForm searchSugWordsForm) throws IOException {
            if (searchSugWordsForm.meta != null) {
                Meta.ADAPTER.encodeWithTag(protoWriter, 1, searchSugWordsForm.meta);
            }
            // Writes every element in list order, each as a separate tag-2 field.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 2, searchSugWordsForm.words);
            protoWriter.writeBytes(searchSugWordsForm.unknownFields());
        }

        public SearchSugWordsForm decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // A repeated tag 1 replaces the earlier Meta rather than merging with it.
                    builder.meta((Meta) Meta.ADAPTER.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // Appends in arrival order, so the order of words on the wire is kept in the
                    // list.
                    builder.words.add(ProtoAdapter.STRING.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public SearchSugWordsForm redact(SearchSugWordsForm searchSugWordsForm) {
            Builder newBuilder = searchSugWordsForm.newBuilder();
            // Meta's own redact is applied to the nested message; the words are kept as they are.
            if (newBuilder.meta != null) {
                newBuilder.meta = (Meta) Meta.ADAPTER.redact(newBuilder.meta);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_SearchSugWordsForm();
        ADAPTER = protoAdapter;
    }

    public SearchSugWordsForm(Meta meta, List<String> list) {
        this(meta, list, ByteString.EMPTY);
    }

    public SearchSugWordsForm(Meta meta, List<String> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.meta = meta;
        // Copying here means later changes to the caller's list cannot alter this message.
        this.words = Internal.immutableCopyOf("words", list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.meta = this.meta;
        // The copy is mutable, unlike words on the message, so a caller can add to builder.words
        // before rebuilding.
        builder.words = Internal.copyOf("words", this.words);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchSugWordsForm)) {
            return false;
        }
        SearchSugWordsForm searchSugWordsForm = (SearchSugWordsForm) obj;
        // Words are compared as lists, so both order and duplicates matter.
        if (!(unknownFields().equals(searchSugWordsForm.unknownFields()) && Internal.equals(this.meta, searchSugWordsForm.meta) && this.words.equals(searchSugWordsForm.words))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Uses the same caching rule as the other messages: a stored 0 means the hash is not yet
        // computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        Meta meta = this.meta;
        hashCode = ((hashCode + (meta != null ? meta.hashCode() : 0)) * 37) + this.words.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.meta != null) {
            stringBuilder.append(", meta=");
            stringBuilder.append(this.meta);
        }
        // An empty word list is left out, so a message with neither field prints as
        // SearchSugWordsForm{}.
        if (!this.words.isEmpty()) {
            stringBuilder.append(", words=");
            stringBuilder.append(this.words);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "SearchSugWordsForm{");
        replace.append('}');
        return replace.toString();
    }
}
