/*
 * Shared polling and view-walking helpers for Robolectric tests. until is the waiting primitive
 * that shown builds on: it advances the main looper's clock and sleeps briefly, so work on other
 * threads can post back. fragments and inputs walk the fragment and view trees depth first.
 */
package app.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, as the clock goes on, until [value] gives something (calls answer on other threads). */
fun <T : Any> until(what: String, value: () -> T?): T {
    // The 30-second deadline is measured in real time, not looper time.
    val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
    while (true) {
        // The value is checked before the first idle, so a value that is already there returns
        // without advancing the clock.
        value()?.let { return it }
        check(System.nanoTime() < end) { "timed out waiting for $what" }
        // Moves the main looper's clock forward by 50 ms and runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The real sleep gives background threads time to post their results.
        Thread.sleep(5)
    }
}

/** Every fragment of the screen, nested ones included. */
fun fragments(activity: Activity): List<Fragment> {
    // Depth first, with each parent listed before its children.
    fun walk(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk((activity as FragmentActivity).supportFragmentManager.fragments)
}

/** The fragment of that class the screen shows, once it is resumed. */
inline fun <reified T : Fragment> shown(activity: Activity): T =
    until(T::class.java.simpleName) { fragments(activity).filterIsInstance<T>().firstOrNull { it.isResumed && it.view?.isShown == true } }

/** The text inputs a view shows. */
fun inputs(view: View): List<EditText> = when {
    // Nothing under a hidden view is collected, even when a child's own visibility is VISIBLE.
    !view.isShown -> emptyList()
    view is EditText -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
    else -> emptyList()
}
