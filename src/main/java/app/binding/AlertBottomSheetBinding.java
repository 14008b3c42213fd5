package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.button.link.LinkButton;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.button.secondary.SecondaryButton;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * One binding class for two layouts: variant 0 is bottom_sheet_alert_without_image (title,
 * description, cta, helplink), variant 1 is failure_view merged into its parent (icon, title,
 * message, button). The fields of the other variant stay null.
 */
public final class AlertBottomSheetBinding implements ViewBinding {
    public final int variant;

    private final View rootView;

    public final TypographyText title;

    public final TypographyText description;

    public final PrimaryButton cta;

    public final LinkButton helplink;

    public final FlexibleImage icon;

    public final TypographyText message;

    public final SecondaryButton button;

    private AlertBottomSheetBinding(View rootView, TypographyText title, TypographyText description,
            PrimaryButton cta, LinkButton helplink) {
        this.variant = 0;
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.cta = cta;
        this.helplink = helplink;
        this.icon = null;
        this.message = null;
        this.button = null;
    }

    private AlertBottomSheetBinding(View rootView, FlexibleImage icon, TypographyText title,
            TypographyText message, SecondaryButton button) {
        this.variant = 1;
        this.rootView = rootView;
        this.title = title;
        this.description = null;
        this.cta = null;
        this.helplink = null;
        this.icon = icon;
        this.message = message;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The variant follows the layout: a view holding a cta is the alert sheet, any other the failure view. */
    @NonNull
    public static AlertBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TypographyText title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, R.id.cta) != null) {
                id = R.id.description;
                TypographyText description = ViewBindings.findChildViewById(rootView, id);
                if (description == null) {
                    break missingId;
                }
                id = R.id.helplink;
                LinkButton helplink = ViewBindings.findChildViewById(rootView, id);
                if (helplink == null) {
                    break missingId;
                }
                PrimaryButton cta = ViewBindings.findChildViewById(rootView, R.id.cta);
                return new AlertBottomSheetBinding(rootView, title, description, cta, helplink);
            }
            id = R.id.icon;
            FlexibleImage icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.message;
            TypographyText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.button;
            SecondaryButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new AlertBottomSheetBinding(rootView, icon, title, message, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
