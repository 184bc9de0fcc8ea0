/*
 * Holds an audio item's title, address and playback progress for the dynamic UI media API.
 * Identity rests only on the address: two instances with different titles or positions compare
 * equal and hash alike when their addresses match. Being Serializable, its fields travel with it
 * when it is serialized.
 */
package com.heytap.nearx.dynamicui.internal.luajava.api.media.music;

import com.heytap.nearx.dynamicui.DynamicOpenUse;

import java.io.Serializable;
import java.util.Objects;

@DynamicOpenUse
public class MusicInfo implements Serializable {

    private String mTitle;
    private String mAddress;
    /**
     * Position and duration stay 0 until their setters run, because neither constructor takes
     * them.
     */
    private int mCurrentPosition;
    private int mDuration;

    public MusicInfo(String address) {
        mAddress = address;
    }

    public MusicInfo(String title, String address) {
        mTitle = title;
        mAddress = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class comparison instead of instanceof, so an instance of a subclass never
        // equals a MusicInfo.
        if (o == null || MusicInfo.class != o.getClass()) {
            return false;
        }
        MusicInfo musicInfo = (MusicInfo) o;
        return Objects.equals(mAddress, musicInfo.mAddress);
    }

    public String getAddress() {
        return mAddress;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int hashCode() {
        // Hashes the address alone to stay consistent with equals, so every instance with a null
        // address hashes to the same value.
        return Objects.hash(mAddress);
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public String toString() {
        return "MediaInfo{"
                + "mTitle='"
                + mTitle
                + '\''
                + ", mAddress='"
                + mAddress
                + '\''
                + ", mCurrentPosition="
                + mCurrentPosition
                + ", mDuration="
                + mDuration
                + '}';
    }
}
