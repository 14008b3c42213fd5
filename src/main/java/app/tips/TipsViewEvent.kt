package app.tips

/**
 * Eventos da tela para o ViewModel.
 */
sealed class TipsViewEvent {
    /**
     * Asks for the more-info sheet; it carries no data.
     */
    object ShowMoreInfoEvent : TipsViewEvent()
}
