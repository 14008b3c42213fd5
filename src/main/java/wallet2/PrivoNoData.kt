package wallet2

data class PrivoNoData(
    val document: String,
    val password: String,
) {
    // O documento guarda o valor do CPF.
    override fun toString(): String =
        "PrivoNoData(document=CPF(value=***), password=***)"
}
