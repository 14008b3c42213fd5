/*
 * Binds three different layouts into one class that holds a root plus nine Object slots. The other
 * layouts store unrelated views in the same slots by constructor position. bindPriceCard fills
 * variant 2 and bindFeatureNews fills variant 1; each finds every required child in order and
 * throws NullPointerException naming the first missing id. getRoot() returns a CardView for
 * variant 2 and a ConstraintLayout for variants 0 and 1.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton;
import vc.com.guru.design.component.button.secondary.RoundButton;
import vc.com.guru.design.component.image.SmallBelmeVel;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

import androidx.viewbinding.ViewBinding;

public final class PriceBinding implements ViewBinding {
    // Identifies which layout this binding was built from; selects the root view type.
    public final int variant;

    /**
     * The layout root: a CardView for variant 2 and a ConstraintLayout for variants 0 and 1.
     */
    public final Object cardRoot;

    public final Object currentPrice;

    public final Object frameTicker;

    public final Object meanPrice;

    public final Object percentVariation;

    public final Object priceContainer;

    public final Object quantity;

    public final Object resultContainer;

    public final Object belmeVel;

    public final Object totalValue;

    /**
     * Variant 0, where the parameter order differs from the field order and each argument lands in
     * the field of the same name; for example, the ImageView second argument goes to meanPrice and
     * the ConstraintLayout third argument goes to currentPrice.
     */
    public PriceBinding(
            ConstraintLayout cardRoot, ImageView meanPrice,
            ConstraintLayout currentPrice,
            CircularProgressIndicator percentVariation,
            FragmentContainerView priceContainer,
            PrimaryLoadingPillButton quantity, RoundButton belmeVel,
            LinearProgressIndicator totalValue,
            ConstraintLayout frameTicker,
            PrimaryLoadingPillButton resultContainer) {
        this.variant = 0;
        this.cardRoot = cardRoot;
        this.meanPrice = meanPrice;
        this.currentPrice = currentPrice;
        this.percentVariation = percentVariation;
        this.priceContainer = priceContainer;
        this.quantity = quantity;
        this.belmeVel = belmeVel;
        this.totalValue = totalValue;
        this.frameTicker = frameTicker;
        this.resultContainer = resultContainer;
    }

    /**
     * Variant 1, built by bindFeatureNews; its slots are filled by position, so the field names do
     * not describe what they hold.
     */
    public PriceBinding(
            ConstraintLayout cardRoot, ConstraintLayout currentPrice,
            FrameLayout percentVariation,
            ConstraintLayout frameTicker, View priceContainer,
            MediumText quantity,
            ImageView meanPrice, MediumText resultContainer,
            RegularText belmeVel,
            ConstraintLayout totalValue) {
        this.variant = 1;
        this.cardRoot = cardRoot;
        this.currentPrice = currentPrice;
        this.percentVariation = percentVariation;
        this.frameTicker = frameTicker;
        this.priceContainer = priceContainer;
        this.quantity = quantity;
        this.meanPrice = meanPrice;
        this.resultContainer = resultContainer;
        this.belmeVel = belmeVel;
        this.totalValue = totalValue;
    }

    /**
     * Variant 2, from bindPriceCard.
     */
    public PriceBinding(
            CardView cardRoot, MediumText currentPrice,
            FrameLayout frameTicker,
            SmallText meanPrice, SmallText percentVariation,
            LinearLayout priceContainer,
            MediumText quantity, LinearLayout resultContainer,
            SmallBelmeVel belmeVel,
            MediumText totalValue) {
        this.variant = 2;
        this.cardRoot = cardRoot;
        this.currentPrice = currentPrice;
        this.frameTicker = frameTicker;
        this.meanPrice = meanPrice;
        this.percentVariation = percentVariation;
        this.priceContainer = priceContainer;
        this.quantity = quantity;
        this.resultContainer = resultContainer;
        this.belmeVel = belmeVel;
        this.totalValue = totalValue;
    }

    /**
     * Nine lookups run in a fixed order; the first missing view is reported and later ones are not
     * tried.
     */
    public static PriceBinding bindPriceCard(View rootView) {
        int id;
        missingId: {
            MediumText currentPrice = (MediumText) ViewBindings.findChildViewById(rootView, R.id.currentPrice);
            if (currentPrice == null) {
                id = R.id.currentPrice;
                break missingId;
            }

            FrameLayout frameTicker = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameTicker);
            if (frameTicker == null) {
                id = R.id.frameTicker;
                break missingId;
            }

            SmallText meanPrice = (SmallText) ViewBindings.findChildViewById(rootView, R.id.meanPrice);
            if (meanPrice == null) {
                id = R.id.meanPrice;
                break missingId;
            }

            SmallText percentVariation = (SmallText) ViewBindings.findChildViewById(rootView, R.id.percentVariation);
            if (percentVariation == null) {
                id = R.id.percentVariation;
                break missingId;
            }

            LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.priceContainer);
            if (priceContainer == null) {
                id = R.id.priceContainer;
                break missingId;
            }

            MediumText quantity = (MediumText) ViewBindings.findChildViewById(rootView, R.id.quantity);
            if (quantity == null) {
                id = R.id.quantity;
                break missingId;
            }

            LinearLayout resultContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.resultContainer);
            if (resultContainer == null) {
                id = R.id.resultContainer;
                break missingId;
            }

            // The ticker id is read as a SmallBelmeVel and stored in belmeVel.
            SmallBelmeVel belmeVel = (SmallBelmeVel) ViewBindings.findChildViewById(rootView, R.id.ticker);
            if (belmeVel == null) {
                id = R.id.ticker;
                break missingId;
            }

            // The total id fills totalValue.
            MediumText totalValue = (MediumText) ViewBindings.findChildViewById(rootView, R.id.total);
            if (totalValue == null) {
                id = R.id.total;
                break missingId;
            }

            // A CardView root selects variant 2.
            return new PriceBinding((CardView) rootView, currentPrice, frameTicker, meanPrice, percentVariation, priceContainer, quantity, resultContainer, belmeVel, totalValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Variants 0 and 1 break to the ConstraintLayout accessor; any other value, which in the
        // shown constructors means 2, is cast to CardView.
        switch (variant) {
            case 0:
            case 1:
                break;
            default:
                return ((CardView) cardRoot);
        }
        
        return getConstraintRoot();
    }

    public ConstraintLayout getConstraintRoot() {
        // Both paths cast to ConstraintLayout, so this holds only for variants 0 and 1.
        switch (variant) {
            case 0:
            case 1:
                break;
            default:
                return ((ConstraintLayout) cardRoot);
        }
        
        return ((ConstraintLayout) cardRoot);
    }

    /** The featured news card's thumbnail (variant 1). */
    public ImageView getNewsThumbnail() {
        // For variant 1, bindFeatureNews puts the thumbnail into the meanPrice slot.
        return (ImageView) meanPrice;
    }

    /**
     * Binds the featured news card (row_feature_news): title, origin, date and the clipped
     * thumbnail, variant 1.
     */
    public static PriceBinding bindFeatureNews(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so breaking out leaves it naming the view just
            // searched; for example, a missing newsDate leaves id at newsDate.
            id = R.id.newsContent;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) break missingId;
            id = R.id.newsImageFrame;
            FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) break missingId;
            id = R.id.newsTextContainer;
            ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) break missingId;
            id = R.id.newsShade;
            View shade = ViewBindings.findChildViewById(rootView, id);
            if (shade == null) break missingId;
            id = R.id.newsOrigin;
            MediumText origin = ViewBindings.findChildViewById(rootView, id);
            if (origin == null) break missingId;
            id = R.id.newsThumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) break missingId;
            id = R.id.newsDate;
            MediumText date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) break missingId;
            id = R.id.newsTitle;
            RegularText title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            // Arguments map by position into variant 1: content to currentPrice, imageFrame to
            // percentVariation, textContainer to both frameTicker and totalValue, shade to
            // priceContainer, origin to quantity, thumbnail to meanPrice, date to resultContainer
            // and title to belmeVel.
            return new PriceBinding((ConstraintLayout) rootView, content, imageFrame, textContainer, shade, origin,
                    thumbnail, date, title, textContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
