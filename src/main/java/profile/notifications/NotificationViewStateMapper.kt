/*
 * Builds a new menu state where the switch row at one index has its loading flag flipped. Only the
 * first card is mapped, and the result holds just that card.
 */
package profile.notifications

import app.profile.mapper.MenuViewState
import app.rows.RowEntity.Switch as SwitchRowEntity

class NotificationViewStateMapper {

    fun toggleItemAt(menuViewState: MenuViewState, index: Int): MenuViewState {
        return menuViewState.copy(
            cards = listOf(
                menuViewState.cards[0]
                    .mapIndexed { i, rowEntity ->
                        if (i == index && rowEntity is SwitchRowEntity) {
                            SwitchRowEntity(
                                checked = rowEntity.checked,
                                title = rowEntity.title,
                                subtitle = rowEntity.subtitle,
                                contentId = rowEntity.contentId,
                                showLoading = !rowEntity.showLoading
                            )
                        } else {
                            rowEntity
                        }
                    }
            )
        )
    }
}
