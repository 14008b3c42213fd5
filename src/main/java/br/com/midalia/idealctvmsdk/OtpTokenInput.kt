/*
 * An EditText that draws its content as a row of underlined slots, with one character centred
 * above each line, in place of the usual text. On construction it scales its dp sizes by screen
 * density, builds its paints from the host palette, and reads maxLength to set the number of slots
 * and cap the input. Clicks are wrapped so the caret moves to the end before the caller's listener
 * runs. onDraw picks each slot's line and text paint from how far input has progressed and from
 * inputState, and setInputState changes that state and forces a redraw.
 */
package br.com.midalia.idealctvmsdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText

/**
 * Just an Edit Text that looks like a OTP token to have a better input experience
 */
class OtpTokenInput : AppCompatEditText {
    companion object {
        /**
         * Number of slots used when the layout sets no android:maxLength.
         */
        const val CODE_SIZE = 6

        /**
         * Used to read android:maxLength from the raw AttributeSet.
         */
        const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setup(context, attrs)
    }

    /**
     * Enum of the state of input
     */
    enum class InputState {
        /**
         * Input in invalid state
         */
        INVALID,
        /**
         * Input in filling or valid state
         */
        FILLING
    }

    /**
     * While INVALID, every slot uses the error paints whatever its content, until setInputState
     * changes the state.
     */
    private var inputState: InputState = InputState.FILLING
    private lateinit var filledLinePaint: Paint
    private lateinit var emptyLinePaint: Paint
    private lateinit var textPaint: Paint
    private lateinit var filledTextPaint: Paint
    private lateinit var errorLinePaint: Paint
    private lateinit var errorTextPaint: Paint

    /**
     * These sizes are in dp and are turned into pixels once in setup. With density 2, space
     * becomes 48px.
     */
    private var space = 24f
    private var lineSpacing = 8f
    private var codeSize = CODE_SIZE
    private var lineStroke = 4f

    /**
     * Lazy because the palette needs the application context to implement MidaLiaSdkHost; any
     * other application class makes the first use throw ClassCastException.
     */
    private val palette : MidaLiaSdkPalette by lazy {
        ((context.applicationContext as MidaLiaSdkHost).idealSDKHandle.theme).createPalette(context)
    }

    /**
     * Holds the caller's listener, which the internal click wrapper forwards to after moving the
     * caret.
     */
    private var clickListener : View.OnClickListener? = null

    private fun setup(context: Context, attrs: AttributeSet) {
        val density = context.resources.displayMetrics.density
        // Scaling must come before setupPaint, because setupLinePaint reads lineStroke.
        lineStroke *= density
        space *= density
        lineSpacing *= density

        setupPaint()

        // maxLength sets both the slot count and the length cap. For example, maxLength 4 gives 4
        // slots and at most 4 characters.
        codeSize = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", CODE_SIZE)
        editableText.filters = arrayOf(InputFilter.LengthFilter(codeSize))

        // This goes through super, so the override below never replaces it, and outside listeners
        // are only chained after it.
        super.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@OtpTokenInput.text?.let { setSelection(it.length) }
                clickListener?.onClick(v)
            }
        })
    }

    private fun setupLinePaint(@ColorInt color: Int): Paint {
        // Copies the view's text paint so lines keep its settings, with only stroke width and
        // colour changed.
        val linesPaint = Paint(paint)
        linesPaint.strokeWidth = lineStroke
        linesPaint.color = color
        return linesPaint
    }

    private fun setupPaint() {
        filledLinePaint = setupLinePaint(palette.primaryColor)

        errorLinePaint = setupLinePaint(palette.errorColor)

        emptyLinePaint = setupLinePaint(palette.messageTextColor)

        textPaint = setupTextPaint(palette.titleTextColor)

        filledTextPaint = setupTextPaint(palette.primaryColor)

        errorTextPaint = setupTextPaint(palette.errorColor)

        // Removes the EditText background so only the drawn slot lines show.
        setBackgroundResource(0)
    }

    private fun setupTextPaint(@ColorInt color: Int): Paint {
        val textPaint = Paint(paint)
        textPaint.color = color
        return textPaint
    }

    /**
     * super.onDraw is not called, so the standard text and caret are never drawn, only the slots.
     */
    override fun onDraw(canvas: Canvas?) {
        var count = codeSize.toFloat()
        val width = (width - paddingRight - paddingLeft).toFloat()

        // Example: content width 300px, 6 slots and space 24 give baseSize 300 - 5*24 = 180 and
        // charSize 30, so lines start 54px apart at paddingLeft + 0, 54, 108 and so on.
        val baseSize: Float = if (space < 0) width else width - (count - 1) * space

        // A negative space makes gaps as wide as slots: width / (2*count - 1), with a step of
        // charSize*2.
        val charSize : Float = if (space < 0) {
            //weights everything without space since we don't want it
            (baseSize / (count * 2 - 1))
        } else {
            baseSize / count
        }

        val startX = paddingLeft.toFloat()
        val bottom = (height - paddingBottom).toFloat()

        var next = startX

        text?.let { text ->
            val widths = FloatArray(text.length)
            // Glyph widths are measured with the view's paint so each character can be centred
            // over its line.
            paint.getTextWidths(text, 0, widths.size, widths)

            (0 until codeSize).forEach { i ->
                val usePaint = if (text.length > i) {
                    filledLinePaint
                } else {
                    emptyLinePaint
                }

                val usePaintText = if (text.length == codeSize) {
                    filledTextPaint
                } else {
                    textPaint
                }

                val (paintToUse, paintTextToUse) = when (inputState) {
                    InputState.INVALID -> {
                        errorLinePaint to errorTextPaint
                    }
                    InputState.FILLING -> {
                        usePaint to usePaintText
                    }
                }

                canvas?.drawLine(
                    next, bottom, next + charSize, bottom,
                    paintToUse
                )

                if (text.length > i) {
                    // Centres the glyph in its slot. With charSize 30 and a glyph width of 10, it
                    // is drawn at next + 10.
                    val middle = next + charSize / 2 - widths[i] / 2
                    // The baseline sits lineSpacing above the underline, so characters never
                    // overlap their line.
                    canvas?.drawText(text, i, i + 1, middle, bottom - lineSpacing, paintTextToUse)
                }

                next += space.let {
                    if (it < 0) {//weights everything without space since we don't want it
                        (charSize * 2)
                    } else {
                        (charSize + it)
                    }
                }
            }
        }
    }

    /**
     * Sets a new input state to this otp token
     * @param state represents the new state
     */
    fun setInputState(state: InputState) {
        this.inputState = state
        // inputState is only read in onDraw, so a redraw is needed for the change to show.
        invalidate()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Only stores the listener. The wrapper installed in setup stays registered and calls it.
        clickListener = l
    }

}
