/*
 * Wraps the views of several unrelated layouts in one ViewBinding type. The variant field records
 * which layout an instance came from and decides which public fields are non-null. There are four
 * entry points. inflate with an attach flag builds the research articles screen, inflate into a
 * parent binds the wallet columns, the public six-argument constructor makes the research
 * component, and bind inspects an existing view to pick the order row, the alert sheet or the
 * failure view. Each entry point looks up its required children in a fixed order and throws
 * NullPointerException naming the first missing id. Callers check variant before reading a field,
 * because the fields of the other variants are null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.CardBinding;
import databinding.ShimmerBinding;

import vc.com.guru.design.component.button.link.LinkButton;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.button.secondary.SecondaryButton;
import vc.com.guru.design.component.displayinfo.HorizontalInfo;
import vc.com.guru.design.component.displayinfo.VerticalInfo;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.statuschip.StatusChip;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * One binding class for two layouts: variant 0 is bottom_sheet_alert_without_image (title,
 * description, cta, helplink), variant 1 is failure_view merged into its parent (icon, title,
 * message, button), variant 2 is research_component (first: the articles, third: show more), variant 3 is
 * wallet_column_data merged into its parent (three label and value columns), variant 4 is fragment_research_articles
 * (toolbar, first: the articles, shimmer, errorState), variant 5 is order_history_row (tickerInfo, side, quantity,
 * status, found by their getters). The fields of the other variants
 * stay null.
 */
public final class AlertBottomSheetBinding implements ViewBinding {
    /**
     * Readers branch on this before touching a field. For example, bind on an order row gives 5,
     * where every view field is null and only the getters return views.
     */
    public final int variant;

    /**
     * Private and exposed through getRoot. For variant 3 it is the parent passed to inflate,
     * because the merged layout has no root of its own.
     */
    private final View rootView;

    /**
     * Non-null only for variants 0 and 1; bind requires it before choosing between them.
     */
    public final TextView title;

    /**
     * Set only when bind finds a cta.
     */
    public final MediumText description;

    public final PrimaryButton cta;

    public final LinkButton helplink;

    /**
     * Icon, message and button are non-null only for the failure view, variant 1.
     */
    public final FlexibleImage icon;

    public final TypographyText message;

    public final SecondaryButton button;

    /**
     * Holds the articles list in variants 2 and 4 and is null elsewhere; getRecyclerView returns
     * it.
     */
    public final RecyclerView first;

    /**
     * Only variant 2 sets this, from the openMore argument.
     */
    public final MediumText third;

    /**
     * The three columns are set only for variant 3, each bound from its column view by
     * DetailRowBinding.bindDataLabel.
     */
    public final DetailRowBinding firstColumn;

    public final DetailRowBinding secondColumn;

    public final DetailRowBinding thirdColumn;

    /**
     * Toolbar, shimmer and errorState are set only by the variant-4 constructor.
     */
    public final Toolbar toolbar;

    public final ShimmerBinding shimmer;

    public final CardBinding errorState;

    /**
     * Alert sheet constructor. It is reached only from bind, when a cta view is present.
     */
    private AlertBottomSheetBinding(View rootView, TextView title, MediumText description,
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
        this.first = null;
        this.third = null;
        this.firstColumn = null;
        this.secondColumn = null;
        this.thirdColumn = null;
        this.toolbar = null;
        this.shimmer = null;
        this.errorState = null;
    }

    /**
     * Failure view constructor. bind falls back to it when the view has a title but neither a
     * tickerInfo nor a cta.
     */
    private AlertBottomSheetBinding(View rootView, FlexibleImage icon, TextView title,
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
        this.first = null;
        this.third = null;
        this.firstColumn = null;
        this.secondColumn = null;
        this.thirdColumn = null;
        this.toolbar = null;
        this.shimmer = null;
        this.errorState = null;
    }

    /**
     * divider, researchLogo and researchName are accepted but not stored. Only articles, kept as
     * first, and openMore, kept as third, reach the fields.
     */
    public AlertBottomSheetBinding(View rootView, RecyclerView articles, View divider, MediumText openMore,
            ImageView researchLogo, RegularText researchName) {
        this(2, rootView, articles, openMore, null, null, null);
    }

    /**
     * Shared by variants 2, 3 and 5, which differ only in which of first, third and the three
     * columns are non-null. Variant 5 passes all nulls and relies on the getters.
     */
    private AlertBottomSheetBinding(int variant, View rootView, RecyclerView first, MediumText third,
            DetailRowBinding firstColumn, DetailRowBinding secondColumn, DetailRowBinding thirdColumn) {
        this.variant = variant;
        this.rootView = rootView;
        this.title = null;
        this.description = null;
        this.cta = null;
        this.helplink = null;
        this.icon = null;
        this.message = null;
        this.button = null;
        this.first = first;
        this.third = third;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
        this.toolbar = null;
        this.shimmer = null;
        this.errorState = null;
    }

