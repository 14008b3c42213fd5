/*
 * Sends the pre-register again through the repository's API caller with callChecked; a missing
 * stored e-mail is sent as an empty string.
 */
package app.preregister

import preregister.PreRegisterCall
import preregister.PreRegisterRepository
import session.SessionStore
import vc.com.guru.services.register.preregister.PreRegisterRequest

/**
 * Sends the pre-registration e-mail again: the pre-register is created anew for the signed-in customer's e-mail.
 */
class PreRegisterDeps(private val repository: PreRegisterRepository, private val sessionStore: SessionStore) {
    suspend operator fun invoke() = repository.apiCaller.callChecked(
        PreRegisterCall(repository, PreRegisterRequest(sessionStore.getCustomerEmail().orEmpty()))::invoke
    )
}
