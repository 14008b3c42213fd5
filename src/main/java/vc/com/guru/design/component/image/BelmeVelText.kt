/*
 * A text view filled from a state object: bind passes this view and the state's TextValue to
 * TextFactory.applyText. JvmOverloads gives Java and layout inflation the shorter constructors.
 */
package vc.com.guru.design.component.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util3.TextFactory
import text.TextValue

/** The ticker's text beside or over its logo; BelmeVel sets its font and size. */
open class BelmeVelText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    open fun bind(viewEntity: BelmeVelTextState) {
        TextFactory.applyText(this, viewEntity.text)
    }

    data class BelmeVelTextState(val text: TextValue)
}
