/*
 * Click handler for the chart range buttons that resets all six range texts to the bold typeface
 * and gives the clicked view the regular one.
 */
package stockdetails.ui

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import vc.com.guru.app.stockdetails.StockDetailsFragment

/**
 * Handle text view typeface bold or regular
 */
class TypefaceApplier(
    private val fragment: StockDetailsFragment,
    private val boldTypeface: Typeface,
    private val regularTypeface: Typeface
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding.apply {
            // Bold is applied to every button before the clicked view is set, so a clicked range
            // button ends up regular; a view that is not an AppCompatTextView makes the cast
            // throw.
            this.rangeButtons.apply {
                (buttonRange1_95d as AppCompatTextView).typeface = boldTypeface
                (buttonRange1yValue as AppCompatTextView).typeface = boldTypeface
                (buttonRange1hValue as AppCompatTextView).typeface = boldTypeface
                (buttonRange1wValue as AppCompatTextView).typeface = boldTypeface
                (buttonRange1dValue as AppCompatTextView).typeface = boldTypeface
                (buttonRange6mValue as AppCompatTextView).typeface = boldTypeface
            }
            (view as AppCompatTextView).typeface = regularTypeface
        }
    }
}
