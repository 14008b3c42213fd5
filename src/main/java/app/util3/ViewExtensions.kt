/*
 * View shorthands for visibility, the enabled state and the soft keyboard.
 */
package app.util3

import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while invisible keeps the space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Focus comes first because the input method shows for the focused view. SHOW_IMPLICIT marks the
 * request as one the user did not make explicitly.
 */
fun View.showKeyboard() {
    requestFocus()
    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    // Uses this view's window token. If there is no input method service, nothing happens.
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
