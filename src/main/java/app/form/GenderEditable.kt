/*
 * Supplies the registration screens for a gender, recomputed from RegistrationForms(1) on each
 * read.
 */
package app.form

data class GenderEditable(val gender: String) : SectionsProvider {
    override val sections: List<ScreenStruct>
        get() = RegistrationForms(1).formsForValue(gender)

}
