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
import app.theme.DefaultThemeSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val wallet = WalletLoadAction(WalletLoaderDeps(DefaultThemeSource(), session.wallet, WalletMapper())).invoke()!!

        assertEquals(listOf("PETR4" to 60L, "VALE3" to 50L), wallet.items!!.map { (it as WalletPositionImpl).ticker to it.quantity })
        assertEquals(60 * 38.5 + 50 * 64.8, wallet.amount!!, 0.001)
        assertEquals(SyncStatus.UNREGISTERED, wallet.status)
        assertFalse(wallet.isActive)
    }

    @Test
    fun aTransactionAddedWithABrokerChangesThePosition() = runBlocking {
        val broker = BrokerFetchAction(BrokerRepository(DefaultThemeSource(), session.wallet)).invoke()!!.first { it.name == "XP" }
        val sale = Transaction(ticker = Ticker("VALE3"), broker = broker, transactionType = TransactionType.SELL, date = "01/12/2026", quantity = 20, price = 70.0)

        val wallet = AddTransactionCoroutine(AddTransaction(DefaultThemeSource(), session.wallet), sale).invoke() as WalletServiceOuterClass.GetWalletResponse

        assertEquals(30L, wallet.customerWallet.operationsList.first { it.ticker == "VALE3" }.quantity)
        assertEquals(listOf("CLEAR", "XP", "EASYNVEST"), BrokerFetchAction(BrokerRepository(DefaultThemeSource(), session.wallet)).invoke()!!.map { it.name })
    }
}
