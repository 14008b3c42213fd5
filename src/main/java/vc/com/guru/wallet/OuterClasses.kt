/*
 * Each holder class has a private constructor and no members besides type aliases, so it cannot be
 * instantiated and serves only as a namespace. Every alias resolves to a top-level class whose
 * name contains a dollar sign, hence the backticks.
 */
package vc.com.guru.wallet

/*
 * The messages under the names protoc nests them in (Cei.PrivoNo for Cei$PrivoNo), as the callers use them.
 */

class BrokersOuterClass private constructor() {
    typealias Broker = `BrokersOuterClass$Broker`
    typealias Brokers = `BrokersOuterClass$Brokers`
}

class Cei private constructor() {
    typealias PrivoNo = `Cei$PrivoNo`
}

class WalletOperationOuterClass private constructor() {
    typealias WalletOperation = `WalletOperationOuterClass$WalletOperation`
    typealias WalletOperationHistory = `WalletOperationOuterClass$WalletOperationHistory`
}

class WalletOuterClass private constructor() {
    typealias Operation = `WalletOuterClass$Operation`
    typealias Wallet = `WalletOuterClass$Wallet`
}

class WalletServiceOuterClass private constructor() {
    typealias DoPrivoNoResponse = `WalletServiceOuterClass$DoPrivoNoResponse`
    typealias Empty = `WalletServiceOuterClass$Empty`
    typealias Error = `WalletServiceOuterClass$Error`
    typealias GetBrokersResponse = `WalletServiceOuterClass$GetBrokersResponse`
    typealias GetOperationHistoryResponse = `WalletServiceOuterClass$GetOperationHistoryResponse`
    typealias GetOperationsForReviewResponse = `WalletServiceOuterClass$GetOperationsForReviewResponse`
    typealias GetWalletResponse = `WalletServiceOuterClass$GetWalletResponse`
    /**
     * Inside this holder String names the message type, so code that writes
     * WalletServiceOuterClass.String gets the message, not kotlin.String.
     */
    typealias String = `WalletServiceOuterClass$String`
    typealias UpdateReviewedOperationRequest = `WalletServiceOuterClass$UpdateReviewedOperationRequest`
}
