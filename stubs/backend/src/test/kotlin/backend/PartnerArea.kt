package backend

import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * The partner broker's sign-in and one-time codes, the servers of the in-tree partner SDK: the
 * sign-in page signs a customer in by their e-mail and sends the browser back to the app's
 * redirect URI with a code; the OAuth token endpoint exchanges that code (checked against its
 * PKCE verifier) or a refresh token for the customer's tokens (the access token is a JWT with the
 * customer's id, e-mail and the client it is limited to). The GraphQL endpoint registers a
 * device for one-time codes (its public key, then the activation code the partner sends the
 * customer, signed by the device) and generates a one-time code for a registered device when the
 * device's signature over the request's unique id checks out. A code authorises one order
 * (TradeArea spends it). [signIn] and [registerDevice] give what a sign-in and a registration
 * leave behind, for tests that only need them done.
 */
object PartnerArea : Area {

    private class Authorization(val customer: String, val redirectUri: String?, val challenge: String?)
    private class Registration(val customer: String, val key: PublicKey, val code: String, val expiresAt: Instant)

    private val refreshTokens = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, String>()
    private val devices = mutableMapOf<String, Pair<String, PublicKey>>()
    private val codes = mutableMapOf<String, String>()
    private val authorizations = mutableMapOf<String, Authorization>()
    private val registrations = mutableMapOf<String, Registration>()

    override fun reset() = listOf(refreshTokens, accessTokens, devices, codes, authorizations, registrations).forEach { it.clear() }

    /** A customer signed in to the broker: the refresh token the sign-in leaves. */
    fun signIn(customer: String): String = UUID.randomUUID().toString().also { refreshTokens[it] = customer }

    /** A device registered for the customer's codes with its public key (X.509, Base64): the registration id. */
    fun registerDevice(customer: String, publicKey: String): String = UUID.randomUUID().toString().also { devices[it] = customer to key(publicKey) }

    /** The activation code the partner sent the customer (by SMS) for their latest device registration, if any. */
    fun activationCode(customer: String): String? = registrations.values.lastOrNull { it.customer == customer }?.code

    /** Whether the customer has a device registered for one-time codes. */
    fun hasDevice(customer: String): Boolean = devices.values.any { it.first == customer }

    /** The customer a broker access token was given to, if any. */
    fun customer(accessToken: String?): String? = accessTokens[accessToken]

    /** Spends a one-time code of [customer]: false when none such was issued to them or it was spent. */
    fun spend(customer: String, code: String): Boolean = codes[code] == customer && codes.remove(code) != null

