package app.transform

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Crops the image to fill its view, keeping the centre. */
class CropTransform : CenterCrop()
