/*
 * Drives the app's trade, order history, balance and withdraw screens through the main activity
 * under Robolectric, against an in-process backend whose trade, wallet and bank areas the tests
 * both seed and read back. Each test reaches a screen by tapping as a customer would, then polls
 * with idleUntil or the shared await helpers until the UI or the backend state matches. A screen
 * counts as reached only when the nav controller's destination matches and the nav host's primary
 * fragment is of that destination's class with a view. Activities the app starts on its own are
 * built from their intents by next, and close tears them down after each test.
 */
package app.trade

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import androidx.constraintlayout.motion.widget.MotionLayout
import app.start.ShadowLoopingValueAnimator
import app.start.describe
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.market.find
import app.market.awaitScreen
import app.market.await
import app.market.awaitTexts
import app.market.awaitComposed
import app.market.openMainAs
import app.market.tap
import app.profile.fragments
import androidx.fragment.app.DialogFragment
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.trade.about.DalraVexFragment
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewFragment
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment
import app.market.shownTexts
import android.app.Activity
import backend.BankArea
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import backend.WalletArea
import app.start.closeAll
import backend.Backend
import backend.TradeArea
import client.com.guru.trade.Order
import client.com.guru.trade.OrderSide
import client.com.guru.trade.OrderStatus2
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guruapp.R

