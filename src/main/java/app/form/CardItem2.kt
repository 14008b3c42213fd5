package app.form

/**
 * Interface base para itens de card.
 *
 * Reúne os campos comuns:
 * - identificação (`id`)
 * - texto principal (`title`) e secundário (`subtitle`)
 * - ícone e ação de tracking opcionais.
 */
interface CardItem2 {
    /** Identificador do item. */
    val id: String

    /** Título principal exibido no card. */
    val title: String

    /** Texto secundário opcional. */
    val subtitle: String?

    /** Ícone opcional do item. */
    val icon: String?

    /** Evento de tracking opcional associado ao item. */
    val action: TrackingEvent?
}
