/*
 * A Runnable that pops the success fragment's navigation back stack when it is run.
 */
package app.priredor

import util.navController
import vc.com.guru.app.wallet.priredor.PrireDorSuccessFragment

class NavigateBackRunnable(private val fragment: PrireDorSuccessFragment) : Runnable {

    override fun run() {
        fragment.navController().popBackStack()
    }
}
