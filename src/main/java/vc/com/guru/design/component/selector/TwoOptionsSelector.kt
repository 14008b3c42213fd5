/*
 * A two-option toggle whose two text views show the options and whose colors mark which one is
 * chosen. The current choice lives in selected. selectFirst and selectSecond change it, recolor
 * both texts and report to the change listener, while bind applies a ViewEntity with no report.
 * Clicks on the texts go through SelectorClickListener with indices 0 and 1.
 */
package vc.com.guru.design.component.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MultiLayoutBinding
import app.design.toggle.SelectorClickListener
import app.flow.ColorResolver
import app.util3.TextFactory
import vc.com.guruapp.R

class TwoOptionsSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding: MultiLayoutBinding = run {
        LayoutInflater.from(context).inflate(R.layout.two_options_selector, this)
        MultiLayoutBinding.bindSelector(this)
    }
    private var onChangeListener: ((SelectedOption) -> Unit)? = null
    /**
     * Assigned in init before any use, it mirrors which text carries the selected color.
     */
    private var selected: SelectedOption

    data class ViewEntity(
        val firstOption: AddTransactionSelectorText.ViewEntity,
        val secondOption: AddTransactionSelectorText.ViewEntity,
        val selected: SelectedOption,
        val isDisabled: Boolean = false
    )

    init {
        selected = SelectedOption.FIRST
        (binding.second as AddTransactionSelectorText).let {
            // binding.second is the first option's text and binding.third is the second's. Indices
            // 0 and 1 tell the click listener which option was tapped.
            it.setOnClickListener(SelectorClickListener(this, 0))
            it.setTextColor(ColorResolver.resolveColor(it, R.attr.twoOptionSelectorSelected))
        }
        (binding.third as AddTransactionSelectorText).let {
            it.setOnClickListener(SelectorClickListener(this, 1))
            it.setTextColor(ColorResolver.resolveColor(it, R.attr.twoOptionSelectorDeselected))
        }
        (binding.first as View).setBackgroundColor(
            ColorResolver.resolveColor(
                this,
                R.attr.twoOptionSelectorSelected
            )
        )
    }

    fun selectFirst() {
        selected = SelectedOption.FIRST
        (binding.second as AddTransactionSelectorText).setTextColor(ColorResolver.resolveColor(this, R.attr.twoOptionSelectorSelected))
        (binding.third as AddTransactionSelectorText).setTextColor(ColorResolver.resolveColor(this, R.attr.twoOptionSelectorDeselected))
        // The listener fires on every call, even when the option was already selected, so repeated
        // taps report the same choice again.
        onChangeListener?.invoke(selected)
    }

    fun selectSecond() {
        selected = SelectedOption.SECOND
        (binding.second as AddTransactionSelectorText).setTextColor(ColorResolver.resolveColor(this, R.attr.twoOptionSelectorDeselected))
        (binding.third as AddTransactionSelectorText).setTextColor(ColorResolver.resolveColor(this, R.attr.twoOptionSelectorSelected))
        onChangeListener?.invoke(selected)
    }

    /**
     * Shows the entity's option texts and selection without calling the change listener, so a
     * redraw from state does not report a choice; a disabled entity turns both options off.
     */
    fun bind(viewEntity: ViewEntity) {
        val first = binding.second as AddTransactionSelectorText
        val second = binding.third as AddTransactionSelectorText
        TextFactory.applyText(first, viewEntity.firstOption.text)
        TextFactory.applyText(second, viewEntity.secondOption.text)
        selected = viewEntity.selected
        // With selected SECOND, firstSelected is false, so the first text gets the deselected
        // color and the second text the selected one.
        val firstSelected = selected == SelectedOption.FIRST
        first.setTextColor(ColorResolver.resolveColor(this, if (firstSelected) R.attr.twoOptionSelectorSelected else R.attr.twoOptionSelectorDeselected))
        second.setTextColor(ColorResolver.resolveColor(this, if (firstSelected) R.attr.twoOptionSelectorDeselected else R.attr.twoOptionSelectorSelected))
        // A later bind with isDisabled false turns both options back on.
        first.isEnabled = !viewEntity.isDisabled
        second.isEnabled = !viewEntity.isDisabled
    }

    fun setOnChangeListener(listener: (SelectedOption) -> Unit) {
        // Only one listener is kept, and setting another replaces it.
        onChangeListener = listener
    }
}
