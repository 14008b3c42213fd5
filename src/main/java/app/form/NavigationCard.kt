package app.form

/**
 * Item de navegação de card.
 *
 * Representa uma ação que leva a um link.
 */
data class NavigationCard(
    /** Identificador do item de navegação. */
    override val id: String,
    /** Rótulo visível do item. */
    override val title: String,
    /** Descrição opcional da ação. */
    override val subtitle: String? = null,
    /** Ícone opcional do item. */
    override val icon: String? = null,
    /** Ação de tracking opcional. */
    override val action: TrackingEvent? = null,
    /** Link da rota a ser utilizada. */
    val link: String
): CardItem2
