package app.providers

/**
 * The stock indicators mapper that StockIndicatorsDependencies carries; StockIndicatorsFetcher maps
 * the fields itself, so it has no members.
 */
class SecondProduct
