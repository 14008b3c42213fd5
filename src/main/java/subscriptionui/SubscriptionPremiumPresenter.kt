/*
 * View model for the premium subscription screen. When initialized, it launches
 * LoadProductsCoroutine in its viewModelScope and gives the coroutine the presenter itself, so
 * loading runs against this instance and is cancelled when the view model is cleared.
 */
package subscriptionui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.paywall.PurchaseManager
import app.remoteconfig.JsonConfigReader
import com.qonversion.android.sdk.dto.products.QProduct
import kotlinx.coroutines.launch
import vc.com.guru.app.subscriptionpremium.SubscriptionKeyType

class SubscriptionPremiumPresenter(
    val getRemoteText: JsonConfigReader,
    val viewStateMapper: SubscriptionPremiumViewStateMapper,
    val premiumQonversion: PurchaseManager
) : BaseViewModel<SubscriptionPremiumViewState, SubscriptionPremiumAction>() {

    /**
     * lateinit: reading it before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var qonversionSubscription: QProduct
    var subscriptionType: SubscriptionKeyType = SubscriptionKeyType.DEFAULT

    // The state under the name the screen reads it by.
    val viewState: MutableLiveData<SubscriptionPremiumViewState> get() = state

    override fun onInit() {
        viewModelScope.launch(block = LoadProductsCoroutine(this))
    }
}
