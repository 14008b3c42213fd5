package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * Builds the ordered list of signup screens. The flow opens with one screen chosen by type, then
 * always adds confirmation email, name and cpf, an optional phone screen, and the review screen
 * last.
 */
class RealTimeSignupFlow(type: ValidationTiming, withPhone: Boolean) : FormStep {
    /**
     * Null at flow level, so each screen that talks to the server carries its own RequestSettings.
     */
    override val requestSettings: RequestSettings? = null
    override var components: List<Step> = emptyList()

    init {
        // Assigned before the += calls below, so the screen picked by type is always first in the
        // list.
        components = when (type) {
            // SERVER opens with a welcome screen only. It has no request settings and no inputs,
            // so it sends nothing, and the email is first collected on the confirmation screen.
            ValidationTiming.SERVER -> listOf(
                ScreenStruct(
                    date = false,
                    signInRequired = false,
                    name = "welcome",
                    components = listOf(
                        TextComponentStruct(
                            id = "1",
                            type = ComponentType.TEXT,
                            text = "Tudo sobre a bolsa de valores",
                            style = TextStyle2(
                                variation = TextStyle.HEADING_X_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            layoutParams = LayoutParams(
                                top = MarginSize.MEDIUM,
                                bottom = null,
                                left = MarginSize.MEDIUM,
                                right = MarginSize.LARGE,
                                alignment = null,
                            )
                        ),
                        RowImageTextStruct(
                            id = "2",
                            rowDirection = "image",
                            type = ComponentType.ROW_IMAGE_TEXT,
                            image = "real_time",
                            iconSize = ComponentSize.BIG,
                            title = "Informações em tempo real",
                            titleStyle = TextStyle2(
                                variation = TextStyle.LABEL_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            text = "Fique por dentro de tudo que está acontecendo no mercado para " +
                                    "tomar as melhores decisões de investimentos.",
                            textStyle = TextStyle2(
                                variation = TextStyle.PARAGRAPH_SMALL,
                                color = ButtonStyle.TERTIARY,
                            ),
                            layoutParams = LayoutParams(
                                top = MarginSize.MEDIUM,
                                bottom = MarginSize.MEDIUM,
                                left = MarginSize.MEDIUM,
                                right = null,
                                alignment = null,
                            ),
                        ),
                        RowImageTextStruct(
                            id = "3",
                            rowDirection = "title",
                            type = ComponentType.ROW_IMAGE_TEXT,
                            image = "wallet_sync",
                            iconSize = ComponentSize.BIG,
                            title = "Controle seus investimentos",
                            titleStyle = TextStyle2(
                                variation = TextStyle.LABEL_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            text = "Cadastre sua carteira de investimentos ou sincronize com o CEI " +
                                    "para acompanhar a sua rentabilidade ao vivo.",
                            textStyle = TextStyle2(
                                variation = TextStyle.PARAGRAPH_SMALL,
                                color = ButtonStyle.TERTIARY,
                            ),
                            layoutParams = LayoutParams(
                                top = MarginSize.MEDIUM,
                                bottom = MarginSize.MEDIUM,
                                left = MarginSize.MEDIUM,
                                right = null,
                                alignment = null,
                            ),
                        ),
                        RowImageTextStruct(
                            id = "4",
                            rowDirection = "description",
                            type = ComponentType.ROW_IMAGE_TEXT,
                            image = "tech_device",
                            iconSize = ComponentSize.BIG,
                            title = "Tecnologia",
                            titleStyle = TextStyle2(
                                variation = TextStyle.LABEL_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            text = "Utilizamos tecnologias inovadoras para oferecer um serviço de " +
                                    "dados rápido e confiável.",
                            textStyle = TextStyle2(
                                variation = TextStyle.PARAGRAPH_SMALL,
                                color = ButtonStyle.TERTIARY,
                            ),
                            layoutParams = LayoutParams(
                                top = MarginSize.MEDIUM,
                                bottom = MarginSize.MEDIUM,
                                left = MarginSize.MEDIUM,
                                right = null,
                                alignment = null,
                            ),
                        )
                    ),
                    requestSettings = null,
                    buttonSettings = ButtonSettings(
                        completionMode = null,
                        errorDisplayMode = ErrorDisplayMode.UNIQUE,
                        text = null
                    ),
                    disclaimer = null,
                    alert = null,
                    eventName = "real_time_disclaimer",
                    elementInfo = null,
                    translatedLabels = null,
                ),
            )
            // CLIENT opens by asking for the email and posting it to the create path. The
            // confirmation screen that follows posts to the same path again.
            ValidationTiming.CLIENT -> listOf(
                ScreenStruct(
                    date = false,
                    signInRequired = false,
                    name = "email",
                    components = listOf(
                        TextComponentStruct(
                            id = "1",
                            type = ComponentType.TEXT,
                            text = "Qual é o\nseu e-mail?",
                            style = TextStyle2(
                                variation = TextStyle.HEADING_X_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            layoutParams = null,
                        ),
                        InputComponentStruct(
                            id = "2",
                            elementName = "email",
                            type = ComponentType.INPUT,
                            inputType = ValidationType.EMAIL,
                            value = "",
                            placeholder = "E-mail",
                            fixedBoundsString = null,
                            maskInput = null,
                            keyboard = KeyboardConfig(
                                keyboard = KeyboardType.EMAIL_ADDRESS,
                                autocapitalization = AutoCapitalize.NONE
                            ),
                            layoutParams = null,
                            trigger = null,
                            rules = null,
                            jobTemplateTypes = null,
                        )
                    ),
                    requestSettings = RequestSettings(
                        method = null,
                        type = AuthMethod.LOGIN,
                        isMultipart = false,
                        path = "v2/preregistry/realtime/create",
                        hasErrorModal = false,
                        elementInfo = null,
                    ),
                    buttonSettings = ButtonSettings(
                        completionMode = CompletionMode.AUTO,
                        errorDisplayMode = null,
                        text = "Começar"
                    ),
                    disclaimer = null,
                    alert = AlertStruct(
                        title = "Encontramos seu email",
                        description = "Parece que você já utilizou ele aqui na Finora.\n" +
                                "Te enviamos um link de confirmação",
                        buttonOne = ButtonAction(
                            text = "Ok",
                            url = "finoraapp://openemails",
                            id = null,
                        ),
                        buttonTwo = null,
                        eventName = "email_already_registered",
                    ),
                    eventName = "welcome_email",
                    elementInfo = null,
                    translatedLabels = null,
                ),
            )
        }

        // Added for both types. The ComparedField pairs "email" with "emailConfirmation", and its
        // inner input keeps the element name "email", so later screens and the review read the
        // value under that name.
        components += ScreenStruct(
            date = false,
            signInRequired = false,
            name = "confirmationEmail",
            components = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    text = "Qual é o\nseu e-mail?",
                    style = TextStyle2(
                        variation = TextStyle.HEADING_X_LARGE,
                        color = ButtonStyle.TERTIARY,
                    ),
                    layoutParams = null,
                ),
                ComparedField(
                    inputName = "email",
                    id = "2",
                    type = ComponentType.VALUE_CONFIRMATION,
                    message = "",
                    input = InputComponentStruct(
                        id = "3",
                        elementName = "email",
                        type = ComponentType.INPUT,
                        inputType = ValidationType.EMAIL,
                        value = "",
                        placeholder = "E-mail",
                        fixedBoundsString = null,
                        maskInput = null,
                        keyboard = KeyboardConfig(
                            keyboard = KeyboardType.EMAIL_ADDRESS,
                            autocapitalization = AutoCapitalize.NONE
                        ),
                        layoutParams = null,
                        trigger = null,
                        rules = null,
                        jobTemplateTypes = null,
                    ),
                    confirmation = InputComponentStruct(
                        id = "4",
                        elementName = "emailConfirmation",
                        type = ComponentType.INPUT,
                        inputType = ValidationType.EMAIL,
                        value = "",
                        placeholder = "Confirme seu e-mail",
                        fixedBoundsString = null,
                        maskInput = null,
                        keyboard = KeyboardConfig(
                            keyboard = KeyboardType.EMAIL_ADDRESS,
                            autocapitalization = AutoCapitalize.NONE
                        ),
                        layoutParams = null,
                        trigger = null,
                        rules = null,
                        jobTemplateTypes = null,
                    ),
                    layoutParams = null,
                ),
            ),
            requestSettings = RequestSettings(
                method = null,
                type = AuthMethod.LOGIN,
                isMultipart = false,
                path = "v2/preregistry/realtime/create",
                hasErrorModal = false,
                elementInfo = null,
            ),
            buttonSettings = ButtonSettings(
                completionMode = null,
                errorDisplayMode = null,
                text = "Começar"
            ),
            disclaimer = null,
            alert = AlertStruct(
                title = "Encontramos seu email",
                description = "Parece que você já utilizou ele aqui na Finora.\n" +
                        "Te enviamos um link de confirmação",
                buttonOne = ButtonAction("Ok", "finoraapp://openemails", null),
                buttonTwo = null,
                eventName = "email_already_registered",
            ),
            eventName = "real_time_email",
            elementInfo = null,
            translatedLabels = null,
        )

        // The hidden "email" field with submit = false carries the email into this screen. The
        // name is then sent to the update path, which differs from the create path used by the
        // email screens.
        components += ScreenStruct(
            date = false,
            signInRequired = false,
            name = "name",
            components = listOf(
                SuitabilityFormUtils.buildTitleItem(
                    EmptyFormItem(),
                    "Como podemos\nte chamar?"
                ),
                InputComponentStruct(
                    id = "2",
                    elementName = "name",
                    type = ComponentType.INPUT,
                    inputType = ValidationType.NOTEMPTY,
                    value = "",
                    placeholder = "Nome",
                    fixedBoundsString = null,
                    maskInput = null,
                    keyboard = KeyboardConfig(
                        keyboard = KeyboardType.NORMAL,
                        autocapitalization = AutoCapitalize.WORDS
                    ),
                    layoutParams = null,
                    trigger = null,
                    rules = null,
                    jobTemplateTypes = null,
                ),
                FormComponent2(
                    id = "-1",
                    type = ComponentType.HIDDEN,
                    inputName = "email",
                    layoutParams = null,
                    rules = null,
                    submit = false,
                ),
            ),
            requestSettings = RequestSettings(
                method = null,
                type = AuthMethod.LOGIN,
                isMultipart = false,
                path = "v2/preregistry/realtime/update",
                hasErrorModal = false,
                elementInfo = null,
            ),
            buttonSettings = null,
            disclaimer = null,
            alert = null,
            eventName = "real_time_name",
            elementInfo = null,
            translatedLabels = null,
        )

        // Nothing is sent from this screen because requestSettings is null. The CPF is collected
        // under "document_number", and the review screen reads it back under that same name.
        components += ScreenStruct(
            date = false,
            signInRequired = false,
            name = "cpf",
            components = CpfScreen().let { screen ->
                listOf(
                    SuitabilityFormUtils.buildTitleItem(screen, screen.title),
                    InputComponentStruct(
                        id = "2",
                        elementName = "document_number",
                        type = ComponentType.INPUT,
                        inputType = ValidationType.CPF,
                        value = "",
                        placeholder = "CPF",
                        fixedBoundsString = FieldType.CPF,
                        maskInput = null,
                        keyboard = KeyboardConfig(
                            keyboard = KeyboardType.DECIMAL_PAD,
                            autocapitalization = AutoCapitalize.NONE
                        ),
                        layoutParams = null,
                        trigger = null,
                        rules = null,
                        jobTemplateTypes = null,
                    ),
                    ImageComponent(
                        id = "3",
                        type = ComponentType.IMAGE,
                        asset = "cpfInformationB3Icon",
                        layoutParams = null,
                        size = ComponentSize.SMALL,
                        url = null,
                    ),
                    TextComponentStruct(
                        id = "4",
                        type = ComponentType.TEXT,
                        text = "Por que pedimos CPF?",
                        style = TextStyle2(
                            variation = TextStyle.LABEL_SMALL,
                            color = ButtonStyle.TERTIARY,
                        ),
                        layoutParams = LayoutParams(
                            top = MarginSize.LARGE,
                            bottom = MarginSize.SMALL,
                            left = MarginSize.LARGE,
                            right = MarginSize.NO_MARGIN,
                            alignment = null,
                        ),
                    ),
                    TextComponentStruct(
                        id = "5",
                        type = ComponentType.TEXT,
                        text = "Nossas cotações em tempo real são fornecidas pela B3 (Bolsa de " +
                                "Valores), e para que você tenha acesso à essa funcinalidade, precisamos " +
                                "informar o seu CPF para a B3. Fique tranquilo que as informações são " +
                                "criptografadas e não compartilhamos com mais ninguém.",
                        style = TextStyle2(
                            variation = TextStyle.PARAGRAPH_X_SMALL,
                            color = ButtonStyle.TERTIARY,
                        ),
                        layoutParams = LayoutParams(
                            top = MarginSize.LARGE,
                            bottom = MarginSize.XSMALL,
                            left = MarginSize.LARGE,
                            right = MarginSize.NO_MARGIN,
                            alignment = null,
                        ),
                    ),
                )
            },
            requestSettings = null,
            buttonSettings = null,
            disclaimer = null,
            alert = null,
            eventName = "real_time_cpf",
            elementInfo = null,
            translatedLabels = null,
        )

        // The phone screen exists only when withPhone is true. Without it, "phone_number" is never
        // filled, and the review relies on its hidden field and visibility rule to cope with that.
        if (withPhone) {
            // Like the cpf screen, this one has no request settings. PhoneFormatter masks the
            // input, and the value is read later under "phone_number".
            components += ScreenStruct(
                date = false,
                signInRequired = false,
                name = "phone",
                components = listOf(
                    TextComponentStruct(
                        id = "1",
                        type = ComponentType.TEXT,
                        text = "Qual é o seu telefone?",
                        style = TextStyle2(
                            variation = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY,
                        ),
                        layoutParams = null,
                    ),
                    InputComponentStruct(
                        id = "2",
                        elementName = "phone_number",
                        type = ComponentType.INPUT,
                        inputType = ValidationType.PHONE,
                        value = "",
                        placeholder = "(DDD) Número",
                        fixedBoundsString = null,
                        maskInput = PhoneFormatter(),
                        keyboard = KeyboardConfig(
                            keyboard = KeyboardType.DECIMAL_PAD,
                            autocapitalization = AutoCapitalize.NONE
                        ),
                        layoutParams = LayoutParams(
                            top = null,
                            bottom = MarginSize.LARGE,
                            left = null,
                            right = null,
                            alignment = null,
                        ),
                        trigger = null,
                        rules = null,
                        jobTemplateTypes = null,
                    ),
                ),
                requestSettings = null,
                buttonSettings = null,
                disclaimer = null,
                alert = null,
                eventName = "real_time_phone",
                elementInfo = null,
                translatedLabels = null,
            )
        }

        // The review screen is always last and is the only one with signInRequired = true. It
        // posts to the finalize path, and its alert text holds a %@ placeholder that some other
        // code fills with the registered email.
        components += ScreenStruct(
            date = false,
            signInRequired = true,
            name = "review",
            components = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    text = "Confira seus dados cadastrais:",
                    style = TextStyle2(
                        variation = TextStyle.HEADING_X_LARGE,
                        color = ButtonStyle.TERTIARY,
                    ),
                    layoutParams = null,
                ),
                DisplayInfoComponent(
                    id = "1",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    goBack = null,
                    layoutParams = null,
                    trigger = "E-mail",
                    name = "email",
                    fixedBoundsString = null,
                    elementInfo = null,
                    rules = null,
                    link = null,
                ),
                DisplayInfoComponent(
                    id = "2",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    goBack = null,
                    layoutParams = null,
                    trigger = "Nome",
                    name = "name",
                    fixedBoundsString = null,
                    elementInfo = null,
                    rules = null,
                    link = null,
                ),
                DisplayInfoComponent(
                    id = "3",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    goBack = null,
                    layoutParams = null,
                    trigger = "CPF",
                    name = "document_number",
                    fixedBoundsString = FieldType.CPF,
                    elementInfo = null,
                    rules = null,
                    link = null,
                ),
                DisplayInfoComponent(
                    id = "4",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    goBack = null,
                    layoutParams = null,
                    trigger = "Telefone",
                    name = "phone_number",
                    fixedBoundsString = FieldType.PHONE,
                    elementInfo = null,
                    rules = VisibilityCondition(
                        listOf(
                            ConditionDependency(
                                elementName = "phone_number",
                                value = listOf(""),
                                mode = MatchMode.DIFFERENT,
                                clean = false,
                            )
                        )
                    ),
                    link = null,
                ),
                LinkComponent(
                    id = "5",
                    type = ComponentType.LINK_BUTTON,
                    link = "https://finora.example/termos-e-condicoes",
                    label = "Leia os termos de uso",
                    layoutParams = null,
                    eventName = "terms_and_conditions",
                    fileName = null,
                ),
                FormComponent2(
                    id = "6",
                    type = ComponentType.HIDDEN,
                    inputName = "phone_number",
                    layoutParams = null,
                    rules = null,
                    submit = false,
                ),
            ),
            requestSettings = RequestSettings(
                method = null,
                type = AuthMethod.LOGIN,
                isMultipart = false,
                path = "v2/preregistry/realtime/finalize",
                hasErrorModal = false,
                elementInfo = null,
            ),
            buttonSettings = ButtonSettings(
                completionMode = null,
                errorDisplayMode = null,
                text = "Confirmar"
            ),
            disclaimer = null,
            alert = AlertStruct(
                title = "Encontramos seu CPF",
                description = "Este cpf está cadastrado com o e-mail %@. Se quiser utilizar este " +
                        "email enviaremos um link de confirmação.",
                buttonOne = ButtonAction("Ok", "finoraapp://openemails", null),
                buttonTwo = ButtonAction("Ajuda", "finoraapp://feedback", null),
                eventName = "cpf_already_registered",
            ),
            eventName = "real_time_confirm",
            elementInfo = null,
            translatedLabels = null,
        )
    }
}
