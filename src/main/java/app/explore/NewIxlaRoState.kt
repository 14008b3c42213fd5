/*
 * Keeps separate load states for the top-movers header, the movers list and the selected filter,
 * each starting empty.
 */
package app.explore

import app.ixlaro.IxlaRo
import app.ixlaro.IxlaRoHeaderState
import vc.com.guru.app.explore.State

data class NewIxlaRoState(
    val ixlaRoHeader: State<IxlaRoHeaderState> = State(),
    val ixlaRo: State<IxlaRo?> = State(),
    val selectedFilter: State<String> = State(),
)
