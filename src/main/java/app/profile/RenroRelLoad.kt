/*
 * Maps each fetched term to a BrokerTerm, lowercasing its title and passing every space-separated
 * word through CapitalizeFunction; id and url pass through unchanged.
 */
package app.profile

import app.text.CapitalizeFunction

internal class RenroRelLoad(private val useCase: RenroRelUseCase) {
    suspend operator fun invoke(): List<BrokerTerm> {
        return useCase.renroRelRepository.fetchRenroRel().map { raw ->
            BrokerTerm(
                id = raw.id,
                title = raw.title.lowercase().split(" ").joinToString(" ", transform = CapitalizeFunction),
                url = raw.url
            )
        }
    }
}
