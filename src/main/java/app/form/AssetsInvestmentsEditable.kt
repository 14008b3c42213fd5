/*
 * Supplies form sections from RegistrationQuestions(0) filled with assetsInvestments, rebuilding
 * them on every read of sections.
 */
package app.form

data class AssetsInvestmentsEditable(val assetsInvestments: String):
    SectionsProvider {

    override val sections: List<ScreenStruct>
        get() = RegistrationQuestions(0).buildScreensWithValue(assetsInvestments)
}
