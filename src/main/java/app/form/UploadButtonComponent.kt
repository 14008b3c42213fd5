/*
 * Describes a document-upload button as an InfoComponent. Its text and info are not stored
 * separately; each read returns nameParameter and validator, so they cannot drift apart.
 */
package app.form

/**
 * Componente de botão para upload de documento.
 */
data class UploadButtonComponent(
    val requestSettings: RequestSettings? = null,
    val validator: ValidationType,
    val nameParameter: String,
    val visibilityCondition: VisibilityCondition? = null,
    override val id: String,
    override val type: ComponentType,
    override val value: String,
    override val layoutParams: LayoutParams? = null,
    val uploadDocumentConfig: UploadDocumentConfig
) : InfoComponent {
    override val text: String get() = nameParameter
    override val info: ValidationType get() = validator
}
