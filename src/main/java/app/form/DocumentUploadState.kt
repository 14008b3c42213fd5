package app.form

/**
 * Represents UI state for document upload step.
 *
 * This sealed class defines the states for uploading a document:
 * selecting a file, the selected file, and success/error responses.
 */
sealed class DocumentUploadState {

    /** UI state when waiting for user to select a file */
    class Selecting(
        val label: String
    ) : DocumentUploadState()

    /** UI state when a file has been selected by the user */
    class FileSelected(
        val label: String,
        val fileUri: String,
        val fileName: String
    ) : DocumentUploadState()

    /** UI state when file upload was successful */
    class Success(
        val label: String,
    ) : DocumentUploadState()

    /** UI state when an error occurred during upload */
    class Error(
        val label: String,
    ) : DocumentUploadState()
}
