/*
 * Builds the registration screens for either the monthly-income flow or the occupation flow,
 * picked by the constructor's type. steps() returns a one-screen list for type 0 and, for any
 * other value, the occupation, labor-status and workplace screens sharing one POST
 * RequestSettings. Each screen method lays out its components and passes this as the
 * FormFieldSource to SuitabilityFormUtils for its title. The occupation screens are linked only
 * through parameter names: occupation_type feeds the laborStatus condition, and
 * employment_relationship feeds the workplace condition.
 */
package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

/**
 * Implements FormFieldSource so each screen method can hand this to SuitabilityFormUtils when
 * building its title item.
 */
internal class RegistrationSteps(private val type: Int) : FormFieldSource {

    /**
     * Only type 1 selects the occupation path; every other value, including 0 and any unexpected
     * number, uses the customer path. Example: type 2 still gets the three occupation screens from
     * steps(), but they post to v1/registration/customer.
     */
    val path: String =
        if (type == 1) "v1/registration/occupation" else "v1/registration/customer"

    fun steps() = when (type) {
        // The income screen does not use the flow's POST settings; monthlyIncome builds its own
        // PUT on path, so type 0 sends a PUT to v1/registration/customer with an initially empty
        // input.
        0 -> listOf(this.monthlyIncome(true, "", AuthMethod.AUTHENTICATED))
        else -> {
            // A single instance is created and shared by all three screens; it sets only method
            // and path, leaving every other RequestSettings field at its default.
            val requestSettings = RequestSettings(
                method = RequestMethod.POST,
                path = path
            )
            // The list order follows the parameter dependencies: laborStatus is conditioned on
            // occupation_type chosen on the first screen, and workplace on employment_relationship
            // chosen on the second. The screens start empty, except that activityArea starts as
            // "0".
            listOf(
                this.occupation(true, "", "0", requestSettings),
                this.laborStatus(true, "", requestSettings),
                this.workplace(true, "", "", requestSettings)
            )
        }
    }

    /**
     * Uses the given authType for its request, whereas the search lists on the occupation screen
     * always call with AuthMethod.AUTHENTICATED. The input is named monthly_income_value, is shown
     * through CurrencyFormatter, is checked by ValidationType.MONTHLY_INCOME and is typed on a
     * decimal pad.
     */
    fun monthlyIncome(
        show: Boolean,
        selectedValue: String,
        authType: AuthMethod
    ) = ScreenStruct(
        showProgressBar = show,
        id = "monthlyIncome",
        screenName = "monthly_income",
        requestSettings = RequestSettings(
            method = RequestMethod.PUT,
            type = authType,
            path = this.path
        ),
        components = listOf(
            SuitabilityFormUtils.buildTitleItem(this,"Qual a sua renda mensal declarada?"),
            SuitabilityFormUtils.buildSubtitleItem(this, "Valor aproximado de seus rendimentos mensais totais."),
            LinkComponent(
                id = "3",
                type = ComponentType.LINK_BUTTON,
                value = "https://help.example/faq/",
                linkName = "Saiba mais",
                layoutParams = LayoutParams(alignment = Alignment.LEFT, top = MarginSize.NO_MARGIN),
                trackingName = "monthly_income_know_more"
            ),
            InputComponentStruct(
                id = "4",
                type = ComponentType.INPUT,
                value = selectedValue,
                placeholder = "Renda mensal",
                nameParameter = "monthly_income_value",
                formatter = CurrencyFormatter(),
                validator = ValidationType.MONTHLY_INCOME,
                keyboardConfiguration = KeyboardConfig(
                    type = KeyboardType.DECIMAL_PAD,
                    capitalized = AutoCapitalize.NONE
                ),
                layoutParams = LayoutParams(top = MarginSize.LARGE)
            )
        )
    )

    /**
     * The first search list stores the picked entry under occupation_type, with responseValues id
     * and occupation. The second search list loads from v1/resources/activity-areas, depends on
     * occupation_type and is visible only for codes 908, 304, 303 and 130, the same four that
     * ProfileSectionFactory checks for its activity-area card. The hidden component sets
     * employment_relationship to "false", the same parameter that laborStatus's selection writes
     * and that workplace's showCondition compares with "true".
     */
    fun occupation(
        show: Boolean,
        occupation: String?,
        activityArea: String?,
        requestSettings: RequestSettings?
    ) = ScreenStruct(
        showProgressBar = show,
        requestSettings = requestSettings,
        id = "occupationInput",
        screenName = "occupation",
        components = listOf(
            SuitabilityFormUtils.buildTitleItem(this,"Qual a sua ocupação?"),
            SearchListComponentStruct(
                id = "2",
                type = ComponentType.SEARCH_LIST,
                value = occupation.orEmpty(),
                placeholder = "Ocupação Atual",
                optionsBy = "occupations",
                responseValues = Pair("id", "occupation"),
                requestSettings = RequestSettings(
                    method = RequestMethod.GET,
                    type = AuthMethod.AUTHENTICATED,
                    path = "occupations"
                ),
                nameParameter = "occupation_type",
                dependsOn = "",
                validator = ValidationType.NOTEMPTY,
                layoutParams = LayoutParams(top = MarginSize.LARGE)
            ),
            SearchListComponentStruct(
                id = "3",
                type = ComponentType.SEARCH_LIST,
                value = activityArea.orEmpty(),
                placeholder = "Área de atuação",
                optionsBy = "occupations",
                responseValues = Pair("id", "name"),
                requestSettings = RequestSettings(
                    method = RequestMethod.GET,
                    type = AuthMethod.AUTHENTICATED,
                    path = "v1/resources/activity-areas"
                ),
                nameParameter = "activity_area",
                dependsOn = "occupation_type",
                validator = ValidationType.NOTEMPTY,
                visibilityCondition = VisibilityCondition(listOf(ConditionDependency(
                    nameParameter = "occupation_type",
                    values = listOf("908", "304", "303", "130")
                )))
            ),
            FormComponent2(
                id = "5",
                type = ComponentType.HIDDEN,
                name = "employment_relationship",
                value = "false",
                required = true
            )
        )
    )

