/*
 * Renders each PrireDorViewState onto the fragment's views. On the first state it builds the stock
 * strip: one image view per item, chained left to right with a ConstraintSet, plus a green
 * indicator dot, and then it selects index 0. On every state it also updates the label, the
 * selected stock, the amount input and the continue button. The input is rewritten only when it is
 * unfocused or its text differs. The button's background, enabled flag and loading look follow its
 * state.
 */
package app.priredor

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import app.click.ClickListener
import app.flow.background
import app.flow.disabledBackground
import app.flow.intDpToPx
import app.flow.loadImage
import app.util3.showKeyboard
import vc.com.guru.app.wallet.priredor.PrireDorFragment
import vc.com.guru.design.component.button.NextCircleButton
import vc.com.guruapp.R

class ViewStateObserver(private val fragment: PrireDorFragment) : Observer<PrireDorViewState> {
    override fun onChanged(state: PrireDorViewState) {
        val view = fragment.binding
        with(view) {
            with(strip) {
                val entity = state.stockStripEntity
                // The strip is built once, from the first state that arrives.
                if (stockImageViews.isEmpty()) {
                    // Clears any children left in the container before the fresh image views are
                    // added.
                    container.removeAllViews()

                    val constraint = ConstraintSet()

                    entity.stockStripItems.forEachIndexed { index, item ->

                        val imageView = ImageView(context).apply {
                            id = View.generateViewId()
                            // The tag carries the item's contentId, so each image view can be
                            // matched back to its stock item.
                            tag = item.contentId
                            loadImage(item.image, StockImageLoader(this@with))

                            setOnClickListener(ClickListener(this@with))
                        }
                        val layoutParams = FrameLayout.LayoutParams(itemSize, itemSize)
                        container.addView(imageView, layoutParams)

                        constraint.constrainWidth(imageView.id, itemSize)
                        constraint.constrainHeight(imageView.id, itemSize)

                        constraint.centerVertically(imageView.id, ConstraintSet.PARENT_ID)

                        // The first image is pinned to the parent's start. Every later image
                        // starts at the end of the previous one, which is already in
                        // stockImageViews because each view is appended at the end of its own
                        // iteration.
                        if (index == 0) {
                            constraint.connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        } else {
                            constraint.connect(imageView.id, ConstraintSet.START, stockImageViews[index - 1].id, ConstraintSet.END)
                        }

                        // Margins are set on start, top and bottom only. Example: itemSize 40 and
                        // itemMargin 8 place image 0 at 8–48 and image 1 at 56–96 from the
                        // container start.
                        constraint.setMargin(imageView.id, ConstraintSet.START, itemMargin)
                        constraint.setMargin(imageView.id, ConstraintSet.TOP, itemMargin)
                        constraint.setMargin(imageView.id, ConstraintSet.BOTTOM, itemMargin)

                        constraint.centerVertically(imageView.id, ConstraintSet.PARENT_ID)

                        stockImageViews.add(imageView)
                    }

                    // The dot is stored as the strip's indicator so that later selections can move
                    // it.
                    val dot = View(context).apply {
                        id = View.generateViewId()
                        setBackgroundResource(R.drawable.shape_green_circle)

                        indicator = this
                    }
                    container.addView(dot)

                    constraint.constrainWidth(dot.id, indicatorSize)
                    constraint.constrainHeight(dot.id, indicatorSize)

                    // Starts centred on the first image, matching select(0) below; with no
                    // items imageViews[0] throws.
                    constraint.centerVertically(dot.id, stockImageViews[0].id)

                    constraint.centerHorizontally(dot.id, stockImageViews[0].id)

                    // applyTo only affects children already in the container, so it runs after all
                    // images and the dot have been added.
                    constraint.applyTo(container)

                    // The container is attached to the strip only after its constraints are
                    // applied.
                    this@with.addView(container)

                    select(0, forceUpdate = false)
                }
            }
            label.onValue(state.label)
            selectedStock.onValue(state.selectedStock)
            with(input) {
                val entity = state.input
                // When the focused field already shows entity.value, the rewrite is skipped, which
                // keeps the user's text and cursor from being reset mid-edit.
                if (!hasFocus() || entity.value != text.toString()) {
                    currencyFormatter = entity.currencyFormatter
                    hint = entity.hint

                    setText(entity.value)
                    // The cursor goes after the last character, for example position 5 for a
                    // five-character value such as "12.50".
                    setSelection(entity.value.length)

                    // Focus and the keyboard are requested only when the field lacks focus, so the
                    // first render opens the keyboard on the input.
                    if (!hasFocus()) {
                        requestFocus()
                        showKeyboard()
                    }
                }
            }
            with(continueButton) {
                val buttonState = state.continueButton.state
                this.state = buttonState
                // Loading keeps the enabled background, sets loading and clears the image
                // drawable. Idle restores the enabled background and calls stopLoading. Disabled
                // switches to the disabled background and blocks clicks. Any other state only sets
                // this.state.
                if (buttonState is NextCircleButton.ButtonState.LoadingState) {
                    background = background(layoutParams.width.intDpToPx(), R.attr.nextButtonBackground, R.attr.primaryButtonRippleColor)
                    isEnabled = true
                    isClickable = true
                    loading = true
                    setImageDrawable(null)
                } else if (buttonState is NextCircleButton.ButtonState.IdleState) {
                    background = background(layoutParams.width.intDpToPx(), R.attr.nextButtonBackground, R.attr.primaryButtonRippleColor)
                    isEnabled = true
                    isClickable = true
                    stopLoading()
                } else if (buttonState is NextCircleButton.ButtonState.DisabledState) {
                    background = disabledBackground(layoutParams.width.intDpToPx(), R.attr.nextButtonBackgroundDisabled, null)
                    isEnabled = false
                    isClickable = false
                    stopLoading()
                }
            }
        }
    }
}
