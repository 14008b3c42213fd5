/*
 * Visibility rule over a list of dependencies; the second constructor builds a one-item list from
 * a parameter name and its values.
 */
package app.form

data class  VisibilityCondition (var dependencies: List<ConditionDependency>) {

    constructor(nameParameter: String, values: List<String>) : this(
        dependencies = listOf(ConditionDependency(nameParameter, values)),
    )

}