    /**
     * Used only by the first inflate. The list is stored as first, so getRecyclerView returns this
     * same view.
     */
    private AlertBottomSheetBinding(View rootView, Toolbar toolbar, RecyclerView articles, ShimmerBinding shimmer,
            CardBinding errorState) {
        this.variant = 4;
        this.rootView = rootView;
        this.title = null;
        this.description = null;
        this.cta = null;
        this.helplink = null;
        this.icon = null;
        this.message = null;
        this.button = null;
        this.first = articles;
        this.third = null;
        this.firstColumn = null;
        this.secondColumn = null;
        this.thirdColumn = null;
        this.toolbar = toolbar;
        this.shimmer = shimmer;
        this.errorState = errorState;
    }

    /** The order row's ticker of variant 5. */
    public VerticalInfo getTickerInfo() {
        // The lookup runs again on every call instead of being cached. On a root without this id
        // it returns null, which is what instances of other variants get.
        return ViewBindings.findChildViewById(rootView, R.id.tickerInfo);
    }

    /** The order row's side of variant 5. */
    public HorizontalInfo getSide() {
        return ViewBindings.findChildViewById(rootView, R.id.side);
    }

    /** The order row's quantity of variant 5. */
    public HorizontalInfo getQuantity() {
        return ViewBindings.findChildViewById(rootView, R.id.quantity);
    }

    /** The order row's status of variant 5. */
    public StatusChip getStatus() {
        return ViewBindings.findChildViewById(rootView, R.id.status);
    }

    /** The research articles list of variant 4. */
    public RecyclerView getRecyclerView() {
        // Null for every variant except 2 and 4.
        return first;
    }

    /** Inflates fragment_research_articles (variant 4). */
    @NonNull
    public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so its layout params still come
        // from parent. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_research_articles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id looked up, so after a break it names the first missing view.
        // For example, if toolbar is found but recyclerView is not, the exception names
        // recyclerView and shimmer is never checked.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView articles = ViewBindings.findChildViewById(root, id);
            if (articles == null) {
                break missingId;
            }
            id = R.id.shimmer;
            // shimmer and errorState are found as plain views and then wrapped by ShimmerBinding
            // and CardBinding, which check their own children.
            View shimmer = ViewBindings.findChildViewById(root, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.errorState;
            View errorState = ViewBindings.findChildViewById(root, id);
            if (errorState == null) {
                break missingId;
            }
            return new AlertBottomSheetBinding(root, toolbar, articles, ShimmerBinding.bind(shimmer),
                    CardBinding.bind(errorState));
        }
        // The label and this String share the name missingId; Java keeps label names apart from
        // variable names. getResourceName gives the id's full package:type/entry name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Inflates wallet_column_data into parent (variant 3). */
    @NonNull
    public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, inflate attaches the merged children straight to it, so the
        // lookups below search parent itself.
        inflater.inflate(R.layout.wallet_column_data, parent);
        int id;
        missingId: {
            id = R.id.firstColumn;
            View first = ViewBindings.findChildViewById(parent, id);
            if (first == null) {
                break missingId;
            }
            id = R.id.secondColumn;
            View second = ViewBindings.findChildViewById(parent, id);
            if (second == null) {
                break missingId;
            }
            id = R.id.thirdColumn;
            View third = ViewBindings.findChildViewById(parent, id);
            if (third == null) {
                break missingId;
            }
            // first and third stay null. parent becomes rootView, so getRoot returns the caller's
            // own container.
            return new AlertBottomSheetBinding(3, parent, null, null, DetailRowBinding.bindDataLabel(first),
                    DetailRowBinding.bindDataLabel(second), DetailRowBinding.bindDataLabel(third));
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The variant follows the layout: a view holding a tickerInfo is the order row, one holding a cta
     * is the alert sheet, any other the failure view.
     */
    @NonNull
    public static AlertBottomSheetBinding bind(@NonNull View rootView) {
        // The checks run in order: tickerInfo first, then cta. A layout holding both tickerInfo
        // and cta is therefore taken as the order row.
        int id;
        missingId: {
            if (ViewBindings.findChildViewById(rootView, R.id.tickerInfo) != null) {
                // The loop keeps id at the row id being checked, so a row missing quantity throws
                // naming quantity.
                for (int rowId : new int[] {R.id.side, R.id.quantity, R.id.status}) {
                    id = rowId;
                    if (ViewBindings.findChildViewById(rootView, id) == null) {
                        break missingId;
                    }
                }
                return new AlertBottomSheetBinding(5, rootView, null, null, null, null, null);
            }
            // Both remaining variants need a title, so a view that is neither of them also throws
            // here, naming title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // cta only selects the variant here and is fetched again once description and helplink
            // have passed. A view without cta goes on to the failure-view checks.
            if (ViewBindings.findChildViewById(rootView, R.id.cta) != null) {
                id = R.id.description;
                MediumText description = ViewBindings.findChildViewById(rootView, id);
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
            // Failure-view path: icon, message and button must all exist, and they are checked in
            // that order.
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
