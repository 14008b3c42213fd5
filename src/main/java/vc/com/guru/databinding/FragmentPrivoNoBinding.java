/*
 * Gives typed access to the six required views of the CEI login layout. inflate can attach the new
 * root to a parent and then calls bind. bind first checks every id and stops at the first missing
 * one. It then fetches each view with findViewById to build the binding, whose root must be a
 * ConstraintLayout.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.button.primary.PrimaryLoadingButton;
import vc.com.guru.design.component.edittext.FormInput;
import vc.com.guru.design.component.edittext.FormInputPassword;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

/**
 * Binding of the CEI login (fragment_privo_no): the title, the CPF and password fields, the
 * disclaimer and the link button.
 */
public final class FragmentPrivoNoBinding implements ViewBinding {
    /**
     * The root is public here and is also returned by getRoot as a plain View.
     */
    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final LargeText loginTitle;

    public final FormInput loginDocField;

    public final FormInputPassword loginPassField;

    public final SmallText disclaimer;

    public final PrimaryLoadingButton loginButton;

    /**
     * A public constructor; it stores its arguments without checking them.
     */
    public FragmentPrivoNoBinding(ConstraintLayout rootLayout, Toolbar toolbar, LargeText loginTitle, FormInput loginDocField,
            FormInputPassword loginPassField, SmallText disclaimer, PrimaryLoadingButton loginButton) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.loginTitle = loginTitle;
        this.loginDocField = loginDocField;
        this.loginPassField = loginPassField;
        this.disclaimer = disclaimer;
        this.loginButton = loginButton;
    }

    public static FragmentPrivoNoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the new root instead of the parent.
        View root = inflater.inflate(R.layout.fragment_privo_no, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrivoNoBinding bind(View rootView) {
        // The checking order runs from toolbar through loginButton, and the first id that fails to
        // resolve is the one named in the exception.
        int[] ids = {R.id.toolbar, R.id.loginTitle, R.id.loginDocField, R.id.loginPassField, R.id.disclaimer, R.id.loginButton};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The second lookup relies on the loop above: every id was found as a descendant, so the
        // views here come from the same tree.
        return new FragmentPrivoNoBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.loginTitle), rootView.findViewById(R.id.loginDocField),
                rootView.findViewById(R.id.loginPassField), rootView.findViewById(R.id.disclaimer),
                rootView.findViewById(R.id.loginButton));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
