/*
 * A ConstraintLayout that inflates research_component into itself and shows one research house:
 * its name, its logo and a vertical list of its articles. The constructor resolves the child
 * views, then creates a ResearchAdapter whose row clicks go through ItemClickForwarder to
 * onItemClickListener. bind() stores the entity and fills the views. The show-more click reads
 * that stored entity, so it does nothing until bind() has run. Both listeners are read at click
 * time, so they can be assigned after construction.
 */
package app.research

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertBottomSheetBinding
import app.flow.loadImage
import app.label.LabelProvider
import app.ticker.BaseEntityTextView.ViewEntity
import vc.com.guru.design.component.text.MediumText
import vc.com.guru.design.component.text.RegularText
import vc.com.guruapp.R

class ResearchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : androidx.constraintlayout.widget.ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding: AlertBottomSheetBinding
    /**
     * Receives the contentId of the bound research; while it is null, show-more clicks are
     * ignored.
     */
    var onShowMoreClicked: ((String) -> Unit)? = null
    /**
     * Receives an article row's url; while it is null, row clicks are ignored.
     */
    var onItemClickListener: ((String) -> Unit)? = null
    val adapter: ResearchAdapter

    init {
        // With this as the root, the inflated children are attached directly to this component,
        // which the lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.research_component, this)
        binding = run {
            // Each required child is looked up in turn; the first missing one is reported.
            var missingId = R.id.articles
            val articles = ViewBindings.findChildViewById<View>(this, R.id.articles) as RecyclerView?
            if (articles != null) {
                missingId = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(this, R.id.divider)
                if (divider != null) {
                    missingId = R.id.openMore
                    val openMore = ViewBindings.findChildViewById<View>(this, R.id.openMore) as MediumText?
                    if (openMore != null) {
                        missingId = R.id.researchLogo
                        val researchLogo = ViewBindings.findChildViewById<View>(this, R.id.researchLogo) as ImageView?
                        if (researchLogo != null) {
                            missingId = R.id.researchName
                            val researchName = ViewBindings.findChildViewById<View>(this, R.id.researchName) as RegularText?
                            if (researchName != null) {
                                return@run AlertBottomSheetBinding(
                                    this,
                                    articles,
                                    divider,
                                    openMore,
                                    researchLogo,
                                    researchName
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The forwarder holds this component and not the current listener, so a listener assigned
        // later still receives clicks.
        adapter = ResearchAdapter(
            ItemClickForwarder(this)
        )
        // first is used as the articles RecyclerView: a vertical list that is not reversed.
        binding.first.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.first.adapter = adapter
        // third is the openMore view; with no research set, the click does nothing.
        binding.third.setOnClickListener { entity?.let { onShowMoreClicked?.invoke(it.contentId) } }
    }

    /**
     * Read only by the show-more click, so assigning it does not update the views.
     */
    var entity: ResearchViewEntity? = null

    /** Shows [entity]: the research house's name and logo and its articles. */
    fun bind(entity: ResearchViewEntity) {
        // The entity is stored first, so show-more always sends the contentId of the research
        // bound most recently.
        this.entity = entity
        findViewById<RegularText>(R.id.researchName).update(entity.researchName)
        // The logo link is computed by calling fetchResearchLogoLink on each bind, not read from a
        // stored string.
        findViewById<ImageView>(R.id.researchLogo).loadImage(entity.fetchResearchLogoLink())
        // ListAdapter diffs the new list against the current one and updates only the rows that
        // changed.
        adapter.submitList(entity.views)
    }

    /**
     * contentId serves as both the label and the value passed to onShowMoreClicked.
     */
    data class ResearchViewEntity(
        val researchName: ViewEntity,
        val fetchResearchLogoLink: () -> String,
        val views: List<ResearchAdapter.ResearchRowViewEntity>,
        val contentId: String
    ) : LabelProvider {
        override fun getLabel(): String = contentId
    }

    companion object {
        /**
         * 0 means no default style attribute is applied.
         */
        const val DEFAULT_STYLE: Int = 0
    }
}
