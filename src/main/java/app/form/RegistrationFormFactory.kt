/*
 * Builds signup and edit screens that ask for either a birthday or a phone number, depending on
 * type. Signup screens carry request settings for submission. Edit screens instead get extra
 * fields and button settings from the app.util3 helpers, which receive this factory. The question
 * text, the key and the field builders are shared between the signup and edit paths.
 */
package app.form

import app.util3.buildButtonSettings
import app.util3.buildExtraFields
import app.util3.SuitabilityFormUtils.Companion.buildTitleItem

class RegistrationFormFactory(val type: Int): FormFieldSource, FormTag {
    /**
     * A type of 1 gives the phone question, and every other type gives the birthday one.
     */
    val question = when {
        type != 1 -> "Que dia você nasceu?"
        else ->
            "Qual é o seu telefone?"
    }

    /**
     * For the phone, the key is also the request path used by buildPhoneForm; for the birthday, it
     * only names the screen.
     */
    val key = when {
        type != 1 -> "birthday"
        else ->
            "v1/registration/phone"
    }

    /**
     * A type of 0 gives one birthday screen that submits by PUT to the customer path. Any other
     * type gives the phone screen with an empty starting value.
     */
    fun buildForms(): List<ScreenStruct> {
        return when(type) {
            0 -> {
                val form = ScreenStruct(id = "birthday",
                            components = listOf(buildTitleItem(this, question),
                                createBirthdayField(null, true)),
                            requestSettings = RequestSettings(path = "v1/registration/customer", method = RequestMethod.PUT),
                            screenName = key)
                listOf(form)
            }
            else -> {
                listOf(buildPhoneForm(""))
            }
        }
    }

    /**
     * Edit screens show the stored value in a disabled field, followed by the extra fields and
     * button settings built by helpers that receive this factory; no request settings are set
     * here.
     */
    fun buildEditForms(value: String): List<ScreenStruct> {
        return when(type) {
            0 -> {
                val form = ScreenStruct(false, id = "birthday",
                    components = listOf(
                        buildTitleItem(this, question),
                        createBirthdayField(value, false)) + buildExtraFields(this),
                    buttonSettings = buildButtonSettings(this),
                    screenName = "edit_$key")
                listOf(form)
            }
            else -> {
                // apply sets buttonSettings on the new screen. The labelled this@ is needed
                // because a bare this inside apply is the ScreenStruct.
                listOf(buildPhoneEditForm(value).apply {
                    buttonSettings = buildButtonSettings(this@RegistrationFormFactory)
                })
            }
        }
    }

    /**
     * Enabled means signup, so the field checks legal age and applies a date mask; a disabled edit
     * field skips both. A null value becomes an empty string.
     */
    fun createBirthdayField(value: String?, enabled: Boolean): InputComponentStruct {
        return InputComponentStruct(
            nameParameter = "date_birth",
            validator = if(enabled) ValidationType.LEGAL_AGE else ValidationType.NONE,
            id = "2",
            value = value ?: "",
            type = ComponentType.INPUT,
            layoutParams = LayoutParams(top = MarginSize.LARGE),
            keyboardConfiguration = KeyboardConfig(
                type = KeyboardType.DECIMAL_PAD,
                capitalized = AutoCapitalize.NONE
            ),
            enabled = enabled,
            placeholder = "Data de nascimento",
            mask = if(enabled) FieldType.DATE else null
        )
    }

    /**
     * Unlike the birthday field, the phone field always validates as a phone and formats its
     * input, whether or not it is enabled.
     */
    fun createPhoneField(value: String, enabled: Boolean): InfoComponent {
        return InputComponentStruct(
            nameParameter = "phone_number",
            validator = ValidationType.PHONE,
            id = "2",
            value = value,
            type = ComponentType.INPUT,
            layoutParams = LayoutParams(top = MarginSize.LARGE),
            keyboardConfiguration = KeyboardConfig(
                type = KeyboardType.DECIMAL_PAD,
                capitalized = AutoCapitalize.NONE,
            ),
            enabled = enabled,
            formatter = PhoneFormatter(),
            placeholder = "(DDD) Número"
        )
    }

    /**
     * The hidden main_phone field means the POST to the key path also submits main_phone with the
     * value true.
     */
    fun buildPhoneForm(value: String): ScreenStruct {
        return ScreenStruct(id = "phone",
                components = listOf(
                    buildTitleItem(this, question),
                    createPhoneField(value, true),
                    FormComponent2(id = "2", type = ComponentType.HIDDEN, name = "main_phone",
                            value = "true")),
                requestSettings = RequestSettings(path = key, method = RequestMethod.POST),
                screenName = "phone")
    }

    /**
     * This is the edit variant: a disabled field plus the extra fields and no request settings.
     * buildEditForms attaches the button settings afterwards.
     */
    fun buildPhoneEditForm(value: String): ScreenStruct {
        return ScreenStruct(false, id = "phone",
            components = listOf(
                buildTitleItem(this, question),
                createPhoneField(value, false)
            ) + buildExtraFields(this),
            screenName = "phone")
    }
}
