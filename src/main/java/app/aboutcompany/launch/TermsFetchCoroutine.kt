/*
 * Loads the terms steps for a qualification status in the view model's scope. On success it wraps
 * them in a FlowStruct with no request settings and passes that to onSuccess. On an API error it
 * launches a new attempt at once.
 */
package app.aboutcompany.launch

import androidx.lifecycle.viewModelScope
import app.form.FlowStruct
import app.form.FormStep
import app.form.QualificationStatus
import kotlinx.coroutines.launch
import terms.LoadTermsAction
import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

fun fetchTerms(
    onSuccess: (FormStep) -> Unit,
    viewModel: RegisterTermsViewModel,
    termType: QualificationStatus,
    retryCount: Int,
    onFailure: () -> Unit,
) {
    viewModel.viewModelScope.launch {
        try {
            val result = LoadTermsAction(termType, viewModel.getTerms)()
            val flow = FlowStruct(null, result)

            onSuccess(flow)
        } catch (e: APIErrorException) {
            when (e as Throwable) {
                !is CancellationException -> {
                    // Starting at 1, failures retry with 2, 3 and then 4. A failure at 4 calls
                    // onFailure, so there are at most four attempts.
                    if (retryCount <= 3) {
                        fetchTerms(onSuccess, viewModel, termType, retryCount + 1, onFailure)
                    } else {
                        onFailure()
                    }
                }
            }
        }
    }
}
