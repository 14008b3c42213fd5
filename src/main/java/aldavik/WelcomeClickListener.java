package aldavik;

import android.view.View;

import vc.com.guru.app.welcome.aldavik.AldaVikFragment;

/**
 * One listener class serves both buttons. The index chosen at construction selects the handler.
 */
public final class WelcomeClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final AldaVikFragment fragment;

    public WelcomeClickListener(AldaVikFragment aldaVikFragment, int index) {
        this.index = index;
        this.fragment = aldaVikFragment;
    }

    @Override
    public final void onClick(View view) {
        u8.b_2.c_2 clicked = u8.b_2.c_2.Clicked;
        // Index 0 runs the primary handler. Any other value runs the secondary handler.
        switch (index) {
            case 0:
                // u8.b_2.c and u8.b_2.e bracket the handler. e runs whether the handler returns or
                // throws, so the calls always pair.
                u8.b_2.c(clicked, view);
                try {
                    AldaVikFragment.handlePrimaryClick(this.fragment);
                    u8.b_2.e(clicked);
                    return;
                } catch (Throwable e) {
                    u8.b_2.e(clicked);
                    throw e;
                }
            default:
                u8.b_2.c(clicked, view);
                try {
                    AldaVikFragment.handleSecondaryClick(this.fragment);
                    u8.b_2.e(clicked);
                    return;
                } catch (Throwable e) {
                    u8.b_2.e(clicked);
                    throw e;
                }
        }
    }
}
