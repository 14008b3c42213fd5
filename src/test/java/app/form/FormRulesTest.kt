/*
 * Unit-tests the form rules without drawing any views: the three results a validator gives, a
 * confirmation pair that is valid only when both values match, a field whose visibility follows a
 * value, and path placeholders filled from request parameters. Screens come from a real
 * FlowController initialized with a single ScreenStruct. Its data service and screen actions are
 * no-op objects, so nothing is fetched or drawn, and the returned Form is driven only through its
 * values.
 */
package app.form

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

class FormRulesTest {

    /**
     * Passes the name in three argument positions, so each input is known by that one string; only
     * the name and the validation type matter here.
     */
    private fun input(name: String, type: ValidationType) = InputComponentStruct(
        name, type, name, "", ComponentType.INPUT, name, keyboardConfiguration = KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.NONE)
    )

    /**
     * Wraps the components in one screen with id "s" and initializes the controller with no
     * earlier values. The !! fails the test if initialize leaves no current screen.
     */
    private fun form(vararg components: FieldComponent): Form =
        FlowController(NoService, NoActions).apply {
            initialize(FlowStruct(null, listOf(ScreenStruct(id = "s", components = components.toList()))), emptyList())
        }.currentScreen!!

    @Test
    fun validatorsTellPartialInputFromWrongInput() {
        // Valid, Empty and Invalid differ: input that is still incomplete, such as six CPF digits
        // or an email with no dotted domain, is Empty, while complete but wrong input is Invalid.
        assertEquals(ValidationResult.Valid, ValidationType.CPF.toValidator().validate("111.444.777-35"))
        assertEquals(ValidationResult.Empty, ValidationType.CPF.toValidator().validate("111444"))
        assertTrue(ValidationType.CPF.toValidator().validate("11144477736") is ValidationResult.Invalid)
        assertEquals(ValidationResult.Empty, ValidationType.EMAIL.toValidator().validate("ana@mail"))
        assertTrue(ValidationType.EMAIL.toValidator().validate("ana@@mail.com") is ValidationResult.Invalid)
        assertEquals(ValidationResult.Valid, ValidationType.PHONE.toValidator().validate("11987654321"))
        assertTrue(ValidationType.PAST_DATE.toValidator().validate("31021990") is ValidationResult.Invalid)
    }

    @Test
    fun confirmationMustRepeatTheValue() {
        val screen = form(ComparedField("email", "1", ComponentType.VALUE_CONFIRMATION, "",
            input("email", ValidationType.EMAIL), input("emailConfirmation", ValidationType.EMAIL)))
        // A ComparedField becomes a single ValidatedFieldPair in screen.fields, and that pair
        // holds both inputs.
        val pair = screen.fields.single() as ValidatedFieldPair
        pair.firstComponent.value = "ana@mail.com"
        pair.secondComponent.value = "ana@mail.co"
        // Both values are well-formed emails, yet one differing character is enough to make the
        // screen invalid.
        assertFalse(screen.isValid())
        pair.secondComponent.value = "ana@mail.com"
        assertTrue(screen.isValid())
        // getValues reports the pair once, under the first input's name, and the confirmation's
        // name does not appear.
        assertEquals(mapOf("email" to "ana@mail.com"), screen.getValues())
    }

    @Test
    fun fieldShowsOnlyWhileItsConditionMatches() {
        // The display field named phone_number is shown only while phone_number is DIFFERENT from
        // the listed value. A hidden field adds nothing to getValues.
        val screen = form(DisplayInfoComponent("1", ComponentType.DISPLAY_INFOS, "", label = "Telefone",
            nameParameter = "phone_number", visibilityCondition = VisibilityCondition(
                listOf(ConditionDependency("phone_number", listOf(""), MatchMode.DIFFERENT)))))
        // No value has been set yet, so the condition does not match and the map is empty.
        assertTrue(screen.getValues().isEmpty())
        screen.setValues(mapOf("phone_number" to "11987654321"))
        assertEquals(mapOf("phone_number" to "11987654321"), screen.getValues())
        // Setting the value back hides the field again, so visibility is evaluated again on every
        // setValues.
        screen.setValues(mapOf("phone_number" to ""))
        assertTrue(screen.getValues().isEmpty())
    }

    @Test
    fun pathPlaceholdersTakeTheirParameter() {
        // The path holds {postal_code}. That parameter fills the placeholder and is removed from
        // the parameters, while city has no placeholder and stays a parameter.
        val request = ApiRequest(RequestMethod.GET, AuthMethod.LOGIN, "v1/resources/address/bycep/{postal_code}",
            mapOf("postal_code" to "01310100", "city" to "SP"), "1")
        val resolved = PlaceholderResolver().transform(request)
        assertEquals("v1/resources/address/bycep/01310100", resolved.path)
        assertEquals(mapOf("city" to "SP"), resolved.parameters)
    }

    /**
     * Neither callback is ever invoked, so a screen that waits for remote data would never load;
     * these tests use only static components.
     */
    private object NoService : DataService {
        override fun fetchList(request: ApiRequest, onSuccess: (List<Map<String, String>>) -> Unit, onError: (String) -> Unit) {}
        override fun fetchItem(request: ApiRequest, onSuccess: (Map<String, String>) -> Unit, onError: (String) -> Unit) {}
    }

    /**
     * Every screen action is ignored, so the tests observe only the Form's own state.
     */
    private object NoActions : ScreenActions {
        override fun setLoading(isLoading: Boolean) {}
        override fun showDialog(action: AuthAction) {}
        override fun showAlert(message: String, onConfirm: () -> Unit) {}
        override fun navigate(to: String) {}
        override fun setButton(enabled: Boolean, text: String?, style: ButtonStyle2) {}
        override fun setVisible(visible: Boolean) {}
        override fun showSheet(result: InputResult) {}
        override fun updateValues(values: Map<String, String>) {}
        override fun updateFields(fields: Map<String, String>, options: Map<String, String>) {}
        override fun setError(key: String?, error: String?) {}
    }
}
