/*
 * A success screen that inflates a layout holding a Lottie animation, a subtitle and a title, and
 * checks that all three children exist during construction. render then fills them from one
 * SuccessComponentViewEntity: the title and subtitle each become a BaseEntityTextView.ViewEntity,
 * and the animation gets its asset and repeat count before it plays. The companion builder takes
 * arguments with different names and builds the same entity.
 */
package vc.com.guru.design.component.success

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import app.loading.LottieAnimation
import bindings.SuccessScreenBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.flow.LottieUtils
import font.FontStyle
import app.ticker.BaseEntityTextView
import text.TextValue
import vc.com.guru.design.component.text.BigText
import vc.com.guru.design.component.text.MediumText
import vc.com.guruapp.R

class SuccessComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Built once at construction. inflate attaches the layout to this view, then the children are
     * looked up in the order animation, subtitle, title. The first one missing ends construction
     * with a NullPointerException that names it; for example, a layout without the subtitle id
     * reports the subtitle's resource name even if the title is also absent.
     */
    val binding: SuccessScreenBinding = run {
        LayoutInflater.from(context).inflate(R.layout.success_screen, this)
        // Tracks the id of the child being looked up, for the error message
        var missingId = R.id.animation
        val animation = ViewBindings.findChildViewById(this, R.id.animation) as LottieAnimationView?
        if (animation != null) {
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById(this, R.id.subtitle) as MediumText?
            if (subtitle != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById(this, R.id.title) as BigText?
                if (title != null) {
                    return@run SuccessScreenBinding(this, animation, subtitle, title)
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The title is given the ActionColors font, while the subtitle entity leaves its font to the
     * ViewEntity's own default.
     */
    fun render(successComponentViewEntity: SuccessComponentViewEntity) {
        with(successComponentViewEntity) {

            title
                .let {
                    BaseEntityTextView.ViewEntity(
                        text = it.text,
                        textColor = it.color,
                        font = FontStyle.ActionColors
                    )
                }
                .also {
                    (binding.title as BigText).onValue(it)
                }

            subtitle
                .let {
                    BaseEntityTextView.ViewEntity(
                        text = it.text,
                        textColor = it.color,
                    )
                }.also {
                    (binding.subtitle as MediumText).onValue(it)
                }

            animation.also { animation ->
                (binding.animation as LottieAnimationView).also {
                    // Binds the animation first and sets the repeat count next, so both are in
                    // place before playback starts.
                    LottieUtils.setAsset(it, animation)
                    // INFINITE loops the animation for as long as it plays, while 0 adds no
                    // repeats, so the animation runs through once.
                    it.repeatCount = if (shoudRepeat) {
                        LottieDrawable.INFINITE
                    }else 0

                    it.playAnimation()
                }
            }
        }
    }

    /**
     * Text and colour for one line of text; color is passed unchanged as the view entity's
     * textColor.
     */
    data class TextComponent(
        val text: TextValue,
        val color: Int
    )

    /**
     * The builder maps topTextComponent to title, bottomTextComponent to subtitle, animationJson
     * to animation and isRepeat to shoudRepeat.
     */
    companion object {
        /** The entity as the trade's sending steps name its parts. */
        fun SuccessComponentEntity(
            topTextComponent: TextComponent,
            bottomTextComponent: TextComponent,
            animationJson: LottieAnimation,
            isRepeat: Boolean
        ) = SuccessComponentViewEntity(topTextComponent, bottomTextComponent, animationJson, isRepeat)
    }

    data class SuccessComponentViewEntity(
        val title: TextComponent,
        val subtitle: TextComponent,
        val animation: LottieAnimation,
        val shoudRepeat: Boolean
    )
}
