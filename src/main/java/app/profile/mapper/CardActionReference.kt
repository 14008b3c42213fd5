/*
 * Wraps a CardActionListener as a plain function, passing each selected card on to onActionTaken.
 */
package app.profile.mapper

import app.rows.SelectedItemCard

class CardActionReference(
  private val listener: CardActionListener
) : (SelectedItemCard) -> Unit {

  override fun invoke(selectedItemCard: SelectedItemCard) {
    listener.onActionTaken(selectedItemCard)
  }

}