/** The trade screens, opened in the app's main screen as their callers open them, against the stand-in broker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class], qualifiers = "w400dp-h2000dp")
class TradeScreensTest {
    /** The customer who opens the app from the launcher, signed in by the magic link: Ana unless a test says. */
    private var email = "ana@mail.example"
    /**
     * Built on first access, so a test that changes email must do so before it touches main; after
     * that every helper shares this one activity.
     */
    private val main: MainNavActivity by lazy { openMainAs(email) }

    companion object {
        /** The partner SDK's client is made with the app, before a test begins: the backend is there before the app. */
        @BeforeClass @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun signIn() {
        Backend.start()
        // Ana signed in to the broker and registered this phone (then opens the app, see main).
        signInToBrokerAsAna()
    }

    /** Screens the app starts over the main screen (its own activities), closed after each test. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Closes in reverse order of opening, so a later activity goes before the one that started
        // it; controllers the app already destroyed are skipped, and closeAll runs after these.
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        closeAll()
    }

    /** Opens the activity [from] started last, as the system would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // peekNextStartedActivity leaves the intent queued; only once one is there does the next
        // line take it.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Fails the test when the app started some activity other than the one expected.
        assertEquals(cls.name, intent.component?.className)
        // Built from the very intent, so its extras reach the activity; setup runs it through
        // create, start and resume, and the controller is kept in opened for close.
        return Robolectric.buildActivity(cls, intent).also(opened::add).setup().get()
    }

    /**
     * Polls for up to 15 seconds: each round advances the main looper's clock by 50 ms and then
     * sleeps 10 ms of real time, so posted main-thread work and background threads both get to
     * run. On timeout it asserts done once more with what() as the message, which by default is
     * null.
     */
    private fun idleUntil(what: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(what().toString(), done())
    }

    /** The balance, from the watchlist's balance card. */
    private fun openBalance() {
        main.tap("Saldo total")
        reached(R.id.balanceFragment)
    }

    /**
     * The destination id can match before its fragment is shown, so this also waits for the
     * primary fragment to be of the destination's class and have a view; runCatching turns a
     * missing fragment or a failed cast into false so polling goes on.
     */
    private fun reached(destination: Int) = idleUntil { main.currentNavController.currentDestination.let { it?.id == destination &&
        runCatching { screen().javaClass.name == (it as FragmentNavigator.Destination).className && screen().view != null }.getOrDefault(false) } }

    /**
     * Texts of the current screen only, not of dialogs or other windows.
     */
    private fun shown() = texts(screen().requireView())

    private fun click(id: Int) = screen().requireView().findViewById<View>(id).performClick()

    /**
     * The !! fails callers while no primary fragment is set yet, which reached guards with
     * runCatching.
     */
    private fun screen(): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Depth-first in child order: hidden views and blank texts add nothing, an EditText counts
     * since it is a TextView, and other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Executed quantity is the full quantity only for a filled order, leaves quantity only for a
     * new one, and any other status has both at 0; a new order of 100 gets 0 executed and 100
     * left.
     */
    private fun order(id: String, symbol: String, side: OrderSide, quantity: Long, status: OrderStatus2) =
        Order.InternalOrder.newBuilder().setOrderId(id).setSymbol(symbol).setSide(side).setQuantity(quantity).setPrice(38.5)
            .setExecQuantity(if (status == OrderStatus2.IFILLED) quantity else 0).setLeaveQuantity(if (status == OrderStatus2.INEW) quantity else 0)
            .setStatus(status).setLastUpdate(1_700_000_000_000L * 1_000_000L).build()

    /**
     * getValue throws if PETR4 has no closes, so the seeded wallet area must hold them.
     */
    private val price get() = WalletArea.closes.getValue("PETR4").last()

    @Test
    fun buyingFromTheStockDetailsThroughQuantityReviewAndSendingFillsTheOrderAtTheBrokerAndShowsMyPosition() {
        // Ana (a broker account with cash, no pendency that blocks) opens a stock of her watchlist and buys it.
        main.buy("PETR4", 100)
        // The failure message joins the destination, the customer's orders and a description of
        // the activity, to show where the buy stopped.
        idleUntil({ "" + main.currentNavController.currentDestination + TradeArea.orders["C1001"] + app.start.describe(main) }) { main.currentNavController.currentDestination?.id == R.id.simpleStockTradeExecutedFragment }

        // single() also checks that the buy produced exactly one order for this customer.
        val order = TradeArea.orders.getValue("C1001").single()
        assertEquals(listOf("PETR4", 100L, OrderSide.IBUY, OrderStatus2.IFILLED), listOf(order.symbol, order.quantity, order.side, order.status))
        // With a last close of 38.50, 100 shares leave 10000 - 3850 = 6150 in cash.
        assertEquals(10000.0 - 100 * price, TradeArea.cash.getValue("C1001"), 0.001)
        idleUntil(::shown) { shown().any { "PETR4" in it } }

        // Back on the stock, my position: the 100 shares at the price paid.
        click(R.id.actionButton)
        main.awaitScreen<StockDetailsFragment>()
        main.awaitComposed("Minha posição")
        // 100 shares at 38.50 would read R$ 3,850.00, in the grouping the other texts use.
        main.awaitComposed("R$ %,.2f".format(100 * price))

        // Fewer than 100 shares go to the fractional market (PETR4F): 7 more, executed, and in her position.
        main.onBackPressedDispatcher.onBackPressed()
        // Waits for the details to be gone before buying again, so the ticker tap reaches the list
        // and not the old screen.
        idleUntil { "Sobre a empresa" !in shownTexts(main.window.decorView) }
        main.buy("PETR4", 7)
        reached(R.id.simpleStockTradeExecutedFragment)
        // The newer order is expected at the head of the customer's list.
        val fractional = TradeArea.orders.getValue("C1001").first()
        assertEquals(listOf("PETR4F", 7L, OrderStatus2.IFILLED), listOf(fractional.symbol, fractional.quantity, fractional.status))
        click(R.id.actionButton)
        // Both buys together: 107 shares, e.g. 4,119.50 at 38.50.
        main.awaitComposed("R$ %,.2f".format(107 * price))
    }

    @Test
    fun orderHistoryFromTheProfileListsTheOrdersAndOpensOneWithItsCardsAndHelp() {
        // Replaces the customer's orders with one pending buy followed by one filled sell.
        TradeArea.orders["C1001"] = mutableListOf(
            order("o2", "PETR4", OrderSide.IBUY, 100, OrderStatus2.INEW),
            order("o1", "VALE3", OrderSide.ISELL, 10, OrderStatus2.IFILLED),
        )
        // From the profile tab's investment menu.
        main.findViewById<View>(R.id.profile_graph).performClick()
        main.tap("Investimentos")
        main.tap("Histórico de ordens")
        reached(R.id.orderHistoryFragment)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.history)
        // Waits for three adapter items and more than one laid-out row; on timeout the message
        // shows the texts and the row count.
        idleUntil({ shown() to list.childCount }) { list.isShown && list.adapter!!.itemCount == 3 && list.childCount > 1 }
        assertTrue(shown().toString(), shown().any { "PETR4" in it })
        // Pulled to refresh: the orders come again and the spinner stops.
        val swipe = screen().requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil({ swipe.isRefreshing }) { !swipe.isRefreshing && list.adapter!!.itemCount == 3 && list.childCount > 1 }

        // The second row leads to the pending order, as the wait for its pending card shows.
        list.getChildAt(1).performClick()
        reached(R.id.orderDetails)
        // A new order: its pending card, and what an open order means behind the info item.
        idleUntil(::shown) { "Em negociação" in shown() }
        val toolbar = screen().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        idleUntil { toolbar.menu.findItem(R.id.actionInfo).isVisible }
        // Fired only after the item shows, so the action does not go to a hidden item.
        toolbar.menu.performIdentifierAction(R.id.actionInfo, 0)
        reached(R.id.orderDetailsHelpInfo)
        idleUntil(::shown) { shown().contains("Aberta") }
        // The help's button goes back to the order's details.
        click(R.id.cta)
        reached(R.id.orderDetails)

        // The pending card's cancel, confirmed on its sheet (which closes), is sent with a one-time code: the order shows cancelled.
        main.tap("Cancelar")
        // The sheet is the last dialog fragment whose window shows the cancel question; await
        // keeps polling while there is none.
        val sheet = main.await("the confirmation") { fragments(main).filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView?.takeIf { "Deseja cancelar a ordem?" in shownTexts(it) } }
        var confirm = find(sheet) { it is TextView && it.text.toString() == "Cancelar ordem" && it.isShown }!!
        // The label may not take clicks itself, so the search climbs to its nearest clickable
        // ancestor.
        while (!confirm.isClickable) confirm = confirm.parent as View
        confirm.performClick()
        // The backend must record the cancel before the screen is checked.
        idleUntil({ TradeArea.orders["C1001"] }) { TradeArea.orders.getValue("C1001").first { it.orderId == "o2" }.status == OrderStatus2.ICANCELED }
        // Done when the status reads cancelled twice, the pending card is gone and no dialog
        // fragment is still added, so the sheet has closed.
        idleUntil(::shown) { shown().count { it == "Cancelada" } == 2 && "Em negociação" !in shown() && fragments(main).none { it is DialogFragment && it.isAdded } }

        // Buy again: the same stock's details, whose invest menu leads to the trade screen.
        main.tap("Comprar novamente")
        val details = main.awaitScreen<StockDetailsFragment>()
        // The invest button counts only when shown on details that name PETR4, so an earlier
        // details screen is not used.
        main.await("PETR4's invest menu") { details.view?.findViewById<View>(R.id.floatExpandableButton)?.takeIf { it.isShown && "PETR4" in shownTexts(details.requireView()) } }
        main.tap("Investir")
        main.tap("Comprar")
        main.awaitScreen<SimpleStockTradeFragment>()
    }

    @Test
    fun aboutTradingFromAStockShowsItsTextsAndOpensThePartnerBrokerPage() {
        // Bruno has no broker account: a stock's "Investir" offers to open one, and the offer's button tells about it.
        email = "bruno@mail.example"
        // The customer without a broker account, set before main is first read so the lazy
        // activity opens as this customer.
        main.openAboutTrading()
        // The texts of the remote config's two landings.
        main.awaitTexts("Invista direto pelo app", "Sua conta na corretora", "Abrir minha conta")
        main.tap("Conheça a corretora parceira")
        // The partner page opens outside the app, so the started intent is checked instead of a
        // screen.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.partner-broker.example/", page.action to page.dataString)
    }

    @Test
    fun balanceShowsTheAccountAndOpensTheStatement() {
        openBalance()
        // Available, future and total, as the server computes them from the movements.
        idleUntil(::shown) { shown().containsAll(listOf("R$ 10,000.00", "R$ 250.00", "R$ 10,250.00")) }

        screen().requireView().findViewById<View>(R.id.extractAction).performClick()
        reached(R.id.statementFragment)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rcStatement)
        // At least one statement row must be laid out before its texts are read.
        idleUntil { list.isShown && list.childCount > 0 }
        assertTrue(shown().toString(), shown().any { "1,000.00" in it })
    }

    @Test
    fun withdrawSendsTheAmountToTheMainBankAccount() {
        openBalance()
        // The withdraw button waits for the account and its bank accounts.
        idleUntil { (screen() as BalanceFragment).viewModel.let { it.bankAccounts != null && it.accountInfo != null } }
        click(R.id.retrieveButton)
        val withdraw = next(main, WithdrawActivity::class.java)
        val form = withdraw.window.decorView
        // A lambda, so each call searches the form again for the first shown EditText and gives
        // null before one appears.
        val amount = { find(form) { it is EditText && it.isShown } as EditText? }
        idleUntil({ describe(withdraw) }) { amount() != null }
        // Job 32: more than the R$ 10,000.00 available is refused on the form, as is nothing.
        val next = withdraw.findViewById<View>(R.id.next)
        amount()!!.setText("99999.99")
        // Both the warning and a disabled button are required, so a message alone does not pass.
        idleUntil({ describe(withdraw) }) { "Valor acima do saldo disponível" in shownTexts(form) && !next.isEnabled }
        amount()!!.setText("0.00")
        idleUntil({ describe(withdraw) }) { !next.isEnabled }
        // 1,500.00 is within the 10,000.00 available, so next is enabled and leads to the review.
        amount()!!.setText("1500.00")
        withdraw.findViewById<View>(R.id.next).performClick()
        idleUntil({ describe(withdraw) }) { "Revise as informações" in shownTexts(form) }
        assertTrue(shownTexts(form).containsAll(listOf("R$ 1,500.00", "Banco do Brasil", "56789")))

        withdraw.findViewById<View>(R.id.next).performClick()
        // Signed with a one-time code from the broker, kept as a withdrawal of the amount shown.
        idleUntil({ describe(withdraw) + BankArea.statements["C1001"] }) { BankArea.statements.getValue("C1001").size == 5 }
        val movement = BankArea.statements.getValue("C1001").last()
        assertEquals(listOf("WITHDRAW", "1500.00"), listOf(movement["type"], movement["amount"]))
    }
}

