/*
 * Floating action group: a main button opens a stack of PrimaryPillButtons above it and is
 * replaced by a close button. Tapping close or any pill collapses the stack back behind the main
 * button. applyViewEntity builds the pills, stores their generated ids in idList and ends in the
 * collapsed state. expand and collapse then rewrite the bottom constraints for those ids, animate
 * with a delayed transition and report the new state to expansionListener. Each of the two calls
 * sets the click on the button it reveals, so expand and collapse always alternate.
 */
package vc.com.guru.design.component.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.transition.TransitionManager
import app.binding.DetailRowBinding
import app.floatbutton.StyledButton
import extensions.resolveColor
import viewext.dimenPx
import app.flow.intDpToPx
import app.util3.hide
import app.util3.show
import vc.com.guru.design.component.button.primary.PrimaryPillButton
import vc.com.guruapp.R

class FloatExpandableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, android.R.attr.buttonStyle) {

    val binding: DetailRowBinding =
        DetailRowBinding.inflate(LayoutInflater.from(context), this)

    var selectedIndex = Int.MIN_VALUE
    /**
     * Generated ids of the pill buttons, in the order of the group's expandableButtons. expand
     * stacks each one above the one before it.
     */
    var idList: ArrayList<Int> = arrayListOf()
    var pendingIds: ArrayList<Int> = arrayListOf()
    var hiddenIds: List<Int> = arrayListOf()

    /**
     * Called with true after expand and false after collapse.
     */
    var expansionListener: ((Boolean) -> Unit)? = null

    init {
        setBackgroundColor(resolveColor(R.color.transparent))

        binding.mainButton.hide()
        binding.closeButton.hide()

        // Lets children draw into the padding, which stays as spacing around the group.
        clipToPadding = false
        val spacing = dimenPx(R.dimen.xsmall_padding)
        setPadding(spacing, spacing, spacing, spacing)
    }

    // Ids without a view are skipped, so the index counts only the views found.
    fun <T> List<Int>.forEachExpandable(func: (Int, T) -> Unit) {
        var i = 0
        for (id in this) {
            val view = binding.root.findViewById<View>(id) ?: continue
            // The cast is not checked here; a view that is not a T fails only when func uses it.
            @Suppress("UNCHECKED_CAST")
            func(i, view as T)
            i++
        }
    }

    /**
     * true means expanded and shows the close button; false shows the main button. bringToFront
     * keeps the shown button above the pills, which share its anchor.
     */
    fun setButtonsVisible(showExpandable: Boolean) {
        when (showExpandable) {
            true -> {
                binding.mainButton.hide()
                binding.closeButton.show()
                binding.closeButton.bringToFront()
            }

            else -> {
                binding.closeButton.hide()
                binding.mainButton.show()
                binding.mainButton.bringToFront()
            }
        }
    }

    fun collapse() {
        val set = ConstraintSet()
        set.clone(this)

        idList.forEachExpandable { _: Int, button: PrimaryPillButton ->
            set.connect(button.id, BOTTOM, binding.mainButton.id, BOTTOM)
            set.setMargin(button.id, BOTTOM, 0.intDpToPx())
        }

        // Setting the click here means that after any collapse, the main button's next tap
        // expands.
        binding.mainButton.setOnClickListener { expand() }

        setButtonsVisible(false)

        // The delayed transition has to start before applyTo so the constraint change animates.
        // Passing null uses Glide's... no: uses the default transition.
        TransitionManager.beginDelayedTransition(this, null)
        // Restores the main button, which expand made invisible.
        set.setVisibility(binding.mainButton.id, View.VISIBLE)
        set.applyTo(this)

        expansionListener?.invoke(false)
    }

    fun expand() {

        val set = ConstraintSet()
        set.clone(this)

        idList.forEachExpandable { index: Int, button: PrimaryPillButton ->
            when (index) {
                // Builds a chain upward. For three pills, pill 0 sits medium_margin above the main
                // button, pill 1 sits small_margin above pill 0, and pill 2 sits small_margin
                // above pill 1.
                0 -> set.connect(button.id, BOTTOM, binding.mainButton.id, TOP)
                else -> set.connect(button.id, BOTTOM, idList[index - 1], TOP)
            }
            set.setMargin(
                button.id,
                BOTTOM,
                dimenPx(if (index == 0) R.dimen.medium_margin else R.dimen.small_margin)
            )
        }

        binding.closeButton.setOnClickListener { collapse() }

        setButtonsVisible(true)

        TransitionManager.beginDelayedTransition(this, null)
        // INVISIBLE keeps the main button's space in the layout, so pill 0 still has an anchor.
        set.setVisibility(binding.mainButton.id, View.INVISIBLE)
        set.applyTo(this)

        expansionListener?.invoke(true)
    }

    /**
     * Shows a group: the main button's text and one pill button a choice, stacked behind the main button until it
     * expands; a choice collapses the group and runs its click. The group's dismiss function hears each expansion.
     */
    fun applyViewEntity(viewEntity: ExpandableGroup) {
        // Removes the previous pills first, so calling this again replaces the buttons instead of
        // adding more.
        idList.forEach { id -> findViewById<View>(id)?.let(::removeView) }
        idList = arrayListOf()
        viewEntity.expandableButtons.forEach { expandable ->
            val button = PrimaryPillButton(context, null).apply {
                id = View.generateViewId()
                applyViewEntity(expandable.button)
                setOnClickListener {
                    // Collapse runs before the choice's own click.
                    collapse()
                    expandable.click?.invoke()
                }
            }
            // At first each pill is placed over the main button's end and bottom, so it is hidden
            // behind it before any constraint set is applied.
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                endToEnd = binding.mainButton.id
                bottomToBottom = binding.mainButton.id
            }
            addView(button, params)
            idList.add(button.id)
        }
        binding.mainButton.applyViewEntity(viewEntity.mainButton)
        expansionListener = viewEntity.dismissFunction
        // Ends collapsed, which sets up the main button to expand and reports false to the new
        // listener.
        collapse()
    }

    /**
     * When click is null, a tap only collapses the group.
     */
    data class ExpandableButton(
        val button: StyledButton.ViewEntity,
        val id: Int,
        val click: (() -> Unit)?
    )

    /**
     * dismissFunction becomes expansionListener and also receives the false from the collapse at
     * the end of applyViewEntity.
     */
    data class ExpandableGroup(
        val mainButton: StyledButton.ViewEntity,
        val expandableButtons: List<ExpandableButton> = emptyList(),
        val dismissFunction: ((Boolean) -> Unit)? = null
    )
}
