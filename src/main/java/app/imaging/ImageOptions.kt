/*
 * Chainable Glide request options: both helpers add bitmap transformations and return this same
 * object, so further calls chain.
 */
package app.imaging

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide request options built by adding the image's transformations in order. */
class ImageOptions : RequestOptions() {
    fun addTransform(transformation: Transformation<Bitmap>) = apply { transform(transformation) }

    /**
     * All the given transformations are passed in one call, in their order.
     */
    fun addTransforms(vararg transformations: Transformation<Bitmap>) = apply { transform(*transformations) }
}
