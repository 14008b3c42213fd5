/*
 * Each profile field carries a URL key and builds the web address of the page that edits it.
 * buildEditUrl turns the map's non-null entries into an encoded query string, picks a base address
 * by field group, then appends the key and the query.
 */
package app.form

import java.net.URLEncoder

enum class ProfileField(val key: String){
    CPF("cpf"),
    MARITAL_STATUS("maritalstatus"),
    GENDER("gender"),
    FULL_NAME("fullName"),
    ADDRESS("address"),
    BIRTHDAY("birthday"),
    NICK_NAME("name"),
    DOCUMENT("document"),
    BROKER_RELATED("brokerrelated"),
    POLITICAL_FIGURE("politicalfigure"),
    US_PERSON("usperson"),
    ASSETS_INVESTMENTS("assetsInvestments"),
    MONTHLY_INCOME("monthlyIncome"),
    OCCUPATION("occupation"),
    EMAIL("email"),
    PHONE("phone"),
    BANK_ACCOUNT("bankaccount")
    ;

    fun buildEditUrl(values: Map<String, String?>): String {
        // Entries with null values are dropped, and keys go in raw while values are URL-encoded as
        // UTF-8, so a space becomes +.
        val options = values.entries.mapNotNull { if (it.value == null) null else it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        var params = ""
        for (s in options) {
            // Joins the pairs with '&': [a=1, b=2] gives a=1&b=2. An empty or all-null map leaves
            // params empty, so no '?' is added.
            params = if (params.isEmpty()) s else "$params&$s"
        }
        val queryString = if (params.isNotEmpty()) "?$params" else ""

        // The when covers every constant, so a new field must be added to one of these branches
        // before the code compiles.
        val url = when(this){
            CPF, MARITAL_STATUS, GENDER, FULL_NAME, BIRTHDAY, NICK_NAME, DOCUMENT, BROKER_RELATED, POLITICAL_FIGURE, US_PERSON ->
                "https://broker.example/app/myaccountinfo/personal/edit/"
            ADDRESS ->
                "https://broker.example/app/myaccountinfo/residential/edit/"
            ASSETS_INVESTMENTS, MONTHLY_INCOME ->
                "https://broker.example/app/myaccountinfo/financial/edit/"
            OCCUPATION ->
                "https://broker.example/app/myaccountinfo/professional/edit/"
            EMAIL, PHONE ->
                "https://broker.example/app/myaccountinfo/contact/edit/"
            BANK_ACCOUNT ->
                "https://broker.example/app/myaccountinfo/bank/edit/"
        }
        // For example, ADDRESS with {zip: "1"} yields .../residential/edit/address?zip=1.
        return url + key + queryString
    }
}
