/*
 * Rebuilds its screens on every read via RegistrationQuestions(3).buildScreensWithValue, passing
 * isPoliticalFigure.
 */
package app.form

data class PoliticalFigureEditable(
    val isPoliticalFigure: String
) : SectionsProvider {

    override val sections: List<ScreenStruct>
        get() = RegistrationQuestions(3).buildScreensWithValue(isPoliticalFigure)
}
