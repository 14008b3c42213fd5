/*
 * A pill button that shrinks into a compact loading shape and grows back as its bound state moves
 * between Idle, Loading and Disabled. bindViewEntity stores each new state through a delegate, and
 * calls animateStateChange only once the view has had its first layout. The first onLayout makes
 * that call itself, so a state bound earlier is applied then. The forward and backward
 * AnimatorSets change the width, height and corner radius of the shape together. onDraw switches
 * to the loading drawable only while the state is Loading and isAnimating is false.
 */
package vc.com.guru.design.component.button.primary

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.flow.ViewUtils
import app.floatbutton.StyledButton
import app.loading.LoadingDrawable
import app.loading.LoadingHost
import loadingbutton.PrimaryLoadingPillClickableListener
import loadingbutton.PrimaryLoadingPillStyleProperty
import loadingbutton.PrimaryLoadingPillTextListener
import loadingbutton.PrimaryLoadingButtonUpdateListener
import vc.com.guruapp.R

class PrimaryLoadingPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : PrimaryPillButton(context, attrs), LoadingHost {
    data class ViewEntity(val text: StyledButton.ViewEntity, val state: State)
    enum class State {Idle, Loading, Disabled}
    /**
     * Corner radius the backward animation returns to; it is read once from the pill_button_size
     * dimension, and the shown code never reassigns it.
     */
    private var cornerRadius = ViewUtils.getDimension(this, R.dimen.pill_button_size)
    lateinit var forwardAnimator: AnimatorSet
    lateinit var backwardsAnimator: AnimatorSet
    /**
     * Stays false until the first onLayout, so a state bound before then is stored but not
     * animated, since width and height are not measured yet.
     */
    var hasBeenLaidOut = false
    /**
     * Captured when Loading starts from Idle; the backward animation uses savedWidth and
     * savedHeight as its targets to restore the original size.
     */
    var savedWidth: Int = 0
    var savedHeight: Int = 0
    var savedLayoutWidth = 0
    override var loadingDrawable: LoadingDrawable? = null
    // Updated by the state delegate when the state changes
    var previousState: State? = null
    var isAnimating = false
    private var state by PrimaryLoadingPillStyleProperty(State.Idle, this)
    fun bindViewEntity(viewEntity: ViewEntity) {
        applyViewEntity(viewEntity.text)
        val newState = viewEntity.state
        // Binding the same state again does nothing, so repeated binds never restart an animation.
        if(this.state != newState) {
            this.state = newState
            if(hasBeenLaidOut) {
               animateStateChange()
            }
        }
    }
    /**
     * Animation Code Start
     */
    private fun animateStateChange() {
        if(this.state == State.Loading) {
            if(previousState == State.Idle) {
                // Cancelling first stops an unfinished backward set from resizing the view at the
                // same time as this one.
                cancelAnimators()
                savedHeight = height
                savedWidth = width
                savedLayoutWidth = layoutParams.width
                val startWidth = width
                val startHeight = height
                val startCornerRadius = cornerRadius
                isAnimating = true
                val endRadius = height
                // Animate radius
                val shapeAnimator = ObjectAnimator.ofFloat(shape, "cornerRadius", startCornerRadius, 1000000f)
                // Width shrinks to the current height, e.g. 240×48 becomes 48×48, while
                // heightAnimator runs from 48 to 48 and leaves the height unchanged.
                val widthAnimator = ValueAnimator.ofInt(startWidth, height)
                widthAnimator.addUpdateListener(
                    PrimaryLoadingButtonUpdateListener(this,0))
                val heightAnimator = ValueAnimator.ofInt(startHeight, endRadius)
                heightAnimator.addUpdateListener(
                PrimaryLoadingButtonUpdateListener(this, 1))
                forwardAnimator = AnimatorSet()
                forwardAnimator.duration = 300
                forwardAnimator.playTogether(shapeAnimator, widthAnimator, heightAnimator)
                forwardAnimator.addListener(PrimaryLoadingPillTextListener(this))
                forwardAnimator.start()
            }
        } else {
            // Any move out of Loading, including one to Disabled, plays the backward animation; a
            // move from Disabled to Loading matches neither branch and is not animated.
            if(previousState == State.Loading) {
                cancelAnimators()
                val startWidth = width
                val startHeight = height
                val startCornerRadius = cornerRadius
                isAnimating = true
                val endWidth = savedWidth
                val endHeight = savedHeight
                // Starts at the same fixed radius the forward animation ends at, so the two
                // directions meet.
                val shapeAnimator = ObjectAnimator.ofFloat(shape, "cornerRadius", 1000000f, startCornerRadius)
                val widthAnimator = ValueAnimator.ofInt(startWidth, endWidth)
                widthAnimator.addUpdateListener(
                    PrimaryLoadingButtonUpdateListener(this,2))
                val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
                heightAnimator.addUpdateListener(
                    PrimaryLoadingButtonUpdateListener(this, 3))
                backwardsAnimator = AnimatorSet()
                backwardsAnimator.duration = 300
                backwardsAnimator.playTogether(shapeAnimator, widthAnimator, heightAnimator)
                backwardsAnimator.addListener(PrimaryLoadingPillClickableListener(this))
                backwardsAnimator.start()
            }
        }
        // Runs after either branch, and also when no animation started, so the background and
        // clickability always match the current state.
        if(this.state == State.Disabled) {
            background = disabledBackground
            isClickable = false
        } else {
            background = defaultBackground
            isClickable = true
        }
    }
    fun cancelAnimators() {
        // Both sets are lateinit and only exist after the first animation in their direction, so
        // each is checked before cancel to avoid an uninitialized access.
        if(::forwardAnimator.isInitialized) {
            forwardAnimator.cancel()
        }
        if(::backwardsAnimator.isInitialized) {
            backwardsAnimator.cancel()
        }
    }
    /**
     * Animation Code End
     */

    override fun onDetachedFromWindow() {
        // Clears the progress callback so the drawable no longer calls into a view that has left
        // the window.
        this.loadingDrawable?.onProgress = null
        super.onDetachedFromWindow()
    }
    override fun onDraw(canvas: Canvas?) {
        if (this.state == State.Loading && !isAnimating) {
            canvas?.let { drawLoading(canvas) { invalidate() } }
        } else {
            super.onDraw(canvas)
        }
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if(!hasBeenLaidOut) {
            hasBeenLaidOut = true
            // Replays the state that was bound before layout now that width and height are real;
            // previousState decides whether a resize runs.
            animateStateChange()
        }
    }
}
