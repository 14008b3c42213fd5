/*
 * Contract for views that show and clear an error message with optional metadata.
 */
package app.upload.ui

interface ErrorDisplay {
    fun showError(error: ViewError)
    fun clearError()

    data class ViewError(val message: String, val metadata: String?)
}
