package ch.rts.rtsevents.module.commons.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import ch.rts.rtsevents.module.commons.model.Constants
import ch.rts.rtsevents.module.commons.view.VideoPlayerActivity
import ch.rts.rtsevents.module.crash.extensions.reportThrowable
import ch.rts.rtsevents.service.aws.model.Action

/**
 * Runs an action from a card or a control. Web pages (internal URLs, and URLs with an http or
 * https scheme) go to [onWebURL], which opens them in the app; "open tab" hands the action's value
 * to [onAndroidTabIdentifier]; play-media actions start [VideoPlayerActivity]; phone calls,
 * e-mails, PDFs and other URLs start their intents. Unknown types do nothing.
 */
fun processAction(
    fragment: Fragment,
    action: Action,
    onWebURL: () -> Unit,
    onAndroidTabIdentifier: (String) -> Unit
) {
    val actionType = Constants.getInstance().constantActionType
    val value = action.value
    val mediaType = mediaTypeOf(action)
    when {
        value == null -> return
        mediaType != null -> fragment.start(
            Intent(fragment.requireContext(), VideoPlayerActivity::class.java)
                .putExtra(VideoPlayerActivity.EXTRA_VIDEO_DATA, value)
                .putExtra(VideoPlayerActivity.EXTRA_VIDEO_TYPE, mediaType)
        )
        action.type == actionType.internalURL -> onWebURL()
        action.type == actionType.externalURL ->
            if (URLUtil.isNetworkUrl(value)) onWebURL()
            else fragment.start(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
        action.type == actionType.openTab -> onAndroidTabIdentifier(value)
        action.type == actionType.phoneCall ->
            fragment.start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
        action.type == actionType.email ->
            fragment.start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value")))
        action.type == actionType.pdf ->
            fragment.start(
                Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(value), "application/pdf")
            )
    }
}

/**
 * Starts the intent, or reports the failure when no app on the device handles it.
 */
private fun Fragment.start(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        reportThrowable(e)
    }
}

/**
 * True when the action plays a media (play, YouTube or video) in [VideoPlayerActivity].
 */
fun isActionOfTypePlayMedia(action: Action?): Boolean = mediaTypeOf(action) != null

/**
 * The media type that [VideoPlayerActivity] expects for a play-media action, or null for any
 * other action.
 */
private fun mediaTypeOf(action: Action?): String? {
    val constants = Constants.getInstance()
    return when (action?.type ?: return null) {
        constants.constantActionType.playRTS -> constants.constantMediaType.playRTS
        constants.constantActionType.youtube -> constants.constantMediaType.youtube
        constants.constantMediaType.video -> constants.constantMediaType.video
        else -> null
    }
}
