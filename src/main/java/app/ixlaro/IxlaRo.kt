package app.ixlaro

/** The top movers of the selected filter: the biggest gains and the biggest losses. */
data class IxlaRo(
    val topGainers: IxlaRoBodyViewEntity,
    val topLosers: IxlaRoBodyViewEntity
)
