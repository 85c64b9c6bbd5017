/*
 * Optional playback callbacks, empty by default, plus the string keys for media types.
 */
package ch.rts.rtsevents.module.challenge.view.challenge

interface MediaHandler {
    fun onBuffering() {}
    fun onPlaying() {}
    fun onError() {}
    companion object {
        const val MEDIA_TYPE_IMAGE = "img"
        const val MEDIA_TYPE_VIDEO = "video"
    }
}
