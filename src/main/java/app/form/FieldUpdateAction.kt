/*
 * Builds the ordered list of form screens that a FormStep exposes through components, one flow per
 * constructor: a bank account flow with an optional second holder, the full customer registration
 * ending in its submission and analysis screens, a flow taken as given from a SectionsProvider, or
 * a document upload flow wrapped in tips screens and a closing screen. Screens are declarative
 * ScreenStruct values. Their branching is expressed through showCondition and visibilityCondition
 * on named parameters, and their calls through RequestSettings, so nothing here evaluates them.
 * The only state is the two overridden properties, set during construction; buildFieldList
 * supplies the upload screens for the document constructor.
 */
package app.form

import app.document.tips.DocumentTips
import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * There is no primary constructor, so the two property initializers run first and the chosen
 * secondary constructor then overwrites components, plus requestSettings for an ActionProvider.
 * Nothing in the class recomputes them afterwards, so changing a flow means editing the
 * constructor that builds it.
 */
class FieldUpdateAction : FormStep {

    /**
     * Flow-level request settings, separate from the requestSettings each ScreenStruct carries for
     * its own call. Only the SectionsProvider constructor assigns it, and only when the provider
     * is an ActionProvider. The bank, registration and document constructors all leave it null.
     */
    override var requestSettings: RequestSettings? = null

    /**
     * Starts empty and is replaced by every constructor; list order is the order in which each
     * constructor assembles its screens. A screen whose showCondition tests a parameter sits after
     * the screen that asks for it, as with is_joint_account before secondAccountHolder and
     * document_selection_type before the four document screens. Keep that order when inserting or
     * moving screens.
     */
    override var components: List<Step> = listOf()

