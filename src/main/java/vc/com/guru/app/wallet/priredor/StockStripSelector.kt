/*
 * Provides a horizontally scrolling strip of image views in a ConstraintLayout. One item is
 * selected at a time: it is scaled up, an optional indicator is centred over it, and its tag goes
 * to the selection listener. Removing the selected item first plays a check-mark Lottie animation
 * over it. When the animation ends, the view is removed from both the layout and stockImageViews,
 * the neighbours are reconnected to close the gap, and the completion listener runs. Positions in
 * stockImageViews must match child indexes in container.
 */
package vc.com.guru.app.wallet.priredor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.loading.LottieAnimation
import com.airbnb.lottie.LottieAnimationView
import app.flow.dpToPx
import app.flow.LottieUtils
import kotlin.jvm.JvmOverloads
import app.label.LabelProvider

class StockStripSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs, 0) {
    /**
     * The LabelProvider label is the content id.
     */
    data class StockStripItem(val image: String, val contentId: String) : LabelProvider {
        override fun getLabel() = contentId
    }

    data class StockStripEntity(
        val stockStripItems: List<StockStripItem>, val selectedId: String
    )

    val itemSize = 54.dpToPx()
    private val clickSize = (itemSize * 1.4).toInt()
    /**
     * The check-mark animation is sized to this so it covers the item. Example: if 54 dp is 162
     * px, this is 372 px (372.6 truncated).
     */
    private val overlapSize = (itemSize * 2.3).toInt()
    val indicatorSize = 32.dpToPx()
    val itemMargin = 8.dpToPx()
    /**
     * -1 means nothing is selected. After a removal it still holds the removed index until select
     * runs again.
     */
    private var currentPosition = -1
    /**
     * Removal uses one index for both this list and container.removeViewAt, so the two orders must
     * agree.
     */
    val stockImageViews = mutableListOf<ImageView>()
    var indicator: View? = null
    val container = ConstraintLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    val animationView = LottieAnimationView(context).apply {
        id = View.generateViewId()
        LottieUtils.setAsset(this, LottieAnimation.SuccessCheckMark)
        adjustViewBounds = true
    }
    private var onItemSelectedListener: ((String) -> Unit)? = null
    private var onItemCompletedListener: (() -> Unit)? = null

    init {
        // This stretches the child to the viewport's width when the items are narrower than the
        // screen.
        isFillViewport = true
    }

    fun setOnItemSelectedListener(onItemSelected: (String) -> Unit) {
        onItemSelectedListener = onItemSelected
    }

    fun setOnItemCompletedListener(onItemCompleted: () -> Unit) {
        onItemCompletedListener = onItemCompleted
    }

    /**
     * There must be a current selection; with currentPosition at -1 this throws.
     */
    private fun getSelectedView(): ImageView {
        return stockImageViews[currentPosition]
    }

    fun onItemClicked(view: View) {
        val clickedTag = view.tag as String
        // The first view with a matching tag wins, so duplicate tags always resolve to the
        // earliest item. No match throws NoSuchElementException.
        val clickedView = stockImageViews.first { it.tag as String == clickedTag }
        select(stockImageViews.indexOf(clickedView), false)
    }

    fun onStartRemovingItem() {
        // Removes the selected item and closes the gap left in the strip
        val removeSelectedItem = {
            val removalEndConstraintSet: ConstraintSet = ConstraintSet().apply {
                clone(container)
                // When the first item is removed, the next item's start is pinned to the parent.
                if (currentPosition == DEFAULT_POSITION && stockImageViews.lastIndex != currentPosition) {
                    connect(
                        stockImageViews[currentPosition + 1].id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                } else if (stockImageViews.lastIndex != currentPosition) {
                    // For a middle item, the next item's start links to the previous item's end.
                    // When the last item is removed, no constraint is changed.
                    connect(
                        stockImageViews[currentPosition + 1].id,
                        ConstraintSet.START,
                        stockImageViews[currentPosition - 1].id,
                        ConstraintSet.END
                    )
                }
            }
            TransitionManager.beginDelayedTransition(container, null)
            container.removeViewAt(currentPosition)
            stockImageViews.removeAt(currentPosition)
            removalEndConstraintSet.applyTo(container)
            onItemCompletedListener?.invoke()
        }

        // The selected item is hidden while the animation plays over it.
        getSelectedView().alpha = 0f
        val constraintSet = ConstraintSet().apply {
            clone(container)
            centerHorizontally(animationView.id, getSelectedView().id)
            centerVertically(animationView.id, getSelectedView().id)
            constrainWidth(animationView.id, overlapSize)
            constrainHeight(animationView.id, overlapSize)
        }

        // Re-adding makes the animation the last child, so it is drawn above the items.
        if (container.indexOfChild(animationView) != -1) {
            container.removeView(animationView)
        }
        container.addView(animationView)
        constraintSet.applyTo(container)
        // Pausing before playing restarts the animation from the start on each call.
        animationView.pauseAnimation()
        animationView.playAnimation()

        // Each call adds another listener and none are removed. This per-call flag stops an older
        // listener from removing a second item when a later animation ends.
        var removalHandled = false
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!removalHandled) {
                    removalHandled = true
                    removeSelectedItem()
                }
            }
        })
    }

    fun select(position: Int, forceUpdate: Boolean) {
        // This reads as position == -1 || (same position && !forceUpdate). After a removal,
        // currentPosition still equals the index now held by the next item, so reselecting that
        // index needs forceUpdate true.
        if (position == -1 || (position == currentPosition) && !forceUpdate) {
            return
        }

        // This is skipped when the old index fell off the end. Example: three items, remove index
        // 2, lastIndex becomes 1.
        if (currentPosition != -1 && stockImageViews.lastIndex >= currentPosition) {
            stockImageViews[currentPosition].animate().scaleX(1f).scaleY(1f).start()
        }

        val selectedView = stockImageViews[position]
        selectedView.animate().scaleX(1.2f).scaleY(1.2f).start()
        val constraintSet = ConstraintSet().apply {
            clone(container)
            indicator?.let {
                centerVertically(it.id, selectedView.id)
                centerHorizontally(it.id, selectedView.id)
            }
        }

        TransitionManager.beginDelayedTransition(container, null)
        constraintSet.applyTo(container)

        // The position is stored before the listener runs, so the listener sees the new selection.
        currentPosition = position
        onItemSelectedListener?.invoke(selectedView.tag as String)
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
