package ch.rts.rtsevents.module.map.model

import java.util.Calendar

/**
 * One day of a tab's calendar; its text is the day of the month.
 */
data class MapCalendarDay(
    val timeInMillis: Long,
    var isSelected: Boolean = false
) {
    private val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = this@MapCalendarDay.timeInMillis }

    val isWeekDay: Boolean
        get() = calendar.get(Calendar.DAY_OF_WEEK) !in listOf(Calendar.SATURDAY, Calendar.SUNDAY)

    override fun toString(): String = calendar.get(Calendar.DAY_OF_MONTH).toString()
}
