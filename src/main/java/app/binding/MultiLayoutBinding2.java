/*
 * Shares one binding class across many layouts: each constructor records a bindingType tag and
 * stores a root plus four child views or nested bindings in untyped slots whose meaning depends on
 * that tag. The static bind methods look up a layout's children by ID in a fixed nested order.
 * Each picks a constructor through the static types of the arguments it passes, and a missing
 * child raises NullPointerException naming its ID. getRoot and getConstraintLayout read the tag to
 * cast the stored root back to a View, and callers must cast firstView through fourthView the same
 * way.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import vc.com.guru.app.base.view.stockcard.StockCardRecyclerView;
import vc.com.guru.app.researches.ResearchesComponent;
import vc.com.guru.design.alert.BottomSheetAlertDescription;
import vc.com.guru.design.alert.BottomSheetAlertTitle;
import vc.com.guru.design.component.button.secondary.SecondaryButton;
import vc.com.guru.design.component.categories.CategoriesGroup;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.ScreenTitle;
import vc.com.guru.design.component.text.SectionName;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guru.design.component.wallet.WalletPosition;
import vc.com.guruapp.R;

public final class MultiLayoutBinding2 implements ViewBinding {

    /**
     * Set once by the chosen constructor to a value from 0 to 12; it is the only record of which
     * layout the slots belong to, so getRoot and callers depend on it.
     */
    public final int bindingType;
    /**
     * Holds the layout root for every type except 6, where it holds the shimmer loading container
     * and the root sits in firstView.
     */
    public final Object rootView;
    /**
     * The four slots are typed Object so one class can hold unrelated widgets and nested bindings;
     * what each slot holds for a type is fixed by the constructor that wrote the tag.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;

    @NonNull
    @Override
    public View getRoot() {
        // The root view's type depends on which layout this binding was created for.
        switch (bindingType){
            case 0:
                return (ShimmerFrameLayout) rootView;
            case 1:
                return getConstraintLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return getConstraintLayout();
            // Type 6 is the only case whose root lives in firstView, matching its constructor,
            // which puts the shimmer container in rootView.
            case 6:
                return (LinearLayout) firstView;
            case 7:
                return getConstraintLayout();
            // Types 8, 9 and 11 were built from a root typed as a plain View, so no narrower cast
            // is applied.
            case 8:
                return (View) rootView;
            case 9:
                return (View) rootView;
            case 10:
                return getConstraintLayout();
            case 11:
                return (View) rootView;
            // No constructor sets a tag above 12, so only type 12 reaches this branch; its
            // constructor takes a CardView root.
            default:
                return (CardView) rootView;
        }
    }

    /**
     * Every branch casts rootView to ConstraintLayout in the same way, so the tag changes nothing
     * here. getRoot calls it for types 1 to 5, 7 and 10, whose constructors all take a
     * ConstraintLayout root. Called for another tag, it succeeds only if rootView happens to be a
     * ConstraintLayout, so for type 6 (shimmer container) or 12 (CardView) the cast would throw.
     */
    public ConstraintLayout getConstraintLayout(){
        if (bindingType == 5){
            return (ConstraintLayout) rootView;
        } else if (bindingType == 1){
            return (ConstraintLayout) rootView;
        } else if (bindingType == 3){
            return (ConstraintLayout) rootView;
        } else if (bindingType == 7){
            return (ConstraintLayout) rootView;
        } else if (bindingType == 2){
            return (ConstraintLayout) rootView;
        } else if (bindingType == 4){
            return (ConstraintLayout) rootView;
        } else {
            return (ConstraintLayout) rootView;
        }
    }

    /**
     * Type 9 is chosen by a View root with a FlexibleImage and two TypographyText arguments; bind
     * below passes a Guideline, an ImageView and a RegularText, so it resolves to the type 10
     * overload instead.
     */
    public MultiLayoutBinding2(@NonNull View rootView, @NonNull View backdrop,
                                @NonNull FlexibleImage guideline, @NonNull TypographyText image,
                                @NonNull TypographyText title) {
        bindingType = 9;
        this.rootView = rootView;
        this.firstView = backdrop;
        this.secondView = guideline;
        this.thirdView = image;
        this.fourthView = title;
    }

    /**
     * Type 0: shimmer root, loading LinearLayout in firstView, chip groups in the other three
     * slots.
     */
    public MultiLayoutBinding2(@NonNull ShimmerFrameLayout rootView, @NonNull LinearLayout loadingIndicator, @NonNull ChipGroup chipGroup1, @NonNull ChipGroup chipGroup2, @NonNull ChipGroup chipGroup3) {
        bindingType = 0;
        this.rootView = rootView;
        this.firstView = loadingIndicator;
        this.secondView = chipGroup1;
        this.thirdView = chipGroup2;
        this.fourthView = chipGroup3;
    }

    /**
     * Type 1 nests another MultiLayoutBinding2 in fourthView, so reading it back needs a second
     * tag check on that inner binding.
     */
    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView1, @NonNull CategoriesGroup categoriesGroup,
                                @NonNull DetailRowBinding infoError,
                                @NonNull SectionName storiesTitle,
                                @NonNull MultiLayoutBinding2 root) {
        bindingType = 1;
        this.rootView = rootView1;
        this.firstView = categoriesGroup;
        this.secondView = infoError;
        this.thirdView = storiesTitle;
        this.fourthView = root;
    }

    /**
     * Type 4 keeps nested bindings in firstView and secondView, next to the recycler and the
     * title.
     */
    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView2, @NonNull ComponentBinding indicatorsCta,
                                @NonNull DetailRowBinding indicatorsError,
                                @NonNull StockCardRecyclerView indicatorsRecycler,
                                @NonNull SectionName indicatorsTitle) {
        bindingType = 4;
        this.rootView = rootView2;
        this.firstView = indicatorsCta;
        this.secondView = indicatorsError;
        this.thirdView = indicatorsRecycler;
        this.fourthView = indicatorsTitle;
    }

    /**
     * Type 2 stores bindings rather than views in firstView and fourthView.
     */
    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView3, @NonNull DetailRowBinding pledgeError,
                                @NonNull SectionName pledgesTitle,
                                @NonNull ResearchesComponent pledgesView,
                                @NonNull ShimmerViewBinding shimmerPledges) {
        bindingType = 2;
        this.rootView = rootView3;
        this.firstView = pledgeError;
        this.secondView = pledgesTitle;
        this.thirdView = pledgesView;
        this.fourthView = shimmerPledges;
    }

    /**
     * Type 3, built by bindStatistics; thirdView and fourthView hold the bindings for the error
     * row and the shimmer rows.
     */
    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView4, @NonNull RecyclerView dataList,
                                @NonNull SectionName dataTitle,
                                @NonNull DetailRowBinding informationError,
                                @NonNull RowActionInfoBinding shimmerData) {
        bindingType = 3;
        this.rootView = rootView4;
        this.firstView = dataList;
        this.secondView = dataTitle;
        this.thirdView = informationError;
        this.fourthView = shimmerData;
    }

    /**
     * Type 5, built by bindWatchlistResult; totalInvested receives the wallet container, a second
     * ConstraintLayout beside the root.
     */
    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView5, @NonNull FlexibleImage insightBackground,
                                @NonNull ScreenTitle insightName,
                                @NonNull WalletPosition portfolioBalance,
                                @NonNull ConstraintLayout totalInvested) {
        bindingType = 5;
        this.rootView = rootView5;
        this.firstView = insightBackground;
        this.secondView = insightName;
        this.thirdView = portfolioBalance;
        this.fourthView = totalInvested;
    }

    /**
     * Type 6 swaps slots: the LinearLayout root goes to firstView and the shimmer container to
     * rootView, which is why getRoot reads firstView for this tag. bindBalance builds it.
     */
    public MultiLayoutBinding2(@NonNull LinearLayout root, @NonNull TypographyText balance,
                                @NonNull TypographyText label,
                                @NonNull ShimmerFrameLayout loadingContainer,
                                @NonNull Chip loadingValue) {
        bindingType = 6;
        this.firstView = root;
        this.secondView = balance;
        this.thirdView = label;
        this.rootView = loadingContainer;
        this.fourthView = loadingValue;
    }

    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView6, @NonNull SecondaryButton allBtn,
                                @NonNull BottomSheetAlertDescription description,
                                @NonNull ImageView imageView, @NonNull BottomSheetAlertTitle title) {
        bindingType = 7;
        this.rootView = rootView6;
        this.firstView = allBtn;
        this.secondView = description;
        this.thirdView = imageView;
        this.fourthView = title;
    }

    /**
     * A ShimmerFrameLayout root with these same other arguments picks the more specific type 0
     * overload, so only a root statically typed as some other View reaches type 8.
     */
    public MultiLayoutBinding2(@NonNull View rootView7, @NonNull LinearLayout infoIndicators,
                                @NonNull ChipGroup actionChips,
                                @NonNull ChipGroup categoryChips, @NonNull ChipGroup indicatorControls) {
        bindingType = 8;
        this.rootView = rootView7;
        this.firstView = infoIndicators;
        this.secondView = actionChips;
        this.thirdView = categoryChips;
        this.fourthView = indicatorControls;
    }

    /**
     * Type 10, the overload that bind resolves to.
     */
    public MultiLayoutBinding2(@NonNull ConstraintLayout rootView8, @NonNull View chartNav,
                                @NonNull Guideline fabGuideline,
                                @NonNull ImageView openPlatformTutorial,
                                @NonNull RegularText openPlatformTutorialTitle) {
        bindingType = 10;
        this.rootView = rootView8;
        this.firstView = chartNav;
        this.secondView = fabGuideline;
        this.thirdView = openPlatformTutorial;
        this.fourthView = openPlatformTutorialTitle;
    }

    /**
     * Type 11, built by bindSegmentControl with the buttons and group in lookup order.
     */
    public MultiLayoutBinding2(@NonNull View rootView9, @NonNull RadioButton radioCustom,
                                @NonNull RadioGroup wbPeriodicity,
                                @NonNull RadioButton radioMonthly, @NonNull RadioButton radioWeekly) {
        bindingType = 11;
        this.rootView = rootView9;
        this.firstView = radioCustom;
        this.secondView = wbPeriodicity;
        this.thirdView = radioMonthly;
        this.fourthView = radioWeekly;
    }

    /**
     * Type 12, the only tag served by getRoot's default case.
     */
    public MultiLayoutBinding2(@NonNull CardView rootView10, @NonNull LinearLayout categoryItem,
                                @NonNull LinearLayoutCompat captionContainer,
                                @NonNull ImageView categories, @NonNull TypographyText categoryName) {
        bindingType = 12;
        this.rootView = rootView10;
        this.firstView = categoryItem;
        this.secondView = captionContainer;
        this.thirdView = categories;
        this.fourthView = categoryName;
    }

    /**
     * Looks up four children in nested order: backdrop, guideline, then image and title, whose IDs
     * come from the com.appsflyer R class. Each assignment to id comes before its lookup, so when
     * a lookup returns null the throw below names that ID. With all four present, the argument
     * types select the type 10 constructor, and the root must be a ConstraintLayout for the cast
     * to pass.
     */
    @NonNull
    public static MultiLayoutBinding2 bind(@NonNull View view) {
        int id = R.id.backdrop;
        View backdrop = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (backdrop != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = com.appsflyer.R.id.image;
                ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = com.appsflyer.R.id.title;
                    RegularText title = (RegularText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new MultiLayoutBinding2((ConstraintLayout) view, backdrop, guideline, image, title);
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds the ID that was last searched,
        // which is the missing one.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds bottom_sheet_alert (type 7), the sheet AlertBottomSheet shows: its button, description,
     * image and title.
     */
    @NonNull
    public static MultiLayoutBinding2 bindAlert(@NonNull View view) {
        // findChildViewById is generic, so these assignments need no explicit cast; a view of the
        // wrong class still throws ClassCastException at assignment.
        int id = R.id.allBtn;
        SecondaryButton allBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (allBtn != null) {
            id = R.id.description;
            BottomSheetAlertDescription description = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.imageView;
                ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.title;
                    BottomSheetAlertTitle title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new MultiLayoutBinding2((ConstraintLayout) view, allBtn, description, imageView, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Binds the segment control (type 11): three options in a radio group.
     */
    @NonNull
    public static MultiLayoutBinding2 bindSegmentControl(@NonNull View view) {
        // Arguments follow lookup order: firstSegment lands in firstView, segmentGroup in
        // secondView, and secondSegment and thirdSegment in the last two slots.
        int id = R.id.firstSegment;
        RadioButton firstSegment = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (firstSegment != null) {
            id = R.id.segmentGroup;
            RadioGroup segmentGroup = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (segmentGroup != null) {
                id = R.id.secondSegment;
                RadioButton secondSegment = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (secondSegment != null) {
                    id = R.id.thirdSegment;
                    RadioButton thirdSegment = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (thirdSegment != null) {
                        // The root is passed as a plain View, which selects the type 11 overload
                        // without any cast.
                        return new MultiLayoutBinding2(view, firstSegment, segmentGroup, secondSegment, thirdSegment);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MultiLayoutBinding2 bindBalance(@NonNull View view) {
        // The order balance, label, loadingContainer, loadingValue decides which ID is reported
        // when several are absent.
        int id = R.id.balance;
        TypographyText balance = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (balance != null) {
            id = R.id.label;
            TypographyText label = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.loadingContainer;
                ShimmerFrameLayout loadingContainer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (loadingContainer != null) {
                    id = R.id.loadingValue;
                    Chip loadingValue = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (loadingValue != null) {
                        // The root must be a LinearLayout; passed first, it selects type 6, which
                        // stores it in firstView and the shimmer container in rootView.
                        return new MultiLayoutBinding2((LinearLayout) view, balance, label, loadingContainer, loadingValue);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MultiLayoutBinding2 bindStatistics(@NonNull View view) {
        // Lookup runs at two levels: first the direct children dataList, dataTitle,
        // information_error and shimmerData in view, then a container and six rows inside
        // shimmerData. Outer IDs are tracked in id and inner ones in rowId, so each throw names
        // the view that failed at its own level.
        int id = R.id.dataList;
        RecyclerView dataList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (dataList != null) {
            id = R.id.dataTitle;
            SectionName dataTitle = (SectionName) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (dataTitle != null) {
                id = R.id.information_error;
                View informationError = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (informationError != null) {
                    // The error row is found as a bare View and wrapped by
                    // DetailRowBinding.bindTickerError before the shimmer lookup, so a failure in
                    // that call surfaces before any shimmer check.
                    DetailRowBinding informationErrorBinding = DetailRowBinding.bindTickerError(informationError);
                    id = R.id.shimmerData;
                    // shimmerData must be a ShimmerFrameLayout; it is cast when the
                    // RowActionInfoBinding is built.
                    View shimmer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (shimmer != null) {
                        int rowId = R.id.statisticsShimmerContainer;
                        ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                        if (container != null) {
                            rowId = R.id.statisticsShimmerRow1;
                            View storyRow1 = androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                            if (storyRow1 != null) {
                                // Each row is wrapped through MultiLayoutBinding.bindChip as soon
                                // as it is found, in row order 1 to 6.
                                MultiLayoutBinding row1 = MultiLayoutBinding.bindChip(storyRow1);
                                rowId = R.id.statisticsShimmerRow2;
                                View storyRow2 = androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                                if (storyRow2 != null) {
                                    MultiLayoutBinding row2 = MultiLayoutBinding.bindChip(storyRow2);
                                    rowId = R.id.statisticsShimmerRow3;
                                    View storyRow3 = androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                                    if (storyRow3 != null) {
                                        MultiLayoutBinding row3 = MultiLayoutBinding.bindChip(storyRow3);
                                        rowId = R.id.statisticsShimmerRow4;
                                        View storyRow4 = androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                                        if (storyRow4 != null) {
                                            MultiLayoutBinding row4 = MultiLayoutBinding.bindChip(storyRow4);
                                            rowId = R.id.statisticsShimmerRow5;
                                            View storyRow5 = androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                                            if (storyRow5 != null) {
                                                MultiLayoutBinding row5 = MultiLayoutBinding.bindChip(storyRow5);
                                                rowId = R.id.statisticsShimmerRow6;
                                                View storyRow6 = androidx.viewbinding.ViewBindings.findChildViewById(shimmer, rowId);
                                                if (storyRow6 != null) {
                                                    MultiLayoutBinding row6 = MultiLayoutBinding.bindChip(storyRow6);
                                                    // The shimmer root, its container and the six row
                                                    // bindings form the nested binding that is stored in
                                                    // fourthView.
                                                    RowActionInfoBinding shimmerData = new RowActionInfoBinding((ShimmerFrameLayout) shimmer,
                                                            (ConstraintLayout) container, row1, row2, row3, row4, row5, row6);
                                                    // The argument types ConstraintLayout, RecyclerView,
                                                    // SectionName, DetailRowBinding and
                                                    // RowActionInfoBinding select the type 3
                                                    // constructor.
                                                    return new MultiLayoutBinding2((ConstraintLayout) view, dataList, dataTitle, informationErrorBinding, shimmerData);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when shimmerData exists but one of its inner views does
                        // not. The message names rowId through the shimmer view's resources: for
                        // example, statisticsShimmerRow4 when rows 1 to 3 were found.
                        String missingId = shimmer.getResources().getResourceName(rowId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                }
            }
        }
        // Reached when one of the four outer lookups failed; id holds the first missing one.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Binds the watchlist's result row (watchlist_result): eye toggle, title, wallet card and its container, type 5. */
    @NonNull
    public static MultiLayoutBinding2 bindWatchlistResult(@NonNull View rootView) {
        // The lookup order is iconToggle, resultTitle, walletCard, walletContainer, and the first
        // null result stops the chain with id naming it.
        int id = R.id.iconToggle;
        FlexibleImage iconToggle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (iconToggle != null) {
            id = R.id.resultTitle;
            ScreenTitle title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.walletCard;
                WalletPosition walletCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (walletCard != null) {
                    id = R.id.walletContainer;
                    ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        // The container goes into fourthView, the totalInvested slot of the type 5
                        // constructor.
                        return new MultiLayoutBinding2((ConstraintLayout) rootView, iconToggle, title, walletCard, container);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
