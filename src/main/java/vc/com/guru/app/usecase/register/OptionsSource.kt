/*
 * Names each option list with a lookup key and a JSON path.
 */
package vc.com.guru.app.usecase.register

enum class OptionsSource(val key: String, val path: String) {
    State("subdivisions", "options/subdivisions.json"),
    Occupations("occupations", "options/occupations.json"),
    Bank("bank", "options/bank.json");

    companion object {
        /**
         * Looking up a key with no matching source gives null; a repeated key would keep only the
         * last constant.
         */
        val byKey = values().associateBy { it.key }
    }
}
