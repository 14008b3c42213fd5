package app.dalravex

import app.navigation.BaseViewModel
import app.requests.LandingScreenInfoProvider

/**
 * State and actions are typed by the base view model.
 */
class DalraVexViewModel constructor(
    private val mapper: DalraVexMapper,
    private val getLandingInfo: LandingScreenInfoProvider
) : BaseViewModel<DalraVexState, DalraVexAction>()
