/*
 * Counts down to a challenge deadline and, on each tick, turns the remaining time into localized
 * text that is written to every TextView in the public targets list. Views are added to and
 * removed from that list by other code, such as the abandon dialog's label. startTimer creates a
 * fresh SingleLiveEvent and starts counting, and onFinish posts on that event unless cancelTimer
 * ran first. The latest remaining time stays readable in millisUntilFinished.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.active

import android.content.res.Resources
import android.os.CountDownTimer
import android.widget.TextView
import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.utils.convertMillisSecondIntoHoursMinutesAndSeconds
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent

/**
 * Countdown timer that allows to dynamically add and remove [TextView] objects to get updated remaining time text.
 */
class ActiveChallengeCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val res : Resources) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Created only by startTimer, and onFinish reads it, so the timer has to be started through
     * startTimer rather than start.
     */
    lateinit var onFinished : SingleLiveEvent<Void>
    val targets : MutableList<TextView> = mutableListOf()
    var wasCancelled = false
        private set
    /**
     * Holds millisInFuture until the first tick, then the value from the latest tick.
     */
    var millisUntilFinished : Long = millisInFuture
        private set

    fun startTimer() : SingleLiveEvent<Void> {
        onFinished = SingleLiveEvent()
        start()
        return onFinished
    }

    override fun onTick(millisUntilFinished: Long) {
        this@ActiveChallengeCountDownTimer.millisUntilFinished = millisUntilFinished
        // The first predicate that matches picks the format. A single unit uses the single-unit
        // string, two units use the multiple-unit string, and seconds alone use the bare plural.
        val timerStrings = convertMillisSecondIntoHoursMinutesAndSeconds(millisUntilFinished)
        val arg = when {
            timerStrings.areThereOnlyHours() -> {
                res.getString(R.string.challenge_type_any_time_remaining_format_single_unit,
                    res.getQuantityString(R.plurals.challenge_type_any_time_remaining_hours, timerStrings.hours, timerStrings.hours))
            }
            timerStrings.areThereHoursAndMinutes() -> {
                res.getString(R.string.challenge_type_any_time_remaining_format_multiple_units,
                    res.getQuantityString(R.plurals.challenge_type_any_time_remaining_hours, timerStrings.hours, timerStrings.hours),
                    res.getQuantityString(R.plurals.challenge_type_any_time_remaining_minutes, timerStrings.minutes, timerStrings.minutes))
            }
            timerStrings.areThereOnlyMinutes() -> {
                res.getString(R.string.challenge_type_any_time_remaining_format_single_unit,
                    res.getQuantityString(R.plurals.challenge_type_any_time_remaining_minutes, timerStrings.minutes, timerStrings.minutes))
            }
            timerStrings.areThereOnlyMinutesAndSeconds() -> {
                res.getString(R.string.challenge_type_any_time_remaining_format_multiple_units,
                    res.getQuantityString(R.plurals.challenge_type_any_time_remaining_minutes, timerStrings.minutes, timerStrings.minutes),
                    res.getQuantityString(R.plurals.challenge_type_any_time_remaining_seconds, timerStrings.seconds, timerStrings.seconds))
            }
            timerStrings.areThereOnlySeconds() -> {
                res.getQuantityString(R.plurals.challenge_type_any_time_remaining_seconds, timerStrings.seconds, timerStrings.seconds)
            }
            timerStrings.areThereNothingLeft() -> {
                res.getString(R.string.challenge_type_any_no_more_time_remaining)
            }
            else -> {
                // When no predicate matches, the views keep their old text, but
                // millisUntilFinished has already been updated.
                return
            }
        }
        // Every target gets the same string, and with an empty list the tick only records the
        // time.
        for(target in targets){
            target.text = arg
        }
    }

    override fun onFinish() {
        if(!wasCancelled){
            onFinished.postCall()
        }
    }

    fun cancelTimer() {
        // The flag is set before cancel so onFinish cannot post the event. Clearing the list stops
        // the timer from writing to the views of a screen that is closing.
        wasCancelled = true
        targets.clear()
        cancel()
    }
}
