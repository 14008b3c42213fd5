/*
 * Turns URL strings into typed deep links: the lowercased second path segment picks a factory, and
 * any query parameters become its params.
 */
package app.deeplink

import android.net.Uri

sealed class DeepLink(val params: DeepLinkParams?) {
  class NotificationsDeepLink(params: DeepLinkParams?) : DeepLink(params)
  class ShareDeepLink(params: DeepLinkParams?) : DeepLink(params)
  class OpenLinkDeepLink(params: DeepLinkParams?) : DeepLink(params) {
    /**
     * Empty when there are no params or no link parameter.
     */
    val link: String get() = params?.values?.get("link") ?: ""
  }

  companion object {
    val factories = mapOf(
      "share" to { params: DeepLinkParams? -> ShareDeepLink(params) },
      "openlink" to { params: DeepLinkParams? -> OpenLinkDeepLink(params) },
      "notifications" to { params: DeepLinkParams? -> NotificationsDeepLink(params) }
    )

    fun parse(value: String): DeepLink? {
      val uri = Uri.parse(value)
      val path = uri.pathSegments.getOrNull(1)?.lowercase()
      return if (factories.containsKey(path)) {
        factories[path]?.run {
          // Params stay null without query parameters; a null parameter value becomes an empty
          // string.
          val params = if (uri.queryParameterNames.isNotEmpty()) {
            DeepLinkParams(
              uri.queryParameterNames.map { Pair(it, uri.getQueryParameter(it) ?: "") }.toMap(),
            )
          } else {
            null
          }
          this(params)
        }
      } else {
        null
      }
    }
  }
}
