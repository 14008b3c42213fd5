/*
 * A six-slot code entry field that draws each character in its own rounded box instead of normal
 * text. onMeasure sizes the boxes and the gaps between them from the available width. For each
 * slot, onDraw calls updateTokenBounds, then updateTextPosition, then buildPath, and these pass
 * data through the shared bounds, textPosition and path fields, so that order matters. Focus, text
 * and selection callbacks keep the cursor at the end, so characters are only added or removed
 * there. When the sixth character arrives, completionListener gets the code, the keyboard is
 * hidden and focus is cleared.
 */
package vc.com.guru.design.component.edittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import viewext.dimenPx
import extensions.getTypeface
import app.flow.intDpToPx
import extensions.resolveColor

import input.AccountListSource

import app.util3.hideKeyboard

import font.FontStyle

import kotlin.math.absoluteValue
import kotlin.properties.Delegates

import vc.com.guruapp.R

class TokenInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Any change repaints the field. While false, every box uses the Invalid colour.
     */
    var isValid by Delegates.observable(true) { _, _, _ -> invalidate() }

    var completionListener: ((String) -> Unit)? = null

    private val radius: Float = 6.intDpToPx().toFloat()
    private val inset = 2.intDpToPx().toFloat()
    /**
     * These are starting sizes only. onMeasure overwrites them when the boxes do not fit, and they
     * stay shrunk on later measures.
     */
    private var tokenWidth = 64.intDpToPx()
    private var tokenHeight = 72.intDpToPx()
    private val maxLength = 6
    /**
     * Set by onMeasure. At zero, neighbouring boxes overlap by one inset.
     */
    private var spacing = 0

    /**
     * These scratch objects are reused for every slot on every draw.
     */
    private val bounds = RectF()
    private val path = Path()
    private val textBounds = Rect()
    private val textPosition = PointF()

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        textSize = dimenPx(R.dimen.big_text).toFloat()
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resolveColor(R.attr.defaultTextColor)
        textSize = dimenPx(R.dimen.big_text).toFloat()
    }

    init {

        // super.onDraw is never called, so only the boxes drawn in onDraw are visible.
        background = null

        minHeight = 0
        typeface = getTypeface(FontStyle.DefaultStyle)
        isSingleLine = true
        isFocusable = true
        isFocusableInTouchMode = true
        // The text never exceeds maxLength, so the draw loop never indexes past it.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        setTextIsSelectable(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // Checks run in priority order: invalid overrides selected, and selected overrides filled.
        val tokenColor = { filled: Boolean, selected: Boolean ->
            when {
                !isValid -> TokenState.Invalid
                selected -> TokenState.Selected
                filled -> TokenState.Filled
                else -> TokenState.Empty
            }
        }
        val textLen = text?.length ?: 0

        for (i in 0 until maxLength) {
            // A slot counts as selected only when the view is focused and its index equals the
            // text length. With "12" focused, slot 2 is Selected, slots 0 and 1 are Filled, and
            // slots 3 to 5 are Empty.
            val state = tokenColor(i < textLen, this.isFocused && textLen == i)
            strokePaint.color = state.resolveColor(context)
            updateTokenBounds(i)
            updateTextPosition()
            canvas.save()
            path.buildPath()
            canvas.clipPath(path)
            canvas.restore()
            canvas.drawPath(path, strokePaint)

            if (text!!.length > i) {
                text?.let { inputText ->
                    textPaint.getTextBounds(inputText.toString(), i, i + 1, textBounds)
                    // The glyph is centred in the slot by shifting it left by half its measured
                    // width and down by half its height, corrected by its bound offsets.
                    canvas.drawText(
                        inputText,
                        i,
                        i + 1,
                        textPosition.x - textBounds.width().absoluteValue / T - textBounds.left,
                        textPosition.y + textBounds.height().absoluteValue / T - textBounds.bottom,
                        textPaint
                    )
                }
            }
        }
        // Outline of the token that receives the next character
        text?.let { inputText ->
            if (this.isFocused && inputText.length != maxLength) {
                // The next slot's outline is drawn after all the others, so it covers any stroke
                // it shares with a neighbour. At full length nothing is drawn here.
                updateTokenBounds(inputText.length)
                updateTextPosition()
                path.buildPath()
                strokePaint.color = (if (isValid) TokenState.Selected
                else TokenState.Invalid).resolveColor(context)
                canvas.drawPath(path, strokePaint)
            }
        }

        canvas.restore()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            moveCursorToEnd()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // An edit made anywhere but the end sends the cursor back to the end.
        if (start != text.length) moveCursorToEnd()
        if (text.length == maxLength) {
            completionListener?.invoke(text.toString())
            hideKeyboard()
            // Clearing focus makes isFocused false, which removes the selected outline on the next
            // draw.
            clearFocus()
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // A selection placed anywhere other than the end is snapped back to it.
        text?.let { if (selEnd != it.length) moveCursorToEnd() }
    }

    private fun moveCursorToEnd() {
        text?.let { setSelection(it.length) }
    }

    override fun getDefaultMovementMethod(): MovementMethod = AccountListSource

    private fun updateTokenBounds(index: Int) {
        // This local holds half the inset, while this.inset stays the full value. With spacing 0,
        // index 2 and a 2dp inset, left is 128 + 1 − 4 = 125dp past the padding, and the box is
        // 62dp wide.
        val inset = inset / T
        var left = scrollX + ViewCompat.getPaddingStart(this) + (spacing + tokenWidth) * index + inset
        // Without spacing neighbouring tokens share their stroke
        if (spacing == 0 && index > 0) left -= this.inset * index
        val top = inset + scrollY + paddingTop
        val right = left + tokenWidth - this.inset
        val bottom = top + tokenHeight - this.inset
        bounds.set(left, top, right, bottom)
    }

    private fun updateTextPosition() {
        // This must run after updateTokenBounds, because it reads the centre of the current
        // bounds.
        textPosition.set(
            bounds.left + bounds.width().absoluteValue / T,
            bounds.top + bounds.height().absoluteValue / T
        )
    }

    // Rounded rectangle around the current token bounds
    private fun Path.buildPath() {
        // Each straight edge is the box side minus two radii. A 62 by 70 box with a 6dp radius
        // gives a horizontal run of 50 and a vertical run of 58.
        val r = radius
        reset()
        val l = bounds.left
        val t = bounds.top
        val rt = bounds.right
        val b = bounds.bottom
        var horizontal = rt - l - T * radius
        var vertical = b - t - T * radius
        // Starting on the left edge just below the corner, the path runs clockwise, alternating a
        // quadratic corner with a straight edge.
        moveTo(l, t + r)
        rQuadTo(0f, -r, r, -r)
        rLineTo(horizontal, 0f)
        rQuadTo(r, 0f, r, r)
        rLineTo(0f, vertical)
        rQuadTo(0f, r, -r, r)
        rLineTo(-horizontal, 0f)
        rQuadTo(-r, 0f, -r, -r)
        rLineTo(0f, -vertical)
        close()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val preferredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val preferredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The parent must supply MarginLayoutParams, because any other type throws
        // ClassCastException here.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val leftMargin = layoutParams.leftMargin
        val rightMargin = layoutParams.rightMargin
        var totalSpacing = preferredWidth - maxLength * tokenWidth - leftMargin - rightMargin
        // The leftover width is split over the maxLength − 1 gaps. Taking one px per dp, a width
        // of 360 gives (360 − 384) / 5 = −4, which triggers the shrink below.
        spacing = totalSpacing / (maxLength - 1)

        // Shrink the tokens when they don't fit into the available width
        if (spacing < 0) {
            val desiredWidth = preferredWidth - 8.intDpToPx()
            tokenWidth = desiredWidth / maxLength
            // The 0.88 width-to-height ratio is kept. For 360: 352 / 6 = 58 wide, 65 high, and
            // spacing becomes 12 / 5 = 2.
            tokenHeight = (tokenWidth / .88).toInt()
            totalSpacing = preferredWidth - maxLength * tokenWidth - leftMargin - rightMargin
            spacing = totalSpacing / (maxLength - 1)
        }

        val finalPreferredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> preferredWidth
            else ->
                paddingStart + (maxLength * tokenWidth) + (spacing * (maxLength - 1)) +
                        paddingEnd - if (spacing == 0) (((maxLength - 1) * inset).toInt()) else 0
        }

        val finalPreferredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> preferredHeight
            else -> paddingTop + tokenHeight + paddingBottom
        }
        setMeasuredDimension(finalPreferredWidth, finalPreferredHeight)
    }

    /**
     * Maps each drawing state to a colour resource, which resolveColor turns into a colour int
     * through ContextCompat.
     */
    enum class TokenState(@ColorRes val colorRes: Int) {
        Selected(R.color.secondary),
        Filled(R.color.primary),
        Invalid(R.color.negative),
        Empty(R.color.grayscale_gray_400);

        fun resolveColor(context: Context) = ContextCompat.getColor(context, colorRes)
    }

    companion object {
        /**
         * Used both as the divisor that halves values and as the two-radii factor in buildPath.
         */
        private val T = 2f
    }
}
