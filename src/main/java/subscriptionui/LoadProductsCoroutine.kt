/*
 * Suspend function object for the presenter's first load; each call builds a new RetryLoadAction
 * and awaits it.
 */
package subscriptionui

import kotlinx.coroutines.CoroutineScope

/** The premium screen's first load: the screen texts and the product, as its retry does them. */
class LoadProductsCoroutine(private val presenter: SubscriptionPremiumPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RetryLoadAction(presenter).invoke()
}
