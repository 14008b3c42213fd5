/*
 * Primary button that shrinks into a round loading indicator and grows back. `applyViewEntity`
 * compares the requested state with the stored `state`. Idle to Loading saves the size, then runs
 * `forwardAnimator`: the corner radius grows very large and the width shrinks to the height.
 * Loading to any other state runs `backwardsAnimator`, restoring the saved size and
 * `cornerRadius`. Each transition cancels the other's running set. `onDraw` paints the loading
 * drawable only while Loading and not animating.
 */
package vc.com.guru.design.component.button.primary

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import extensions.getDimension
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import app.loading.LoadingDrawable
import app.loading.LoadingHost
import app.ui.padding.Padding.SmallPadding
import app.ui.padding.RegularButtonTopBottomPadding
import font.FontStyle
import loadingbutton.PrimaryLoadingButtonClickableListener
import loadingbutton.PrimaryLoadingButtonTextListener
import loadingbutton.PrimaryLoadingButtonUpdateListener
import text.TextValue
import vc.com.guruapp.R

class PrimaryLoadingButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : StyledButton(context, attr, android.R.attr.buttonStyle), LoadingHost {

    /**
     * Required by `LoadingHost`; its progress callback is cleared in `onDetachedFromWindow`.
     */
    override var loadingDrawable: LoadingDrawable? = null

    /**
     * Created on the first collapse and first expand, so the code checks `isInitialized` before
     * touching it.
     */
    lateinit var forwardAnimator: AnimatorSet
    lateinit var backwardsAnimator: AnimatorSet

    /**
     * Set true when either animator set starts; while true, `onDraw` keeps drawing the normal
     * button.
     */
    var animating = false

    /**
     * Stays `ZERO` until the first collapse saves the size to return to.
     */
    var savedWidth = ZERO
    var savedHeight = ZERO

    /**
     * Holds the previous state, and each call to `applyViewEntity` compares against it.
     */
    var state: PrimaryLoadingState = PrimaryLoadingState.Idle
    /**
     * Resting radius in pixels; the expand animation ends on it.
     */
    var cornerRadius = getDimension(R.dimen.regular_corner_radius)

    init {

        val configuration = FloatButtonConfiguration(
            backgroundColor = R.attr.primaryButtonBackgroundColor,
            rippleColor = R.attr.primaryButtonRippleColor,
            textColor = R.attr.primaryButtonTextColor,
            cornerRadius = R.dimen.regular_corner_radius,
            leftRightPadding = SmallPadding,
            topBottomPadding = RegularButtonTopBottomPadding,
            font = FontStyle.ActionColors,
            disabledColor = R.attr.primaryButtonDisabledColor
        )


        applyConfiguration(configuration)

    }

