package backend

import java.util.Base64
import java.util.UUID

/**
 * The start's calls: remote config values, the update check, magic-link sign-in with token
 * refresh, logout, token migration, the session report, the pendencies and the watchlist. Customers (with their
 * broker account), config values and the released app version come from data/accounts.json, remote-config.json and
 * update.json.
 */
object StartArea : Area {

    /** [external]: the customer's broker account (`external_id`, `status`), which the session token carries. */
    class Customer(val code: String, val email: String, val name: String, val document: String, var watchlist: List<String>, var external: Map<String, String>? = null)

    lateinit var customers: Map<String, Customer>
    lateinit var config: MutableMap<String, String>
    lateinit var version: MutableMap<String, String?>
    private lateinit var pendencies: Map<String, Map<String, Any?>>
    private val magicLinks = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()

    /** Session reports received, by customer code. */
    val reports = mutableMapOf<String, Int>()

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        val accounts = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("accounts.json")) as List<Map<String, Any>>
        customers = accounts.associate {
            val code = it["customer_code"] as String
            code to Customer(code, it["email"] as String, it["name"] as String, it["document_number"] as String, it["watchlist"] as List<String>, it["external"] as Map<String, String>?)
        }
        config = (Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("remote-config.json")) as Map<String, String>).toMutableMap()
        pendencies = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("pendencies.json")) as Map<String, Map<String, Any?>>
        version = (Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("update.json")) as Map<String, String?>).toMutableMap()
        listOf(magicLinks, accessTokens, refreshTokens, reports).forEach { it.clear() }
    }

    /** The magic link the server mails to [email] (its token, single use). */
    fun magicLink(email: String): String {
        val customer = customers.values.first { it.email == email }
        return UUID.randomUUID().toString().also { magicLinks[it] = customer.code }
    }

    /** The customer a call is signed in as; 401 without a valid token. */
    fun customer(token: String?): Customer =
        accessTokens[token]?.let { customers[it] } ?: throw Backend.Failure(401, "invalid token")

    fun session(code: String): Map<String, Any?> {
        val customer = customers.getValue(code)
        val claims = mapOf("customer_code" to code, "email" to customer.email, "name" to customer.name, "document_number" to customer.document)
        val token = jwt(mapOf("jti" to UUID.randomUUID().toString(), "customer" to claims, "external" to customer.external)).also { accessTokens[it] = code }
        val refresh = UUID.randomUUID().toString().also { refreshTokens[it] = code }
        return mapOf(
            "token" to token,
            "refresh_token" to refresh,
            "customer" to claims,
        )
    }

    /**
     * The customer's open onboarding step: the broker account to open (or in analysis), then the first trade; none after it. Its card's
     * texts and link come from data/pendencies.json.
     */
    private fun pendency(customer: Customer): String? = when {
        customer.external?.get("status") != "ACTIVE" -> "PENDING_REGISTRATION"
        TradeArea.orders[customer.code].isNullOrEmpty() -> "PENDING_FIRST_TRADE"
        else -> null
    }

    /** A user token as the app reads it: a JWT whose payload carries the customer (unsigned here). */
    fun jwt(payload: Map<String, Any?>): String {
        val base64 = Base64.getUrlEncoder().withoutPadding()
        return listOf("{\"alg\":\"none\"}", Backend.moshi.adapter(Any::class.java).toJson(payload))
            .joinToString(".", postfix = ".") { base64.encodeToString(it.toByteArray()) }
    }

    override fun routes(rest: Backend.Rest) {
        rest.get("remote-config") { mapOf("entries" to config) }
        rest.get("v1/configuration/update") { mapOf("android" to version) }
        rest.post("v2/authentication/login") { call ->
            val body = call.json()
            val magicLink = body["magiclink"] as String?
            val refresh = body["refresh_token"] as String?
            val code = when {
                !magicLink.isNullOrEmpty() -> magicLinks.remove(magicLink)
                !refresh.isNullOrEmpty() -> refreshTokens.remove(refresh)?.also { code -> accessTokens.values.removeAll { it == code } }
                else -> null
            } ?: throw Backend.Failure(401, "invalid credentials")
            session(code)
        }
        rest.post("v2/authentication/logout") { call ->
            val code = refreshTokens.remove(call.json()["refresh_token"]) ?: throw Backend.Failure(401, "invalid refresh token")
            accessTokens.values.removeAll { it == code }
            null
        }
        rest.post("v2/authentication/migration") { call ->
            val code = accessTokens.remove(call.json()["token"]) ?: throw Backend.Failure(401, "invalid token")
            session(code)
        }
        rest.post("v2/authorization/update/report") { call ->
            reports.merge(customer(call.token).code, 1, Int::plus)
            null
        }
        rest.get("v1/users/pendencies") { call -> mapOf("pendencies" to listOfNotNull(pendency(customer(call.token))?.let { pendencies.getValue(it) + ("pendency_type" to it) })) }
        rest.get("v1/watchlist") { call -> mapOf("stocks" to customer(call.token).watchlist) }
        rest.post("v1/watchlist") { call ->
            @Suppress("UNCHECKED_CAST")
            customer(call.token).watchlist = call.json()["stocks"] as List<String>
            null
        }
    }
}
