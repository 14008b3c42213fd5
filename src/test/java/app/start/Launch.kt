package app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.splash.SplashActivity

/**
 * Starts the app as a phone does: the application (GuruApp, from the manifest), then the launcher activity, opened
 * from [link] if given; then runs the main looper, as the clock goes on, until the splash opens the main screen, shows
 * a dialog, or [timeout] passes. Returns the screens reached, the splash first.
 */
fun launch(link: String? = null, timeout: Duration = Duration.ofSeconds(30)): List<Activity> {
    val app = RuntimeEnvironment.getApplication()
    // A phone has an Android id from its first boot on; Robolectric's device has none.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
    // As on a phone, an activity's window is visible once the activity is (so its animations run).
    System.setProperty("robolectric.areWindowsMarkedVisible", "true")
    // Frames come as the clock goes on (below), so an animation that repeats forever doesn't hold the looper.
    ShadowChoreographer.setPaused(true)
    // Robolectric's reset after a test drops the frame Compose's main dispatcher may wait for (it would wait for ever,
    // and no composition would change again): a frame callback of its own lets it go on.
    val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    compose.choreographer.postFrameCallback(AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(compose) as Choreographer.FrameCallback)
    val intent = Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity::class.java)
    link?.let { intent.data = Uri.parse(it) }
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().also(started::add).get()
    val deadline = System.nanoTime() + timeout.toNanos()
    while (System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shadowOf(splash).nextStartedActivity?.let { next ->
            val main = Robolectric.buildActivity(MainNavActivity::class.java, next).setup().also(started::add).get()
            // Its first frames: the screen is laid out and drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return listOf(splash, main)
        }
        if (dialogs(splash).isNotEmpty()) return listOf(splash)
        Thread.sleep(5)
    }
    return listOf(splash)
}

private val started = mutableListOf<ActivityController<out Activity>>()

/** The controller of an activity the start opened, as the system drives its lifecycle. */
fun controller(activity: Activity) = started.first { it.get() === activity }

/** Ends [screen]'s activity and starts it again from the state it saved, as the system does after a rotation or after ending the app's process. */
fun <T : Activity> recreate(screen: ActivityController<T>): ActivityController<T> {
    val state = Bundle()
    screen.pause().stop().saveInstanceState(state).destroy()
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(screen.get().javaClass as Class<T>, screen.get().intent).setup(state).also(started::add)
}

/** Hands a screen that [launch] opened a new intent, as the system does for a running single-top activity. */
fun newIntent(activity: Activity, intent: Intent) = controller(activity).newIntent(intent)

/** Closes the screens [launch] opened, as leaving the app does, so that none of their work outlives the test. */
fun closeAll() {
    started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    started.clear()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper as the clock goes on for [time], giving background work the moments to hand back its results. */
fun settle(time: Duration) {
    repeat((time.toMillis() / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

fun dialogs(activity: Activity): List<DialogFragment> =
    (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

/** What a screen shows: its name, the texts on it, and the texts of the dialogs over it. */
fun describe(activity: Activity): String = buildString {
    appendLine("Screen: ${activity.javaClass.simpleName}")
    texts(activity.window.decorView).forEach { appendLine("  $it") }
    dialogs(activity).forEach { dialog ->
        appendLine("  Dialog: ${dialog.javaClass.simpleName}")
        dialog.dialog?.window?.decorView?.let { view -> texts(view).forEach { appendLine("    $it") } }
    }
}

private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}.distinct()
