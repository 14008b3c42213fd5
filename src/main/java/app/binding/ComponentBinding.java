/*
 * Wraps the root view and one key child of thirteen layouts in a single ViewBinding type, and each
 * constructor stamps a fixed variant number from 0 to 12. Each static bind or inflate method looks
 * up its required child by id. If that child is absent it throws NullPointerException naming the
 * resource; otherwise it calls the constructor whose parameter types match. Both views are stored
 * as Object, so getRoot() uses variant to cast back, and the typed getters rely on the caller
 * knowing which layout was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

import vc.com.guru.design.component.balance.BalanceCard;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.displayinfo.HorizontalInfo;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guru.design.component.trigger.TriggerCard;
import vc.com.guruapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class for many layouts: each constructor records a distinct variant number, and getRoot()
 * uses it to cast rootView back to the type that constructor accepted.
 */
public final class ComponentBinding implements ViewBinding {
    // Identifies which layout this binding was built from; selects the root view type.
    public final int variant;

    /**
     * Typed per constructor as CardView, ConstraintLayout, ShimmerFrameLayout, RelativeLayout or a
     * plain View; getRoot() picks the cast by variant.
     */
    public final Object rootView;

    /**
     * The one child each layout binds; its runtime class depends on variant, so a typed getter
     * called on a binding of another variant throws ClassCastException.
     */
    public final Object contentView;

