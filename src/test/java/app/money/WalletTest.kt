/*
 * Runs the wallet use cases over the gRPC wallet client of a signed-in MoneySession and checks the
 * positions they report. The tests cover loading the wallet, listing a position's operations and
 * removing one, reviewing an imported position that has no price, and adding a sale through a
 * broker. Each test gets its own session, which is closed afterwards. One test opens a second
 * session for another customer and closes it with use.
 */
package app.money

import app.form.SyncStatus
import app.provider.AddTransaction
import app.provider.AddTransactionCoroutine
import app.provider.BrokerFetchAction
import app.provider.BrokerRepository
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guru.app.usecase.wallet.transaction.TransactionType
import vc.com.guru.wallet.WalletServiceOuterClass
import app.theme.DefaultDispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.operations.FetchOperation
import wallet.operations.FetchOperationHistory
import wallet.operations.FetchOperationsForReview
import wallet.operations.HistoryDependencies
import wallet.operations.OperationDependencies
import wallet.operations.ReviewDependencies
import wallet2.AddPositionLambda
import wallet2.PositionDependencies
import wallet2.PositionToUpdate
import wallet2.WalletLoadAction
import wallet2.WalletLoaderDeps
import wallet2.WalletMapper
import wallet2.WalletPositionImpl

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val session = MoneySession()

    @After
    fun close() = session.close()

    @Test
    fun theWalletShowsItsPositionsAndClosingBalance() = runBlocking {
        val wallet = load()

        assertEquals(listOf("PETR4" to 60L, "VALE3" to 50L), wallet.items!!.map { (it as WalletPositionImpl).ticker to it.quantity })
        // The closing amount is 60 × 38.5 + 50 × 64.8 = 2310 + 3240 = 5550.
        assertEquals(60 * 38.5 + 50 * 64.8, wallet.amount!!, 0.001)
        assertEquals(SyncStatus.UNREGISTERED, wallet.status)
        assertFalse(wallet.needsReview)
    }

    @Test
    fun aPositionListsItsTransactionsAndDeletingOneChangesTheWallet() = runBlocking {
        val history = FetchOperationHistory(HistoryDependencies(DefaultDispatcherProvider(), session.wallet), "PETR4").invoke()!!

        // The two operations net to the wallet's 60: 100 with side 1 and 40 with side 2.
        assertEquals(listOf(1L to 100L, 2L to 40L), history.map { it.side to it.quantity })
        assertEquals(35.0, history[0].price, 0.001)
        // After this call with the second operation's id, PETR4 is back to 100, the first
        // operation's quantity alone.
        FetchOperation(OperationDependencies(DefaultDispatcherProvider(), session.wallet), history[1].id).invoke()
        assertEquals(100L, load().items!!.map { it as WalletPositionImpl }.first { it.ticker == "PETR4" }.quantity)
    }

    @Test
    fun anImportedPositionWithoutPriceIsReviewedOnce() = runBlocking {
        // A second customer whose imported ITUB4 needs review, and use closes that session's
        // channel at the end.
        MoneySession("bruno@mail.example").use { bruno ->
            val review = FetchOperationsForReview(ReviewDependencies(DefaultDispatcherProvider(), bruno.wallet))

            assertEquals(listOf("ITUB4"), review().listOperations.map { it.ticker.value })
            // Setting 30.0 as ITUB4's price empties the review list and becomes the position's
            // average price, as the next two checks show.
            AddPositionLambda(PositionDependencies(DefaultDispatcherProvider(), bruno.wallet), PositionToUpdate(Ticker("ITUB4"), 30.0)).invoke()
            assertEquals(emptyList<Any>(), review().listOperations)
            assertEquals(30.0, (WalletLoadAction(WalletLoaderDeps(DefaultDispatcherProvider(), bruno.wallet, WalletMapper())).invoke()!!.items!!.single() as WalletPositionImpl).averagePrice, 0.001)
        }
    }

    /**
     * Loads this test's wallet, and the !! fails the test when the use case returns null.
     */
    private suspend fun load() = WalletLoadAction(WalletLoaderDeps(DefaultDispatcherProvider(), session.wallet, WalletMapper())).invoke()!!

    @Test
    fun aTransactionAddedWithABrokerChangesThePosition() = runBlocking {
        val broker = BrokerFetchAction(BrokerRepository(DefaultDispatcherProvider(), session.wallet)).invoke()!!.first { it.name == "XP" }
        // A sale of 20 VALE3 at 70.0 through the broker picked by name from the fetched list.
        val sale = Transaction(ticker = Ticker("VALE3"), broker = broker, transactionType = TransactionType.SELL, date = "01/12/2026", quantity = 20, price = 70.0)

        val wallet = AddTransactionCoroutine(AddTransaction(DefaultDispatcherProvider(), session.wallet), sale).invoke() as WalletServiceOuterClass.GetWalletResponse

        // The returned wallet's VALE3 position drops from 50 to 30.
        assertEquals(30L, wallet.customerWallet.operationsList.first { it.ticker == "VALE3" }.quantity)
        // The broker list is fetched again after the sale and compared in order.
        assertEquals(listOf("CLEAR", "XP", "EASYNVEST"), BrokerFetchAction(BrokerRepository(DefaultDispatcherProvider(), session.wallet)).invoke()!!.map { it.name })
    }
}
