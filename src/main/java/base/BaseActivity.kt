/*
 * A base activity that runs dependency injection before AppCompatActivity.onCreate.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.ScreenContract

/**
 * Activity whose dependencies are injected before it is created, so its view model can be read
 * from onCreate on.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Returns null unless a subclass overrides it.
     */
    open val viewModel: ScreenContract? get() = null

    /**
     * Does nothing by default. Subclasses perform their injection here.
     */
    open fun injectDependencies() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, because super restores saved fragments that may already read
        // the activity's injected fields.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }
}
