/*
 * Routes a click to one of two static handlers of AldaVikFragment, chosen by the index fixed at
 * construction, so one listener class can serve several views.
 */
package aldavik;

import android.view.View;

import vc.com.guru.app.welcome.aldavik.AldaVikFragment;

public final class WelcomeClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final AldaVikFragment fragment;

    public WelcomeClickListener(AldaVikFragment aldaVikFragment, int index) {
        this.index = index;
        this.fragment = aldaVikFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 goes to handlePrimaryClick; every other value, such as 1, 5 or -1, falls to
        // the default and goes to handleSecondaryClick.
        switch (index) {
            case 0:
                AldaVikFragment.handlePrimaryClick(this.fragment);
                return;
            default:
                AldaVikFragment.handleSecondaryClick(this.fragment);
                return;
        }
    }
}
