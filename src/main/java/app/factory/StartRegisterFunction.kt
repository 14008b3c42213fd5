package app.factory

import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.register.bankaccount.BankAccountRegisterActivity

class StartRegisterFunction(private val receiver: BalanceFragment) : () -> Unit {
    override fun invoke() {
        // Started for a result through secondResultLauncher. requireContext throws if the fragment
        // is detached.
        receiver.secondResultLauncher.launch(
            BankAccountRegisterActivity.newIntent(
                receiver.requireContext(),
                false
            )
        )
    }
}
