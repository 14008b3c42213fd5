package premium.brasator

import app.form.AuthState
import app.profile.AuthStateResolver
import vc.com.guru.app.paid.FilterType
import vc.com.guru.design.component.brasator.BrasatorFilter

/**
 * Access comes from a purchase of the brasator filter or from one of two registered auth
 * states.
 */
class BrasatorAccessChecker(
    private val getBrasatorFilterSubscription: QonversionSubscription,
    private val getAuthState: AuthStateResolver,
) {
    suspend fun hasBrasatorAccess(): Boolean {
        // The purchase check runs first, so the auth state is only fetched when nothing was
        // bought.
        if (getBrasatorFilterSubscription.premiumQonversion.isPurchased(FilterType.Brasator)) {
            return true
        }

        val state = getAuthState.getAuthState()
        return state == AuthState.IDEAL_REGISTERED || state == AuthState.IDEAL_AUTHENTICATED
    }

    // The one-day period is available even without access.
    suspend fun isBrasatorAvailable(period: BrasatorFilter): Boolean {
        return hasBrasatorAccess() || period == BrasatorFilter.OneDay
    }
}
