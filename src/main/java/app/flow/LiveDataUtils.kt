/*
 * Collects small helpers for views, Compose and Glide: a Compose Density built from a Context,
 * argument and null checks, hex conversion of byte arrays, lookup of a SavedStateRegistryOwner by
 * walking up the view tree, and image loading. Images reach an ImageView either through Glide
 * requests, which the RequestOptions builders further down can shape, or by resource name. In
 * Compose they reach a Painter decoded from a drawable resource. LiveData extensions wrap each
 * value in a new Event before setting or posting it, and the LiveDataUtils object forwards to
 * these extensions.
 */
package app.flow

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.resources.MaterialAttributes
import app.navigation.Event
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import vc.com.guruapp.R

/**
 * Combines the screen's pixel density with the user's font scale, so a display density of 2.0 and
 * a font scale of 1.3 gives a Density whose text sizes scale by 1.3 on top of 2.0.
 */
fun createDensity(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    return Density(context.resources.displayMetrics.density, fontScale)
}

fun checkArgument(expression: Boolean, errorMessage: Any?) {
    require(expression) { errorMessage.toString() }
}

/**
 * A null errorMessage still yields a message, the text "null", because toString is called on the
 * nullable value.
 */
fun <T : Any> checkNotNull(reference: T?, errorMessage: Any?): T {
    if (reference == null) {
        throw NullPointerException(errorMessage.toString())
    }
    return reference
}

/**
 * Null input fails first with NullPointerException, and an empty string then fails with
 * IllegalArgumentException, both carrying the same message.
 */
fun checkNotEmpty(obj: String?, errorMessage: Any?): String {
    val nonEmpty = checkNotNull(obj, errorMessage)
    checkArgument(!TextUtils.isEmpty(nonEmpty), errorMessage)
    return nonEmpty
}

fun hexToBytes(input: String): ByteArray {
    if ((input.length % 2) != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val result = ByteArray(input.length / 2)
    var i = 0
    while (i < result.size) {
        val high = input[i * 2].digitToIntOrNull(16) ?: -1
        val low = input[i * 2 + 1].digitToIntOrNull(16) ?: -1
        // The value -1 has every bit set, so the OR equals -1 exactly when either digit failed to
        // parse, while two valid digits OR to at most 15.
        if ((high or low) == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }

        // Upper and lower case digits both parse, so "A3" or "a3" gives 10*16+3=163, which is
        // stored as the byte -93.
        result[i] = ((high shl 4) + low).toByte()
        ++i
    }
    return result
}

private val HEX_DIGITS = "0123456789abcdef"
fun bytesToHex(bytes: ByteArray): String {
    val buffer = StringBuilder(2 * bytes.size)
    for (token in bytes) {
        val lo = token.toInt() and 0x0f
        // Masking with 0xff before shifting drops the sign extension, so the byte -93 becomes 163
        // and its high nibble is 10, giving "a3" in lower case.
        val hi = (token.toInt() and 0xff).shr(4)
        buffer.append(HEX_DIGITS[hi])
        buffer.append(HEX_DIGITS[lo])
    }
    return buffer.toString()
}

fun findSavedStateOwner(view: View): SavedStateRegistryOwner? {
    var saved: SavedStateRegistryOwner? = null

    // Look up the view tree
    var current: View? = view
    // Stops at the nearest view carrying the owner tag, or once the parent is no longer a View (at
    // the root), in which case the result is null.
    while (saved == null && current != null) {
        saved = current.getTag(R.id.view_tree_saved_state_registry_owner) as SavedStateRegistryOwner?
        current = if (current.parent is View) {
            current.parent as View
        } else {
            null
        }
    }

    return saved
}

// add glide wrapping methods
infix fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImage(url: String, options: RequestBuilder<Drawable>.() -> Unit) {
    val request = Glide.with(this).load(url)
    // The block works on the same builder that is then loaded into the view, and its return value
    // is ignored.
    options(request)
    request.into(this)
}

fun ImageView.loadImageWithOptions(url: String, requestOptions: RequestOptions) {
    Glide.with(this).load(url).apply(requestOptions).into(this)
}

@Composable
fun painterResource(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    val res = context.resources
    // The TypedValue is kept across recompositions but refilled on each one; resolving references
    // makes value.string the resource's file path.
    val value = remember { TypedValue() }
    res.getValue(id, value, true)
    val path = value.string

    // The path decides the decoder, and remembering by path and id reloads the image when a
    // configuration change resolves the id to another file.
    return if (path?.endsWith(".xml") == true) {
        // load vector painter
        val imageVector = remember(path, id) {
            res.loadVectorResource(context.theme, id)
        }
        rememberVectorPainter(imageVector)
    } else {
        // load bitmap painter
        val imageBitmap = remember(path, id) {
            res.loadImageBitmapResource(id)
        }
        BitmapPainter(imageBitmap)
    }
}

// Only XML files whose root element is <vector> are accepted
private fun Resources.loadVectorResource(theme: Resources.Theme, id: Int): ImageVector {
    val parser = getXml(id)
    var type = parser.next()
    // Skips the prolog and comments to reach the root element, and fails if the document has none.
    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        type = parser.next()
    }
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }
    if (parser.name != "vector") {
        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
    }
    return ImageVector.vectorResource(theme, this, id)
}

