package ch.rts.rtsevents.module.challenge

import android.content.Context
import ch.rts.rtsevents.module.challenge.analytics.RtsChallengeAnalyticsClient
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient
import ch.srg.analytics.SRGAnalytics
import java.util.Calendar

/**
 * Initialize the client for use in Production Mode, with the 'prod' API stage.
 *
 * You need also to provide a `SRGAnalytics` and a pageIdAnalytics for tracking mobile views.
 */
fun Context.initRtsChallengeSdk(
    eventShortName:String,
    drawUnderStatusBar: Boolean = false,
    srgAnalytics: SRGAnalytics,
    pageIdAnalytics: String
) {
    // Production mode always uses the 'prod' stage string resource.
    RtsChallengeClient.initClient(
        this,
        eventShortName,
        drawUnderStatusBar,
        getString(R.string.rts_challenge_aws_stage_prod)
    )
    // Analytics is wired to the caller's SRGAnalytics and pageIdAnalytics, with the event short
    // name.
    RtsChallengeAnalyticsClient.initRtsChallengeAnalyticsClient(srgAnalytics, pageIdAnalytics, eventShortName)
}

/**
 * Initialize the client for use in Debug mode
 * @param apiStageToUse the API STAGE to use, 'dev' by default.
 */
fun Context.initInDebug(
    eventShortName: String,
    drawUnderStatusBar: Boolean = false,
    apiStageToUse: String = getString(R.string.rts_challenge_aws_stage_dev)
) {
    RtsChallengeClient.initClient(
        this,
        eventShortName,
        drawUnderStatusBar,
        apiStageToUse
    )
    // Debug mode takes no SRGAnalytics, so analytics gets its own debug setup.
    RtsChallengeAnalyticsClient.initInDebugMode()
}

/**
 * Useful if you want to update the client state after having initialized it.
 * @param eventShortName if provided, will update the eventShortName
 * @param drawUnderStatusBar if provided, will update the flag
 * @param apiStageToUse if provided, will update the API STAGE
 * @param testDebugDate ONLY FOR TESTING PURPOSES: If set, will reset data and apply this testDebugDate in the SDK
 */
fun overrideRtsChallengeSdkConfiguration(
    eventShortName: String?,
    drawUnderStatusBar: Boolean?,
    apiStageToUse: String?,
    testDebugDate: Calendar? = null
) {
    // This works on the instance created by initClient, so one of the init functions must run
    // first.
    with(RtsChallengeClient.getInstance()) {

        // A null argument leaves the matching setting unchanged.
        eventShortName?.let {
            updateEventShortName(it)
        }

        drawUnderStatusBar?.let {
            updateFlagDrawUnderStatus(it)
        }

        apiStageToUse?.let {
            updateApiStage(it)
        }

        testDebugDate?.let {
            // Data is reset before the fake start time is applied.
            debugResetData()
            // timeInMillis is epoch milliseconds.
            setDebugFakeDateAndTimestampStartingTime(it.timeInMillis)
        }
    }
}
