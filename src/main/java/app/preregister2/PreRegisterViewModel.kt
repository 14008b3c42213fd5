/*
 * A form view model that, when form values arrive, writes the tokens and customer code into the
 * session, stores the email and queues a customer-code form request before delegating to
 * BaseViewModel. Missing keys become empty strings rather than being skipped, so a partial map
 * still passes blanks to the session update and the email store.
 */
package app.preregister2

import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.form.submit.FormEvent
import app.remoteconfig.FeatureEnabledChecker
import app.requests.HeadersProviderImpl
import app.requests.RequestComponents
import app.session.SessionHolder
import app.session.SessionUpdate
import app.session.SessionUpdater
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.launch

class PreRegisterViewModel(
	mapper: ButtonStateMapper,
	requestAsMap: HeadersProviderImpl,
	requestAsList: RequestComponents,
	private val updateSession: SessionUpdater,
	private val saveEmail: SessionHolder,
	val featureChecker: FeatureEnabledChecker
) : BaseViewModel(mapper, requestAsMap, requestAsList) {

	/**
	 * Example: {token=a, customer_code=C1} updates the session with token a, an empty refreshToken
	 * and customerCode C1. It then stores an empty email and sends CustomerCodeRequest(C1).
	 */
	override fun updateValues(storage: Map<String, String>) {

		(storage["token"] ?: "")
			.also { token ->
				(storage["refresh_token"] ?: "")
					.also { refreshToken ->
						(storage["customer_code"] ?: "")
							.also { customerCode ->
								(storage["email"] ?: "")
									.also { customerEmail ->

										updateSession.update(
											SessionUpdate(
												token = token,
												refreshToken = refreshToken,
												customerCode = customerCode
											)
										)
										saveEmail.sessionRepository.putString(
											"customer-email",
											customerEmail,
											false
										)

										// Request the form for the stored customer code
										ViewModelScopes.scopeOf(this).launch {
											// Launched asynchronously, so the event may be emitted
											// after super.updateValues has already run.
											eventChannel.send(
												FormEvent.CustomerCodeRequest(
													customerCode = customerCode
												)
											)
										}
									}
							}
					}
			}
		// The session and email writes above are synchronous and finish before this call.
		super.updateValues(storage)
	}
}