/** About trading, as a customer without a broker account reaches it: a stock's "Investir" offers to open one, and the offer's button tells about it. */
fun MainNavActivity.openAboutTrading(): DalraVexFragment {
    findViewById<View>(R.id.explore_graph).performClick()
    tap("Beverages")
    tap("ABEV3")
    awaitScreen<StockDetailsFragment>()
    tap("Investir")
    // The offer is the last dialog fragment whose window shows the account offer.
    val sheet = await("the offer") { fragments(this).filterIsInstance<DialogFragment>().lastOrNull()?.dialog?.window?.decorView?.takeIf { "Abra sua conta na corretora" in shownTexts(it) } }
    var button = find(sheet) { it is TextView && it.text.toString() == "Entrar" }!!
    // As with the cancel sheet, the click goes to the label's nearest clickable ancestor.
    while (!button.isClickable) button = button.parent as View
    button.performClick()
    // The fragment type comes from the return type, so this waits for a DalraVexFragment.
    return awaitScreen()
}

/**
 * Buys [quantity] of [ticker] as a customer does from the watchlist: the stock's details, its invest menu once trading
 * is open to the customer, "Comprar", the quantity, and the review (showing the stock) swiped up past half way.
 */
fun MainNavActivity.buy(ticker: String, quantity: Int) {
    tap(ticker)
    val details = awaitScreen<StockDetailsFragment>()
    await("the invest menu") { details.view?.findViewById<View>(R.id.floatExpandableButton)?.takeIf { it.isShown } }
    tap("Investir")
    tap("Comprar")
    val trade = awaitScreen<SimpleStockTradeFragment>()
    // Depth-first search for the first EditText inside the quantity widget, at whatever depth it
    // sits; null when there is none, which the !! below turns into a failure.
    fun input(group: ViewGroup): EditText? = (0 until group.childCount).map { group.getChildAt(it) }
        .firstNotNullOfOrNull { it as? EditText ?: (it as? ViewGroup)?.let(::input) }
    input(trade.requireView().findViewById(R.id.tradeQuantity))!!.setText("$quantity")
    // Waits for the continue button to enable after the quantity is typed, then clicks it.
    await("the quantity taken") { trade.requireView().findViewById<View>(R.id.actionButton).takeIf { it.isEnabled } }.performClick()
    val review = awaitScreen<SimpleTradeReviewFragment>()
    // The review can appear before its content; it counts once a shown text contains the ticker.
    await("the review of $ticker") { review.view?.takeIf { view -> shownTexts(view).any { ticker in it } } }
    val swipe = review.requireView().findViewById<MotionLayout>(R.id.motionLayout)
    swipe.transitionToEnd()
    // The transition moves as frames are drawn.
    val frame = Canvas(Bitmap.createBitmap(maxOf(1, swipe.width), maxOf(1, swipe.height), Bitmap.Config.ARGB_8888))
    // Each poll draws one frame and then reads progress; past 0.5 counts as swiped up.
    await("swiped up") { swipe.takeIf { it.draw(frame); it.progress > 0.5f } }
}
