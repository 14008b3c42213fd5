/*
 * A floating trade menu holding an expandable button, a pill button and a stock information card,
 * bound as the first, second and third slots of a MultiLayoutBinding. Init styles the card,
 * prepares all three views and sizes the menu to wrap its content. MenuState describes the three
 * possible contents, each carrying the card's data. fadeOut hides the card, and the two click
 * setters route taps to the expandable button or the pill button.
 */
package vc.com.guru.design.component.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.ViewUtils
import app.binding.MultiLayoutBinding
import app.view.prepareView
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.button.primary.PrimaryPillButton
import vc.com.guruapp.R
import android.view.View
import app.floatbutton.StyledButton

class StockTradeMenuFloat @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: MultiLayoutBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.stock_trade_float_menu, this, true)

    binding = run {
      val floatExpandableButton: FloatExpandableButton? = findViewById(R.id.floatExpandableButton)
      val loginButton: PrimaryPillButton? = findViewById(R.id.loginButton)
      val stockInformation: StockInformation? = findViewById(R.id.stockInformation)

      MultiLayoutBinding(
        this,
        floatExpandableButton
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.floatExpandableButton)}"),
        loginButton
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.loginButton)}"),
        stockInformation
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.stockInformation)}")
      )
    }

    (binding.third as View).also {
      // Only the card, the third slot, gets this background and elevation.
      it.background = ViewUtils.getDrawable(this, R.drawable.shape_stock_float_menu)
      it.elevation = context.resources.getDimension(R.dimen.regular_stroke)

      prepareView(it)
      prepareView(binding.second as View)
      prepareView(binding.first as View)
    }

    // Wrap-content size in both directions replaces any params set earlier, though a parent adding
    // this view may supply its own.
    layoutParams =
      LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    // Children may draw into this layout's padding area.
    clipToPadding = false
  }

  sealed class MenuState(open val stockInformationViewEntity: StockInformation.ViewEntity) {
    data class NoAction(override val stockInformationViewEntity: StockInformation.ViewEntity) : MenuState(stockInformationViewEntity)

    data class Single(
      val primaryPillButton: StyledButton.ViewEntity,
      val action: () -> Unit,
      override val stockInformationViewEntity: StockInformation.ViewEntity
    ) :
      MenuState(stockInformationViewEntity)

    data class Multiple(
      override val stockInformationViewEntity: StockInformation.ViewEntity,
      val floatExpandableButtonViewEntity: FloatExpandableButton.ExpandableGroup
    ) : MenuState(stockInformationViewEntity)
  }

  /**
   * The card fades to alpha 0 over 350 ms, speeding up toward the end. A card already at 0 is
   * skipped, and the card stays in the layout after fading.
   */
  fun fadeOut() {
    if ((binding.third as View).alpha != 0f) {
      (binding.third as View)
        .animate()
        .alpha(0f)
        .setDuration(350L)
        .setInterpolator(AccelerateInterpolator())
        .start()
    }
  }

  /**
   * Passing true makes any click on this layout fire the expandable button's click; passing false
   * marks the layout non-clickable.
   */
  fun setDismissExpandableButtonClick(isExpanded: Boolean) {
    if (isExpanded) {
      // A click outside the expanded button is forwarded to it so it closes
      setOnClickListener { (binding.first as View).performClick() }
    } else {
      isClickable = false
    }
  }

  /**
   * The button is looked up by id on each call, and its listener is replaced by one that runs
   * singleClick.
   */
  fun setSingleClick(singleClick: () -> Unit) {
    findViewById<PrimaryPillButton>(R.id.loginButton).setOnClickListener { singleClick() }
  }
}
