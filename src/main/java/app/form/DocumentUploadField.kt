/*
 * Tracks a form field that uploads a chosen document and reports progress through
 * DocumentUploadState. Assigning value calls submit, which builds an InternalRequest and hands it
 * to the action registered through subscribe. That action's callback sets the final state and
 * notifies the change listener. Call subscribe before setting a value, or no request is sent.
 */
package app.form

open class DocumentUploadField(
    nameParameter: String,
    validator: Validator,
    override var id: String,
    value: String,
    override val layoutParams: LayoutParams?,
    rules: VisibilityCondition?,
    uploadDocumentConfig: UploadDocumentConfig,
    requestSettings: RequestSettings?,
) : ValidatedField,
    FormSubscriber {
    override val paramName: String = nameParameter
    override var type: Validator = validator
    private var textValue: String = value
    /**
     * The field starts visible only when no visibility condition is given.
     */
    override var isVisible = rules == null
    override var rules: VisibilityCondition? = rules
        set(value) {
            field = value
        }
    override var value: String
        get() = textValue
        set(value) {
            // Every assignment triggers submit, even when the text is unchanged.
            textValue = value
            submit()
        }
    /**
     * The initial Success state is not FileSelected, so validate returns Empty until an upload
     * succeeds.
     */
    var state: DocumentUploadState = DocumentUploadState.Success(uploadDocumentConfig.uploadMessage)
    private var uploadAction: ((InternalRequest, (Map<String, String>?, String?) -> Unit) -> Unit)? =
        null
    private var uploadDocumentConfig: UploadDocumentConfig = uploadDocumentConfig
    private var requestSettings: RequestSettings? = requestSettings
    private var changeListener: ((String) -> Unit)? = null

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        changeListener = listener
    }

    override fun subscribe(onUpdate: (InternalRequest, (Map<String, String>?, String?) -> Unit) -> Unit) {
        uploadAction = onUpdate
    }


    fun submit() {
        // Empty text means nothing was chosen, so the state is left alone and the listener is not
        // called.
        if (textValue == "")
            return

        state = DocumentUploadState.Selecting("Enviando")

        // The listener is called before the request so the UI can show the sending state.
        changeListener?.invoke(this.id)

        // Without request settings nothing is sent, and the state stays Selecting.
        this.requestSettings?.let { requestSettings ->
            val body: Map<String, String> = mapOf(
                "file" to textValue,
                "side" to uploadDocumentConfig.side.value,
                "type" to uploadDocumentConfig.documentType.code,
                "documentName" to uploadDocumentConfig.documentName,
            )
            val internalRequest = InternalRequest(
                method = requestSettings.method,
                type = requestSettings.type,
                path = requestSettings.path,
                parameters = body,
                id = id
            )

            // The first callback argument is ignored, so only the error string decides the
            // outcome.
            this.uploadAction?.invoke(internalRequest) { _, error ->
                if (error == null) {
                    state = (
                        DocumentUploadState.FileSelected(
                            label = uploadDocumentConfig.successMessage,
                            fileUri = textValue,
                            fileName = uploadDocumentConfig.documentName
                        )
                    )
                } else {
                    state = DocumentUploadState.Error("Ops... Ocorreu um erro.")
                }
                changeListener?.invoke(this.id)
            }
        }
    }

    override fun validate(): ValidationResult {
        val result = this.type.validate(this.textValue)

        // For example, text the validator accepts while the upload is still pending gives Empty,
        // not Valid.
        return if (result == ValidationResult.Valid) {
            when (this.state) {
                is DocumentUploadState.FileSelected -> {
                    ValidationResult.Valid
                }

                else -> {
                    ValidationResult.Empty
                }
            }
        } else {
            result
        }
    }
}
