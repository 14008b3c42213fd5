package app.imaging

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide request options built by adding the image's transformations in order. */
class ImageOptions : RequestOptions() {
    /** The transformations added so far, applied together in the order they were added. */
    private var transforms = listOf<Transformation<Bitmap>>()

    fun addTransform(transformation: Transformation<Bitmap>) = addTransforms(transformation)

    fun addTransforms(vararg transformations: Transformation<Bitmap>) = apply {
        transforms = transforms + transformations
        transform(*transforms.toTypedArray())
    }
}