    fun applyViewEntity(viewEntity: ViewEntity) {

        super.applyViewEntity(
            StyledButton.ViewEntity(
                text = viewEntity.text
            )
        )

        // Only Idle to Loading starts the collapse, so a request from Disabled to Loading changes
        // text and state without animating.
        if (viewEntity.state == PrimaryLoadingState.Loading) {
            if (state == PrimaryLoadingState.Idle) {

                // Saved before animating so the expand step can return to the exact size. An
                // interrupted expand keeps the size saved earlier; before the first layout the size
                // is still 0, so the layout's own width and height are kept instead.
                if (::backwardsAnimator.isInitialized && backwardsAnimator.isRunning) {
                    backwardsAnimator.cancel()
                } else {
                    savedHeight = if (isLaidOut) height else layoutParams.height
                    savedWidth = if (isLaidOut) width else layoutParams.width
                }

                // The `let` block ignores the text and yields the current width.
                val initialWidth = text.toString().let {
                    width
                }
                val initialRadius = 0f

                val initialHeight = height

                // The target width is the current height, so the button becomes square; for
                // example, 320×48 becomes 48×48.
                val adjustedWidth = height

                animating = true

                // Animates the `cornerRadius` property of `shape` by name. 1e6 is far above any
                // half-height, so the square draws as a circle.
                val buttonAnimator = ObjectAnimator.ofFloat(
                    shape, "cornerRadius", initialRadius, 1e6f
                )

                val widthAnimator =
                    ValueAnimator.ofInt(initialWidth, adjustedWidth).apply {
                        addUpdateListener(
                            PrimaryLoadingButtonUpdateListener(this@PrimaryLoadingButton, 2)
                        )
                    }

                val heightAnimator =
                    ValueAnimator.ofInt(initialHeight, adjustedWidth).apply {
                        addUpdateListener(
                            PrimaryLoadingButtonUpdateListener(this@PrimaryLoadingButton, 3)
                        )
                    }

                // A new set for each transition, kept in a field so that a later expand can cancel
                // it mid-run.
                forwardAnimator = AnimatorSet()
                forwardAnimator.apply {
                    duration = 300
                    playTogether(buttonAnimator, widthAnimator, heightAnimator)
                    addListener(PrimaryLoadingButtonTextListener(this@PrimaryLoadingButton))
                    start()
                }
            }
        } else {
            if (state == PrimaryLoadingState.Loading) {

                val initialWidth = width
                val initialHeight = height
                val initialRadius = 1e6f

                val finalRadius = cornerRadius
                val finalWidth = savedWidth
                val finalHeight = savedHeight

                // Stops a collapse still in progress so that both sets do not drive the same size
                // and radius at once.
                if (::forwardAnimator.isInitialized && forwardAnimator.isRunning) {
                    forwardAnimator.cancel()
                }

                animating = true

                val buttonAnimator = ObjectAnimator.ofFloat(
                    shape, "cornerRadius", initialRadius, finalRadius
                )
                val widthAnimator = ValueAnimator.ofInt(initialWidth, finalWidth).apply {
                    addUpdateListener(PrimaryLoadingButtonUpdateListener(this@PrimaryLoadingButton, 0))
                }

                val heightAnimator = ValueAnimator.ofInt(initialHeight, finalHeight).apply {
                    addUpdateListener(PrimaryLoadingButtonUpdateListener(this@PrimaryLoadingButton, 1))
                }

                // The `ClickableListener` is attached only on the way back, not on the collapse.
                backwardsAnimator = AnimatorSet()
                backwardsAnimator.apply {
                    duration = 300
                    playTogether(buttonAnimator, widthAnimator, heightAnimator)
                    addListener(PrimaryLoadingButtonClickableListener(this@PrimaryLoadingButton))
                    start()
                }
            }
        }

        // Runs on every call, whether or not a transition started. Disabled swaps in
        // `disabledBackground` and blocks clicks, and every other state restores both.
        if (viewEntity.state == PrimaryLoadingState.Disabled) {
            background = disabledBackground
            isClickable = false
        } else {
            background = defaultBackground
            isClickable = true
        }

        // Stored last so that the checks above see the old state. Sending Loading twice therefore
        // skips both branches the second time.
        state = viewEntity.state
    }

    override fun onDetachedFromWindow() {
        // The drawable may outlive the view, so its callback to this view is dropped first.
        loadingDrawable?.onProgress = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        // The `invalidateParentView` lambda invalidates this view, asking for another frame of the
        // loading drawable.
        if (state == PrimaryLoadingState.Loading && !animating) {
            canvas?.let {
                drawLoading(it, invalidateParentView = { invalidate() })
            }
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Carries both the text and the target state that `applyViewEntity` moves toward.
     */
    data class ViewEntity(
        val text: TextValue,
        val state: PrimaryLoadingState
    )

    enum class PrimaryLoadingState {
        Idle, Loading, Disabled
    }

    /**
     * Value of `savedWidth` and `savedHeight` before the first collapse.
     */
    companion object {
        const val ZERO = 0
    }

}
