/*
 * Carries a video's title, address, frame size, playback position and duration for the dynamic UI
 * media API. Equality and hashing look only at the address. Updating progress or size through the
 * setters therefore never changes how an instance behaves as a map key or collection entry. Frame
 * width and height start at 0 and are filled in later through setters.
 */
package com.heytap.nearx.dynamicui.internal.luajava.api.media.video;

import com.heytap.nearx.dynamicui.DynamicOpenUse;

import java.io.Serializable;
import java.util.Objects;

@DynamicOpenUse
public class VideoInfo implements Serializable {

    private String mTitle;
    private String mAddress;
    /**
     * Frame dimensions default to 0 until setVideoHeight and setVideoWidth run, since neither
     * constructor accepts them.
     */
    private int mVideoHeight;
    private int mVideoWidth;
    private int mCurrentPosition;
    private int mDuration;

    public VideoInfo(String address) {
        mAddress = address;
    }

    public VideoInfo(String title, String address) {
        mTitle = title;
        mAddress = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal even with the same
        // address.
        if (o == null || VideoInfo.class != o.getClass()) {
            return false;
        }
        VideoInfo musicInfo = (VideoInfo) o;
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

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the address, which keeps equal instances in the same hash
        // bucket whatever their progress or size.
        return Objects.hash(mAddress);
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setVideoHeight(int videoHeight) {
        mVideoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        mVideoWidth = videoWidth;
    }

    @Override
    public String toString() {
        // Prints every field, including size and progress values that are still 0 when no setter
        // has run.
        return "MediaInfo{"
                + "mTitle='"
                + mTitle
                + '\''
                + ", mAddress='"
                + mAddress
                + '\''
                + ", mVideoHeight="
                + mVideoHeight
                + ", mVideoWidth="
                + mVideoWidth
                + ", mCurrentPosition="
                + mCurrentPosition
                + ", mDuration="
                + mDuration
                + '}';
    }
}
