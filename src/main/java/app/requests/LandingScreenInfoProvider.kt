/*
 * Reads a landing screen's JSON from remote config by key and parses it with Moshi. It maps the
 * title, description and call-to-action text into the form model. A parse failure is reported to
 * the error tracker, and the method then returns null.
 */
package app.requests

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import vc.com.guru.app.usecase.register.LandingScreenInformationRemote
import vc.com.guru.app.usecase.register.LandingScreenKey
import app.config.RemoteConfigRepository
import app.form.LandingScreenInformation
import app.error.ErrorTracker
import java.io.IOException

class LandingScreenInfoProvider(
    private val configRepository: RemoteConfigRepository,
    private val moshi: Moshi,
    private val errorTracker: ErrorTracker
) {

    fun getLandingScreenInfo(config: LandingScreenKey): LandingScreenInformation? {
        // A missing key falls back to an empty string, so the parse below still runs and its
        // failure path handles the absence.
        val jsonConfig = configRepository.getAllConfigs()[config.key]?.asString() ?: ""

        val landingScreenJsonInformation = try {
            moshi.adapter(LandingScreenInformationRemote::class.java).fromJson(jsonConfig)
        } catch (e: JsonDataException) {
            errorTracker.reportException(e)
            null
        } catch (e: IOException) {
            errorTracker.reportException(e)
            null
        }

        return landingScreenJsonInformation?.let {
            LandingScreenInformation(
                it.title,
                it.description,
                it.ctaText
            )
        }
    }
}
