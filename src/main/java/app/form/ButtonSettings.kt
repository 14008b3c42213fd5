/*
 * Mutable per-screen button behaviour with every field defaulted; the flows here set only
 * nextButtonTitle.
 */
package app.form

data class ButtonSettings(
    var backButtonHandler: CompletionMode = CompletionMode.AUTO,
    var nextButtonHandler: ErrorDisplayMode = ErrorDisplayMode.AUTO,
    var nextButtonTitle: String = "Próximo",
)
