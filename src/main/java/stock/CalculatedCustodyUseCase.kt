package stock

/**
 * The "my position" figures' use case that StockDetailsViewModel is built with; no caller reads a
 * member of it (the position's values come with the statistics and the broker balance), so it has
 * none.
 */
class CalculatedCustodyUseCase
