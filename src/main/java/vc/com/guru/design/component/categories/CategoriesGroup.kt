/*
 * Shows a horizontally scrolling row of Material chips, one per category. The layout is inflated
 * into this view, and the chip group is taken from the binding. Each chip reads the listener only
 * when it is tapped, so setOnClick works whether it is called before or after the chips are added.
 */
package vc.com.guru.design.component.categories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView

import app.binding.MultiLayoutBinding
import app.util3.TextFactory
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.label.LabelProvider
import text.TextValue

import vc.com.guruapp.R

class CategoriesGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs, 0) {
    private val binding: MultiLayoutBinding

    private var onClickListener: ((CategoriesViewEntity) -> Unit)? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.categories_group, this)
        binding = MultiLayoutBinding.bindCategories(this)
    }

    data class CategoriesViewEntity(val name: TextValue.OptionValue, val contentId: String) : LabelProvider {
        /**
         * The label is the content id, not the displayed name.
         */
        override fun getLabel(): String {
            return contentId
        }
    }

    fun setOnClick(onClick: (CategoriesViewEntity) -> Unit) {
        onClickListener = onClick
    }

    /**
     * Replaces the chips with one per category; tapping a chip reports its category to the click
     * listener.
     */
    fun addCategories(categories: List<CategoriesViewEntity>) {
        val chips = binding.first as ChipGroup
        // Removing the old chips first means repeated calls replace the row instead of adding to
        // it, and an empty list leaves the group empty.
        chips.removeAllViews()
        categories.forEach { category ->
            chips.addView(Chip(context).apply {
                text = TextFactory.resolveText(context, category.name)
                setOnClickListener { onClickListener?.invoke(category) }
            })
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
