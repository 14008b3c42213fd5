/*
 * Bundles the remote config repository with the profile builder mapper.
 */
package app.profile

import app.config.RemoteConfigRepository

class ProfileDeps(
    val configRepository: RemoteConfigRepository,
    val profileMapper: ProfileBuilderMapper
)
