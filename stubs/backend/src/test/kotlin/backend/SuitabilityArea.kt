package backend

/**
 * Suitability: the questionnaire (data/suitability.json) and its scoring. Each question lists its
 * answers from the most careful to the boldest; an answer scores its place in that list, and the
 * share of the highest possible score gives the profile: up to a third CONSERVATIVE, up to two
 * thirds MODERATE, above that AGGRESSIVE. The answers are signed with a broker token and must be
 * for the questionnaire served now; each customer's last profile is kept.
 */
object SuitabilityArea : Area {

    lateinit var form: Map<String, Any?>

    /** The last profile of each customer, by customer code. */
    val profiles = mutableMapOf<String, String>()

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        form = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("suitability.json")) as Map<String, Any?>
        profiles.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun profile(customer: String, body: Map<String, Any?>): Map<String, Any?> {
        if (body["otp"]?.toString().isNullOrEmpty()) throw Backend.Failure(401, "answers without a broker token")
        if (body["formVersionId"] != form["id"]) throw Backend.Failure(409, "answers for another questionnaire")
        val answers = (body["entries"] as? List<Map<String, Any?>>).orEmpty()
            .associate { it["entryKey"].toString() to it["options"].toString() }
        var score = 0
        var top = 0
        for (screen in form["screens"] as List<Map<String, Any?>>) {
            val keys = (screen["items"] as List<Map<String, Any?>>).map { it["key"].toString() }
            val answer = answers[screen["key"].toString()] ?: throw Backend.Failure(400, "unanswered: ${screen["key"]}")
            val place = keys.indexOf(answer).takeIf { it >= 0 } ?: throw Backend.Failure(400, "unknown answer: $answer")
            score += place
            top += keys.size - 1
        }
        val share = if (top == 0) 0.0 else score.toDouble() / top
        val profile = when {
            share <= 1.0 / 3 -> "CONSERVATIVE"
            share <= 2.0 / 3 -> "MODERATE"
            else -> "AGGRESSIVE"
        }
        profiles[customer] = profile
        return mapOf("profile" to profile)
    }

    override fun routes(rest: Backend.Rest) {
        rest.get("v1/suitability/form") { form }
        rest.post("v1/suitability/sendForm") { call -> profile(StartArea.customer(call.token).code, call.json()) }
    }
}
