package app.form

/**
 * Shape every form step exposes. Nullable members are optional parts that a step may omit.
 */
internal interface Step {
    val id: String
    val title: String
    val isRequired: Boolean
    val request: RequestSettings?
    val header: TextValidator?
    val components: List<FieldComponent>
    val style: ButtonSettings?
    val isHidden: Boolean
    val navigation: ButtonStyle2?
    val footer: TitledItem?
    val authAction: AuthAction?
}
