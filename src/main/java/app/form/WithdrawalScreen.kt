/*
 * Builds a two-step withdrawal form: an amount screen prefilled from the parameters map, then a
 * review screen. The components are filled once in init, so later changes to parameters do not
 * rebuild the screens. The review rows have empty values and reuse the keys that the first screen
 * assigns (withdrawal_value, bank_name, agency_number, account_number, account_digit). Private
 * factory functions below convert the screens' own argument names into the form engine's
 * constructors.
 */
package app.form

/**
 * parameters is read only while init runs. A missing key becomes an empty string, not null.
 */
open class WithdrawalScreen(
    var parameters: Map<String, String>,
): FormStep {
    /**
     * Starts empty and is replaced by the two screens at the end of init.
     */
    override var components: List<Step> = emptyList()

    /**
     * Always null, so this step declares no request settings of its own.
     */
    override val requestSettings: RequestSettings? get() = null

    init {
        // The screen id is anualIncome. The bank_name row is inline, and showFeature passes
        // bank_account_bottom_sheet on as its trackingName. account_balance becomes the balance
        // component's accountBalance, while the typed amount starts empty. The four bank fields
        // travel as hidden components. Component ids 1 to 9 are unique only within this screen,
        // because the review screen reuses them.
        val screenWithdrawValue = ScreenStruct(
            showBackButton = false,
            name = "anualIncome",
            components = listOf(
                TextComponent(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Fazer retirada",
                    textStyle = TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
                ),
                DisplayInfoComponent(
                    id = "2",
                    type = ComponentType.DISPLAY_INFOS,
                    value = parameters["bank_name"] ?: "",
                    displayMode = DisplayMode.INLINE_WITH_FEATURE,
                    prefix = "Para:",
                    key = "bank_name",
                    showFeature = "bank_account_bottom_sheet"
                ),
                WithdrawValueComponent(
                    key = "withdrawal_value",
                    id = "3",
                    text = "",
                    type = ComponentType.WITHDRAW_VALUE_COMPONENT,
                    value = parameters["account_balance"] ?: ""
                ),
                ImageComponent(
                    id = "4",
                    type = ComponentType.IMAGE,
                    value = "warning_square",
                    layoutParams = LayoutParams(marginBottom = Margin.NO_MARGIN),
                    size = ComponentSize.XSMALL,
                ),
                TextComponent(
                    id = "5",
                    type = ComponentType.TEXT,
                    value = "Retiradas são efetivadas a cada 30 minutos entre às 10h00 e 15h00. Retiradas após às 15h00 serão efetivadas no dia seguinte.",
                    textStyle = TextStyle2(TextStyle.LABEL_X_SMALL, ButtonStyle.TERTIARY),
                    layoutParams = LayoutParams(marginTop = Margin.NO_MARGIN)
                ),
                HiddenComponent(id = "6", type = ComponentType.HIDDEN, key = "agency_number", value = parameters["agency_number"] ?: ""),
                HiddenComponent(id = "7", type = ComponentType.HIDDEN, key = "account_number", value = parameters["account_number"] ?: ""),
                HiddenComponent(id = "8", type = ComponentType.HIDDEN, key = "bank_code", value = parameters["bank_code"] ?: ""),
                HiddenComponent(id = "9", type = ComponentType.HIDDEN, key = "account_digit", value = parameters["account_digit"] ?: "")
            )
        )

        // Each row is identified by its key and carries an empty value. Unlike the first screen,
        // the hidden bank_code here has no value. SECONDARY is passed on as backgroundColor, and
        // Confirmar becomes the next-button title.
        val reviewScreen = ScreenStruct(
            showBackButton = false,
            name = "review",
            components = listOf(
                TextComponent(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Revise as informações",
                    textStyle = TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
                ),
                DisplayInfoGroupComponent(
                    id = "2",
                    type = ComponentType.DISPLAY_INFO_GROUP,
                    value = "",
                    title = "",
                    items = mutableListOf(
                        DisplayInfoComponent(
                            id = "3",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            prefix = "Valor do resgate",
                            key = "withdrawal_value",
                            fieldType = FieldType.CURRENCY
                        ),
                        DisplayInfoComponent(
                            id = "4",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            prefix = "Banco",
                            key = "bank_name"
                        ),
                        DisplayInfoComponent(
                            id = "5",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            prefix = "Agência",
                            key = "agency_number"
                        ),
                        DisplayInfoComponent(
                            id = "6",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            prefix = "Conta",
                            key = "account_number"
                        ),
                        DisplayInfoComponent(
                            id = "7",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            prefix = "Dígito da conta",
                            key = "account_digit"
                        )
                    )
                ),
                HiddenComponent(
                    id = "8",
                    type = ComponentType.HIDDEN,
                    key = "bank_code",
                )
            ),
            button = ScreenButton(
                title = "Confirmar",
            ),
            buttonStyle = ButtonStyle2.SECONDARY
        )

        // List order sets the step order: amount entry first, review second.
        components = listOf(screenWithdrawValue, reviewScreen)
    }
}

