/*
 * Inflates a row layout with a description, image and title into this ConstraintLayout. It keeps
 * the three views in a public binding for callers to fill. ViewEntity models one row, an image
 * string plus styled title and description, compared by value. Construction throws if any of the
 * three IDs is missing from the inflated layout.
 */
package app.upload.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageRowBinding
import app.label.ComponentModel
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

class ImageRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, null, defStyleAttr) {

    /**
     * Public so outside code can fill the row; nothing in this class binds the views.
     */
    val binding: ImageRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.display_row_image, this)
        val description = findViewById<TypographyText>(R.id.description) ?: missingView(R.id.description)
        val image = findViewById<ImageView>(R.id.image) ?: missingView(R.id.image)
        val title = findViewById<TypographyText>(R.id.title) ?: missingView(R.id.title)
        binding = ImageRowBinding(this, description, image, title)
    }

    private fun missingView(id:Int):Nothing{
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * A plain class whose hand-written equals, hashCode and toString give it the value semantics a
     * data class would have.
     */
    class ViewEntity(val image: String, val title: StyledTextEntity, val description: StyledTextEntity) : ComponentModel {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewEntity) return false

            if (image != other.image) return false
            if (title != other.title) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            // Uses the usual multiply-by-31 combination. It stays consistent with equals because
            // it hashes exactly the three fields equals compares.
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            return "ViewEntity(image=$image, title=$title, description=$description)"
        }


    }

}
