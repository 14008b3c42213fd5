package app.transform

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Rounds the image's corners by [radius] pixels. */
class RoundedCornersTransform(radius: Int) : RoundedCorners(radius)
