/*
 * A tip amount counter: construction inflates two round buttons around a giant ticker text,
 * gathers them into a binding and turns off the buttons' clickability, and bind then pushes one
 * ViewEntity into all three views. If a child view is missing, construction stops with an
 * exception that names its resource.
 */
package vc.com.guru.design.component.tips

import app.flow.ColorResolver
import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ticker.SizedTextView
import vc.com.guru.design.component.button.secondary.RoundStateButton
import vc.com.guru.design.component.text.AnimatedTickerTextGiant
import vc.com.guruapp.R
import vn.TipsCounterBinding

class TipsCounter @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: TipsCounterBinding

  init {
    // Attaching to this layout is what lets the findViewById lookups below find the children, so
    // inflation must come first.
    LayoutInflater.from(context)
      .inflate(R.layout.tips_counter, this, true)

    binding = run {
      val decrement: RoundStateButton? = findViewById(R.id.decrement)
      val increment: RoundStateButton? = findViewById(R.id.increment)
      val value: AnimatedTickerTextGiant? = findViewById(R.id.value)

      TipsCounterBinding(
        this,
        decrement ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.decrement)}"),
        increment ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.increment)}"),
        value ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.value)}")
      )
    }

    // Both buttons start non-clickable, whatever the layout declared.
    binding.increment.isClickable = false
    binding.decrement.isClickable = false
  }

  /**
   * Both buttons take their icon and state; the value shows the current tip amount.
   */
  fun bind(viewEntity: ViewEntity) {
    binding.increment.bind(viewEntity.incrementButton)
    binding.decrement.bind(viewEntity.decrementButton)
    TextFactory.applyText(binding.value, viewEntity.value.text)
    // The color entry is resolved against the value view itself, and the result replaces its text
    // color on every bind.
    binding.value.setTextColor(ColorResolver.resolveColor(binding.value, viewEntity.value.textColor))
  }

  data class ViewEntity(
    val incrementButton: RoundStateButton.StateViewEntity,
    val decrementButton: RoundStateButton.StateViewEntity,
    val value: SizedTextView.ViewEntity
  )
}
