/*
 * Supplies the explorer's news count from the remote config map; a missing value gives 4, and
 * invoke() delegates here.
 */
package uk

import app.config.RemoteConfigRepository

class ExplorerNewsConfig(private val configRepository: RemoteConfigRepository) {
    
    operator fun invoke(): Int = getNumberOfNewsOnExplorer()

    fun getNumberOfNewsOnExplorer(): Int =
        configRepository.getAllConfigs()["numberOfNewsOnExplorer"]?.asLong()?.toInt() ?: 4
    
}
