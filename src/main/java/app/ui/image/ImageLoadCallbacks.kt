/*
 * Glide request listener that forwards load outcomes to two plain callbacks.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadCallbacks(
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit
) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onFail()
        // True marks the failure as handled, so Glide skips the target's own failure handling,
        // such as error drawables.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess()
        // False lets Glide still deliver the drawable to the target.
        return false
    }

}
