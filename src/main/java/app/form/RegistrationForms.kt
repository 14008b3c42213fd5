/*
 * Builds server-driven registration screens as ScreenStruct values, each pairing a list of field
 * components with RequestSettings that give the HTTP method, authentication level and API path for
 * the screen. Title and subtitle items and the confirm button come from SuitabilityFormUtils,
 * which receives this instance as the FormFieldSource. forms gives the plain flow with empty
 * values under AUTHENTICATED, while formsForValue prefills the screen from one value and switches
 * to OTP_IDEAL_AUTHENTICATED. Field keys tie screens and requests together: postal_code appears in
 * the CEP input, in the CEP lookup path and in a hidden address field.
 */
package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

// variant 0 builds the CEP and address screens, any other value the gender screen
class RegistrationForms(
    val variant: Int
) : FormFieldSource {
    /**
     * The cep argument becomes the initial value of the postal_code input, so an empty string
     * shows an empty field.
     */
    fun cepForm(cep: String, showProgressBar: Boolean): ScreenStruct {
        // The lookup request is a GET whose path placeholder has the same name as the input key
        // postal_code. The link button beside the input points to an external page for users who
        // do not know their CEP.
        val form = ScreenStruct(
            showProgressBar, 
            false, 
            "cep", 
            listOf(
                SuitabilityFormUtils.buildTitleItem(this, "Qual é o seu endereço?"),
                InputComponentStruct(
                    "postal_code", 
                    ValidationType.CEP, 
                    "2", 
                    cep, 
                    ComponentType.INPUT, 
                    "CEP", 
                    FieldType.CEP, 
                    null, 
                    KeyboardConfig(KeyboardType.DECIMAL_PAD, AutoCapitalize.NONE), 
                    LayoutParams(null, MarginSize.LARGE, null, null, null)
                ), 
                LinkComponent(
                    "5", 
                    ComponentType.LINK_BUTTON, 
                    "https://buscacepinter.correios.com.br/app/endereco/index.php", 
                    "Não sei meu CEP", 
                    LayoutParams(null, null, null, null, Alignment.CENTER), 
                    "dont_know_cep"
            )), 
            RequestSettings(
                RequestMethod.GET, 
                AuthMethod.AUTHENTICATED, 
                false, 
                "v1/resources/address/bycep/{postal_code}", 
                false, 
                null
            ), screenName = "cep"
        )
        return form
    }

    fun addressForm(showProgressBar: Boolean, authLevel: AuthMethod): ScreenStruct {
        // The city list is tied to address_state: it names that key, its visibility condition
        // refers to it, and its request path ends in cities. The state list takes its options from
        // StateFieldKeys.stateKeys and has no request. The hidden fields carry fixed values with
        // the form, and the hidden postal_code has the same key as the CEP screen's input.
        val components = listOf<FieldComponent>(
            SuitabilityFormUtils.buildTitleItem(this, "Qual é o seu endereço?"), 
            InputComponentStruct(
                "street_name", 
                ValidationType.NOTEMPTY, 
                "3", 
                "", 
                ComponentType.INPUT, 
                "Rua", 
                null, 
                null, 
                KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.SENTENCES), 
                LayoutParams(null, MarginSize.LARGE, null, null, null)
            ), 
            InputComponentStruct(
                "address_number", 
                ValidationType.NUMBER, 
                "5", 
                "", 
                ComponentType.INPUT, 
                "Número*", 
                null, 
                null, 
                KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.NONE), 
                LayoutParams(null, MarginSize.SMALL, null, null, null)
            ), 
            InputComponentStruct(
                "complement", 
                ValidationType.NONE, 
                "8", 
                "", 
                ComponentType.INPUT, 
                "Complemento", 
                null, 
                null, 
                KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.NONE), 
                LayoutParams(null, MarginSize.SMALL, null, null, null)
            ), 
            InputComponentStruct(
                "neighborhood", 
                ValidationType.NOTEMPTY, 
                "4", 
                "", 
                ComponentType.INPUT, 
                "Bairro", 
                null, 
                null, 
                KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.SENTENCES), 
                LayoutParams(null, MarginSize.SMALL, null, null, null)
            ), 
            SearchListComponentStruct(
                Pair("id", "name"), 
                RequestSettings(
                    method = RequestMethod.GET, 
                    auto = false, 
                    path = "v1/resources/address/state/{address_city}/cities", 
                    asList = false,
                    listParamName = null
                ), 
                "address_state", 
                ValidationType.NOTEMPTY, 
                "address_city", 
                "7", 
                ComponentType.SEARCH_LIST, 
                "", 
                LayoutParams(null, MarginSize.SMALL, null, null, null), 
                "Cidade", 
                "city", 
                VisibilityCondition("address_state", emptyList<String>())
            ), 
            SearchListComponentStruct(
                StateFieldKeys.stateKeys, 
                null, 
                "", 
                ValidationType.NOTEMPTY, 
                "address_state", 
                "6", 
                ComponentType.SEARCH_LIST, 
                "", 
                LayoutParams(null, MarginSize.SMALL, null, null, null), 
                "Estado", 
                "state_BR", 
                null
            ), 
            FormComponent2("9", ComponentType.HIDDEN, "address_type", "HOME", null, false), 
            FormComponent2("10", ComponentType.HIDDEN, "country_iso", "BR", null, false), 
            FormComponent2("11", ComponentType.HIDDEN, "mailling_address", "true", null, false), 
            FormComponent2("12", ComponentType.HIDDEN, "postal_code")
        )
        // The screen is submitted with PUT to the registration address path using the caller's
        // authLevel, so the same screen serves both the plain flow and the prefilled flow.
        val form = ScreenStruct(
            showProgressBar, 
            false, 
            "address", 
            components, 
            RequestSettings(
                RequestMethod.PUT, 
                authLevel, 
                false, 
                "v1/registration/address", 
                false, 
                null
            ), screenName = "address"
        )
        return form
    }

    /**
     * selectedGender preselects one of the two radio values, MALE or FEMALE. Any other value
     * matches neither option.
     */
    fun genderForm(showProgressBar: Boolean, selectedGender: String, authLevel: AuthMethod): ScreenStruct {
        val components = listOf<FieldComponent>(
            SuitabilityFormUtils.buildTitleItem(this, "Qual o seu sexo?"), 
            SuitabilityFormUtils.buildSubtitleItem(this, "Como está escrito em seu documento"), 
            SingleSelectionContainerStruct(
                "gender", 
                "3", 
                ComponentType.SINGLE_SELECTION, 
                selectedGender, 
                SelectionStyle.SQUARE, 
                LayoutParams(null, MarginSize.EXLARGE, null, null, null), 
                listOf(
                    SimpleField("MALE", "4", ComponentType.RADIO, "Masculino", null), 
                    SimpleField("FEMALE", "5", ComponentType.RADIO, "Feminino", null)
                )
            ), 
            TextComponentStruct(
                "6", 
                ComponentType.TEXT, 
                "As opções apresentadas são obrigatórias para abrir uma conta de investimento e não representam a nossa visão institucional.", 
                TextStyle2(TextStyle.PARAGRAPH_X_SMALL, ButtonStyle.TERTIARY), 
                null
            )
        )
        // The screen is sent with PUT to the customer registration path under the given authLevel.
        val form = ScreenStruct(
            showProgressBar, 
            false, 
            "gender", 
            components, 
            RequestSettings(
                RequestMethod.PUT, 
                authLevel, 
                false, 
                "v1/registration/customer", 
                false, 
                null
            ), screenName = "gender"
        )
        return form
    }

    /**
     * value means the CEP for variant 0 and the selected gender for any other variant.
     */
    fun formsForValue(value: String): List<ScreenStruct> {
        // Both branches use this level instead of the AUTHENTICATED level that forms uses.
        val idealAuth = AuthMethod.OTP_IDEAL_AUTHENTICATED
        when (variant) {
            0 -> {
                val forms = listOf(
                    cepForm(value, true), 
                    addressForm(true, idealAuth).apply { 
                        // Inside apply, this is the ScreenStruct, so the labelled
                        // this@RegistrationForms is needed to pass the form source. Only the
                        // address screen gets the confirm-edition button, not the CEP screen.
                        buttonSettings = SuitabilityFormUtils.buildConfirmEditionButton(this@RegistrationForms) 
                    }
                )
                return forms
            }
            else -> {
                val forms = listOf(
                    genderForm(false, value, idealAuth).apply { 
                        buttonSettings = SuitabilityFormUtils.buildConfirmEditionButton(this@RegistrationForms) 
                    }
                )
                return forms
            }
        }
    }

    /**
     * Returns the same screens as formsForValue, but with empty initial values, the AUTHENTICATED
     * level, progress bars shown and no buttonSettings assigned here.
     */
    fun forms(): List<ScreenStruct> {
        val auth = AuthMethod.AUTHENTICATED
        when (variant) {
            0 -> {
                // The CEP screen comes before the address screen in the returned list.
                val forms = listOf(
                    cepForm("", true), 
                    addressForm(true, auth)
                )
                return forms
            }
            else -> {
                // The gender screen starts with no preselected value.
                val forms = listOf(
                    genderForm(true, "", auth)
                )
                return forms
            }
        }
    }
}
