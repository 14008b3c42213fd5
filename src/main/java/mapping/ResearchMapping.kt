/*
 * Copies a raw research response into the app's Research, keeping the articles' order.
 */
package mapping

import research.Research
import research.ResearchArticle
import vc.com.guru.services.research.ResearchRaw

fun ResearchRaw.toResearch(): Research =
    Research(path, name, articles.map { ResearchArticle(it.title, it.image, it.link) })