    /**
     * Variant 3, produced by bindBrokerCard; getRoot() casts the root back to CardView.
     */
    public ComponentBinding(
            CardView rootView, RegularText contentView) {
        this.variant = 3;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 1; getRoot() returns its root through getConstraintRoot().
     */
    public ComponentBinding(
            ConstraintLayout rootView, FragmentContainerView contentView) {
        this.variant = 1;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 2, built by inflate(LayoutInflater) for the splash layout.
     */
    public ComponentBinding(
            ConstraintLayout rootView, LottieAnimationView contentView) {
        this.variant = 2;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 9, from bindBalanceCard or from bind() when a balanceCard child is found.
     */
    public ComponentBinding(
            ConstraintLayout rootView, BalanceCard contentView) {
        this.variant = 9;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public ComponentBinding(
            ConstraintLayout rootView, PrimaryButton contentView) {
        this.variant = 0;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public ComponentBinding(
            ConstraintLayout rootView, HorizontalInfo contentView) {
        this.variant = 5;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 4, from bindSimpleCard, which is also what bind() falls back to.
     */
    public ComponentBinding(
            ConstraintLayout rootView, TypographyText contentView) {
        this.variant = 4;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 10, from bindTriggerCard or from bind() when a triggerCard child is found.
     */
    public ComponentBinding(
            ConstraintLayout rootView, TriggerCard contentView) {
        this.variant = 10;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variants 7 and 6 share a ShimmerFrameLayout root, and getRoot() returns both through
     * getShimmerRoot().
     */
    public ComponentBinding(
            ShimmerFrameLayout rootView, ImageView contentView) {
        this.variant = 7;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public ComponentBinding(
            ShimmerFrameLayout rootView, LinearLayout contentView) {
        this.variant = 6;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 12, from bind() when a flow helper is found; getRoot() has no case for 12 and
     * returns the plain View through default.
     */
    public ComponentBinding(
            View rootView, Flow contentView) {
        this.variant = 12;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 8, from inflate(LayoutInflater, ViewGroup), whose root is the parent passed in.
     */
    public ComponentBinding(
            View rootView, PieChart contentView) {
        this.variant = 8;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Variant 11; getRoot() casts the root back to RelativeLayout.
     */
    public ComponentBinding(
            RelativeLayout rootView, ImageView contentView) {
        this.variant = 11;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * On success returns variant 3 with rootView cast to CardView, which throws ClassCastException
     * if the root is another type.
     */
    public static ComponentBinding bindBrokerCard(View rootView) {
        int id;
        // The labelled block lets a failed lookup record its id and jump to the single throw
        // below; only the successful path returns from inside it.
        missingId: {
            RegularText brokerName = (RegularText) ViewBindings.findChildViewById(rootView, R.id.brokerName);
            if (brokerName == null) {
                id = R.id.brokerName;
                break missingId;
            }

            return new ComponentBinding((CardView) rootView, brokerName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends with something like id/brokerName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same pattern for simpleText, giving variant 4 on a ConstraintLayout root.
     */
    public static ComponentBinding bindSimpleCard(View rootView) {
        int id;
        missingId: {
            TypographyText simpleText = (TypographyText) ViewBindings.findChildViewById(rootView, R.id.simpleText);
            if (simpleText == null) {
                id = R.id.simpleText;
                break missingId;
            }

            return new ComponentBinding((ConstraintLayout) rootView, simpleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the wallet chart's merge layout into parent and binds its pie chart, producing
     * variant 8.
     */
    public static ComponentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent the two-argument inflate attaches the inflated views to parent,
        // so both the lookup and the stored root use parent rather than a returned view.
        inflater.inflate(R.layout.wallet_chart, parent);
        PieChart pieChart = (PieChart) ViewBindings.findChildViewById(parent, R.id.pieChart);
        if (pieChart == null) {
            String missingId = parent.getResources().getResourceName(R.id.pieChart);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is parent itself, kept as a plain View, and getRoot() returns it uncast for
        // variant 8.
        return new ComponentBinding(parent, pieChart);
    }

    /**
     * Inflates the splash layout and binds its animation, producing variant 2.
     */
    public static ComponentBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so rootView is the layout's own root and the
        // caller is left to place it.
        View rootView = inflater.inflate(R.layout.activity_splash, null, false);
        LottieAnimationView splashAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.splashAnimation);
        if (splashAnimation == null) {
            String missingId = rootView.getResources().getResourceName(R.id.splashAnimation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The splash root is cast to ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ComponentBinding((ConstraintLayout) rootView, splashAnimation);
    }

    /**
     * Binds whichever merged layout rootView holds, told apart by the view that each one binds; a
     * root with none of them must be the simple card, and fails naming simpleText.
     */
    public static ComponentBinding bind(View rootView) {
        // The checks run in a fixed order: brokerName, triggerCard, balanceCard, flow, then the
        // simple card. A root holding more than one marker binds as the first match; for example,
        // a root with both triggerCard and balanceCard yields variant 10.
        if (ViewBindings.findChildViewById(rootView, R.id.brokerName) != null) {
            // bindBrokerCard repeats the brokerName lookup that this check has just shown to
            // succeed.
            return bindBrokerCard(rootView);
        }
        View triggerCard = ViewBindings.findChildViewById(rootView, R.id.triggerCard);
        if (triggerCard != null) {
            // Builds the binding directly from the child already found, giving the same variant 10
            // that bindTriggerCard would.
            return new ComponentBinding((ConstraintLayout) rootView, (TriggerCard) triggerCard);
        }
        View balanceCard = ViewBindings.findChildViewById(rootView, R.id.balanceCard);
        if (balanceCard != null) {
            return new ComponentBinding((ConstraintLayout) rootView, (BalanceCard) balanceCard);
        }
        View flow = ViewBindings.findChildViewById(rootView, R.id.flow);
        if (flow != null) {
            // The flow root stays a plain View without a cast, giving variant 12.
            return new ComponentBinding(rootView, (Flow) flow);
        }
        return bindSimpleCard(rootView);
    }

    /** The simple card's text of variant 4. */
    public TypographyText getTitle() {
        return (TypographyText) contentView;
    }

    /** The pendency card of variant 10. */
    public TriggerCard getTriggerCard() {
        return (TriggerCard) contentView;
    }

    /** The balance card of variant 9. */
    public BalanceCard getBalanceCard() {
        return (BalanceCard) contentView;
    }

    @Override
    public View getRoot() {
        // Each case casts rootView to the type its constructor accepted; variant 12 has no case
        // and falls through to default.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 9:
            case 10:
                // These seven ConstraintLayout-rooted variants share one accessor.
                return getConstraintRoot();
            case 3:
                return (CardView) rootView;
            case 6:
            case 7:
                return getShimmerRoot();
            case 8:
                // Variant 8's root is the parent passed to inflate, so it is returned without a
                // cast.
                return (View) rootView;
            case 11:
                return (RelativeLayout) rootView;
            default:
                return (View) rootView;
        }
    }

    public ConstraintLayout getConstraintRoot() {
        // The listed cases break to the same ConstraintLayout cast that default performs, so a
        // call on a variant with another root type, such as 3, throws ClassCastException.
        switch (variant) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 9:
            case 0:
            case 10:
            case 12:
                break;
            default:
                return ((ConstraintLayout) rootView);
        }
        
        return ((ConstraintLayout) rootView);
    }

    public ShimmerFrameLayout getShimmerRoot() {
        // Holds for variants 6 and 7, whose constructors take a ShimmerFrameLayout root.
        return ((ShimmerFrameLayout) rootView);
    }

    /** Binds the watchlist's pendency row (watchlist_pendency): variant 10. */
    public static ComponentBinding bindTriggerCard(View rootView) {
        // The generic findChildViewById infers TriggerCard from the assignment, so no explicit
        // cast is written.
        TriggerCard triggerCard = ViewBindings.findChildViewById(rootView, R.id.triggerCard);
        if (triggerCard == null) {
            // The message names the resource the same way as the labelled-block methods do.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.triggerCard)));
        }
        return new ComponentBinding((ConstraintLayout) rootView, triggerCard);
    }

    /** Binds the watchlist's balance row (watchlist_bank_account): variant 9. */
    public static ComponentBinding bindBalanceCard(View rootView) {
        BalanceCard balanceCard = ViewBindings.findChildViewById(rootView, R.id.balanceCard);
        if (balanceCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.balanceCard)));
        }
        // A ConstraintLayout root with a BalanceCard selects the variant 9 constructor.
        return new ComponentBinding((ConstraintLayout) rootView, balanceCard);
    }
}
