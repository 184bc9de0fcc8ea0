package com.oplus.nearx.protobuff.wire;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.lang.reflect.Array;

import okio.ByteString;

/**
 * A protocol buffers message that also implements Android's {@code Parcelable} interface.
 */
public abstract class AndroidMessage<M extends Message<M, B>, B extends Message.Builder<M, B>> extends Message<M, B>
        implements Parcelable {

    protected AndroidMessage(ProtoAdapter<M> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }

    /**
     * Creates and returns a default instance of {@code Parcelable.Creator<M>} that can be
     * used for creating instances of {@code <M>} from a {@code Parcel}.
     */
    public static <E> Parcelable.Creator<E> newCreator(ProtoAdapter<E> adapter) {
        // Each creator decodes with the given adapter, so the adapter must match the message type
        // it is used for.
        return new MessageCreator<>(adapter);
    }


    @Override
    public final int describeContents() {
        // Zero because the parcel holds only encoded bytes and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The whole message, including unknown fields, travels as one length-prefixed byte array;
        // createFromParcel reads it back with createByteArray.
        out.writeByteArray(this.encode());
    }

    static final class MessageCreator<M> implements Parcelable.Creator<M> {
        private final ProtoAdapter<M> messageAdapter;

        MessageCreator(ProtoAdapter<M> messageAdapter) {
            this.messageAdapter = messageAdapter;
        }

        @Override
        public M createFromParcel(Parcel source) {
            try {
                // The bytes are read in the same order writeToParcel wrote them, and a decode
                // failure comes back as an unchecked RuntimeException.
                byte[] b = source.createByteArray();
                return messageAdapter.decode(b);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public M[] newArray(int size) {
            // Reflection builds an array of the adapter's real Java type, so the cast to M[] holds
            // when that type is M.
            return (M[]) Array.newInstance(messageAdapter.javaType, size);
        }
    }
}
