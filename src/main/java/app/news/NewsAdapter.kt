/*
 * Shows news items in a RecyclerView: the adapter picks a layout for each position, inflates it,
 * and hands the item to a holder through NewsViewHolderBinder. When featured is set, the first
 * position gets the large feature row and every other position gets the regular row. Lists arrive
 * whole through ListAdapter, which uses NewsDiffCallback to work out what changed. Each bind fills
 * three text views, loads the thumbnail and attaches a NewsClickListener that passes the item back
 * to clickListener.
 */
package app.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceBinding
import app.binding.TransactionRowBinding
import app.flow.LiveDataUtils
import viewext.dimenPx
import extensions.resolveColor
import app.imaging.ImageOptions
import app.transform.CropTransform
import app.transform.RoundedCornersTransform
import app.util3.hide
import android.widget.FrameLayout
import vc.com.guru.design.component.text.MediumText
import vc.com.guru.design.component.text.RegularText
import vc.com.guruapp.R

class NewsAdapter(
    private val clickListener: (NewsItemViewEntity) -> Unit,
    private val featured: Boolean
) : ListAdapter<NewsItemViewEntity, RecyclerView.ViewHolder>(
    NewsDiffCallback()
) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly. For example, with featured true, positions 0, 1 and 2 give row_feature_news,
     * row_news and row_news.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> if (featured) R.layout.row_feature_news else R.layout.row_news
        else -> R.layout.row_news
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes implement NewsViewHolderBinder, so this cast holds for every holder
        // this adapter creates.
        val item = getItem(position)
        (holder as NewsViewHolderBinder).bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        return when (viewType) {
            // Any view type other than the feature layout falls back to the regular holder.
            R.layout.row_feature_news -> FeatureNewsViewHolder(view)
            else -> NewsViewHolder(view)
        }
    }

    class FeatureNewsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), NewsViewHolderBinder {

        private val binding: PriceBinding = PriceBinding.bindFeatureNews(itemView)

        override fun bind(item: NewsItemViewEntity,  clickListener: (NewsItemViewEntity) -> Unit) {

            val options = ImageOptions()
            options.addTransform(CropTransform())

            (binding.belmeVel as RegularText).onValue(item.newsTitle)

            (binding.quantity as MediumText).onValue(item.origin)

            (binding.resultContainer as MediumText).onValue(item.publishedDate)

            // Unlike the regular row, the whole feature row is clickable, and its listener is
            // built with mode 1.
            itemView.setOnClickListener(NewsClickListener(clickListener, item, 1))

            (binding.percentVariation as FrameLayout).outlineProvider = ViewOutlineProvider.BACKGROUND
            (binding.percentVariation as FrameLayout).clipToOutline = true
            (binding.percentVariation as FrameLayout).clipChildren = true

            // The feature row always loads its image, cropped but without rounded corners.
            LiveDataUtils.loadImage(binding.newsThumbnail,
                item.image,
                options
            )

            (binding.quantity as MediumText).setTextColor((binding.quantity as MediumText).resolveColor(R.color.white))
            (binding.resultContainer as MediumText).setTextColor((binding.resultContainer as MediumText).resolveColor(R.color.white))
        }

        companion object {
            @JvmField
            val version = 0
        }
    }

    class NewsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), NewsViewHolderBinder {

        private val binding: TransactionRowBinding = TransactionRowBinding.bindNewsRow(itemView)
        override fun bind(item: NewsItemViewEntity,  clickListener: (NewsItemViewEntity) -> Unit) {

            // Regular thumbnails are cropped and then rounded with the medium corner radius.
            val options = ImageOptions().apply {
                addTransforms(
                    CropTransform(),
                    RoundedCornersTransform(itemView.dimenPx(R.dimen.medium_corner_radius))
                )
            }

            (binding.deleteAction as RegularText).onValue(item.newsTitle)

            (binding.price as MediumText).onValue(item.origin)

            (binding.verifiedText as MediumText).onValue(item.publishedDate)

            (binding.date as View).setOnClickListener(NewsClickListener(clickListener, item, 0))

            // An empty image string, which the mapper produces when the image is missing, hides
            // the thumbnail instead of loading it.
            if(item.image.isEmpty()) {
                binding.newsThumbnail.hide()
            } else {
                LiveDataUtils.loadImage(binding.newsThumbnail, item.image, options)
            }
        }
    }
}
