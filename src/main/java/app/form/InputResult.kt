/*
 * Loading, idle, or an error carried as text or a TitledItem.
 */
package app.form

sealed class InputResult {
    class Loading() : InputResult()
    class Idle() : InputResult()
    class ErrorMessage(val message: String) : InputResult()
    class ErrorInfo(val message: TitledItem) : InputResult()
}
