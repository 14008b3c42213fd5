/*
 * Drives form screens in Robolectric tests of activities that extend BaseActivity. The helpers
 * wait for a given form screen to be current and resumed, type into its inputs, pick list options
 * and press next. Screens are found through the nav host's primary navigation fragment, and each
 * query goes to until() together with a text describing what is awaited. The answered map
 * remembers, per activity, the form fragment answered last, so screen() does not return that
 * fragment again before the navigator moves on. Because the map is a WeakHashMap, activities that
 * are no longer referenced drop out of it.
 */
package app.form

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.form.submit.BaseActivity
import app.profile.inputs
import app.profile.until
import app.start.describe
import app.start.settle
import java.time.Duration
import java.util.WeakHashMap
import vc.com.guruapp.R

/** The form fragment each form screen answered last: the next screen is another one. */
private val answered = WeakHashMap<Activity, Fragment>()

private fun BaseActivity.form() = supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.primaryNavigationFragment

/** The form screen on show once it is [id]: the flow's current screen, its view laid out. */
fun BaseActivity.screen(id: String): View = until("screen $id, on ${runCatching { baseViewModel.getCurrentStep().formId }.getOrNull()}: ${describe(this)}") {
    // All four checks must hold: a fragment other than the one just answered, resumed, the
    // navigator's current screen matching id, and no transition pending. Otherwise the result is
    // null.
    form()?.takeIf { it !== answered[this] && it.isResumed && baseViewModel.navigator.currentScreen?.formId == id && !baseViewModel.transitionPending }?.view
}

/** Types [texts] into the inputs the screen [id] shows, in their order, picks the [choice] shown, and goes on. */
fun BaseActivity.answer(id: String, vararg texts: String, choice: String? = null) {
    val view = screen(id)
    val inputs = inputs(view)
    // Passing more texts than there are inputs fails at once and reports the count; passing fewer
    // leaves the trailing inputs untouched.
    check(inputs.size >= texts.size) { "${inputs.size} inputs on $id" }
    texts.forEachIndexed { i, text -> inputs[i].setText(text) }
    // The choice is clicked through its nearest clickable ancestor, because the label's TextView
    // itself may not be clickable.
    choice?.let { label -> clickable(shownText(view, label)).performClick() }
    val next = findViewById<View>(R.id.next)
    // next belongs to the activity, not the fragment, and it is clicked only once it is enabled.
    until("next enabled on $id: ${describe(this)}") { next.takeIf { it.isEnabled } }.performClick()
    // Recorded after the click, so the next screen() call skips this fragment even if it is still
    // the primary one for a moment.
    answered[this] = form()
}

/** Picks an option in each list field of the screen [id] that shows its hint: typed in, then tapped in the list. */
fun BaseActivity.pick(id: String, vararg options: Pair<String, String>) = options.forEach { (hint, option) ->
    until("$hint on $id") { inputs(screen(id)).firstOrNull { it.hint?.toString() == hint } }
    // The screen draws a field again as its options come: the one drawn last takes the typing.
    settle(Duration.ofMillis(500))
    // The input is looked up again after settling instead of reusing the result of the wait above,
    // because a redraw replaces the view.
    val input = inputs(screen(id)).first { it.hint?.toString() == hint }
    input.requestFocus()
    input.setText(option)
    clickable(until("$option listed on $id") { runCatching { shownText(screen(id), option) }.getOrNull() }).performClick()
}

/** Types each text into the input of the screen [id] that shows its hint. */
fun BaseActivity.fill(id: String, vararg texts: Pair<String, String>) = texts.forEach { (hint, text) ->
    until("$hint on $id") { inputs(screen(id)).firstOrNull { it.hint?.toString() == hint } }.setText(text)
}

/**
 * Walks up the parents to the first clickable view. The cast throws if it reaches a parent that is
 * not a View, meaning no clickable ancestor exists.
 */
fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)

/** The shown text [label] (not an input's) within [view]. */
fun shownText(view: View, label: String): View = when {
    view is TextView && view !is EditText && view.text.toString() == label && view.isShown -> view
    // Children are searched in order, and a child's error counts as no match. The first shown
    // match in depth-first order wins, so the error surfaces only from the outermost call.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { runCatching { shownText(view.getChildAt(it), label) }.getOrNull() }
    else -> null
} ?: error("no $label shown")
