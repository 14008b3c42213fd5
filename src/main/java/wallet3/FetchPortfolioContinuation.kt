/*
 * Fetches portfolio profitability, sending the range label as the time path segment.
 */
package wallet3

suspend fun fetchPortfolioContinuation(
    repository: WalletRepository,
    request: ChartRange,
) = repository.profitService.fetchPortfolio(request.label)
