/*
 * Holds the form screen state; FormFlowObserver reads only backgroundColor to color the container.
 */
package app.form.submit

import app.form.ButtonStyle2

data class RuntimeFormState(
    val progress: Int,
    val hasProgress: Boolean,
    val nextButton: ButtonState,
    val previousButton: Boolean,
    val backgroundColor: ButtonStyle2,
    val isBuildingFlow: Boolean
)
