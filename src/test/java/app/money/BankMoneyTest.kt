/*
 * Runs the bank-account use cases against the backend as a signed-in customer and checks their
 * results: the balance and linked accounts, one statement page, the statement screen's grouping
 * and filtering, and the failure when the token is unknown. A MoneySession signs in when each test
 * instance is built, and its gRPC channel is shut after each test. The use cases run under
 * runBlocking, and the view-model test also idles the main looper so its state updates are
 * delivered.
 */
package app.money

import android.os.Looper
import app.bankaccount.BankAccountGateway
import app.format2.DateFormatter
import app.statement.StatementItem
import app.statement.TitleFormatter
import app.statement.TransactionState
import app.util3.TextFactory
import currency.NumberFormatter
import locale.LocaleProvider
import org.robolectric.Shadows.shadowOf
import time.SystemTimeProvider
import vc.com.guru.app.bankaccount.statement.StatementViewModel
import vc.com.guru.design.component.displayinfo.VerticalInfo
import vc.com.guru.design.component.segmentcontrol.SegmentControl
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R
import app.bankaccount.BankAccountRepository
import app.session2.SessionJsonReader
import app.statement2.StatementDependencies
import app.statement2.StatementFilter
import app.statement2.StatementMapper
import app.theme.DefaultDispatcherProvider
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
    /**
     * Built per test instance, so each test signs in afresh, and the API and repository reuse its
     * signed-in client.
     */
    private val session = MoneySession()
    private val api = session.api(BankAccountApi::class.java)
    private val repository = BankAccountRepository(session.apiCaller, api)

    @After
    fun close() = session.close()

    @Test
    fun balanceShowsTheAccountAndItsBankAccounts() = runBlocking {
        // The info use case also gets a reader over the session's store, so it relies on the
        // sign-in MoneySession already made.
        val info = FetchBankAccountInfo(FetchBankAccountInfoDependencies(DefaultDispatcherProvider(), repository, AccountListSource(), SessionJsonReader(session.store))).invoke()
        val accounts = FetchBankAccounts(FetchBankAccountsDependencies(DefaultDispatcherProvider(), repository, BankAccountMapper())).invoke()

        assertEquals(10000.0, info.amount, 0.001)
        assertEquals(250.0, info.projected, 0.001)
        // The limit is the balance plus the projected amount: 10000 + 250 = 10250.
        assertEquals(10250.0, info.limit, 0.001)
        assertEquals("001 - Banco do Brasil", info.bank)
        assertEquals("39053344705", info.document)
        assertEquals(listOf("EXT1"), accounts.accounts.map { it.bankAccountId })
    }

    @Test
    fun statementPagesComeNewestFirstUntilTheLastCursor() = runBlocking {
        val statement = StatementDependencies(DefaultDispatcherProvider(), BankAccountGateway(session.apiCaller, api), StatementMapper())

        // Called with an empty cursor, and the page that comes back is also the last one, as
        // hasNextPage shows.
        val page = statement("")

        // The list is newest first: the projected credit leads, and the second entry, the
        // withdrawal, holds the 1000.0 checked next.
        assertEquals(listOf(StatementFilter.PROJECTED_CREDIT, StatementFilter.WITHDRAW, StatementFilter.DEPOSIT, StatementFilter.DEPOSIT), page.infos.map { it.typeEnum })
        assertEquals(1000.0, page.infos[1].amount, 0.001)
        assertFalse(page.hasNextPage)
    }

    @Test
    fun statementScreenGroupsMovementsByMonthAndDayAndFiltersThem() {
        val statement = StatementDependencies(DefaultDispatcherProvider(), BankAccountGateway(session.apiCaller, api), StatementMapper())
        val viewModel = StatementViewModel(TitleFormatter(DateFormatter(LocaleProvider(), SystemTimeProvider()), NumberFormatter(LocaleProvider())), statement)
        val text = TypographyText.StyledTextEntity(TextFactory.fromString("R$ 10.000,00"), style = app.style.TextStyles.LabelStyle.LargeLabel)
        val segment = { id: Int -> SegmentControl.SegmentItem(TextFactory.fromResource(R.string.bank_account_info_all_transaction), id) }
        // Before the refresh, the view model is put in an Initial state that carries a balance
        // header and segments with ids 0, 2 and 1 in that order, with 0 checked.
        viewModel.state.value = TransactionState.Initial(VerticalInfo.VerticalInfoEntity(text, text), SegmentControl.ViewEntity(segment(0), segment(2), segment(1), 0))

        runBlocking { viewModel.refreshStatement() }
        // Idling the main looper delivers the updates posted by the refresh, and later those
        // posted by the filter change.
        shadowOf(Looper.getMainLooper()).idle()
        val all = (viewModel.state.value as TransactionState.Success).transactions
        viewModel.filter.value = StatementFilter.DEPOSIT
        shadowOf(Looper.getMainLooper()).idle()
        val deposits = viewModel.state.value as TransactionState.Success

        // Reads as month header, day header, movement, day header, movement, month header, day
        // header, movement: three movements under two month headers.
        assertEquals(listOf(true, true, false, true, false, true, true, false), all.map { it is StatementItem.HeaderType })
        assertEquals(2, deposits.transactions.count { it is StatementItem.ViewType })
        // The checked segment id equals the filter's ordinal, so the segments are keyed by
        // StatementFilter order.
        assertEquals(StatementFilter.DEPOSIT.ordinal, deposits.segmentControl.checkedId)
    }

    @Test
    fun statementWithoutSessionFails() {
        session.store.putUserToken("unknown")
        val statement = StatementDependencies(DefaultDispatcherProvider(), BankAccountGateway(session.apiCaller, api), StatementMapper())

        // runCatching around runBlocking captures what the call throws, so the test checks the
        // exception's type instead of failing on it.
        assertTrue(runCatching { runBlocking { statement("") } }.exceptionOrNull() is UnauthorizedException)
    }
}
