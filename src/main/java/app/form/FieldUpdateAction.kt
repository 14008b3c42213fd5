package app.form

import app.document.tips.DocumentTips
import app.presets.subtitleItem
import app.presets.titleItem
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * This is a multi-screen form. Each constructor fills components with an ordered list of steps for
 * one flow. Steps are shown in list order, and a step with conditions is shown only when the named
 * answer matches its keys.
 */
class FieldUpdateAction : FormStep {

    /**
     * This is set only by the SectionsProvider constructor, and only when the provider is an
     * ActionProvider. All other constructors leave it null.
     */
    private var requestSettings: RequestSettings? = null

    override var components: List<Step> = listOf()

    override fun getRequestSettings(): RequestSettings? {
        return requestSettings
    }

    /**
     * This is the bank account flow. It shows a landing screen, asks about a joint account, then
     * the joint holder's data, then posts the bank account. The joint holder screen appears only
     * when is_joint_account is "true".
     */
    constructor(
        bankLandingInfo: LandingScreenInformation
    ) {
        // The final screen declares is_joint_account, joint_name and joint_document_number again
        // as hidden fields. This lets answers collected on earlier screens go out in the single
        // POST to v1/bankaccounts. The hidden is_main_account field always sends "true".
        components = listOf(
            ScreenStruct(
                id = "bankAccountAsk",
                screenKey = "bank_accoun_task",
                buttonSettings = ButtonSettings(title = bankLandingInfo.buttonTitle),
                components = listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "card_bank_info",
                        size = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        text = bankLandingInfo.title,
                        id = "2",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        text = bankLandingInfo.description,
                        id = "3",
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    )
                )
            ),
            ScreenStruct(
                id = "isJoinAccount",
                screenKey = "is_join_account",
                components = listOf(
                    TextComponentStruct(
                        text = "É conta conjunta?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        text = "A conta deve ser da mesma titularidade e CPF cadastrados na Ideal. Caso contrário, as retiradas não serão executadas",
                        id = "3",
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    SingleSelectionContainer(
                        variant = ComponentType.SINGLE_SELECTION,
                        selectionStyle = SelectionStyle.SQUARE,
                        times = "is_joint_account",
                        value = "",
                        id = "2",
                        options = listOf(
                            SimpleField(
                                variant = ComponentType.RADIO,
                                hint = "Sim",
                                times = "true",
                                id = "3"
                            ),
                            SimpleField(
                                variant = ComponentType.RADIO,
                                hint = "Não",
                                times = "false",
                                id = "4"
                            )
                        )
                    )
                )
            ),
            ScreenStruct(
                id = "secondAccountHolder",
                screenKey = "second_account_holder",
                conditions = ConditionStruct(
                    dependencyId = "is_joint_account",
                    keys = "true"
                ),
                components = listOf(
                    TextComponentStruct(
                        text = "Quais são os dados do outro titular?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Nome Completo",
                        id = "2",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.NORMAL,
                            autoCapitalize = AutoCapitalize.WORDS
                        ),
                        value = "",
                        validationType = ValidationType.NOTEMPTY,
                        name = "joint_name"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.CPF,
                        hint = "CPF",
                        id = "3",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.CPF,
                        name = "joint_document_number"
                    )
                )
            ),
            ScreenStruct(
                id = "bank_account_with_request",
                screenKey = "bank_account",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    authLevel = AuthMethod.OTP_IDEAL_AUTHENTICATED,
                    path = "v1/bankaccounts"
                ),
                components = listOf(
                    TextComponentStruct(
                        text = "Dados bancários:",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        text = "A conta deve ser da mesma titularidade e CPF cadastrados na Ideal. Caso contrário, as retiradas não serão executadas",
                        id = "12",
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    SearchListComponentStruct(
                        keyMapping = Pair("code", "name"),
                        times = "bank_code",
                        id = "2",
                        previousKey = "",
                        value = "",
                        staticEntry = "bank",
                        title = "Banco (instituição)",
                        requestSettings = RequestSettings(
                            method = RequestMethod.GET,
                            authLevel = AuthMethod.AUTHENTICATED,
                            path = "bank"
                        ),
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST
                    ),
                    SearchListComponentStruct(
                        times = "account_type",
                        id = "6",
                        previousKey = "",
                        value = "",
                        staticEntry = "accountType",
                        title = "Tipo da conta",
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Agência",
                        id = "3",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.AGENCY_NUMBER,
                        name = "agency_number"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Conta sem dígito",
                        id = "4",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.ACCOUNT_NUMBER,
                        name = "account_number"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Dígito da conta",
                        id = "5",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        dataTypeExtractor = FirstCharacterExtractor(),
                        validationType = ValidationType.NOTEMPTY,
                        name = "account_digit"
                    ),
                    FormComponent2(
                        id = "7",
                        variant = ComponentType.HIDDEN,
                        name = "is_joint_account"
                    ),
                    FormComponent2(
                        id = "8",
                        variant = ComponentType.HIDDEN,
                        name = "joint_name"
                    ),
                    FormComponent2(
                        id = "9",
                        variant = ComponentType.HIDDEN,
                        name = "joint_document_number"
                    ),
                    FormComponent2(
                        id = "10",
                        variant = ComponentType.HIDDEN,
                        name = "is_main_account",
                        value = "true"
                    )
                )
            )
        )
    }

    /**
     * This is the registration flow. The personal data screens come first, then marital status and
     * spouse data, then the document type and its matching input screen, then US person data. It
     * ends with the password, send and analysis screens. The prebuilt sequences are placed between
     * these screens, so their argument values decide where each block falls.
     */
    constructor(
        idealPasswordInfos: LandingScreenInformation,
        sendingIdealInfos: LandingScreenInformation,
        accountAnalysisInfo: LandingScreenInformation
    ) {
        val fullNameScreen = FullNameScreen()
        val spouseFormFactory = SpouseFormFactory()
        val fieldPresets = FieldPresets()
        // FlowExclusiveKeysFeminine(0), StepSequence(1) and FlowExclusiveKeysFeminine(1) are
        // placed between the full name screen and the mother name screen. Reordering the
        // concatenation would change the order the user sees.
        components = listOf(
            ScreenStruct(
                id = fullNameScreen.screenId,
                screenKey = fullNameScreen.screenKey,
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = fullNameScreen.path
                ),
                components = (listOf(
                    fullNameScreen.titleItem(fullNameScreen.title),
                    fullNameScreen.subtitleItem("Como está escrito em seu documento, sem abreviação"),
                    fullNameScreen.createScreen(expected = "", isNew = true)
                ))
            )
        ) + FlowExclusiveKeysFeminine(versionType = 0).steps() +
                StepSequence(1).steps() +
                FlowExclusiveKeysFeminine(versionType = 1).steps() + listOf(
            ScreenStruct(
                id = "motherName",
                screenKey = "mother_name",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        text = "Qual o nome completo da sua mãe?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        text = "Como está escrito em seu documento, " +
                                "sem abreviação",
                        id = "2",
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT,
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.XSMALL
                        )
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Nome completo",
                        id = "3",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.NORMAL,
                            autoCapitalize = AutoCapitalize.WORDS
                        ),
                        validationType = ValidationType.FULL_NAME,
                        name = "mother_name",
                        value = "",
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.LARGE
                        )
                    )
                )
            ),

            ScreenStruct(
                id = "fatherName",
                screenKey = "father_name",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        text = "Qual o nome completo do seu pai?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    TextComponentStruct(
                        text = "Como está escrito em seu documento, " +
                                "sem abreviação",
                        id = "2",
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT,
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.XSMALL
                        )
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Nome completo",
                        id = "3",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.NORMAL,
                            autoCapitalize = AutoCapitalize.WORDS
                        ),
                        validationType = ValidationType.NONE,
                        name = "father_name",
                        value = "",
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.LARGE
                        )
                    )
                )
            ),

            ScreenStruct(
                id = "birthplace",
                screenKey = "birthplace",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        text = "Onde você nasceu?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    SearchListComponentStruct(
                        times = "nationality",
                        id = "2",
                        previousKey = "",
                        value = "BRA",
                        staticEntry = "country",
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.MEDIUM
                        ),
                        title = "País",
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST
                    ),
                    SearchListComponentStruct(
                        keyMapping = SearchListMappings.DEFAULT,
                        times = "state_birth",
                        id = "3",
                        previousKey = "nationality",
                        value = "",
                        staticEntry = "state",
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.MEDIUM
                        ),
                        title = "Estado/Região",
                        requestSettings = RequestSettings(
                            method = RequestMethod.GET,
                            path = "subdivisions"
                        ),
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST,
                        // only shown for countries that have subdivisions
                        visibility = VisibilityCondition(
                            dependencyId = "nationality",
                            keys = CountryCatalog.COUNTRIES.filter { it.hasSubDivision }.map { it.iso }
                        )
                    ),
                    SearchListComponentStruct(
                        keyMapping = Pair("name", "name"),
                        times = "city_birth",
                        id = "4",
                        previousKey = "state_birth",
                        value = "",
                        staticEntry = "city",
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.MEDIUM
                        ),
                        title = "Cidade",
                        requestSettings = RequestSettings(
                            method = RequestMethod.GET,
                            path = "v1/resources/address/state/{city_birth}/cities"
                        ),
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST,
                        visibility = VisibilityCondition(
                            listOf(
                                ConditionDependency(
                                    dependencyId = "nationality",
                                    keys = listOf("BRA")
                                ),
                                ConditionDependency(
                                    dependencyId = "state_birth",
                                    keys = emptyList()
                                )
                            )
                        )
                    ),
                    // free-text city for births outside Brazil
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Cidade",
                        id = "5",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.NORMAL,
                            autoCapitalize = AutoCapitalize.WORDS
                        ),
                        validationType = ValidationType.NONE,
                        name = "city_birth",
                        value = "",
                        visibility = VisibilityCondition(
                            listOf(
                                ConditionDependency(
                                    dependencyId = "nationality",
                                    keys = listOf("BRA"),
                                    matchMode = MatchMode.DIFFERENT
                                ),
                                ConditionDependency(
                                    dependencyId = "state_birth",
                                    keys = emptyList()
                                )
                            )
                        )
                    )
                )
            )
        ) + StepSequence(0).steps() + listOf(
            ScreenStruct(
                id = "maritalStatus",
                screenKey = "maritial_status",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    authLevel = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/customer"
                ),
                components = listOf(
                    TextComponentStruct(
                        text = "Qual seu estado civil?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    spouseFormFactory.createMaritalField("")
                )
            ),

            ScreenStruct(
                id = "spouseDataInput",
                screenKey = "spouse_data_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    authLevel = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/spouse"
                ),
                components = (listOf(
                    TextComponentStruct(
                        text = "Quais são os dados do seu cônjuge?",
                        id = "1",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        )
                    )
                ) + spouseFormFactory.createSpouseFields(
                    person = null,
                    isForeign = null
                )),
                conditions = ConditionStruct(
                    dependencyId = "maritial_status",
                    keys = "MARRIED"
                )
            )
        ) + ScreenSequence(1).screens() +
                ScreenSequence(0).screens() +
                FlowSection(0).sections() + listOf(
            ScreenStruct(
                id = "documentType",
                screenKey = "document_type",
                components = listOf(
                    TextComponentStruct(
                        text = "Que tipo de documento deseja cadastrar?",
                        id = "1",
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        ),
                        variant = ComponentType.TEXT
                    ),
                    SingleSelectionContainer(
                        variant = ComponentType.SINGLE_SELECTION,
                        selectionStyle = SelectionStyle.SQUARE,
                        times = "document_selection_type",
                        value = "",
                        layoutParams = LayoutParams(
                            marginSize = MarginSize.EXLARGE
                        ),
                        id = "2",
                        options = listOf(
                            SimpleField(
                                variant = ComponentType.RADIO,
                                hint = "RG",
                                times = "RG",
                                id = "3"
                            ),
                            SimpleField(
                                variant = ComponentType.RADIO,
                                hint = "CNH",
                                times = "CH",
                                id = "4"
                            ),
                            SimpleField(
                                variant = ComponentType.RADIO,
                                hint = "RNE",
                                times = "RN",
                                id = "5"
                            ),
                            SimpleField(
                                variant = ComponentType.RADIO,
                                hint = "CRNM",
                                times = "CRNM",
                                id = "6"
                            )
                        )
                    )
                )
            ),
            ScreenStruct(
                id = "cnhInput",
                screenKey = "cnh_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                conditions = ConditionStruct(
                    dependencyId = "document_selection_type",
                    keys = "CH"
                ),
                components = listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "cnh_document_number",
                        size = ComponentSize.BIG,
                        infoItems = listOf(
                            Pair(first = "2", second = "cnh_document_number"),
                            Pair(first = "3", second = "cnh_security_code"),
                            Pair(first = "4", second = "cnh_date_issue"),
                            Pair(first = "6", second = "cnh_document_state"),
                            Pair(first = "7", second = "cnh_date_expiration")
                        )
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Número do documento",
                        id = "2",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.NOTEMPTY,
                        name = "document_number"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Número de segurança",
                        id = "3",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.CNH_SECURITY_CODE,
                        name = "security_code"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Data de emissão",
                        id = "4",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.PAST_DATE,
                        name = "date_issue"
                    ),
                    SearchListComponentStruct(
                        times = "document_state",
                        id = "6",
                        previousKey = "",
                        value = "",
                        staticEntry = "state_BR",
                        title = "Estado de emissão",
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Validade",
                        id = "7",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.DATE,
                        name = "date_expiration"
                    ),
                    FormComponent2(
                        id = "8",
                        variant = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "CH",
                        isStatic = true
                    ),
                    FormComponent2(
                        id = "9",
                        variant = ComponentType.HIDDEN,
                        name = "issuing_body",
                        value = "DETRAN",
                        isStatic = true
                    )
                )
            ),
            ScreenStruct(
                id = "rgInput",
                screenKey = "rg_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                conditions = ConditionStruct(
                    dependencyId = "document_selection_type",
                    keys = "RG"
                ),
                components = listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "rg_document_number",
                        size = ComponentSize.BIG,
                        infoItems = listOf(
                            Pair(first = "2", second = "rg_document_number"),
                            Pair(first = "3", second = "rg_issuing_body"),
                            Pair(first = "4", second = "rg_document_state"),
                            Pair(first = "5", second = "rg_date_issue")
                        )
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Número do documento",
                        id = "2",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.NORMAL,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        dataTypeExtractor = AlphanumericFilter(),
                        validationType = ValidationType.RG,
                        name = "document_number"
                    ),
                    SearchListComponentStruct(
                        times = "issuing_body",
                        id = "3",
                        previousKey = "",
                        value = "",
                        staticEntry = "issuingBody",
                        title = "Órgão emissor",
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST
                    ),
                    SearchListComponentStruct(
                        times = "document_state",
                        id = "4",
                        previousKey = "",
                        value = "",
                        staticEntry = "state_BR",
                        title = "Estado de emissão",
                        validationType = ValidationType.NOTEMPTY,
                        component = ComponentType.SEARCH_LIST
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Data de emissão",
                        id = "5",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.PAST_DATE,
                        name = "date_issue"
                    ),
                    FormComponent2(
                        id = "6",
                        variant = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "RG",
                        isStatic = true
                    )
                )
            ),
            ScreenStruct(
                id = "rneInput",
                screenKey = "rne_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                conditions = ConditionStruct(
                    dependencyId = "document_selection_type",
                    keys = "RN"
                ),
                components = listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "rne_document_number",
                        size = ComponentSize.BIG,
                        infoItems = listOf(
                            Pair(first = "2", second = "rne_document_number"),
                            Pair(first = "4", second = "rne_date_issue"),
                            Pair(first = "5", second = "rne_date_expiration")
                        )
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Número do documento",
                        id = "2",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.NORMAL,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.NOTEMPTY,
                        name = "document_number"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Data de emissão",
                        id = "4",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.PAST_DATE,
                        name = "date_issue"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Validade",
                        id = "5",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.DATE,
                        name = "date_expiration"
                    ),
                    FormComponent2(
                        id = "8",
                        variant = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "RN",
                        isStatic = true
                    ),
                    FormComponent2(
                        id = "9",
                        variant = ComponentType.HIDDEN,
                        name = "issuing_body",
                        value = "DPF",
                        isStatic = true
                    )
                )
            ),
            ScreenStruct(
                id = "crnmInput",
                screenKey = "crnm_input",
                requestSettings = RequestSettings(
                    method = RequestMethod.POST,
                    path = "v1/registration/document"
                ),
                conditions = ConditionStruct(
                    dependencyId = "document_selection_type",
                    keys = "CRNM"
                ),
                components = listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "crnm_document_number",
                        size = ComponentSize.BIG,
                        infoItems = listOf(
                            Pair(first = "2", second = "crnm_document_number"),
                            Pair(first = "3", second = "crnm_date_expiration"),
                            Pair(first = "4", second = "crnm_date_issue")
                        )
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        hint = "Número de registro",
                        id = "2",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.NOTEMPTY,
                        name = "document_number"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Validade",
                        id = "3",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.DATE,
                        name = "date_expiration"
                    ),
                    InputComponentStruct(
                        variant = ComponentType.INPUT,
                        fieldType = FieldType.DATE,
                        hint = "Data de emissão",
                        id = "4",
                        keyboardConfig = KeyboardConfig(
                            keyboardType = KeyboardType.DECIMAL_PAD,
                            autoCapitalize = AutoCapitalize.NONE
                        ),
                        value = "",
                        validationType = ValidationType.PAST_DATE,
                        name = "date_issue"
                    ),
                    FormComponent2(
                        id = "8",
                        variant = ComponentType.HIDDEN,
                        name = "document_type",
                        value = "RN",
                        isStatic = true
                    ),
                    FormComponent2(
                        id = "9",
                        variant = ComponentType.HIDDEN,
                        name = "issuing_body",
                        value = "DPF",
                        isStatic = true
                    )
                )
            )
        ) + FlowSection(1).sections() +
                FlowSection(3).sections() + listOf(
            ScreenStruct(
                id = "isUsPerson",
                screenKey = "is_us_person",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    authLevel = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/customer"
                ),
                components = (listOf(
                    fieldPresets.titleItem("Você é US Person?"),
                    fieldPresets.subtitleItem("Cidadão ou residente fiscal nos EUA, dentre outros."),
                    fieldPresets.linkButtonPreset(),
                    fieldPresets.usPersonPreset("")
                ))
            ),
            ScreenStruct(
                id = "usPersonInfo",
                screenKey = "us_person_info",
                requestSettings = RequestSettings(
                    method = RequestMethod.PUT,
                    authLevel = AuthMethod.AUTHENTICATED,
                    path = "v1/registration/usinfo"
                ),
                components = (listOf(
                    fieldPresets.titleItem("Qual seu US TIN ou SSN?"),
                    fieldPresets.tinPreset("", null),
                    fieldPresets.hiddenCountryPreset()
                )),
                conditions = ConditionStruct(
                    dependencyId = "is_us_person",
                    keys = "true"
                )
            )
        ) + FlowSection(2).sections() + listOf(
            ScreenStruct(
                id = "idealPassword",
                buttonSettings = ButtonSettings(title = idealPasswordInfos.buttonTitle),
                screenKey = "ideal_password",
                components = (listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "locker",
                        size = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        text = idealPasswordInfos.title,
                        id = "2",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        text = idealPasswordInfos.description,
                        id = "3",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        )
                    )
                )),
                authAction = AuthAction.AUTHENTICATE_BROKER
            ),

            ScreenStruct(
                id = "sendInfo",
                buttonSettings = ButtonSettings(
                    completionMode = CompletionMode.SUPPRESS,
                    errorDisplayMode = ErrorDisplayMode.SHOW_ON_ERROR
                ),
                screenKey = "send_info",
                components = (listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "drone",
                        size = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        text = sendingIdealInfos.title,
                        id = "2",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        )
                    )
                )),
                requestSettings = RequestSettings(
                    authLevel = AuthMethod.IDEAL_AUTHENTICATED,
                    path = "v1/registration/integration/registration",
                    shouldBroker = true
                )
            ),

            ScreenStruct(
                id = "accountAnalysis",
                buttonSettings = ButtonSettings(
                    title = accountAnalysisInfo.buttonTitle,
                    completionMode = CompletionMode.SUPPRESS
                ),
                screenKey = "account_analysis",
                components = (listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "hourglass",
                        size = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        text = accountAnalysisInfo.title,
                        id = "2",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        text = accountAnalysisInfo.description,
                        id = "3",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        )
                    )
                ))
            )
        )
    }

    /**
     * This returns the upload steps for one document. routeKey, checkOptional and onlyFront are
     * passed through to DocumentUploadFlow unchanged.
     */
    fun buildFieldList(
        docType: DocumentType?,
        routeKey: String?,
        checkOptional: Boolean,
        onlyFront: Boolean
    ): List<Step> {
        // A null document type yields no steps at all. Callers get an empty list rather than an
        // error.
        if (docType == null) {
            return emptyList()
        }
        // proof of address has its own upload flow that does not take the document type
        if (docType == DocumentType.ADDRESS) {
            return DocumentUploadFlow(routeKey, checkOptional, onlyFront).steps
        }
        return DocumentUploadFlow(docType, routeKey, checkOptional, onlyFront).steps
    }

    constructor(
        provider: SectionsProvider
    ) {
        // Only providers that are also ActionProviders set the request settings. For any other
        // provider, getRequestSettings() stays null.
        if (provider is ActionProvider)
            requestSettings = provider.validator
        // The steps are taken whole from the provider. This constructor adds no screens of its
        // own.
        components = provider.sections.orEmpty()
    }

    /**
     * This builds the document upload flow for a front document and an optional back document.
     * frontKey and backKey are route keys: a null key starts that document from its tips screen,
     * and a non-null key skips the tips. A null backType means only one document is collected.
     */
    constructor(
        document: DocumentType,
        backType: DocumentType?,
        frontKey: String?,
        backKey: String?
    ) {
        // This is the document type that gets special handling, by both buildFieldList and the
        // tips rule below.
        val flowType = DocumentType.ADDRESS
        val partList = mutableListOf<Step>()

        // The overview tips for the front document are shown only when no front route key is given
        // and either the front is not proof of address or a back document also follows it. A proof
        // of address sent on its own therefore skips the tips and goes straight to upload. Once a
        // front key is present, the user is resuming or jumping into a specific step, so the tips
        // are left out.
        if (frontKey == null && (document == flowType && backType != null ||
                    document != flowType)
        ) {
            val overview = DocumentTips(document, backType, false)
            partList.addAll(overview.segments)
        }
        // The last argument is onlyFront, and it is true when there is no back document. With a
        // single document the upload flow asks for the front side only. With two documents the
        // front flow receives false here, and the back flow below always receives true.
        partList.addAll(
            (buildFieldList(
                document,
                frontKey,
                true,
                backType == null
            ))
        )
        // This is true when proof of address is either of the two documents. It is passed as
        // checkOptional to the back document's upload flow, so the optional check on the second
        // flow is on only when an address document is involved. The front flow above always passes
        // true.
        val multiDoc = document == flowType || backType == flowType

        val secondaryList = mutableListOf<Step>()
        if (backType != null) {
            // Back tips are built with the last DocumentTips flag set to true, which marks them as
            // the second-document variant. As with the front, they are left out when a back route
            // key is already given.
            if (backKey == null) {
                val overview2 = DocumentTips(document, backType, true)
                secondaryList.addAll(overview2.segments)
            }
            secondaryList.addAll(
                buildFieldList(
                    backType,
                    backKey,
                    multiDoc,
                    true
                )
            )
        }
        // The back document's steps are collected apart and appended after every front step.
        // Whatever the route keys are, the order is always front tips, front upload, back tips,
        // back upload, then the closing screen.
        partList.addAll(secondaryList)
        // The closing "documents in analysis" screen is always the last step. It has no
        // requestSettings, so leaving it makes no request of its own.
        partList.add(
            ScreenStruct(
                id = "documentsInAnalysis",
                screenKey = "documents_in_analysis",
                components = (listOf(
                    ImageComponent(
                        variant = ComponentType.IMAGE,
                        id = "1",
                        imageName = "doc_hourglass",
                        size = ComponentSize.BIG
                    ),
                    TextComponentStruct(
                        text = "Documento(s) em análise!",
                        id = "2",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.HEADING_X_LARGE,
                            color = Color.TERTIARY
                        )
                    ),
                    TextComponentStruct(
                        text = "As informações serão analisadas e assim que tivermos novidades avisaremos você.",
                        id = "3",
                        variant = ComponentType.TEXT,
                        modifiers = TextStyle2(
                            style = TextStyle.PARAGRAPH_MEDIUM,
                            color = Color.TERTIARY
                        )
                    )
                )),
                buttonSettings = ButtonSettings(title = "Fechar")
            )
        )

        // This replaces the default empty list with the assembled steps.
        components = partList
    }
}
