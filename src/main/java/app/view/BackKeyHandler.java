/*
 * Calls a click listener, with the parent view as its argument, when the back key is released.
 */
package app.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class BackKeyHandler {

    public ViewGroup parent;
    public View.OnClickListener listener;

    public BackKeyHandler(ViewGroup parent, View.OnClickListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    /**
     * Returns null for a null event or for any other key or action, true after calling the
     * listener, and false when no listener is set.
     */
    public Boolean handleKeyEvent(KeyEvent event) {
        if (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.onClick(parent);
                return true;
            }
            return false;
        }
        return null;
    }


}
