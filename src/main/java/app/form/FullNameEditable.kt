/*
 * Builds a one-screen flow for editing a full name: a title, the name input prefilled with
 * fullName, then any extra fields, with button settings taken from the same FullNameScreen.
 */
package app.form

import app.util3.SuitabilityFormUtils
import app.util3.buildButtonSettings
import app.util3.buildExtraFields

data class FullNameEditable(val fullName: String) : SectionsProvider {
    /**
     * Recomputed on every read, so each access creates a fresh FullNameScreen and component list.
     */
    override val sections: List<ScreenStruct> get() {
        val form = FullNameScreen()
        val button = buildButtonSettings(form)
        // The title comes first and the name screen second; buildExtraFields results are appended
        // after both.
        val components = listOf<FieldComponent>(
            SuitabilityFormUtils.buildTitleItem(form, form.title),
            form.createScreen(fullName, false)
        ) + buildExtraFields(form)
        return listOf(
            ScreenStruct(
                showProgressBar = false,
                id = form.screenId,
                components = components,
                buttonSettings = button,
                screenName = "edit_" + form.screenKey
            )
        )
    }
}
