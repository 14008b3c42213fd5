package app.core

import app.update.AppVersionRepository
import app.update.CheckUpdateLambda

/**
 * Any missing field in the response (response, android entry or current version) counts as update
 * required.
 */
class AppVersionChecker(val appVersionRepository: AppVersionRepository) {
    // An update is required unless the local version is at least the current version reported for Android.
    suspend fun isUpdateRequired(localVersion: String): Boolean {
        val raw = appVersionRepository.apiCaller.callWithErrorTracking(CheckUpdateLambda(appVersionRepository)::invoke)
        if (raw != null) {
            val android = raw.android
            if (android != null) {
                val current = android.current
                if (current != null) {
                    // Both version strings need at least three dot-separated parts, or
                    // destructuring throws; extra parts are ignored.
                    // The parts compare as numbers (9 < 10).
                    val (major, minor, bugFix) = current.split(".").map(String::toInt)
                    val (localMajor, localMinor, localBugFix) = localVersion.split(".").map(String::toInt)
                    val versionUpdated = ((localMajor > major)
                            || (localMajor >= major && localMinor > minor)
                            || (localMajor >= major && localMinor >= minor && localBugFix >= bugFix))
                    return !versionUpdated
                }
            }
        }
        return true
    }
}
