package app.dalravex

import app.navigation.BaseViewModel
import app.requests.LandingScreenInfoProvider
import vc.com.guru.app.usecase.register.LandingScreenKey

/**
 * State and actions are typed by the base view model.
 */
class DalraVexViewModel constructor(
    private val mapper: DalraVexMapper,
    private val getLandingInfo: LandingScreenInfoProvider
) : BaseViewModel<DalraVexState, DalraVexAction>()
{
    /** The screen's texts, from the remote config's two landings; without either, the screen keeps no state. */
    override fun onInit() {
        val title = getLandingInfo.getLandingScreenInfo(LandingScreenKey.DalraVexLandingTitle) ?: return
        val about = getLandingInfo.getLandingScreenInfo(LandingScreenKey.DalraVexLanding) ?: return
        state.value = mapper.toState(title, about)
    }
}
