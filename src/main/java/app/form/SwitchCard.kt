package app.form

/**
 * Item booleano de card.
 */
data class SwitchCard(
    /** Identificador do switch card. */
    override val id: String,
    /** Rótulo principal do switch. */
    override val title: String,
    /** Descrição opcional exibida abaixo do título. */
    override val subtitle: String?,
    /** Ícone opcional do item. */
    override val icon: String?,
    /** Ação de tracking opcional associada à alteração. */
    override val action: TrackingEvent?,
    /** Estado atual do switch. */
    val checked: Boolean
): CardItem2
