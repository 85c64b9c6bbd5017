/*
 * Hosts the challenge screen in its fixed layout, and on creation applies the shared client's
 * status-bar setting.
 */
package ch.rts.rtsevents.module.challenge.view.root

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient
import ch.rts.rtsevents.module.commons.utils.enableOrDisableDrawingUnderStatusBar

class RtsChallengeRootActivity : AppCompatActivity(R.layout.activity_rts_challenge_root) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RtsChallengeClient.getInstance().run {
            // The flag comes from the client's shared instance on each creation; the other two
            // arguments are always null and false.
            enableOrDisableDrawingUnderStatusBar(isDrawUnderStatusBar, null, false)
        }
    }
}
