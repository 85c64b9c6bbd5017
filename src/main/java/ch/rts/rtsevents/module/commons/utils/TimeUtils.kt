package ch.rts.rtsevents.module.commons.utils

/**
 * Converts a time in milliseconds to a [HoursMinutesAndSeconds] value.
 * @param millis The time in milliseconds to convert.
 * @return A nonnull [HoursMinutesAndSeconds] representing the time in milliseconds as h/m/s.
 */
fun convertMillisSecondIntoHoursMinutesAndSeconds(millis: Long): HoursMinutesAndSeconds =
    HoursMinutesAndSeconds(
        hours = (millis / (1000 * 60 * 60)).toInt(),
        minutes = (millis / (1000 * 60) % 60).toInt(),
        seconds = (millis / 1000 % 60).toInt()
    )
