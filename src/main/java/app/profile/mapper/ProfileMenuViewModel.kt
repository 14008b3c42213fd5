/*
 * Reads a submenu's JSON config by key, parses it, drops cards whose action this device cannot
 * run, and turns the result into the screen state. loadMenu stores the key, so later rebuilds
 * through updateConfigProfile or ConfigMenuStateLambda reuse it with new parameters. A tapped card
 * becomes a NavigateTo event that carries the card id.
 */
package app.profile.mapper

import app.builder.FormBuilder
import app.flow.setEvent
import app.form.SubMenuView
import app.navigation.BaseViewModel
import app.profile.AuthStateResolver
import app.profile.SubMenuConfigImpl
import app.profile.SubmenuDeps
import app.rows.SelectedItemCard

open class ProfileMenuViewModel constructor(
  val getSubMenuConfig: SubmenuDeps,
  val menuStateMapper: ProfileMapper,
  val getAuthState: AuthStateResolver
) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {

  lateinit var jsonKey: String
  val viewStateMapper = FormBuilder()
  fun buildViewState(key: String, map: Map<String, Any>): SubMenuView {
    // A missing key gives an empty string, which still goes to the parser.
    val jsonCfg = getSubMenuConfig.configRepository.getAllConfigs()[key]?.asString() ?: ""
    val subMenu: SubMenuConfigImpl? = getSubMenuConfig.submenuMapper.parse(jsonCfg)

    // Drop cards whose action is not available on this device
    val filteredMenu = subMenu?.copy(
      cards = subMenu.cards.mapNotNull { card ->
        card.takeIf {
          // A card with no action is always kept. For example, a card with action X stays only if
          // isActionAvailable(X) returns true.
          card.action == null || getSubMenuConfig.isActionAvailable.invoke(card.action)
        }
      }
    )

    // When no menu was parsed, the result is an empty, untitled menu instead of an error.
    return if (filteredMenu == null) {
      SubMenuView("", cards = listOf())
    } else {
      viewStateMapper.build(
        filteredMenu,
        getAuthState.getAuthState(),
        map
      )
    }
  }

  fun loadMenu(jsonKey: String, configProfileMap: Map<String, Any> = mutableMapOf()) {
    // This is set before the build so later rebuilds can reuse the key. Calling
    // updateConfigProfile before any loadMenu throws, because jsonKey is lateinit.
    this.jsonKey = jsonKey
    state.value = menuStateMapper.mapSubMenu(
      buildViewState(jsonKey, configProfileMap)
    )
  }

  /** Rebuilds the menu last loaded with new values, such as the theme now chosen. */
  fun updateConfigProfile(configProfileMap: Map<String, Any>) = loadMenu(jsonKey, configProfileMap)

  override fun onActionTaken(selectedItemCard: SelectedItemCard) {
    // The card id serves as the navigation URL.
    events.setEvent(
      MenuAction.NavigateTo(selectedItemCard.id)
    )
  }
}
