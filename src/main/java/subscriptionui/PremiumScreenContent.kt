/*
 * Renders the premium subscription screen in Compose from the presenter's view state and drives
 * the purchase flow from its button. The state LiveData is observed as Compose State, and once it
 * holds a value the content fades in. It shows SubscriptionScreen when a subscription entity
 * exists and a black box otherwise. A purchase tap marks the button as loading and hands the
 * product held in the presenter to premiumQonversion. A confirmed purchase posts a
 * SuccessSubscriptionPurchase event built from remote text, while a declined one returns the
 * button to idle.
 */
package subscriptionui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bottomsheet.AlertBottomSheet2
import app.floatbutton.StyledButton
import app.flow.postEvent
import app.guru.ui.LoadState
import app.guru.ui.SubscriptionScreen
import app.fragment.FragmentScopes
import app.viewmodel.update
import app.typography.AppThemeLocals.AppTheme
import app.util3.TextFactory
import app.ticker.BaseEntityTextView
import vc.com.guru.app.subscriptionpremium.SubscriptionPremiumFragment
import vc.com.guru.app.usecase.config.remote.models.AcknowledgmentPurchaseProductsContent

/**
 * Reads the current value of the observed state, which is null until the LiveData has emitted.
 */
private fun State<SubscriptionPremiumViewState?>.currentState() = this.value

internal class PremiumScreenContent(
    private val fragment: SubscriptionPremiumFragment
) {
    @Composable
    operator fun invoke() {
        // Reading this State inside the composable makes the screen recompose whenever the
        // presenter's LiveData changes.
        val subscriptionViewStateLiveData = fragment.presenter.viewState.observeAsState()

        AppTheme {
            // Stays hidden until the first view state arrives, then fades from fully transparent
            // to opaque over 1500 ms.
            AnimatedVisibility(
                visible = subscriptionViewStateLiveData.currentState() != null,
                enter = fadeIn(
                    initialAlpha = 0.0f,
                    animationSpec = tween(1500)
                )
            ) {
                // The subscription screen is drawn only when the state carries a
                // premiumSubscription entity; otherwise the elvis branch below draws a full-width
                // black box.
                subscriptionViewStateLiveData.currentState()?.premiumSubscription?.let { subscription ->
                    SubscriptionScreen(
                        viewEntity = subscription,
                        backAction = {
                            fragment.eventLogger.trackTap("close_screen", fragment.screenName)
                            FragmentScopes.findNavController(fragment).popBackStack()
                        },
                        btnAction = {
                            fragment.eventLogger.trackTap("purchase", fragment.screenName)
                            val activity = fragment.requireActivity()

                            fragment.presenter.apply {
                                // The button switches to Loading before the purchase starts, and
                                // the copy keeps the state's other fields unchanged.
                                viewState.update { state ->
                                    state.copy(premiumSubscription = state.premiumSubscription.copy(buttonState = LoadState.Loading))
                                }
                                // The activity is captured at tap time. The product ID comes from
                                // qonversionSubscription, which RetryLoadAction assigns just
                                // before it publishes the view state that shows this button. If
                                // onComplete receives false, the button goes back to Idle so it
                                // can be tapped again.
                                premiumQonversion.purchase(
                                    activity = activity,
                                    productId = qonversionSubscription.qonversionID,
                                    onComplete = { buyConfirmation: Boolean ->
                                        if (buyConfirmation) {
                                            // Acknowledgment text is read from remote config under
                                            // the subscription type's key. The result may be null,
                                            // and each missing field then becomes an empty string
                                            // in the sheet.
                                            val content = getRemoteText.readJson(
                                                key = subscriptionType.keyAcknowledgmentContent,
                                                entityType = AcknowledgmentPurchaseProductsContent::class.java
                                            )
                                            // On success the button is left in Loading, and the
                                            // posted event carries a bottom sheet with title,
                                            // description and call-to-action text but no link.
                                            events.postEvent(
                                                SubscriptionPremiumAction.SuccessSubscriptionPurchase(
                                                    AlertBottomSheet2.ViewEntity(
                                                        title = BaseEntityTextView.ViewEntity(
                                                            text = TextFactory.fromString(
                                                                content?.title.orEmpty()
                                                            )
                                                        ),
                                                        description = BaseEntityTextView.ViewEntity(
                                                            text = TextFactory.fromString(
                                                                content?.description.orEmpty()
                                                            )
                                                        ),
                                                        cta = StyledButton.ViewEntity(
                                                            text = TextFactory.fromString(
                                                                content?.ctaText.orEmpty()
                                                            )
                                                        ),
                                                        link = null,
                                                    )
                                                ))
                                        } else viewState.update { state ->
                                            state.copy(
                                                premiumSubscription = state.premiumSubscription.copy(
                                                    buttonState = LoadState.Idle
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    )
                } ?: Box(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.Black)
                )
            }
        }
    }
}
