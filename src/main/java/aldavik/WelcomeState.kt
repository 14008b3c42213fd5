/*
 * Screen states emitted by AldaVikViewModel. ScreenVersion carries the variant chosen at creation,
 * and DataLoaded carries the carousel and buttons built by load(). DataLoaded is a plain class
 * whose hand-written equals and hashCode cover all three fields, so two states with equal content
 * compare equal.
 */
package aldavik

import app.floatbutton.StyledButton
import vc.com.guru.app.welcome.aldavik.WelcomeScreenVersion

sealed class WelcomeState {
    data class ScreenVersion(
        val versionScreen: WelcomeScreenVersion
    ) : WelcomeState()

    class DataLoaded(
        val items: List<ViewEntity>,
        val buttonSignIn: StyledButton.ViewEntity,
        val optionalSigIn: OptionalSignInComponent?,
    ) : WelcomeState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataLoaded) return false

            if (items != other.items) return false
            if (buttonSignIn != other.buttonSignIn) return false
            if (optionalSigIn != other.optionalSigIn) return false

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            result = 31 * result + buttonSignIn.hashCode()
            // With no optional sign-in block the last term is 0, giving 31 * (31 * items hash +
            // button hash).
            result = 31 * result + (optionalSigIn?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DataLoaded(items=$items, buttonSignIn=$buttonSignIn, optionalSigIn=$optionalSigIn)"
        }
    }
}
