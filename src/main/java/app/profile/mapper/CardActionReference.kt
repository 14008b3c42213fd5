package app.profile.mapper

import vc.com.guru.design.component.card.SelectedItemCard

/**
 * Adapts a listener to a plain function type, forwarding every selected card unchanged.
 */
class CardActionReference(
  private val listener: CardActionListener
) : (SelectedItemCard) -> Unit {

  override fun invoke(selectedItemCard: SelectedItemCard) {
    listener.onActionTaken(selectedItemCard)
  }

}
