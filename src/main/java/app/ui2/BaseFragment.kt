/*
 * Abstract fragment that ties a screen view model to the lifecycle: subclasses inject on attach,
 * the view model initialises once the view exists and loads on every resume.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.ScreenContract

@Deprecated(message = "We should start using BaseFragment instead")
abstract class BaseFragment : Fragment() {

    abstract val viewModel: ScreenContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated and onResume, which both read viewModel.
        inject()
    }

    abstract fun inject()

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onInit()
    }

}
