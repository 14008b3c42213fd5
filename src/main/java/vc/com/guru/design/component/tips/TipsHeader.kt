/*
 * A header row that shows a company image beside a styled label, built on the shared two-slot
 * DetailRowBinding; bind casts each slot back to its concrete type before filling it.
 */
package vc.com.guru.design.component.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.imagesource.ImageSource
import app.binding.DetailRowBinding
import vc.com.guru.design.component.image.FlexibleImage
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class TipsHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: DetailRowBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.tips_header, this, true)

    // The image goes in the first slot and the label in the second, and bind relies on this order.
    binding = run {
      val companyImage: FlexibleImage? = findViewById(R.id.companyImage)
      val label: TypographyText? = findViewById(R.id.label)

      DetailRowBinding(
        this as android.view.View,
        companyImage ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.companyImage)}"),
        label ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.label)}")
      )
    }
  }

  /**
   * Swapping the slot order in init would make these casts fail with ClassCastException.
   */
  fun bind(viewEntity: ViewEntity) {
    (binding.firstContent as FlexibleImage).applyImage(viewEntity.companyImage)
    (binding.secondContent as TypographyText).bind(viewEntity.label)
  }

  /**
   * One image source and one styled text, applied together in bind.
   */
  data class ViewEntity(
    val companyImage: ImageSource,
    val label: TypographyText.StyledTextEntity
  )
}
