/*
 * Mutable data class; the match mode defaults to EQUALS and isMatched starts false.
 */
package app.form

data class ConditionDependency(
    var nameParameter: String,
    var values: List<String>,
    var conditionType: MatchMode = MatchMode.EQUALS,
    var isMatched: Boolean = false,
)
