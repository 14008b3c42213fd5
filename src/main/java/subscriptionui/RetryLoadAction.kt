/*
 * Loads the premium product and publishes the screen's view state, or posts an error dialog whose
 * retry button runs this same load again. Each invoke launches a coroutine in the presenter's
 * viewModelScope and reads the screen content from remote config. It then asks premiumQonversion
 * for the product named in that content.
 */
package subscriptionui

import androidx.lifecycle.viewModelScope
import app.bottomsheet.ConfirmDialogFragment
import app.flow.postEvent
import app.guru.ui.LoadState
import app.guru.ui.PremiumSubscriptionViewEntity
import app.util3.TextFactory
import kotlinx.coroutines.launch
import vc.com.guruapp.R
import vc.com.guru.app.usecase.config.remote.models.SubscriptionPremiumContent

class RetryLoadAction(
    private val presenter: SubscriptionPremiumPresenter
) : (() -> Unit) {
    override fun invoke() {
        presenter.viewModelScope.launch {
            val content = presenter.getRemoteText.readJson(
                key = presenter.subscriptionType.keyContent,
                entityType = SubscriptionPremiumContent::class.java
            )
            // If the content is null, the product ID is an empty string and the lookup still runs.
            presenter.premiumQonversion.products(
                productId = content?.idSubscriptionQonversion.orEmpty(),
                onSuccess = { products ->
                    if (products != null) {
                        // The product is stored before the view state is set, because the purchase
                        // button in PremiumScreenContent reads the product ID from this field.
                        presenter.qonversionSubscription = products
                        val prettyPrice = products.prettyPrice
                        // Example: with buttonTitle "Assinar por R$" and prettyPrice "19,90", the
                        // button reads "Assinar por 19,90". A null price gives "Assinar", and so
                        // does a null title with a price, since "Assinar" contains no placeholder.
                        presenter.viewState.value = SubscriptionPremiumViewState(
                            premiumSubscription = PremiumSubscriptionViewEntity(
                                image = R.drawable.img_brasator_filter_subscription,
                                title = content?.title.orEmpty(),
                                description = content?.description.orEmpty(),
                                // the "R$" placeholder in the button title is replaced by the product's price
                                buttonTitle = prettyPrice?.let { price ->
                                    (content?.buttonTitle ?: "Assinar").replace(oldValue = "R$", newValue = price)
                                } ?: "Assinar",
                                buttonState = LoadState.Idle
                            )
                        )
                    } else {
                        // A null product result shows a retry dialog. Its try-again action is a
                        // new RetryLoadAction on the same presenter, so retries can repeat until a
                        // product loads.
                        presenter.events.postEvent(
                            SubscriptionPremiumAction.ErrorSubscriptionPurchase(
                                textAlertViewEntity = ConfirmDialogFragment.ViewEntity(
                                    title = TextFactory.fromString("Ops..."),
                                    description = TextFactory.fromResource(R.string.subscription_premium_error_message),
                                    actionText = TextFactory.fromResource(R.string.try_again),
                                    cancelText = TextFactory.fromResource(R.string.logout_confirmatino_cancel_action)
                                ),
                                tryAgainAction = RetryLoadAction(presenter)
                            )
                        )
                    }
                }
            )
        }

    }
}