// The withdrawal screens name their parts in words of their own; these build the form engine's
// screens and components from them.

private typealias Margin = MarginSize

/**
 * Shares its name with the engine's ScreenStruct but takes different parameters. The inner call
 * uses named arguments that only the other ScreenStruct accepts, so it does not recurse.
 * showBackButton becomes showProgressBar and buttonStyle becomes backgroundColor. By default,
 * button is a plain ButtonSettings() and the style is PRIMARY.
 */
private fun ScreenStruct(
    showBackButton: Boolean,
    name: String,
    components: List<FieldComponent>,
    button: ButtonSettings = ButtonSettings(),
    buttonStyle: ButtonStyle2 = ButtonStyle2.PRIMARY,
) = ScreenStruct(
    showProgressBar = showBackButton,
    id = name,
    components = components,
    buttonSettings = button,
    backgroundColor = buttonStyle
)

/**
 * Only the next-button title is set; every other ButtonSettings argument keeps its default.
 */
private fun ScreenButton(title: String) = ButtonSettings(nextButtonTitle = title)

/**
 * textStyle is passed on as style, and layoutParams stays null unless given.
 */
private fun TextComponent(
    id: String,
    type: ComponentType,
    value: String,
    textStyle: TextStyle2,
    layoutParams: LayoutParams? = null,
) = TextComponentStruct(id = id, type = type, value = value, style = textStyle, layoutParams = layoutParams)

/**
 * prefix is the row's label and key the value it shows; showFeature makes the row a link to that
 * feature.
 */
private fun DisplayInfoComponent(
    id: String,
    type: ComponentType,
    value: String,
    prefix: String,
    key: String,
    displayMode: DisplayMode = DisplayMode.NORMAL,
    fieldType: FieldType? = null,
    showFeature: String? = null,
) = DisplayInfoComponent(
    id = id,
    type = type,
    value = value,
    style = displayMode,
    label = prefix,
    nameParameter = key,
    mask = fieldType,
    trackingName = showFeature
)

/**
 * text is the amount typed in and value the balance it may not exceed.
 */
private fun WithdrawValueComponent(key: String, id: String, text: String, type: ComponentType, value: String) =
    AccountBalanceComponent(nameParameter = key, id = id, value = text, type = type, accountBalance = value)

/**
 * size is passed on as imageStyle.
 */
private fun ImageComponent(
    id: String,
    type: ComponentType,
    value: String,
    layoutParams: LayoutParams? = null,
    size: ComponentSize,
) = ImageComponentStruct(id = id, type = type, value = value, layoutParams = layoutParams, imageStyle = size)

/**
 * key becomes the field's name. value defaults to empty, which is how the review screen's
 * bank_code ends up blank.
 */
private fun HiddenComponent(id: String, type: ComponentType, key: String, value: String = "") =
    FormComponent2(id = id, type = type, name = key, value = value)

/**
 * Passes only top and bottom to the engine's LayoutParams, each null when omitted. For example,
 * marginBottom = NO_MARGIN leaves top null.
 */
private fun LayoutParams(marginTop: Margin? = null, marginBottom: Margin? = null) =
    LayoutParams(top = marginTop, bottom = marginBottom)
