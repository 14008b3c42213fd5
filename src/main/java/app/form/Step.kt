package app.form

/**
 * Shape every form screen exposes. Nullable members are optional parts that a screen may omit.
 */
interface Step {
    val showProgressBar: Boolean
    val mustRequestFlow: Boolean
    val id: String
    val components: List<FieldComponent>
    val requestSettings: RequestSettings?
    val buttonSettings: ButtonSettings
    val backgroundColor: ButtonStyle2
    val alert: TitledItem?
    val screenName: String?
    val showCondition: TextValidator?
    val customAction: AuthAction?
}
