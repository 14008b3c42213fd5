/*
 * One typed statement entry, stamped with the local time it was mapped; toString gives the same
 * text a data class would generate.
 */
package app.statement2

import java.time.LocalDate
import java.time.LocalTime

data class StatementInfo(
    val typeEnum: StatementFilter,
    val assetType: AssetType,
    val description: String,
    val date: LocalDate,
    val amount: Double,
    val fetchedAt: LocalTime
) {
    override fun toString(): String {
        return "StatementInfo(" +
                "typeEnum=$typeEnum, assetType=$assetType, description=$description, " +
                "date=$date, amount=$amount, fetchedAt=$fetchedAt" +
                ")"
    }
}
