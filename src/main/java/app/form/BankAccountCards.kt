package app.form

/**
 * A registered bank account as a card of the bank data menu: shown to broker customers only, and
 * opening the account's details by its link.
 */
fun BankAccount2.toInfoCard(icon: String?, title: String, action: ActionType, link: String): Card = Card(
    id = id ?: link,
    title = title,
    link = link,
    enabled = true,
    permission = listOf(AuthState.IDEAL_REGISTERED, AuthState.IDEAL_AUTHENTICATED),
    cardType = action,
    icon = icon,
)
