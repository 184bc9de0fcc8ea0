/*
 * An immutable value holder. The constructor's plain parameters are copied into read-only
 * properties under new names, so isEnd becomes videoStatus and isPlay becomes videoIsPlaying.
 */
package com.heytap.store.bean

/**
 * A video's state handed between the inline player and the full-screen page: position, control
 * type, playing, status (1 playing, 2 paused), URL and mute.
 */
class VideoControlBean(val progress: Int, type: String, isPlay: Boolean, isEnd: Int, url: String, isMute: Boolean) {
    val controlType = type
    val videoIsPlaying = isPlay
    val videoStatus = isEnd
    val videoUrl = url
    val videoMute = isMute

    override fun toString() = "VideoControlBean(progress=$progress, controlType=$controlType, videoIsPlaying=$videoIsPlaying, videoStatus=$videoStatus, videoUrl=$videoUrl, videoMute=$videoMute)"
}
