/*
 * An image view pinned to a square of the rounded_image dimension that loads the URL from a
 * RoundImageEntity.
 */
package vc.com.guru.design.component.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.flow.ViewUtils
import app.flow.loadImage
import vc.com.guruapp.R

class RoundImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {

    /**
     * Resolved in the property initializer, which runs before init, so size is ready for the four
     * bounds.
     */
    val size = ViewUtils.getDimensionPixelSize(this, R.dimen.rounded_image)

    init {
        minimumHeight = size
        maxHeight = size
        minimumWidth = size
        maxWidth = size
    }

    /** Loads the entity's image into this square. */
    fun bind(viewEntity: RoundImageEntity) = loadImage(viewEntity.url)

    data class RoundImageEntity(
        val url: String,
    )
}
