/*
 * Binds one filter to a suspend callable fetching its movers.
 */
package stock.ixlaro

class FetchMoversLambda(
    private val repository: IxlaRoRepository,
    private val filter: String
) {
    suspend operator fun invoke() = repository.ixlaRoService.fetchMoversByFilter(filter)
}
