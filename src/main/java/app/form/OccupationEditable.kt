/*
 * Builds three prefilled edit screens from stored occupation data: the occupation, the labor
 * status and the workplace. Each screen is built with a true flag as its first argument. The
 * workplace screen also gets a confirm button. The validator defaults to a PUT on the occupation
 * registration path.
 */
package app.form

import app.util3.SuitabilityFormUtils

data class OccupationEditable(
    override var validator: RequestSettings? =
        RequestSettings(RequestMethod.PUT, path = "v1/registration/occupation"),
    val occupationData: OccupationData2,
) : SectionsProvider, ActionProvider {

    override
    val sections: List<ScreenStruct>
        get() = RegistrationSteps(1).let{
            listOf(
                with(it) {
                    // The code is passed as text, e.g. 42 becomes "42", and a missing description
                    // becomes "0"; this step gets its own PUT request.
                    occupation(true,
                        occupationData.code.toString(),
                        occupationData.description ?: "0",
                        RequestSettings(
                            RequestMethod.PUT,
                            path = path,
                        )
                    )
                },
                with(it) {
                    // isPrimary is turned into the literal strings true or false.
                    laborStatus(
                        true,
                        if (occupationData.isPrimary) "true" else "false"
                    )
                },
                with(it) {
                    // Missing address or complement values are passed as empty strings.
                    workplace(
                        true,
                        occupationData.address.orEmpty(),
                        occupationData.complement.orEmpty(),
                    ).apply {
                        // The confirm button is built from the same RegistrationSteps instance and
                        // set after the workplace step exists.
                        buttonSettings = SuitabilityFormUtils.buildConfirmEditionButton(it)
                    }
                }
            )
        }

}
