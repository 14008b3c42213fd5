/*
 * Hosts the withdraw flow. It reads the balance, bank accounts and investment account id from the
 * launching intent and builds its navigation graph in code. When all three extras are present, it
 * hands them to the shared view model and starts collecting that view model's effects. A result
 * launcher wired to AccountInfoResultHandler is registered when the activity is constructed.
 * Closing the activity plays a slide-out animation.
 */
package vc.com.guru.app.bankaccount.withdraw

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.flow.appComponent
import kotlinx.coroutines.launch
import app.withdraw.AccountInfoResultHandler
import vc.com.guru.app.bankaccount.balance.BankAccounts
import vc.com.guruapp.R
import app.withdraw.ComposeDialog
import app.withdraw.WithdrawFragment
import app.withdraw.WithdrawViewModel
import app.withdraw.WithdrawEffectCollector
import analytics.EventLogger
import javax.inject.Inject

class WithdrawActivity : BaseActivity() {

    @Inject
    lateinit var analytics: EventLogger

    override val viewModel: WithdrawViewModel by viewModels { viewModelFactory() }
    /**
     * Each extra is read lazily, on first access, and is null if the intent lacks its key.
     */
    private val bankAccounts: BankAccounts? by lazy {
        intent?.extras?.getParcelable("bankAccounts")
    }
    private val balance: String? by lazy {
        intent?.extras?.getString("balance")
    }
    private val investmentAccountId: String? by lazy {
        intent?.extras?.getString("investmentAccountId")
    }

    override fun inject() {
        appComponent.injectWithdrawActivity(this)
    }

    /**
     * This returns the same instance as viewModel, so the base class and this activity share one
     * view model.
     */
    override val baseViewModel: BaseViewModel
        get() = screenViewModel()

    override fun setupNavGraph() {
        // The layout must contain a NavHostFragment with id navHost, or this cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

        // Graph 1 starts at the withdraw screen (2); action 4 opens the accounts selector (3).
        navController.graph = navController.createGraph(1, 2) {
            fragment<WithdrawFragment>(2) {
                argument("balance") { type = NavType.StringType }
                argument("bankAccounts") { type = NavType.ParcelableType(BankAccounts::class.java) }
                argument("investmentAccountId") { type = NavType.StringType }
                action(4) {
                    destinationId = 3
                    navOptions {
                        // Popping inclusively up to graph 1 clears the withdraw screen from the
                        // back stack, so back from the selector leaves the graph instead of
                        // returning.
                        popUpTo(1) {
                            inclusive = true
                        }
                    }
                }
            }
            fragment<ComposeDialog>(3) {
                argument("amount") { type = NavType.StringType }
                argument("investmentAccountId") { type = NavType.StringType }
                argument("bankAccounts") { type = NavType.StringType }
            }
        }

        // If any extra is missing, setup is skipped and no effects are collected, so the screen
        // gets no data.
        balance?.let { balance ->
            bankAccounts?.let { bankAccounts ->
                investmentAccountId?.let { investmentAccountId ->
                    screenViewModel().setupWithdrawal(balance, bankAccounts.accounts, investmentAccountId)
                    // Collection runs in lifecycleScope and is cancelled when the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        WithdrawEffectCollector(this@WithdrawActivity).collectEffects()
                    }
                }
            }
        }
    }

    fun screenViewModel(): WithdrawViewModel {
        return viewModel
    }

    /**
     * Registration runs as a property initializer, which satisfies the rule that launchers are
     * registered before the activity is started.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountInfoResultHandler(this))

    override fun finish() {
        super.finish()
        // The 0 gives the activity underneath no enter animation, while this one slides out toward
        // the bottom.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }
}
