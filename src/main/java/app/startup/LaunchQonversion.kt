/*
 * Starts the Qonversion SDK for the application when invoked, passing the app instance, a project
 * key and a false flag.
 */
package app.startup

import com.qonversion.android.sdk.Qonversion
import javax.inject.Inject
import vc.com.guru.app.GuruApp

class LaunchQonversion @Inject constructor(
    private val app: GuruApp,
) {
    private val projectKey = "YOUR_QONVERSION_PROJECT_KEY"

    suspend operator fun invoke() {
        Qonversion.launch(app, projectKey, false)
    }
}
