package ch.rts.rtsevents.module.commons.utils

/**
 * A [HoursMinutesAndSeconds] represent a time value with hours, minutes and seconds separately.
 * Used to display time into a visual form.
 */
class HoursMinutesAndSeconds (
    val hours: Int,
    val minutes: Int,
    val seconds: Int
) {

    /**
     * Seconds are not checked: 1h 0m 30s still counts as only hours.
     */
    fun areThereOnlyHours() = hours > 0 && minutes == 0

    /**
     * Seconds are ignored here too.
     */
    fun areThereHoursAndMinutes() = hours > 0 && minutes > 0

    fun areThereOnlyMinutes() = hours == 0 && minutes > 0 && seconds == 0

    fun areThereOnlyMinutesAndSeconds() = hours == 0 && minutes > 0 && seconds > 0

    fun areThereOnlySeconds() = hours == 0 && minutes == 0 && seconds > 0

    fun areThereNothingLeft() = hours == 0 && minutes == 0 && seconds == 0

}
