/*
 * Maps a list name to an id-to-label map taken from the bundled catalogs, then turns each entry
 * into an Option(id, label). An unknown name gives an empty map and so an empty list.
 */
package app.util

import app.form.AccountTypeLabels
import app.form.BrazilStates
import app.form.CountryCatalog
import app.form.Option
import app.form.PublicSecurityAgencies

/**
 * Turns the name of a bundled option list into its options; an unknown name gives none, so the
 * caller fetches the list from the server instead. kind is the selector its callers pass (2).
 */
class OptionListParser(val kind: Int) {
    fun parse(optionsBy: String): List<Option> {
        // For "country" the catalog entries become iso-to-name pairs. When an iso code repeats,
        // associate keeps the last entry.
        val labels = when (optionsBy) {
            "country" -> CountryCatalog.COUNTRIES.associate { it.iso to it.name }
            "state_BR" -> BrazilStates.statesByCode
            "issuingBody" -> PublicSecurityAgencies.AGENCY_NAMES
            "accountType" -> AccountTypeLabels.LABELS
            else -> emptyMap()
        }
        // The options follow the map's iteration order.
        return labels.map { (id, value) -> Option(id, value) }
    }
}
