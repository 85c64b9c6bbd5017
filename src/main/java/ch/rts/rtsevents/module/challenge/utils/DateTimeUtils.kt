package ch.rts.rtsevents.module.challenge.utils

/**
 * Hours keep whole days: 90,061,000 ms (25h 1m 1s) gives 25, 1, 1. Negative input gives negative fields.
 */
fun convertMillisSecondIntoHoursMinutesAndSeconds(millis: Long): HoursMinutesAndSeconds =
    HoursMinutesAndSeconds(
        hours = (millis / (1000 * 60 * 60)).toInt(),
        minutes = ((millis / (1000 * 60)) % 60).toInt(),
        seconds = ((millis / 1000) % 60).toInt()
    )
