/*
 * Function object that turns a regex match into its whole matched text.
 */
package app.form

object MatchValueExtractor : (MatchResult) -> String {
    override fun invoke(result: MatchResult): String {
        return result.value
    }
}
