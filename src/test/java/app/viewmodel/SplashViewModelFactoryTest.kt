/*
 * Checks that SplashViewModelFactory gives the registered instance for its class and for a
 * supertype, and rejects classes it has no provider for.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.navigation.DefaultScreenViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Test

class SplashViewModelFactoryTest {
    private val model = DefaultScreenViewModel()
    private val factory = SplashViewModelFactory(mapOf(DefaultScreenViewModel::class.java to Provider<ViewModel> { model }))

    @Test
    fun registeredClassAndItsSupertypesGetTheRegisteredModel() {
        assertSame(model, factory.create(DefaultScreenViewModel::class.java))
        assertSame(model, factory.create(ViewModel::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unregisteredClassFails() {
        // UnknownViewModel has no provider in the map, so create must throw.
        factory.create(UnknownViewModel::class.java)
    }

    class UnknownViewModel : ViewModel()
}
