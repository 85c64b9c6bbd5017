/*
 * Holds a duration split into hours, minutes and seconds, with predicates that sort it by which
 * units are non-zero.
 */
package ch.rts.rtsevents.module.challenge.utils

class HoursMinutesAndSeconds(
    val hours: Int,
    val minutes: Int,
    val seconds: Int
) {
    /**
     * Seconds are not checked here, so 2h 0m 5s also counts as only hours.
     */
    fun areThereOnlyHours() = hours > 0 && minutes == 0
    fun areThereHoursAndMinutes() = hours > 0 && minutes > 0

    fun areThereOnlyMinutes() = hours == 0 && minutes > 0 && seconds == 0
    fun areThereOnlyMinutesAndSeconds() = hours == 0 && minutes > 0 && seconds > 0

    fun areThereOnlySeconds() = hours == 0 && minutes == 0 && seconds > 0

    fun areThereNothingLeft() = hours == 0 && minutes == 0 && seconds == 0
}
