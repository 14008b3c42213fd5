package app.ixlaro

/**
 * View entity for top movers items.
 */
data class IxlaRoBottomSheetViewEntity(
    val list: List<IxlaRoBottomSheetItemViewEntity>,
    val selected: String,
    val title: String,
    val buttonLabel: String,
)
