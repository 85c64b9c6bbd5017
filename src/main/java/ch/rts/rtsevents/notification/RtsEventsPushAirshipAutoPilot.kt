/*
 * Sets up the Airship push SDK at startup. createAirshipConfigOptions builds the options from
 * string, drawable and color resources. On Android O and above it also creates the notification
 * channel if it is missing, then names that channel in the options. onAirshipReady then turns user
 * notifications on, so the options are in place before notifications are enabled.
 */
package ch.rts.rtsevents.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

import ch.rts.rtsevents.R

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class RtsEventsPushAirshipAutoPilot : Autopilot() {

    override fun onAirshipReady(airship: UAirship) {
        super.onAirshipReady(airship)
        // Enable user notifications
        val pushManager = airship.pushManager
        // Runs at each SDK takeoff, so user notifications are switched on again on every launch.
        pushManager.isUserNotificationsEnabled = true
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val builder = AirshipConfigOptions.Builder()
        builder.setFcmSenderId(context.getString(R.string.push_notifications_sender_id))
        val appKey = context.getString(R.string.push_notifications_app_key)
        val appSecret = context.getString(R.string.push_notifications_app_secret)
        builder.setProductionAppKey(appKey)
        builder.setProductionAppSecret(appSecret)
        // Only the production key and secret are set, and in-production is true, so those are the
        // credentials the SDK uses.
        builder.setInProduction(true)
        builder.setDevelopmentLogLevel(Log.VERBOSE)
        builder.setProductionLogLevel(Log.VERBOSE)
        builder.setAnalyticsEnabled(true)
        // The vector icon is used from Lollipop, API 21. Older versions fall back to the launcher
        // mipmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setNotificationIcon(R.drawable.ic_app_push_notification_vector)
        } else {
            builder.setNotificationIcon(R.mipmap.ic_launcher)
        }
        builder.setNotificationAccentColor(ContextCompat.getColor(context, R.color.colorAccent))
        // Notification channels exist only from Android O, API 26. Below that, no channel is set
        // in the options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            if (manager != null) {
                val channelId = context.getString(R.string.push_notifications_channel_id)
                // The channel is created only when it is absent, so an existing channel and any
                // settings the user changed on it are left as they are.
                if (manager.getNotificationChannel(channelId) == null) {
                    val channel = NotificationChannel(
                        channelId,
                        context.getString(R.string.push_notifications_channel_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.description = context.getString(R.string.push_notifications_channel_description)
                    manager.createNotificationChannel(channel)
                }
                // The channel id is set whether the channel was just created or already existed.
                // When the manager is null, no channel is set.
                builder.setNotificationChannel(channelId)
            }
        }
        return builder.build()
    }
}