    /**
     * Its showCondition compares occupation_type with ComparisonResult.DIFFERENT against the same
     * eight codes for which ProfileSectionFactory never adds an employer card. The radio options
     * have the ids "true" and "false", and the selection is stored under employment_relationship.
     * The defaults let the screen be built with no arguments, without request settings.
     */
    fun laborStatus(
        show: Boolean = true,
        employmentRelationship: String? = "",
        requestSettings: RequestSettings? = null
    ) = ScreenStruct(
        showProgressBar = show,
        requestSettings = requestSettings,
        id = "laborStatus",
        screenName = "labor_status",
        components = listOf(
            SuitabilityFormUtils.buildTitleItem(this,"Você trabalha no Brasil com carteira assinada (CLT)?"),
            SingleSelectionContainerStruct(
                id = "2",
                type = ComponentType.SINGLE_SELECTION,
                value = employmentRelationship.orEmpty(),
                style = SelectionStyle.SQUARE,
                nameParameter = "employment_relationship",
                layoutParams = LayoutParams(top = MarginSize.EXLARGE),
                content = listOf(
                    SimpleField(
                        nameParameter = "3",
                        id = "true",
                        type = ComponentType.RADIO,
                        label = "Sim"
                    ),
                    SimpleField(
                        nameParameter = "4",
                        id = "false",
                        type = ComponentType.RADIO,
                        label = "Não"
                    )
                )
            ),
            FormComponent2(
                id = "2",
                type = ComponentType.HIDDEN,
                name = "occupation_type"
            )
        ),
        showCondition = ConditionStruct(
            nameParameter = "occupation_type",
            value = listOf("923", "908", "931", "932", "922", "921", "924", "130"),
            conditionType = ComparisonResult.DIFFERENT
        )
    )

    /**
     * Its showCondition checks employment_relationship against "true", the id of the Sim option on
     * laborStatus. The employer name must not be empty. The CNPJ field is masked with
     * FieldType.CNPJ, validated with ValidationType.CNPJ and typed on a decimal pad. Null
     * arguments become empty strings through orEmpty.
     */
    fun workplace(
        show: Boolean = true,
        employerName: String? = "",
        employerDocumentNumber: String? = "",
        requestSettings: RequestSettings? = null
    ) = ScreenStruct(
        showProgressBar = show,
        requestSettings = requestSettings,
        id = "workplaceInput",
        screenName = "workplace_input",
        components = listOf(
            SuitabilityFormUtils.buildTitleItem(this, "Para quem você trabalha?"),
            TextComponentStruct(
                id = "6",
                type = ComponentType.TEXT,
                value = "Indique os dados da empresa em que você trabalha.\n" +
                        "Sabemos que nem sempre temos essa informação em mãos, mas é uma " +
                        "exigência do órgão regulador.",
                style = TextStyle2(font = TextStyle.PARAGRAPH_SMALL, color = ButtonStyle.TERTIARY)
            ),
            InputComponentStruct(
                id = "2",
                type = ComponentType.INPUT,
                value = employerName.orEmpty(),
                placeholder = "Nome da empresa",
                nameParameter = "employer_name",
                mask = null,
                validator = ValidationType.NOTEMPTY,
                keyboardConfiguration = KeyboardConfig(
                    type = KeyboardType.NORMAL,
                    capitalized = AutoCapitalize.WORDS
                ),
                layoutParams = LayoutParams(top = MarginSize.LARGE)
            ),
            InputComponentStruct(
                id = "3",
                type = ComponentType.INPUT,
                value = employerDocumentNumber.orEmpty(),
                placeholder = "CNPJ",
                nameParameter = "employer_document_number",
                mask = FieldType.CNPJ,
                validator = ValidationType.CNPJ,
                keyboardConfiguration = KeyboardConfig(
                    type = KeyboardType.DECIMAL_PAD,
                    capitalized = AutoCapitalize.NONE
                ),
                layoutParams = LayoutParams(top = MarginSize.MEDIUM)
            ),
            FormComponent2(
                id = "5",
                type = ComponentType.HIDDEN,
                name = "occupation_type"
            )
        ),
        showCondition = ConditionStruct(nameParameter = "employment_relationship", value = "true")
    )
}
