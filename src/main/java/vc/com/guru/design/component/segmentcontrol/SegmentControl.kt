/*
 * Shows three radio options inside a radio group and checks the one whose content id matches. bind
 * writes each item's text and stores its contentId in the button's tag. It then finds the group
 * child whose tag equals checkedId and checks it by its view id, so the tags link data ids to
 * Android view ids.
 */
package vc.com.guru.design.component.segmentcontrol

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.binding.MultiLayoutBinding2
import android.widget.RadioGroup
import ui.segment.CheckedChangeListener
import text.TextValue
import vc.com.guruapp.R

class SegmentControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding: MultiLayoutBinding2 = run {
        LayoutInflater.from(context).inflate(R.layout.segment_control, this)
        MultiLayoutBinding2.bindSegmentControl(this)
    }

    fun bind(viewEntity: ViewEntity) {
        bindItem(viewEntity.firstSelection, binding.firstView as RadioButton)
        // The group itself is secondView, so the three buttons come from firstView, thirdView and
        // fourthView.
        bindItem(viewEntity.secondSelection, binding.thirdView as RadioButton)
        bindItem(viewEntity.thirdSelection, binding.fourthView as RadioButton)
        // Each child of the group needs an Int tag or the cast throws, and first throws
        // NoSuchElementException when no tag matches. With contents 10, 20, 30 and checkedId 20,
        // the second button is checked.
        val checkedId = viewEntity.checkedId
        // Checks the button whose tag holds the checked content id
        (binding.secondView as RadioGroup)
            .children
            .first { (it.tag as Int) == checkedId }
            .let { (binding.secondView as RadioGroup).check(it.id) }
    }

    private fun bindItem(segmentItem: SegmentItem, rbView: RadioButton) {
        TextFactory.applyText(rbView, segmentItem.text)
        rbView.tag = segmentItem.contentId
    }

    /**
     * RadioGroup.check notifies an installed listener, so setting this before bind makes binding
     * fire the action too.
     */
    fun setOnCheckedClickListener(action: ((Int) -> Unit)) {
        (binding.secondView as RadioGroup).setOnCheckedChangeListener(
            CheckedChangeListener(action)
        )
    }

    data class SegmentItem(
        val text: TextValue,
        val contentId: Int,
    )

    data class ViewEntity(
        val firstSelection: SegmentItem,
        val secondSelection: SegmentItem,
        val thirdSelection: SegmentItem,
        val checkedId: Int,
    )
}
