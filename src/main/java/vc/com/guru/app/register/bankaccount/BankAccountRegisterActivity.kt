/*
 * Hosts the bank account registration form in a one-destination navigation graph built in code. It
 * also hands the launch flag from newIntent to the view model. BaseActivity reaches the same view
 * model through baseViewModel. The flag is read in onCreate after super.onCreate, and a missing
 * extra counts as false.
 */
package vc.com.guru.app.register.bankaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.bankaccount.register.BankAccountRegisterFragment
import app.bankaccount.register.BankAccountRegisterViewModel
import app.flow.appComponent
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import vc.com.guruapp.R

/**
 * Hosts the bank account registration form. The form starts once the user is signed in to the broker
 * with a token; the fragment sets the result: 2 with the registered account for the withdraw screen,
 * else 1.
 */
class BankAccountRegisterActivity : BaseActivity() {
    override val viewModel: BankAccountRegisterViewModel by viewModels { viewModelFactory() }

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun setupNavGraph() {
        // The cast throws if the layout has no R.id.navHost view or that view is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navController = navHostFragment.navController
        // Graph id 1 with start destination 2, the form screen.
        navController.graph = navController.createGraph(1, 2) {
            fragment<BankAccountRegisterFragment>(2)
        }
    }

    override fun inject() {
        appComponent.injectBankAccountRegisterActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from the withdraw screen, the registered account goes back with the result.
        viewModel.isFromWithdraw = intent.getBooleanExtra("is_from_withdraw", false)
    }

    /**
     * Building the intent here keeps the extra key identical to the one onCreate reads.
     */
    companion object {
        /**
         * isFromWithdraw tells the form it was opened from the withdraw screen.
         */
        fun newIntent(context: Context, isFromWithdraw: Boolean): Intent =
            Intent(context, BankAccountRegisterActivity::class.java).putExtra("is_from_withdraw", isFromWithdraw)
    }
}
