/*
 * Builds a no-argument click callback that reports AddNewAccount to onAction.
 */
package app.withdraw

fun AddAccountClickHandler(onAction: (WithdrawAction) -> Unit) = {
    onAction(WithdrawAction.AddNewAccount)
}
