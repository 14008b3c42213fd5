/*
 * Sealed set of screen states. Progress carries an integer and Term a QualificationStatus, while
 * the rest carry no data.
 */
package app.form

sealed class ViewState {
    class Idle : ViewState()

    class Ready : ViewState()

    class Progress(
        val progress: Int
    ) : ViewState()

    class Term(
        val termType: QualificationStatus
    ) : ViewState()

    class Failed : ViewState()

    class Error : ViewState()

    class Loading : ViewState()

    class Cancelled : ViewState()
}
