package app.providers

/**
 * The fund indicators mapper that FundIndicatorsDependencies carries; FundIndicatorsFetcher maps
 * the fields itself, so it has no members.
 */
class FirstProduct
