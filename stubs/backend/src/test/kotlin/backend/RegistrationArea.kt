package backend

/**
 * Broker-account registration: each signed-in customer's answers as the registration screens send them (personal
 * data, phones, address, spouse, occupation, document, US person data and tax countries), kept per customer and
 * echoed back as stored; the postal-code lookup, the cities of a state and the activity areas from
 * data/registration.json. The account screens read the answers back (GET of each part, under the broker's names; a customer registered
 * before, from data/registration.json, starts with them). Sending the registration to the broker (with the customer's broker token) checks that
 * the data the broker needs is there and puts it in analysis, the customer's broker account inactive until then; document pictures are taken per type and side and,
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
        // Customers with a broker account registered before: their answers as the registration sent them.
        (data["registrations"] as Map<String, Map<String, Any?>>).forEach { (code, sent) ->
            registrations[code] = Registration().apply {
                listOf(customer to "customer", address to "address", spouse to "spouse", occupation to "occupation", document to "document")
                    .forEach { (part, key) -> part.putAll(sent[key] as Map<String, String>) }
                phones += sent["phones"] as List<Map<String, String>>
            }
        }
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

    /** The registration sent: the broker account opened, inactive while in analysis, which the customer's sessions carry from then on. */
    private fun send(call: Backend.Call): Map<String, Any?> {
        val registration = broker(call)
        val missing = needed.filter { (key, part) -> part(registration)[key].isNullOrBlank() }.keys
        if (missing.isNotEmpty()) throw Backend.Failure(400, "Cadastro incompleto: ${missing.joinToString()}")
        registration.status = "IN_ANALYSIS"
        StartArea.customer(call.token).apply { external = mapOf("external_id" to "INV" + code.filter(Char::isDigit), "status" to "INACTIVE") }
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
    private fun named(list: String, id: String?, name: String) =
        (data[list] as List<Map<String, Any?>>).firstOrNull { it["id"] == id }?.get(name) as String?

    /** The stored answers as the account screens read them (MyAccountService), under the broker's names. */
    private fun personalData(call: Backend.Call): Map<String, Any?> {
        val account = StartArea.customer(call.token)
        val answers = of(call).customer
        val text = { key: String -> answers[key].orEmpty() }
        val yes = { key: String -> answers[key] == "true" }
        val monthly = text("monthly_income_value").toDoubleOrNull()
        return mapOf(
            "name" to text("name"), "nick_name" to account.name, "gender" to text("gender"), "date_birth" to text("date_birth"),
            "nationality" to text("nationality"), "state_of_birth" to text("state_birth"), "city_of_birth" to text("city_birth"),
            "individual_tax_payer_registry" to account.document, "has_tax_residence_countries" to yes("has_external_residence"),
            "mother_name" to text("mother_name"), "father_name" to answers["father_name"], "maritial_status" to text("maritial_status"),
            "email" to account.email, "monthly_income_value" to text("monthly_income_value"), "net_worth_value" to text("net_worth_value"),
            "anual_income_value" to monthly?.let { "%.2f".format(java.util.Locale.ROOT, it * 12) }.orEmpty(),
            "is_related_person" to yes("is_related_person"), "is_pep" to yes("is_pep"), "is_us_person" to yes("is_us_person"),
            "external_id" to account.code, "profile" to null, "pendencies" to null,
        )
    }

    private fun addresses(registration: Registration) = listOf(registration.address).filter { it.isNotEmpty() }.map {
        mapOf("address_type" to it["address_type"].orEmpty(), "street_name" to it["street_name"].orEmpty(), "address_number" to it["address_number"].orEmpty(),
            "neighborhood" to it["neighborhood"].orEmpty(), "state" to it["address_state"].orEmpty(), "country" to it["country_iso"].orEmpty(),
            "city" to ((data["cities"] as Map<String, List<Map<String, Any?>>>)[it["address_state"]]?.firstOrNull { c -> c["id"] == it["address_city"] }?.get("name") ?: ""),
            "postal_code" to it["postal_code"].orEmpty(), "mailing_address" to (it["mailling_address"] == "true"), "complement" to it["complement"])
    }

    private fun phones(registration: Registration) = registration.phones.map {
        val digits = it["phone_number"].orEmpty().filter(Char::isDigit)
        mapOf("phone_type" to it["phone_type"].orEmpty(), "country_code" to "55", "area_code" to digits.take(2), "phone_number" to digits.drop(2),
            "extension_number" to "", "main_phone" to (it["main_phone"] == "true"))
    }

    private fun occupation(registration: Registration): Map<String, Any?> {
        val it = registration.occupation.takeIf { it.isNotEmpty() } ?: throw Backend.Failure(404, "no occupation on record")
        return mapOf("occupation_code" to it["occupation_type"]?.toIntOrNull(), "occupation" to named("occupations", it["occupation_type"], "occupation").orEmpty(),
            "employment_relationship" to (it["employment_relationship"] == "true"), "employer_name" to it["employer_name"],
            "employer_document_number" to it["employer_document_number"], "activity_area" to named("activity_areas", it["activity_area"], "name"))
    }

    private fun document(registration: Registration): Map<String, Any?> {
        val it = registration.document.takeIf { it.isNotEmpty() } ?: throw Backend.Failure(404, "no document on record")
        return listOf("document_type", "document_number", "date_issue", "issuing_body", "date_expiration", "security_code")
            .associateWith { key -> it[key].orEmpty() } + mapOf("state" to it["document_state"].orEmpty(), "digit" to null)
    }

    /** No spouse on record: an empty answer. */
    private fun spouse(registration: Registration) = registration.spouse.takeIf { it.isNotEmpty() }?.let {
        mapOf("name" to it["spouse_name"].orEmpty(), "document_number" to it["spouse_document_number"].orEmpty(), "date_birth" to it["spouse_date_birth"].orEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    override fun routes(rest: Backend.Rest) {
        rest.get("v1/registration/customer/personaldata") { personalData(it) }
        rest.get("v1/registration/address") { addresses(of(it)) }
        rest.get("v1/registration/phone") { phones(of(it)) }
        rest.get("v1/registration/occupation") { occupation(of(it)) }
        rest.get("v1/registration/document") { document(of(it)) }
        rest.get("v1/registration/spouse") { spouse(of(it)) }
        rest.put("v1/registration/customer") { keep(of(it).customer, it) }
        rest.post("v1/registration/phone") { call -> answers(call).also { of(call).phones += it } }
        rest.put("v1/registration/address") { keep(of(it).address, it) }
        rest.post("v1/registration/spouse") { keep(of(it).spouse, it) }
        rest.post("v1/registration/occupation") { keep(of(it).occupation, it) }
        rest.put("v1/registration/occupation") { keep(of(it).occupation, it) }
        rest.post("v1/registration/document") { keep(of(it).document, it) }
        rest.put("v1/registration/usinfo") { keep(of(it).usInfo, it) }
        rest.put("v1/registration/usinfo/countries") { keep(of(it).taxCountries, it) }
        rest.post("v1/registration/integration/registration") { send(it) }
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
