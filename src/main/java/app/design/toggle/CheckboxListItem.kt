/*
 * Shows a padded, clickable row with styled text and a check icon, and tracks its own selected
 * flag. bind copies the value, text and selection from a SelectorItem.ViewEntity. Each click then
 * flips the flag, reports it through onSelectionChanged and redraws through applySelection, which
 * swaps the background and the icon.
 */
package app.design.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import viewext.dimenPx
import app.flow.drawableOf
import app.style.TextStyles
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R
import vc.com.guruapp.databinding.CheckboxListItemBinding

class CheckboxListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : ConstraintLayout(context, null, defStyleAttr), SelectorItem<CheckboxListItem> {

    private val binding = CheckboxListItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Receives the new selection after each click, before the row is redrawn. bind does not call
     * it.
     */
    var onSelectionChanged: ((Boolean) -> Unit)? = null

    // Exposed as a plain field so it does not clash with View.setSelected
    @JvmField
    var selected = false
    /**
     * Null until bind copies it from the entity.
     */
    override var value: String? = null

    init {
        setOnClickListener {
            // The flag flips first so that the callback and applySelection both see the new state.
            // For example, false becomes true, the listener receives true, and then the green
            // background and check icon appear.
            selected = selected.not()
            onSelectionChanged?.invoke(selected)
            applySelection(selected)
        }
        setPadding(
            this.dimenPx(R.dimen.medium_padding),
            this.dimenPx(R.dimen.medium_padding),
            this.dimenPx(R.dimen.medium_padding),
            this.dimenPx(R.dimen.medium_padding)
        )
    }

    override fun bind(viewEntity: SelectorItem.ViewEntity) {
        value = viewEntity.value
        with(binding.text) {
            bind(
                textEntity = TypographyText.StyledTextEntity(
                    text = viewEntity.text,
                    style = TextStyles.ParagraphStyle.DescriptionTextStyle
                )
            )
        }
        // Syncing the field here makes the next click toggle from the bound state rather than from
        // a stale one.
        selected = viewEntity.isSelected
        applySelection(viewEntity.isSelected)
    }

    /**
     * Redraws only and leaves the selected field as it is, so any other caller must keep the field
     * and the look in step.
     */
    override fun applySelection(selected: Boolean) {
        background = if (selected)
            AppCompatResources.getDrawable(context, R.drawable.shape_round_selected_green)
        else AppCompatResources.getDrawable(context, R.drawable.shape_round_not_selected)

        // Passing a null drawable clears the check icon when the row is unselected.
        binding.checkStatus.setImageDrawable(
            if (selected)
                this.drawableOf(R.drawable.ic_selected_checkbox)
            else null
        )
    }

    /**
     * Returns the row typed as CheckboxListItem, so callers get the concrete type.
     */
    override fun get(): CheckboxListItem = this

    companion object {
        const val defaultIndex = 0
    }

}
