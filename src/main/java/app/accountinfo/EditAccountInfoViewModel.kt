/*
 * Ties the account-info edit form to the shared form view model, passing all three dependencies
 * through unchanged.
 */
package app.accountinfo

import app.form.submit.ButtonStateMapper
import app.form.submit.BaseViewModel
import app.requests.HeadersProviderImpl
import app.requests.RequestComponents

class EditAccountInfoViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: HeadersProviderImpl,
    requestAsList: RequestComponents
) : BaseViewModel(mapper, requestAsMap, requestAsList)
