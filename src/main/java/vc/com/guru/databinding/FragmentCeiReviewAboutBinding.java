/*
 * Holds typed references to the views of the fragment_cei_review_about layout, so callers need not
 * look them up by id. inflate creates the view tree and passes it to bind. bind first confirms
 * that every required child exists, then builds the binding around the root, cast to
 * ConstraintLayout. getRoot returns that same root for the fragment to use as its view.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

/**
 * Binding of the CEI review introduction (fragment_cei_review_about).
 */
public final class FragmentCeiReviewAboutBinding implements ViewBinding {
    /**
     * The inflated root itself, cast in bind and returned by getRoot, so it is the view the caller
     * attaches or returns.
     */
    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final LottieAnimationView animation;

    public final SmallText labelCEIIntegration;

    public final LargeText labelReview;

    public final RegularText explanation;

    public final PrimaryButton continueButton;

    public FragmentCeiReviewAboutBinding(ConstraintLayout rootLayout, Toolbar toolbar, LottieAnimationView animation,
            SmallText labelCEIIntegration, LargeText labelReview, RegularText explanation, PrimaryButton continueButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.animation = animation;
        this.labelCEIIntegration = labelCEIIntegration;
        this.labelReview = labelReview;
        this.explanation = explanation;
        this.continueButton = continueButton;
    }

    /**
     * Inflates with attach forced to false and adds the root by hand only when asked, so parent
     * may be null only when attachToParent is false; either way the result comes from bind.
     */
    public static FragmentCeiReviewAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cei_review_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCeiReviewAboutBinding bind(View rootView) {
        // Every id here is required, and the loop throws on the first missing one in array order
        // before anything is built. A layout lacking both toolbar and animation reports toolbar.
        int[] ids = {R.id.toolbar, R.id.animation, R.id.labelCEIIntegration, R.id.labelReview, R.id.explanation, R.id.continueButton};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is found a second time here, after the check has passed; the cast requires the
        // root to be a ConstraintLayout.
        return new FragmentCeiReviewAboutBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.animation), rootView.findViewById(R.id.labelCEIIntegration),
                rootView.findViewById(R.id.labelReview), rootView.findViewById(R.id.explanation),
                rootView.findViewById(R.id.continueButton));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
