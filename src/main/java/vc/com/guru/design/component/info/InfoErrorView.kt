/*
 * Shows an error box with a rounded background and padding, inflated from a layout. The bind
 * function writes a title and a description into two child text views through TextFactory.
 */
package vc.com.guru.design.component.info

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.util3.TextFactory
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MultiLayoutBinding
import text.TextValue
import app.flow.ViewUtils
import vc.com.guruapp.R

class InfoErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: MultiLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.info_error_view, this)
        // Binding must follow the inflate call, because it looks up children that the inflation
        // has just added to this view.
        this.binding = MultiLayoutBinding.bind(this)
        background = ViewUtils.getDrawable(this, R.drawable.shape_rounded_error_color)

        // Uses medium padding on the left and right and small padding on the top and bottom.
        setPadding(
            ViewUtils.getDimensionPixelSize(this, R.dimen.medium_padding),
            ViewUtils.getDimensionPixelSize(this, R.dimen.small_padding),
            ViewUtils.getDimensionPixelSize(this, R.dimen.medium_padding),
            ViewUtils.getDimensionPixelSize(this, R.dimen.small_padding)
        )
    }

    /** Shows the error's title and description beside the warning icon. */
    fun bind(viewEntity: InfoErrorEntity) {
        // The title goes into the view named second and the description into the one named first.
        // Both must be TextViews, or the casts throw.
        TextFactory.applyText(binding.second as TextView, viewEntity.title)
        TextFactory.applyText(binding.first as TextView, viewEntity.description)
    }

    data class InfoErrorEntity(val title: TextValue, val description: TextValue)
}
