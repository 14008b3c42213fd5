/*
 * Helpers for UI tests on MainNavActivity. They start the app signed in through a magic-link deep
 * link, then wait for and tap both classic views and Compose nodes. Every wait goes through await,
 * which polls its query while advancing the main looper's clock in 50 ms steps and fails after 20
 * s with a dump of the screen. Views are found by walking the decor view's tree, and composed
 * content is reached through the semantics tree of each RootForTest.
 */
package app.market

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.start.describe
import app.start.launch
import backend.StartArea
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guruapp.R

/** Starts the app from its launcher as Ana, signed in by her magic link, a returning user (the welcome screen seen). */
fun openMainAsAna(): MainNavActivity = openMainAs("ana@mail.example")

/** Starts the app from its launcher as the customer of [email], signed in by the magic link, a returning user. */
fun openMainAs(email: String): MainNavActivity {
    val app = RuntimeEnvironment.getApplication()
    // Marks the first run as done before launching, so the app opens as a returning user.
    RemoteConfigRepository(ConfigErrorReporter(ErrorTracker()), ConfigPreferences(app)).setBoolean("isAppFirstRun", false)
    // The deep link carries a token that StartArea issues for the email. The last activity
    // launch() returns must be the main one, or the cast fails.
    return launch("https://app.example/magiclink?token=" + StartArea.magicLink(email)).last() as MainNavActivity
}

/** The screen on top of the tabs' navigation. */
val MainNavActivity.screen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_container)?.childFragmentManager?.fragments?.lastOrNull()

/** Runs the main looper, as the clock goes on, until [value] gives one (not null, no error); fails after 20 s. */
fun <T : Any> MainNavActivity.await(what: String, value: () -> T?): T {
    // The deadline is measured in real time, while idleFor moves the looper's own clock.
    val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
    while (true) {
        // An exception thrown by value counts the same as null, so the loop keeps waiting.
        runCatching(value).getOrNull()?.let { return it }
        if (System.nanoTime() > end) fail("$what not reached; ${screen?.javaClass?.simpleName} shows:\n" + describe(this))
        // idleFor advances the paused clock by 50 ms and runs the messages due by then, such as
        // delayed posts and animation steps; the short sleep gives other threads time to post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/**
 * Waits until the top fragment is a T and returns it, already cast.
 */
inline fun <reified T : Fragment> MainNavActivity.awaitScreen(): T = await(T::class.java.simpleName) { screen as? T }

/** Waits until the screen shows all of [texts]. */
fun MainNavActivity.awaitTexts(vararg texts: String) {
    // Each text must equal a whole shown text; a substring of a longer text does not count.
    await(texts.joinToString()) { shownTexts(window.decorView).takeIf { shown -> texts.all { it in shown } } }
}

fun shownTexts(view: View): List<String> = when {
    // A view that is not shown hides its whole subtree, so its children are not visited.
    !view.isShown -> emptyList()
    // Covers EditTexts too, since they are TextViews.
    view is TextView -> listOfNotNull(view.text?.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the shown text [text] where the user would: the text or the first clickable view around it. */
fun MainNavActivity.tap(text: String) {
    var view: View? = await("\"$text\"") { find(window.decorView) { it is TextView && it.isShown && it.text.toString() == text } }
    // Climbs to the first clickable ancestor. If there is none, view ends up null and the !! fails
    // the test.
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

/** The node of a composed screen that shows [text] (a button's merges its label in), once it is shown. */
fun MainNavActivity.awaitComposed(text: String): SemanticsNode {
    // Searches children first, so the deepest node that carries the text wins, and a parent is
    // returned only when no descendant matches.
    fun match(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::match)
        ?: node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    // Every compose root in the window is searched, in view-tree order.
    return await("composed \"$text\"") { roots(window.decorView).firstNotNullOfOrNull { match(it.semanticsOwner.rootSemanticsNode) } }
}

/** Taps the shown text [text] of a composed screen where the user would: the clickable node that holds it. */
fun MainNavActivity.tapComposed(text: String) = awaitComposed(text).config[SemanticsActions.OnClick].action!!.invoke()

/**
 * Stops at a compose root: views nested inside it are not searched further.
 */
private fun roots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Depth-first and pre-order: a view is tested before its children, and the first match in child
 * order is returned.
 */
fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}
