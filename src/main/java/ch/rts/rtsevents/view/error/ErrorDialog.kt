/*
 * Shows a full-screen error dialog that back presses and outside taps cannot close, so its retry
 * button is the way out; the pair's string is shown as the message and its function runs on retry.
 * Text, listener and cancel rules are set at construction, while the content view and window
 * sizing are applied in onCreate, when the dialog is first shown.
 */
package ch.rts.rtsevents.view.error

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import ch.rts.rtsevents.databinding.DialogRtsEventsErrorBinding
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.model.Colors

class ErrorDialog(context: Context, error: Pair<String, () -> Unit>) : Dialog(context) {

  private val binding = DialogRtsEventsErrorBinding.inflate(LayoutInflater.from(context))

  init {
    binding.colors = Colors.getInstance()

    binding.labelErrorMessageCode.text = error.first

    // The dialog is closed first, so the retry action runs with this dialog already gone.
    binding.buttonRetry.setOnClickListener {
      dismiss()
      error.second.invoke()
    }

    setCancelable(false)
    setCanceledOnTouchOutside(false)

    // A window feature must be requested before any content view is set, which here happens only
    // later, in onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.executePendingBindingsIfAny()
    setContentView(binding.root)
    window?.run {
      setLayout(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
      )
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
  }
}
