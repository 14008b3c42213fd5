/*
 * Callback contract that receives the card a user acted on.
 */
package app.profile.mapper

import app.rows.SelectedItemCard

interface CardActionListener {
  fun onActionTaken(selectedItemCard: SelectedItemCard)
}
