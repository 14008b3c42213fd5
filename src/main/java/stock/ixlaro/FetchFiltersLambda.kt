/*
 * Wraps the repository's service filter request as a suspend callable.
 */
package stock.ixlaro

class FetchFiltersLambda(private val repository: IxlaRoRepository) {
    suspend operator fun invoke() = repository.ixlaRoService.fetchFilters()
}
