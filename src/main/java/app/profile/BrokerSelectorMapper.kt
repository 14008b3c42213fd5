/*
 * Turns sub-menu JSON into a config: Moshi reads the raw title and cards, the card mapper converts
 * the cards, and the subtitle is always null.
 */
package app.profile

import app.error.ErrorTracker
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import vc.com.guru.app.usecase.profile.SubMenuBuilderRaw

/**
 * Reads a sub-menu's remote JSON (title and cards); text that does not parse gives null, reported to the error
 * tracker.
 */
class BrokerSelectorMapper(
    private val moshi: Moshi,
    private val errorTracker: ErrorTracker,
    private val cardMapper: CardMapper
) {
    fun parse(json: String): SubMenuConfigImpl? = try {
        // A JSON null literal makes fromJson return null, which gives null without any report.
        moshi.adapter(SubMenuBuilderRaw::class.java).fromJson(json)?.let {
            SubMenuConfigImpl(title = it.title, subtitle = null, cards = cardMapper.mapCards(it.cards))
        }
    } catch (e: JsonDataException) {
        errorTracker.reportException(e)
        null
    } catch (e: IOException) {
        errorTracker.reportException(e)
        null
    }
}
