/*
 * Round "next" arrow button that, while loading is true, draws a LoadingHost animation instead of
 * its icon and ignores clicks. Callers set loading; each draw then asks drawLoading for a frame
 * and invalidates to request the next one. stopLoading clears the flag and restores the arrow
 * icon, and detaching from the window stops loading.
 */
package vc.com.guru.design.component.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import extensions.getDimension
import app.flow.drawableOf
import app.loading.LoadingDrawable
import app.loading.LoadingHost
import vc.com.guruapp.R

class NextCircleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs, 0), LoadingHost {

    override var loadingDrawable: LoadingDrawable? = null
    var loading = false
    var state: ButtonState = ButtonState.IdleState

    init {
        setPadding(
            getDimension(R.dimen.medium_padding).toInt(),
            getDimension(R.dimen.medium_padding).toInt(),
            getDimension(R.dimen.medium_padding).toInt(),
            getDimension(R.dimen.medium_padding).toInt()
        )
        refreshIcon()
    }

    sealed class ButtonState {
        object LoadingState : ButtonState()
        object IdleState : ButtonState()
        object DisabledState : ButtonState()
    }

    fun refreshIcon() {
        // If drawableOf returns null, the current image stays as it is.
        drawableOf(R.drawable.ic_arrow_forward)?.apply {
            // The selector gives a color state list, so the arrow's tint follows the button's
            // state.
            setTintList(
                AppCompatResources.getColorStateList(context, R.color.next_button_color_selector)
            )
            setImageDrawable(this)
        }
    }

    fun stopLoading() {
        loading = false
        refreshIcon()
    }

    override fun onDetachedFromWindow() {
        stopLoading()
        // Clears the drawable's progress callback so it no longer reaches this view after
        // detaching.
        loadingDrawable?.onProgress = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        // Keeps the button square.
        if (layoutParams.height != layoutParams.width) {
            // Height is copied from width; for example, a width of 48px also becomes the height.
            layoutParams.height = layoutParams.width
        }
        when {
            loading -> if (canvas != null) {
                // The callback invalidates the view so another frame is drawn, keeping the
                // animation running until loading is false.
                drawLoading(canvas) {
                    invalidate()
                }
            }
            else -> super.onDraw(canvas)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // loading is checked when the click happens, so taps made while loading are dropped.
        // Passing null still installs this wrapper.
        super.setOnClickListener { view ->
            if (!loading) l?.onClick(view)
        }
    }

    data class StateWrapper(val state: ButtonState)
}
