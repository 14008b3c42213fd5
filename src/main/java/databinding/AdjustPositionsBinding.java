/*
 * Binds the adjust_positions layout. inflate creates the view tree and may attach it, and bind
 * checks that all six child views exist, then fetches them again to build the binding. The root
 * must be a ConstraintLayout, and getRoot returns it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.app.wallet.priredor.StockStripSelector;
import vc.com.guru.design.component.button.NextCircleButton;
import vc.com.guru.design.component.edittext.SingleCurrencyInput;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

/**
 * Binding of the CEI positions review (adjust_positions): the strip of tickers to review, the
 * selected stock, its average price input and the continue button.
 */
public final class AdjustPositionsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final StockStripSelector strip;

    public final SmallText label;

    public final LargeText selectedStock;

    public final SingleCurrencyInput input;

    public final NextCircleButton continueButton;

    /**
     * Public, so a binding can be built from views found elsewhere, with no presence check.
     */
    public AdjustPositionsBinding(ConstraintLayout rootLayout, Toolbar toolbar, StockStripSelector strip, SmallText label,
            LargeText selectedStock, SingleCurrencyInput input, NextCircleButton continueButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.strip = strip;
        this.label = label;
        this.selectedStock = selectedStock;
        this.input = input;
        this.continueButton = continueButton;
    }

    /**
     * Inflating with the parent but without attaching gives the root the parent's layout params;
     * attachToParent true then adds it, which needs a non-null parent.
     */
    public static AdjustPositionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adjust_positions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdjustPositionsBinding bind(View rootView) {
        // The order here decides which missing id is reported: the first absent one throws a
        // NullPointerException with its resource name.
        int[] ids = {R.id.toolbar, R.id.strip, R.id.label, R.id.selectedStock, R.id.input, R.id.continueButton};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time after the check; the cast throws ClassCastException
        // if the root is not a ConstraintLayout.
        return new AdjustPositionsBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.strip), rootView.findViewById(R.id.label),
                rootView.findViewById(R.id.selectedStock), rootView.findViewById(R.id.input),
                rootView.findViewById(R.id.continueButton));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
