/*
 * A LottieAnimationView that displays whichever ImageSource it is given. That can be a Lottie
 * asset with optional text replacements, played at once, or a drawable resource. It can also be a
 * drawable from a theme attribute, a URL loaded through loadImage at original size, or an image
 * looked up by name.
 */
package vc.com.guru.design.component.image

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.request.target.Target
import app.flow.ColorResolver
import app.flow.LottieUtils
import app.flow.ViewUtils
import app.flow.setImageByName
import app.flow.loadImage
import app.imagesource.ImageSource

class FlexibleImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LottieAnimationView(context, attrs, defStyle) {

    fun applyImage(image: ImageSource) {
        when (image) {
            is ImageSource.LottieSource -> {
                LottieUtils.setAsset(this, image.lottieAsset)
                repeatCount = image.repeatCount

                // With no replacements, no delegate is set, so a delegate left by an earlier
                // Lottie source stays on the view.
                if (image.replaceTextConfigs.isNotEmpty()) {
                    val textDelegate = TextDelegate(this)
                    for (replaceTextConfig in image.replaceTextConfigs) {
                        textDelegate.setText(
                            replaceTextConfig.toChange,
                            replaceTextConfig.actualValue
                        )
                    }
                    setTextDelegate(textDelegate)
                }

                // Playback starts only after the asset, repeat count and text delegate are set, so
                // the first frame already uses them.
                playAnimation()
            }
            is ImageSource.DrawableSource -> {
                setImageDrawable(ViewUtils.getDrawable(this, image.drawable))
            }
            is ImageSource.AttrSource -> {
                setImageDrawable(ColorResolver.attrDrawable(this, image.drawable))
            }
            is ImageSource.UrlSource -> {
                loadImage(image.url) {
                    // SIZE_ORIGINAL loads the source at its own dimensions rather than the view's.
                    override(Target.SIZE_ORIGINAL)

                    image.placeHolder?.let { placeholder(it) }
                }
            }
            is ImageSource.NameSource -> {
                setImageByName(image.name)
            }
        }
    }
}
