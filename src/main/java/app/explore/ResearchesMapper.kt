/*
 * Converts domain Research items into view entities for the researches component, wrapped as a
 * Loaded state. Each research becomes one entry with its styled name, a deferred logo lookup
 * through LogoRequest, and one row per article. The research path serves as both the entry's
 * content id and the logo key. Each article's link serves as its row's content id.
 */
package app.explore

import app.logos.LogoRequest
import app.research.ResearchAdapter
import app.research.ResearchComponent
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import research.Research
import font.FontStyle
import vc.com.guru.app.researches.ResearchesComponent
import vc.com.guruapp.R

class ResearchesMapper(private val researchImageURLMapper: LogoRequest) {
    /**
     * Order is preserved and nothing is filtered. An empty list still yields Loaded with zero
     * entries. For example, two researches with three and zero articles give two entries holding
     * three and zero rows.
     */
    fun mapResearches(researches: List<Research>): ResearchesState.Loaded {
        return ResearchesState.Loaded(
            ResearchesComponent.ViewEntity(
                researches.map {
                    // Article rows keep default title styling, unlike the research name's explicit
                    // color and font. They pass the article image through unchanged.
                    ResearchComponent.ResearchViewEntity(
                        researchName = BaseEntityTextView.ViewEntity(
                            text = TextFactory.fromString(it.name),
                            textColor = R.attr.defaultTextColor,
                            font = FontStyle.ActionColors,
                        ),
                        // The logo URL is resolved only when the lambda is invoked
                        fetchResearchLogoLink = it.path.let { path ->
                            { researchImageURLMapper.getLogoLink(path) }
                        },
                        contentId = it.path,
                        views = it.articles.map { article ->
                            ResearchAdapter.ResearchRowViewEntity(
                                articleTitle = BaseEntityTextView.ViewEntity(
                                    text = TextFactory.fromString(article.title),
                                ),
                                contentId = article.link,
                                articleImage = article.image
                            )
                        }
                    )
                }
            )
        )
    }
}
