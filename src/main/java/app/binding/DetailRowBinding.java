/*
 * Holds the root and two child views for twenty-three row, card and screen layouts behind one
 * ViewBinding, with a variant from 0 to 22 set by whichever constructor runs. The static bind and
 * inflate methods find each required child by id in order and stop at the first one missing,
 * throwing NullPointerException with that id's resource name. On success they pick the constructor
 * by the static types of the arguments. The getters and getRoot() cast the Object fields back, so
 * a getter only works on bindings of the variants it fits.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;

import vc.com.guru.app.stockdetails.view.ChartView;
import vc.com.guru.design.component.bottomnavigation.GuruBottomNavigationView;
import vc.com.guru.design.component.button.primary.PrimaryPillButton;
import vc.com.guru.design.component.button.primary.PrimaryPillImageButton;
import vc.com.guru.design.component.edittext.DashedInput;
import vc.com.guru.design.component.edittext.DashedInputWithTopLabel;
import vc.com.guru.design.component.edittext.FormInputSubComponent;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent;
import vc.com.guru.design.component.runtime.searchablelist.SearchableListInput;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.text.TickerTitle;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guru.design.component.trade.StockPriceVariation;
import vc.com.guru.design.component.wallet.AddTransactionInput;
import vc.com.guru.design.component.wallet.AddTransactionLabel;
import vc.com.guru.design.dial.DialView;
import vc.com.guruapp.R;

import androidx.viewbinding.ViewBinding;

public final class DetailRowBinding implements ViewBinding {
    // Identifies which layout this binding was built from; selects the root view type.
    public final int variant;

    /**
     * Typed per constructor as LinearLayout, ConstraintLayout, CardView or a plain View; getRoot()
     * chooses the cast by variant.
     */
    public final Object rootView;

    /**
     * The first child of the pair; for variant 17 this is the MultiLayoutBinding2 that
     * bindCardInfo builds for the card, not a view.
     */
    public final Object firstContent;

    /**
     * The second child of the pair; for example, the main button in variant 13 and the chart in
     * variant 8.
     */
    public final Object secondContent;

    /**
     * Variant 0 pairs a bottom navigation view with a fragment container; getRoot() returns its
     * LinearLayout root.
     */
    public DetailRowBinding(
            LinearLayout rootView, GuruBottomNavigationView firstContent,
            FragmentContainerView secondContent) {
        this.variant = 0;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 1, from bindTransactionInput; getInput() reads its first child.
     */
    public DetailRowBinding(
            ConstraintLayout rootView, AddTransactionInput firstContent,
            AddTransactionLabel secondContent) {
        this.variant = 1;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 2, from bindMediumValues, where both children are MediumText.
     */
    public DetailRowBinding(
            ConstraintLayout rootView, MediumText firstContent,
            MediumText secondContent) {
        this.variant = 2;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 6, from bindCompanyTicker: company text and ticker on a CardView root.
     */
    public DetailRowBinding(
            CardView rootView, RegularText firstContent,
            LargeText secondContent) {
        this.variant = 6;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 4, from bindAddStock.
     */
    public DetailRowBinding(
            ConstraintLayout rootView, ImageView firstContent,
            TypographyText secondContent) {
        this.variant = 4;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 12, from bindTickerError.
     */
    public DetailRowBinding(
            ConstraintLayout rootView, LottieAnimationView firstContent,
            TextView secondContent) {
        this.variant = 12;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 3, from bindChipPair.
     */
    public DetailRowBinding(
            ConstraintLayout rootView, Chip firstContent,
            Chip secondContent) {
        this.variant = 3;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 8, from inflateProfitChart.
     */
    public DetailRowBinding(
            ConstraintLayout rootView,
            BrasatorChartFilterComponent firstContent,
            ChartView secondContent) {
        this.variant = 8;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 17, from bindCardInfo; firstContent holds the card's own binding object.
     */
    public DetailRowBinding(
            ConstraintLayout rootView, MultiLayoutBinding2 firstContent,
            TypographyText secondContent) {
        this.variant = 17;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            LinearLayout rootView, ImageView firstContent,
            RegularText secondContent) {
        this.variant = 15;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 22, from bindDataLabel; getRoot() has no case for 22 and reaches the LinearLayout
     * cast through default.
     */
    public DetailRowBinding(
            LinearLayout rootView, RegularText firstContent,
            SmallText secondContent) {
        this.variant = 22;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 5; getRoot() returns its root through getLinearLayoutRoot().
     */
    public DetailRowBinding(
            LinearLayout rootView, SmallText firstContent,
            MediumText secondContent) {
        this.variant = 5;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Differs from variant 4 only in its LinearLayout root, so overload resolution chooses between
     * them by the root argument's static type.
     */
    public DetailRowBinding(
            LinearLayout rootView, ImageView firstContent,
            TypographyText secondContent) {
        this.variant = 9;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 13, from inflate(LayoutInflater, ViewGroup); its root is the parent the merge layout
     * was added to.
     */
    public DetailRowBinding(
            View rootView, PrimaryPillImageButton firstContent,
            PrimaryPillButton secondContent) {
        this.variant = 13;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, CandleStickChart firstContent,
            LineChart secondContent) {
        this.variant = 7;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, DashedInput firstContent,
            MediumText secondContent) {
        this.variant = 10;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, DialView firstContent,
            DashedInputWithTopLabel secondContent) {
        this.variant = 11;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, FlexibleImage firstContent,
            TypographyText secondContent) {
        this.variant = 21;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, FormInputSubComponent firstContent,
            ImageView secondContent) {
        this.variant = 14;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, LargeText firstContent,
            TickerTitle secondContent) {
        this.variant = 19;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, SearchableListInput firstContent,
            RecyclerView secondContent) {
        this.variant = 16;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    public DetailRowBinding(
            View rootView, StockPriceVariation firstContent,
            TickerTitle secondContent) {
        this.variant = 18;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /**
     * Variant 20 is the only constructor whose first child is an untyped View, and getStatus()
     * returns it as such.
     */
    public DetailRowBinding(View rootView, View firstContent,
                             ImageView secondContent) {
        this.variant = 20;
        this.rootView = rootView;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    /** The sync button's status dot (variant 20). */
    public View getStatus() {
        return (View) firstContent;
    }

    /** The expandable button's close button (variant 13). */
    public PrimaryPillImageButton getCloseButton() {
        // On a variant whose firstContent is another type the cast throws ClassCastException; the
        // same holds for getMainButton and getInput.
        return (PrimaryPillImageButton) firstContent;
    }

    /** The expandable button's main button (variant 13). */
    public PrimaryPillButton getMainButton() {
        return (PrimaryPillButton) secondContent;
    }

    /** The add-transaction row's input (variant 1). */
    public AddTransactionInput getInput() {
        return (AddTransactionInput) firstContent;
    }

    /**
     * Inflates the expandable button's merge layout into parent and binds its close and main
     * buttons, producing variant 13.
     */
    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merge layout's children are attached to parent, so both lookups search parent.
        inflater.inflate(R.layout.float_expandable_button, parent);
        int id;
        missingId: {
            // closeButton is checked before mainButton, so if both are missing the message names
            // closeButton.
            PrimaryPillImageButton closeButton = (PrimaryPillImageButton) ViewBindings.findChildViewById(parent, R.id.closeButton);
            if (closeButton == null) {
                id = R.id.closeButton;
                break missingId;
            }

            PrimaryPillButton mainButton = (PrimaryPillButton) ViewBindings.findChildViewById(parent, R.id.mainButton);
            if (mainButton == null) {
                id = R.id.mainButton;
                break missingId;
            }

            // The root is stored as the parent, and getRoot() returns it uncast for variant 13.
            return new DetailRowBinding(parent, closeButton, mainButton);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Finds the card, then four views inside it, packs those into a MultiLayoutBinding2, and then
     * finds the title, yielding variant 17 on a ConstraintLayout root.
     */
    public static DetailRowBinding bindCardInfo(View rootView) {
        int id;
        missingId: {
            // The card is kept as a plain View here and cast to CardView only after all four of
            // its children are found.
            View card = ViewBindings.findChildViewById(rootView, R.id.card);
            if (card == null) {
                id = R.id.card;
                break missingId;
            }

            // Views inside the card are looked up on the card itself and reported against it.
            int cardId;
            // Order decides the message: infoContainer, leftActionContainer, leftActionImage,
            // leftActionText; the first absent one is reported and the rest are not checked.
            missingCardId: {
                LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(card, R.id.infoContainer);
                if (infoContainer == null) {
                    cardId = R.id.infoContainer;
                    break missingCardId;
                }

                LinearLayoutCompat leftActionContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(card, R.id.leftActionContainer);
                if (leftActionContainer == null) {
                    cardId = R.id.leftActionContainer;
                    break missingCardId;
                }

                ImageView leftActionImage = (ImageView) ViewBindings.findChildViewById(card, R.id.leftActionImage);
                if (leftActionImage == null) {
                    cardId = R.id.leftActionImage;
                    break missingCardId;
                }

                TypographyText leftActionText = (TypographyText) ViewBindings.findChildViewById(card, R.id.leftActionText);
                if (leftActionText == null) {
                    cardId = R.id.leftActionText;
                    break missingCardId;
                }

                // Built before the title is checked, so if the title turns out to be missing this
                // object is simply dropped when the exception is thrown.
                MultiLayoutBinding2 firstContent = new MultiLayoutBinding2((CardView) card, infoContainer,
                        leftActionContainer, leftActionImage, leftActionText);
                // The title is searched from rootView, not the card, using an id named title from
                // a library's R class rather than the app's own.
                TypographyText secondContent = (TypographyText) ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
                if (secondContent == null) {
                    // Breaking the outer label from inside the inner block skips the card's throw,
                    // so a missing title is resolved through rootView's resources.
                    id = com.appsflyer.R.id.title;
                    break missingId;
                }

                return new DetailRowBinding((ConstraintLayout) rootView, firstContent, secondContent);
            }
            String missingCardView = card.getResources().getResourceName(cardId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingCardView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Looks up label, then value, both as Chips, giving variant 3 on a ConstraintLayout root.
     */
    public static DetailRowBinding bindChipPair(View rootView) {
        int id;
        missingId: {
            Chip label = (Chip) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                id = R.id.label;
                break missingId;
            }

            Chip value = (Chip) ViewBindings.findChildViewById(rootView, R.id.value);
            if (value == null) {
                id = R.id.value;
                break missingId;
            }

            return new DetailRowBinding((ConstraintLayout) rootView, label, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds a list row: a stock card (company and ticker) when the root holds a ticker, otherwise
     * the watchlist's add row.
     */
    public static DetailRowBinding bind(View rootView) {
        // The ticker id alone decides between the two layouts. bindCompanyTicker still requires
        // company, so a root that has a ticker but no company fails naming company.
        if (ViewBindings.findChildViewById(rootView, R.id.ticker) != null) {
            return bindCompanyTicker(rootView);
        }
        // Any root without a ticker goes to bindAddStock, which fails naming addIcon or label if
        // that layout does not fit either.
        return bindAddStock(rootView);
    }

    public static DetailRowBinding bindCompanyTicker(View rootView) {
        int id;
        missingId: {
            // company is checked before ticker, so a root lacking both reports company.
            RegularText company = (RegularText) ViewBindings.findChildViewById(rootView, R.id.company);
            if (company == null) {
                id = R.id.company;
                break missingId;
            }

            LargeText ticker = (LargeText) ViewBindings.findChildViewById(rootView, R.id.ticker);
            if (ticker == null) {
                id = R.id.ticker;
                break missingId;
            }

            return new DetailRowBinding((CardView) rootView, company, ticker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The LinearLayout, RegularText and SmallText types match the variant 22 constructor, so the
     * result is variant 22.
     */
    public static DetailRowBinding bindDataLabel(View rootView) {
        int id;
        missingId: {
            RegularText data = (RegularText) ViewBindings.findChildViewById(rootView, R.id.data);
            if (data == null) {
                id = R.id.data;
                break missingId;
            }

            SmallText label = (SmallText) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                id = R.id.label;
                break missingId;
            }

            return new DetailRowBinding((LinearLayout) rootView, data, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Two MediumText children on a ConstraintLayout root select variant 2.
     */
    public static DetailRowBinding bindMediumValues(View rootView) {
        int id;
        missingId: {
            MediumText label = (MediumText) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                id = R.id.label;
                break missingId;
            }

            MediumText value = (MediumText) ViewBindings.findChildViewById(rootView, R.id.value);
            if (value == null) {
                id = R.id.value;
                break missingId;
            }

            return new DetailRowBinding((ConstraintLayout) rootView, label, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The animation is checked before the text; the result is variant 12.
     */
    public static DetailRowBinding bindTickerError(View rootView) {
        int id;
        missingId: {
            LottieAnimationView errorAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.errorAnimation);
            if (errorAnimation == null) {
                id = R.id.errorAnimation;
                break missingId;
            }

            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorText);
            if (errorText == null) {
                id = R.id.errorText;
                break missingId;
            }

            return new DetailRowBinding((ConstraintLayout) rootView, errorAnimation, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Yields variant 1, the binding whose input getInput() reads.
     */
    public static DetailRowBinding bindTransactionInput(View rootView) {
        int id;
        missingId: {
            AddTransactionInput input = (AddTransactionInput) ViewBindings.findChildViewById(rootView, R.id.input);
            if (input == null) {
                id = R.id.input;
                break missingId;
            }

            AddTransactionLabel label = (AddTransactionLabel) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                id = R.id.label;
                break missingId;
            }

            return new DetailRowBinding((ConstraintLayout) rootView, input, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Groups variants by the root type their constructor took; 22 and any unlisted value fall
        // to default and are cast to LinearLayout.
        switch (variant) {
            case 0:
            case 5:
            case 9:
            case 15:
                return getLinearLayoutRoot();
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 12:
            case 17:
                return getConstraintLayoutRoot();
            case 6:
                // Only variant 6 has a CardView root.
                return ((CardView) rootView);
            case 7:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
                // These ten variants were built with a plain View root, including the merge-layout
                // parent of variant 13, so they are returned without a cast.
                return ((View) rootView);
            default:
                return getLinearLayoutRoot();
        }
    }

    public LinearLayout getLinearLayoutRoot() {
        // The listed and default cases run the same cast, so the result depends only on rootView
        // being a LinearLayout, as it is for variants 0, 5, 9, 15 and 22.
        switch (variant) {
            case 0:
            case 9:
            case 15:
                break;
            default:
                return ((LinearLayout) rootView);
        }
        return ((LinearLayout) rootView);
    }

    /**
     * Both branches cast to ConstraintLayout; getRoot() also sends variant 17 here, and it too was built
     * with a ConstraintLayout root.
     */
    public ConstraintLayout getConstraintLayoutRoot() {
        switch (variant) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 12:
                break;
            default:
                return ((ConstraintLayout) rootView);
        }
        return ((ConstraintLayout) rootView);
    }

    /** The add-stock row's label (variant 4). */
    public TypographyText getLabel() {
        // Reads secondContent as TypographyText, the type that variants 4, 9, 17 and 21 are built
        // with.
        return (TypographyText) secondContent;
    }

    /** Binds the watchlist's add-stock row (row_watchlist_add): its icon and label, variant 4. */
    public static DetailRowBinding bindAddStock(View rootView) {
        // id always holds the id being searched, so the single throw names the view that was
        // missing: addIcon if the first lookup fails, label if the second does.
        int id = R.id.addIcon;
        ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
        if (addIcon != null) {
            id = R.id.label;
            TypographyText label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new DetailRowBinding((ConstraintLayout) rootView, addIcon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Inflates the watchlist's profitability chart row (watchlist_chart): its period filter and chart, variant 8. */
    public static DetailRowBinding inflateProfitChart(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, which lets parent supply layout parameters;
        // the view is attached with addView only when asked.
        View rootView = inflater.inflate(R.layout.watchlist_chart, parent, false);
        if (attachToParent) {
            // The view is added before its children are checked, so a missing child still leaves
            // rootView inside parent when the exception is thrown.
            parent.addView(rootView);
        }
        // Uses the same id tracking as bindAddStock: brasatorFilter is reported if the filter is
        // missing, and profitChart if the chart is.
        int id = R.id.brasatorFilter;
        BrasatorChartFilterComponent filter = ViewBindings.findChildViewById(rootView, id);
        if (filter != null) {
            id = R.id.profitChart;
            ChartView chart = ViewBindings.findChildViewById(rootView, id);
            if (chart != null) {
                // The root is cast to ConstraintLayout, selecting variant 8 with the filter first
                // and the chart second.
                return new DetailRowBinding((ConstraintLayout) rootView, filter, chart);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
