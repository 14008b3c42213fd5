/*
 * Builds the editable marital-status screen from currentStatus and spouseData through
 * SpouseFormFactory. The screen is rebuilt on every read of sections. It holds a heading, the
 * status question, and then spouse fields carrying a VisibilityCondition on "maritial_status" with
 * MARRIED. It saves with PUT to v1/registration/spouse under OTP_IDEAL_AUTHENTICATED.
 */
package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

data class MaritalStatusEditable(
    val currentStatus: String,
    val spouseData: SpouseData?
) : SectionsProvider{
    /**
     * This is a getter, not a stored list. Each read creates a new factory and new components, so
     * two reads return different instances built from the same constructor values.
     */
    override val sections: List<ScreenStruct> get() {
        val factory = SpouseFormFactory()
        val components = mutableListOf<FieldComponent>(
            TextComponentStruct(
                id = "1",
                type = ComponentType.TEXT,
                value = "Qual seu estado civil?",
                style = TextStyle2(
                    TextStyle.HEADING_X_LARGE,
                    ButtonStyle.TERTIARY
                )
            )
        )
        components.add(factory.buildMaritalStatusQuestion(currentStatus))
        components.addAll(factory.buildSpouseFields(
            spouseData,
            visibilityCondition = VisibilityCondition(
                "maritial_status",
                listOf("MARRIED")
            )
        ))
        // The same factory instance builds both the spouse fields and the confirm button.
        return listOf(
            ScreenStruct(
                showProgressBar = false,
                id = "maritalStatus",
                screenName = "marital_status",
                components = components,
                requestSettings = RequestSettings(
                    RequestMethod.PUT,
                    AuthMethod.OTP_IDEAL_AUTHENTICATED,
                    path = "v1/registration/spouse",
                ),
                buttonSettings = SuitabilityFormUtils.buildConfirmEditionButton(
                    factory
                )
            )
        )
    }

}
