package backend

/**
 * Brokerage terms (data/terms.json): each term belongs to one investor qualification. A customer is served the
 * terms not yet signed, all of them or those of one qualification; signing takes the term ids under
 * termVersionId#<i> with a broker token and keeps them per customer; the profile lists those signed (v1/users/terms).
 */
object TermsArea : Area {

    lateinit var terms: List<Map<String, Any?>>

    /** The term ids each customer signed, by customer code. */
    val signed = mutableMapOf<String, MutableSet<String>>()

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        terms = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("terms.json")) as List<Map<String, Any?>>
        signed.clear()
    }

    private fun open(customer: String, qualification: String?) = terms
        .filter { qualification == null || it["qualification"] == qualification }
        .filter { it["id"].toString() !in signed[customer].orEmpty() }
        .map { it - "qualification" }

    private fun sign(customer: String, body: Map<String, Any?>): Map<String, Any?> {
        if (body["otp"]?.toString().isNullOrEmpty()) throw Backend.Failure(401, "terms signed without a broker token")
        val ids = body.filterKeys { it.startsWith("termVersionId#") }.values.map { it.toString() }
        if (ids.isEmpty()) throw Backend.Failure(400, "no term to sign")
        val unknown = ids.filter { id -> terms.none { it["id"].toString() == id } }
        if (unknown.isNotEmpty()) throw Backend.Failure(404, "unknown terms: $unknown")
        signed.getOrPut(customer) { mutableSetOf() }.addAll(ids)
        return mapOf("signed" to ids.joinToString(","))
    }

    override fun routes(rest: Backend.Rest) {
        rest.get("v1/terms") { call -> open(StartArea.customer(call.token).code, call.query["qualification"]) }
        // The broker terms the customer signed, as the profile lists them.
        rest.get("v1/users/terms") { call -> signed[StartArea.customer(call.token).code].orEmpty().let { ids -> terms.filter { it["id"].toString() in ids } }.map { it - "qualification" } }
        rest.post("v1/terms/signTerms") { call -> sign(StartArea.customer(call.token).code, call.json()) }
    }
}
