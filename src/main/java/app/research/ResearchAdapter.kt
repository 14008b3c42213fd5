/*
 * Shows a list of research articles, one row per article, with a title and an optional image that
 * has rounded corners. ListAdapter diffs each submitted list with ResearchRowDiffCallback to
 * decide which rows change. Each view holder looks up its child views once, when it is created,
 * and keeps them in a MultiLayoutBinding that onBindViewHolder reads on every bind. The click
 * listener on a row is set once, when the row is created, and is given the holder and this
 * adapter.
 */
package app.research

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import com.bumptech.glide.Glide
import app.flow.ViewUtils
import app.label.LabelProvider
import app.listener.CeiClickListener
import app.ticker.BaseEntityTextView.ViewEntity
import app.util3.hide
import app.util3.show
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import vc.com.guru.design.component.text.RegularText
import vc.com.guruapp.R

class ResearchAdapter(
    val onItemClicked: (String) -> Unit
) : ListAdapter<ResearchAdapter.ResearchRowViewEntity, ResearchAdapter.ResearchRowViewHolder>(ResearchRowDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResearchRowViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.row_research_explore, parent, false).let {
            ResearchRowViewHolder(it).apply {
                // The listener is attached to the row's root view at creation, so rebinding a
                // recycled holder does not add another one.
                it.setOnClickListener(CeiClickListener(this, this@ResearchAdapter))
            }
        }

    override fun onBindViewHolder(holder: ResearchRowViewHolder, position: Int) {
        val item = getItem(position)
        (holder.binding.second as RegularText).onValue(item.articleTitle)

        val contextIn = holder.binding.first as ImageView
        val articleImage = item.articleImage
        // Holders are recycled, so show() in the other branch is needed to make visible an image
        // that an earlier item without an image had hidden.
        if (articleImage.isNullOrEmpty()) {
            contextIn.hide()
        } else {
            contextIn.show()

            // The image is center-cropped first and then rounded, so the corners are cut on the
            // cropped bounds; the radius is the small_corner_radius dimension in pixels.
            val options: RequestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(ViewUtils.getDimensionPixelSize(holder.itemView, R.dimen.small_corner_radius)))

            // Glide ties the request to the row view, and loading into the same ImageView replaces
            // any request still pending from the item this holder showed before.
            Glide.with(holder.itemView)
                .load(articleImage)
                .apply(options)
                .into(contextIn)
        }
    }

    /**
     * One row's data; contentId doubles as the label, and ResearchStateMapper fills it from the
     * article link.
     */
    data class ResearchRowViewEntity(
        val articleTitle: ViewEntity,
        val articleImage: String?,
        val contentId: String
    ) : LabelProvider {
        override fun getLabel(): String = contentId
    }

    /**
     * The inflated row must be a ConstraintLayout, or the cast when the binding is built throws
     * ClassCastException.
     */
    class ResearchRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: MultiLayoutBinding = run {
            // Each required child is looked up in turn; the first missing one is reported.
            var missingId = R.id.articleImage
            val articleImage = ViewBindings.findChildViewById<View>(itemView, R.id.articleImage) as ImageView?
            if (articleImage != null) {
                missingId = R.id.articleTitle
                val articleTitle = ViewBindings.findChildViewById<View>(itemView, R.id.articleTitle) as RegularText?
                if (articleTitle != null) {
                    missingId = R.id.divider
                    val divider = ViewBindings.findChildViewById<View>(itemView, R.id.divider)
                    if (divider != null) {
                        return@run MultiLayoutBinding(
                            itemView as ConstraintLayout,
                            articleImage,
                            articleTitle,
                            divider
                        )
                    }
                }
            }
            // By this point missingId holds the ID of the lookup that failed, because it is set
            // just before each lookup.
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    class ResearchRowDiffCallback : DiffUtil.ItemCallback<ResearchRowViewEntity>() {
        /**
         * Both checks use whole-entity equality, so a row whose title or image changes counts as a
         * new item: it is removed and inserted, not updated in place.
         */
        override fun areItemsTheSame(oldView: ResearchRowViewEntity, newView: ResearchRowViewEntity): Boolean =
            oldView == newView

        override fun areContentsTheSame(oldView: ResearchRowViewEntity, newView: ResearchRowViewEntity): Boolean =
            oldView == newView

    }

}
