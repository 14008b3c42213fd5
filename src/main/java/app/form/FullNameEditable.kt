package app.form

import app.builders.continueButton
import app.builders.footerComponents
import app.builders.headerComponent

data class FullNameEditable(val fullName: String) : FormScreenProvider {
    /**
     * Returns a single screen, which is not the last step, so the flow continues after it.
     */
    override fun buildScreens(): List<FormScreen> {
        val form = FullNameForm()
        val button = continueButton(form)
        // Order sets the layout: header, then the name field, then the footer.
        val components = listOf<FieldComponent>(
            headerComponent(form, form.header),
            form.nameField(fullName, false)
        ) + footerComponents(form)
        return listOf(
            FormScreen(
                isLastStep = false,
                title = form.title,
                components = components,
                button = button,
                trackingName = "edit_" + form.screenName
            )
        )
    }
}
