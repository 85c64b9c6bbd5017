package ch.rts.rtsevents.module.challenge.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.model.Colors
import ch.rts.rtsevents.module.challenge.service.aws.model.Media
import ch.rts.rtsevents.module.challenge.view.RtsChallengeVideoPlayerActivity
import java.util.Locale

fun playMedia(activity: Activity, media: Media) {
    // Every media type gets the current colors as a JSON extra.
    val intent = Intent(activity, RtsChallengeVideoPlayerActivity::class.java)
        .apply { putExtra("extra_colors", JsonUtils.toJson(Colors.getCurrentInstance())) }
    // The type match ignores case. The ENGLISH locale keeps uppercasing free of locale rules such
    // as the Turkish dotless i.
    when (media.type.toUpperCase(Locale.ENGLISH)) {
        "PLAYRTS" -> {
            intent.apply {
                // PlayRTS media passes its URN, not a URL.
                putExtra("extra_video_data", media.playRtsUrn)
                putExtra("extra_video_type", "PLAYRTS")
            }
            activity.startActivity(intent)
        }
        "YOUTUBE" -> {
            // From API 17 on, YouTube plays inside the in-app player activity.
            if (Build.VERSION.SDK_INT < 17) {

                // Below API 17, the video is opened in an external YouTube player
                try {
                    // We first try to use the intent to open the video in the native Youtube App (querying for the native Youtube app)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://${media.mediaUrl}")))
                } catch (e: Exception) {
                    try {
                        // If this fails, we try to open it in any other Youtube Player (querying for something that can open this link)
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=${media.mediaUrl}")))
                    } catch (e: Exception) {
                        // If there's no installed Youtube app... toast error.
                        Toast.makeText(activity, R.string.error_unsupported_youtube_intent, Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                intent.apply {
                    // For YouTube, mediaUrl holds the video id, as the vnd.youtube and watch?v=
                    // links built from it show.
                    putExtra("extra_video_data", media.mediaUrl)
                    putExtra("extra_video_type", "YOUTUBE")
                }
                activity.startActivity(intent)
            }
        }
        "VIDEO" -> {
            intent.apply {
                putExtra("extra_video_data", media.mediaUrl)
                putExtra("extra_video_type", "VIDEO")
            }
            // Types other than these three are only logged and start nothing.
            activity.startActivity(intent)
        }
        else -> Log.e("IntentUtils", "Media of type <${media.type} is unknown.")
    }
}
