/*
 * Chooses how an image string is shown: a string starting with "http" loads remotely; any other is
 * looked up by name.
 */
package viewkit

import android.widget.ImageView
import app.flow.loadImage
import app.flow.setImageByName

/**
 * Shows an image given either as a URL (remote content) or as the name of a drawable or theme attribute.
 */
fun ImageView.loadDrawable(image: String) {
    if (image.startsWith("http")) loadImage(image) else setImageByName(image)
}
