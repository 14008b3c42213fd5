package app.profile.mapper

import vc.com.guru.design.component.card.SelectedItemCard

/**
 * Receives the card the user picked from a profile menu list.
 */
interface CardActionListener {
  fun onActionTaken(selectedItemCard: SelectedItemCard)
}
