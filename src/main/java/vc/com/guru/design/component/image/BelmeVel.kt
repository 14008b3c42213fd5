/*
 * Shows an image loaded from a URL, with a placeholder text over it and an optional text label,
 * all sized and styled by an ImageStyle. init applies the style's font, text sizes and image size
 * to the inflated views once. render then loads the URL and binds the text. One image-load
 * callback hides the placeholder text and the other shows it again.
 */
package vc.com.guru.design.component.image

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.ViewUtils
import app.flow.loadImage
import app.flow.sizeOptions
import app.ui.image.ImageLoadCallbacks
import app.ui.image.ImageStyle
import app.ui.image.LargeImageStyle
import app.binding.MultiLayoutBinding
import app.util3.hide
import app.util3.show
import vc.com.guruapp.R

/**
 * size is also the ImageStyle delegate, so imageSize, font, textSize and placeHolderSize below all
 * read from it. Subclasses swap the whole style through this argument.
 */
open class BelmeVel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    val size: ImageStyle = LargeImageStyle,
) : ConstraintLayout(context, attrs, defStyleAttr), ImageStyle by size {

    private val binding = inflateBinding(context)

    val imageView: AppCompatImageView by lazy {
        binding.image as AppCompatImageView
    }

    init {
        (binding.text as BelmeVelText).apply {
            typeface = ViewUtils.getTypeface(this@BelmeVel, this@BelmeVel.font)
            // The qualifier matters: inside apply, an unqualified textSize would resolve to the
            // TextView's own textSize rather than the style's.
            ViewUtils.getDimension(this@BelmeVel, this@BelmeVel.textSize).let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
        }

        (binding.imagePlaceholder as BelmeVelPlaceholderText).apply {
            ViewUtils.getDimension(this@BelmeVel, placeHolderSize).let {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

        // Setting the min and max bounds to the same value pins the image to an imageSize by
        // imageSize square.
        with(binding.image as AppCompatImageView) {
            minimumWidth = imageSize
            minimumHeight = imageSize
            maxWidth = imageSize
            maxHeight = imageSize
        }
    }

    private fun inflateBinding(context: Context): MultiLayoutBinding {
        LayoutInflater.from(context).inflate(R.layout.ticker_image, this)
        return MultiLayoutBinding.bindTickerImage(this)
    }

    fun render(viewEntity: BelmeVelData) {
        (binding.image as AppCompatImageView).loadImage(viewEntity.imageUrl) {
            placeholder(R.drawable.shape_rounded_rectangle_stock_image)
                .listener(
                    ImageLoadCallbacks(
                        { (binding.imagePlaceholder as BelmeVelPlaceholderText).hide() },
                        { (binding.imagePlaceholder as BelmeVelPlaceholderText).show() },
                    )
                )
                .apply(sizeOptions(size.imageSize))
        }

        (binding.imagePlaceholder as BelmeVelPlaceholderText).bind(viewEntity.text)

        // The placeholder text above is bound with the same state even when this label is hidden.
        if (viewEntity.hideText) {
            (binding.text as BelmeVelText).hide()
        } else {
            (binding.text as BelmeVelText).bind(viewEntity.text)
            (binding.text as BelmeVelText).show()
        }
    }

    data class BelmeVelData(
        val imageUrl: String,
        val text: BelmeVelText.BelmeVelTextState,
        val hideText: Boolean,
    )
}
