/*
 * Drives the welcome carousel screen. On creation it publishes a screen variant chosen from the
 * sign-in-required flag. load() clears the first-run flag and replaces the state with carousel
 * items and button texts read from remote configuration. onEvent turns UI events into
 * WelcomeAction values posted on events, which WelcomeActionHandler consumes.
 */
package aldavik

import app.flow.postEvent
import app.flow.updateState
import app.floatbutton.StyledButton
import app.imagesource.ImageSource
import app.lots.RemoteConfigReader
import app.navigation.BaseViewModel
import app.remote.RemoteTextHolder
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.session2.ConfigRepositoryLink
import app.style.TextStyles
import app.util3.TextFactory
import app.welcome.WelcomeViewStateMapper
import vc.com.guru.app.usecase.welcome.WelcomeContentListRaw
import vc.com.guru.app.welcome.aldavik.WelcomeImage
import vc.com.guru.app.welcome.aldavik.WelcomeScreenVersion
import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity
import vc.com.guruapp.R

class AldaVikViewModel(
    private val aldaVikViewStateMapper: WelcomeViewStateMapper,
    private val checkFeatureEnabled: FeatureEnabledChecker,
    private val getCarouselWelcomeContent: RemoteTextHolder,
    private val saveAppFirstRun: ConfigRepositoryLink,
    private val getStringRemote: RemoteConfigReader,
    ) : BaseViewModel<WelcomeState, WelcomeAction>() {

    /**
     * Runs once per instance, so the screen variant is in the state before any content arrives:
     * sign-in required gives SUFFIX_WELCOME_A, otherwise SUFFIX_WELCOME_B.
     */
    init {
        val isPreregisterRequired = checkFeatureEnabled.isFeatureEnabled(Feature.SignInRequired)
        val version = if (isPreregisterRequired) {
            WelcomeScreenVersion.SUFFIX_WELCOME_A
        } else {
            WelcomeScreenVersion.SUFFIX_WELCOME_B
        }
        state.setValue(WelcomeState.ScreenVersion(version))
    }

    /**
     * Initialize leads to sign-in only when both SignInRequired and ShouldShowCarouselWelcome are
     * enabled; with either one off, the screen is left through Continue. Retry always continues,
     * and any other event does nothing.
     */
    fun onEvent(event: Event) {
        if (event == Event.Initialize) {
            if (
                checkFeatureEnabled.isFeatureEnabled(Feature.SignInRequired) &&
                checkFeatureEnabled.isFeatureEnabled(Feature.ShouldShowCarouselWelcome)
            ) {
                // Through WelcomeActionHandler, "BY_WELCOME" becomes the preregisterType argument
                // of ToPreregisterActivity.
                events.postEvent(WelcomeAction.SignIn("BY_WELCOME"))
            } else {
                events.postEvent(WelcomeAction.Continue)
            }
        } else if (event == Event.Retry) {
            events.postEvent(WelcomeAction.Continue)
        }
    }

    override fun load() {
        // Written before the content is built, so the first-run flag is cleared even when no
        // carousel JSON is found.
        saveAppFirstRun.configRepository.setBoolean("isAppFirstRun", false)

        state.updateState {
            val welcomeContentListRaw = getCarouselWelcomeContent.getRemoteText.readJson(
                "carouselContent",
                WelcomeContentListRaw::class.java
            )

            // A null result from readJson, or a null list inside it, gives an empty carousel
            // through orEmpty() rather than an error.
            val carouselContent = welcomeContentListRaw?.carouselContent?.map {
                val image = it.image
                // Images are matched to the enum by name, ignoring case; unknown names give no image
                val welcomeImage = WelcomeImage.values().firstOrNull { v ->
                    v.name.equals(image, ignoreCase = true)
                }

                WelcomeContent(
                    title = it.title,
                    subtitle = it.subtitle,
                    image = welcomeImage
                )
            }.orEmpty()

            // Read again here rather than reused from init, so the optional sign-in block follows
            // the flag's value at load time.
            val isSignInRequired = checkFeatureEnabled.isFeatureEnabled(Feature.SignInRequired)
            val signInButtonTitle = getStringRemote.getConfigValue("welcomeSignInWithEmailButton")
            val continueWithoutEmailButtonTitle = getStringRemote.getConfigValue("welcomeContinueWithoutEmailButton")

            // Items keep the order of the remote list; titles and subtitles share one colour
            // attribute and differ only in text style.
            val items = carouselContent.map { content ->
                ViewEntity(
                    image = content.image?.let { ImageSource.DrawableSource(it.drawableRes) },
                    title = StyledTextEntity(
                        TextFactory.fromString(content.title),
                        R.attr.tickerTitleTextColor,
                        TextStyles.HeadingStyle.TitleTextStyle
                    ),
                    message = StyledTextEntity(
                        TextFactory.fromString(content.subtitle),
                        R.attr.tickerTitleTextColor,
                        TextStyles.LabelStyle.MediumLabel
                    ),
                )
            }

            WelcomeState.DataLoaded(
                items = items,
                buttonSignIn = StyledButton.ViewEntity(
                    TextFactory.fromString(signInButtonTitle)
                ),
                optionalSigIn = if (isSignInRequired) {
                    // Built only when sign-in is required: an "ou" separator label plus a link to
                    // continue without e-mail, whose text comes from remote config.
                    OptionalSignInComponent(
                    textOr = StyledTextEntity(
                        TextFactory.fromString("ou"),
                        R.attr.labelColor,
                        TextStyles.LabelStyle.MediumLabel
                    ),
                    buttonWithoutEmail = LinkButton.ViewEntity(
                        TextFactory.fromString(continueWithoutEmailButtonTitle)
                    ),
                    )
                } else {
                    // With sign-in optional, only the sign-in button is offered.
                    null
                }
            )
        }
    }
}
