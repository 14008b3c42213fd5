package app.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * A Runnable that either forwards a code and its data to a profile installer callback,
 * or is posted from a View to its parent in order to expand the View's clickable area.
 */
class DeferredTask : Runnable {

    val mode : Int
    val target : Any
    val amount : Int
    val parent : Any

    /**
     * Mode 0 is fixed by this constructor and the View constructor sets mode 1.
     */
    constructor(manager : androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback, a : Int, p : Any) { mode = 0 ; target = manager ; amount = a ; parent = p }
    constructor(v : View, a : Int, p : View) { mode = 1 ; target = v ; amount = a ; parent = p }

    override fun run() {
        when(mode)
        {
            0 -> {
                // Forward the code and its data to the profile installer's callback
                val manager = target as androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
                manager.onResultReceived(amount, parent)
            }
            else -> {
                // Expand a View's clickable area by attaching a TouchDelegate to the parent of the view
                val view       = target as View
                val parentView = parent as View
                val hitRect    = Rect()
                // The hit rect is in the parent's coordinates, which is the space the parent's
                // TouchDelegate checks touches against.
                view.getHitRect(hitRect)
                // Grows each side by amount pixels: a 40x40 view with amount 10 becomes 60x60. A
                // negative amount shrinks it.
                hitRect.left   -= amount
                hitRect.top    -= amount
                hitRect.right  += amount
                hitRect.bottom += amount
                // Replaces any delegate already set on the parent, so only one expanded child per
                // parent takes effect.
                parentView.touchDelegate = TouchDelegate(hitRect, view)
            }
        }
    }

} // class
