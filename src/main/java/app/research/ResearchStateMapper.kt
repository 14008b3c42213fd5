/*
 * Turns a fetched Research into a Loaded state: its name becomes the screen name, and each of its
 * articles becomes one row.
 */
package app.research

import app.ticker.BaseEntityTextView.ViewEntity
import app.util3.TextFactory
import research.Research

class ResearchStateMapper {
    fun map(research: Research): ResearchState.Loaded {
        return ResearchState.Loaded(
            research.name,
            research.articles.map {
                ResearchAdapter.ResearchRowViewEntity(
                    ViewEntity(TextFactory.fromString(it.title)),
                    it.image,
                    it.link
                )
            }
        )
    }
}
