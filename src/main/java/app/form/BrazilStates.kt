/*
 * Holds a fixed lookup from BR- subdivision codes to display names. mapOf keeps insertion order,
 * so iterating the map yields the entries in the listed order, which runs alphabetically by name.
 */
package app.form

object BrazilStates {
    /**
     * A lookup with get returns null for any code not listed here, and the map also holds a BR-XX
     * entry.
     */
    val statesByCode: Map<String, String> = mapOf(
        "BR-AC" to "Acre",
        "BR-AL" to "Alagoas",
        "BR-AP" to "Amapá",
        "BR-AM" to "Amazonas",
        "BR-BA" to "Bahia",
        "BR-CE" to "Ceará",
        "BR-XX" to "Desconhecido",
        "BR-DF" to "Distrito Federal",
        "BR-ES" to "Espírito Santo",
        "BR-FN" to "Fernando de Noronha",
        "BR-GO" to "Goiás",
        "BR-MA" to "Maranhão",
        "BR-MT" to "Mato Grosso",
        "BR-MS" to "Mato Grosso do Sul",
        "BR-MG" to "Minas Gerais",
        "BR-PA" to "Pará",
        "BR-PB" to "Paraíba",
        "BR-PR" to "Paraná",
        "BR-PE" to "Pernambuco",
        "BR-PI" to "Piauí",
        "BR-RJ" to "Rio de Janeiro",
        "BR-RN" to "Rio Grande do Norte",
        "BR-RS" to "Rio Grande do Sul",
        "BR-RO" to "Rondônia",
        "BR-RR" to "Roraima",
        "BR-SC" to "Santa Catarina",
        "BR-SP" to "São Paulo",
        "BR-SE" to "Sergipe",
        "BR-TO" to "Tocantins"
    )
}
