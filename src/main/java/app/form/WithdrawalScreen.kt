package app.form

/**
 * Builds a two-screen withdrawal flow from parameters; any key missing from the map falls back to
 * an empty string, so the screens are always built.
 */
open class WithdrawalScreen(
    var parameters: Map<String, String>,
): FormStep {
    override var components: List<Step> = emptyList()

    /**
     * No request is attached to this step, so it makes no call of its own.
     */
    override val requestSettings: RequestSettings? get() = null

    init {
        // The first screen collects the amount; the bank name, account and branch data come only
        // from parameters and travel as hidden fields.
        val screenWithdrawValue = ScreenStruct(
            showProgressBar = false,
            id = "anualIncome",
            components = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Fazer retirada",
                    style = TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
                ),
                DisplayInfoComponent(
                    id = "2",
                    type = ComponentType.DISPLAY_INFOS,
                    value = parameters["bank_name"] ?: "",
                    style = DisplayMode.INLINE_WITH_FEATURE,
                    label = "Para:",
                    nameParameter = "bank_name",
                    trackingName = "bank_account_bottom_sheet"
                ),
                AccountBalanceComponent(
                    nameParameter = "withdrawal_value",
                    id = "3",
                    value = "",
                    type = ComponentType.WITHDRAW_VALUE_COMPONENT,
                    accountBalance = parameters["account_balance"] ?: ""
                ),
                ImageComponentStruct(
                    id = "4",
                    type = ComponentType.IMAGE,
                    value = "warning_square",
                    layoutParams = LayoutParams(bottom = MarginSize.NO_MARGIN),
                    imageStyle = ComponentSize.XSMALL,
                ),
                TextComponentStruct(
                    id = "5",
                    type = ComponentType.TEXT,
                    value = "Retiradas são efetivadas a cada 30 minutos entre às 10h00 e 15h00. Retiradas após às 15h00 serão efetivadas no dia seguinte.",
                    style = TextStyle2(TextStyle.LABEL_X_SMALL, ButtonStyle.TERTIARY),
                    layoutParams = LayoutParams(top = MarginSize.NO_MARGIN)
                ),
                FormComponent2(id = "6", type = ComponentType.HIDDEN, name = "agency_number", value = parameters["agency_number"] ?: ""),
                FormComponent2(id = "7", type = ComponentType.HIDDEN, name = "account_number", value = parameters["account_number"] ?: ""),
                FormComponent2(id = "8", type = ComponentType.HIDDEN, name = "bank_code", value = parameters["bank_code"] ?: ""),
                FormComponent2(id = "9", type = ComponentType.HIDDEN, name = "account_digit", value = parameters["account_digit"] ?: "")
            )
        )

        // The review screen leaves every value empty; each item is matched by key, so the keys
        // must stay the same as on the first screen.
        val reviewScreen = ScreenStruct(
            showProgressBar = false,
            id = "review",
            components = listOf(
                TextComponentStruct(
                    id = "1",
                    type = ComponentType.TEXT,
                    value = "Revise as informações",
                    style = TextStyle2(TextStyle.HEADING_X_LARGE, ButtonStyle.TERTIARY)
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
                            label = "Valor do resgate",
                            nameParameter = "withdrawal_value",
                            mask = FieldType.CURRENCY
                        ),
                        DisplayInfoComponent(
                            id = "4",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            label = "Banco",
                            nameParameter = "bank_name"
                        ),
                        DisplayInfoComponent(
                            id = "5",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            label = "Agência",
                            nameParameter = "agency_number"
                        ),
                        DisplayInfoComponent(
                            id = "6",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            label = "Conta",
                            nameParameter = "account_number"
                        ),
                        DisplayInfoComponent(
                            id = "7",
                            type = ComponentType.DISPLAY_INFOS,
                            value = "",
                            label = "Dígito da conta",
                            nameParameter = "account_digit"
                        )
                    )
                ),
                FormComponent2(
                    id = "8",
                    type = ComponentType.HIDDEN,
                    name = "bank_code",
                )
            ),
            buttonSettings = ButtonSettings(
                nextButtonTitle = "Confirmar",
            ),
            backgroundColor = ButtonStyle2.SECONDARY
        )

        // Order matters: the entry screen comes before the review screen.
        components = listOf(screenWithdrawValue, reviewScreen)
    }
}
