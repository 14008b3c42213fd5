/*
 * Builds, once in the constructor, the ordered list of screens for a real-time data signup. An
 * opening screen chosen by the timing argument comes first, then email confirmation, name, CPF, an
 * optional phone screen and a final review. Each screen carries its own request settings or none,
 * and the step itself has none. Across the screens that post, the sequence is create (once or
 * twice), then update, then finalize, all with the LOGIN method and `auto` off. Callers read
 * `components` after construction; nothing else in the class changes it.
 */
package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * `type` picks the first screen, and `withPhone` decides whether a phone screen sits between CPF
 * and review. Worked count: BY_WELCOME with withPhone false yields welcome, confirmationEmail,
 * name, cpf and review, which is five screens. BY_REAL_TIME with withPhone true yields email,
 * confirmationEmail, name, cpf, phone and review, which is six. Neither argument is stored; both
 * are read only inside init.
 */
class RealTimeSignupFlow(type: ValidationTiming, withPhone: Boolean) : FormStep {
    /**
     * Stays null because requests are described per screen through each ScreenStruct's
     * requestSettings. Up to four screens set one: the email opening screen when chosen,
     * confirmationEmail, name and review. Welcome, cpf and phone set none.
     */
    override val requestSettings: RequestSettings? = null
    /**
     * Public and mutable, with an empty default. Init replaces it with the opening list and then
     * grows it with `+=`, which on a read-only List builds a new list and reassigns it each time.
     * The final order is the append order, so moving one of the `+=` blocks reorders the screens.
     * The review screen's rows name the same parameters as the earlier inputs (email, name,
     * document_number, phone_number), so renaming an input's parameter without its review row
     * leaves them naming different parameters.
     */
    override var components: List<Step> = emptyList()

