package stockdetails

import app.recommendation.TalleViaBoxViewEntity

/**
 * What the stock details screen's Compose sections show: the analysts' consensus box, when loaded.
 */
data class StockDetailsUiEvent(val consensus: TalleViaBoxViewEntity?)
