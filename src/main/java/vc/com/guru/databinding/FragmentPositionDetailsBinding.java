/*
 * Gives typed access to the views of the position-details layout. bind makes two passes over one
 * list of ids. The first pass only checks that each id resolves and throws on the first one that
 * does not. The second pass fetches the views again with findViewById and passes them to the
 * public constructor, with the position summary wrapped in its own binding.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.image.BelmeVel;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guruapp.R;

/**
 * Binding of a position's details (fragment_position_details): the ticker, its summary, the
 * transaction table with its headers, and the add-operation button.
 */
public final class FragmentPositionDetailsBinding implements ViewBinding {
    /**
     * The root, held as a public field and returned by getRoot typed as View.
     */
    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final FrameLayout ticker;

    public final BelmeVel stockBelmeVel;

    public final PositionSummaryBinding position;

    public final MediumText sectionTitle;

    public final SmallText dateLabel;

    public final SmallText sectionRow;

    public final SmallText quantityLabel;

    public final SmallText priceLabel;

    public final RecyclerView transactions;

    public final ImageButton addOperation;

    /**
     * The constructor is public, so code outside bind can build an instance from views it already
     * holds, and nothing here checks those views.
     */
    public FragmentPositionDetailsBinding(ConstraintLayout rootLayout, Toolbar toolbar, FrameLayout ticker,
            BelmeVel stockBelmeVel, PositionSummaryBinding position, MediumText sectionTitle, SmallText dateLabel,
            SmallText sectionRow, SmallText quantityLabel, SmallText priceLabel, RecyclerView transactions,
            ImageButton addOperation) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.ticker = ticker;
        this.stockBelmeVel = stockBelmeVel;
        this.position = position;
        this.sectionTitle = sectionTitle;
        this.dateLabel = dateLabel;
        this.sectionRow = sectionRow;
        this.quantityLabel = quantityLabel;
        this.priceLabel = priceLabel;
        this.transactions = transactions;
        this.addOperation = addOperation;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and nothing
     * attaches it anywhere. Whoever uses getRoot must add it to a parent.
     */
    public static FragmentPositionDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_position_details, null, false));
    }

    public static FragmentPositionDetailsBinding bind(View rootView) {
        // The order of this array sets which id is reported when several are missing; for example,
        // if ticker and priceLabel are both absent, ticker is reported.
        int[] ids = {R.id.toolbar, R.id.ticker, R.id.stockBelmeVel, R.id.position, R.id.sectionTitle, R.id.dateLabel,
                R.id.sectionRow, R.id.quantityLabel, R.id.priceLabel, R.id.transactions, R.id.addOperation};
        for (int id : ids) {
            // ViewBindings.findChildViewById searches below rootView, so a view is found only as a
            // descendant of the root, never as the root itself.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // All ids are known to exist at this point, so findViewById fills the fields. The cast
        // requires the root to be a ConstraintLayout.
        return new FragmentPositionDetailsBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.ticker), rootView.findViewById(R.id.stockBelmeVel),
                PositionSummaryBinding.bind(rootView.findViewById(R.id.position)), rootView.findViewById(R.id.sectionTitle),
                rootView.findViewById(R.id.dateLabel), rootView.findViewById(R.id.sectionRow),
                rootView.findViewById(R.id.quantityLabel), rootView.findViewById(R.id.priceLabel),
                rootView.findViewById(R.id.transactions), rootView.findViewById(R.id.addOperation));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
