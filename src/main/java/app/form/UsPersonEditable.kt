/*
 * Builds a single edit screen for US Person status with a title, subtitle, link button, a preset
 * prefilled with isUsPerson, a TIN preset and a hidden country preset. Submitting sends a PUT to
 * v1/registration/usinfo with OTP_IDEAL_AUTHENTICATED. The TIN preset carries a visibility
 * condition on is_us_person matching the string "true".
 */
package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

data class UsPersonEditable(
    val isUsPerson: String,
    val tin: String,
) : SectionsProvider {
    override val sections: List<ScreenStruct>
        get() {
            // A new FieldPresets is created on every read of sections, so each read returns new
            // component instances.
            val items = FieldPresets()
            return listOf(
                ScreenStruct(
                    showProgressBar = false,
                    mustRequestFlow = false,
                    id = "isUsPerson",
                    components = listOf(
                        SuitabilityFormUtils.buildTitleItem(items, "Você é US Person?"),
                        SuitabilityFormUtils.buildSubtitleItem(items, "Cidadão ou residente fiscal nos EUA, dentre outros."),
                        items.linkButtonPreset(),
                        items.usPersonPreset(isUsPerson),
                        items.tinPreset(
                            tin,
                            VisibilityCondition(
                                nameParameter = "is_us_person",
                                values = listOf("true")
                            )
                        ),
                        items.hiddenCountryPreset()
                    ),
                    screenName = "is_us_person",
                    requestSettings = RequestSettings(
                        RequestMethod.PUT,
                        AuthMethod.OTP_IDEAL_AUTHENTICATED,
                        path = "v1/registration/usinfo"
                    )
                ).apply {
                    // The confirm-edition button is attached after the screen is built and reuses
                    // the same presets.
                    buttonSettings = SuitabilityFormUtils.buildConfirmEditionButton(items)
                }
            )
        }
}
