package app.money

import app.bankaccount.BankAccountGateway
import app.bankaccount.BankAccountRepository
import app.session2.SessionJsonReader
import app.statement2.StatementDependencies
import app.statement2.StatementFilter
import app.statement2.StatementMapper
import app.theme.DefaultThemeSource
import bankaccount.BankAccountApi
import bankaccount2.AccountListSource
import bankaccount2.BankAccountMapper
import bankaccount2.FetchBankAccountInfo
import bankaccount2.FetchBankAccountInfoDependencies
import bankaccount2.FetchBankAccounts
import bankaccount2.FetchBankAccountsDependencies
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vc.com.guru.services.base.repository.UnauthorizedException

@RunWith(RobolectricTestRunner::class)
class BankMoneyTest {
    private val session = MoneySession()
    private val api = session.api(BankAccountApi::class.java)
    private val repository = BankAccountRepository(session.apiCaller, api)

    @After
    fun close() = session.close()

    @Test
    fun balanceShowsTheAccountAndItsBankAccounts() = runBlocking {
        val info = FetchBankAccountInfo(FetchBankAccountInfoDependencies(DefaultThemeSource(), repository, AccountListSource(), SessionJsonReader(session.store))).invoke()
        val accounts = FetchBankAccounts(FetchBankAccountsDependencies(DefaultThemeSource(), repository, BankAccountMapper())).invoke()

        assertEquals(10000.0, info.amount, 0.001)
        assertEquals(250.0, info.projected, 0.001)
        assertEquals(10250.0, info.limit, 0.001)
        assertEquals("001 - Banco do Brasil", info.bank)
        assertEquals("39053344705", info.document)
        assertEquals(listOf("EXT1"), accounts.accounts.map { it.bankAccountId })
    }

    @Test
    fun statementPagesComeNewestFirstUntilTheLastCursor() = runBlocking {
        val statement = StatementDependencies(DefaultThemeSource(), BankAccountGateway(session.apiCaller, api), StatementMapper())

        val page = statement("")

        assertEquals(listOf(StatementFilter.PROJECTED_CREDIT, StatementFilter.WITHDRAW, StatementFilter.DEPOSIT, StatementFilter.DEPOSIT), page.infos.map { it.typeEnum })
        assertEquals(1000.0, page.infos[1].amount, 0.001)
        assertFalse(page.hasNextPage)
    }

    @Test
    fun statementWithoutSessionFails() {
        session.store.putUserToken("unknown")
        val statement = StatementDependencies(DefaultThemeSource(), BankAccountGateway(session.apiCaller, api), StatementMapper())

        assertTrue(runCatching { runBlocking { statement("") } }.exceptionOrNull() is UnauthorizedException)
    }
}
