package com.heytap.store.util;

import android.content.Context;
import android.media.AudioManager;

import com.heytap.store.config.ContextGetter;

/**
 * The phone's media volume as the product videos use it: whether a stream is muted, muting it and
 * the mute button's toggle. The codes 10005 (volume up) and 10006 (volume down) stand for the
 * media stream after a volume key.
 */
public class AudioControlUtil {
    private static AudioManager audio() {
        return (AudioManager) ContextGetter.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private static int stream(int type) {
        return type == 10005 || type == 10006 ? AudioManager.STREAM_MUSIC : type;
    }

    /** True when the stream is muted or turned all the way down. */
    public static boolean isStreamMute(int type) {
        AudioManager audio = audio();
        int stream = stream(type);
        return audio.isStreamMute(stream) || audio.getStreamVolume(stream) == 0;
    }

    public static void setAudioMute(boolean mute) {
        audio().adjustStreamVolume(AudioManager.STREAM_MUSIC, mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }

    /** The mute button: mutes the media stream when it plays, unmutes it when muted; true when it is muted now. */
    public static boolean audioAdjustment() {
        boolean mute = !isStreamMute(AudioManager.STREAM_MUSIC);
        setAudioMute(mute);
        return mute;
    }
}
