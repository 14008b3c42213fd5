/*
 * Copies ticker and description into the use-case filter; a null default flag becomes false.
 */
package app.norlario

import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoFilter
import vc.com.guru.services.stock.data.ixlaro.IxlaRoFiltersRaw

/** A top movers filter as the server lists it; a filter without the default flag is not the default. */
class IxlaRoFiltersMapper {
    fun map(raw: IxlaRoFiltersRaw) = IxlaRoFilter(raw.ticker, raw.description, raw.default ?: false)
}
