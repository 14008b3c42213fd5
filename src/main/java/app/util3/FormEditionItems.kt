package app.util3

import app.form.ButtonSettings
import app.form.ButtonStyle
import app.form.ComponentType
import app.form.ErrorDisplayMode
import app.form.FieldComponent
import app.form.FormFieldSource
import app.form.LayoutParams
import app.form.MarginSize
import app.form.TextComponentStruct
import app.form.TextStyle
import app.form.TextStyle2

/**
 * The components an edit screen shows below its data: the data is changed through the support
 * team, so the screen itself sends nothing.
 */
fun buildExtraFields(source: FormFieldSource): List<FieldComponent> = listOf(
    TextComponentStruct(
        "3",
        ComponentType.TEXT,
        "Para alterar este dado, fale com o nosso atendimento.",
        TextStyle2(TextStyle.PARAGRAPH_SMALL, ButtonStyle.TERTIARY),
        LayoutParams(top = MarginSize.LARGE)
    )
)

/**
 * The single button of an edit screen that sends nothing: it closes the screen.
 */
fun buildButtonSettings(source: FormFieldSource): ButtonSettings =
    ButtonSettings(nextButtonTitle = "Fechar", nextButtonHandler = ErrorDisplayMode.UNIQUE)
