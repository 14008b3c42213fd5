/*
 * Maps two-letter account type codes to their Portuguese display labels.
 */
package app.form

object AccountTypeLabels{

    val LABELS = mapOf(
        "CC" to "Conta corrente",
        "CP" to "Conta poupança"
    )
}
