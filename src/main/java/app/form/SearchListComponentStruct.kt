/*
 * Mutable holder for a searchable list field. Its InfoComponent text is nameParameter and its info
 * is validator; both getters read the vars live, so reassigning either changes what they report.
 * optionsBy and dependsOn are stored but not read here.
 */
package app.form

data class SearchListComponentStruct(
    var responseValues: Pair<String, String>? = null,
    var requestSettings: RequestSettings? = null,
    var dependsOn: String = "",
    var validator: ValidationType,
    var nameParameter: String,
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    override var layoutParams: LayoutParams? = null,
    var placeholder: String,
    var optionsBy: String,
    var visibilityCondition: VisibilityCondition? = null
) : InfoComponent {
    override val text: String
        get() = nameParameter

    override val info: ValidationType
        get() = validator
}