    /**
     * All screens are assembled here in one pass. Every ScreenStruct in this block sets
     * showProgressBar to false, and only the review screen sets mustRequestFlow to true.
     */
    init {
        // Each branch yields a single-screen list, and the confirmationEmail screen appended next
        // still asks for the email twice. Under BY_REAL_TIME the address is therefore typed on two
        // consecutive screens. The branches also differ in button handling: only the email branch
        // sets backButtonHandler to CompletionMode.AUTO and carries an alert. The welcome branch
        // instead sets nextButtonHandler to ErrorDisplayMode.UNIQUE, and its three rows use ids 2
        // to 4 with values image, title and description.
        components = when (type) {
            // BY_WELCOME opens with a welcome screen only. It has no request settings and no inputs,
            // so it sends nothing, and the email is first collected on the confirmation screen.
            ValidationTiming.BY_WELCOME -> listOf(
                ScreenStruct(
                    showProgressBar = false,
                    mustRequestFlow = false,
                    id = "welcome",
                    components = listOf(
                        TextComponentStruct(
                            id = "1",
                            type = ComponentType.TEXT,
                            value = "Tudo sobre a bolsa de valores",
                            style = TextStyle2(
                                font = TextStyle.HEADING_X_LARGE,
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
                            value = "image",
                            type = ComponentType.ROW_IMAGE_TEXT,
                            image = "real_time",
                            imageStyle = ComponentSize.BIG,
                            title = "Informações em tempo real",
                            titleStyle = TextStyle2(
                                font = TextStyle.LABEL_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            description = "Fique por dentro de tudo que está acontecendo no mercado para " +
                                    "tomar as melhores decisões de investimentos.",
                            descriptionStyle = TextStyle2(
                                font = TextStyle.PARAGRAPH_SMALL,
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
                            value = "title",
                            type = ComponentType.ROW_IMAGE_TEXT,
                            image = "wallet_sync",
                            imageStyle = ComponentSize.BIG,
                            title = "Controle seus investimentos",
                            titleStyle = TextStyle2(
                                font = TextStyle.LABEL_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            description = "Cadastre sua carteira de investimentos ou sincronize com o CEI " +
                                    "para acompanhar a sua rentabilidade ao vivo.",
                            descriptionStyle = TextStyle2(
                                font = TextStyle.PARAGRAPH_SMALL,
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
                            value = "description",
                            type = ComponentType.ROW_IMAGE_TEXT,
                            image = "tech_device",
                            imageStyle = ComponentSize.BIG,
                            title = "Tecnologia",
                            titleStyle = TextStyle2(
                                font = TextStyle.LABEL_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                            description = "Utilizamos tecnologias inovadoras para oferecer um serviço de " +
                                    "dados rápido e confiável.",
                            descriptionStyle = TextStyle2(
                                font = TextStyle.PARAGRAPH_SMALL,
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
                    buttonSettings = ButtonSettings(
                        nextButtonHandler = ErrorDisplayMode.UNIQUE
                    ),
                    screenName = "real_time_disclaimer",
                ),
            )
            // BY_REAL_TIME opens by asking for the email and posting it to the create path. The
            // confirmation screen that follows posts to the same path again.
            ValidationTiming.BY_REAL_TIME -> listOf(
                ScreenStruct(
                    showProgressBar = false,
                    mustRequestFlow = false,
                    id = "email",
                    components = listOf(
                        TextComponentStruct(
                            id = "1",
                            type = ComponentType.TEXT,
                            value = "Qual é o\nseu e-mail?",
                            style = TextStyle2(
                                font = TextStyle.HEADING_X_LARGE,
                                color = ButtonStyle.TERTIARY,
                            ),
                        ),
                        InputComponentStruct(
                            id = "2",
                            nameParameter = "email",
                            type = ComponentType.INPUT,
                            validator = ValidationType.EMAIL,
                            value = "",
                            placeholder = "E-mail",
                            keyboardConfiguration = KeyboardConfig(
                                type = KeyboardType.EMAIL_ADDRESS,
                                capitalized = AutoCapitalize.NONE
                            ),
                        )
                    ),
                    requestSettings = RequestSettings(
                        type = AuthMethod.LOGIN,
                        auto = false,
                        path = "v2/preregistry/realtime/create",
                        asList = false,
                        listParamName = null,
                    ),
                    buttonSettings = ButtonSettings(
                        backButtonHandler = CompletionMode.AUTO,
                        nextButtonTitle = "Começar"
                    ),
                    alert = AlertStruct(
                        title = "Encontramos seu email",
                        message = "Parece que você já utilizou ele aqui na Finora.\n" +
                                "Te enviamos um link de confirmação",
                        callToAction = ButtonAction(
                            text = "Ok",
                            action = "finoraapp://openemails",
                            trackingName = null,
                        ),
                        cancelAction = null,
                        trackingName = "email_already_registered",
                    ),
                    screenName = "welcome_email",
                ),
            )
        }

        // Appended for both timings. The ComparedField wraps two EMAIL-validated inputs, parameter
        // email (id 3) and emailConfirmation (id 4), under its own parameter name email with type
        // VALUE_CONFIRMATION. It posts to the same create path as the email screen and repeats its
        // alert with the same tracking name, email_already_registered. That name alone does not
        // tell the two screens apart, but the screen names welcome_email and real_time_email do.
        // Unlike the email screen, it sets no backButtonHandler, so ButtonSettings' default
        // applies there.
        components += ScreenStruct(
            showProgressBar = false,
            mustRequestFlow = false,
            id = "confirmationEmail",
            components = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Qual é o\nseu e-mail?",
                    style = TextStyle2(
                        font = TextStyle.HEADING_X_LARGE,
                        color = ButtonStyle.TERTIARY,
                    ),
                ),
                ComparedField(
                    nameParameter = "email",
                    id = "2",
                    type = ComponentType.VALUE_CONFIRMATION,
                    value = "",
                    firstComponent = InputComponentStruct(
                        id = "3",
                        nameParameter = "email",
                        type = ComponentType.INPUT,
                        validator = ValidationType.EMAIL,
                        value = "",
                        placeholder = "E-mail",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.EMAIL_ADDRESS,
                            capitalized = AutoCapitalize.NONE
                        ),
                    ),
                    secondComponent = InputComponentStruct(
                        id = "4",
                        nameParameter = "emailConfirmation",
                        type = ComponentType.INPUT,
                        validator = ValidationType.EMAIL,
                        value = "",
                        placeholder = "Confirme seu e-mail",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.EMAIL_ADDRESS,
                            capitalized = AutoCapitalize.NONE
                        ),
                    ),
                ),
            ),
            requestSettings = RequestSettings(
                type = AuthMethod.LOGIN,
                auto = false,
                path = "v2/preregistry/realtime/create",
                asList = false,
                listParamName = null,
            ),
            buttonSettings = ButtonSettings(
                nextButtonTitle = "Começar"
            ),
            alert = AlertStruct(
                title = "Encontramos seu email",
                message = "Parece que você já utilizou ele aqui na Finora.\n" +
                        "Te enviamos um link de confirmação",
                callToAction = ButtonAction("Ok", "finoraapp://openemails", null),
                cancelAction = null,
                trackingName = "email_already_registered",
            ),
            screenName = "real_time_email",
        )

        // Collects the name with a NOTEMPTY validator and word capitalization, and is the only
        // screen that posts to the update path. Its heading comes from
        // SuitabilityFormUtils.buildTitleItem with an EmptyFormItem, whereas the CPF screen passes
        // a CpfScreen. Beside the input sits a HIDDEN, non-required FormComponent2 named email
        // with id -1, so this screen declares an email entry next to name without showing an input
        // for it. No buttonSettings or alert is passed, so ScreenStruct's defaults apply.
        components += ScreenStruct(
            showProgressBar = false,
            mustRequestFlow = false,
            id = "name",
            components = listOf(
                SuitabilityFormUtils.buildTitleItem(
                    EmptyFormItem(),
                    "Como podemos\nte chamar?"
                ),
                InputComponentStruct(
                    id = "2",
                    nameParameter = "name",
                    type = ComponentType.INPUT,
                    validator = ValidationType.NOTEMPTY,
                    value = "",
                    placeholder = "Nome",
                    keyboardConfiguration = KeyboardConfig(
                        type = KeyboardType.NORMAL,
                        capitalized = AutoCapitalize.WORDS
                    ),
                ),
                FormComponent2(
                    id = "-1",
                    type = ComponentType.HIDDEN,
                    name = "email",
                    layoutParams = null,
                    required = false,
                ),
            ),
            requestSettings = RequestSettings(
                type = AuthMethod.LOGIN,
                auto = false,
                path = "v2/preregistry/realtime/update",
                asList = false,
                listParamName = null,
            ),
            screenName = "real_time_name",
        )

        // Builds one CpfScreen and takes its title for the heading, so that text is defined by
        // CpfScreen rather than here. The input uses parameter document_number with the CPF
        // validator and the CPF mask on a decimal keypad. An image and two explanatory texts with
        // LARGE left margins follow it. This screen has no requestSettings, so leaving it posts
        // nothing by itself. The number next appears as a review row that uses the same
        // FieldType.CPF mask.
        components += ScreenStruct(
            showProgressBar = false,
            mustRequestFlow = false,
            id = "cpf",
            components = CpfScreen().let { screen ->
                listOf(
                    SuitabilityFormUtils.buildTitleItem(screen, screen.title),
                    InputComponentStruct(
                        id = "2",
                        nameParameter = "document_number",
                        type = ComponentType.INPUT,
                        validator = ValidationType.CPF,
                        value = "",
                        placeholder = "CPF",
                        mask = FieldType.CPF,
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                    ),
                    ImageComponentStruct(
                        id = "3",
                        type = ComponentType.IMAGE,
                        value = "cpfInformationB3Icon",
                        imageStyle = ComponentSize.SMALL,
                    ),
                    TextComponentStruct(
                        id = "4",
                        type = ComponentType.TEXT,
                        value = "Por que pedimos CPF?",
                        style = TextStyle2(
                            font = TextStyle.LABEL_SMALL,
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
                        value = "Nossas cotações em tempo real são fornecidas pela B3 (Bolsa de " +
                                "Valores), e para que você tenha acesso à essa funcinalidade, precisamos " +
                                "informar o seu CPF para a B3. Fique tranquilo que as informações são " +
                                "criptografadas e não compartilhamos com mais ninguém.",
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_X_SMALL,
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
            screenName = "real_time_cpf",
        )

        // When withPhone is false, the review screen is still built the same way, including its
        // Telefone row and hidden phone_number field. Only the presence of the phone screen itself
        // depends on this flag.
        if (withPhone) {
            // Asks for phone_number with the PHONE validator, a PhoneFormatter instance and a
            // decimal keypad, with a LARGE bottom margin under the input. Like the CPF screen it
            // has no requestSettings, so it posts nothing itself. It sits after cpf and before
            // review only because of where this block appears in init.
            components += ScreenStruct(
                showProgressBar = false,
                mustRequestFlow = false,
                id = "phone",
                components = listOf(
                    TextComponentStruct(
                        id = "1",
                        type = ComponentType.TEXT,
                        value = "Qual é o seu telefone?",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY,
                        ),
                    ),
                    InputComponentStruct(
                        id = "2",
                        nameParameter = "phone_number",
                        type = ComponentType.INPUT,
                        validator = ValidationType.PHONE,
                        value = "",
                        placeholder = "(DDD) Número",
                        formatter = PhoneFormatter(),
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        layoutParams = LayoutParams(
                            top = null,
                            bottom = MarginSize.LARGE,
                            left = null,
                            right = null,
                            alignment = null,
                        ),
                    ),
                ),
                screenName = "real_time_phone",
            )
        }

        // Always appended last. It is the only screen with mustRequestFlow true, and it posts to
        // the finalize path with the next button titled Confirmar. Its display rows name email,
        // name, document_number and phone_number. The phone row has a VisibilityCondition on
        // phone_number with the single value "" and MatchMode.DIFFERENT, and a hidden non-required
        // phone_number field with id 6 also sits on this screen. The alert message contains a %@
        // token that this class leaves in place. Unlike the email alerts, it has a cancel action
        // beside its call to action and is tracked as cpf_already_registered.
        components += ScreenStruct(
            showProgressBar = false,
            mustRequestFlow = true,
            id = "review",
            components = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Confira seus dados cadastrais:",
                    style = TextStyle2(
                        font = TextStyle.HEADING_X_LARGE,
                        color = ButtonStyle.TERTIARY,
                    ),
                ),
                DisplayInfoComponent(
                    id = "1",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    label = "E-mail",
                    nameParameter = "email",
                ),
                DisplayInfoComponent(
                    id = "2",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    label = "Nome",
                    nameParameter = "name",
                ),
                DisplayInfoComponent(
                    id = "3",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    label = "CPF",
                    nameParameter = "document_number",
                    mask = FieldType.CPF,
                ),
                DisplayInfoComponent(
                    id = "4",
                    type = ComponentType.DISPLAY_INFOS,
                    value = "",
                    label = "Telefone",
                    nameParameter = "phone_number",
                    mask = FieldType.PHONE,
                    visibilityCondition = VisibilityCondition(
                        listOf(
                            ConditionDependency(
                                nameParameter = "phone_number",
                                values = listOf(""),
                                conditionType = MatchMode.DIFFERENT,
                                isMatched = false,
                            )
                        )
                    ),
                ),
                LinkComponent(
                    id = "5",
                    type = ComponentType.LINK_BUTTON,
                    value = "https://finora.example/termos-e-condicoes",
                    linkName = "Leia os termos de uso",
                    trackingName = "terms_and_conditions",
                ),
                FormComponent2(
                    id = "6",
                    type = ComponentType.HIDDEN,
                    name = "phone_number",
                    layoutParams = null,
                    required = false,
                ),
            ),
            requestSettings = RequestSettings(
                type = AuthMethod.LOGIN,
                auto = false,
                path = "v2/preregistry/realtime/finalize",
                asList = false,
                listParamName = null,
            ),
            buttonSettings = ButtonSettings(
                nextButtonTitle = "Confirmar"
            ),
            alert = AlertStruct(
                title = "Encontramos seu CPF",
                message = "Este cpf está cadastrado com o e-mail %@. Se quiser utilizar este " +
                        "email enviaremos um link de confirmação.",
                callToAction = ButtonAction("Ok", "finoraapp://openemails", null),
                cancelAction = ButtonAction("Ajuda", "finoraapp://feedback", null),
                trackingName = "cpf_already_registered",
            ),
            screenName = "real_time_confirm",
        )
    }
}
