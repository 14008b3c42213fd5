/*
 * Declares an empty class with no members, state or behavior.
 */
package wallet2

class WalletSyncMappings
