/*
 * Vertical container that builds one ResearchComponent card per research entry. Click callbacks
 * are stored and also pushed to the cards currently shown. This means the setters and bind can be
 * called in either order and every card still gets the latest callbacks.
 */
package vc.com.guru.app.researches

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import app.research.ResearchComponent

class ResearchesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs, 0) {

    private var itemClick: ((String) -> Unit)? = null
    private var showMoreClick: ((String) -> Unit)? = null
    /**
     * The cards shown now, so that callbacks set after bind reach them too.
     */
    private val researchComponents: MutableList<ResearchComponent> = ArrayList()

    init {
        orientation = VERTICAL
    }

    fun setItemClick(action: (String) -> Unit) {
        itemClick = action
        // Updates existing cards too; cards made by a later bind read the stored field instead.
        researchComponents.forEach { it.onItemClickListener = action }
    }

    fun setShowMoreClick(action: (String) -> Unit) {
        showMoreClick = action
        researchComponents.forEach { it.onShowMoreClicked = action }
    }

    /** Shows one research card per research, each with this component's clicks. */
    fun bind(viewEntity: ViewEntity) {
        // Clearing both the views and the list keeps the list matched to the visible children.
        // Otherwise, later setters would also update cards no longer shown.
        removeAllViews()
        researchComponents.clear()
        viewEntity.research.forEach { research ->
            addView(ResearchComponent(context).apply {
                // These stay null if no setter has been called yet; a later setter call fills them
                // in.
                onItemClickListener = itemClick
                onShowMoreClicked = showMoreClick
                bind(research)
            }.also(researchComponents::add))
        }
    }

    /**
     * An empty research list leaves the container with no cards.
     */
    data class ViewEntity(val research: List<ResearchComponent.ResearchViewEntity>)
}
