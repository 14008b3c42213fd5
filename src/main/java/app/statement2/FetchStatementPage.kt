/*
 * Fetches one statement page through the gateway and maps its raw rows into typed StatementInfo
 * entries, keeping the page's cursors and next-page flag.
 */
package app.statement2

import java.time.LocalDate
import java.time.LocalTime

suspend fun fetchStatementPage(
    deps: StatementDependencies,
    cursor: String
): StatementInfoPage {
    val repository = deps.repository
    val dto = repository.getBankStatementInfo(cursor)

    // A null transaction list becomes an empty page.
    val transactions = dto.transactions?.map { raw ->

        val filter = StatementFilter.values().firstOrNull { it.apiValue == raw.type }
            ?: StatementFilter.UNKNOWN

        // Matching is by substring in declaration order, so a raw value containing both "CURRENCY"
        // and "STOCK" maps to CURRENCY.
        val asset = AssetType.values().firstOrNull { raw.assetType.contains(it.apiValue) }
            ?: AssetType.UNKNOWN

        StatementInfo(
            typeEnum = filter,
            assetType = asset,
            description = raw.description,
            date = LocalDate.parse(raw.date),
            amount = raw.amount.toDouble(),
            fetchedAt = LocalTime.now()
        )
    } ?: emptyList()

    return StatementInfoPage(
        nextCursor = dto.nextCursor,
        previousCursor = dto.previousCursor,
        hasNextPage = dto.nextPage,
        infos = transactions
    )
}
