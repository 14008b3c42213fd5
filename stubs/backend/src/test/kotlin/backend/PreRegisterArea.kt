package backend

import java.util.UUID

/**
 * Pre-register (real-time signup): create keeps a pre-registration for an email, update adds the
 * name, finalize registers the customer with the CPF and phone and signs them in. An email or a
 * CPF that a customer already holds is refused with 409 and an error_friendly message; for a CPF
 * the message is the owner's masked email, which the app puts into its alert.
 */
object PreRegisterArea : Area {

    class PreRegistration(val email: String, var name: String = "")

    /** Pre-registrations not finalized yet, by email. */
    val pending = mutableMapOf<String, PreRegistration>()

    override fun reset() = pending.clear()

    private fun owner(email: String) = StartArea.customers.values.firstOrNull { it.email.equals(email, true) }

    private fun Map<String, Any?>.text(key: String) = (this[key] as? String).orEmpty().trim()

    private fun mask(email: String) = email.take(1) + "***@" + email.substringAfter("@")

    override fun routes(rest: Backend.Rest) {
        rest.post("v2/preregistry/realtime/create") { call ->
            val email = call.json().text("email")
            if (owner(email) != null) throw Backend.Failure(409, "E-mail já cadastrado")
            pending.getOrPut(email) { PreRegistration(email) }
            mapOf("email" to email)
        }
        rest.post("v2/preregistry/realtime/update") { call ->
            val body = call.json()
            val registration = pending[body.text("email")] ?: throw Backend.Failure(404, "Pré-cadastro não encontrado")
            registration.name = body.text("name")
            mapOf("email" to registration.email)
        }
        rest.post("v2/preregistry/realtime/finalize") { call ->
            val body = call.json()
            val registration = pending[body.text("email")] ?: throw Backend.Failure(404, "Pré-cadastro não encontrado")
            val document = body.text("document_number").filter(Char::isDigit)
            StartArea.customers.values.firstOrNull { it.document == document }
                ?.let { throw Backend.Failure(409, mask(it.email)) }
            val code = "C" + UUID.randomUUID().toString().take(8).uppercase()
            val name = body.text("name").ifEmpty { registration.name }
            StartArea.customers += code to StartArea.Customer(code, registration.email, name, document, emptyList())
            pending.remove(registration.email)
            val session = StartArea.session(code)
            mapOf("token" to session["token"], "refresh_token" to session["refresh_token"], "customer_code" to code, "email" to registration.email)
        }
    }
}
