/*
 * Defines a card view that inflates its layout into itself. Its content is a sealed state: an
 * empty marker, or a data record with title, body and content id, plus optional progress, image,
 * call-to-action button and action callback.
 */
package vc.com.guru.design.component.trigger

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import designbinding.TriggerCardBinding
import app.floatbutton.StyledButton
import app.imagesource.ImageSource
import app.label.LabelProvider
import text.TextValue

class TriggerCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    val binding: TriggerCardBinding = TriggerCardBinding.inflate(LayoutInflater.from(context), this)

    sealed class TriggerCardState {
        object TriggerCardEmpty : TriggerCardState()
        data class Data(
            val progress: Int?,
            val title: TextValue,
            val body: TextValue,
            val image: ImageSource?,
            val cta: StyledButton.ViewEntity?,
            val action: ((String) -> Unit)?,
            val contentId: String
        ) :
            TriggerCardState(), LabelProvider {
            /**
             * The label is only the content id, so two Data states with the same contentId give
             * the same label whatever their other fields hold.
             */
            override fun getLabel(): String = contentId
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