    private fun key(publicKey: String) = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)))

    private fun verify(key: PublicKey, message: String, signature: String?) =
        Signature.getInstance("SHA256withECDSA").apply { initVerify(key); update(message.toByteArray()) }.verify(Base64.getDecoder().decode(signature))

    private fun form(text: String) = text.split("&").filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** The sign-in page of an authorization request (code flow with PKCE): a form asking for the e-mail. */
    private fun signInPage(call: Backend.Call): String {
        if (call.query["response_type"] != "code" || call.query["code_challenge_method"] != "S256" || call.query["client_id"].isNullOrEmpty())
            throw Backend.Failure(400, "invalid_request")
        return "<html><body><form method=\"post\"><input name=\"username\" type=\"email\"><button>Entrar</button></form></body></html>"
    }

    /** The sign-in form sent: the customer is signed in and the browser sent back to the app with a code. */
    private fun signInSent(call: Backend.Call): Backend.Redirect {
        signInPage(call)
        val email = form(call.body)["username"]
        val customer = StartArea.customers.values.firstOrNull { it.email == email } ?: throw Backend.Failure(401, "E-mail não cadastrado")
        val code = UUID.randomUUID().toString().also { authorizations[it] = Authorization(customer.code, call.query["redirect_uri"], call.query["code_challenge"]) }
        val state = call.query["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
        return Backend.Redirect("${call.query["redirect_uri"]}?code=$code$state")
    }

    private fun s256(verifier: String?) = verifier?.let {
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()))
    }

    private fun token(call: Backend.Call): Map<String, Any?> {
        val form = form(call.body)
        val customer = when (form["grant_type"]) {
            "refresh_token" -> refreshTokens.remove(form["refresh_token"])
            "authorization_code" -> authorizations.remove(form["code"])
                ?.takeIf { it.redirectUri == form["redirect_uri"] && it.challenge != null && it.challenge == s256(form["code_verifier"]) }?.customer
            else -> throw Backend.Failure(400, "unsupported_grant_type")
        } ?: throw Backend.Failure(400, "invalid_grant")
        val claims = mapOf("customerId" to customer, "preferred_username" to StartArea.customers.getValue(customer).email,
            "limitedTo" to form["client_id"], "exp" to Instant.now().epochSecond + 3600, "jti" to UUID.randomUUID().toString())
        return mapOf("access_token" to StartArea.jwt(claims).also { accessTokens[it] = customer }, "token_type" to "Bearer",
            "expires_in" to 3600, "refresh_token" to signIn(customer))
    }

    private fun failed(message: String) = mapOf("errors" to listOf(mapOf("message" to message)))

    /** A registration as the SDK reads it. */
    private fun answer(id: String, registration: Registration, status: String) = mapOf("registration" to mapOf(
        "id" to id, "codeSize" to registration.code.length, "createdAt" to Instant.now().toString(),
        "expiresAt" to registration.expiresAt.toString(), "message" to null, "status" to status))

    private fun startRegistration(customer: String, variables: Map<String, String>): Map<String, Any?> {
        val registration = Registration(customer, key(variables.getValue("pubKey")), (100000..999999).random().toString(), Instant.now().plusSeconds(600))
        val id = UUID.randomUUID().toString().also { registrations[it] = registration }
        return mapOf("data" to mapOf("startOTPRegistration" to answer(id, registration, "PENDING")))
    }

    private fun finishRegistration(customer: String, variables: Map<String, String>): Map<String, Any?> {
        val id = variables.getValue("registrationId")
        val registration = registrations[id]?.takeIf { it.customer == customer && it.expiresAt.isAfter(Instant.now()) }
            ?: return failed("unknown registration")
        val code = variables.getValue("code")
        if (code != registration.code || !verify(registration.key, code, variables["signature"])) return failed("invalid code")
        registrations.remove(id)
        devices[id] = customer to registration.key
        return mapOf("data" to mapOf("finishOTPRegistration" to answer(id, registration, "FINISHED")))
    }

    private fun generate(customer: String, variables: Map<String, String>): Map<String, Any?> {
        val (owner, key) = devices[variables["registrationId"]]?.takeIf { it.first == customer } ?: return failed("unknown registration")
        if (!verify(key, variables.getValue("uniqueId"), variables["signature"])) return failed("bad signature")
        val code = (100000..999999).random().toString().also { codes[it] = owner }
        val now = Instant.now()
        return mapOf("data" to mapOf("generateOTP" to mapOf("otp" to code, "startedAt" to now.toString(), "expiresAt" to now.plusSeconds(30).toString())))
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphQL(call: Backend.Call): Map<String, Any?> {
        val customer = accessTokens[call.headers["authorization"]?.substringAfter(" ")] ?: throw Backend.Failure(401, "unauthorized")
        val body = call.json()
        val variables = body["variables"] as Map<String, String>
        val query = body["query"] as String
        return when {
            "startOTPRegistration" in query -> startRegistration(customer, variables)
            "finishOTPRegistration" in query -> finishRegistration(customer, variables)
            "generateOTP" in query -> generate(customer, variables)
            else -> failed("unsupported operation")
        }
    }

    override fun routes(rest: Backend.Rest) {
        rest.get("auth/realms/Main/protocol/openid-connect/auth") { call -> signInPage(call) }
        rest.post("auth/realms/Main/protocol/openid-connect/auth") { call -> signInSent(call) }
        rest.post("auth/realms/Main/protocol/openid-connect/token") { call -> token(call) }
        rest.post("") { call -> graphQL(call) }
    }
}
