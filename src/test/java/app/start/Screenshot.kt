/*
 * Renders a rough PNG of an activity's laid-out view tree with Java2D. screenshot makes a white
 * image the size of the decor view, and draw walks the views recursively. It fills plain colour
 * backgrounds and writes texts at positions summed from each parent's offset.
 */
package app.start

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Saves a picture of [activity]'s window as a PNG: each view's plain background colour and each text at its place
 * in the laid-out view tree (the JVM draws it, so it works whatever the machine).
 */
fun screenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    // At least 1×1, since BufferedImage rejects a zero size, as before layout.
    val image = BufferedImage(maxOf(root.width, 1), maxOf(root.height, 1), BufferedImage.TYPE_INT_RGB)
    val graphics = image.createGraphics()
    graphics.color = Color.WHITE
    graphics.fillRect(0, 0, image.width, image.height)
    draw(root, graphics, 0, 0)
    file.parentFile?.mkdirs()
    ImageIO.write(image, "png", file)
}

private fun draw(view: View, graphics: Graphics2D, parentX: Int, parentY: Int) {
    if (view.visibility != View.VISIBLE) return
    val x = parentX + view.left
    val y = parentY + view.top
    (view.background as? ColorDrawable)?.let {
        graphics.color = Color(it.color, true)
        graphics.fillRect(x, y, view.width, view.height)
    }
    if (view is TextView && !view.text.isNullOrBlank()) {
        graphics.color = Color(view.currentTextColor, true)
        graphics.font = Font(Font.SANS_SERIF, Font.PLAIN, maxOf(view.textSize.toInt(), 8))
        // The baseline sits halfway down: height 40 and text size 16 give y + 28.
        graphics.drawString(view.text.toString(), x + view.paddingLeft, y + (view.height + view.textSize.toInt()) / 2)
    }
    // Children are shifted back by the parent's scroll: a child at left 10 in a parent at x 20
    // scrolled by 5 lands at 25.
    if (view is ViewGroup) for (i in 0 until view.childCount) draw(view.getChildAt(i), graphics, x - view.scrollX, y - view.scrollY)
}
