package app.addtransaction

class ParseAndFormatLambda constructor(
    val host: AddTransactionStateMapper,
) : (String) -> String {

    // A zero value is shown as an empty field.
    override fun invoke(value: String): String =
        host.numberConverter.parse(value).let { number ->
            if (number == 0.0) {
                ""
            } else {
                // Any nonzero value goes back through the shared format, so the shown text is
                // normalised rather than echoed as typed.
                host.numberFormat.format(number)
            }
        }
}
