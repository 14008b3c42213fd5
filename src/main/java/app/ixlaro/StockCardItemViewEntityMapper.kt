package app.ixlaro

/** The explore screen's stock card mapper; the cards are built by ExploreViewStateMapper.mapIxlaRoList. */
class StockCardItemViewEntityMapper
