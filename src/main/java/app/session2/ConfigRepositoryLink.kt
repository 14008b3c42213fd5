/*
 * Carries a RemoteConfigRepository as a public property and defines nothing else.
 */
package app.session2

import app.config.RemoteConfigRepository

class ConfigRepositoryLink(val configRepository: RemoteConfigRepository)
