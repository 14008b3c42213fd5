/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onCreate injects dependencies and,
 * on Android O and later, registers one notification channel with both the system and CleverTap.
 * onMessageReceived drops uninstall-tracking pings and turns any message with a title and body
 * into a local notification. Tapping it opens MainNavActivity, carrying a deep or external link
 * when the data payload has one. The same message is then separately offered to CleverTap to
 * render, and onNewToken forwards a new token to AppsFlyer, CleverTap and the app's own
 * registration.
 */
package vc.com.guru.app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants.PushType
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.session2.NotificationDeps
import intents.DeepLinkIntentSetter
import intents.ExternalLinkIntentSetter
import kotlinx.coroutines.launch
import links.isWebUrl
import scopes.BackgroundScope
import app.error.ErrorTracker
import vc.com.guru.app.GuruApp
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guruapp.R
import java.util.UUID
import javax.inject.Inject

class PushMessagingService : FirebaseMessagingService() {

    @Inject lateinit var sessionStore: ErrorTracker
    @Inject lateinit var appPrefs: NotificationDeps

    /**
     * Shared by every display branch of onMessageReceived, whose callers add the content intent.
     * BigTextStyle lets a long body expand past one line, and auto-cancel removes the notification
     * once it is tapped.
     */
    fun createNotificationBuilder(title: String, message: String): NotificationCompat.Builder {
        var notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_logo_guru)
            setColor(ContextCompat.getColor(this@PushMessagingService, R.color.green))
            setContentTitle(title)
            setContentText(message)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setAutoCancel(true)
        }

        return notificationBuilder;
    }

    fun showNotification(notification: Notification) {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // A fresh random id per call, so each push adds its own notification instead of replacing
        // the last. Only the low 32 bits of the UUID half survive the Int conversion.
        val notificationId = UUID.randomUUID().leastSignificantBits.toInt()

        notificationManagerCompat.notify(null, notificationId, notification)
    }

    override fun onCreate() {
        (application as GuruApp).appComponent.injectPushMessagingService(this)
        super.onCreate()
        // Channels exist only from Android O on; before that, NotificationCompat ignores the
        // channel id set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val applicationContext = this.applicationContext
            // The literal id equals CHANNEL_ID, so CleverTap-rendered pushes and local ones land
            // in the same channel.
            CleverTapAPI.createNotificationChannel(
                applicationContext,
                "guru_channel_id",
                name,
                description,
                importance,
                true
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val REF_KEY: String = "af-uinstall-tracking"
        // Returning here skips both the local notification and the CleverTap step at the end.
        if (remoteMessage.data.containsKey(REF_KEY)) {
            // THIS IS A UNINSTALL AF BROADCAST THAT SHOULD BE AVOIDED
            return
        }

        remoteMessage.notification?.let { remoteNotification ->
            val title = remoteNotification.title
            val description = remoteNotification.body

            // A message missing its title or body shows no local notification but still reaches
            // the CleverTap check below.
            if (title != null && description != null) {
                val source = remoteMessage.data
                // "source" is tested first, so it wins when "external-link" is also present. If it
                // is null or fails the link test, nothing is shown and the external-link branch is
                // not tried: "app/news/1" passes through contains("app/"), while "foo" shows
                // nothing.
                if (source.containsKey("source")){
                    val sourceLink: String? = source["source"]

                    if (sourceLink != null) {
                        if (isWebUrl(sourceLink) || (sourceLink.contains("app/"))){
                            val deepLinkIntentSetter = DeepLinkIntentSetter(sourceLink)
                            val notificationIntent = Intent(this, MainNavActivity::class.java)
                            // NEW_TASK is needed to start an activity from a service context, and
                            // CLEAR_TASK makes the tap replace any existing task with a fresh
                            // MainNavActivity.
                            notificationIntent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            notificationIntent.action = Intent.ACTION_MAIN
                            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                            // The link must be applied before the PendingIntent is created below,
                            // because the PendingIntent captures the intent as it stands then.
                            deepLinkIntentSetter.invoke(notificationIntent)
                            // A random request code gives each notification its own PendingIntent.
                            // With one shared code, FLAG_UPDATE_CURRENT would overwrite the extras
                            // of an earlier notification still on screen.
                            val contentIntent =
                                PendingIntent.getActivity(
                                    this,
                                    UUID.randomUUID().leastSignificantBits.toInt(),
                                    notificationIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            val notificationBuilder = createNotificationBuilder(title, description)
                            notificationBuilder.setContentIntent(contentIntent)
                            showNotification(notificationBuilder.build())
                        }
                    }
                } else if (source.containsKey("external-link")){
                    val sourceLink: String? = source["external-link"]

                    if (sourceLink != null) {
                        // Same launch setup as the source branch, except that
                        // ExternalLinkIntentSetter applies the link.
                        val externalLinkIntentSetter = ExternalLinkIntentSetter(sourceLink)
                        val notificationIntent = Intent(this, MainNavActivity::class.java)
                        notificationIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        notificationIntent.action = Intent.ACTION_MAIN
                        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        externalLinkIntentSetter.invoke(notificationIntent)
                        val contentIntent =
                            PendingIntent.getActivity(
                                this,
                                UUID.randomUUID().leastSignificantBits.toInt(),
                                notificationIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        val notificationBuilder = createNotificationBuilder(title, description)
                        notificationBuilder.setContentIntent(contentIntent)
                        showNotification(notificationBuilder.build())
                    }

                } else {
                    // With no link key, the tap just opens the app at its launcher entry.
                    val notificationIntent = Intent(this, MainNavActivity::class.java)
                    notificationIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    notificationIntent.action = Intent.ACTION_MAIN
                    notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    val contentIntent =
                        PendingIntent.getActivity(
                            this,
                            UUID.randomUUID().leastSignificantBits.toInt(),
                            notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    val notificationBuilder = createNotificationBuilder(title, description)
                    notificationBuilder.setContentIntent(contentIntent)
                    showNotification(notificationBuilder.build())
                }
            }
        }

        // CleverTap reads a Bundle, so the string data map is copied into one.
        val extras = Bundle()
        for ((key, value) in remoteMessage.data) {
            extras.putString(key, value)
        }

        val fromCleverTap = CleverTapAPI.getNotificationInfo(extras).fromCleverTap

        // This runs whether or not a local notification was shown above, so a message with both a
        // notification block and CleverTap data produces both.
        if (fromCleverTap) {
            CleverTapAPI.createNotification(applicationContext, extras)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // AppsFlyer receives the token for its uninstall tracking.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        // If getDefaultInstance returns null, the CleverTap registration is skipped.
        CleverTapAPI.getDefaultInstance(this)?.pushFcmRegistrationId(token, true)

        // The launch returns at once, so onNewToken finishes without waiting for
        // registerTokenCoroutine.
        BackgroundScope.launch {
            registerTokenCoroutine(this@PushMessagingService, token)
        }
    }

    companion object {
        private const val CHANNEL_ID = "guru_channel_id"
    }
}
