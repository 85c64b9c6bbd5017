package ch.rts.rtsevents.module.map.utils

import android.content.Context
import android.text.format.DateUtils
import ch.rts.rtsevents.module.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Day header of a detailed place marker, e.g. "sam. 12 juin", in the device's locale and time zone.
 */
fun getMapPlaceHeaderDate(millis: Long, context: Context): String =
    DateUtils.formatDateTime(
        context,
        millis,
        DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_ALL
    )

/**
 * Time of an item, e.g. "14:05" through map_time_format.
 */
fun getMapTabItemTimeText(millis: Long, context: Context): String {
    val date = Date(millis)
    return context.getString(
        R.string.map_time_format,
        SimpleDateFormat("HH", Locale.getDefault()).format(date),
        SimpleDateFormat("mm", Locale.getDefault()).format(date)
    )
}

/**
 * Date of an item, e.g. "samedi 12 juin".
 */
fun getMapTabItemDateText(millis: Long): String =
    SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(Date(millis))

/**
 * Date and time of an item, e.g. "samedi 12 juin 14:05".
 */
fun Context.getMapTabItemDateTimeText(millis: Long): String =
    "${getMapTabItemDateText(millis)} ${getMapTabItemTimeText(millis, this)}"
