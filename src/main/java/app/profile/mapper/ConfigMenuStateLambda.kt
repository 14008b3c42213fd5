/*
 * State transform that ignores its input state and rebuilds the menu from the view model's current
 * jsonKey and stored parameters.
 */
package app.profile.mapper

class ConfigMenuStateLambda(
  private val viewModel: ProfileMenuViewModel,
  private val configParams: Map<String, Any>
) : (MenuViewState) -> MenuViewState {

  /**
   * jsonKey is lateinit, so this throws if run before loadMenu has set it.
   */
  override fun invoke(state: MenuViewState): MenuViewState {
    return viewModel.menuStateMapper.mapSubMenu(
      viewModel.buildViewState(viewModel.jsonKey, configParams)
    )
  }
}
