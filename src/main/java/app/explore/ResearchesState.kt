/*
 * Models the researches section as loading, idle, or loaded with its view entity.
 */
package app.explore

import vc.com.guru.app.researches.ResearchesComponent

sealed class ResearchesState {

    object Loading : ResearchesState()

    object Idle : ResearchesState()

    data class Loaded(val entity: ResearchesComponent.ViewEntity) : ResearchesState()

}
