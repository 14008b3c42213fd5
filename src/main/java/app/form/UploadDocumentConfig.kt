package app.form

/**
 * Data class para configuração de upload de documento.
 */
data class UploadDocumentConfig(
    var uploadMessage: String,
    var successMessage: String,
    var side: DocumentSide,
    var documentName: String,
    var documentType: DocumentType
)
