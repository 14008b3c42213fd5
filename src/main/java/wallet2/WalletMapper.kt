package wallet2

/**
 * Maps the wallet message; WalletLoadAction builds the Wallet itself, so the dependencies only
 * carry it.
 */
class WalletMapper
