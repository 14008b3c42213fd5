/*
 * Holds the menu view state the RenroRel screen renders, as built by RenroRelMapper.
 */
package renrorel

import app.profile.mapper.MenuViewState

data class RenroRelViewState(
    val menuViewState: MenuViewState
)
