/*
 * Groups the remote config repository, a BrokerSelectorMapper and a ContextHolder passed as
 * isActionAvailable.
 */
package app.profile

import app.config.RemoteConfigRepository

class SubmenuDeps(
    val configRepository: RemoteConfigRepository,
    val submenuMapper: BrokerSelectorMapper,
    val isActionAvailable: ContextHolder
)
