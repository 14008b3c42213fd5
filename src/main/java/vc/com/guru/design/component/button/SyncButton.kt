/*
 * Custom ConstraintLayout that inflates the sync_button layout into itself and restyles its
 * `status` view from a `SyncStatus` value. The constructor inflates the layout, looks up the
 * `status` and `syncImage` views, wraps them in `binding`, then calls `status()` once. Every later
 * assignment to `status` calls `status()` again. `None` and `Syncing` hide the `status` view.
 * `Warning` and `Error` change only its background, to a color-filled drawable from
 * `createCornerBackground`.
 */
package vc.com.guru.design.component.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.DetailRowBinding
import vc.com.guruapp.R

class SyncButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned in `init` before the first `status()` call, which reads it; touching it earlier
     * throws.
     */
    lateinit var binding: DetailRowBinding

    /**
     * The initial `None` does not run the setter, so `init` applies it by calling `status()`
     * itself.
     */
    var status: SyncStatus = SyncStatus.None
        set(value) {
            field = value
            status()
        }

    init {
        // With this view as root, `inflate` attaches the layout and returns this view, so the
        // lookups below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.sync_button, this).apply {
            val status = findViewById<View>(R.id.status)
            val sync = findViewById<ImageView>(R.id.syncImage)
            // Fails fast and names the missing ID in the error, rather than letting a later
            // `binding` access fail.
            if (status == null || sync == null) {
                val missingId = if (status == null) {
                    R.id.status
                } else {
                    R.id.syncImage
                }
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(missingId)}")
            }
            binding = DetailRowBinding(this@SyncButton, status, sync)
        }
        // Applies the default `None`, hiding the `status` view right after inflation.
        status()
    }

    /**
     * The `when` covers all four `SyncStatus` values, so a new value must get a branch here.
     */
    private fun status() = when (status) {
        SyncStatus.Syncing -> {

            binding.apply {
                status.visibility = View.GONE
            }
        }

        SyncStatus.None -> {
            binding.apply {
                status.visibility = View.GONE
            }
        }

        SyncStatus.Warning -> {
            binding.apply {
                // Each call builds a new drawable, so no drawable is shared between the two colors
                // or between views.
                val background = createCornerBackground(ContextCompat.getColor(context, R.color.light_yellow))
                status.background = background
            }
        }

        SyncStatus.Error -> {
            binding.apply {
                val background = createCornerBackground(ContextCompat.getColor(context, R.color.red))
                status.background = background
            }
        }
    }

    /**
     * Returns a new `GradientDrawable` filled with the given resolved color int, not a resource
     * ID.
     */
    fun createCornerBackground(
        @ColorInt color: Int
    ) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        cornerRadii = floatArrayOf(8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f)
    }

    /**
     * The order of the values is not used by `status()`, which matches each value by name.
     */
    enum class SyncStatus {
        Warning, Error,
        None, Syncing
    }

    data class ViewEntity(
        val status: SyncStatus,
    )
}
