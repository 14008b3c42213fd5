package backend

import java.time.LocalDate
import java.util.Locale

/**
 * Bank money: each customer's investment account, registered bank accounts and statement
 * movements (data/bank.json). The balance is computed from the movements: settled deposits less
 * withdrawals are available, projected movements make the future balance; the statement is served
 * newest first, [PAGE] movements a page, with the next page's index as its cursor.
 */
object BankArea : Area {

    const val PAGE = 10

    lateinit var banks: Map<String, Map<String, Any?>>
    lateinit var statements: MutableMap<String, MutableList<Map<String, Any?>>>
    lateinit var accounts: MutableMap<String, MutableList<Map<String, Any?>>>

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        val data = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("bank.json")) as Map<String, Map<String, Any?>>
        banks = data
        statements = data.mapValues { (it.value["statement"] as List<Map<String, Any?>>).toMutableList() }.toMutableMap()
        accounts = data.mapValues { (it.value["accounts"] as List<Map<String, Any?>>).toMutableList() }.toMutableMap()
    }

    private fun amount(movement: Map<String, Any?>) = (movement["amount"] as String).toDouble()

    private fun balance(customer: String): Map<String, Any?> {
        val movements = statements[customer].orEmpty()
        val available = movements.sumOf {
            when (it["type"]) { "DEPOSIT" -> amount(it); "WITHDRAW" -> -amount(it); else -> 0.0 }
        }
        val projected = movements.sumOf {
            when (it["type"]) { "PROJECTED_CREDIT" -> amount(it); "PROJECTED_DEBIT", "FUTURE_DEBIT" -> -amount(it); else -> 0.0 }
        }
        val bank = banks[customer]?.get("bank") as Map<*, *>? ?: throw Backend.Failure(404, "no investment account")
        return bank.entries.associate { it.key as String to it.value } + mapOf(
            "amount" to "%.2f".format(java.util.Locale.ROOT, available),
            "limit" to "%.2f".format(java.util.Locale.ROOT, available + projected),
            "projected" to "%.2f".format(java.util.Locale.ROOT, projected),
        )
    }

    private fun statement(customer: String, cursor: String): Map<String, Any?> {
        val movements = statements[customer].orEmpty().sortedByDescending { it["date"] as String }
        val start = cursor.ifEmpty { "0" }.toIntOrNull() ?: throw Backend.Failure(400, "bad cursor: $cursor")
        val end = minOf(start + PAGE, movements.size)
        return mapOf(
            "nextCursor" to if (end < movements.size) end.toString() else null,
            "previousCursor" to if (start > 0) maxOf(0, start - PAGE).toString() else null,
            "nextPage" to (end < movements.size),
            "transactions" to movements.subList(minOf(start, end), end),
        )
    }

    /**
     * Registers the account the form sends (its values are form strings) under the next free id;
     * the reply carries its external id under the key the form keeps (externalID).
     */
    private fun register(customer: String, form: Map<String, Any?>): Map<String, Any?> {
        val number = accounts.values.sumOf { it.size } + 1
        val text = { key: String -> form[key]?.toString().orEmpty() }
        val account = mapOf(
            "id" to "BA$number",
            "external_id" to "EXT$number",
            "bank_name" to text("bank_code"),
            "customer_code" to customer,
            "bank_code" to text("bank_code"),
            "agency_number" to text("agency_number"),
            "account_type" to text("account_type"),
            "account_number" to text("account_number"),
            "account_digit" to text("account_digit"),
            "is_main_account" to (text("is_main_account") == "true"),
            "is_joint_account" to (text("is_joint_account") == "true"),
            "joint_name" to text("joint_name"),
            "joint_document_number" to text("joint_document_number"),
            "joint_supporting_document_path" to "",
        )
        accounts.getOrPut(customer) { mutableListOf() }.add(account)
        return account + ("externalID" to account["external_id"])
    }

    /**
     * A withdrawal to one of the customer's registered bank accounts, signed with a broker token:
     * the amount comes as the app shows it (two decimals, with or without currency marks) and may
     * not pass the available balance; it is kept as a WITHDRAW movement dated today.
     */
    private fun transfer(customer: String, body: Map<String, Any?>): Map<String, Any?> {
        if (body["otp"]?.toString().isNullOrEmpty()) throw Backend.Failure(401, "withdrawal without a broker token")
        val account = accounts[customer].orEmpty().firstOrNull { it["external_id"] == body["bank_account_id"] }
            ?: throw Backend.Failure(404, "unknown bank account: ${body["bank_account_id"]}")
        val cents = body["amount"]?.toString().orEmpty().filter(Char::isDigit).toLongOrNull()
            ?: throw Backend.Failure(400, "bad amount: ${body["amount"]}")
        val amount = cents / 100.0
        val available = (balance(customer)["amount"] as String).toDouble()
        if (amount <= 0.0 || amount > available) throw Backend.Failure(422, "amount above the available balance")
        val movement = mapOf(
            "type" to "WITHDRAW",
            "assetType" to "CASH",
            "amount" to "%.2f".format(Locale.ROOT, amount),
            "description" to "Saque para ${account["bank_name"]}",
            "date" to LocalDate.now().toString(),
        )
        statements.getOrPut(customer) { mutableListOf() }.add(movement)
        return movement
    }

    /** Deletes a registered bank account, signed with a broker token. */
    private fun remove(customer: String, id: String, body: Map<String, Any?>) {
        if (body["otp"]?.toString().isNullOrEmpty()) throw Backend.Failure(401, "bank account deleted without a broker token")
        if (accounts[customer]?.removeAll { it["id"] == id } != true) throw Backend.Failure(404, "unknown bank account: $id")
    }

    override fun routes(rest: Backend.Rest) {
        rest.delete("v1/bankaccounts/{id}") { call -> remove(StartArea.customer(call.token).code, call.params[0], call.json()) }
        rest.get("v1/balance/account") { call -> balance(StartArea.customer(call.token).code) }
        rest.get("v1/bankaccounts") { call -> accounts[StartArea.customer(call.token).code] ?: emptyList<Any>() }
        rest.post("v1/bankaccounts") { call -> register(StartArea.customer(call.token).code, call.json()) }
        rest.post("v1/balance/transfer") { call -> transfer(StartArea.customer(call.token).code, call.json()) }
        rest.get("v1/balance/statement") { call -> statement(StartArea.customer(call.token).code, call.query["cursor"].orEmpty()) }
    }
}
