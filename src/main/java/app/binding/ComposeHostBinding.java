/*
 * Binds a layout that hosts Compose content inside a ConstraintLayout, keeping the root and its
 * ComposeView as fields. bind() looks up the composeView child and throws NullPointerException
 * naming the id when it is absent; otherwise it builds variant 0. getRoot() and getRootLayout()
 * return rootLayout for every variant.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guruapp.R;

public final class ComposeHostBinding implements ViewBinding {
    // Identifies which layout this binding was built from.
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    /**
     * Both branches store the same two views, so variant only records which layout was bound and
     * changes no field.
     */
    public ComposeHostBinding(ConstraintLayout rootLayout,
            ComposeView composeView, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.rootLayout = rootLayout;
            this.composeView = composeView;
            return;
        }
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    /**
     * Binds bottom_sheet_guru, a ComposeView in its ConstraintLayout root, as variant 0.
     */
    public static ComposeHostBinding bind(View rootView) {
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.composeView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
        return new ComposeHostBinding((ConstraintLayout) rootView, composeView, 0);
    }

    @Override
    public View getRoot() {
        // Whatever the variant, both paths end in getRootLayout().
        switch (variant) {
            case 0:
                break;
            default:
                return getRootLayout();
        }
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                break;
            default:
                return ((ConstraintLayout) rootLayout);
        }
        return ((ConstraintLayout) rootLayout);
    }
}