private fun Resources.loadImageBitmapResource(id: Int): ImageBitmap {
    try {
        // Any decoding failure is rethrown as IllegalArgumentException, and the original cause is
        // dropped.
        return ImageBitmap.imageResource(this, id)
    } catch (throwable: Throwable) {
        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
    }
}

fun <T> MutableLiveData<Event<T>>.setEvent(value: T) = this.setValue(Event(value))
fun <T> MutableLiveData<Event<T>>.postEvent(value: T) = this.postValue(Event(value))

object LiveDataUtils {
    /** Delivers the event at once; main thread only. */
    fun <T> setEvent(liveData: MutableLiveData<Event<T>>, value: T) = liveData.setEvent(value)

    /** Delivers the event on the main thread's next turn; safe from any thread. */
    fun <T> postEvent(liveData: MutableLiveData<Event<T>>, value: T) = liveData.postEvent(value)

    fun loadImage(view: ImageView, url: String) = view.loadImage(url)

    fun loadImage(view: ImageView, url: String, options: RequestOptions) = view.loadImageWithOptions(url, options)
}
/**
 * A radius of zero or less gives a centre crop alone; a positive radius adds RoundedCorners after
 * the crop, so 16 rounds the corners by 16 pixels.
 */
fun blurOptions(radius: Int): RequestOptions {
    return RequestOptions().run {
        if (radius <= 0) this.transform(CenterCrop())
        else this.transform(CenterCrop(), RoundedCorners(radius))
    }
}

/** Loads the image at a square of [size] pixels. */
fun sizeOptions(size: Int): RequestOptions = RequestOptions().override(size)

/**
 * getIdentifier returns 0 when nothing matches, and if neither name exists the view keeps its
 * image. If the attribute exists but resolves to no drawable, the image is cleared and the
 * drawable lookup is not tried.
 */
fun ImageView.setImageByName(name: String) {
    // a theme attribute takes precedence over a drawable resource of the same name
    resources.getIdentifier(name, "attr", context.packageName).takeIf { it != 0 }?.let {
        setImageDrawable(drawableFromAttr(this, it))
    } ?: resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }?.let {
        setImageDrawable(ContextCompat.getDrawable(context, it))
    }
}

/**
 * Returns null when the view's theme does not define the attribute, otherwise it loads the
 * drawable the attribute points to.
 */
private fun drawableFromAttr(view: View, attr: Int): Drawable? =
    MaterialAttributes.resolve(view.context, attr)?.let { ContextCompat.getDrawable(view.context, it.resourceId) }
