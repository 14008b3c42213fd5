/*
 * A reusable banner that inflates its own layout into this ConstraintLayout and fills the left
 * icon, message and close-button image from the BannerView XML attributes. The static helpers
 * switch the window between immersive full-screen and the stable layout flag, and the activity
 * calls them when it shows or hides the banner.
 */
package br.com.midalia.idealctvmsdk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

internal class BannerView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    companion object {
        fun showSystemUI(window: Window) {
            // Assigning the field replaces every earlier flag, which clears the immersive and hide
            // flags.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        fun hideSystemUI(window: Window) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN

                    )
        }
    }

    init {
        // The layout is attached to this view, so the findViewById calls below search its
        // children.
        ViewGroup.inflate(context, R.layout.banner_view, this)

        val bannerLeftIcon = this.findViewById<ImageView>(R.id.banner_left_icon)
        val bannerMessage = this.findViewById<TextView>(R.id.banner_message)
        val closeButton = this.findViewById<ImageButton>(R.id.banner_close_button)

        val defaultStyleAttrs = context.obtainStyledAttributes(attrs, R.styleable.BannerView)
        // Returns null when the attribute isn't set, which leaves the icon empty.
        val bannerIconDrawable = defaultStyleAttrs.getDrawable(R.styleable.BannerView_banner_left_icon)
        bannerLeftIcon.setImageDrawable(bannerIconDrawable)

        bannerMessage.text = defaultStyleAttrs.getString(R.styleable.BannerView_banner_message)

        val closeButtonDrawable = defaultStyleAttrs.getDrawable(R.styleable.BannerView_banner_close_button)
        closeButton.setImageDrawable(closeButtonDrawable)

        // Called after all reads, because the TypedArray must not be used once recycled.
        defaultStyleAttrs.recycle()
    }
}
