/*
 * Gathers the views of the fragment_dalra_vex layout into one object of final fields: a toolbar,
 * four texts, two images, advice text and a loading pill button. Control runs from inflate to
 * bind, which checks all nine required ids. It then reads each view again and passes them to the
 * constructor in a fixed order that must match its parameter list. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * Binding of the about-trading screen (fragment_dalra_vex): banner, about card, partner link and
 * continue button.
 */
public final class FragmentDalraVexBinding implements ViewBinding {
    /**
     * The cast root that getRoot returns; no other field holds it.
     */
    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final TypographyText title;

    public final TypographyText subtitle;

    public final ImageView image;

    public final TypographyText aboutTitle;

    public final TypographyText description;

    public final ImageView aboutImage;

    public final TypographyText advice;

    public final PrimaryLoadingPillButton continueButton;

    public FragmentDalraVexBinding(ConstraintLayout rootLayout, Toolbar toolbar, TypographyText title, TypographyText subtitle,
            ImageView image, TypographyText aboutTitle, TypographyText description, ImageView aboutImage, TypographyText advice,
            PrimaryLoadingPillButton continueButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.aboutTitle = aboutTitle;
        this.description = description;
        this.aboutImage = aboutImage;
        this.advice = advice;
        this.continueButton = continueButton;
    }

    /**
     * parent may be null only when attachToParent is false, because the root is added to it by
     * hand rather than by the inflater.
     */
    public static FragmentDalraVexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dalra_vex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDalraVexBinding bind(View rootView) {
        // The nine ids are checked in this order, and the first missing one is named in the
        // exception message. A layout without both aboutImage and advice fails on aboutImage, and
        // no binding is built.
        int[] ids = {R.id.toolbar, R.id.title, R.id.subtitle, R.id.image, R.id.aboutTitle, R.id.description, R.id.aboutImage,
                R.id.advice, R.id.continueButton};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The constructor takes views by position, so reordering these lookups would silently swap
        // same-typed views, such as the TypographyText title and subtitle.
        return new FragmentDalraVexBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.title), rootView.findViewById(R.id.subtitle), rootView.findViewById(R.id.image),
                rootView.findViewById(R.id.aboutTitle), rootView.findViewById(R.id.description),
                rootView.findViewById(R.id.aboutImage), rootView.findViewById(R.id.advice),
                rootView.findViewById(R.id.continueButton));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
