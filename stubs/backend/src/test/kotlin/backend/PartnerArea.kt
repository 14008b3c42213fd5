package backend

import java.net.URLDecoder
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * The partner broker's sign-in and one-time codes, the servers of the in-tree partner SDK: the
 * OAuth token endpoint refreshes a signed-in customer's tokens (the access token is a JWT with the
 * customer's id, e-mail and the client it is limited to), and the GraphQL endpoint generates a
 * one-time code for a registered device when the device's signature over the request's unique id
 * checks out with the public key it registered. A code authorises one order (TradeArea spends it).
 * The sign-in page and the device registration are the partner's own: [signIn] and [registerDevice]
 * give what they would leave behind.
 */
object PartnerArea : Area {

    private val refreshTokens = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, String>()
    private val devices = mutableMapOf<String, Pair<String, PublicKey>>()
    private val codes = mutableMapOf<String, String>()

    override fun reset() = listOf(refreshTokens, accessTokens, devices, codes).forEach { it.clear() }

    /** A customer signed in to the broker: the refresh token the sign-in leaves. */
    fun signIn(customer: String): String = UUID.randomUUID().toString().also { refreshTokens[it] = customer }

    /** A device registered for the customer's codes with its public key (X.509, Base64): the registration id. */
    fun registerDevice(customer: String, publicKey: String): String {
        val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)))
        return UUID.randomUUID().toString().also { devices[it] = customer to key }
    }

    /** The customer a broker access token was given to, if any. */
    fun customer(accessToken: String?): String? = accessTokens[accessToken]

    /** Spends a one-time code of [customer]: false when none such was issued to them or it was spent. */
    fun spend(customer: String, code: String): Boolean = codes[code] == customer && codes.remove(code) != null

    private fun token(call: Backend.Call): Map<String, Any?> {
        val form = call.body.split("&").associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (form["grant_type"] != "refresh_token") throw Backend.Failure(400, "unsupported_grant_type")
        val customer = refreshTokens.remove(form["refresh_token"]) ?: throw Backend.Failure(400, "invalid_grant")
        val claims = mapOf("customerId" to customer, "preferred_username" to StartArea.customers.getValue(customer).email,
            "limitedTo" to form["client_id"], "exp" to Instant.now().epochSecond + 3600, "jti" to UUID.randomUUID().toString())
        return mapOf("access_token" to StartArea.jwt(claims).also { accessTokens[it] = customer }, "token_type" to "Bearer",
            "expires_in" to 3600, "refresh_token" to signIn(customer))
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphQL(call: Backend.Call): Map<String, Any?> {
        val customer = accessTokens[call.headers["authorization"]?.substringAfter(" ")] ?: throw Backend.Failure(401, "unauthorized")
        val body = call.json()
        val variables = body["variables"] as Map<String, String>
        if (!(body["query"] as String).contains("generateOTP")) return mapOf("errors" to listOf(mapOf("message" to "unsupported operation")))
        val (owner, key) = devices[variables["registrationId"]]?.takeIf { it.first == customer }
            ?: return mapOf("errors" to listOf(mapOf("message" to "unknown registration")))
        val signed = Signature.getInstance("SHA256withECDSA").apply { initVerify(key); update(variables.getValue("uniqueId").toByteArray()) }
            .verify(Base64.getDecoder().decode(variables["signature"]))
        if (!signed) return mapOf("errors" to listOf(mapOf("message" to "bad signature")))
        val code = (100000..999999).random().toString().also { codes[it] = owner }
        val now = Instant.now()
        return mapOf("data" to mapOf("generateOTP" to mapOf("otp" to code, "startedAt" to now.toString(), "expiresAt" to now.plusSeconds(30).toString())))
    }

    override fun routes(rest: Backend.Rest) {
        rest.post("auth/realms/Main/protocol/openid-connect/token") { call -> token(call) }
        rest.post("") { call -> graphQL(call) }
    }
}
