/*
 * Packs a view model, a qualification status and a version into a two-argument function that hands
 * them, with the success and error callbacks, to fetchTerms.
 */
package app.aboutcompany.launch

import app.form.QualificationStatus
import kotlinx.coroutines.launch
import app.viewmodel.ViewModelScopes

internal class AboutCompanyLaunchLambda(
    private val viewModel: RegisterTermsViewModel,
    private val request: QualificationStatus,
    private val version: Int
) : Function2<(Any?) -> Unit, () -> Unit, Unit> {

    override fun invoke(onSuccess: (Any?) -> Unit, onError: () -> Unit) {
        fetchTerms(onSuccess, viewModel, request, version, onError)
    }
}
