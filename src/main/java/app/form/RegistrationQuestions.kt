/*
 * Builds server-driven form screens for one registration question chosen by kind, pairing them
 * with PUT requests. init fixes title, description and endpoint once, and the screen builders read
 * those fields, so every screen shows this instance's texts. buildScreens produces first-answer
 * screens with empty values. buildScreensWithValue prefills a stored answer, uses
 * OTP_IDEAL_AUTHENTICATED wherever it passes an auth method, and attaches a confirm-edition
 * button. In buildScreens, kind 2 alone yields two screens: a yes/no gate followed by a chained
 * country list.
 */
package app.form

import app.util3.SuitabilityFormUtils.Companion.buildConfirmEditionButton
import app.util3.SuitabilityFormUtils.Companion.buildSubtitleItem
import app.util3.SuitabilityFormUtils.Companion.buildTitleItem
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

// kind picks the question: 0 total assets, 1 related person, 2 US tax info, 3 politically exposed person
class RegistrationQuestions(
    val kind: Int
) : FormFieldSource {

    /**
     * The question heading, passed to buildTitleItem by the three single-screen builders. The kind
     * 2 screens do not use it.
     */
    val title: String
    /**
     * Explanatory text, passed the same way to buildSubtitleItem.
     */
    val description: String
    /**
     * Relative path for the PUT request. The total-assets, political-figure and kind 2 country
     * screens read it, while the related-person screen writes out the customer path itself.
     */
    val endpoint: String

    /**
     * The three vals have no initializer, so every branch of this when must assign all of them. A
     * new kind needs its own branch here, or it falls to else.
     */
    init {
        when (kind) {

            1 -> {
                title = "Você é pessoa vinculada à Corretora Exemplo?"
                description =
                    "Pessoas vinculadas às atividades da corretora, incluindo familiares de 1º grau."
                endpoint = "v1/registration/customer"
            }

            // Kind 2 is the only kind with a different path, which the country-list screen sends
            // its PUT to.
            2 -> {
                title = "Qual seu US TIN ou SSN?"
                description = "Cidadão ou residente fiscal nos EUA, dentre outros."
                endpoint = "v1/registration/usinfo/countries"
            }

            3 -> {
                title = "Você é politicamente exposto (PEP)?"
                description =
                    "Pessoas com cargo/função pública, com cargo de alta gestão em fundação/empresa pública, sociedade de economia mista," +
                            " autarquia, seus parentes de 1º grau e representantes."
                endpoint = "v1/registration/customer"
            }

            else -> {
                // Kind 0 and any value other than 1, 2 or 3 get the total-assets texts.
                // buildScreens sends values outside 0 to 2 to the political-figure screen, so kind
                // 7 would show this heading above the is_pep choice.
                title = "Qual seu patrimônio total?"
                description =
                    "Total de patrimônio declarado incluindo bens imóveis, móveis, investimentos e outros."
                endpoint = "v1/registration/customer"
            }
        }
    }

    /**
     * Screens for answering the question the first time. Every prefilled value here is an empty
     * string, and no confirm-edition button is set.
     */
    fun buildScreens(): List<ScreenStruct> {
        when (kind) {
            // Total assets on a first answer shows the progress bar and uses AUTHENTICATED
            // requests.
            0 -> {
                return listOf(
                    buildStockInvestmentsScreen(
                        showProgressBar = true,
                        selectedValue = "",
                        authType = AuthMethod.AUTHENTICATED
                    )
                )
            }

            // Related person uses an empty value and keeps the screen's default button settings.
            1 -> {
                return listOf(buildRelatedPersonScreen(""))
            }

            // US tax info returns two screens in order. The first asks about fiscal residences
            // besides Brazil and the US through the has_external_residence selection, whose
            // options have ids yes and no, and it has no request settings of its own. The second
            // carries a showCondition keyed to has_external_residence and yes, and it holds the
            // PUT request.
            2 -> {
                // Country list: residence1 to residence8 all use optionsBy country, and only
                // residence1 uses NOTEMPTY. Each later field's visibilityCondition watches just
                // the field before it, using MatchMode.DIFFERENT against an empty string, so the
                // fields appear one at a time. Example: with residence1 filled and residence2
                // empty, residence2 is shown and residence3 stays hidden. A ninth field needs the
                // same dependency on residence8 and a new id. The request sets asList true and
                // listParamName countries, and targets endpoint, which for kind 2 is the countries
                // path. Both screens share screenName citizen.
                return listOf(
                    ScreenStruct(
                        showProgressBar = true,
                        id = "citizen",
                        screenName = "citizen",
                        components = listOf(
                            TextComponentStruct(
                                id = "1",
                                type = ComponentType.TEXT,
                                value = "Você possui residência fiscal em outro(s) país(es) além do Brasil e EUA?",
                                style = TextStyle2(
                                    font = TextStyle.HEADING_X_LARGE,
                                    color = ButtonStyle.TERTIARY
                                )
                            ),
                            SingleSelectionContainerStruct(
                                nameParameter = "has_external_residence",
                                id = "2",
                                type = ComponentType.SINGLE_SELECTION,
                                value = "",
                                style = SelectionStyle.SQUARE,
                                content = listOf(
                                    SimpleField(
                                        id = "yes",
                                        nameParameter = "3",
                                        type = ComponentType.RADIO,
                                        label = "Sim"
                                    ),
                                    SimpleField(
                                        id = "no",
                                        nameParameter = "4",
                                        type = ComponentType.RADIO,
                                        label = "Não"
                                    )
                                )
                            )
                        )
                    ),
                    ScreenStruct(
                        showProgressBar = true,
                        id = "international_residence",
                        screenName = "citizen",
                        components = listOf(
                            TextComponentStruct(
                                id = "1",
                                type = ComponentType.TEXT,
                                value = "Em quais países você possui residência fiscal?",
                                style = TextStyle2(
                                    font = TextStyle.HEADING_X_LARGE,
                                    color = ButtonStyle.TERTIARY
                                )
                            ),
                            TextComponentStruct(
                                id = "2",
                                type = ComponentType.TEXT,
                                value = "Adicione todas as residências fiscais que você tiver",
                                style = TextStyle2(
                                    font = TextStyle.PARAGRAPH_MEDIUM,
                                    color = ButtonStyle.TERTIARY
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence1",
                                id = "3",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NOTEMPTY,
                                optionsBy = "country"
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence2",
                                id = "4",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence1",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence3",
                                id = "5",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence2",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence4",
                                id = "6",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence3",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence5",
                                id = "7",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence4",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence6",
                                id = "8",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence5",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence7",
                                id = "9",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence6",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            ),
                            SearchListComponentStruct(
                                nameParameter = "residence8",
                                id = "10",
                                type = ComponentType.SEARCH_LIST,
                                value = "",
                                placeholder = "País",
                                validator = ValidationType.NONE,
                                optionsBy = "country",
                                visibilityCondition = VisibilityCondition(
                                    dependencies = listOf(
                                        ConditionDependency(
                                            nameParameter = "residence7",
                                            values = listOf(""),
                                            conditionType = MatchMode.DIFFERENT
                                        )
                                    )
                                )
                            )
                        ),
                        requestSettings = RequestSettings(
                            method = RequestMethod.PUT,
                            path = endpoint,
                            asList = true,
                            listParamName = "countries"
                        ),
                        showCondition = ConditionStruct("has_external_residence", "yes")
                    )
                )
            }

            else -> {
                // Kind 3 and every value outside 0 to 2 get the political-figure screen with an
                // empty value and AUTHENTICATED requests.
                return listOf(buildPoliticalFigureScreen("", AuthMethod.AUTHENTICATED))
            }
        }
    }

    /**
     * Screens for editing an already saved answer. value prefills the input or selection, and each
     * branch sets buttonSettings from buildConfirmEditionButton with this question. No branch
     * handles kind 2, so kind 2, kind 3 and any value outside 0 and 1 all get the political-figure
     * screen.
     */
    fun buildScreensWithValue(value: String): List<ScreenStruct> {
        when (kind) {
            // Editing total assets hides the progress bar and switches requests to
            // OTP_IDEAL_AUTHENTICATED.
            0 -> {
                return listOf(
                    buildStockInvestmentsScreen(
                        showProgressBar = false,
                        selectedValue = value,
                        authType = AuthMethod.OTP_IDEAL_AUTHENTICATED
                    ).apply {
                        // Inside apply, this is the ScreenStruct, so the qualified
                        // this@RegistrationQuestions is needed to pass the question object. apply
                        // returns the same screen, so the button is already set when the list is
                        // built.
                        buttonSettings = buildConfirmEditionButton(this@RegistrationQuestions)
                    }
                )
            }

            1 -> {
                // buildRelatedPersonScreen takes no auth method. The edit screen therefore keeps
                // RequestSettings' default method, unlike the other two edit branches, which pass
                // OTP_IDEAL_AUTHENTICATED.
                return listOf(buildRelatedPersonScreen(value).apply {
                    buttonSettings = buildConfirmEditionButton(this@RegistrationQuestions)
                })
            }

            else -> {
                // Compared with buildScreens, the only differences are the prefilled value,
                // OTP_IDEAL_AUTHENTICATED instead of AUTHENTICATED, and the confirm-edition
                // button.
                return listOf(
                    buildPoliticalFigureScreen(
                        value,
                        AuthMethod.OTP_IDEAL_AUTHENTICATED
                    ).apply {
                        buttonSettings = buildConfirmEditionButton(this@RegistrationQuestions)
                    }
                )
            }
        }
    }

    /**
     * Builds the total-assets screen from this instance's title and description. It holds a
     * numeric input for net_worth_value followed by a hidden component, and sends a PUT to
     * endpoint with authType. showProgressBar and authType are the parameters that differ between
     * the first-answer and edit variants.
     */
    fun buildStockInvestmentsScreen(
        showProgressBar: Boolean,
        selectedValue: String,
        authType: AuthMethod
    ): ScreenStruct {
        // selectedValue prefills the input, and is empty for a first answer. The input is paired
        // with NUMBER validation, a CurrencyFormatter and a decimal keypad without
        // auto-capitalisation. Several arguments are positional Strings, so their order must match
        // InputComponentStruct's parameters.
        val valueComponent = InputComponentStruct(
            "net_worth_value",
            ValidationType.NUMBER,
            "2",
            selectedValue,
            ComponentType.INPUT,
            "Patrimônio",
            formatter = CurrencyFormatter(),
            keyboardConfiguration = KeyboardConfig(
                type = KeyboardType.DECIMAL_PAD,
                capitalized = AutoCapitalize.NONE
            ),
            layoutParams = LayoutParams(top = MarginSize.LARGE),
        )

        // A hidden component tied to monthly_income_value. It is included on both first-answer and
        // edit screens, with no value set here.
        val hiddenComponent = FormComponent2(
            "3",
            ComponentType.HIDDEN,
            "monthly_income_value"
        )

        // The component list order is title, subtitle, input, then hidden field. RequestSettings
        // receives the method and authType positionally and the path by name.
        return ScreenStruct(
            id = "stockInvestments",
            components = listOf(
                buildTitleItem(this, title),
                buildSubtitleItem(this, description),
                valueComponent,
                hiddenComponent
            ),
            requestSettings = RequestSettings(
                RequestMethod.PUT,
                authType,
                path = endpoint
            ),
            showProgressBar = showProgressBar,
            screenName = "assets_investments"
        )
    }

    /**
     * Builds the PEP yes/no screen from this instance's texts. value goes into the is_pep
     * selection, whose options have the ids true and false.
     */
    fun buildPoliticalFigureScreen(
        value: String,
        authType: AuthMethod
    ): ScreenStruct {
        // showProgressBar is not passed, so both variants get ScreenStruct's default, unlike the
        // total-assets screen, which sets it explicitly.
        return ScreenStruct(
            id = "politicalFigure",
            components = listOf(
                buildTitleItem(this, title),
                buildSubtitleItem(this, description),
                SingleSelectionContainerStruct(
                    nameParameter = "is_pep",
                    id = "3",
                    type = ComponentType.SINGLE_SELECTION,
                    value = value,
                    style = SelectionStyle.SQUARE,
                    content = listOf(
                        SimpleField(
                            id = "true",
                            nameParameter = "4",
                            type = ComponentType.RADIO,
                            label = "Sim"
                        ),
                        SimpleField(
                            id = "false",
                            nameParameter = "5",
                            type = ComponentType.RADIO,
                            label = "Não"
                        )
                    )
                )
            ),
            requestSettings = RequestSettings(
                RequestMethod.PUT,
                authType,
                path = endpoint
            ),
            screenName = "political_figure"
        )
    }

    /**
     * Builds the related-person yes/no screen. A Saiba mais link button, tracked as
     * related_person_know_more, sits above the is_related_person selection, whose options use the
     * ids true and false like the PEP screen.
     */
    fun buildRelatedPersonScreen(value: String): ScreenStruct {
        // The path is written out rather than read from endpoint. For kind 1 both are the customer
        // path, and no auth method or showProgressBar is passed, so those keep their defaults.
        return ScreenStruct(
            id = "worksInIdeal",
            components = listOf(
                buildTitleItem(this, title),
                buildSubtitleItem(this, description),
                LinkComponent(
                    id = "6",
                    type = ComponentType.LINK_BUTTON,
                    value = "https://app.example/faq/",
                    linkName = "Saiba mais",
                    layoutParams = LayoutParams(
                        top = MarginSize.NO_MARGIN,
                        alignment = Alignment.LEFT,
                    ),
                    trackingName = "related_person_know_more"
                ),
                SingleSelectionContainerStruct(
                    nameParameter = "is_related_person",
                    id = "3",
                    type = ComponentType.SINGLE_SELECTION,
                    value = value,
                    style = SelectionStyle.SQUARE,
                    content = listOf(
                        SimpleField(
                            id = "true",
                            nameParameter = "4",
                            type = ComponentType.RADIO,
                            label = "Sim"
                        ),
                        SimpleField(
                            id = "false",
                            nameParameter = "5",
                            type = ComponentType.RADIO,
                            label = "Não"
                        )
                    )
                )
            ),
            requestSettings = RequestSettings(
                RequestMethod.PUT,
                path = "v1/registration/customer"
            ),
            screenName = "works_ideal"
        )
    }
}
