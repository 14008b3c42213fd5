package backend

/**
 * Broker-account registration: each signed-in customer's answers as the registration screens send them (personal
 * data, phones, address, spouse, occupation, document, US person data and tax countries), kept per customer and
 * echoed back as stored; the postal-code lookup, the cities of a state and the activity areas from
 * data/registration.json. Sending the registration to the broker (with the customer's broker token) checks that
 * the data the broker needs is there and puts it in analysis; document pictures are taken per type and side and,
 * once sent to the broker, go to analysis too.
 */
object RegistrationArea : Area {

    class Registration {
        val customer = mutableMapOf<String, String>()
        val phones = mutableListOf<Map<String, String>>()
        val address = mutableMapOf<String, String>()
        val spouse = mutableMapOf<String, String>()
        val occupation = mutableMapOf<String, String>()
        val document = mutableMapOf<String, String>()
        val usInfo = mutableMapOf<String, String>()
        val taxCountries = mutableMapOf<String, String>()
        var status = "IN_PROGRESS"

        /** The pictures received, by document type and side: their size in bytes. */
        val pictures = mutableMapOf<Pair<String, String>, Int>()
        var picturesStatus = "NONE"
    }

    /** What the broker needs before a registration can be sent, by the part of the registration holding it. */
    private val needed = mapOf<String, (Registration) -> Map<String, String>>(
        "name" to { it.customer }, "date_birth" to { it.customer }, "gender" to { it.customer }, "mother_name" to { it.customer },
        "phone_number" to { it.phones.lastOrNull().orEmpty() }, "postal_code" to { it.address }, "street_name" to { it.address },
        "document_number" to { it.document }, "occupation_type" to { it.occupation },
    )

    val registrations = mutableMapOf<String, Registration>()
    private lateinit var data: Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        data = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("registration.json")) as Map<String, Any?>
        registrations.clear()
    }

    private fun of(call: Backend.Call) = registrations.getOrPut(StartArea.customer(call.token).code) { Registration() }

    /** The call's answers, as text. */
    private fun answers(call: Backend.Call) = call.json().filterValues { it != null }.mapValues { it.value.toString() }

    private fun keep(into: MutableMap<String, String>, call: Backend.Call): Map<String, String> = into.apply { putAll(answers(call)) }

    /** A broker-level call: the broker token must be the same customer's. */
    private fun broker(call: Backend.Call): Registration {
        val registration = of(call)
        val customer = PartnerArea.customer(call.headers["authorization-ideal"]?.substringAfter(" "))
        if (customer != StartArea.customer(call.token).code) throw Backend.Failure(401, "not signed in to the broker")
        return registration
    }

    private fun send(registration: Registration): Map<String, Any?> {
        val missing = needed.filter { (key, part) -> part(registration)[key].isNullOrBlank() }.keys
        if (missing.isNotEmpty()) throw Backend.Failure(400, "Cadastro incompleto: ${missing.joinToString()}")
        registration.status = "IN_ANALYSIS"
        return mapOf("status" to registration.status)
    }

    private fun picture(call: Backend.Call): Map<String, Any?> {
        val registration = broker(call)
        val type = call.query["type"].orEmpty()
        val side = call.query["side"].orEmpty()
        if (type.isEmpty() || side.isEmpty()) throw Backend.Failure(400, "picture without its type and side")
        if (!call.body.contains("name=\"file\"")) throw Backend.Failure(400, "no file")
        registration.pictures[type to side] = call.body.length
        registration.picturesStatus = "RECEIVED"
        return mapOf("type" to type, "side" to side)
    }

    private fun sendPictures(call: Backend.Call): Map<String, Any?> {
        val registration = broker(call)
        if (registration.pictures.isEmpty()) throw Backend.Failure(400, "no document picture")
        registration.picturesStatus = "IN_ANALYSIS"
        return mapOf("status" to registration.picturesStatus)
    }

    @Suppress("UNCHECKED_CAST")
    override fun routes(rest: Backend.Rest) {
        rest.put("v1/registration/customer") { keep(of(it).customer, it) }
        rest.post("v1/registration/phone") { call -> answers(call).also { of(call).phones += it } }
        rest.put("v1/registration/address") { keep(of(it).address, it) }
        rest.post("v1/registration/spouse") { keep(of(it).spouse, it) }
        rest.post("v1/registration/occupation") { keep(of(it).occupation, it) }
        rest.put("v1/registration/occupation") { keep(of(it).occupation, it) }
        rest.post("v1/registration/document") { keep(of(it).document, it) }
        rest.put("v1/registration/usinfo") { keep(of(it).usInfo, it) }
        rest.put("v1/registration/usinfo/countries") { keep(of(it).taxCountries, it) }
        rest.post("v1/registration/integration/registration") { send(broker(it)) }
        rest.post("v1/registration/upload/broker") { picture(it) }
        rest.post("v1/registration/upload/ideal") { sendPictures(it) }
        rest.get("v1/resources/address/bycep/{postal_code}") { call ->
            val cep = call.params[0].filter(Char::isDigit)
            (data["addresses"] as List<Map<String, Any?>>).firstOrNull { it["postal_code"] == cep }
                ?: throw Backend.Failure(404, "CEP não encontrado")
        }
        rest.get("v1/resources/address/state/{state}/cities") { call ->
            (data["cities"] as Map<String, Any?>)[call.params[0].uppercase()] ?: throw Backend.Failure(404, "Estado não encontrado")
        }
        rest.get("v1/resources/activity-areas") { data["activity_areas"] }
    }
}
