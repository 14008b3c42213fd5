/*
 * Builds, during construction, the ordered upload screens for one DocumentType and stores them in
 * screens. A rejection screen comes first when rejectionMessage is not null. Three photo tip
 * screens follow when hasPlasticProtection is true. A final screen with separate front and back
 * upload buttons is always added. This gives one to five screens; for example, no rejection with
 * hasPlasticProtection true gives four. The rejection and upload screen ids end with
 * documentType.code, so flows built for different types get different ids for those screens.
 */
package app.form

import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * Unlike AddressUploadFlow, includeRequest defaults to true here, so callers that omit it get
 * idealRequest on the upload screen. documentType feeds the screen ids, the heading text, the
 * extra ADDRESS instructions and both upload configs.
 */
class DocumentUploadFlow(
    documentType: DocumentType,
    rejectionMessage: String?,
    hasPlasticProtection: Boolean,
    val includeRequest: Boolean = true,
) {
    /**
     * Empty only until init assigns the built list. It is typed as List<Step> while init fills it
     * with ScreenStruct values.
     */
    var screens: List<Step> = emptyList()

    /**
     * The same POST to v1/registration/upload/ideal as in AddressUploadFlow. It must stay above
     * init, because Kotlin runs initializers and init blocks in source order and init reads it.
     */
    val idealRequest = RequestSettings(
        RequestMethod.POST,
        AuthMethod.IDEAL_AUTHENTICATED,
        false,
        "v1/registration/upload/ideal"
    )

    init {
        // Screens are only appended, so the order of the blocks below is the order of the flow.
        val list = mutableListOf<ScreenStruct>()

        // Only null skips this screen; an empty message still adds it. The id is
        // "rejectedDocument" followed by documentType.code, so a code of X gives
        // rejectedDocumentX. The rest of the screen matches the address flow's rejection screen.
        if (rejectionMessage != null) {
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "rejectedDocument${documentType.code}",
                    screenName = "rejected_document_reason",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.IMAGE,
                            value = "doc_rejected",
                            imageStyle = ComponentSize.BIG
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "Identificamos um problema",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY)
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = rejectionMessage,
                            style = TextStyle2(
                                TextStyle.PARAGRAPH_MEDIUM,
                                ButtonStyle.TERTIARY)
                        ),
                        LinkComponent(
                            id = "4",
                            type = ComponentType.LINK_BUTTON,
                            value = "https://broker.example/faq/",
                            linkName = "Possui alguma dúvida?",
                            layoutParams = LayoutParams(
                                top = MarginSize.NO_MARGIN,
                                alignment = Alignment.LEFT
                            ),
                            trackingName = "rejection_message_doubts"
                        )
                    ),
                    buttonSettings = ButtonSettings(
                        nextButtonTitle = "Continuar"
                    )
                )
            )
        }
        // All three tips depend on hasPlasticProtection, including the lighting and framing ones.
        // A false value therefore skips every tip and leaves only the rejection screen, if there
        // is one, before the upload screen.
        if (hasPlasticProtection) {
            // Plastic tip. It uses a LOTTIE component named plastic-document with PlayMode.ONCE
            // instead of a static image.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsRemoveFromProtection",
                    screenName = "tips_remove_from_protection",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.LOTTIE,
                            value = "plastic-document",
                            imageStyle = ComponentSize.BIG,
                            play = PlayMode.ONCE
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "Retire o documento do plástico.",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = "A proteção de plástico cria reflexos e prejudica a qualidade da imagem.",
                            style = TextStyle2(
                                TextStyle.PARAGRAPH_MEDIUM,
                                ButtonStyle.TERTIARY
                            )
                        )
                    ),
                    buttonSettings = ButtonSettings(
                        nextButtonTitle = "Continuar"
                    )
                )
            )
            // Lighting tip. It is also a LOTTIE component, but it uses PlayMode.INFINTY rather
            // than ONCE.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsDocumentNeedToBeIlluminate",
                    screenName = "tips_document_need_to_be_illuminate",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.LOTTIE,
                            value = "light-document",
                            imageStyle = ComponentSize.BIG,
                            play = PlayMode.INFINTY
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "O documento deve estar iluminado.",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = "Coloque o documento em local bem iluminado.",
                            style = TextStyle2(
                                TextStyle.PARAGRAPH_MEDIUM,
                                ButtonStyle.TERTIARY
                            )
                        )
                    ),
                    buttonSettings = ButtonSettings(
                        nextButtonTitle = "Continuar"
                    )
                )
            )
            // Framing tip. It uses a static IMAGE, and its paragraph asks for horizontal photos.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsDocumentNeedToWholePresented",
                    screenName = "tips_document_need_to_whole_presented",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.IMAGE,
                            value = "doc_camera",
                            imageStyle = ComponentSize.BIG
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "O documento deve aparecer por inteiro.",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = "As fotos do documento devem estar na horizontal",
                            style = TextStyle2(
                                TextStyle.PARAGRAPH_MEDIUM,
                                ButtonStyle.TERTIARY
                            )
                        )
                    ),
                    buttonSettings = ButtonSettings(
                        nextButtonTitle = "Continuar"
                    )
                )
            )
        }
        // Upload screen, always last and the only one with the progress bar. ADDRESS gets the
        // heading "Envie o" plus documentName; every other type gets "Envie" plus possessive and
        // documentName. The spread adds nothing for non-ADDRESS types. For ADDRESS it inserts text
        // "99" and FAQ link "999" before the buttons, giving six components instead of four.
        // Buttons "3" and "4" bind documentFront and documentBack, use sides FRONT and BACK, and
        // pass documentName plus _frente or _verso in their configs. Both upload through UPLOAD to
        // the same broker path with {side} and {type} left unfilled.
        list.add(
            ScreenStruct(
                id = "documentUpload${documentType.code}",
                showProgressBar = true,
                screenName = "document_upload",
                components = listOf(
                    TextComponentStruct(
                        id = "1",
                        type = ComponentType.TEXT,
                        value = if (documentType == DocumentType.ADDRESS) {
                            "Envie o ${documentType.documentName}"
                        } else {
                            "Envie ${documentType.possessive} ${documentType.documentName}"
                        },
                        style = TextStyle2(
                            TextStyle.HEADING_X_LARGE,
                            ButtonStyle.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        id = "2",
                        type = ComponentType.TEXT,
                        value = "Você pode enviar uma imagem da sua galeria de fotos.",
                        style = TextStyle2(
                            TextStyle.PARAGRAPH_MEDIUM,
                            ButtonStyle.TERTIARY
                        )
                    ),

                    //Instructions depending on the type
                    *(if(documentType != DocumentType.ADDRESS) arrayOf<FieldComponent>()
                        else arrayOf<FieldComponent>(TextComponentStruct(id = "99", type = ComponentType.TEXT, value = "Caso você não possua comprovante de endereço:", style = TextStyle2(TextStyle.PARAGRAPH_MEDIUM, ButtonStyle.TERTIARY)),
                            LinkComponent(
                                id = "999",
                                type = ComponentType.LINK_BUTTON,
                                value = "https://broker.example/faq/",
                                linkName = "Acesse aqui nosso FAQ.",
                                layoutParams = LayoutParams(top = MarginSize.NO_MARGIN, alignment = Alignment.LEFT),
                                trackingName = "upload_address_know_more"
                            ))),

                    UploadButtonComponent(
                        RequestSettings(
                            RequestMethod.UPLOAD,
                            AuthMethod.IDEAL_AUTHENTICATED,
                            false,
                            "v1/registration/upload/broker?side={side}&type={type}",
                        ),
                        ValidationType.FILE_PATH,
                        "documentFront",
                        id = "3",
                        type = ComponentType.UPLOAD_BUTTON,
                        value = "",
                        uploadDocumentConfig = UploadDocumentConfig(
                            "Subir a frente do documento",
                            "Trocar imagem de frente",
                            DocumentSide.FRONT,
                            "${documentType.documentName}_frente",
                            documentType
                        )
                    ),
                    UploadButtonComponent(
                        RequestSettings(
                            RequestMethod.UPLOAD,
                            AuthMethod.IDEAL_AUTHENTICATED,
                            false,
                            "v1/registration/upload/broker?side={side}&type={type}",
                        ),
                        ValidationType.FILE_PATH,
                        "documentBack",
                        id = "4",
                        type = ComponentType.UPLOAD_BUTTON,
                        value = "",
                        uploadDocumentConfig = UploadDocumentConfig(
                            "Subir o verso do documento",
                            "Trocar imagem do verso",
                            DocumentSide.BACK,
                            "${documentType.documentName}_verso",
                            documentType
                        )
                    ),
                ),
                requestSettings = if(includeRequest) idealRequest else null,
                buttonSettings = ButtonSettings(
                    nextButtonTitle = "Continuar"
                )
            )
        )
        // Stores the list. The upload screen's requestSettings is idealRequest when includeRequest
        // is true and null otherwise. For example, a rejection message with hasPlasticProtection
        // true gives five screens.
        screens = list
    }
}
