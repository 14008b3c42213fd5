package app.transform

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Rounds the image's corners by [radius] pixels. */
@Suppress("FunctionName")
fun RoundedCornersTransform(radius: Int) = RoundedCorners(radius)
