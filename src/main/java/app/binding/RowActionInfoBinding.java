/*
 * Wraps whichever of four layouts was inflated or found, and exposes its views as fields and its
 * root through getRoot. inflate builds the alert sheet from its layout, and bind inspects an
 * existing view and picks either the info row or the two-button sheet. The public constructor
 * builds the shimmer variant. All three end in the private constructor, which sets every field in
 * one place. The factories look for each required child in a fixed order, stop at the first one
 * absent and throw with that view's resource name. Readers must check variant before using a
 * field, because the fields a layout lacks are null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.floatbutton.StyledButton;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * One binding class for several layouts; variant tells which one it holds. Variant 0 is the
 * statistics shimmer (a shimmer around a container of six placeholder rows), 1 is row_action_info
 * (an info row with an icon or a switch), 2 is bottom_sheet_style_2 (image, texts, two buttons),
 * 3 is design_bottom_sheet_alert (image, texts, a primary or a danger button). The fields of the other
 * variants stay null.
 */
public final class RowActionInfoBinding implements ViewBinding {
    /**
     * Holds 0 to 3 as listed above. It is the only record of which views are present, so code must
     * read it before touching any of the view fields below.
     */
    public final int variant;

    private final View rootView;

    public final View divider;

    public final SwitchCompat switchRow;

    public final TypographyText titleRowInfo;

    public final TypographyText subtitleRowInfo;

    public final FlexibleImage iconRow;

    public final ProgressBar progressBar;

    public final ImageView image;

    public final TextView title;

    public final TextView description;

    public final TextView secondDescription;

    public final StyledButton cta;

    public final StyledButton secondaryCTA;

    public final StyledButton ctaDanger;

    /**
     * Only rootView is kept. The container and the six rows are accepted but not stored, so no
     * caller can reach them through this binding, and getRoot returns the shimmer layout itself.
     */
    public RowActionInfoBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout container,
            @NonNull MultiLayoutBinding row1, @NonNull MultiLayoutBinding row2, @NonNull MultiLayoutBinding row3,
            @NonNull MultiLayoutBinding row4, @NonNull MultiLayoutBinding row5, @NonNull MultiLayoutBinding row6) {
        this(0, rootView, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The argument order matches the field order below. Each factory passes null for every view
     * its layout lacks; variant 2, for example, passes null for divider through progressBar,
     * secondDescription and ctaDanger.
     */
    private RowActionInfoBinding(int variant, View rootView, View divider, SwitchCompat switchRow,
            TypographyText titleRowInfo, TypographyText subtitleRowInfo, FlexibleImage iconRow,
            ProgressBar progressBar, ImageView image, TextView title, TextView description,
            TextView secondDescription, StyledButton cta, StyledButton secondaryCTA, StyledButton ctaDanger) {
        this.variant = variant;
        this.rootView = rootView;
        this.divider = divider;
        this.switchRow = switchRow;
        this.titleRowInfo = titleRowInfo;
        this.subtitleRowInfo = subtitleRowInfo;
        this.iconRow = iconRow;
        this.progressBar = progressBar;
        this.image = image;
        this.title = title;
        this.description = description;
        this.secondDescription = secondDescription;
        this.cta = cta;
        this.secondaryCTA = secondaryCTA;
        this.ctaDanger = ctaDanger;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates design_bottom_sheet_alert (variant 3). */
    @NonNull
    public static RowActionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root joins no hierarchy here and
        // the layout params of its XML root are not applied; the caller attaches it.
        View rootView = inflater.inflate(R.layout.design_bottom_sheet_alert, null, false);
        int id;
        // id is set before each search, so after a break it holds the first id that was not found.
        // A complete set returns from inside the block and never reaches the throw below it.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.secondDescription;
            TextView secondDescription = ViewBindings.findChildViewById(rootView, id);
            if (secondDescription == null) {
                break missingId;
            }
            id = R.id.cta;
            StyledButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.ctaDanger;
            StyledButton ctaDanger = ViewBindings.findChildViewById(rootView, id);
            if (ctaDanger == null) {
                break missingId;
            }
            // Variant 3 needs both cta and ctaDanger but always leaves secondaryCTA null.
            return new RowActionInfoBinding(3, rootView, null, null, null, null, null, null, image, title,
                    description, secondDescription, cta, null, ctaDanger);
        }
        // getResourceName turns the numeric id into the full resource name. The message therefore
        // names the view, for example an entry ending in id/ctaDanger when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The variant follows the layout: a view holding a switch row is row_action_info (1), any other
     * bottom_sheet_style_2 (2).
     */
    @NonNull
    public static RowActionInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The switch decides the variant. It is searched here only as a test, outside the id
            // chain, so it is never the id named in an error. It is looked up again just before
            // the return to get a typed reference.
            if (ViewBindings.findChildViewById(rootView, R.id.switchRow) != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider == null) {
                    break missingId;
                }
                id = R.id.titleRowInfo;
                TypographyText titleRowInfo = ViewBindings.findChildViewById(rootView, id);
                if (titleRowInfo == null) {
                    break missingId;
                }
                id = R.id.subtitleRowInfo;
                TypographyText subtitleRowInfo = ViewBindings.findChildViewById(rootView, id);
                if (subtitleRowInfo == null) {
                    break missingId;
                }
                id = R.id.iconRow;
                FlexibleImage iconRow = ViewBindings.findChildViewById(rootView, id);
                if (iconRow == null) {
                    break missingId;
                }
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }
                SwitchCompat switchRow = ViewBindings.findChildViewById(rootView, R.id.switchRow);
                // Example: a view with switchRow and all five other views gives variant 1. A view
                // with switchRow but no progressBar throws and names progressBar; it does not fall
                // back to variant 2.
                return new RowActionInfoBinding(1, rootView, divider, switchRow, titleRowInfo, subtitleRowInfo,
                        iconRow, progressBar, null, null, null, null, null, null, null);
            }
            // Reached only when there is no switchRow. Every such view is treated as the
            // two-button sheet, so a view that lacks image fails on image first.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.cta;
            StyledButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.secondaryCTA;
            StyledButton secondaryCTA = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCTA == null) {
                break missingId;
            }
            // Variant 2 fills secondaryCTA but leaves secondDescription and ctaDanger null, the
            // opposite of variant 3.
            return new RowActionInfoBinding(2, rootView, null, null, null, null, null, null, image, title,
                    description, null, cta, secondaryCTA, null);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
