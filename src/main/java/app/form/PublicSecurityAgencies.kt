/*
 * Holds a fixed lookup from seven agency abbreviations to display labels. Each label starts with
 * its own key, followed by a dash and the full name.
 */
package app.form

object PublicSecurityAgencies {
    val AGENCY_NAMES = mapOf(
        "SSP" to "SSP - Secretaria Segurança Publica",
        "IFP" to "IFP - Instituto Felix Pacheco",
        "SDS" to "SDS - Secretaria de Defesa Social",
        "SECC" to "SECC - Secretaria Estado da Casa Civil",
        "SEJ" to "SEJ - Secretaria de Estado e Justiça",
        "SESP" to "SESP - Secretaria Estado Segurança Publica",
        "SJS" to "SJS - Secretaria da Justiça e da Segurança"
    )
}
