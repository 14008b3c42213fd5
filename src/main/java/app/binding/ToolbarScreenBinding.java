/*
 * Holds the views of one toolbar screen layout as typed public fields: a root ConstraintLayout, a
 * toolbar, two icons, five text views and a loading action button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton;
import vc.com.guru.design.component.text.TypographyText;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a single fixed layout, so no variant field is needed; getRoot() always returns
 * rootLayout.
 */
public final class ToolbarScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView icon;

    public final ImageView secondIcon;

    public final PrimaryLoadingPillButton actionButton;

    public final TypographyText footer;

    public final TypographyText label;

    public final TypographyText subtitle;

    public final TypographyText title;

    public final TypographyText value;

    public final Toolbar toolbar;

    /**
     * The arguments arrive in a different order from the field declarations and each one is
     * assigned by name; for example, the third argument goes to value and the fourth to icon.
     */
    public ToolbarScreenBinding(ConstraintLayout rootLayout, ConstraintLayout footerLayout,
            TypographyText value, ImageView icon,
            TypographyText label, ImageView secondIcon,
            ConstraintLayout headerLayout, TypographyText subtitle,
            TypographyText title, PrimaryLoadingPillButton actionButton,
            TypographyText footer, ScrollView scrollContent,
            Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.value = value;
        this.icon = icon;
        this.label = label;
        this.secondIcon = secondIcon;
        this.subtitle = subtitle;
        this.title = title;
        this.actionButton = actionButton;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // The field is already typed as ConstraintLayout, so the root is returned directly without
        // a cast.
        return rootLayout;
    }
}
