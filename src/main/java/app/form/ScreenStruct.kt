/*
 * Describes one form screen. The defaults show a progress bar, send no request, use a "Próximo"
 * button and use the primary background. Every field is mutable, so a caller can adjust a screen
 * after building it.
 */
package app.form

data class ScreenStruct(
    override var showProgressBar: Boolean = true,
    override var mustRequestFlow: Boolean = false,
    override var id: String,
    override var components: List<FieldComponent>,
    override var requestSettings: RequestSettings? = null,
    override var buttonSettings: ButtonSettings = ButtonSettings(nextButtonTitle = "Próximo"),
    override var backgroundColor: ButtonStyle2 = ButtonStyle2.PRIMARY,
    override var alert: TitledItem? = null,
    override var screenName: String? = null,
    override var showCondition: TextValidator? = null,
    override var customAction: AuthAction? = null,
) : Step
