package backend

/**
 * Notifications: each customer's preferences by topic (starting from data/notifications.json), turned on or off one
 * topic at a time and kept per customer, and the push tokens of the customer's devices (v1/users/devices).
 */
object NotificationArea : Area {

    private lateinit var topics: List<Map<String, Any?>>

    /** Each customer's preferences, by customer code: topic id to on. */
    val preferences = mutableMapOf<String, MutableMap<Int, Boolean>>()

    /** The push token of each device, by customer code and device id. */
    val devices = mutableMapOf<String, MutableMap<String, String>>()

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        topics = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("notifications.json")) as List<Map<String, Any?>>
        preferences.clear()
        devices.clear()
    }

    private fun id(topic: Map<String, Any?>) = (topic["preference_id"] as Double).toInt()

    private fun of(customer: String) = preferences.getOrPut(customer) { topics.associate { id(it) to (it["active"] == true) }.toMutableMap() }

    private fun update(customer: String, body: Map<String, Any?>): Map<String, Any?> {
        val id = (body["preference_id"] as? Double)?.toInt()
        val active = body["active"] as? Boolean ?: throw Backend.Failure(400, "no active value")
        if (id !in of(customer)) throw Backend.Failure(404, "unknown topic: $id")
        of(customer)[id!!] = active
        return mapOf("success" to true)
    }

    override fun routes(rest: Backend.Rest) {
        rest.get("v1/notifications/preferences") { call ->
            val own = of(StartArea.customer(call.token).code)
            topics.map { it + ("active" to own[id(it)]) }
        }
        rest.put("v1/notifications/preferences") { call -> update(StartArea.customer(call.token).code, call.json()) }
        rest.post("v1/users/devices") { call ->
            val body = call.json()
            val device = body["device_id"]?.toString().takeUnless { it.isNullOrEmpty() } ?: throw Backend.Failure(400, "no device id")
            devices.getOrPut(StartArea.customer(call.token).code) { mutableMapOf() }[device] = body["token"]?.toString().orEmpty()
            null
        }
    }
}