    /**
     * Bank account flow. The landing argument fills only the first screen: ctaText becomes its
     * next button title, and title and description its two texts. The other three screens use
     * fixed text. On the bank details screen, the bank list fetches its options by GET to bank and
     * takes responseValues ("code", "name"). The account type list has no request and names its
     * source only through optionsBy, and both lists have an empty dependsOn.
     */
    constructor(
        bankLandingInfo: LandingScreenInformation
    ) {
        // Four screens in this order: landing; the joint account question, stored under
        // is_joint_account; the second holder's name and CPF, shown only when is_joint_account
        // equals "true" (the id of the Sim radio, not its label); and the bank details screen.
        // That last screen is the only one here with a request, a POST to v1/bankaccounts. Its
        // hidden fields reuse the names is_joint_account, joint_name and joint_document_number
        // from the earlier screens and add is_main_account fixed to "true". A rename on one screen
        // has to be repeated in the matching hidden field.
        components = listOf(
            ScreenStruct(
                id = "bankAccountAsk",
                screenName = "bank_accoun_task",
                buttonSettings = ButtonSettings(nextButtonTitle = bankLandingInfo.ctaText),
                components = listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "card_bank_info",
                        imageStyle = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        value = bankLandingInfo.title,
                        id = "2",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        value = bankLandingInfo.description,
                        id = "3",
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    )
                )
            ),
            ScreenStruct(
                id = "isJoinAccount",
                screenName = "is_join_account",
                components = listOf(
                    TextComponentStruct(
                        value = "É conta conjunta?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        value = "A conta deve ser da mesma titularidade e CPF cadastrados na Ideal. Caso contrário, as retiradas não serão executadas",
                        id = "3",
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    SingleSelectionContainerStruct(
                        type = ComponentType.SINGLE_SELECTION,
                        style = SelectionStyle.SQUARE,
                        nameParameter = "is_joint_account",
                        value = "",
                        id = "2",
                        content = listOf(
                            SimpleField(
                                type = ComponentType.RADIO,
                                label = "Sim",
                                id = "true",
                                nameParameter = "3"
                            ),
                            SimpleField(
                                type = ComponentType.RADIO,
                                label = "Não",
                                id = "false",
                                nameParameter = "4"
                            )
                        )
                    )
                )
            ),
            ScreenStruct(
                id = "secondAccountHolder",
                screenName = "second_account_holder",
                showCondition = ConditionStruct(
                    nameParameter = "is_joint_account",
                    value = "true"
                ),
                components = listOf(
                    TextComponentStruct(
                        value = "Quais são os dados do outro titular?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Nome Completo",
                        id = "2",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.NORMAL,
                            capitalized = AutoCapitalize.WORDS
                        ),
                        value = "",
                        validator = ValidationType.NOTEMPTY,
                        nameParameter = "joint_name"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.CPF,
                        placeholder = "CPF",
                        id = "3",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.CPF,
                        nameParameter = "joint_document_number"
                    )
                )
            ),
            ScreenStruct(
                id = "bank_account_with_request",
                screenName = "bank_account",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    type = AuthMethod.OTP_IDEAL_AUTHENTICATED,
                    path = "v1/bankaccounts"
                ),
                components = listOf(
                    TextComponentStruct(
                        value = "Dados bancários:",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        value = "A conta deve ser da mesma titularidade e CPF cadastrados na Ideal. Caso contrário, as retiradas não serão executadas",
                        id = "12",
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    SearchListComponentStruct(
                        responseValues = Pair("code", "name"),
                        nameParameter = "bank_code",
                        id = "2",
                        dependsOn = "",
                        value = "",
                        optionsBy = "bank",
                        placeholder = "Banco (instituição)",
                        requestSettings = RequestSettings(
                            method = RequestMethod.GET,
                            type = AuthMethod.AUTHENTICATED,
                            path = "bank"
                        ),
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST
                    ),
                    SearchListComponentStruct(
                        nameParameter = "account_type",
                        id = "6",
                        dependsOn = "",
                        value = "",
                        optionsBy = "accountType",
                        placeholder = "Tipo da conta",
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Agência",
                        id = "3",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.AGENCY_NUMBER,
                        nameParameter = "agency_number"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Conta sem dígito",
                        id = "4",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.ACCOUNT_NUMBER,
                        nameParameter = "account_number"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Dígito da conta",
                        id = "5",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        formatter = FirstCharacterExtractor(),
                        validator = ValidationType.NOTEMPTY,
                        nameParameter = "account_digit"
                    ),
                    FormComponent2(
                        id = "7",
                        type = ComponentType.HIDDEN,
                        name = "is_joint_account"
                    ),
                    FormComponent2(
                        id = "8",
                        type = ComponentType.HIDDEN,
                        name = "joint_name"
                    ),
                    FormComponent2(
                        id = "9",
                        type = ComponentType.HIDDEN,
                        name = "joint_document_number"
                    ),
                    FormComponent2(
                        id = "10",
                        type = ComponentType.HIDDEN,
                        name = "is_main_account",
                        value = "true"
                    )
                )
            )
        )
    }

    /**
     * Customer registration flow. The arguments reach only the last three screens: the password
     * screen (the only screen in the file with a customAction), the title of the sending screen
     * (whose request has no method and is the only one here setting auto = true), and the analysis
     * screen. On the birthplace screen, nationality starts as "BRA". The state list's allowed
     * values are the iso codes of CountryCatalog entries with hasSubDivision, computed when this
     * constructor runs. The city search list and the free-text city input both write city_birth,
     * one requiring nationality "BRA" and the other DIFFERENT from "BRA", so keep those two tests
     * opposite.
     */
    constructor(
        idealPasswordInfos: LandingScreenInformation,
        sendingIdealInfos: LandingScreenInformation,
        accountAnalysisInfo: LandingScreenInformation
    ) {
        // Drives the first screen: its id, key, PUT path and title come from this object, which is
        // also the first argument to both SuitabilityFormUtils builders, and its input is made
        // with expected = "" and isNew = true. The mother and father screens after the factory
        // blocks repeat that layout by hand, each as a PUT to v1/registration/customer. They
        // differ only in text, parameter name and validator: FULL_NAME for mother_name, NONE for
        // father_name.
        val fullNameScreen = FullNameScreen()
        // One factory builds both halves of the marital block: the question, with an empty initial
        // value, and the spouse fields, with no spouse data and no visibility condition of their
        // own. The spouse screen, a POST to v1/registration/spouse, relies instead on its
        // screen-level showCondition. That condition tests maritial_status against "MARRIED",
        // spelled the same as the marital screen's screenName.
        val spouseFormFactory = SpouseFormFactory()
        // Shared by the two US person screens. It is the first argument of their title and
        // subtitle builders and supplies the link button, the US person question with an empty
        // initial value, the TIN field called with "" and null, and a hidden country field. The
        // second screen is shown only when is_us_person equals "true" and PUTs to
        // v1/registration/usinfo; the first PUTs to v1/registration/customer.
        val fieldPresets = FieldPresets()
        // Blocks are joined in the order written: full name, RegistrationFormFactory(0),
        // RegistrationForms(1), RegistrationFormFactory(1), names and birthplace,
        // RegistrationForms(0), marital and spouse, RegistrationSteps(1) then (0),
        // RegistrationQuestions(0), documents, RegistrationQuestions(1) then (3), US person,
        // RegistrationQuestions(2), and the closing screens. The indices are not ascending, so
        // move whole blocks rather than sorting them. The document radios have ids RG, CH, RN and
        // CRNM, and the document screens' showConditions compare against those ids, so the CNH
        // label matches "CH". Each image's values pair a field id on its screen with an image key,
        // so renumber both together.
        components = listOf(
            ScreenStruct(
                id = fullNameScreen.screenId,
                screenName = fullNameScreen.screenKey,
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = fullNameScreen.path
                ),
                components = (listOf(
                    SuitabilityFormUtils.buildTitleItem(fullNameScreen, fullNameScreen.title),
                    SuitabilityFormUtils.buildSubtitleItem(fullNameScreen, "Como está escrito em seu documento, sem abreviação"),
                    fullNameScreen.createScreen(expected = "", isNew = true)
                ))
            )
        ) + RegistrationFormFactory(0).buildForms() +
                RegistrationForms(1).forms() +
                RegistrationFormFactory(1).buildForms() + listOf(
            ScreenStruct(
                id = "motherName",
                screenName = "mother_name",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        value = "Qual o nome completo da sua mãe?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        value = "Como está escrito em seu documento, " +
                                "sem abreviação",
                        id = "2",
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT,
                        layoutParams = LayoutParams(
                            top = MarginSize.XSMALL
                        )
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Nome completo",
                        id = "3",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.NORMAL,
                            capitalized = AutoCapitalize.WORDS
                        ),
                        validator = ValidationType.FULL_NAME,
                        nameParameter = "mother_name",
                        value = "",
                        layoutParams = LayoutParams(
                            top = MarginSize.LARGE
                        )
                    )
                )
            ),

            ScreenStruct(
                id = "fatherName",
                screenName = "father_name",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        value = "Qual o nome completo do seu pai?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        value = "Como está escrito em seu documento, " +
                                "sem abreviação",
                        id = "2",
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT,
                        layoutParams = LayoutParams(
                            top = MarginSize.XSMALL
                        )
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Nome completo",
                        id = "3",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.NORMAL,
                            capitalized = AutoCapitalize.WORDS
                        ),
                        validator = ValidationType.NONE,
                        nameParameter = "father_name",
                        value = "",
                        layoutParams = LayoutParams(
                            top = MarginSize.LARGE
                        )
                    )
                )
            ),

            ScreenStruct(
                id = "birthplace",
                screenName = "birthplace",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        value = "Onde você nasceu?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    SearchListComponentStruct(
                        nameParameter = "nationality",
                        id = "2",
                        dependsOn = "",
                        value = "BRA",
                        optionsBy = "country",
                        layoutParams = LayoutParams(
                            top = MarginSize.MEDIUM
                        ),
                        placeholder = "País",
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST
                    ),
                    SearchListComponentStruct(
                        responseValues = StateFieldKeys.stateKeys,
                        nameParameter = "state_birth",
                        id = "3",
                        dependsOn = "nationality",
                        value = "",
                        optionsBy = "state",
                        layoutParams = LayoutParams(
                            top = MarginSize.MEDIUM
                        ),
                        placeholder = "Estado/Região",
                        requestSettings = RequestSettings(
                            method = RequestMethod.GET,
                            path = "subdivisions"
                        ),
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST,
                        // only shown for countries that have subdivisions
                        visibilityCondition = VisibilityCondition(listOf(ConditionDependency(
                            nameParameter = "nationality",
                            values = CountryCatalog.COUNTRIES.filter { it.hasSubDivision }.map { it.iso }
                        )))
                    ),
                    SearchListComponentStruct(
                        responseValues = Pair("name", "name"),
                        nameParameter = "city_birth",
                        id = "4",
                        dependsOn = "state_birth",
                        value = "",
                        optionsBy = "city",
                        layoutParams = LayoutParams(
                            top = MarginSize.MEDIUM
                        ),
                        placeholder = "Cidade",
                        requestSettings = RequestSettings(
                            method = RequestMethod.GET,
                            path = "v1/resources/address/state/{city_birth}/cities"
                        ),
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST,
                        visibilityCondition = VisibilityCondition(
                            listOf(
                                ConditionDependency(
                                    nameParameter = "nationality",
                                    values = listOf("BRA")
                                ),
                                ConditionDependency(
                                    nameParameter = "state_birth",
                                    values = emptyList()
                                )
                            )
                        )
                    ),
                    // free-text city for births outside Brazil
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Cidade",
                        id = "5",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.NORMAL,
                            capitalized = AutoCapitalize.WORDS
                        ),
                        validator = ValidationType.NONE,
                        nameParameter = "city_birth",
                        value = "",
                        visibilityCondition = VisibilityCondition(
                            listOf(
                                ConditionDependency(
                                    nameParameter = "nationality",
                                    values = listOf("BRA"),
                                    conditionType = MatchMode.DIFFERENT
                                ),
                                ConditionDependency(
                                    nameParameter = "state_birth",
                                    values = emptyList()
                                )
                            )
                        )
                    )
                )
            )
        ) + RegistrationForms(0).forms() + listOf(
            ScreenStruct(
                id = "maritalStatus",
                screenName = "maritial_status",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    type = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        value = "Qual seu estado civil?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    spouseFormFactory.buildMaritalStatusQuestion("")
                )
            ),

            ScreenStruct(
                id = "spouseDataInput",
                screenName = "spouse_data_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    type = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/spouse"
                ),
                components = (listOf(
                    TextComponentStruct(
                        value = "Quais são os dados do seu cônjuge?",
                        id = "1",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        )
                    )
                ) + spouseFormFactory.buildSpouseFields(
                    spouseData = null,
                    visibilityCondition = null
                )),
                showCondition = ConditionStruct(
                    nameParameter = "maritial_status",
                    value = "MARRIED"
                )
            )
        ) + RegistrationSteps(1).steps() +
                RegistrationSteps(0).steps() +
                RegistrationQuestions(0).buildScreens() + listOf(
            ScreenStruct(
                id = "documentType",
                screenName = "document_type",
                components = listOf(
                    TextComponentStruct(
                        value = "Que tipo de documento deseja cadastrar?",
                        id = "1",
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        ),
                        type = ComponentType.TEXT
                    ),
                    SingleSelectionContainerStruct(
                        type = ComponentType.SINGLE_SELECTION,
                        style = SelectionStyle.SQUARE,
                        nameParameter = "document_selection_type",
                        value = "",
                        layoutParams = LayoutParams(
                            top = MarginSize.EXLARGE
                        ),
                        id = "2",
                        content = listOf(
                            SimpleField(
                                type = ComponentType.RADIO,
                                label = "RG",
                                id = "RG",
                                nameParameter = "3"
                            ),
                            SimpleField(
                                type = ComponentType.RADIO,
                                label = "CNH",
                                id = "CH",
                                nameParameter = "4"
                            ),
                            SimpleField(
                                type = ComponentType.RADIO,
                                label = "RNE",
                                id = "RN",
                                nameParameter = "5"
                            ),
                            SimpleField(
                                type = ComponentType.RADIO,
                                label = "CRNM",
                                id = "CRNM",
                                nameParameter = "6"
                            )
                        )
                    )
                )
            ),
            ScreenStruct(
                id = "cnhInput",
                screenName = "cnh_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                showCondition = ConditionStruct(
                    nameParameter = "document_selection_type",
                    value = "CH"
                ),
                components = listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "cnh_document_number",
                        imageStyle = ComponentSize.BIG,
                        values = listOf(
                            Pair(first = "2", second = "cnh_document_number"),
                            Pair(first = "3", second = "cnh_security_code"),
                            Pair(first = "4", second = "cnh_date_issue"),
                            Pair(first = "6", second = "cnh_document_state"),
                            Pair(first = "7", second = "cnh_date_expiration")
                        )
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Número do documento",
                        id = "2",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.NOTEMPTY,
                        nameParameter = "document_number"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Número de segurança",
                        id = "3",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.CNH_SECURITY_CODE,
                        nameParameter = "security_code"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Data de emissão",
                        id = "4",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.PAST_DATE,
                        nameParameter = "date_issue"
                    ),
                    SearchListComponentStruct(
                        nameParameter = "document_state",
                        id = "6",
                        dependsOn = "",
                        value = "",
                        optionsBy = "state_BR",
                        placeholder = "Estado de emissão",
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Validade",
                        id = "7",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.DATE,
                        nameParameter = "date_expiration"
                    ),
                    FormComponent2(
                        id = "8",
                        type = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "CH",
                        required = true
                    ),
                    FormComponent2(
                        id = "9",
                        type = ComponentType.HIDDEN,
                        name = "issuing_body",
                        value = "DETRAN",
                        required = true
                    )
                )
            ),
            ScreenStruct(
                id = "rgInput",
                screenName = "rg_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                showCondition = ConditionStruct(
                    nameParameter = "document_selection_type",
                    value = "RG"
                ),
                components = listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "rg_document_number",
                        imageStyle = ComponentSize.BIG,
                        values = listOf(
                            Pair(first = "2", second = "rg_document_number"),
                            Pair(first = "3", second = "rg_issuing_body"),
                            Pair(first = "4", second = "rg_document_state"),
                            Pair(first = "5", second = "rg_date_issue")
                        )
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Número do documento",
                        id = "2",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.NORMAL,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        formatter = AlphanumericFilter(),
                        validator = ValidationType.RG,
                        nameParameter = "document_number"
                    ),
                    SearchListComponentStruct(
                        nameParameter = "issuing_body",
                        id = "3",
                        dependsOn = "",
                        value = "",
                        optionsBy = "issuingBody",
                        placeholder = "Órgão emissor",
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST
                    ),
                    SearchListComponentStruct(
                        nameParameter = "document_state",
                        id = "4",
                        dependsOn = "",
                        value = "",
                        optionsBy = "state_BR",
                        placeholder = "Estado de emissão",
                        validator = ValidationType.NOTEMPTY,
                        type = ComponentType.SEARCH_LIST
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Data de emissão",
                        id = "5",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.PAST_DATE,
                        nameParameter = "date_issue"
                    ),
                    FormComponent2(
                        id = "6",
                        type = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "RG",
                        required = true
                    )
                )
            ),
            ScreenStruct(
                id = "rneInput",
                screenName = "rne_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                showCondition = ConditionStruct(
                    nameParameter = "document_selection_type",
                    value = "RN"
                ),
                components = listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "rne_document_number",
                        imageStyle = ComponentSize.BIG,
                        values = listOf(
                            Pair(first = "2", second = "rne_document_number"),
                            Pair(first = "4", second = "rne_date_issue"),
                            Pair(first = "5", second = "rne_date_expiration")
                        )
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Número do documento",
                        id = "2",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.NORMAL,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.NOTEMPTY,
                        nameParameter = "document_number"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Data de emissão",
                        id = "4",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.PAST_DATE,
                        nameParameter = "date_issue"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Validade",
                        id = "5",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.DATE,
                        nameParameter = "date_expiration"
                    ),
                    FormComponent2(
                        id = "8",
                        type = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "RN",
                        required = true
                    ),
                    FormComponent2(
                        id = "9",
                        type = ComponentType.HIDDEN,
                        name = "issuing_body",
                        value = "DPF",
                        required = true
                    )
                )
            ),
            ScreenStruct(
                id = "crnmInput",
                screenName = "crnm_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                showCondition = ConditionStruct(
                    nameParameter = "document_selection_type",
                    value = "CRNM"
                ),
                components = listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "crnm_document_number",
                        imageStyle = ComponentSize.BIG,
                        values = listOf(
                            Pair(first = "2", second = "crnm_document_number"),
                            Pair(first = "3", second = "crnm_date_expiration"),
                            Pair(first = "4", second = "crnm_date_issue")
                        )
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        placeholder = "Número de registro",
                        id = "2",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.NOTEMPTY,
                        nameParameter = "document_number"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Validade",
                        id = "3",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.DATE,
                        nameParameter = "date_expiration"
                    ),
                    InputComponentStruct(
                        type = ComponentType.INPUT,
                        mask = FieldType.DATE,
                        placeholder = "Data de emissão",
                        id = "4",
                        keyboardConfiguration = KeyboardConfig(
                            type = KeyboardType.DECIMAL_PAD,
                            capitalized = AutoCapitalize.NONE
                        ),
                        value = "",
                        validator = ValidationType.PAST_DATE,
                        nameParameter = "date_issue"
                    ),
                    FormComponent2(
                        id = "8",
                        type = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "RN",
                        required = true
                    ),
                    FormComponent2(
                        id = "9",
                        type = ComponentType.HIDDEN,
                        name = "issuing_body",
                        value = "DPF",
                        required = true
                    )
                )
            )
        ) + RegistrationQuestions(1).buildScreens() +
                RegistrationQuestions(3).buildScreens() + listOf(
            ScreenStruct(
                id = "isUsPerson",
                screenName = "is_us_person",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    type = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/customer"
                ),
                components = (listOf(
                    SuitabilityFormUtils.buildTitleItem(fieldPresets, "Você é US Person?"),
                    SuitabilityFormUtils.buildSubtitleItem(fieldPresets, "Cidadão ou residente fiscal nos EUA, dentre outros."),
                    fieldPresets.linkButtonPreset(),
                    fieldPresets.usPersonPreset("")
                ))
            ),
            ScreenStruct(
                id = "usPersonInfo",
                screenName = "us_person_info",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    type = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/usinfo"
                ),
                components = (listOf(
                    SuitabilityFormUtils.buildTitleItem(fieldPresets, "Qual seu US TIN ou SSN?"),
                    fieldPresets.tinPreset("", null),
                    fieldPresets.hiddenCountryPreset()
                )),
                showCondition = ConditionStruct(
                    nameParameter = "is_us_person",
                    value = "true"
                )
            )
        ) + RegistrationQuestions(2).buildScreens() + listOf(
            ScreenStruct(
                id = "idealPassword",
                buttonSettings = ButtonSettings(nextButtonTitle = idealPasswordInfos.ctaText),
                screenName = "ideal_password",
                components = (listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "locker",
                        imageStyle = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        value = idealPasswordInfos.title,
                        id = "2",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        value = idealPasswordInfos.description,
                        id = "3",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        )
                    )
                )),
                customAction = AuthAction.AUTHENTICATE_BROKER
            ),

            ScreenStruct(
                id = "sendInfo",
                buttonSettings = ButtonSettings(
                    backButtonHandler = CompletionMode.SUPPRESS,
                    nextButtonHandler = ErrorDisplayMode.SHOW_ON_ERROR
                ),
                screenName = "send_info",
                components = (listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "drone",
                        imageStyle = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        value = sendingIdealInfos.title,
                        id = "2",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        )
                    )
                )),
                requestSettings = RequestSettings(
                    type = AuthMethod.IDEAL_AUTHENTICATED,
                    path = "v1/registration/integration/registration",
                    auto = true
                )
            ),

            ScreenStruct(
                id = "accountAnalysis",
                buttonSettings = ButtonSettings(
                    nextButtonTitle = accountAnalysisInfo.ctaText,
                    backButtonHandler = CompletionMode.SUPPRESS
                ),
                screenName = "account_analysis",
                components = (listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "hourglass",
                        imageStyle = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        value = accountAnalysisInfo.title,
                        id = "2",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        value = accountAnalysisInfo.description,
                        id = "3",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        )
                    )
                ))
            )
        )
    }

    /**
     * Chooses the upload screens for one document: nothing for null, the address flow for ADDRESS,
     * and DocumentUploadFlow for any other type. routeKey, checkOptional and onlyFront go to
     * either flow unchanged. The document constructor below calls this once per side; for example,
     * a front of some non-ADDRESS type T with no back gives DocumentUploadFlow(T, frontKey, true,
     * true).screens.
     */
    fun buildFieldList(
        docType: DocumentType?,
        routeKey: String?,
        checkOptional: Boolean,
        onlyFront: Boolean
    ): List<Step> {
        // A null type returns an empty list instead of failing, so the result can be added to a
        // screen list without a further check.
        if (docType == null) {
            return emptyList()
        }
        // proof of address has its own upload flow that does not take the document type
        if (docType == DocumentType.ADDRESS) {
            // Returns early, so ADDRESS never reaches DocumentUploadFlow; only the screens
            // property of the flow object is kept.
            return AddressUploadFlow(routeKey, checkOptional, onlyFront).screens
        }
        // Every other type lands here, with the type first and the three flags passed in the same
        // order as the address branch.
        return DocumentUploadFlow(docType, routeKey, checkOptional, onlyFront).screens
    }

    /**
     * Wraps a flow defined elsewhere: components are the provider's sections as given. A null
     * sections list becomes an empty list through orEmpty, so components is never null after this
     * constructor.
     */
    constructor(
        provider: SectionsProvider
    ) {
        // The is-check smart casts provider so validator can be read; any other provider leaves
        // requestSettings at its null default. Without braces the if covers only the next
        // statement, so the components assignment runs for every provider.
        if (provider is ActionProvider)
            // This is the only assignment of requestSettings anywhere in the class.
            requestSettings = provider.validator
        components = provider.sections.orEmpty()
    }

    /**
     * Document submission flow for a front document and an optional backType. Each side
     * contributes tips screens, unless its key is given, followed by its upload screens. A closing
     * in-analysis screen always comes last. frontKey and backKey are passed on as the routeKey of
     * their side's upload flow.
     */
    constructor(
        document: DocumentType,
        backType: DocumentType?,
        frontKey: String?,
        backKey: String?
    ) {
        // Names the one type that gets special handling in the checks below; every other type
        // takes the generic path.
        val flowType = DocumentType.ADDRESS
        // Receives the front screens first, then the back side's list, then the closing screen.
        val partList = mutableListOf<Step>()

        // && binds tighter than ||, so this reads (document is ADDRESS and a back exists) or
        // document is not ADDRESS, which is the same as backType != null || document != ADDRESS.
        // Front tips are therefore skipped when a frontKey is given, or when an ADDRESS document
        // comes alone. For example, ADDRESS with no back and no key gives only the address upload
        // screens and the closing screen.
        if (frontKey == null && (document == flowType && backType != null ||
                    document != flowType)
        ) {
            // The third argument, false, is what separates these front tips from the back call
            // below, which passes true with the same document and backType.
            val overview = DocumentTips(document, backType, false)
            // Tips go in before the upload screens of the same side, so they precede them in the
            // flow.
            partList.addAll(overview.segments)
        }
        // checkOptional is always true for the front. onlyFront is true exactly when no back
        // document exists, so a front of type T with an ADDRESS back passes false.
        partList.addAll(
            (buildFieldList(
                document,
                frontKey,
                true,
                backType == null
            ))
        )
        // True when either side is ADDRESS. It is used only as the back side's checkOptional, so a
        // type T front with a non-ADDRESS back passes false, while the same front with an ADDRESS
        // back passes true.
        val multiDoc = document == flowType || backType == flowType

        // Collected apart so that all back screens land together after every front screen; it
        // stays empty without a back type.
        val secondaryList = mutableListOf<Step>()
        // Without a back type nothing more is added before the closing screen, which matches the
        // onlyFront = true already passed for the front.
        if (backType != null) {
            // Back tips are skipped when a backKey is given, just as frontKey does for the front.
            if (backKey == null) {
                // Uses the same document and backType as the front tips call; only the third
                // argument differs.
                val overview2 = DocumentTips(document, backType, true)
                secondaryList.addAll(overview2.segments)
            }
            // backType is smart-cast to non-null inside this block, so the empty-list branch of
            // buildFieldList is not reached here. onlyFront is always true for the back, and
            // checkOptional is multiDoc.
            secondaryList.addAll(
                buildFieldList(
                    backType,
                    backKey,
                    multiDoc,
                    true
                )
            )
        }
        // Appended after every front screen; it adds nothing when backType is null.
        partList.addAll(secondaryList)
        // Closing screen, added last in every case. It has no request, and its next button is
        // titled Fechar.
        partList.add(
            ScreenStruct(
                id = "documentsInAnalysis",
                screenName = "documents_in_analysis",
                components = (listOf(
                    ImageComponentStruct(
                        type = ComponentType.IMAGE,
                        id = "1",
                        value = "doc_hourglass",
                        imageStyle = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        value = "Documento(s) em análise!",
                        id = "2",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.HEADING_X_LARGE,
                            color = ButtonStyle.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        value = "As informações serão analisadas e assim que tivermos novidades avisaremos você.",
                        id = "3",
                        type = ComponentType.TEXT,
                        style = TextStyle2(
                            font = TextStyle.PARAGRAPH_MEDIUM,
                            color = ButtonStyle.TERTIARY
                        )
                    )
                )),
                buttonSettings = ButtonSettings(nextButtonTitle = "Fechar")
            )
        )

        // Replaces the empty initial list in one assignment; requestSettings stays null for this
        // flow. Trace for a type T front with backType ADDRESS, frontKey "k" and backKey null: no
        // front tips, DocumentUploadFlow(T, "k", true, false), DocumentTips(T, ADDRESS, true),
        // AddressUploadFlow(null, true, true), then the closing screen.
        components = partList
    }
}
