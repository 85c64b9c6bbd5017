/*
 * Shows a full-screen, non-cancelable dialog that asks the user to continue or abandon the active
 * challenge. It sits over a blurred screenshot and shows a live remaining-time label and a
 * progress bar. It shares state with the challenge screen: its label joins the timer's targets
 * list, and an update listener on the shared ValueAnimator drives the bar. The dialog is built
 * once, and warnUser shows it on each call. A button tap runs a reversed circular reveal, then the
 * plain dismiss, then the chosen callback.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.active

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.databinding.DialogAbandonChallengeBinding
import ch.rts.rtsevents.module.challenge.model.Colors
import ch.rts.rtsevents.module.commons.bindingadapters.bindNativeProgressBarColor
import kotlin.math.hypot
import kotlin.math.round

class DialogAbandonChallenge(
    private val owner: BaseActiveChallengeFragment,
    private val fromCloseButton: Boolean,
    private val challengeMaxTime: Int,
    private val countDownTimer: ActiveChallengeCountDownTimer,
    private val remainingTimeAnimator: ValueAnimator
) : Dialog(owner.requireContext()) {


    /**
     * Inflated from the dialog's context; it becomes the content view only in warnUser.
     */
    private val binding: DialogAbandonChallengeBinding =
        DialogAbandonChallengeBinding.inflate(LayoutInflater.from(context))

    // Set once a hide animation has started so that only one hide runs per showing.
    private var isHiding = false

    init {
        binding.colors = Colors.getCurrentInstance()
        binding.lifecycleOwner = owner.viewLifecycleOwner
        // From here on every timer tick writes into this label until onDetachedFromWindow removes
        // it.
        countDownTimer.targets.add(binding.labelChallengeTimeRemaining)
        // The bar's max uses the same units as the animator's values, so progress equals the
        // animated value directly.
        binding.progressChallengeTimeRemaining.max = challengeMaxTime
        val updateListener = object : ValueAnimator.AnimatorUpdateListener {
            // Keeps the color from being reapplied on every frame; once red, the bar stays red for
            // the life of this listener.
            var isAlreadyRed = false
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The animator must produce Int values, or this cast throws.
                val value = animation?.animatedValue as Int
                binding.progressChallengeTimeRemaining.progress = value
                // For example, with challengeMaxTime 300 the threshold is round(240f) = 240, so
                // the bar turns red from progress 240 on.
                if (!isAlreadyRed && value >= round(challengeMaxTime * 0.80f)) {
                    bindNativeProgressBarColor(
                        binding.progressChallengeTimeRemaining,
                        ContextCompat.getColor(
                            context,
                            R.color.active_challenge_time_running_out_color
                        )
                    )
                    isAlreadyRed = true
                }
            }
        }
        remainingTimeAnimator.addUpdateListener(updateListener)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The listener is removed on dismiss, so the hidden bar no longer receives frames.
        setOnDismissListener {
            remainingTimeAnimator.removeUpdateListener(updateListener)
        }
        // Has to run before any content is set, and setContentView happens later in warnUser.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the dialog is first shown, making the window full-screen, undimmed and
        // transparent so that only the root's screenshot background is visible.
        window?.run {


            // Set height and width to fullscreen
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )


            // Unset FLAG_DIM_BEHIND flag
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // Make the window not focusable
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    /**
     * isHiding is reset so a dialog hidden earlier can hide again on this showing. Both buttons go
     * through the animated private dismiss, and the open reveal starts from the show listener.
     */
    fun warnUser(onContinue: Runnable, onAbandon: Runnable, blurredFragmentScreenshot: Bitmap) {
        binding.run {
            isHiding = false
            root.background = BitmapDrawable(context.resources, blurredFragmentScreenshot)
            buttonContinueChallenge.setOnClickListener { dismiss(onContinue) }
            buttonStopChallenge.setOnClickListener { dismiss(onAbandon) }
            // Flushes pending data binding so that colors and bound values are already applied
            // when the root becomes the content.
            if (hasPendingBindings()) executePendingBindings()
            setContentView(root)
            setOnShowListener { revealShow(null, true) }
            show()
        }
        // Copy the system UI visibility flags from the activity's Window to this Window
        window?.let { dialogWindow ->
            owner.requireActivity().window?.let { activityWindow ->
                dialogWindow.decorView.systemUiVisibility = activityWindow.decorView.systemUiVisibility
            }
        }
        // Update this Window to implement previously set flags
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.updateViewLayout(
            window?.decorView, window?.attributes
        )
    }

    /**
     * Any cancel request gets the animated hide with no callback instead of an immediate
     * dismissal.
     */
    override fun cancel() {
        dismiss(null)
    }

    /**
     * Hides the dialog with the reveal animation, dismisses it, then runs the given callback.
     */
    private fun dismiss(onAbandon: Runnable?) {
        // Only the first hide per showing runs, so quick taps on both buttons run just the first
        // callback.
        if (isHiding) return
        isHiding = true
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        revealShow(Runnable {
            dismiss()
            onAbandon?.run()
        }, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer from writing to this label after the dialog leaves the window.
        countDownTimer.targets.remove(binding.labelChallengeTimeRemaining)
    }

    /**
     * Starts the circular reveal animation for this Window / Dialog
     */
    private fun revealShow(doOnEnd: Runnable?, mShow: Boolean) {
        // Below Lollipop there is no circular reveal, so the end action runs at once and a hide
        // still dismisses and calls back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            doOnEnd?.run()
            return
        }


        val w = binding.root.width
        val h = binding.root.height
        // The diagonal is large enough to cover the root from any point inside it; a 1080×1920
        // root gives hypot ≈ 2202.9.
        val maxRadius = hypot(w.toDouble(), h.toDouble()).toFloat()
        val source = when {
            fromCloseButton -> {
                // Throws if the owner's view has no image_button_close.
                owner.requireView().findViewById<View>(R.id.image_button_close)!!
            }
            else -> owner.requireView()
        }
        // The center comes from the source's x and y, which are relative to its parent, and is
        // used as a point in the root's coordinates.
        val elX = source.x.toInt() + source.width / 2
        val elY = source.y.toInt() + source.height / 2
        // Showing grows the circle from 0 to maxRadius, and hiding shrinks it back to 0.
        val anim = if (mShow) {
            ViewAnimationUtils.createCircularReveal(binding.root, elX, elY, 0f, maxRadius)
        } else {
            ViewAnimationUtils.createCircularReveal(binding.root, elX, elY, maxRadius, 0f)
        }
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (mShow) {
                    // Made visible at the start of a show so the reveal is drawn. At the end of a
                    // hide the root is made invisible so it does not flash back before the
                    // dismiss.
                    binding.root.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!mShow) {
                    binding.root.visibility = View.INVISIBLE
                }
                // Runs after the visibility change, so a hide's dismiss and callback follow an
                // invisible root.
                doOnEnd?.run()
            }
        })
        anim.start()
    }
}
