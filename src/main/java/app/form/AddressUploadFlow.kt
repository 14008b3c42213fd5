/*
 * Builds, once during construction, the ordered screens of the proof-of-residence upload flow and
 * stores them in screens. A rejection screen comes first when rejectionMessage is not null. Four
 * tip screens follow when showTips is true. The upload screen is always added last. A caller
 * therefore gets between one and six screens; for example, a rejection message with showTips false
 * gives two screens, the rejection screen and then the upload screen. Each screen is a
 * ScreenStruct made of display components plus ButtonSettings. Only the last screen can carry a
 * request, and only when includeRequest is true.
 */
package app.form

import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * rejectionMessage and showTips are plain constructor parameters used only by init, so they cannot
 * be read back from an instance. includeRequest is kept as a read-only property, but init has
 * already applied it, so it only reports how screens was built.
 */
class AddressUploadFlow(
    rejectionMessage: String?,
    showTips: Boolean,
    val includeRequest: Boolean,
) {
    /**
     * Holds the flow's screens in display order and is empty only until init replaces it. The
     * declared type is List<Step> while init fills it with ScreenStruct values, so ScreenStruct
     * has to be a Step. Because it is a var, any holder can reassign it, and nothing in this class
     * rebuilds it afterwards.
     */
    var screens: List<Step> = emptyList()

    /**
     * A POST with IDEAL_AUTHENTICATED to v1/registration/upload/ideal. It is attached to the
     * upload screen only when includeRequest is true, but it is built either way. It must stay
     * declared above init, because Kotlin runs property initializers and init blocks in source
     * order and init reads it.
     */
    val idealRequest = RequestSettings(
        RequestMethod.POST,
        AuthMethod.IDEAL_AUTHENTICATED,
        false,
        "v1/registration/upload/ideal"
    )

    init {
        // Collects screens in the order they will be shown. Each block below only appends, so the
        // order of the blocks is the order of the flow.
        val list = mutableListOf<ScreenStruct>()

        // Only null skips the rejection screen; an empty message still adds it, with an empty
        // paragraph. The message appears unchanged as component "3" under a fixed heading,
        // followed by a FAQ link with tracking name rejection_message_doubts.
        if (rejectionMessage != null) {
            // Component ids restart at "1" on every screen in this class, so they are unique only
            // within one screen.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "rejectedDocumentADD",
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
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = rejectionMessage,
                            style = TextStyle2(
                                TextStyle.PARAGRAPH_MEDIUM,
                                ButtonStyle.TERTIARY
                            )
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
        // showTips adds four screens together, always in this order: general explanation, accepted
        // document types, name on the document, and document date. None of them shows the progress
        // bar, and each offers only a Continuar button.
        if (showTips) {
            // General explanation screen: a large proof_residence image, a heading and a reminder
            // to have the proof at hand.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsAddGeneralExplanation",
                    screenName = "add_general_explanation",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.IMAGE,
                            value = "proof_residence",
                            imageStyle = ComponentSize.BIG
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "Envie seu comprovante de endereço.",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = "Tenha em mãos um comprovante de endereço",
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
            // Accepted kinds of proof of residence, shown as tags
            val supportedDocs = listOf(
                "Água", "Luz", "Telefone", "Gás", "Celular", "TV a Cabo", "Internet",
                "Condomínio", "Aluguel", "IPVA", "IPTU", "Fatura do Cartão de Crédito"
            )
            // Accepted-documents screen. The tag container is built positionally: id "3",
            // TAG_CONTAINER, an empty value, null, and then the twelve supportedDocs labels as its
            // last argument. Adding an accepted type therefore only needs a new entry in
            // supportedDocs.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsSupportedDocs",
                    screenName = "add_supported_docs",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.IMAGE,
                            value = "proof_residence_types",
                            imageStyle = ComponentSize.BIG
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "Opções de comprovantes:",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TagContainerComponentStruct(
                            "3",
                            ComponentType.TAG_CONTAINER,
                            "",
                            null,
                            supportedDocs
                        )
                    ),
                    buttonSettings = ButtonSettings(
                        nextButtonTitle = "Continuar"
                    )
                )
            )
            // Ownership screen, asking whether the document is in the user's name. Its FAQ link
            // has id "999" and tracking name upload_address_know_more, which differ from the
            // rejection screen's link, so the two links report under different tracking names.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsDocumentOwnership",
                    screenName = "add_document_ownership",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.IMAGE,
                            value = "proof_residence_owner",
                            imageStyle = ComponentSize.BIG
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "O documento está no seu nome?",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = "É importante que o comprovante esteja no seu nome. Caso não tenha um documento em seu nome ou tenha alguma dúvida, acesse nosso FAQ abaixo:",
                            style = TextStyle2(
                                TextStyle.PARAGRAPH_MEDIUM,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        LinkComponent(
                            id = "999",
                            type = ComponentType.LINK_BUTTON,
                            value = "https://broker.example/faq/",
                            linkName = "Acesse aqui nosso FAQ.",
                            layoutParams = LayoutParams(
                                top = MarginSize.NO_MARGIN,
                                alignment = Alignment.LEFT
                            ),
                            trackingName = "upload_address_know_more"
                        )
                    ),
                    buttonSettings = ButtonSettings(
                        nextButtonTitle = "Continuar"
                    )
                )
            )
            // Date screen. The six-month limit is only stated as text here; nothing in this class
            // checks the date of the uploaded file.
            list.add(
                ScreenStruct(
                    showProgressBar = false,
                    id = "tipsDocumentExpiration",
                    screenName = "add_document_expiration",
                    components = listOf(
                        ImageComponentStruct(
                            id = "1",
                            type = ComponentType.IMAGE,
                            value = "proof_residence_expiration",
                            imageStyle = ComponentSize.BIG
                        ),
                        TextComponentStruct(
                            id = "2",
                            type = ComponentType.TEXT,
                            value = "Verifique a data do documento:",
                            style = TextStyle2(
                                TextStyle.HEADING_X_LARGE,
                                ButtonStyle.TERTIARY
                            )
                        ),
                        TextComponentStruct(
                            id = "3",
                            type = ComponentType.TEXT,
                            value = "Seu comprovante deve ser datado nos últimos 6 meses.",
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
        // Icon and hint shown side by side under "Formatos aceitos:"
        val formats = listOf(
            ImageComponentStruct(
                id = "21",
                type = ComponentType.IMAGE,
                value = "image_icon",
                imageStyle = ComponentSize.SMALL
            ),
            TextComponentStruct(
                "22",
                ComponentType.TEXT,
                "Você pode enviar uma foto que esteja salva na sua galeria de fotos",
                TextStyle2(
                    TextStyle.PARAGRAPH_MEDIUM,
                    ButtonStyle.TERTIARY
                ),
                LayoutParams(MarginSize.SMALL)
            )
        )
        // Upload screen, added on every path and always last. It is the only screen with
        // showProgressBar true. After the heading and hint come a stack of the formats pair laid
        // out with SpaceType.FILL, a warning that the whole document must fit in the photo, and
        // one upload button "99" bound to field name "document". The button uses
        // RequestMethod.UPLOAD, FILE_PATH validation and a broker path whose {side} and {type}
        // placeholders are left unfilled in the string. Its config passes DocumentSide.FRONT and
        // DocumentType.ADDRESS.
        list.add(
            ScreenStruct(
                id = "documentUploadADD",
                showProgressBar = true,
                screenName = "document_upload",
                components = listOf(
                    TextComponentStruct(
                        id = "1",
                        type = ComponentType.TEXT,
                        value = "Envie o seu comprovante de endereço.",
                        style = TextStyle2(
                            TextStyle.HEADING_X_LARGE,
                            ButtonStyle.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        id = "2",
                        type = ComponentType.TEXT,
                        value = "Formatos aceitos:",
                        style = TextStyle2(
                            TextStyle.PARAGRAPH_MEDIUM,
                            ButtonStyle.TERTIARY
                        )
                    ),
                    StackComponent(
                        "3",
                        ComponentType.STACK,
                        "",
                        stack = formats,
                        spaceType = SpaceType.FILL
                    ),
                    TextComponentStruct(
                        id = "4",
                        type = ComponentType.TEXT,
                        value = "Atenção: A foto deve conter o documento inteiro dentro da imagem.",
                        style = TextStyle2(
                            TextStyle.PARAGRAPH_MEDIUM,
                            ButtonStyle.TERTIARY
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
                        "document",
                        id = "99",
                        type = ComponentType.UPLOAD_BUTTON,
                        value = "",
                        uploadDocumentConfig = UploadDocumentConfig(
                            "Subir o documento",
                            "Trocar imagem",
                            DocumentSide.FRONT,
                            "comprovante de endereço",
                            DocumentType.ADDRESS
                        )
                    ),
                ),
                requestSettings = if(includeRequest) idealRequest else null,
                buttonSettings = ButtonSettings(
                    nextButtonTitle = "Continuar"
                )
            )
        )
        // Stores the finished list. For example, rejectionMessage null, showTips true and
        // includeRequest false give five screens, the four tips and then the upload screen, with
        // requestSettings null on the upload screen. With includeRequest true, the same five
        // screens end with idealRequest on the upload screen.
        screens = list
    }
}
