/*
 * Asks the SDK handle held by the app's ideal SDK wrapper to load its state when invoked.
 */
package app.startup

import javax.inject.Inject
import vc.com.guru.app.GuruApp

class LoadIdealState @Inject constructor(
    private val app: GuruApp,
) {
    suspend operator fun invoke() {
        val idealHandle = app.idealSDKWrapper.sdkHandle
        idealHandle.loadState()
    }
}
