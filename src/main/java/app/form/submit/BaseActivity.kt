package app.form.submit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.flow.appComponent
import app.viewmodel.SplashViewModelFactory
import vc.com.guruapp.R

/**
 * Activity that hosts a flow of fragments: it is injected, shows a navigation host and lets the
 * subclass build the graph into it.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract val viewModel: ViewModel

    abstract val baseViewModel: BaseViewModel

    abstract fun inject()

    abstract fun setupNavGraph()

    fun viewModelFactory(): SplashViewModelFactory = appComponent.viewModelFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host)
        setupNavGraph()
    }
}
