/*
 * Builds a vertical LinearLayout that draws the secondary card shape as its background. It also
 * holds the value types for a card's content: styled label and value pairs, grouped in a list
 * model that compares by that list.
 */
package app.upload.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.flow.drawableOf
import app.label.ComponentModel
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

class CardLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, null, defStyleAttr) {
    init {
        this.orientation = LinearLayout.VERTICAL
        setBackground(drawableOf(R.drawable.shape_guru_card_secondary))
    }

    data class DisplayInfoElement(val label: StyledTextEntity, val value: StyledTextEntity)

    /**
     * Equality and hash come only from the list, and list equality is positional. So two models
     * with the same pairs in a different order are not equal.
     */
    class ItemsViewEntity(val items:List<DisplayInfoElement>) : ComponentModel {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemsViewEntity) return false

            return items == other.items
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun toString(): String {
            return "ViewEntity(items=$items)"
        }


    }


}
