/*
 * Turns each incoming push bundle into a visible notification. The message text is checked first;
 * then the channel, launch intent and pending intent are built, and the notification is posted.
 * Any exception after the message check is recorded to Crashlytics and logged, so it does not
 * escape onReceive.
 */
package my.com.selvato.selvato.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.windowsazure.notifications.NotificationsHandler
import my.com.selvato.selvato.R
import timber.log.Timber

/**
 * Receives the app's push messages and shows each as a notification. Tapping it opens the app
 * with the message's extras on the launch intent.
 */
class NotificationHandler : NotificationsHandler() {

    companion object {
        val TAG: String = NotificationHandler::class.java.simpleName
        /**
         * The same id is used when creating the channel and when building the notification; on API
         * 26 and up they must match for the notification to appear.
         */
        private const val CHANNEL_ID = "selvato_default"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
    }

    /**
     * The "title" extra is the heading (the app name when absent) and "message" the text; a push
     * without a message shows nothing.
     */
    override fun onReceive(context: Context, bundle: Bundle) {
        // orEmpty makes a missing message and an empty message the same case.
        val message = bundle.getString(KEY_MESSAGE).orEmpty()
        if (message.isEmpty()) {
            Timber.tag(TAG).e("onReceive push without message $bundle")
            return
        }
        try {
            val title = bundle.getString(KEY_TITLE)?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.app_name)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26. Running this on every push is harmless, because
            // creating a channel whose id already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            // Falls back to an empty Intent when the package has no launcher activity. The whole
            // push bundle goes into the extras, so the opened screen sees every key the push
            // carried.
            val launchIntent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(bundle)
            // The current time, truncated to Int, serves as the request code and gives each push
            // its own PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite an earlier
            // notification's extras.
            val pendingIntent = PendingIntent.getActivity(
                context, System.currentTimeMillis().toInt(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // An applicationInfo.icon of 0 means no icon is set, so the platform chat icon is used
            // instead.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            // A new id per message, so one push does not replace the one before.
            NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), notification)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onReceive")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onReceive $e")
        }
    }
}
