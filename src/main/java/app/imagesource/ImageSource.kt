/*
 * Closed set of ways to specify an image: a Lottie asset, a URL, a drawable, an attribute or a
 * name.
 */
package app.imagesource

import androidx.annotation.DrawableRes
import app.loading.LottieAnimation

sealed class ImageSource {
    /**
     * repeatCount defaults to 0, and each ReplaceTextConfig pairs text to change with its actual
     * value.
     */
    data class LottieSource(val lottieAsset: LottieAnimation, val repeatCount:Int = 0, val replaceTextConfigs: List<ReplaceTextConfig> = emptyList()):ImageSource(){
        data class ReplaceTextConfig(val toChange:String, val actualValue:String)
    }
    /**
     * placeHolder is an optional drawable resource id and is null by default.
     */
    data class UrlSource(val url:String, @DrawableRes val placeHolder:Int? = null):ImageSource()
    data class DrawableSource(@DrawableRes val drawable:Int): ImageSource()
    data class AttrSource(@DrawableRes val drawable:Int): ImageSource()
    data class NameSource(val name:String): ImageSource()
}
