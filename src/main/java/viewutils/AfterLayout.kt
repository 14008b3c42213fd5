/*
 * Opens the soft keyboard on whichever view holds focus beneath the given view; with no focused
 * view it does nothing.
 */
package viewutils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Once the screen is laid out, the keyboard opens on the focused field (the stock search). */
fun afterLayout(view: View) {
    val focused = view.findFocus() ?: return
    ViewCompat.getWindowInsetsController(focused)?.show(WindowInsetsCompat.Type.ime())
}
