/*
 * Inflates a divider, icon, label and value into this ConstraintLayout and keeps them in a
 * binding. It then fills the two text views from a ViewEntity. createConstraints returns a
 * ConstraintSet copied from the current layout that moves the value beside the label. The set is
 * returned rather than applied, so the caller chooses when to apply it. Construction throws as
 * soon as any of the four IDs is absent from the inflated layout.
 */
package app.upload.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.MultiLayoutBinding2
import app.label.ComponentModel
import vc.com.guru.design.component.image.FlexibleImage
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

class DisplayInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, null, defStyleAttr) {

    private val binding: MultiLayoutBinding2

    init {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.display_info, this)
        val divider = findViewById<View>(R.id.divider) ?: missingView(R.id.divider)
        val icon = findViewById<FlexibleImage>(R.id.icon) ?: missingView(R.id.icon)
        val label = findViewById<TypographyText>(R.id.label) ?: missingView(R.id.label)
        val value = findViewById<TypographyText>(R.id.value) ?: missingView(R.id.value)
        // bindEntity and createConstraints cast thirdView and fourthView, so those binding slots
        // must hold the label and value text views.
        binding = MultiLayoutBinding2(this, divider, icon, label, value)
    }

    private fun missingView(id:Int):Nothing{
        // getResourceName puts the readable resource name of the ID in the message instead of the
        // raw integer.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * Only label and value are bound; the divider and icon keep what the layout gives them.
     */
    fun bindEntity(entity: ViewEntity) {
        (this.binding.thirdView as TypographyText).bind(entity.label)
        (this.binding.fourthView as TypographyText).bind(entity.value)
    }

    // Places the value right after the label instead of below it
    fun createConstraints(): ConstraintSet {
        val constraintSet = ConstraintSet()
        // Cloning copies the present constraints of every child, so only the value view's
        // constraints change below.
        constraintSet.clone(this)
        val value = binding.fourthView as View
        // Top and start are cleared first so the old placement below the label cannot conflict
        // with the new start link.
        constraintSet.clear(value.id, ConstraintSet.TOP)
        constraintSet.clear(value.id, ConstraintSet.START)
        // getDimension returns pixels as a float and toInt truncates, so a margin of 7.5 pixels
        // becomes 7.
        constraintSet.connect(value.id, ConstraintSet.START, (binding.thirdView as View).id, ConstraintSet.END, this.resources.getDimension(
            vc.com.guruapp.R.dimen.xxsmall_margin).toInt())
        return constraintSet
    }

    data class ViewEntity(val label: StyledTextEntity, val value: StyledTextEntity) : ComponentModel

    companion object {
        const val NONE = 0
    }
}
