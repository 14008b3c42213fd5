/*
 * Holds typed references to a summary layout whose root is a ConstraintLayout. bind checks that
 * the three required children exist and then builds the binding from them. getRoot returns that
 * root so a caller can place it on screen. Nothing is kept beyond the four final fields.
 */
package vc.com.guru.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.text.GiantText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.wallet.WalletColumnData;
import vc.com.guruapp.R;

/**
 * Binding of a position's summary (position_summary): its label, current value and the columns
 * of total cost, variation and result.
 */
public final class PositionSummaryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final SmallText positionRateDay;

    public final GiantText positionValue;

    public final WalletColumnData positionDetails;

    public PositionSummaryBinding(ConstraintLayout rootLayout, SmallText positionRateDay, GiantText positionValue,
            WalletColumnData positionDetails) {
        this.rootLayout = rootLayout;
        this.positionRateDay = positionRateDay;
        this.positionValue = positionValue;
        this.positionDetails = positionDetails;
    }

    public static PositionSummaryBinding bind(View rootView) {
        // Every id is checked before any field is built, so a missing child fails with the
        // resource name of the first absent id in this order, rather than leaving a null field.
        int[] ids = {R.id.positionRateDay, R.id.positionValue, R.id.positionDetails};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The cast throws ClassCastException when the root is not a ConstraintLayout.
        return new PositionSummaryBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.positionRateDay),
                rootView.findViewById(R.id.positionValue), rootView.findViewById(R.id.positionDetails));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
